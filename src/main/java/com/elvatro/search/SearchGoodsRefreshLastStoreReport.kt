/*
 * Takes the item at a given adapter position, finds its store among the view model's allStoreTitle
 * entries, and reports that store's code and title index through ActionCollect.pageLastGoods with
 * code 0002.
 */
package com.elvatro.search

import com.elvatro.common.collect.ActionCollect
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean

internal class SearchGoodsRefreshLastStoreReport(private val activity: SearchGoodsActivity) :
    Function1<Int, Unit> {
    override fun invoke(position: Int) {
        if (activity.searchGoodsAdapter.data.isNotNullOrEmpty() && position >= 0) {
            val map = hashMapOf<String, String>().apply {
                //本次浏览在最后一个商家
                val find =
                    (activity.searchGoodsAdapter.data[position] as SearchGoodsBean.SearchGoodsAllBean).storeBean
                // This fresh bean is the fallback when no title matches; the loop does not stop
                // early, so if several titles share the store code, the last one wins.
                var searchGoodsAllBean = SearchGoodsBean.SearchGoodsAllBean()
                activity.viewModel.allStoreTitle.forEach { bean ->
                    if (find.storeCode == bean.storeHeadBean.storeCode) {
                        searchGoodsAllBean = bean
                    }
                }
                // indexOf compares by equals; the index is the store's place among the titles, not
                // its adapter position.
                val lastIndexStore =
                    activity.viewModel.allStoreTitle.indexOf(searchGoodsAllBean)
                // When no valid index is found, the map stays empty.
                if (activity.viewModel.allStoreTitle.isNotNullOrEmpty() && lastIndexStore >= 0) {
                    put(
                        "store_id_list",
                        activity.viewModel.allStoreTitle[lastIndexStore].storeHeadBean.storeCode
                    )
                    put("index", lastIndexStore.toString())
                }
            }
            // Called even when the map is empty, so the 0002 event is still sent without store
            // fields.
            ActionCollect.pageLastGoods(activity, "0002", map)
        }
    }
}
