/*
 * Holds one search result that pairs a list of goods with the store they come from. Every field
 * has a default, so an object can still be built when the data behind it leaves fields out. Each
 * goods entry carries its own price tiers, promotion, specs and icon list. showPrice picks which
 * price to display, and the three isEmpty checks scan iconList for icons of one kind. StoreInfo
 * nests a Close record that describes a closure.
 */
package com.elvatro.library_multiple_layout.bean.search

import com.elvatro.common.entity.Icon
import com.elvatro.common.ext.isNotNullOrEmpty

/**
 * Both properties have defaults, so the class can be constructed with no arguments and yields an
 * empty goods list and a blank store.
 */
data class SearchGoodsStoreBean(
    val goodsInfo: List<GoodsInfo> = ArrayList(),
    val storeInfo: StoreInfo = StoreInfo()
) {

    /**
     * Numeric values are kept as strings, with defaults that differ: skuNum starts at "0" while
     * stockNum starts at "". source is the only nullable property and iconList the only
     * reassignable one.
     */
    data class GoodsInfo(
            val advanceDate: String = "",
            val aIcon: List<String> = ArrayList(),
            val brandId: String = "",
            val canUseCoin: String = "",
            val categoryId: String = "",
            val cIcon: List<String> = ArrayList(),
            val bIcon: List<String> = ArrayList(),
            val cIconForDetail: SearchGoodsBean.SearchGoodsAllBean.CiconForDetail = SearchGoodsBean.SearchGoodsAllBean.CiconForDetail(),
            val enabled: String = "",
            val estimatePrice: String = "",
            val estimatePriceContent: String = "",
            val flagIconsAll: List<String> = ArrayList(),
            val goodsDetailCouponInfo: List<Any> = ArrayList(),
            val goodsListCouponIcons: List<String> = ArrayList(),
            val goodsName: String = "",
            val icon: String = "",
            val isAdvance: String = "",
            val isCommon: String = "",
            val itemId: String = "",
            val addText: String = "",
            val itemName: String = "",
            val labelA: List<String> = ArrayList(),
            val labelB: List<String> = ArrayList(),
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
            val salesPrice: List<SalesPrice> = arrayListOf(),
            val skuCode: String = "",
            val skuId: String = "",
            val traceId: String = "",
            val skuNum: String = "0",
            val source: String? = null,
            val special: String = "",
            val spuSpecs: List<SpuSpec> = arrayListOf(),
            val status: String = "",
            val stockNum: String = "",
            val stockStatus: String = "",
            val stockWord: String = "",
            val storeCode: String = "",
            val supplierId: String = "",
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
            var iconList: List<Icon> = ArrayList()
    ) {
        // Returns discountPrice unless it is empty, then the first tier's price, then "". For
        // example, an empty discountPrice with tiers priced "9.90" and "8.50" gives "9.90". A
        // discountPrice of only spaces is not empty and is returned as it is.
        fun showPrice():String{
            return discountPrice.ifEmpty { if(salesPrice.isNotEmpty()) salesPrice[0].price else "" }
        }

        // An empty iconList yields false
        fun isEmptyBicon(): Boolean{
            // isEmpty becomes true only after at least one icon has been checked, so a non-empty
            // list in which no icon has a bIcon yields true. With two icons, where only the second
            // has a bIcon, the loop returns false on the second.
            var isEmpty = false
            for (icon in iconList){
                if(icon.bIcon.isNotNullOrEmpty())
                    return false
                isEmpty = true
            }
            return isEmpty
        }

        // Same scan as isEmptyBicon but over cIcon: it is true only when iconList has icons and
        // none of them passes isNotNullOrEmpty on cIcon.
        fun isEmptyCicon(): Boolean{
            var isEmpty = false
            for (icon in iconList){
                if(icon.cIcon.isNotNullOrEmpty()){
                    return false
                }
                isEmpty = true
            }
            return isEmpty
        }

        // Same scan again, over priceIcon: an empty iconList gives false, and any icon with a
        // priceIcon ends the loop with false.
        fun isEmptyPriceIcon(): Boolean{
            var isEmpty = false
            for (icon in iconList){
                if(icon.priceIcon.isNotNullOrEmpty()){
                    return false
                }
                isEmpty = true
            }
            return isEmpty
        }

        // Most text properties default to null, but singleIcon is nullable and still defaults to
        // "". The time values are Ints that default to 0.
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

        // One price tier. showPrice reads only the price of the first tier and ignores level,
        // quantity bounds and remark.
        data class SalesPrice(
                val level: String = "",
                val maxNum: String = "",
                val minNum: String = "",
                val price: String = "",
                val remark: String = ""
        )

        // Groups the selectable values under one spec, and each value has its own id and text.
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

    }

    /**
     * closeDesc exists both here and in the nested Close. They are separate values, and nothing in
     * this class keeps them the same.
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
     * Close is declared beside StoreInfo rather than inside it, and it carries its own storeCode
     * apart from the store's.
     */
    data class Close(
            val storeCode: String = "",
            val closeType: String = "",
            val closeTypeDesc: String = "",
            val businessDate: String = "",
            val closeDesc: String = ""
    )

}
