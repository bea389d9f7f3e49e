/*
 * Data classes for a home-page goods search result: a list of goods entries plus a tip. Each entry
 * extends BaseMultipleLayoutBean and reports its layout type from its own mutable type field. It
 * also has helpers that read the cart quantity as an Int and choose the price to show. The nested
 * classes describe promotions, tiered prices and spec groups. Every property has a default, so any
 * class here can be built with no arguments.
 */
package com.elvatro.user.entity

import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

/**
 * Describe:首页搜索货源 返回对象
 */
data class SearchGoodsBean(
    val goodsInfo: List<SearchGoodsAllBean> = arrayListOf(),//推荐搜索的商品列表
    val tip: Tip = Tip()
) {
    /**
     * One goods entry. It is mostly read-only strings. Only addNum, type, spanSize and
     * recommendGoods are var, so they can change after construction. With no arguments, type is 1,
     * spanSize is 3 and recommendGoods is an empty mutable list.
     */
    data class SearchGoodsAllBean(
        val advanceDate: String = "",
        val floorPriceTips: String = "", //到手价爆料
        val aIcon: List<String> = arrayListOf(),//底部价格bigIcon 显示
        val brandId: String = "",
        val brandFestName: String = "", //品牌名称不带图
        val brandName: String = "",//品牌名称带图的url
        val brandCode: String = "",
        val brandFestUrl: String = "",  //品牌节的icon 不带花
        val canUseCoin: String = "",
        val categoryId: String = "",  //类目id
        val cIcon: List<String> = arrayListOf(), //sku列表左上角文字
        val bIcon: List<String> = arrayListOf(),//图前 标与原价相关
        val cIconForDetail: CiconForDetail = CiconForDetail(),
        val enabled: String = "", //1表示可售卖 0 不能
        val estimatePrice: String = "", //最小零售价
        val estimatePriceContent: String = "", //估价爆料
        val flagIconsAll: List<String> = arrayListOf(),//品牌节的url 替代badgs图   图的中间 标与原价相关
        val goodsDetailCouponInfo: List<Any> = arrayListOf(),//查看优惠券
        val goodsListCouponIcons: List<String> = arrayListOf(),//列表内商品icon数组  标
        val goodsName: String = "",//初始商品名字
        val icon: String = "", //标
        val isAdvance: String = "",//是否是returnnum=1 tps特色
        val isCommon: String = "",//是1否0公共库
        val itemId: String = "",
        val itemName: String = "",
        val addText :String ="",//加入购物车下方文字
        val labelA: List<String> = arrayListOf(),//底部价格 littleIcon 显示
        val labelB: List<String> = arrayListOf(),
        val minOrderQuantity: String = "",
        val minUnit: String = "",//起售规格: productCode拼接 例如:6件
        val model: String = "",
        val performanceWays: String = "",//竞价项目
        val prefer: String = "",
        val productCode: String = "",//最小售卖单位
        val productLevel: String = "",
        val productModel: String = "",//型号
        val productType: String = "",//商品类型
        val promotionInfo: PromotionInfo = PromotionInfo(),//活动信息
        val recentlyPurchased: String = "",
        val saleQty: String = "",//售卖数量
        val saleQuantity: String = "",//售卖数量后面的数值带单位
        val newSaleQuantity: String = "",//售卖数量后面的数值带单位
        val salesMode: String = "",
        val salesPrice: List<SalesPrice> = arrayListOf(),//价格区间 阶梯价格
        val skuCode: String = "",//商品名字
        val skuId: String = "",//最小售卖单位id
        val traceId: String = "",
        val skuNum: String = "0", //已加入购物车对应数量
        val source: String = "",//来源
        val special: String = "",
        val spuSpecs: List<SpuSpec> = arrayListOf(),//套餐  规格集合
        val status: String = "",//上下架状态
        val stockNum: String = "",
        val stockStatus: String = "",
        val stockWord: String = "",
        val storeCode: String = "",
        val priceIcon: String = "", //6：到手价爆料   21:询底价
        val priceTips: String = "", //价格提示语
        val supplierId: String = "",
        val tradeChannel: String = "",
        val tradeType: String = "",
        val unitName: String = "",//单位
        val volume: String = "",
        val weight: String = "",
        val worryFree: String = "",//图标
        val storeName: String = "",//商店名字
        val discountPrice: String = "",//价格 企业实际价
        val goodsIconBanner: String = "",
        var addNum: Int = 0,
        var type: Int = 1,
        var spanSize: Int = 3,
        var recommendGoods: MutableList<SearchGoodsAllBean> = mutableListOf(),//推荐商品
    ) : BaseMultipleLayoutBean() {
        // The base class gets the layout type through this getter, which always returns the
        // current type. A default entry therefore reports 1, and one whose type is set to 2
        // reports 2.
        override var itemType: Int get() {
            return type
        }

        // The layout type is only changed through type
            set(value) {}

        // Use this instead of reading skuNum directly. An empty string gives 0, and the default
        // "0" gives 0.
        fun skuNumToSafeInt(): Int {
            // Only the empty case is handled. A value such as "3" gives 3, but text that is not a
            // plain integer, such as "3.0" or " 3", makes toInt throw NumberFormatException.
            return if (skuNum.isNotEmpty()) skuNum.toInt() else 0
        }

        // Picks the display price in order of preference: discountPrice first, then the first tier
        // of salesPrice, then an empty string.
        fun showPrice(): String {
            // A non-empty discountPrice wins outright. For example, discountPrice "9.9" returns
            // "9.9" even when tiers exist.
            return discountPrice.ifEmpty {
                // The check is made before indexing, so an entry with no tiers returns "" instead
                // of failing on salesPrice[0].
                if (salesPrice.isNotNullOrEmpty()) {
                    // Only the first tier is used. With discountPrice "" and tiers priced "12.5"
                    // then "11", the result is "12.5".
                    salesPrice[0].price
                } else {
                    ""
                }
            }
        }


        // Detail-page icon data: one button text, one icon and a list of other icons, each empty
        // by default.
        data class CiconForDetail(
            val button: String = "",
            val icon: String = "",
            val otherIcon: List<String> = arrayListOf()
        )

        // Several properties here are nullable and default to null, while the others default to
        // "". Callers must null-check fields such as promotionId and promotionType. singleIcon is
        // nullable but starts as "".
        data class PromotionInfo(
            val activityId: String = "",
            val deskillBackIcon: String? = null,
            val deskillBackImg: String? = null,
            val distanceEndTime: String = "",
            val endTime: String = "",
            val favourablePrice: String? = null,
            val goodsId: String = "",
            val heapBackImg: String? = null,//图=单品活动背景图
            val multiIcon: String = "",
            val multiType: String = "",
            val promotionDiscount: String? = null,//字+图
            val promotionId: String? = null,
            val promotionType: String? = null,
            val isNewCustomer: String? = null,
            val rebateLevel: List<Any> = arrayListOf(),
            val singleIcon: String? = ""
        )

        // One step of the tiered price list. Every value, including the quantity bounds minNum and
        // maxNum, is a string, so it needs converting before any numeric comparison.
        data class SalesPrice(
            val level: String = "",
            val maxNum: String = "",
            val minNum: String = "",
            val price: String = "",
            val remark: String = ""
        )

        // A named spec group, identified by specId and specText, that holds its selectable values.
        data class SpuSpec(
            val specId: String = "",
            val specText: String = "",
            val specifications: List<Specifications> = arrayListOf()
        ) {
            /**
             * One selectable value inside a spec group.
             */
            data class Specifications(
                val specValueId: String = "",
                val specValueText: String = ""
            )
        }
    }

    /**
     * The tip sent with the search result: a type string and a Detail holding the content text,
     * both empty by default.
     */
    data class Tip(
        val detail: Detail = Detail(),
        val type: String = ""
    ) {
        /**
         * Holds only the tip's content text.
         */
        data class Detail(
            val content: String = ""
        )
    }
}
