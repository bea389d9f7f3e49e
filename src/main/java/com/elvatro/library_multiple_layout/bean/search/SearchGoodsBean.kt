/*
 * Holds a search result as a list of goods entries, a tip and a recommendation context string.
 * Each entry extends BaseMultipleLayoutBean and maps its mutable type field onto itemType, so one
 * list can mix several layouts. Entries carry nested icon, promotion and tiered price data, and
 * can themselves hold nested entries in recommendGoods and allGoods. Helper methods scan those
 * nested lists and iconList to decide what is shown, parse skuNum and pick the shown price. Every
 * constructor parameter has a default, so any of these classes can be built with no arguments.
 */
package com.elvatro.library_multiple_layout.bean.search

import com.elvatro.common.entity.Icon
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.shop.SpuSpec

/**
 * goodsInfo is a mutable list, so entries can be added or replaced in place; recContextInfo is the
 * only reassignable field here and may be set to null even though it starts as an empty string.
 */
data class SearchGoodsBean(
    val goodsInfo: MutableList<SearchGoodsAllBean> = mutableListOf(),
    val tip: Tip = Tip(),
    var recContextInfo: String? = ""
) {
    data class Tip(
        val detail: Detail = Detail(),
        val type: String = ""
    ) {
        data class Detail(
            val content: String = "",
            val origin: String = "",
            val rewrite: String = ""
        )
    }

    /**
     * Every field is optional with an empty or zero default, so a missing value reads as an empty
     * string or an empty list rather than null, except source and scene, which are nullable.
     */
    data class SearchGoodsAllBean(
        var brandFestName: String = "",
        var brandFestUrl: String = "",
        var brandCode: String = "",
        val advanceDate: String = "",//预售信息提示
        val aIcon: List<String> = mutableListOf(),
        val brandId: String = "",
        val canUseCoin: String = "",
        val categoryId: String = "",
        val cIcon: List<String> = mutableListOf(),
        val bIcon: List<String> = mutableListOf(),
        val cIconForDetail: CiconForDetail = CiconForDetail(),
        val enabled: String = "",
        val estimatePrice: String = "",
        val estimatePriceContent: String = "",
        val flagIconsAll: List<String> = mutableListOf(),
        val goodsDetailCouponInfo: MutableList<Any> = mutableListOf(),
        val goodsListCouponIcons: List<String> = mutableListOf(),
        val goodsName: String = "",
        val icon: String = "",
        val isAdvance: String = "",
        val isCommon: String = "",
        val itemId: String = "",
        val addText: String = "",
        val itemName: String = "",
        val labelA: List<String> = mutableListOf(),
        val labelB: List<String> = mutableListOf(),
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
        val recentlyPurchased: String = "", // 最近购买
        val saleQty: String = "",
        val newSaleQuantity: String = "",   //销售量
        val salesMode: String = "",
        val salesPrice: List<SalesPrice> = mutableListOf(),
        val skuCode: String = "",
        val skuId: String = "",
        val traceId: String = "",
        val skuNum: String = "0",
        val source: String? = null,
        val special: String = "",
        val spuSpecs: List<SpuSpec> = mutableListOf(),
        val status: String = "",
        val stockNum: String = "",
        val stockStatus: String = "",
        val stockWord: String = "",
        val depositAmount: String = "", //定金
        val finalPaymentAmount: String = "", //尾款
        val depositEndTime: String = "", //预售定金支付结束时间
        val finalPaymentStartTime: String = "", //预售尾款支付开始时间
        val floorPriceTips:String = "", // 保底价
        val storeCode: String = "",
        val supplierId: String = "",
        val tradeChannel: String = "",
        val tradeType: String = "",
        val unitName: String = "",
        val volume: String = "",
        val weight: String = "",
        val worryFree: String = "",
        val storeName:String = "",
        val discountPrice:String = "",
        val priceTips:String = "",
        val priceIcon: String = "",
        val goodsIconBanner: String = "",
        val recent: String = "",
        var addNum: Int = 0,
        var type: Int = 1,
        var spanSize: Int = 3, //可在外部修改
        var storeBean: SearchGoodsStoreBean.GoodsInfo = SearchGoodsStoreBean.GoodsInfo(),
        var storeHeadBean: SearchGoodsStoreBean.StoreInfo = SearchGoodsStoreBean.StoreInfo(),
        var recommendGoods: MutableList<SearchGoodsAllBean> = mutableListOf(),
        var allGoods: MutableList<SearchGoodsAllBean> = mutableListOf(),
        var landingPageAddUrl: String = "",
        var landingPageAtlasUrl: String = "",
        var iconList: MutableList<Icon> = mutableListOf(),// 价格ic、商品ic
        var scene: String? = "",
    ): BaseMultipleLayoutBean(){

        // Reading or writing itemType goes straight to type, so both always hold the same value; a
        // new entry reports layout type 1 until changed.
        override var itemType: Int
            get() = type
            set(value) {
                type = value
            }

        data class CiconForDetail(
            val button: String = "",
            val icon: String = "",
            val otherIcon: List<String> = mutableListOf()
        )

        // Unlike most fields, several promotion fields here default to null, so callers must
        // null-check them before use.
        data class PromotionInfo(
            val activityId: String = "",
            val deskillBackIcon: String? = null,
            val deskillBackImg: String? = null,
            val distanceEndTime: String = "",
            val endTime: String = "",
            val favourablePrice: String? = null,
            val goodsId: String = "",
            val heapBackImg: String? = null,
            val multiIcon: String? = null,
            val multiType: String? = null,
            val promotionDiscount: String? = null,
            val promotionId: String? = null,
            val promotionType: String? = null,
            val isNewCustomer: String = "",
            val rebateLevel: List<Any> = mutableListOf(),
            val singleIcon: String = ""
        )

        // The quantity bounds and price are kept as text; nothing in this class parses them.
        data class SalesPrice(
            val level: String = "",
            val maxNum: String = "",
            val minNum: String = "",
            val price: String = "",
            val remark: String = ""
        )

        fun skuNumToSafeInt():Int {
            /**
             * An empty skuNum gives 0 and "3" gives 3; any other text that is not an integer makes
             * toInt throw NumberFormatException.
             */
            return if (skuNum.isEmpty()) 0 else skuNum.toInt()
        }

        // 商品列表是否隐藏
        fun isInVisibleModel(): Boolean {
            // The flag turns true once any entry in allGoods has a non-empty model; an empty
            // allGoods gives false.
            var isEmpty = false
            allGoods.forEach {
                if (it.model.isNotEmpty()) isEmpty = true
            }
            return isEmpty
        }

        // 商品列表是否隐藏
        fun isInVisibleCicon(): Boolean {
            // The flag turns true once any entry in allGoods has a non-empty cIcon list; an empty
            // allGoods gives false.
            var isEmpty = false
            allGoods.forEach {
                if (it.cIcon.isNotEmpty()) isEmpty = true
            }
            return isEmpty
        }

        //商品ic
        fun isEmptyBicon(): Boolean {
            // The return inside the inline forEach leaves the whole method, so the first icon
            // whose bIcon passes isNotNullOrEmpty gives false at once. If no icon passes, the
            // result is true when iconList has at least one item and false when it is empty, e.g.
            // two icons with no bIcon give true.
            var isEmpty = false
            iconList.forEach {
                if (it.bIcon.isNotNullOrEmpty()) return false
                isEmpty = true
            }
            return isEmpty
        }

        fun isEmptyCicon(): Boolean {
            // Same scan as isEmptyBicon but on cIcon: false on the first icon that has one, true
            // when a non-empty iconList has none, false when iconList is empty.
            var isEmpty = false
            iconList.forEach {
                if (it.cIcon.isNotNullOrEmpty()) return false
                isEmpty = true
            }
            return isEmpty
        }

        //价格ic
        fun isEmptyPriceIcon(): Boolean {
            // Same scan on priceIcon, including the false result for an empty iconList.
            var isEmpty = false
            iconList.forEach {
                if (it.priceIcon.isNotNullOrEmpty()) return false
                isEmpty = true
            }
            return isEmpty
        }

        fun showPrice(): String{
            // The shown price is discountPrice alone, not salesPrice or estimatePrice, and is an
            // empty string when that field was not supplied.
            return discountPrice
        }

    }
}
