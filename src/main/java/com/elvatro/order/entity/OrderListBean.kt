/*
 * Holds one order entry that Gson fills from JSON, with each annotated property read from the key
 * named in its annotation. Every constructor parameter has a default, so Kotlin also generates a
 * no-argument constructor. Keys missing from the JSON therefore keep their empty string, empty
 * list or false default rather than null.
 */
package com.elvatro.order.entity

import com.google.gson.annotations.SerializedName
import com.elvatro.library_multiple_layout.bean.main.AppHomeTabBean

/**
 * Amounts, counts, countdowns and flags such as isPay arrive as strings, so callers must parse
 * them, while isJump is a real Boolean. storeLogo is read from the "logo" key. goodsInfo has no
 * annotation, so Gson matches it by its own property name under the default naming policy.
 */
data class OrderListBean(
    @SerializedName("button")
    var button: List<Button> = mutableListOf(),
    @SerializedName("commodityTypes")
    var commodityTypes: String = "",
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("displayNumber")
    var displayNumber: String = "",
    @SerializedName("dueMoney")
    var dueMoney: String = "",
    @SerializedName("goodsList")
    var goodsList: List<Goods> = mutableListOf(),
    @SerializedName("goodsQtyTotal")
    var goodsQtyTotal: String = "",
    @SerializedName("groupName")
    var groupName: String = "",
    @SerializedName("isJump")
    var isJump: Boolean = false,
    @SerializedName("jumpUrl")
    var jumpUrl: String = "",
    @SerializedName("isPay")
    var isPay: String = "",
    @SerializedName("orderFooter")
    var orderFooter: String = "",
    @SerializedName("orderStatus")
    var orderStatus: String = "",
    @SerializedName("orderStatusWord")
    var orderStatusWord: String = "",
    @SerializedName("orderTips")
    var orderTips: String = "",
    @SerializedName("osOrderDeliverType")
    var osOrderDeliverType: String = "",
    @SerializedName("payCountDown")
    var payCountDown: String = "",
    @SerializedName("payLock")
    var payLock: String = "",
    @SerializedName("showType")
    var showType: String = "",
    @SerializedName("payStatus")
    var payStatus: String = "",
    @SerializedName("isDepositOrder")
    var isDepositOrder: String = "",//是否是定金订单
    @SerializedName("storeCode")
    var storeCode: String = "",
    @SerializedName("logo")
    var storeLogo: String = "",
    val goodsInfo:MutableList<AppHomeTabBean.Module.GoodsInfo> = mutableListOf()
) {
    // Button entries keep name, type and target as raw strings, with no checks here.
    data class Button(
        @SerializedName("name")
        var name: String = "",
        @SerializedName("type")
        var type: String = "",
        @SerializedName("target")
        var target: String = "",
    )

    // Goods keeps buyNum as a string, so any quantity arithmetic needs parsing first.
    data class Goods(
        @SerializedName("buyNum")
        var buyNum: String = "",
        @SerializedName("goodsPicture")
        var goodsPicture: String = "",
        @SerializedName("skuId")
        var skuId: String = "",
        @SerializedName("unitName")
        var unitName: String = "",
    )
}
