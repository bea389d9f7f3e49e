/*
 * A list adapter that registers the goods-card and empty providers, and picks each row's provider
 * from the item's own itemType, logging that type on every lookup.
 */
package com.elvatro.store.adapter

import com.elvatro.common.ElvaTroApi
import com.elvatro.library_multiple_layout.adapter.ElvaTroMultiAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

class ShopRecommendedAdapter : ElvaTroMultiAdapter<BaseMultipleLayoutBean>() {

    init {
        addItemProvider(ShopRecommendGoodsProvider())
        addItemProvider(ShopRecommendEmptyProvider())
    }


    override fun getItemType(data: List<BaseMultipleLayoutBean>, position: Int): Int {
        ElvaTroApi.logApi.i("getItemType: ${data[position].itemType}")
        return data[position].itemType
    }
}
