package com.elvatro.library_multiple_layout.bean.main

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this through the no-arg constructor, so any key absent from the JSON leaves its
 * field null.
 */
class AppHomeTabBean()  {

    @SerializedName("id")
    var id:String?=null//首页一级接口id, 优先读此id, 再读item
    /**
     * Maps the JSON key "item"; it is read only when id is null, per the order noted above.
     */
    @SerializedName("item")
    var itemId:String?=null//首页一级接口id, 后读此id(null)
    @SerializedName("issueTime")
    var issueTime:String?=null//上下架时间
    /**
     * The JSON key "slot-cnt" contains a hyphen, which a Kotlin name cannot, so this annotation is
     * the only thing binding it. The count arrives as a String and must be parsed before use.
     */
    @SerializedName("slot-cnt")
    var slotCnt:String?=null//模块显示的个数
    @SerializedName("template")
    var template:String?=null//模块对应样式
    @SerializedName("backgroundImg")
    var backgroundImg:String?=null//背景图
    @SerializedName("backgroundStart")
    var backgroundStart:String?=null//背景色
    @SerializedName("headerImg")
    var headerImg:String?=null

   /**
    * Module holds no fields of its own; it only scopes GoodsInfo under AppHomeTabBean.Module.
    */
   class Module(){
      /**
       * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson uses.
       * Missing keys therefore keep "" or an empty list, but an explicit JSON null is still
       * written into these non-null types. Gson also fills String fields from JSON numbers, so
       * 12.5 becomes "12.5". The last six fields have no annotation, so they bind only to keys
       * spelled exactly like their Kotlin names.
       */
      data class GoodsInfo(
            @SerializedName("priceTips")
            var priceTips:String="",
            @SerializedName("priceIcon")
            var priceIcon:String="",
            @SerializedName("advanceDate")
            var advanceDate:String="",
            @SerializedName("aIcon")
            var aIcon:MutableList<String> =mutableListOf(),
            @SerializedName("bIcon")
            var bIcon:MutableList<String> =mutableListOf(),
            @SerializedName("brandId")
            var brandId:String="",
            @SerializedName("canUseCoin")
            var canUseCoin:String="",
            @SerializedName("categoryId")
            var categoryId:String="",
            @SerializedName("cIcon")
            var cIcon:MutableList<String> =mutableListOf(),
            @SerializedName("discountPrice")
            var discountPrice:String="",
            @SerializedName("enabled")
            var enabled:String="",
            @SerializedName("estimatePrice")
            var estimatePrice:String="",
            @SerializedName("estimatePriceContent")
            var estimatePriceContent:String="",
            @SerializedName("goodsName")
            var goodsName:String="",
            @SerializedName("icon")
            var icon:String="",
            @SerializedName("isAdvance")
            var isAdvance:String="",
            @SerializedName("isCommon")
            var isCommon:String="",
            @SerializedName("itemId")
            var itemId:String="",
            @SerializedName("itemName")
            var itemName:String="",
            @SerializedName("minOrderQuantity")
            var minOrderQuantity:String="",
            @SerializedName("minUnit")
            var minUnit:String="",
            @SerializedName("model")
            var model:String="",
            @SerializedName("originPrice")
            var originPrice:String="",
            @SerializedName("performanceWays")
            var performanceWays:String="",
            @SerializedName("prefer")
            var prefer:String="",
            @SerializedName("productCode")
            var productCode:String="",
            @SerializedName("productLevel")
            var productLevel:String="",
            @SerializedName("productModel")
            var productModel:String="",
            @SerializedName("productType")
            var productType:String="",
            @SerializedName("promotionInfo")
            var promotionInfo:PromotionInfo=PromotionInfo(),
            @SerializedName("recentlyPurchased")
            var recentlyPurchased:String="",
            @SerializedName("saleQty")
            var saleQty:String="",
            @SerializedName("saleQuantity")
            var saleQuantity:String="",
            @SerializedName("salesMode")
            var salesMode:String="",
            @SerializedName("salesPrice")
            var salesPrice:MutableList<SalesPrice> =mutableListOf(),
            @SerializedName("skuCode")
            var skuCode:String="",
            @SerializedName("skuId")
            var skuId:String="",
            @SerializedName("traceId")
            var traceId:String="",
            @SerializedName("source")
            var source:String="",
            @SerializedName("special")
            var special:String="",
            @SerializedName("status")
            var status:String="",
            @SerializedName("storeCode")
            var storeCode:String="",
            @SerializedName("supplierId")
            var supplierId:String="",
            @SerializedName("tradeChannel")
            var tradeChannel:String="",
            @SerializedName("tradeType")
            var tradeType:String="",
            @SerializedName("unitName")
            var unitName:String="",
            @SerializedName("volume")
            var volume:String="",
            @SerializedName("weight")
            var weight:String="",
            @SerializedName("worryFree")
            var worryFree:String="",
            @SerializedName("skuNum")
            var skuNum:String="",
            @SerializedName("stockNum")
            var stockNum:String="",
            @SerializedName("sellOutWord")
            var sellOutWord:String="",


            var purchaseTimes:String="",
            var goodsIconBanner:String="",
            var addText:String="",
            var isEmptyBicon:Boolean=false,
            var isEmptyCicon:Boolean=false,
            var isEmptyPriceIcon:Boolean=false

        )

    }

}
