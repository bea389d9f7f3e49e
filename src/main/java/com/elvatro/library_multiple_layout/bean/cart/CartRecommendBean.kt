/*
 * Holds the deserialized form of a cart product recommendation so it can sit in a multiple-layout
 * list beside other BaseMultipleLayoutBean types. Gson fills CartRecommendBean from JSON by the
 * keys in its SerializedName annotations, and nests a list of SalesPrice tiers and one
 * PromotionInfo inside it. Every constructor parameter has a default, so Kotlin emits a
 * no-argument constructor; Gson starts from these defaults and overwrites only the keys present in
 * the JSON. Most numeric-looking values, such as prices, stock and quantities, stay strings and
 * are parsed by whoever reads them.
 */
package com.elvatro.library_multiple_layout.bean.cart

import com.google.gson.annotations.SerializedName
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.shop.SpuSpec

/**
 * As a data class, equals, hashCode and copy cover only the constructor parameters. copy is
 * shallow, so a copied bean shares its lists and its PromotionInfo with the source. Every field is
 * var, so changing one after the bean is used as a hash key changes its hash. addCartNumber,
 * goodsIconBanner and addNum have no SerializedName, so under Gson's default naming they map to
 * JSON keys equal to their field names. skuNum and addNum are Int and read 0 when their keys are
 * absent.
 */
data class CartRecommendBean(
        @SerializedName("addText")
        var addText: String = "",
        @SerializedName("priceTips")
        var priceTips: String = "",
        @SerializedName("priceIcon")
        var priceIcon: String = "",
        @SerializedName("advanceDate")
        var advanceDate: String = "",
        @SerializedName("floorPriceTips")
        var floorPriceTips: String = "",

        @SerializedName("aIcon")
        var aIcon: List<String> = arrayListOf(),

        @SerializedName("bIcon")
        var bIcon: List<String> = arrayListOf(),

        @SerializedName("brandId")
        var brandId: String = "",

        @SerializedName("canUseCoin")
        var canUseCoin: String = "",

        @SerializedName("categoryId")
        var categoryId: String = "",

        @SerializedName("cIcon")
        var cIcon: List<String> = arrayListOf(),

        @SerializedName("spuSpecs")
        var spuSpecs: List<SpuSpec> = arrayListOf(),

        @SerializedName("enabled")
        var enabled: String = "",

        @SerializedName("estimatePrice")
        var estimatePrice: String = "",

        @SerializedName("estimatePriceContent")
        var estimatePriceContent: String = "",

        @SerializedName("flagIconsAll")
        var flagIconsAll: List<String> = arrayListOf(),

        @SerializedName("goodsListCouponIcons")
        var goodsListCouponIcons: List<String> = arrayListOf(),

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

        @SerializedName("labelA")
        var labelA: List<String> = arrayListOf(),

        @SerializedName("labelB")
        var labelB: List<String> = arrayListOf(),

        @SerializedName("minOrderQuantity")
        var minOrderQuantity: String = "",

        @SerializedName("minUnit")
        var minUnit: String = "",

        @SerializedName("model")
        var model: String = "",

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

        @SerializedName("newSaleQuantity")
        var newSaleQuantity: String = "",

        @SerializedName("salesMode")
        var salesMode: String = "",

        @SerializedName("salesPrice")
        var salesPrice: List<SalesPrice> = arrayListOf(),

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

        @SerializedName("stockNum")
        var stockNum: String = "",

        @SerializedName("stockStatus")
        var stockStatus: String = "",

        @SerializedName("stockWord")
        var stockWord: String = "",

        @SerializedName("storeCode")
        var storeCode: String = "",

        @SerializedName("storeName")
        var storeName: String = "",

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

        var addCartNumber: String = "",

        @SerializedName("discountPrice")
        var discountPrice: String = "",

        @SerializedName("skuNum")
        var skuNum: Int = 0,
        var goodsIconBanner: String = "",

        @SerializedName("brandFestUrl")
        var brandFestUrl: String = "",
        @SerializedName("brandName")
        var brandName: String = "",
        @SerializedName("brandFestName")
        var brandFestName: String = "",
        var addNum: Int = 0
) : BaseMultipleLayoutBean() {

        // This is declared in the body rather than the constructor, so it is left out of equals,
        // hashCode, copy and toString. Each instance starts with this constant, but Gson would
        // still write a JSON key named itemType into it like any other field.
        override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_CART_RECECOMMEND

        // One price tier. minNum, maxNum and price are strings, so compare them only after
        // parsing: as strings, "10" sorts before "9".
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


        // This is a plain class, not a data class, so equality is by identity. Two
        // CartRecommendBean objects decoded from the same JSON therefore compare unequal, because
        // their PromotionInfo instances differ. Several fields are nullable, while the rest
        // default to empty strings. rebateLevel is List<Any?>, so Gson fills it with its generic
        // types, such as Double for numbers and maps for objects.
        class PromotionInfo(
                var activityId: String = "",
                var deskillBackIcon: String? = null,
                var deskillBackImg: String? = null,
                var distanceEndTime: String = "",
                var endTime: String = "",
                var favourablePrice: String? = null,
                var goodsId: String = "",
                var heapBackImg: String? = null,
                var multiIcon: String = "",
                var multiType: String = "",
                var promotionDiscount: String? = null,
                var promotionId: String? = null,
                var promotionType: String? = null,
                var isNewCustomer: String = "",
                var rebateLevel: List<Any?> = arrayListOf(),
                var singleIcon: String? = ""
        )



}
