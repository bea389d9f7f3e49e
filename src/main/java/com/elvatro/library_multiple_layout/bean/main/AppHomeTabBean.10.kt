package com.elvatro.library_multiple_layout.bean.main

import com.google.gson.annotations.SerializedName

/**
 * Holds no fields of its own; it only groups the nested types below.
 */
class AppHomeTabBean {
    /**
     * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can then
     * build the object with these defaults, and a key missing from the JSON keeps its "" or empty
     * list. A key sent as JSON null still overwrites the default with null, even though the Kotlin
     * type is non-null.
     */
    data class Module(
        @SerializedName("tabBackgroundImg")
        var tabBackgroundImg: String = "",
        @SerializedName("bgImage")
        var bgImage: String = "",
        @SerializedName("countdown")
        var countdown: String = "",
        @SerializedName("goodsInfo")
        var goodsInfo: List<Left.GoodsInfo> = ArrayList(),
        @SerializedName("sceneType")
        var sceneType: String = "",
        @SerializedName("showCountdown")
        var showCountdown: String = "",
        @SerializedName("subTitle")
        var subTitle: String = "",
        @SerializedName("subTitleColor")
        var subTitleColor: String = "",
        @SerializedName("target")
        var target: String = "",
        @SerializedName("title")
        var title: String = "",
        @SerializedName("titleColor")
        var titleColor: String = "",
        @SerializedName("topicId")
        var topicId: String = "",
        @SerializedName("countdownStatus")
        var countdownStatus: String = "",

        ) {
        /**
         * Has the same keys as Module. Module's goodsInfo list is typed with Left.GoodsInfo, so
         * both levels deserialize goods through this one nested class.
         */
        data class Left(
            @SerializedName("tabBackgroundImg")
            var tabBackgroundImg: String = "",
            @SerializedName("bgImage")
            var bgImage: String = "",
            @SerializedName("countdown")
            var countdown: String = "",
            @SerializedName("goodsInfo")
            var goodsInfo: List<GoodsInfo> = ArrayList(),
            @SerializedName("sceneType")
            var sceneType: String = "",
            @SerializedName("showCountdown")
            var showCountdown: String = "",
            @SerializedName("subTitle")
            var subTitle: String = "",
            @SerializedName("subTitleColor")
            var subTitleColor: String = "",
            @SerializedName("target")
            var target: String = "",
            @SerializedName("title")
            var title: String = "",
            @SerializedName("titleColor")
            var titleColor: String = "",
            @SerializedName("topicId")
            var topicId: String = "",
            @SerializedName("countdownStatus")
            var countdownStatus: String = "",
        ) {
            data class GoodsInfo(
                @SerializedName("advanceDate") var advanceDate: String = "",
                @SerializedName("aIcon") var aIcon: List<String> = ArrayList(),
                @SerializedName("bIcon") var bIcon: List<String> = ArrayList(),
                @SerializedName("brandId") var brandId: String = "",
                @SerializedName("canUseCoin") var canUseCoin: String = "",
                @SerializedName("categoryId") var categoryId: String = "",
                @SerializedName("cIcon") var cIcon: List<String> = ArrayList(),
                @SerializedName("discountPrice") var discountPrice: String = "",
                @SerializedName("enabled") var enabled: String = "",
                @SerializedName("estimatePrice") var estimatePrice: String = "",
                @SerializedName("estimatePriceContent") var estimatePriceContent: String = "",
                @SerializedName("goodsName") var goodsName: String = "",
                @SerializedName("icon") var icon: String = "",
                @SerializedName("isAdvance") var isAdvance: String = "",
                @SerializedName("isCommon") var isCommon: String = "",
                @SerializedName("itemId") var itemId: String = "",
                @SerializedName("itemName") var itemName: String = "",
                @SerializedName("minOrderQuantity") var minOrderQuantity: String = "",
                @SerializedName("minUnit") var minUnit: String = "",
                @SerializedName("model") var model: String = "",
                @SerializedName("originPrice") var originPrice: String = "",
                @SerializedName("performanceWays") var performanceWays: String = "",
                @SerializedName("prefer") var prefer: String = "",
                @SerializedName("productCode") var productCode: String = "",
                @SerializedName("productLevel") var productLevel: String = "",
                @SerializedName("productModel") var productModel: String = "",
                @SerializedName("productType") var productType: String = "",
                @SerializedName("promotionInfo") var promotionInfo: PromotionInfo = PromotionInfo(),
                @SerializedName("recentlyPurchased") var recentlyPurchased: String = "",
                @SerializedName("saleQty") var saleQty: String = "",
                @SerializedName("saleQuantity") var saleQuantity: String = "",
                @SerializedName("salesMode") var salesMode: String = "",
                @SerializedName("salesPrice") var salesPrice: List<SalesPrice> = ArrayList(),
                @SerializedName("skuCode") var skuCode: String = "",
                @SerializedName("skuId") var skuId: String = "",
                @SerializedName("traceId") var traceId: String = "",
                @SerializedName("source") var source: String = "",
                @SerializedName("special") var special: String = "",
                @SerializedName("status") var status: String = "",
                @SerializedName("storeCode") var storeCode: String = "",
                @SerializedName("supplierId") var supplierId: String = "",
                @SerializedName("tradeChannel") var tradeChannel: String = "",
                @SerializedName("tradeType") var tradeType: String = "",
                @SerializedName("unitName") var unitName: String = "",
                @SerializedName("volume") var volume: String = "",
                @SerializedName("weight") var weight: String = "",
                @SerializedName("worryFree") var worryFree: String = "",
            )
        }

    }
}
