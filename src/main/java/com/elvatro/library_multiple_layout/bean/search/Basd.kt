/*
 * Holds a result made of a list of goods entries plus one tip, as immutable data classes nested
 * under Basd. Every property has a default, so each class can be built with no arguments and gets
 * an empty list, empty string, zero or a new object for anything left out. Nesting runs Basd to
 * GoodsInfo to PromotionInfo, SalesPrice and SpuSpec to Specification, and Basd to Tip to Detail.
 * No class holds logic, shared state or checks.
 */
package com.elvatro.library_multiple_layout.bean.search

/**
 * goodsInfo may be empty, and nothing here removes duplicate entries.
 */
data class Basd(
    val goodsInfo: List<GoodsInfo> = listOf(),
    val tip: Tip = Tip()
) {
    /**
     * Numeric fields default to 0 and text fields to "", so a missing value can't be told apart
     * from a real zero or empty text. weight alone is a Double, and discountPrice is text while
     * estimatePrice is an Int.
     */
    data class GoodsInfo(
        val advanceDate: String = "",
        val aIcon: List<String> = listOf(),
        val bIcon: List<Any> = listOf(),
        val brandId: Int = 0,
        val canUseCoin: Int = 0,
        val categoryId: Int = 0,
        val cIcon: List<Any> = listOf(),
        val discountPrice: String = "",
        val enabled: Int = 0,
        val estimatePrice: Int = 0,
        val estimatePriceContent: String = "",
        val flagIconsAll: List<Any> = listOf(),
        val goodsIconBanner: String = "",
        val goodsMarketingIconsForList: List<String> = listOf(),
        val goodsName: String = "",
        val icon: String = "",
        val isAdvance: String = "",
        val isAreaPrice: Int = 0,
        val isCommon: Int = 0,
        val isRuleGoods: Int = 0,
        val itemId: Int = 0,
        val itemName: String = "",
        val labelA: List<String> = listOf(),
        val labelB: List<String> = listOf(),
        val minOrderQuantity: Int = 0,
        val minUnit: String = "",
        val model: String = "",
        val performanceWays: Int = 0,
        val prefer: Int = 0,
        val productCode: String = "",
        val productLevel: String = "",
        val productModel: String = "",
        val productType: Int = 0,
        val promotionInfo: PromotionInfo = PromotionInfo(),
        val recentlyPurchased: String = "",
        val saleQty: Int = 0,
        val saleQuantity: Int = 0,
        val salesMode: Int = 0,
        val salesPrice: List<SalesPrice> = listOf(),
        val skuCode: String = "",
        val skuId: Int = 0,
        val skuNum: Int = 0,
        val source: Int = 0,
        val special: Int = 0,
        val spuSpecs: List<SpuSpec> = listOf(),
        val status: Int = 0,
        val stockWord: String = "",
        val storeCode: String = "",
        val supplierId: Int = 0,
        val tradeChannel: String = "",
        val tradeType: Int = 0,
        val unitName: String = "",
        val volume: Int = 0,
        val weight: Double = 0.0,
        val worryFree: Int = 0
    ) {
        // Each Any field defaults to a fresh Any(), and Any compares by identity, so two
        // PromotionInfo() built separately are not equal under the generated equals.
        data class PromotionInfo(
            val activityId: Int = 0,
            val deskillBackIcon: Any = Any(),
            val deskillBackImg: Any = Any(),
            val distanceEndTime: Int = 0,
            val endTime: String = "",
            val favourablePrice: Int = 0,
            val goodsId: String = "",
            val multiIcon: Any = Any(),
            val multiType: Any = Any(),
            val promotionDiscount: Any = Any(),
            val promotionId: Int = 0,
            val promotionType: String = "",
            val rebateLevel: Any = Any(),
            val restriction: Any = Any(),
            val singleIcon: String = ""
        )

        // Nothing here checks that minNum is at most maxNum or orders the salesPrice list.
        data class SalesPrice(
            val level: Int = 0,
            val maxNum: Int = 0,
            val minNum: Int = 0,
            val price: String = "",
            val remark: String = ""
        )

        // specifications defaults to an empty list, so a SpuSpec can exist with no values.
        data class SpuSpec(
            val specId: Int = 0,
            val specText: String = "",
            val specifications: List<Specification> = listOf()
        ) {
            data class Specification(
                val specValueId: Int = 0,
                val specValueText: String = ""
            )
        }
    }

    /**
     * Tip() yields type "" and a Detail whose content is "".
     */
    data class Tip(
        val detail: Detail = Detail(),
        val type: String = ""
    ) {
        data class Detail(
            val content: String = ""
        )
    }
}
