package com.elvatro.library_multiple_layout.bean.main

import com.google.gson.annotations.SerializedName

class AppHomeTabBean {

    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson builds through
     * it: a key missing from the JSON keeps its default. moduleAttr is typed Any?, so Gson fills
     * it with its generic tree types (maps, lists, strings, and numbers as Double). moduleValue
     * must be an integral number or numeric text, or parsing fails.
     */
    data class Module (
        @SerializedName("activityId") private var activityId : String? = null,
        @SerializedName("enabled") private var enabled : String? = null,
        @SerializedName("loadingStyle") private var loadingStyle : String? = null,
        @SerializedName("moduleAttr") private var moduleAttr : Any? = null,
        @SerializedName("moduleId") private var moduleId : String? = null,
        @SerializedName("moduleName") private var moduleName : String? = null,
        @SerializedName("moduleValue") private var moduleValue : Int? = null,
        @SerializedName("productType") private var productType : String? = null,
        @SerializedName("promotionId") private var promotionId : String? = null,
        @SerializedName("promotionname") private var promotionname : String? = null,
        @SerializedName("right") private var right : MutableList<Right>? = null
            ) {


    data class Right (
        @SerializedName("goodsInfo") private var goodsInfo : MutableList<GoodsInfo>? = null,
        @SerializedName("screenType") private var screenType : String? = null

    ) {

        /**
         * Flags, prices and quantities are all String. Gson's string adapter also accepts JSON
         * numbers and booleans and stores their text, so a value like 12.50 is kept exactly as
         * sent, not rounded through a float.
         */
        data class GoodsInfo (
            @SerializedName("advanceDate") private var advanceDate : String? = null,
            @SerializedName("aIcon") private var aIcon : MutableList<String>? = null,
            @SerializedName("bIcon") private var bIcon : MutableList<String>? = null,
            @SerializedName("brandId") private var brandId : String? = null,
            @SerializedName("canUseCoin") private var canUseCoin : String? = null,
            @SerializedName("categoryId") private var categoryId : String? = null,
            @SerializedName("cIcon") private var cIcon : MutableList<String>? = null,
            @SerializedName("discountPrice") private var discountPrice : String? = null,
            @SerializedName("enabled") private var enabled : String? = null,
            @SerializedName("estimatePrice") private var estimatePrice : String? = null,
            @SerializedName("estimatePriceContent") private var estimatePriceContent : String? = null,
            @SerializedName("goodsName") private var goodsName : String? = null,
            @SerializedName("icon") private var icon : String? = null,
            @SerializedName("isAdvance") private var isAdvance : String? = null,
            @SerializedName("isCommon") private var isCommon : String? = null,
            @SerializedName("itemId") private var itemId : String? = null,
            @SerializedName("itemName") private var itemName : String? = null,
            @SerializedName("minOrderQuantity") private var minOrderQuantity : String? = null,
            @SerializedName("minUnit") private var minUnit : String? = null,
            @SerializedName("model") private var model : String? = null,
            @SerializedName("originPrice") private var originPrice : String? = null,
            @SerializedName("performanceWays") private var performanceWays : String? = null,
            @SerializedName("prefer") private var prefer : String? = null,
            @SerializedName("productCode") private var productCode : String? = null,
            @SerializedName("productLevel") private var productLevel : String? = null,
            @SerializedName("productModel") private var productModel : String? = null,
            @SerializedName("productType") private var productType : String? = null,
            @SerializedName("promotionInfo") private var promotionInfo : PromotionInfo? = null,
            @SerializedName("recentlyPurchased") private var recentlyPurchased : String? = null,
            @SerializedName("saleQty") private var saleQty : String? = null,
            @SerializedName("saleQuantity") private var saleQuantity : String? = null,
            @SerializedName("salesMode") private var salesMode : String? = null,
            @SerializedName("salesPrice") private var salesPrice : List<SalesPrice>? = null,
            @SerializedName("skuCode") private var skuCode : String? = null,
            @SerializedName("skuId") private var skuId : String? = null,
            @SerializedName("traceId") private var traceId : String? = null,
            @SerializedName("source") private var source : String? = null,
            @SerializedName("special") private var special : String? = null,
            @SerializedName("status") private var status : String? = null,
            @SerializedName("storeCode") private var storeCode : String? = null,
            @SerializedName("supplierId") private var supplierId : String? = null,
            @SerializedName("tradeChannel") private var tradeChannel : String? = null,
            @SerializedName("tradeType") private var tradeType : String? = null,
            @SerializedName("unitName") private var unitName : String? = null,
            @SerializedName("volume") private var volume : String? = null,
            @SerializedName("weight") private var weight : String? = null,
            @SerializedName("worryFree") private var worryFree : String? = null,

            ) {


            // Missing keys stay "" through the no-arg constructor. An explicit JSON null is still
            // written into the field by reflection, so these non-null String properties can hold
            // null at run time.
            data class PromotionInfo (
                @SerializedName("activityId") var activityId : String = "",
                @SerializedName("deskillBackIcon") var deskillBackIcon : String = "",
                @SerializedName("deskillBackImg") var deskillBackImg : String = "",
                @SerializedName("distanceEndTime") var distanceEndTime : String = "",
                @SerializedName("endTime") var endTime : String = "",
                @SerializedName("favourablePrice") var favourablePrice : String = "",
                @SerializedName("goodsId") var goodsId : String = "",
                @SerializedName("heapBackImg") var heapBackImg : String = "",
                @SerializedName("promotionId") var promotionId : String = "",
                @SerializedName("promotionType") var promotionType : String = "",
                @SerializedName("singleIcon") var singleIcon : String = ""
            )
        }
      }
    }
}
