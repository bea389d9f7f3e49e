package com.elvatro.order.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

/** Buy-again goods: rows that can be bought again (type 157) and rows that can't (158). */
class OrderAgainGoodsAdapter : BaseProviderMultiAdapter<BaseMultipleLayoutBean>() {
    init {
        addItemProvider(OrderAgainGoodsProvider())
        addItemProvider(OrderAgainGoodsNoBuyProvider())
    }

    override fun getItemType(data: List<BaseMultipleLayoutBean>, position: Int): Int = data[position].itemType
}
