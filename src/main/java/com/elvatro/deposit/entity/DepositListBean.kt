/*
 * Holds a deposit order list as plain data: the outer bean carries page-level summary text and
 * totals plus a list of orders, and each order nests its action buttons and goods. Every property
 * except orderStatus has a default, so the outer bean, Button and Goods can be built empty.
 */
package com.elvatro.deposit.entity

/**
 * Amounts and totals are kept as strings, so nothing here parses or sums them.
 */
data class DepositListBean(
    var list: MutableList<List> = mutableListOf(),
    //顶部提醒
    var topTipRemind: String = "",
    var showType: String = "",
    var isShowProgress: Boolean = false,
    var depositAmountTotal: String = "",
    var depositThresholdAmount: String = ""
) {
    /**
     * This nested List hides kotlin.collections.List inside the bean, so MutableList<List> above
     * holds these order records.
     */
    data class List(
        //取消订单提示
        var showCancelDesc: String = "",
        var jsonBuyAgainGoodsList: String = "",
        var depNo: String = "",
        var depSubNo: String = "",
        var combinePayNumber: String = "",
        var jumpType: String = "",
        var orderStatus: Int,
        var statusWord: String = "",
        var unpayWord: String = "",
        //支付倒计时
        var payCountDown: String = "",
        //提醒
        var tipRemind: String = "",
        var createdAt: String = "",
        //商品金额文案
        var showDesc: String = "",
        // 预计总计/实际支付文案 showDesc 内容
        var showAmount: String = "",
        var commodityTypes: String = "",
        var goodsQtyTotal: String = "",
        var button: MutableList<Button> = mutableListOf(),
        var goodsList: MutableList<Goods> = mutableListOf()
    ) {
        /**
         * One action button shown for an order.
         */
        data class Button(
            var name: String = "",
            var type: String = "",
            var btnStatus: String = ""
        )

        /**
         * One goods line inside an order.
         */
        data class Goods(
            var buyNum: String = "",
            var depositAmount: String = "",
            var goodsName: String = "",
            var currentPrice: String = "",
            var unitName: String = "",
            var specification: String = "",
            var icon: String = "",
            var itemPromotionIcon: String = ""
        )
    }
}
