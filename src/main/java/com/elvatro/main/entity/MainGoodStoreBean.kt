/*
 * Models a goods-and-store result as nested Kotlin data classes: a list of GoodsInfo items and one
 * StoreInfo. Every field has a default, so any class here can be built with no arguments. Each
 * GoodsInfo also carries a mutable allGoods list that is empty by default. Its visibility and
 * emptiness helpers only scan that list, so it must be filled before they give a meaningful
 * answer. showPrice works only from the item's own discountPrice and salesPrice.
 */
package com.elvatro.main.entity

import com.elvatro.common.ext.isNotNullOrEmpty

data class MainGoodStoreBean(
    val goodsInfo: List<GoodsInfo> = mutableListOf(),
    val storeInfo: StoreInfo = StoreInfo()
) {
    /**
     * Nearly every value here is a String, including flags, quantities, prices and dates. Callers
     * therefore compare or parse these strings themselves.
     */
    data class GoodsInfo(
        val advanceDate: String = "",
        val brandId: String = "",
        val canUseCoin: String = "",
        val categoryId: String = "",
        val enabled: String = "",
        val estimatePrice: String = "",
        val estimatePriceContent: String = "",
        val flagHeaderIcon: String = "",
        val cIconForDetail: CiconForDetail = CiconForDetail(),
        val flagIconsAll: List<String> = mutableListOf(),
        val goodsIconBanner: String = "",
        val goodsMarketingIconsForList: List<String> = mutableListOf(),
        val goodsName: String = "",
        val icon: String = "",
        val isAdvance: String = "",
        val isAreaPrice: String = "",
        val isCommon: String = "",
        val isRuleGoods: String = "",
        val itemId: String = "",
        val itemName: String = "",
        val aIcon: List<String> = mutableListOf(),
        val bIcon: List<String> = mutableListOf(),
        val cIcon: List<String> = mutableListOf(),
        val minOrderQuantity: String = "",
        val minUnit: String = "",
        val model: String = "",
        val performanceWays: String = "",
        val prefer: String = "",
        val productCode: String = "",
        val productLevel: String = "",
        val productModel: String = "",
        val productType: String = "",
        val promotionInfo: PromotionInfo = PromotionInfo(),
        val recentlyPurchased: String = "",
        val saleQty: String = "",
        val saleQuantity: String = "",
        val salesMode: String = "",
        val salesPrice: List<SalesPrice> = mutableListOf(),
        val skuCode: String = "",
        val skuId: String = "",
        val traceId: String = "",
        val skuNum: String = "",
        val source: String = "",
        val special: String = "",
        val spuSpecs: List<SpuSpec> = mutableListOf(),
        val status: String = "",
        val stockWord: String = "",
        val storeCode: String = "",
        val supplierId: String = "",
        val tradeChannel: String = "",
        val tradeType: String = "",
        val unitName: String = "",
        val volume: String = "",
        val weight: String = "",
        val discountPrice: String = "",
        val worryFree: String = "",
        val addText: String = "",
        val priceIcon: String = "",
        var allGoods: MutableList<GoodsInfo> = mutableListOf(),
        val currentSpecName: String = ""
    ) {
        data class CiconForDetail(
            val icon: String = "",
            val button: String = "",
            val otherIcon: List<String> = mutableListOf()
        )

        // Most fields are nullable and default to null, while goodsId, multiIcon and multiType
        // default to an empty string. singleIcon is nullable but defaults to "" rather than null.
        data class PromotionInfo(
            val activityId: String? = null,
            val deskillBackIcon: String? = null,
            val deskillBackImg: String? = null,
            val distanceEndTime: String? = null,
            val endTime: String? = null,
            val favourablePrice: String? = null,
            val goodsId: String = "",
            val heapBackImg: String? = null,
            val multiIcon: String = "",
            val multiType: String = "",
            val promotionDiscount: String? = null,
            val promotionId: String? = null,
            val promotionType: String? = null,
            val rebateLevel: List<Any> = mutableListOf(),
            val singleIcon: String? = ""
        )

        // Holds one price tier of salesPrice. Only the first tier's price is read in this file, by
        // showPrice.
        data class SalesPrice(
            val level: String = "",
            val maxNum: String = "",
            val minNum: String = "",
            val price: String = "",
            val remark: String = ""
        )

        // Uses discountPrice when it is non-empty. Otherwise it falls back to the first salesPrice
        // entry's price, or returns "" when salesPrice is empty. For example, with discountPrice
        // "" and tiers priced "9.90" then "8.50", it returns "9.90". The chosen tier's price is
        // not itself checked for emptiness.
        fun showPrice(): String {
            var data = discountPrice
            if (data.isEmpty()) {
                data = if (salesPrice.isNotNullOrEmpty()) {
                    salesPrice[0].price
                } else {
                    ""
                }
            }
            return data
        }

        // Returns true on the first allGoods entry whose model is non-empty. It returns false when
        // no entry has one, including when allGoods is empty.
        fun isInVisibleModel():Boolean{
            allGoods.forEach {
                if (it.model.isNotNullOrEmpty()){
                    return true
                }
            }
            return false
        }

        // Same scan as isInVisibleModel, but over each entry's cIcon list. It is not the negation
        // of isEmptyCicon: with an empty allGoods, both return false.
        fun isInVisibleCicon():Boolean{
            allGoods.forEach {
                if (it.cIcon.isNotNullOrEmpty()){
                    return true
                }
            }
            return false
        }

        // The isEmpty* checks are true only when allGoods is non-empty and no entry has the value
        fun isEmptyBicon():Boolean{
            // result starts false, so an empty allGoods gives false. Any entry with a non-empty
            // bIcon returns false at once. For example, entries [no bIcon, no bIcon] give true,
            // while [no bIcon, bIcon] give false.
            var result = false
            allGoods.forEach {
                if (it.bIcon.isNotNullOrEmpty()){
                    return false
                }else{
                    result = true
                }
            }
            return result
        }

        // Follows the same rule as isEmptyBicon, applied to cIcon. For example, two entries that
        // both lack a cIcon give true.
        fun isEmptyCicon():Boolean{
            var result = false
            allGoods.forEach {
                if (it.cIcon.isNotNullOrEmpty()){
                    return false
                }else{
                    result = true
                }
            }
            return result
        }

        // Follows the same rule as isEmptyBicon, applied to the priceIcon string.
        fun isEmptyPriceIcon():Boolean{
            var result = false
            allGoods.forEach {
                if (it.priceIcon.isNotNullOrEmpty()){
                    return false
                }else{
                    result = true
                }
            }
            return result
        }

        // Describes one specification dimension of the goods, with its id and text, and the list
        // of values it offers.
        data class SpuSpec(
            val specId: String = "",
            val specText: String = "",
            val specifications: List<Specification> = mutableListOf()
        ) {

            data class Specification(
                val specValueId: String = "",
                val specValueText: String = ""
            )
        }
    }

    /**
     * Has its own closeDesc as well as a Close object that carries another closeDesc. Nothing in
     * this class ties the two together.
     */
    data class StoreInfo(
        val logo: String = "",
        val storeCode: String = "",
        val storeName: String = "",
        val storeStatus: String = "",
        val showStatus: String = "",
        val closeDesc: String = "",
        val close: Close = Close(),
        val tags: List<String> = mutableListOf()
    ) {
        /**
         * Groups closure details for a store; its storeCode is kept separately from StoreInfo's
         * own storeCode.
         */
        data class Close(
            val storeCode: String = "",
            val closeType: String = "",
            val closeTypeDesc: String = "",
            val businessDate: String = "",
            val closeDesc: String = ""
        )
    }
}
