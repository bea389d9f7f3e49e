package com.elvatro.common.dialog.bean

/**
 * 待付款商品
 */

data class OutstandingPaymentBean(
    var commodityTypes: Int = 0,
    var createdAt: String = "",
    var depNo: String = "",
    var goodsList: List<Goodss> = ArrayList(),
    var commoditySkuCode: List<String> = ArrayList(),
    var goodsQtyTotal: Int = 0,
    var showAmount: String = "",
    var showDesc: String = "",
    var totalWord: String = "",
    var isSelected: Boolean = true
)
