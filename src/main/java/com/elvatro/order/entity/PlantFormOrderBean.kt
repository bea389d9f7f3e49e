/*
 * Holds one order record read by Gson from JSON, with each key bound by @SerializedName to a
 * mutable property, plus a nested list of Button entries. Because every parameter has a default,
 * Kotlin generates a no-argument constructor, so keys missing from the JSON leave empty strings or
 * empty lists.
 */
package com.elvatro.order.entity

import com.google.gson.annotations.SerializedName

/**
 * Amounts, counts, flags and status codes are all kept as String, so callers must parse values
 * such as dueMoney, goodsNum or payCountDown themselves. As a data class, its equality, hashCode
 * and copy cover every constructor property.
 */
data class PlantFormOrderBean(
    @SerializedName("activityIcons")
    var activityIcons: List<String> = arrayListOf(),
    @SerializedName("button")
    var button: List<Button> = arrayListOf(),
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("displayNumber")
    var displayNumber: String = "",
    @SerializedName("dueMoney")
    var dueMoney: String = "",
    @SerializedName("goodsName")
    var goodsName: String = "",
    @SerializedName("goodsNum")
    var goodsNum: String = "",
    @SerializedName("goodsOtherIcons")
    var goodsOtherIcons: List<String> = arrayListOf(),
    @SerializedName("goodsPicture")
    var goodsPicture: String = "",
    @SerializedName("isPay")
    var isPay: String = "",
    @SerializedName("itemPromotionIcon")
    var itemPromotionIcon: String = "",
    @SerializedName("orderStatus")
    var orderStatus: String = "",
    @SerializedName("orderStatusWord")
    var orderStatusWord: String = "",
    @SerializedName("payCountDown")
    var payCountDown: String = "",
    @SerializedName("payLock")
    var payLock: String = "",
    @SerializedName("purchasePrice")
    var purchasePrice: String = "",
    @SerializedName("showType")
    var showType: String = "",
    @SerializedName("unitName")
    var unitName: String = "",

    @SerializedName("buyNum")
    var buyNum: String = "",
    @SerializedName("displayModel")
    var displayModel: String = "",
    @SerializedName("payStatus")
    var payStatus: String = "",
    @SerializedName("skuCode")
    var skuCode: String = ""


) {
    // Each button keeps name, type and target exactly as received from the JSON, and nothing in
    // this class interprets them.
    data class Button(
        @SerializedName("name")
        var name: String = "",
        @SerializedName("type")
        var type: String = "",
        @SerializedName("target")
        var target: String = ""
    )
}
