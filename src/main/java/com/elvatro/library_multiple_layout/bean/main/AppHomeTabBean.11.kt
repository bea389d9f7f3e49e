package com.elvatro.library_multiple_layout.bean.main

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppHomeTabBean(
    @SerializedName("tabCode") var tabCode: String = "",
    @SerializedName("tabName") var tabName: String = "",
    @SerializedName("status") var status: String = "",
    @SerializedName("backgroundColor") var backgroundColor: String = "",
    @SerializedName("fontColor") var fontColor: String = "",
    @SerializedName("pageNo") var pageNo: String = "",
    @SerializedName("pageSize") var pageSize: String = "",
    @SerializedName("total") var total: String = "",
    @SerializedName("modules") var modules: List<Module>? = null,
    var position:Int
): Serializable {

    /**
     * others, left and right have no defaults, so Module is created the same way as the outer
     * class, and any of these or the strings can be null when their keys are absent. goodses and
     * images are null when absent.
     */
    data class Module(
        @SerializedName("moduleCode") var moduleCode: String = "",
        @SerializedName("moduleName") var moduleName: String = "",
        @SerializedName("moduleSort") var moduleSort: String = "",
        @SerializedName("blockCode") var blockCode: String = "",
        @SerializedName("isMoreBtn") var isMoreBtn: String = "",
        @SerializedName("goodses") var goodses: List<GoodsInfo>? = null,
        @SerializedName("others") var others: Others,
        @SerializedName("left") var left: Left,
        @SerializedName("right") var right: Right,
        @SerializedName("images") var images: List<ImagesInfo>? = null,
        @SerializedName("targetType") var targetType: String = ""
    ) :Serializable{
        data class SingleImage(
            @SerializedName("img") var img: String = ""
        )
        /**
         * Others has a no-argument constructor, so an absent "percent" key reads as "0". An
         * explicit JSON null still overwrites it with null.
         */
        data class Others (
            @SerializedName("percent") var percent: String = "0"
        )
        /**
         * coupon, title and image lack defaults, so a missing key leaves each of them, and
         * labelImg, null.
         */
        data class Left(
            @SerializedName("labelImg") var labelImg: String = "",
            @SerializedName("coupon") var coupon: CouponInfo,
            @SerializedName("title") var title: TitleInfo,
            @SerializedName("image") var image: ImageInfo
        ){
            /**
             * Every field has a default, so Gson uses the no-argument constructor and absent keys
             * keep "" or an empty list. Prices and quantities are strings and need parsing before
             * any arithmetic.
             */
            data  class GoodsInfo(
                @SerializedName("advanceDate") var advanceDate: String = "",
                @SerializedName("aIcon") var aIcon: List<String> = arrayListOf(),
                @SerializedName("bIcon") var bIcon: List<String> = arrayListOf(),
                @SerializedName("brandId") var brandId: String = "",
                @SerializedName("canUseCoin") var canUseCoin: String = "",
                @SerializedName("categoryId") var categoryId: String = "",
                @SerializedName("cIcon") var cIcon: List<String> = arrayListOf(),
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
                @SerializedName("salesPrice") var salesPrice: List<SalesPrice> = arrayListOf(),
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
                @SerializedName("worryFree") var worryFree: String = ""
            )
        }

        /**
         * image has no default, so coupons, rights and image are all null when their keys are
         * absent.
         */
        data class Right(
            @SerializedName("coupons") var coupons: List<CouponInfo>? = null,
            @SerializedName("rights") var rights: List<String>? = null,
            @SerializedName("image") var image: ImageInfo
        )
        data class CouponInfo(
            @SerializedName("couponCode") var couponCode: String = "",
            @SerializedName("couponName") var couponName: String = "",
            @SerializedName("targetType") var targetType: String = "",
            @SerializedName("receiveReason") var receiveReason: String = "",
            @SerializedName("discountMoney") var discountMoney: String = "",
            @SerializedName("fullMoney") var fullMoney: String = "",
            @SerializedName("gotVersarryCouponRecordId") var gotVersarryCouponRecordId: String = "",
            @SerializedName("clientEffectTime") var clientEffectTime : String = "",
            @SerializedName("clientExpireTime") var clientExpireTime : String = ""
        )

        data class TitleInfo(
            @SerializedName("targetType") var targetType: String = "",
            @SerializedName("content") var content: String = "",
            @SerializedName("targetAddress") var targetAddress: String = ""
        )

        data class ImageInfo(
            @SerializedName("img") var img: String = "",
            @SerializedName("targetType") var targetType: String = "",
            @SerializedName("targetAddress") var targetAddress: String = ""
        )

        data class ImagesInfo(
            @SerializedName("img") var img: String = "",
            @SerializedName("targetType") var targetType: String = "",
            @SerializedName("targetAddress") var targetAddress: String = "",
        )

    }



}
