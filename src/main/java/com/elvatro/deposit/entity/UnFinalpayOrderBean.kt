/*
 * Holds unpaid final-payment order data: summary totals and texts, one current order, and a list
 * of other orders, each with goods, SKU codes, display text and a selection flag.
 */
package com.elvatro.deposit.entity

import com.elvatro.common.dialog.bean.Goodss

/**
 * Only currentOrder lacks a default, so it must always be passed when constructing.
 */
data class UnFinalpayOrderBean(
    var allDesc: String = "",
    var allFinalPaymentAmount: String = "",
    var allQty: Int = 0,
    var allTypes: Int = 0,
    var bottomTipRemind: String = "",
    var currentOrder: CurrentOrder,
    var otherOrders: MutableList<OtherOrder> = mutableListOf(),
) {
    /**
     * isSelected defaults to true, so a new order starts selected.
     */
    data class CurrentOrder(
        var commodityTypes: Int = 0,
        var createdAt: String = "",
        var depNo: String = "",
        var goodsList: MutableList<Goodss> = mutableListOf(),
        var commoditySkuCode: MutableList<String> = mutableListOf(),
        var goodsQtyTotal: Int = 0,
        var showAmount: String = "",
        var showDesc: String = "",
        var totalWord: String = "",
        var isSelected:Boolean=true
    )

    /**
     * OtherOrder has the same fields and defaults as CurrentOrder but is a separate type, so one
     * can't be used in place of the other.
     */
    data class OtherOrder(
        var commodityTypes: Int = 0,
        var createdAt: String = "",
        var depNo: String = "",
        var goodsList: MutableList<Goodss> = mutableListOf(),
        var commoditySkuCode: MutableList<String> = mutableListOf(),
        var goodsQtyTotal: Int = 0,
        var showAmount: String = "",
        var showDesc: String = "",
        var totalWord: String = "",
        var isSelected:Boolean=true
    )
}
