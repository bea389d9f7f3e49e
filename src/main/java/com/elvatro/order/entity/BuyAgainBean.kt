/*
 * Gson-mapped model of a buy-again response: a list of goods that can be shown, a list of sold-out
 * goods and an all-selected flag, with each good carrying its own price tiers and promotion data.
 * Because every constructor parameter has a default, Kotlin emits a no-argument constructor. Gson
 * builds instances through it, so any key missing from the JSON keeps its default, such as an
 * empty list or empty string rather than null.
 */
package com.elvatro.order.entity

import com.google.gson.annotations.SerializedName
import com.elvatro.common.dialog.bean.PromotionInfo

/**
 * Both lists use the same Goods type. The split into goodsList and sellOutList comes from the
 * payload, not from any check in this class, and selectedAll, like the other flags here, is kept
 * as the raw string from the JSON.
 */
data class BuyAgainBean(

    @SerializedName("goodsList") var goodsList: List<Goods> = arrayListOf(),
    @SerializedName("selectedAll") var selectedAll: String = "",
    @SerializedName("sellOutList") var sellOutList: List<Goods> = arrayListOf(),


    ) {

    /**
     * Most numeric and flag values, such as buyNum, minOrderQuantity and isValid, are strings, so
     * callers must parse them and handle the empty default. Only skuNum is an Int, defaulting to
     * 0. goodsIconBanner is the one nullable field, and salesPrice is a MutableList, so its
     * entries can be changed in place.
     */
    data class Goods(
        @SerializedName("aIcon") var aIcon: List<String> = arrayListOf(),
        @SerializedName("bIcon") var bIcon: List<String> = arrayListOf(),
        @SerializedName("priceIcon") val priceIcon: String = "",

        @SerializedName("cIcon") val cIcon: List<String> = arrayListOf(),
        @SerializedName("brandId") var brandId: String = "",
        @SerializedName("buyNum") var buyNum: String = "",
        @SerializedName("currentPrice") var currentPrice: String = "",
        @SerializedName("currentSpecName") var currentSpecName: String = "",
        @SerializedName("deliveryTimeTips") var deliveryTimeTips: String = "",
        @SerializedName("displayGroup") var displayGroup: String = "",
        @SerializedName("estimateWord") var estimateWord: String = "",
        @SerializedName("estimatedPrice") var estimatedPrice: String = "",
        @SerializedName("fullFoldIcon") var fullFoldIcon: String = "",
        @SerializedName("goodsIconBanner") var goodsIconBanner: String? = null,
        @SerializedName("goodsName") var goodsName: String = "",
        @SerializedName("icon") var icon: String = "",
        @SerializedName("index") var index: String = "",
        @SerializedName("isMultSpecs") var isMultSpecs: String = "",
        @SerializedName("isOverStock") var isOverStock: String = "",
        @SerializedName("itemPromotionIcon") var itemPromotionIcon: String = "",
        @SerializedName("labelA") var labelA: List<String> = arrayListOf(),
        @SerializedName("minOrderQuantity") var minOrderQuantity: String = "",
        @SerializedName("presellStatus") var presellStatus: String = "",
        @SerializedName("promotionTargetIcon") var promotionTargetIcon: List<String> = arrayListOf(),
        @SerializedName("saleQty") var saleQty: String = "",
        @SerializedName("salesLimitCount") var salesLimitCount: String = "",
        @SerializedName("salesMode") var salesMode: String = "",
        @SerializedName("selected") var selected: String = "",
        @SerializedName("sharePromotionTips") var sharePromotionTips: String = "",
        @SerializedName("shopId") var shopId: String = "",
        @SerializedName("showEstimatePrice") var showEstimatePrice: String = "",
        @SerializedName("skuCode") var skuCode: String = "",
        @SerializedName("skuId") var skuId: String = "",
        @SerializedName("traceId") var traceId: String = "",
        @SerializedName("specification") var specification: String = "",
        @SerializedName("addText") var addText: String = "",
        @SerializedName("discountPrice") var discountPrice: String = "",
        @SerializedName("salesPrice") var salesPrice: MutableList<SalesPrice> = arrayListOf(),
        @SerializedName("stockWord") var stockWord: String = "",
        @SerializedName("storeCode") var storeCode: String = "",
        @SerializedName("supplierId") var supplierId: String = "",
        @SerializedName("unitName") var unitName: String = "",
        @SerializedName("sellOutWord") var sellOutWord: String = "",
        @SerializedName("statusWord") var statusWord: String = "",
        @SerializedName("skuNum") var skuNum: Int = 0,
        @SerializedName("isValid") var isValid: String = "",
        @SerializedName("invalidWords") var invalidWords: String = "",
        @SerializedName("model") var model: String = "",
        @SerializedName("promotionInfo") var promotionInfo: PromotionInfo = PromotionInfo()
    )

    /**
     * One entry of a good's salesPrice list, with the quantity bounds minNum and maxNum and its
     * price kept as strings. isClick has no SerializedName, so Gson matches it by its field name
     * and otherwise leaves it false.
     */
    data class SalesPrice(
        @SerializedName("level") var level: String = "",
        @SerializedName("maxNum") var maxNum: String = "",
        @SerializedName("minNum") var minNum: String = "",
        @SerializedName("price") var price: String = "",
        @SerializedName("remark") var remark: String = "",
        // Local UI selection state, not part of the JSON payload
        var isClick: Boolean = false
    )

}
