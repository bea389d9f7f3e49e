package com.elvatro.order.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

/** Buy-again goods: rows that can be bought again (type 157) and rows that can't (158). */
class OrderAgainGoodsAdapter : BaseProviderMultiAdapter<BaseMultipleLayoutBean>() {
    init {
        // The screen sets the adapter's child-click listener, so the row's ids are bound by the adapter.
        val goods = OrderAgainGoodsProvider()
        addItemProvider(goods)
        addChildClickViewIds(*goods.getChildClickViewIds().toIntArray())
        addItemProvider(OrderAgainGoodsNoBuyProvider())
    }

    override fun getItemType(data: List<BaseMultipleLayoutBean>, position: Int): Int = data[position].itemType
}
