/*
 * Models a shop's recommended-goods block for a multiple-layout list: a list of goods plus one
 * store header. Nested value types hold promotion data, price tiers, spec groups and store closing
 * details. Every property has a default, so any of these beans can be built with no arguments and
 * gets empty strings, empty lists or nested default objects. GoodsInfo adds small helpers.
 * showPrice picks a display price with fallbacks, and three icon checks scan iconList with the
 * same early-exit loop. iconList is the only var in GoodsInfo, so those checks use whichever list
 * was assigned last.
 */
package com.elvatro.store.entity

import com.elvatro.common.entity.Icon
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean

/**
 * A bare constructor call yields an empty block: no goods and a StoreInfo whose fields are all
 * empty strings.
 */
data class ShopRecommendGoodsBean(
    val goodsInfo: List<GoodsInfo> = arrayListOf(),
    val storeInfo: StoreInfo = StoreInfo()
) : BaseMultipleLayoutBean() {
    /**
     * Overrides the base bean's itemType with a fixed value that is the same for every instance
     * and is not reassigned in this class.
     */
    override var itemType: Int = 160

    /**
     * Most strings default to an empty string. skuNum is the one that defaults to "0", and source
     * is the one nullable string, defaulting to null.
     */
    data class GoodsInfo(
        val advanceDate: String = "",
        val aIcon: List<String> = arrayListOf(),
        val brandId: String = "",
        val canUseCoin: String = "",
        val categoryId: String = "",
        val cIcon: List<String> = arrayListOf(),
        val bIcon: List<String> = arrayListOf(),
        val cIconForDetail: SearchGoodsBean.SearchGoodsAllBean.CiconForDetail = SearchGoodsBean.SearchGoodsAllBean.CiconForDetail(),//商品详情角标对象
        val enabled: String = "",
        val estimatePrice: String = "",
        val estimatePriceContent: String = "",
        val flagIconsAll: List<String> = arrayListOf(),
        val goodsDetailCouponInfo: List<Any> = arrayListOf(),
        val goodsListCouponIcons: List<String> = arrayListOf(),
        val goodsName: String = "",
        val icon: String = "",
        val isAdvance: String = "",
        val isCommon: String = "",
        val itemId: String = "",
        val addText: String = "",
        val itemName: String = "",
        val labelA: List<String> = arrayListOf(),
        val labelB: List<String> = arrayListOf(),
        val minOrderQuantity: String = "",
        val minUnit: String = "",
        val model: String = "",
        val performanceWays: String = "",
        val prefer:String="",
        val productCode: String = "",
        val productLevel: String = "",
        val productModel: String = "",
        val productType: String = "",
        val promotionInfo: PromotionInfo = PromotionInfo(),
        val recentlyPurchased: String = "",
        val saleQty: String = "",
        val saleQuantity: String = "",
        val salesMode: String = "",
        val salesPrice: List<SalesPrice> = arrayListOf(),
        val skuCode: String = "",
        val skuId: String = "",
        val traceId: String = "",
        val skuNum: String = "0",
        val source:String? =null,
        val special: String = "",
        val spuSpecs: List<SpuSpec> = arrayListOf(),
        val status: String = "",
        val stockNum: String = "",
        val stockStatus: String = "",
        val stockWord: String = "",
        val storeCode: String = "",
        val supplierId:String="",
        val tradeChannel: String = "",
        val tradeType: String = "",
        val unitName: String = "",
        val volume: String = "",
        val weight: String = "",
        val worryFree: String = "",
        val storeName: String = "",
        val discountPrice: String = "",
        val priceTips: String = "",
        val priceIcon: String = "",
        var iconList: List<Icon> = arrayListOf()
        ) {
        // Unlike GoodsInfo, several strings here are nullable and the numeric fields default to 0,
        // so callers must handle null when reading them.
        data class PromotionInfo(
            val activityId: Int = 0,
            val deskillBackIcon: String? = null,
            val deskillBackImg: String? = null,
            val distanceEndTime: Int = 0,
            val endTime: Int = 0,
            val favourablePrice: String? = null,
            val goodsId: String = "",
            val heapBackImg: String? = null,
            val multiIcon: String = "",
            val multiType: String = "",
            val promotionDiscount: String? = null,
            val promotionId: String? = null,
            val promotionType: String? = null,
            val rebateLevel: List<Any> = arrayListOf(),
            val singleIcon: String? = ""
        )

        // One price tier whose bounds and price are kept as strings, so any numeric comparison
        // must parse them first.
        data class SalesPrice(
            val level: String = "",
            val maxNum: String = "",
            val minNum: String = "",
            val price: String = "",
            val remark: String = ""
        )

        data class SpuSpec(
            val specId: String = "",
            val specText: String = "",
            val specifications: List<Specification> = arrayListOf()
        ) {
            data class Specification(
                val specValueId: String = "",
                val specValueText: String = ""
            )
        }

        // Returns discountPrice when it is non-empty, otherwise the first tier's price, otherwise
        // an empty string. For example, an empty discountPrice with tiers priced "9.9" then "8.5"
        // gives "9.9". A whitespace-only discountPrice counts as non-empty and is returned as is.
        fun showPrice(): String {
            return discountPrice.ifEmpty {
                if (salesPrice.isNotEmpty()) {
                    salesPrice[0].price
                } else {
                    ""
                }
            }
        }

        // True only when there is at least one icon and none of them has a C icon
        fun isEmptyCicon(): Boolean {
            // Becomes true once any icon has been checked, so an empty iconList leaves it false
            // and the method returns false.
            var enableC = false
            iconList.forEach {
                // The return here is non-local, so it exits isEmptyCicon itself at the first icon
                // with a C icon, not just the forEach lambda.
                if (it.cIcon.isNotNullOrEmpty()) {
                    return false
                }
                enableC = true
            }
            return enableC
        }

        // Same scan as isEmptyCicon but on bIcon: true only for a non-empty iconList where no
        // entry passes the bIcon check.
        fun isEmptyBicon(): Boolean {
            var enableC = false
            iconList.forEach {

                if (it.bIcon.isNotNullOrEmpty()) {
                    return false
                }
                enableC = true
            }
            return enableC
        }

        // Same scan on priceIcon. For iconList [a, b] where only b has a priceIcon, a sets the
        // flag and b then returns false.
        fun isEmptyPriceIcon(): Boolean {
            var enableC = false
            iconList.forEach {
                if (it.priceIcon.isNotNullOrEmpty()) {
                    return false
                }
                enableC = true
            }
            return enableC
        }
    }

    /**
     * The close field is non-null by type and defaults to an empty Close.
     */
    data class StoreInfo(
        val logo: String = "",
        val storeCode: String = "",
        val storeName: String = "",
        val storeStatus: String = "",
        val showStatus: String = "",
        val closeDesc: String = "",
        val close: Close = Close()
    )

    /**
     * Closing details held apart from StoreInfo, though storeCode and closeDesc repeat field names
     * found there.
     */
    data class Close(
        val storeCode: String = "",
        val closeType: String = "",
        val closeTypeDesc: String = "",
        val businessDate: String = "",
        val closeDesc: String = ""
    )
}
