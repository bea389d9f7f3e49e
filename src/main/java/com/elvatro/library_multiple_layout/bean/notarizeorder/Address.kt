/*
 * Holds the confirm-order delivery address as one multiple-layout item, with receiver name, phone,
 * prefix, display text and store flag. Every field starts as an empty string or false, so a fresh
 * instance never holds null.
 */
package com.elvatro.library_multiple_layout.bean.notarizeorder

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/**
 * 确认订单地址
 *
 */
class Address:BaseMultipleLayoutBean() {

    /**
     * Starts as the address item constant; being a var, it can be reassigned, and the item then
     * reports that other type.
     */
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_NOTARIZE_ORDER_ADDRESS

    /**
     * 地址
     */
    var address: String = ""

    /**
     * 地址编号
     */
    var addressId: String = ""

    /**
     * 地址前缀
     */
    var addressPrefix: String = ""
    /**
     * 收货人
     */
    var consignee: String = ""

    /**
     * 收货人手机号
     */
    var consigneeMobile: String = ""

    /**
     * 是否门店地址
     */
    var isStoreAddress: Boolean = false

    /**
     * 商家编号
     */
    var merchantNo: String = ""

    /**
     * 地址显示
     */
    var showMsg: String = ""
}
