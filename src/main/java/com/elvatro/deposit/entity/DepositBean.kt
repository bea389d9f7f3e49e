/*
 * Holds one deposit order as plain data: its numbers, status and texts, plus lists of amount rows,
 * bottom display items, buttons and goods, and optional delivery details.
 */
package com.elvatro.deposit.entity

/**
 * Every property is a var with a default, so a no-argument constructor exists: empty strings, zero
 * status, empty lists, and null deliveryInfo.
 */
data class DepositBean(
    var jsonBuyAgainGoodsList: String = "",
    var combinePayNumber: String = "",
    var depNo: String = "",
    var depSubNo: String = "",
    var orderStatus: Int = 0,
    var statusWord: String = "",
    var tipRemind: String = "",
    var amountInfo: List<AmountInfo> = mutableListOf(),
    var bottomShow: List<BottomShow> = mutableListOf(),
    var button: List<Button> = mutableListOf(),
    var goodsList: List<Goods> = mutableListOf<Goods>(),
    var payCountDown: String = "",
    var showType: String="",
    var jumpType: String="", //跳转标记
    var deliveryInfo: DeliveryInfo? = null
) {
    /**
     * Consignee contact and address; the whole object is null when the order carries none.
     */
    data class DeliveryInfo(
        var address: String = "",
        var consignee: String = "",
        var consigneeMobile: String = ""
    )

    data class Button(
        var name: String = "",
        var type: String = "",
        var btnStatus: String = ""
    )

    /**
     * Each goods line repeats depNo and depSubNo; prices stay strings, while buyNum and skuId are
     * integers defaulting to zero.
     */
    data class Goods(
        var aIcon: List<String> = mutableListOf(),
        var bIcon: List<String> = mutableListOf<String>(),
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
        var unitName: String = ""
    )
}
