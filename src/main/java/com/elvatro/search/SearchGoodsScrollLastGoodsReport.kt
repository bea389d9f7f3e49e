/*
 * Reports the sku id and adapter index of the goods item at a scrolled-to position through
 * ActionCollect.pageLastGoods with code 0001.
 */
package com.elvatro.search

import com.elvatro.common.collect.ActionCollect
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean

internal class SearchGoodsScrollLastGoodsReport(private val activity: SearchGoodsActivity) :
    Function1<Int, Unit> {
    override fun invoke(position: Int) {
        // A negative position or an empty list sends nothing; a non-SearchGoodsAllBean item at the
        // position makes the cast throw.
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
