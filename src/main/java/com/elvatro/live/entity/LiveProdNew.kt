/*
 * Holds one product's data as mutable properties, with nested types for grouped sub-records:
 * tiered prices, promotion details, spec options and a list of goods. Every property starts with a
 * non-null default, which is an empty string, false, a new empty list or an empty PromotionInfo.
 * Callers can therefore read any field of a freshly built instance without null checks, though an
 * empty value and a missing one look the same. No methods or shared state exist, so no call order
 * is needed.
 */
package com.elvatro.live.entity

import java.io.Serializable

/**
 * Implements the Serializable marker so instances can go through Java serialization.
 */
class LiveProdNew : Serializable {
    var storeCode: String = ""
    var skuId: String = ""
    var traceId: String = ""
    var skuCode: String = ""
    var goodsName: String = ""
    var groupId: String = ""
    var groupName: String = ""
    var itemId: String = ""
    var itemName: String = ""
    var icon: String = ""
    var skNum: String = ""
    var skSpeciesNum: String = ""
    var goodsType: String = ""
    var sortId: String = ""
    var worryFree: String = ""
    var productType: String = ""
    var volume: String = ""
    var weight: String = ""
    var supplierId: String = ""
    var model: String = ""
    var minOrderQuantity: String = ""
    var minUnit: String = ""
    var canUseCoin: String = ""
    var productLevel: String = ""
    var enabled: String = ""
    var isCommon: String = ""
    var salesMode: String = ""
    var performanceWays: String = ""
    var prefer: String = ""
    /**
     * Flag-like values here are kept as Strings and left for callers to interpret; only isShow and
     * isRequestIntroduce are Booleans, both defaulting to false.
     */
    var isExplaining: String = ""
    var isShow: Boolean = false
    var skuNum: String = ""
    var categoryId: String = ""
    var brandId: String = ""
    var status: String = ""
    var special: String = ""
    var unitName: String = ""
    var productModel: String = ""
    var source: String = ""
    var saleQuantity: String = ""
    var tradeType: String = ""
    var tradeChannel: String = ""
    var isAreaPrice: String = ""
    var isRuleGoods: String = ""
    var addText: String = ""
    /**
     * Each instance gets its own new ArrayList, so adding to one object's list never changes
     * another's.
     */
    var labelA: MutableList<String> = arrayListOf()
    var labelB: MutableList<String> = arrayListOf()
    var aIcon: MutableList<String> = arrayListOf()
    var bIcon: MutableList<String> = arrayListOf()
    var cIcon: MutableList<String> = arrayListOf()
    var goodsListCouponIcons: MutableList<String> = arrayListOf()
    var productCode: String = ""
    var salesPrice: MutableList<SalesPrice> = arrayListOf()
    var saleQty: String = ""
    var goodsIconBanner: String = ""
    /**
     * Defaults to a fresh PromotionInfo whose fields are all empty strings.
     */
    var promotionInfo: PromotionInfo = PromotionInfo()
    var goodsMarketingIconsForList: MutableList<String> = arrayListOf()
    var isAdvance: String = ""
    var discountPrice: String = ""
    var advanceDate: String = ""
    var stockWord: String = ""

    var recentlyPurchased: String = ""
    var isRequestIntroduce: Boolean = false
    var estimatePrice: String = ""
    var estimatePriceContent: String = ""
    var stockStatus: String = ""

    var spuSpecs: MutableList<SpuSpec> = arrayListOf()

    var groupOriginPrice: String = ""
    var seckPrice: String = ""
    var groupSeckPrice: String = ""
    var webUrl: String = ""

    var picture: String = ""

    var goodsList: MutableList<GoodsList> = arrayListOf()
        
    /**
     * A plain class rather than a data class, so two GoodsList objects are equal only if they are
     * the same instance, unlike the nested data classes.
     */
    class GoodsList(
        var goodsId: String = "",
        var skuCode: String = "",
        var goodsName: String = "",
        var seckPrice: String = "",
        var originPrice: String = "",
        var unitName: String = "",
        var picture: String = "",
        var buyNum: String = "",
        var traceId: String = "",
        var goodsIconBanner: String = ""
    )
 
    /**
     * Data class equality and hashCode cover every field. Because the fields are vars, changing
     * one after using the object as a map key changes its hash.
     */
    data class PromotionInfo(
        var promotionId: String = "",
        var goodsId: String = "",
        var activityId: String = "",
        var singleIcon: String = "",
        var promotionType: String = "",
        var endTime: String = "",
        var isNewCustomer: String = "",
        var distanceEndTime: String = "",
        var favourablePrice: String = "",
        var promotionDiscount: String = "",
        var multiIcon: String = "",
        var multiType: String = "",
        var deskillBackIcon: String = "",
        var deskillBackImg: String = "",
        var restriction: String = ""
    )

    /**
     * Each spec has its own list of selectable values.
     */
    data class SpuSpec(
        var specId: String = "",
        var specText: String = "",

        var specifications: MutableList<Specifications> = arrayListOf()
    ) {

        data class Specifications(
            var specValueId: String = "",
            var specValueText: String = ""
        )
    }

    /**
     * The Int bounds and level default to 0, so an unfilled tier reads as minNum 0 to maxNum 0;
     * the price itself stays a String.
     */
    data class SalesPrice(
        var level: Int = 0,
        var maxNum: Int = 0,
        var minNum: Int = 0,
        var price: String = "",
        var remark: String = ""
    )

}
