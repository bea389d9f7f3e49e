/*
 * Models a JSON payload of recommended goods plus the store offering them, for Gson to
 * deserialize. The outer class holds a list of goods entries and one store block; each goods entry
 * nests a promotion block and a list of sale-price tiers, and the store block nests a
 * closing-state block. Each @SerializedName pins a property to its JSON key, so Kotlin names can
 * change without changing the format. Every parameter has a default, so Kotlin emits a no-argument
 * constructor that Gson uses, and keys absent from the JSON keep their empty defaults.
 */
package com.elvatro.common.entity

import com.google.gson.annotations.SerializedName

/**
 * If the payload lacks both keys, the result holds an empty goods list and a StoreInfo whose
 * strings are all empty.
 */
data class GoodsStoreRecommendEntity(
    @SerializedName("goodsInfo")
    var goodsInfo: List<GoodsInfo> = ArrayList(),
    @SerializedName("storeInfo")
    var storeInfo: StoreInfo = StoreInfo()
){
    /**
     * One recommended item. Some flags such as enabled and isRuleGoods are Ints while isAdvance is
     * a String, so each check must follow the field's own type. Price values such as discountPrice
     * arrive as strings and need parsing before arithmetic. bIcon and cIcon are List<Any>, so
     * their elements may be strings, Doubles or LinkedTreeMap objects. storeCode is read
     * separately from StoreInfo.storeCode, and nothing keeps the two equal.
     */
    data class GoodsInfo(
        @SerializedName("advanceDate")
        var advanceDate: String = "",
        @SerializedName("aIcon")
        var aIcon: List<String> = listOf(),
        @SerializedName("bIcon")
        var bIcon: List<Any> = listOf(),
        @SerializedName("brandId")
        var brandId: Int = 0,
        @SerializedName("canUseCoin")
        var canUseCoin: Int = 0,
        @SerializedName("categoryId")
        var categoryId: Int = 0,
        @SerializedName("cIcon")
        var cIcon: List<Any> = listOf(),
        @SerializedName("enabled")
        var enabled: Int = 0,
        @SerializedName("goodsIconBanner")
        var goodsIconBanner: String = "",
        @SerializedName("goodsName")
        var goodsName: String = "",
        @SerializedName("icon")
        var icon: String = "",
        @SerializedName("isAdvance")
        var isAdvance: String = "",
        @SerializedName("isAreaPrice")
        var isAreaPrice: Int = 0,
        @SerializedName("isCommon")
        var isCommon: Int = 0,
        @SerializedName("isRuleGoods")
        var isRuleGoods: Int = 0,
        @SerializedName("itemId")
        var itemId: Int = 0,
        @SerializedName("itemName")
        var itemName: String = "",
        @SerializedName("labelA")
        var labelA: List<String> = listOf(),
        @SerializedName("labelB")
        var labelB: List<String> = listOf(),
        @SerializedName("minOrderQuantity")
        var minOrderQuantity: Int = 0,
        @SerializedName("minUnit")
        var minUnit: String = "",
        @SerializedName("model")
        var model: String = "",
        @SerializedName("performanceWays")
        var performanceWays: Int = 0,
        @SerializedName("prefer")
        var prefer: Int = 0,
        @SerializedName("productCode")
        var productCode: String = "",
        @SerializedName("productLevel")
        var productLevel: String = "",
        @SerializedName("productModel")
        var productModel: String = "",
        @SerializedName("productType")
        var productType: Int = 0,
        @SerializedName("promotionInfo")
        var promotionInfo: PromotionInfo = PromotionInfo(),
        @SerializedName("recentlyPurchased")
        var recentlyPurchased: String = "",
        @SerializedName("saleQty")
        var saleQty: Int = 0,
        @SerializedName("saleQuantity")
        var saleQuantity: Int = 0,
        @SerializedName("salesMode")
        var salesMode: Int = 0,
        @SerializedName("salesPrice")
        var salesPrice: List<SalesPrice> = listOf(),
        @SerializedName("skuCode")
        var skuCode: String = "",
        @SerializedName("skuId")
        var skuId: Int = 0,
        @SerializedName("traceId")
        var traceId: String = "",
        @SerializedName("source")
        var source: Int = 0,
        @SerializedName("special")
        var special: Int = 0,
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("stockWord")
        var stockWord: String = "",
        @SerializedName("storeCode")
        var storeCode: String = "",
        @SerializedName("supplierId")
        var supplierId: Int = 0,
        @SerializedName("tradeChannel")
        var tradeChannel: String = "",
        @SerializedName("tradeType")
        var tradeType: Int = 0,
        @SerializedName("unitName")
        var unitName: String = "",
        @SerializedName("volume")
        var volume: Int = 0,
        @SerializedName("weight")
        var weight: Double = 0.0,
        @SerializedName("worryFree")
        var worryFree: Int = 0,
        @SerializedName("discountPrice")
        var discountPrice: String = "",
        @SerializedName("addText")
        var addText: String = "",
    ){
        // Fields typed Any get Gson's generic mapping: an object becomes a LinkedTreeMap, an array
        // an ArrayList, and a number a Double, so 5 reads back as 5.0. A missing key leaves an
        // empty Any(). distanceEndTime and favourablePrice are Ints, so a fractional JSON value
        // such as 1.5 makes parsing fail rather than rounding.
        data class PromotionInfo(
            @SerializedName("activityId")
            var activityId: Int = 0,
            @SerializedName("deskillBackIcon")
            var deskillBackIcon: Any = Any(),
            @SerializedName("deskillBackImg")
            var deskillBackImg: Any = Any(),
            @SerializedName("distanceEndTime")
            var distanceEndTime: Int = 0,
            @SerializedName("endTime")
            var endTime: String = "",
            @SerializedName("favourablePrice")
            var favourablePrice: Int = 0,
            @SerializedName("goodsId")
            var goodsId: String = "",
            @SerializedName("multiIcon")
            var multiIcon: Any = Any(),
            @SerializedName("multiType")
            var multiType: Any = Any(),
            @SerializedName("promotionDiscount")
            var promotionDiscount: Any = Any(),
            @SerializedName("promotionId")
            var promotionId: Int = 0,
            @SerializedName("promotionType")
            var promotionType: String = "",
            @SerializedName("rebateLevel")
            var rebateLevel: Any = Any(),
            @SerializedName("restriction")
            var restriction: Any = Any(),
            @SerializedName("singleIcon")
            var singleIcon: String = ""
        )

        // One price tier, where minNum and maxNum bound the quantity range for the given level.
        // Nothing here checks that minNum is at most maxNum or that tiers are ordered or
        // non-overlapping, so code that picks a tier must handle that. price stays a string, for
        // example "12.50", exactly as sent.
        data class SalesPrice(
            @SerializedName("level")
            var level: Int = 0,
            @SerializedName("maxNum")
            var maxNum: Int = 0,
            @SerializedName("minNum")
            var minNum: Int = 0,
            @SerializedName("price")
            var price: String = "",
            @SerializedName("remark")
            var remark: String = ""
        )
    }

    /**
     * closeDesc appears both here and in Close, and each is filled from its own JSON object, so
     * the two can differ.
     */
    data class StoreInfo(
        @SerializedName("close")
        var close: Close = Close(),
        @SerializedName("closeDesc")
        var closeDesc: String = "",
        @SerializedName("logo")
        var logo: String = "",
        @SerializedName("showStatus")
        var showStatus: String = "",
        @SerializedName("storeCode")
        var storeCode: String = "",
        @SerializedName("storeName")
        var storeName: String = "",
        @SerializedName("storeStatus")
        var storeStatus: String = ""
    ){
        /**
         * A payload without a close object yields a Close whose fields are all empty strings.
         */
        data class Close(
            @SerializedName("businessDate")
            var businessDate: String = "",
            @SerializedName("closeDesc")
            var closeDesc: String = "",
            @SerializedName("closeType")
            var closeType: String = "",
            @SerializedName("closeTypeDesc")
            var closeTypeDesc: String = "",
            @SerializedName("storeCode")
            var storeCode: String = ""
        )
    }
}
