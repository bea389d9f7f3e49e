package com.elvatro.library_multiple_layout.bean.main

import com.google.gson.annotations.SerializedName

/**
 * Holds no fields and only groups the nested types, so the full name of the goods entry is
 * AppHomeTabBean.Module.Left.GoodsInfo. Moving or renaming a level changes that name at every use.
 */
class AppHomeTabBean {

    /**
     * Nested, not inner, so no level keeps a reference to an outer instance. Gson can build
     * GoodsInfo on its own, without an AppHomeTabBean or Module.
     */
    class Module {

        class Left {

            // Goods entry of a home tab module, filled from JSON by Gson.
            data class GoodsInfo(
                @SerializedName("advanceDate") val advanceDate: String,
                @SerializedName("aIcon") val aIcon: List<String>,
                @SerializedName("bIcon") val bIcon: List<String>,
                @SerializedName("brandId") val brandId: String,
                @SerializedName("canUseCoin") val canUseCoin: String,
                @SerializedName("categoryId") val categoryId: String,
                @SerializedName("cIcon") val cIcon: List<String>,
                @SerializedName("discountPrice") val discountPrice: String,
                @SerializedName("enabled") val enabled: String,
                @SerializedName("estimatePrice") val estimatePrice: String,
                @SerializedName("estimatePriceContent") val estimatePriceContent: String,
                @SerializedName("goodsName") val goodsName: String,
                @SerializedName("icon") val icon: String,
                @SerializedName("isAdvance") val isAdvance: String,
                @SerializedName("isCommon") val isCommon: String,
                @SerializedName("itemId") val itemId: String,
                @SerializedName("itemName") val itemName: String,
                @SerializedName("minOrderQuantity") val minOrderQuantity: String,
                @SerializedName("minUnit") val minUnit: String,
                @SerializedName("model") val model: String,
                @SerializedName("originPrice") val originPrice: String,
                @SerializedName("performanceWays") val performanceWays: String,
                @SerializedName("prefer") val prefer: String,
                @SerializedName("productCode") val productCode: String,
                @SerializedName("productLevel") val productLevel: String,
                @SerializedName("productModel") val productModel: String,
                @SerializedName("productType") val productType: String,
                @SerializedName("promotionInfo") val promotionInfo: PromotionInfo,
                @SerializedName("recentlyPurchased") val recentlyPurchased: String,
                @SerializedName("saleQty") val saleQty: String,
                @SerializedName("saleQuantity") val saleQuantity: String,
                @SerializedName("salesMode") val salesMode: String,
                @SerializedName("salesPrice") val salesPrice: List<SalesPrice>,
                @SerializedName("skuCode") val skuCode: String,
                @SerializedName("skuId") val skuId: String,
                @SerializedName("traceId") val traceId: String,
                @SerializedName("source") val source: String,
                @SerializedName("special") val special: String,
                @SerializedName("status") val status: String,
                @SerializedName("storeCode") val storeCode: String,
                @SerializedName("supplierId") val supplierId: String,
                @SerializedName("tradeChannel") val tradeChannel: String,
                @SerializedName("tradeType") val tradeType: String,
                @SerializedName("unitName") val unitName: String,
                @SerializedName("volume") val volume: String,
                @SerializedName("weight") val weight: String,
                @SerializedName("worryFree") val worryFree: String
            )

        }

    }


}
