package com.elvatro.library_multiple_layout.bean.main

import com.google.gson.annotations.SerializedName

/**
 * This class and the two nested in it declare no members of their own. They only give GoodsInfo
 * its qualified name, AppHomeTabBean.Module.Right.GoodsInfo, so renaming or moving any of them
 * changes that name for every caller.
 */
class AppHomeTabBean {
    class Module {
        class Right {
            data class GoodsInfo(
                /**a预热日期*/
                @SerializedName("advanceDate")
                var advanceDate: String = "",
                /**a预热（图标名称）*/
                @SerializedName("aIcon")
                var aIcon: List<String> = ArrayList(),
                /**b预热（图标名称）*/
                @SerializedName("bIcon")
                var bIcon: List<String> = ArrayList(),
                /**品牌id*/
                @SerializedName("brandId")
                var brandId: String = "",
                /**可用币*/
                @SerializedName("canUseCoin")
                var canUseCoin: String = "",
                /**类目id*/
                @SerializedName("categoryId")
                var categoryId: String = "",
                /**c预热（图标名称）*/
                @SerializedName("cIcon")
                var cIcon: List<String> = ArrayList(),
                /**打低价*/
                @SerializedName("discountPrice")
                var discountPrice: String = "",
                /**是否有效*/
                @SerializedName("enabled")
                var enabled: String = "",
                /**预计价格*/
                @SerializedName("estimatePrice")
                var estimatePrice: String = "",
                @SerializedName("estimatePriceContent")
                var estimatePriceContent: String = "",
                /**商品名称*/
                @SerializedName("goodsName")
                var goodsName: String = "",
                /**图标标签*/
                @SerializedName("icon")
                var icon: String = "",
                /**是否预热商品*/
                @SerializedName("isAdvance")
                var isAdvance: String = "",
                /**是否为常购*/
                @SerializedName("isCommon")
                var isCommon: String = "",
                @SerializedName("itemId")
                var itemId: String = "",
                /**单品名称*/
                @SerializedName("itemName")
                var itemName: String = "",
                /**最小下单数量*/
                @SerializedName("minOrderQuantity")
                var minOrderQuantity: String = "",
                /**最小单位*/
                @SerializedName("minUnit")
                var minUnit: String = "",
                /**型号*/
                @SerializedName("model")
                var model: String = "",
                @SerializedName("originPrice")
                var originPrice: String = "",
                @SerializedName("performanceWays")
                var performanceWays: String = "",
                /**是否低价*/
                @SerializedName("prefer")
                var prefer: String = "",
                /**商品编码*/
                @SerializedName("productCode")
                var productCode: String = "",
                /**货品级别*/
                @SerializedName("productLevel")
                var productLevel: String = "",
                @SerializedName("productModel")
                var productModel: String = "",
                /**商品类型*/
                @SerializedName("productType")
                var productType: String = "",
                @SerializedName("promotionInfo")
                var promotionInfo: PromotionInfo = PromotionInfo(),
                /**最近购买*/
                @SerializedName("recentlyPurchased")
                var recentlyPurchased: String = "",
                /**销量*/
                @SerializedName("saleQty")
                var saleQty: String = "",
                /**销量*/
                @SerializedName("saleQuantity")
                var saleQuantity: String = "",
                /**计价单位*/
                @SerializedName("salesMode")
                var salesMode: String = "",
                @SerializedName("salesPrice")
                var salesPrice: List<SalesPrice> = ArrayList(),
                /**最小销售单位skuCode*/
                @SerializedName("skuCode")
                var skuCode: String = "",
                /**最小销售单位skuId*/
                @SerializedName("skuId")
                var skuId: String = "",
                /**跟踪id*/
                @SerializedName("traceId")
                var traceId: String = "",
                @SerializedName("source")
                var source: String = "",
                @SerializedName("special")
                var special: String = "",
                @SerializedName("status")
                var status: String = "",
                /**商店代码*/
                @SerializedName("storeCode")
                var storeCode: String = "",
                /**供应商id*/
                @SerializedName("supplierId")
                var supplierId: String = "",
                @SerializedName("tradeChannel")
                var tradeChannel: String = "",
                /**货品类型*/
                @SerializedName("tradeType")
                var tradeType: String = "",
                /**单位*/
                @SerializedName("unitName")
                var unitName: String = "",
                /**体积*/
                @SerializedName("volume")
                var volume: String = "",
                /**重量*/
                @SerializedName("weight")
                var weight: String = "",
                /**是否支持退换*/
                @SerializedName("worryFree")
                var worryFree: String = ""
            )
        }
    }
}
