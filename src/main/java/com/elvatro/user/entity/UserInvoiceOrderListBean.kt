/*
 * Holds one order's money amounts and bought goods plus a mutable selection flag; every field has
 * a default, so it can be built with no arguments.
 */
package com.elvatro.user.entity

import java.math.BigDecimal

data class UserInvoiceOrderListBean(
    var orderId: String? = "", //订单id
    var createTime: String? = "",
    var orderNo: String? = "", //订单编号
    var totalMoney: BigDecimal = BigDecimal.ZERO,
    var canApplyMoney: BigDecimal = BigDecimal.ZERO,
    var needPayMoney: BigDecimal = BigDecimal.ZERO,
    var goodsList: MutableList<GoodsListBean> = mutableListOf(),
    var isSelect: Boolean = false,
) {

    data class GoodsListBean(
        var buyNumber: Int? = 0, //购买数量
        var thumbImg: String? = "", //缩略图连接
    )
}
