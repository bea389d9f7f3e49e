package com.elvatro.library_multiple_layout.bean.main

import com.google.gson.annotations.SerializedName

/**
 * This holder has no state. It only groups the nested types under one name.
 */
class AppHomeTabBean {

    /**
     * Nested, not inner, so instances hold no reference to an outer object.
     */
    class Module {

        /**
         * Only a container for GoodsInfo.
         */
        class Right {


            /**
             * Every parameter has a default, so Kotlin emits a no-arg constructor. Gson uses it,
             * and keys absent from the JSON keep these defaults: empty strings, empty lists and a
             * fresh PromotionInfo. A key sent as explicit JSON null is still set to null by
             * reflection, whatever the Kotlin type says. Prices, quantities and flags arrive as
             * strings, so any arithmetic must parse them and handle the empty default. Properties
             * declared as val are filled by Gson too.
             */
            data class GoodsInfo(
                @SerializedName("advanceDate")
                var advanceDate: String = "",
                @SerializedName("aIcon")
                var aIcon: List<String> = listOf(),
                @SerializedName("bIcon")
                var bIcon: List<String> = listOf(),
                @SerializedName("brandId")
                var brandId: String = "",
                @SerializedName("canUseCoin")
                var canUseCoin: String = "",
                @SerializedName("categoryId")
                var categoryId: String = "",
                @SerializedName("cIcon")
                var cIcon: List<String> = listOf(),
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
                val performanceWays: String = "",
                @SerializedName("prefer")
                var prefer: String = "",
                @SerializedName("productCode")
                var productCode: String = "",
                @SerializedName("productLevel")
                val productLevel: String = "",
                @SerializedName("productModel")
                val productModel: String = "",
                @SerializedName("productType")
                val productType: String = "",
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
                var salesPrice: List<SalesPrice> = listOf(),
                @SerializedName("skuCode")
                var skuCode: String = "",
                @SerializedName("skuId")
                var skuId: String = "",
                @SerializedName("traceId")
                var traceId: String = "",
                @SerializedName("source")
                var source: String = "",
                @SerializedName("special")
                val special: String = "",
                @SerializedName("status")
                val status: String = "",
                @SerializedName("storeCode")
                val storeCode: String = "",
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
                var worryFree: String = ""
            )
        }
    }
}
