/*
 * Drives the order-confirmation list: address, no-buy, goods, line and discounts providers are
 * registered once, and each row goes to the provider whose type matches its bean's itemType.
 */
package com.elvatro.library_multiple_layout.adapter.notarizeorder

import com.elvatro.library_multiple_layout.adapter.ElvaTroMultiAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.layout.line.MultipleLayoutLine10
import com.elvatro.library_multiple_layout.layout.notarizeorder.MultiNotarizeOrderAddressProvider
import com.elvatro.library_multiple_layout.layout.notarizeorder.MultiNotarizeOrderDiscountsProvider
import com.elvatro.library_multiple_layout.layout.notarizeorder.MultiNotarizeOrderGoodsProvider
import com.elvatro.library_multiple_layout.layout.notarizeorder.MultiNotarizeOrderNoBuyProvider

/**
 * @ClassName NotarizeOrderAdapter
 * @Description 确认订单页面适配器
 */
class NotarizeOrderAdapter : ElvaTroMultiAdapter<BaseMultipleLayoutBean>() {
    /**
     * Providers are added in the constructor so they are in place before any data is set; each
     * must report its own item type for the type lookup to reach it.
     */
    init {
        addItemProvider(MultiNotarizeOrderAddressProvider())
        addItemProvider(MultiNotarizeOrderNoBuyProvider())
        addItemProvider(MultiNotarizeOrderGoodsProvider())
        addItemProvider(MultipleLayoutLine10())
        addItemProvider(MultiNotarizeOrderDiscountsProvider())

    }

    /**
     * The bean alone decides its layout, so data built for this page must carry a type belonging
     * to one of the five providers.
     */
    override fun getItemType(data: List<BaseMultipleLayoutBean>, position: Int): Int {
        return data[position].itemType
    }
}
