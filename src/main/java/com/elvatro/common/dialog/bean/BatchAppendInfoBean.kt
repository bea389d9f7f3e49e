/*
 * Gson data model for a batch-append dialog: a header with icon, price range and unit holds a list
 * of SKU rows, and each row holds tiered sales prices and promotion data with rebate levels. Every
 * constructor parameter has a default, so Kotlin generates a no-argument constructor that Gson can
 * use, and keys missing from the JSON keep those defaults. Numbers arrive as strings and must be
 * parsed by callers.
 */
package com.elvatro.common.dialog.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Header of the response. minPrice and maxPrice are strings, so an absent key yields "" rather
 * than null or 0.
 */
data class BatchAppendInfoBean(
    @SerializedName("icon")
    var icon: String = "",
    @SerializedName("minPrice")
    var minPrice: String = "",
    @SerializedName("maxPrice")
    var maxPrice: String = "",
    @SerializedName("unitName")
    var unitName: String = "",
    @SerializedName("isDirectBy")
    var isDirectBy: String = "",
    @SerializedName("list")
    var list: MutableList<BatchAppendInfo> = arrayListOf(),
) {
    /**
     * One SKU row. The fields without annotations (buyNum, etNum, currentSpecName, priceIcon,
     * discountPrice) are still matched by Gson on their field names, and otherwise keep their
     * defaults, such as buyNum 0 and etNum "0".
     */
    data class BatchAppendInfo(
        @SerializedName("flagIconsAll")
        var flagIconsAll: MutableList<String> = arrayListOf(),
        @SerializedName("goodsName")
        var goodsName: String = "",
        @SerializedName("icon")
        var icon: String = "",
        @SerializedName("isAdvance")
        var isAdvance: String = "",
        @SerializedName("minOrderQuantity")
        var minOrderQuantity: String = "",
        @SerializedName("salesPrice")
        var salesPrice: MutableList<SalesPrice> = arrayListOf(),
        @SerializedName("skuCode")
        var skuCode: String = "",
        @SerializedName("skuId")
        var skuId: String = "",
        @SerializedName("status")
        var status: String = "",
        @SerializedName("stockStatus")
        var stockStatus: String = "",
        @SerializedName("storeCode")
        var storeCode: String = "",
        @SerializedName("unitName")
        var unitName: String = "",
        @SerializedName("depositAmount")
        var depositAmount: String = "",

        var buyNum: Int = 0,
        @SerializedName("promotionInfo")
        var promotioninfo: promotionInfo = promotionInfo(),
        var etNum: String = "0",
        var currentSpecName: String = "",
        var priceIcon: String = "",
        var discountPrice: String = ""

    ) {

        /**
         * Read from the JSON key "promotionInfo" into the property promotioninfo.
         */
        data class promotionInfo(
            @SerializedName("promotionId")
            var promotionId: String = "",
            @SerializedName("goodsId")
            var goodsId: String = "",
            @SerializedName("activityId")
            var activityId: String = "",
            @SerializedName("singleIcon")
            var singleIcon: String = "",
            @SerializedName("promotionType")
            var promotionType: String = "",
            @SerializedName("rebateLevel")
            var rebateLevel: MutableList<RebateLevel> = arrayListOf(),
        )


        /**
         * One price tier bounded by minNum and maxNum. isClick defaults to false. This is the only
         * nested type that implements Serializable.
         */
        data class SalesPrice(
            @SerializedName("level")
            var level: String = "",
            @SerializedName("maxNum")
            var maxNum: String = "",
            @SerializedName("minNum")
            var minNum: String = "",
            @SerializedName("price")
            var price: String = "",
            @SerializedName("remark")
            var remark: String = "",
            var isClick: Boolean = false

        ) : Serializable


        /**
         * Has no SerializedName annotations, so JSON keys must match these field names exactly.
         */
        data class RebateLevel(
            var conditionValue: String = "",
            var conditionValueStr: String = "",
            var conditionValueMax: String = "",
            var conditionValueShopStr: String = "",
            var rebate: String = "",
            var rebateValue: String = "",
            var rebateValueOne: String = "",
            var thresholdNumber: String = "",
            var groupId: String = "",
        )
    }

}
