/*
 * Takes the item at a scrolled-to adapter position, matches its store code against the view
 * model's allStoreTitle entries, and reports the matched store's code and title index through
 * ActionCollect.pageLastGoods with code 0002.
 */
package com.elvatro.search

import com.elvatro.common.collect.ActionCollect
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean

internal class SearchGoodsScrollLastStoreReport(private val activity: SearchGoodsActivity) :
    Function1<Int, Unit> {
    override fun invoke(position: Int) {
        if (activity.searchGoodsAdapter.data.isNotNullOrEmpty() && position >= 0) {
            val map = hashMapOf<String, String>().apply {
                //本次浏览在最后一个商家
                val find =
                    (activity.searchGoodsAdapter.data[position] as SearchGoodsBean.SearchGoodsAllBean).storeBean
                // This placeholder is kept if no title shares the store code; if several do, the
                // later one replaces the earlier, because the loop never breaks.
                var searchGoodsAllBean = SearchGoodsBean.SearchGoodsAllBean()
                activity.viewModel.allStoreTitle.forEach { bean ->
                    if (find.storeCode == bean.storeHeadBean.storeCode) {
                        searchGoodsAllBean = bean
                    }
                }
                // The resulting index counts store titles, not adapter items, and depends on
                // equals in indexOf.
                val lastIndexStore =
                    activity.viewModel.allStoreTitle.indexOf(searchGoodsAllBean)
                if (activity.viewModel.allStoreTitle.isNotNullOrEmpty() && lastIndexStore >= 0) {
                    put(
                        "store_id_list",
                        activity.viewModel.allStoreTitle[lastIndexStore].storeHeadBean.storeCode
                    )
                    put("index", lastIndexStore.toString())
                }
            }
            // Sent even when nothing matched, in which case the map carries no store_id_list or
            // index.
            ActionCollect.pageLastGoods(activity, "0002", map)
        }
    }
}
