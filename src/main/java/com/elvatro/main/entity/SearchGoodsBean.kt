/*
 * Models one page of search results: a list of goods entries plus a tip made of a type and a
 * content text. Every field has a default, so a missing value yields an empty string, zero or an
 * empty list instead of null, except inside PromotionInfo. Each SearchGoodsAllBean is also a row
 * for a multi-layout list: its mutable type feeds itemType, and its mutable spanSize, store beans
 * and recommendGoods hold values set after construction. showPrice chooses the price to display
 * from the entry's own price fields.
 */
package com.elvatro.main.entity

import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

/**
 * Describe:列表数据
 */
data class SearchGoodsBean(
        val goodsInfo: MutableList<SearchGoodsAllBean> = mutableListOf(),
        val tip: Tip = Tip()
) {
    data class Tip(
            val detail: Detail = Detail(),
            val type: String = ""
    ) {
        data class Detail(
                val content: String = ""
        )
    }

    /**
     * The val fields hold the goods data itself. The var fields (addNum, type, spanSize,
     * storeGoodsBean, storeHeadBean, recommendGoods) can be changed after the object is built;
     * spanSize defaults to 3 and type defaults to 1.
     */
    data class SearchGoodsAllBean(
            val advanceDate: String = "",
            val aIcon: MutableList<String> = mutableListOf(),
            val brandId: Int = 0,
            val canUseCoin: Int = 0,
            val categoryId: Int = 0,
            val cIcon: MutableList<String> = mutableListOf(),
            val bIcon: MutableList<String> = mutableListOf(),
            val cIconForDetail: CiconForDetail = CiconForDetail(),
            val enabled: Int = 0,
            val estimatePrice: Int = 0,
            val estimatePriceContent: String = "",
            val flagIconsAll: MutableList<String> = mutableListOf(),
            val goodsDetailCouponInfo: MutableList<Any> = mutableListOf(),
            val goodsListCouponIcons: MutableList<String> = mutableListOf(),
            val goodsName: String = "",
            val icon: String = "",
            val isAdvance: String = "",
            val isCommon: Int = 0,
            val itemId: Int = 0,
            val itemName: String = "",
            val labelA: MutableList<String> = mutableListOf(),
            val labelB: MutableList<String> = mutableListOf(),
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
            val salesPrice: MutableList<SalesPrice> = mutableListOf(),
            val skuCode: String = "",
            val skuId: Int = 0,
            val traceId: String = "",
            val skuNum: String = "",
            val source: Int = 0,
            val special: Int = 0,
            val spuSpecs: MutableList<SpuSpec> = mutableListOf(),
            val status: Int = 0,
            val stockNum: String = "",
            val stockStatus: String = "",
            val stockWord: String = "",
            val storeCode: String = "",
            val supplierId: Int = 0,
            val tradeChannel: String = "",
            val tradeType: Int = 0,
            val unitName: String = "",
            val volume: Double = 0.0,
            val weight: Double = 0.0,
            val worryFree: Int = 0,
            val storeName: String = "",
            val discountPrice: String = "",//折扣价，为空时取阶梯价首档
            var addNum: Int = 0,//添加数量
            var type: Int = 1,  //列表项布局类型
            var spanSize: Int = 3,
            var storeGoodsBean: MainGoodStoreBean.GoodsInfo = MainGoodStoreBean.GoodsInfo(),//商城商品
            var storeHeadBean: MainGoodStoreBean.StoreInfo = MainGoodStoreBean.StoreInfo(),  //显示商店head
            var recommendGoods: MutableList<SearchGoodsAllBean> = mutableListOf(),//大家还在看

            ) : BaseMultipleLayoutBean() {
        // The getter always returns type and the setter discards its argument, so the layout can
        // only be changed through type. For example, assigning itemType = 2 while type is 1 still
        // reads back as 1.
        override var itemType: Int
            get() = type
            set(value) {}

        data class CiconForDetail(
                val icon: String = "",
                val button: String = "",
                val otherIcon: MutableList<String> = mutableListOf()
        )

        // Unlike the other nested beans, most fields here are nullable and default to null, so
        // callers must handle null. goodsId, multiIcon, multiType and rebateLevel are the non-null
        // exceptions, and singleIcon is nullable but defaults to an empty string.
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

        // One price tier, with the quantity range held in minNum and maxNum and the price kept as
        // a string. showPrice reads only the first element of salesPrice, so the order of that
        // list decides the fallback price.
        data class SalesPrice(
                val level: Int = 0,
                val maxNum: Int = 0,
                val minNum: Int = 0,
                val price: String = "",
                val remark: String = ""
        )

        // One spec group of the goods, with its id, its text and the list of values that group
        // offers.
        data class SpuSpec(
                val specId: Int = 0,
                val specText: String = "",
                val specifications: MutableList<Specifications> = mutableListOf()
        ) {
            data class Specifications(
                    val specValueId: Int = 0,
                    val specValueText: String = ""
            )
        }

        // Returns discountPrice when it is non-empty, otherwise the price of the first salesPrice
        // tier, otherwise an empty string. For example, with discountPrice "" and tiers priced
        // "9.90" then "8.50", the result is "9.90". With discountPrice "7.00", the result is
        // "7.00" whatever the tiers hold.
        fun showPrice(): String {
            var price = discountPrice
            if (price.isEmpty()) {
                // The emptiness check on salesPrice comes before salesPrice[0] is read, which
                // keeps that index access from running on an empty list.
                price = if (isNotNullOrEmpty(salesPrice)) {
                    salesPrice[0].price
                } else {
                    ""
                }

            }
            return price
        }


    }
}
