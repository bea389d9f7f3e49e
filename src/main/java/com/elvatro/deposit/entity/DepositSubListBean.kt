/*
 * Holds a list of deposit sub-orders: amounts, bottom items, buttons and order rows with their
 * goods, plus status and tip text. Every field except an order's orderStatus has a default, so the
 * outer bean and Button can be built with no arguments.
 */
package com.elvatro.deposit.entity

data class DepositSubListBean(
    var amountInfo: MutableList<AmountInfo> = mutableListOf(),
    var bottomShow: MutableList<BottomShow> = mutableListOf(),
    var button: MutableList<Button> = mutableListOf(),
    var list: MutableList<List> = mutableListOf(),
    val statusWord: String = "",
    val topTipRemind: String = "",
    val showCancelDesc: String = ""
){
    data class Button(
        var name: String = "",
        var type: String = "",
        var btnStatus: String = "",
    )
    /**
     * Inside this bean, List names this nested order type and shadows Kotlin's List, so the list
     * field holds orders; orderStatus has no default and must be passed.
     */
    data class List(
        var depNo: String = "",//定金订单号
        var depSubNo: String = "",//尾款子订单号
        var jumpType: String = "",
        var orderStatus: Int,
        var statusWord: String = "",
        var createdAt: String = "",//订单创建时间
        var showDesc: String = "",
        var showAmount: String = "",
        var goodsList: MutableList<Goods> = mutableListOf(),
    ){
        /**
         * Each goods entry carries its own depNo and depSubNo fields, apart from those on the
         * enclosing order.
         */
        data class Goods(
            var aIcon: MutableList<String> = mutableListOf(),
            var bIcon: MutableList<String> = mutableListOf(),
            var buyNum: Int = 0,
            var currentPrice: String = "",
            var depNo: String = "",
            var depSubNo: String = "",
            var depositAmount: String = "",
            var goodsIconBanner: String = "",
            var goodsName: String = "",
            var icon: String = "",
            var itemPromotionIcon: String = "",
            var skuCode: String = "",
            var skuId: Int = 0,
            var specification: String = "",
            var unitName: String = "",
        )
    }
}
