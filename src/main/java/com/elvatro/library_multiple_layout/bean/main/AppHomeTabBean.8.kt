package com.elvatro.library_multiple_layout.bean.main

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null Kotlin type, but Gson fills fields by reflection, so a key missing
 * from the JSON leaves null in a field the compiler treats as non-null.
 */
data class AppHomeTabBean(
    val deviceId: String,
    val serialId: String,
    val module: Module,
    val sign: String,
    val showInView: String,
    val showOutView: String,
    val pageCode: String,
    val traceId: String,
) {

    /**
     * Module itself holds only recListId; GoodsInfo is a nested type here, not a property, so no
     * goods list is parsed into Module.
     */
    data class Module(          val recListId: String
    ) {

        /**
         * The three isEmpty flags are default arguments, so they are computed only when this
         * constructor runs. For example, bIcon = emptyList() gives isEmptyBicon = true, and
         * priceIcon = " " gives isEmptyPriceIcon = true because isBlank ignores whitespace. Gson
         * does not run this constructor because the class has no no-arg constructor, so after
         * parsing the flags are false unless the JSON sets them.
         */
        data class GoodsInfo(
            @SerializedName("priceTips")
            val priceTips: String,//商品价格提示
            @SerializedName("priceIcon")
            val priceIcon: String,//商品价格提示图标
            @SerializedName("advanceDate")
            val advanceDate: String,
            @SerializedName("aIcon")
            val aIcon: List<String>,
            @SerializedName("bIcon")
            val bIcon: List<String>,
            @SerializedName("brandId")
            val brandId: String,//品牌id
            @SerializedName("canUseCoin")
            val canUseCoin: String,
            @SerializedName("categoryId")
            val categoryId: String,//分类id
            @SerializedName("cIcon")
            val cIcon: List<String>,
            @SerializedName("discountPrice")
            val discountPrice: String,//到手价
            @SerializedName("enabled")
            val enabled: String,
            @SerializedName("estimatePrice")
            val estimatePrice: String,//预估到手价
            @SerializedName("estimatePriceContent")
            val estimatePriceContent: String,//预估到手价描述
            @SerializedName("goodsName")
            val goodsName: String,//商品名称
            @SerializedName("icon")
            val icon: String,//icon图片
            @SerializedName("isAdvance")
            val isAdvance: String,
            @SerializedName("isCommon")
            val isCommon: String,
            @SerializedName("itemId")
            val itemId: String,
            @SerializedName("itemName")
            val itemName: String,
            @SerializedName("minOrderQuantity")
            val minOrderQuantity: String,//最小起订量
            @SerializedName("minUnit")
            val minUnit: String,//最小单位
            @SerializedName("model")
            val model: String,
            @SerializedName("originPrice")
            val originPrice: String,//原价
            @SerializedName("performanceWays")
            val performanceWays: String,
            @SerializedName("prefer")
            val prefer: String,
            @SerializedName("productCode")
            val productCode: String,//商品编码
            @SerializedName("productLevel")
            val productLevel: String,//商品分级
            @SerializedName("productModel")
            val productModel: String,//商品型号
            @SerializedName("productType")
            val productType: String,//商品类型
            @SerializedName("promotionInfo")
            val promotionInfo: PromotionInfo,//营销信息
            @SerializedName("recentlyPurchased")
            val recentlyPurchased: String,//最近购买过
            @SerializedName("saleQty")
            val saleQty: String,//销售量
            @SerializedName("saleQuantity")
            val saleQuantity: String,//销售量
            @SerializedName("salesMode")
            val salesMode: String,//销售模式
            @SerializedName("salesPrice")
            val salesPrice: List<SalesPrice>,//销售价格
            @SerializedName("skuCode")
            val skuCode: String,//sku编码
            @SerializedName("skuId")
            val skuId: String,//商品sku的id
            @SerializedName("traceId")
            val traceId: String,
            @SerializedName("source")
            val source: String,//来源
            @SerializedName("special")
            val special: String,
            @SerializedName("status")
            val status: String,//上下架状态
            @SerializedName("storeCode")
            val storeCode: String,
            @SerializedName("supplierId")
            val supplierId: String,//供应商id
            @SerializedName("tradeChannel")
            val tradeChannel: String,
            @SerializedName("tradeType")
            val tradeType: String,
            @SerializedName("unitName")
            val unitName: String,//计量单位
            @SerializedName("volume")
            val volume: String,//体积
            @SerializedName("weight")
            val weight: String,//重量
            @SerializedName("worryFree")
            val worryFree: String,
            @SerializedName("skuNum")
            val skuNum: String,
            @SerializedName("stockNum")
            val stockNum: String,
            @SerializedName("sellOutWord")
            val sellOutWord: String,//断货提示
            val purchaseTimes: String,//购买次数

            val goodsIconBanner: String,
            val addText: String,

            var isEmptyBicon: Boolean = bIcon.size == 0,
            var isEmptyCicon: Boolean = cIcon.size == 0,
            var isEmptyPriceIcon: Boolean = priceIcon.isBlank()
        ) {
        }
    }
}
