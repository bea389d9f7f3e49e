/*
 * Reports the sku id and index of the goods item at a given adapter position through
 * ActionCollect.pageLastGoods with code 0001.
 */
package com.elvatro.search

import com.elvatro.common.collect.ActionCollect
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean

internal class SearchGoodsRefreshLastGoodsReport(private val activity: SearchGoodsActivity) :
    Function1<Int, Unit> {
    override fun invoke(position: Int) {
        // Empty data or a negative position such as -1 sends nothing; the item is cast to
        // SearchGoodsAllBean, so any other bean type at that position throws.
        if (activity.searchGoodsAdapter.data.isNotNullOrEmpty() && position >= 0) {
            val map = hashMapOf<String, String>().apply {
                put(
                    "sku_id_list",
                    (activity.searchGoodsAdapter.data[position] as SearchGoodsBean.SearchGoodsAllBean).skuId
                )
                put("index", position.toString())
            }
            ActionCollect.pageLastGoods(activity, "0001", map)
        }
    }

}
