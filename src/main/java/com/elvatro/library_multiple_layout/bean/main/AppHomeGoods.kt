/*
 * Models the JSON for one home-page goods entry so that Gson can turn it into Kotlin objects, with
 * each @SerializedName value giving the exact JSON key for its property. The outer type pairs a
 * moduleType string with a single UnitData payload. UnitData flattens store, goods, price,
 * promotion, ranking and brand fields into one object, and its nested types hold the entries of
 * its lists and sub-objects. There are no methods and no shared state: every constructor parameter
 * has a default, so Kotlin also emits a no-arg constructor, and a key absent from the JSON keeps
 * its default.
 */
package com.elvatro.library_multiple_layout.bean.main

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so it gets no generated equals, hashCode or copy, and
 * two instances compare by identity. The outer moduleType is read from the top level of the entry,
 * separately from the moduleType key inside unitData. An absent unitData key leaves an empty
 * UnitData whose fields are all defaults, so readers never meet a missing payload. However, a JSON
 * null for any key is still written into the field by Gson despite the non-null Kotlin type.
 */
class AppHomeGoods(
    @SerializedName("moduleType")
    var moduleType: String = "",
    @SerializedName("unitData")
    var unitData: UnitData = UnitData()
) {
    /**
     * Holds every field that any card variant may use, so most fields of a given entry keep their
     * defaults. Almost all values stay strings even when they look numeric or boolean, so callers
     * must parse them. For example, skuNum defaults to "0" while the other scalars default to "",
     * so a missing skuNum still parses as zero. goodsIconBanner has no annotation, but Gson falls
     * back to the property name as the key. Lists default to empty ArrayLists, and brandInfoList
     * alone is typed MutableList, so callers can add to it. As a data class, its equals compares
     * all of these properties, including nested lists.
     */
    data class UnitData(
        @SerializedName("storeCode")
        var storeCode: String = "",
        @SerializedName("logo")
        var logo: String = "",
        @SerializedName("storeName")
        var storeName: String = "",
        @SerializedName("storeStatus")
        var storeStatus: String = "",
        @SerializedName("bgImage")
        var bgImage: String = "",
        @SerializedName("skuNum")
        var skuNum: String = "0",
        @SerializedName("priceTips")
        var priceTips: String = "",
        @SerializedName("priceIcon")
        var priceIcon: String = "",
        @SerializedName("discountPrice")
        var discountPrice: String = "",
        @SerializedName("addText")
        var addText: String = "",
        @SerializedName("advanceDate")
        var advanceDate: String = "",
        @SerializedName("floorPriceTips")
        var floorPriceTips: String = "",
        @SerializedName("aIcon")
        var aIcon: List<String> = ArrayList(),
        @SerializedName("bIcon")
        var bIcon: List<String> = ArrayList(),
        @SerializedName("brandId")
        var brandId: String = "",
        @SerializedName("canUseCoin")
        var canUseCoin: String = "",
        @SerializedName("categoryId")
        var categoryId: String = "",
        @SerializedName("cIcon")
        var cIcon: List<String> = ArrayList(),
        @SerializedName("cIconForDetail")
        var cIconForDetail: CiconForDetail = CiconForDetail(),
        @SerializedName("code")
        var code: String = "",
        @SerializedName("deliveryTimeSpan")
        var deliveryTimeSpan: String = "",
        @SerializedName("enabled")
        var enabled: String = "",
        @SerializedName("end")
        var end: String = "",
        @SerializedName("estimatePrice")
        var estimatePrice: String = "",
        @SerializedName("estimatePriceContent")
        var estimatePriceContent: String = "",
        @SerializedName("flagIconsAll")
        var flagIconsAll: List<String> = ArrayList(),
        @SerializedName("goodsList")
        var goodsList: List<Goods> = ArrayList(),
        @SerializedName("goodsName")
        var goodsName: String = "",
        @SerializedName("icon")
        var icon: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("image")
        var image: String = "",
        @SerializedName("isAdvance")
        var isAdvance: String = "",
        @SerializedName("isAreaPrice")
        var isAreaPrice: String = "",
        @SerializedName("isCommon")
        var isCommon: String = "",
        @SerializedName("isRuleGoods")
        var isRuleGoods: String = "",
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
        @SerializedName("moduleType")
        var moduleType: String = "",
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
        @SerializedName("randName")
        var randName: String = "",
        @SerializedName("randNameColor")
        var randNameColor: String = "",
        @SerializedName("rankType")
        var rankType: String = "",
        @SerializedName("recentlyPurchased")
        var recentlyPurchased: String = "",
        @SerializedName("saleQty")
        var saleQty: String = "",
        @SerializedName("saleQuantity")
        var saleQuantity: String = "",
        @SerializedName("newSaleQuantity")
        var newSaleQuantity: String = "",
        @SerializedName("salesMode")
        var salesMode: String = "",
        @SerializedName("salesPrice")
        var salesPrice: List<SalesPrice> = ArrayList(),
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
        @SerializedName("start")
        var start: String = "",
        @SerializedName("status")
        var status: String = "",
        @SerializedName("stockNum")
        var stockNum: String = "",
        @SerializedName("stockStatus")
        var stockStatus: String = "",
        @SerializedName("stockWord")
        var stockWord: String = "",
        @SerializedName("storeInfoList")
        var storeInfoList: List<StoreInfo> = ArrayList(),
        @SerializedName("storeInfo")
        var storeInfo: StoreInfo = StoreInfo(),
        @SerializedName("supplierId")
        var supplierId: String = "",
        @SerializedName("target")
        var target: String = "",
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
        var goodsIconBanner: String = "",
        @SerializedName("title")
        var title: String = "",
        @SerializedName("subTitle")
        var subTitle: String = "",
        @SerializedName("titleColor")
        var titleColor: String = "",
        @SerializedName("subTitleColor")
        var subTitleColor: String = "",
        @SerializedName("recommendedType")
        var recommendedType: String = "",
        @SerializedName("goodsInfo")
        var goodsInfo: List<GoodsInfo> = ArrayList(),
        @SerializedName("brandFestName")
        var brandFestName: String = "",
        @SerializedName("brandFestUrl")
        var brandFestUrl: String = "",
        @SerializedName("brandInfoList")
        var brandInfoList: MutableList<BrandInfoList> = ArrayList()

    ) {
        // One entry of goodsList, carrying only a name, an icon and a sale quantity. saleQuantity
        // is kept as text, so a value such as "1200" must be parsed before any arithmetic.
        data class Goods(
            @SerializedName("goodsName")
            var goodsName: String = "",
            @SerializedName("icon")
            var icon: String = "",
            @SerializedName("saleQuantity")
            var saleQuantity: String = ""
        )

        // One entry of goodsInfo, a reduced goods record with SKU identifiers, unit name and price
        // text. It reuses several key names of UnitData, such as skuId, discountPrice and
        // priceTips, but fills them per list entry rather than for the whole unit.
        data class GoodsInfo(
            @SerializedName("skuId")
            var skuId: String = "",
            @SerializedName("skuCode")
            var skuCode: String = "",
            @SerializedName("goodsName")
            var goodsName: String = "",
            @SerializedName("icon")
            var icon: String = "",
            @SerializedName("unitName")
            var unitName: String = "",
            @SerializedName("discountPrice")
            var discountPrice: String = "",
            @SerializedName("priceTips")
            var priceTips: String = ""
        )

        // Sub-object under cIconForDetail, with one button and one icon string plus a list of
        // further icon strings. A missing otherIcon key leaves an empty list rather than null.
        data class CiconForDetail(
            @SerializedName("button")
            var button: String = "",
            @SerializedName("icon")
            var icon: String = "",
            @SerializedName("otherIcon")
            var otherIcon: List<String> = ArrayList()
        )

        // Store record used both for the single storeInfo object and for each storeInfoList entry.
        // UnitData also has its own top-level storeCode, logo, storeName and storeStatus keys,
        // which Gson fills independently of these fields.
        data class StoreInfo(
            @SerializedName("image")
            var image: String = "",
            @SerializedName("logo")
            var logo: String = "",
            @SerializedName("storeCode")
            var storeCode: String = "",
            @SerializedName("storeName")
            var storeName: String = "",
            @SerializedName("storeStatus")
            var storeStatus: String = ""
        )

        // One entry of brandInfoList. Each brand carries its own brandFestName and brandFestUrl,
        // separate from the same-named keys at the UnitData level.
        data class BrandInfoList(
            @SerializedName("brandCode")
            var brandCode: String = "",
            @SerializedName("brandName")
            var brandName: String = "",
            @SerializedName("brandId")
            var brandId: String = "",
            @SerializedName("brandFestName")
            var brandFestName: String = "",
            @SerializedName("brandFestUrl")
            var brandFestUrl: String = "",
            @SerializedName("slogan")
            var slogan: String = "",
            @SerializedName("logo")
            var logo: String = ""
        )

        // One tier of salesPrice. The level, minNum, maxNum and price values all arrive as
        // strings, so a tier such as minNum "10", maxNum "49", price "8.50" has to be parsed
        // before quantities are compared against it.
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
            var remark: String = ""
        )

        // Sub-object under promotionInfo. deskillBackIcon and deskillBackImg are typed Any, so
        // Gson fills them with whatever the JSON holds: a String, Double, Boolean, list or map.
        // When the key is absent, each keeps its bare Any() default. Likewise, the entries of
        // rebateLevel arrive untyped, and a numeric entry such as 3 comes back as the Double 3.0.
        // Times and prices here are strings that callers must parse themselves.
        data class PromotionInfo(
            @SerializedName("activityId")
            var activityId: String = "",
            @SerializedName("deskillBackIcon")
            var deskillBackIcon: Any = Any(),
            @SerializedName("deskillBackImg")
            var deskillBackImg: Any = Any(),
            @SerializedName("distanceEndTime")
            var distanceEndTime: String = "",
            @SerializedName("endTime")
            var endTime: String = "",
            @SerializedName("favourablePrice")
            var favourablePrice: String = "",
            @SerializedName("goodsId")
            var goodsId: String = "",
            @SerializedName("heapBackImg")
            var heapBackImg: String = "",
            @SerializedName("isNewCustomer")
            var isNewCustomer: String = "",
            @SerializedName("multiIcon")
            var multiIcon: String = "",
            @SerializedName("multiType")
            var multiType: String = "",
            @SerializedName("promotionId")
            var promotionId: String = "",
            @SerializedName("promotionType")
            var promotionType: String = "",
            @SerializedName("rebateLevel")
            var rebateLevel: List<Any> = ArrayList(),
            @SerializedName("singleIcon")
            var singleIcon: String = ""
        )
    }

}
