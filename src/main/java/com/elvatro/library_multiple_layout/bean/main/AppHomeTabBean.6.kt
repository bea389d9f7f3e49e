package com.elvatro.library_multiple_layout.bean.main

import com.google.gson.annotations.SerializedName

/**
 * Holds no state of its own and only groups the nested types under one name.
 */
class AppHomeTabBean {

    /**
     * Has no fields and only groups GoodsInfo.
     */
    class Module {

        data class GoodsInfo(
            @SerializedName("priceTips")
            var priceTips: String = "",
            @SerializedName("priceIcon")
            var priceIcon: String = "",
            @SerializedName("advanceDate")
            var advanceDate: String = "",
            @SerializedName("aIcon")
            var aIcon: MutableList<String> = mutableListOf(),
            @SerializedName("bIcon")
            var bIcon: MutableList<String> = mutableListOf(),
            @SerializedName("brandId")
            var brandId: String = "",
            @SerializedName("canUseCoin")
            var canUseCoin: String = "",
            @SerializedName("categoryId")
            var categoryId: String = "",
            @SerializedName("cIcon")
            var cIcon: MutableList<String> = mutableListOf(),
            @SerializedName("discountPrice")
            var discountPrice: String = "",
            @SerializedName("enabled")
            var enabled: String = "",
            @SerializedName("estimatePrice")
            var estimatePrice: String = "",
            @SerializedName("estimatePriceContent")
            var estimatePriceContent: String = "",
            @SerializedName("goodsName")
            var goodsName: String = "",
            @SerializedName("icon")
            var icon: String = "",
            @SerializedName("isAdvance")
            var isAdvance: String = "",
            @SerializedName("isCommon")
            var isCommon: String = "",
            @SerializedName("itemId")
            var itemId: String = "",
            @SerializedName("itemName")
            var itemName: String = "",
            @SerializedName("minOrderQuantity")
            var minOrderQuantity: String = "",
            @SerializedName("minUnit")
            var minUnit: String = "",
            @SerializedName("model")
            var model: String = "",
            @SerializedName("originPrice")
            var originPrice: String = "",
            @SerializedName("performanceWays")
            var performanceWays: String = "",
            @SerializedName("prefer")
            var prefer: String = "",
            @SerializedName("productCode")
            var productCode: String = "",
            @SerializedName("productLevel")
            var productLevel: String = "",
            @SerializedName("productModel")
            var productModel: String = "",
            @SerializedName("productType")
            var productType: String = "",
            @SerializedName("promotionInfo")
            var promotionInfo: PromotionInfo = PromotionInfo(),
            @SerializedName("recentlyPurchased")
            var recentlyPurchased: String = "",
            @SerializedName("saleQty")
            var saleQty: String = "",
            @SerializedName("saleQuantity")
            var saleQuantity: String = "",
            @SerializedName("salesMode")
            var salesMode: String = "",
            @SerializedName("salesPrice")
            var salesPrice: MutableList<SalesPrice> = mutableListOf(),
            @SerializedName("skuCode")
            var skuCode: String = "",
            @SerializedName("skuId")
            var skuId: String = "",
            @SerializedName("traceId")
            var traceId: String = "",
            @SerializedName("source")
            var source: String = "",
            @SerializedName("special")
            var special: String = "",
            @SerializedName("status")
            var status: String = "",
            @SerializedName("storeCode")
            var storeCode: String = "",
            @SerializedName("supplierId")
            var supplierId: String = "",
            @SerializedName("tradeChannel")
            var tradeChannel: String = "",
            @SerializedName("tradeType")
            var tradeType: String = "",
            @SerializedName("unitName")
            var unitName: String = "",
            @SerializedName("volume")
            var volume: String = "",
            @SerializedName("weight")
            var weight: String = "",
            @SerializedName("worryFree")
            var worryFree: String = "",
            @SerializedName("skuNum")
            var skuNum: String = "0",
            @SerializedName("stockNum")
            var stockNum: String = "",
            @SerializedName("sellOutWord")
            var sellOutWord: String = "",
            var purchaseTimes: String = "",
            var goodsIconBanner: String = "",
            var addText: String = "",
            var isEmptyBicon: Boolean = false,
            var isEmptyCicon: Boolean = false,
            var isEmptyPriceIcon: Boolean = false
        )
    }

}
