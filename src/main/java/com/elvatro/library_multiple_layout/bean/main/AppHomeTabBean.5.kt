package com.elvatro.library_multiple_layout.bean.main

import com.google.gson.annotations.SerializedName
import com.elvatro.common.dialog.bean.BatchAppendInfoBean

/**
 * This class only groups the nested types, and it has no fields of its own.
 */
class AppHomeTabBean {
    /**
     * Every field is nullable and a missing key leaves it null, so readers must handle null for
     * each one.
     */
    class Module {
        @SerializedName("image") private var image: String? = null
        @SerializedName("target") private var target: String? = null
        @SerializedName("carousel") private var carousel: List<Carousel>? = null
        @SerializedName("list") private var list: List<ListA>? = null

        /**
         * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson uses. An
         * absent key keeps its empty default, but an explicit JSON null is still written into
         * these non-null properties by reflection.
         */
        data class StoreConfigList(
            @SerializedName("storeCode")
            var storeCode: String = "",
            @SerializedName("storeCopywriter")
            var storeCopywriter: String = "",
            @SerializedName("storeImage")
            var storeImage: String = ""
        )

        /**
         * salesPrice reuses the SalesPrice type from BatchAppendInfoBean, so this list and that
         * bean read the same JSON shape. The list starts empty rather than null when the key is
         * absent.
         */
        data class GoodsList(
            @SerializedName("storeCode")
            var storeCode: String = "",
            @SerializedName("skuId")
            var skuId: String = "",
            @SerializedName("skuCode")
            var skuCode: String = "",
            @SerializedName("goodsName")
            var goodsName: String = "",
            @SerializedName("icon")
            var icon: String = "",
            @SerializedName("discountPrice")
            var discountPrice: String = "",
            @SerializedName("discountNum")
            var discountNum: String = "",
            @SerializedName("save")
            var save: String = "",
            @SerializedName("salesPrice")
            var salesPrice: MutableList<BatchAppendInfoBean.BatchAppendInfo.SalesPrice> = mutableListOf()
        )


        data class BrandInfo(
            @SerializedName("id")
            var id: String = "",
            @SerializedName("logo")
            var logo: String = "",
            @SerializedName("name")
            var name: String = "",
            @SerializedName("target")
            var target: String = "",
            @SerializedName("brandCode")
            var brandCode: String = ""
        )

        data class Carousel(
            @SerializedName("image")
            var image: String = "",
            @SerializedName("target")
            var target: String = ""
        )

        /**
         * Prices, quantities and flags such as enabled or isAdvance are kept as strings. Gson also
         * reads a JSON number into a String field, so numeric payloads still parse, but any
         * comparison on them is textual.
         */
        class GoodsInfo {
            @SerializedName("priceTips")
            private var priceTips: String? = null

            @SerializedName("priceIcon")
            private var priceIcon: String? = null

            @SerializedName("advanceDate")
            private var advanceDate: String? = null

            // aIcon, bIcon and cIcon are separate lists, and any of them may be null when the key
            // is missing.
            @SerializedName("aIcon")
            private var aIcon: List<String>? = null

            @SerializedName("bIcon")
            private var bIcon: List<String>? = null

            @SerializedName("brandId")
            private var brandId: String? = null

            @SerializedName("canUseCoin")
            private var canUseCoin: String? = null

            @SerializedName("categoryId")
            private var categoryId: String? = null

            @SerializedName("cIcon")
            private var cIcon: List<String>? = null

            // discountPrice and estimatePrice are parsed independently of each other and of the
            // salesPrice tiers, and nothing here keeps them consistent.
            @SerializedName("discountPrice")
            private var discountPrice: String? = null

            @SerializedName("enabled")
            private var enabled: String? = null

            @SerializedName("estimatePrice")
            private var estimatePrice: String? = null

            @SerializedName("estimatePriceContent")
            private var estimatePriceContent: String? = null

            @SerializedName("goodsName")
            private var goodsName: String? = null

            @SerializedName("icon")
            private var icon: String? = null

            @SerializedName("isAdvance")
            private var isAdvance: String? = null

            @SerializedName("isCommon")
            private var isCommon: String? = null

            @SerializedName("itemId")
            private var itemId: String? = null

            @SerializedName("itemName")
            private var itemName: String? = null

            @SerializedName("minOrderQuantity")
            private var minOrderQuantity: String? = null

            @SerializedName("minUnit")
            private var minUnit: String? = null

            /**
             * 商品型号
             */
            @SerializedName("model")
            private var model: String? = null

            /**
             * 商品原价
             */
            @SerializedName("originPrice")
            private var originPrice: String? = null

            @SerializedName("performanceWays")
            private var performanceWays: String? = null

            @SerializedName("prefer")
            private var prefer: String? = null

            /**
             * 商品编码
             */
            @SerializedName("productCode")
            private var productCode: String? = null

            @SerializedName("productLevel")
            private var productLevel: String? = null

            /**
             * 生产型号
             */
            @SerializedName("productModel")
            private var productModel: String? = null

            @SerializedName("productType")
            private var productType: String? = null

            /**
             * 优惠信息
             */
            @SerializedName("promotionInfo")
            private var promotionInfo: PromotionInfo? = null

            @SerializedName("recentlyPurchased")
            private var recentlyPurchased: String? = null

            // saleQty and saleQuantity are separate JSON keys, and each fills only its own field.
            @SerializedName("saleQty")
            private var saleQty: String? = null

            @SerializedName("saleQuantity")
            private var saleQuantity: String? = null

            /**
             * 销售模式
             */
            @SerializedName("salesMode")
            private var salesMode: String? = null

            /**
             * 阶梯价
             */
            @SerializedName("salesPrice")
            private var salesPrice: List<SalesPrice>? = null

            @SerializedName("skuCode")
            private var skuCode: String? = null

            @SerializedName("skuId")
            private var skuId: String? = null

            @SerializedName("traceId")
            private var traceId: String? = null

            @SerializedName("source")
            private var source: String? = null

            @SerializedName("special")
            private var special: String? = null

            @SerializedName("status")
            private var status: String? = null

            @SerializedName("storeCode")
            private var storeCode: String? = null

            @SerializedName("supplierId")
            private var supplierId: String? = null

            @SerializedName("tradeChannel")
            private var tradeChannel: String? = null

            @SerializedName("tradeType")
            private var tradeType: String? = null

            @SerializedName("unitName")
            private var unitName: String? = null

            @SerializedName("volume")
            private var volume: String? = null

            @SerializedName("weight")
            private var weight: String? = null

            @SerializedName("worryFree")
            private var worryFree: String? = null

            /**
             * 商品编码
             */
            @SerializedName("skuNum")
            private var skuNum: String? = null

            @SerializedName("stockNum")
            private var stockNum: String? = null

            @SerializedName("sellOutWord")
            private var sellOutWord: String? = null

            // 购买次数
            private var purchaseTimes: String? = null
            // 商品详情大图
            private var goodsIconBanner: String? = null

            /**
             * 如果已购买，需要显示的文字
             */
            private var addText: String? = null
            // The fields from purchaseTimes down carry no @SerializedName, so Gson matches them by
            // field name unless a naming policy is set. The initializers run through the no-arg
            // constructor, so these flags stay false when the key is absent.
            private var isEmptyBicon = false
            private var isEmptyCicon = false
            private var isEmptyPriceIcon = false
        }

    }
}
