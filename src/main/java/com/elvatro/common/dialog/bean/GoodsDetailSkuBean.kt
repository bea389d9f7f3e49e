/*
 * Holds one SKU's detail data as Gson reads it from JSON, with each property bound to a JSON key
 * through @SerializedName and a nested list of SalesPrice entries. Every property has a default,
 * so Kotlin generates a no-argument constructor and keys missing from the JSON keep their empty
 * defaults.
 */
package com.elvatro.common.dialog.bean

import com.google.gson.annotations.SerializedName

/**
 * The JSON key unitName is read into minUnit, so the annotation must change along with any rename
 * of either side. Prices, quantities and flags such as isAdvance arrive as strings, not as parsed
 * numbers or booleans.
 */
data class GoodsDetailSkuBean(
    @SerializedName("closeDesc")
    var closeDesc: String = "",
    @SerializedName("priceTips")
    var priceTips: String = "",
    @SerializedName("priceIcon")
    var priceIcon: String = "",
    @SerializedName("discountPrice")
    var discountPrice: String = "",
    @SerializedName("flagIconsAll")
    var flagIconsAll: List<String> = arrayListOf(),
    @SerializedName("goodsName")
    var goodsName: String = "",
    @SerializedName("icon")
    var icon: String = "",
    @SerializedName("isAdvance")
    var isAdvance: String = "",
    @SerializedName("unitName")
    var minUnit: String = "",
    @SerializedName("saleQty")
    var saleQty: String = "",
    @SerializedName("salesPrice")
    var salesPrice: MutableList<SalesPrice> = arrayListOf(),
    @SerializedName("skuCode")
    var skuCode: String = "",
    @SerializedName("skuId")
    var skuId: String = "",
    @SerializedName("traceId")
    var traceId: String = "",
    @SerializedName("promotionId")
    var promotionId: String = "",
    @SerializedName("depositAmount")
    var depositAmount: String = "",
    @SerializedName("promotionInfo")
    var promotionInfo: PromotionInfo = PromotionInfo()
) {
    /**
     * isClick has no annotation, so Gson maps it by its own field name, and it stays false when
     * the JSON lacks that key.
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
    )
}
