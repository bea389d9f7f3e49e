/*
 * Gson-mapped item bean that extends BaseMultipleLayoutBean with a fixed item type and carries the
 * product, price, stock and label data for one entry. Each annotated field reads the JSON key
 * named in its SerializedName, and fields without one fall back to their property names. Nearly
 * every value is a nullable string, including flags and counts, so any parsing or defaulting
 * happens wherever the fields are read.
 */
package com.elvatro.order.entity

import com.google.gson.annotations.SerializedName
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

class BuyAgainNoBean : BaseMultipleLayoutBean() {
    /**
     * This is a constant per class, so every instance reports the same itemType through the base
     * bean.
     */
    override var itemType = 158
    @SerializedName("addText")
    var addText: String? = null

    @SerializedName("brandId")
    var brandId: String? = null

    @SerializedName("buyNum")
    var buyNum: String? = null

    @SerializedName("currentPrice")
    var currentPrice: String? = null

    @SerializedName("currentSpecName")
    var currentSpecName: String? = null

    @SerializedName("deliveryTimeTips")
    var deliveryTimeTips: String? = null

    @SerializedName("discountPrice")
    var discountPrice: String? = null

    @SerializedName("displayGroup")
    var displayGroup: String? = null

    @SerializedName("estimateWord")
    var estimateWord: String? = null

    /**
     * 参考价格
     */
    @SerializedName("estimatedPrice")
    var estimatedPrice: String? = null

    @SerializedName("fullFoldIcon")
    var fullFoldIcon: String? = null

    @SerializedName("goodsIconBanner")
    var goodsIconBanner: String? = null

    @SerializedName("goodsName")
    var goodsName: String? = null

    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("index")
    var index: String? = null

    @SerializedName("isMultSpecs")
    var isMultSpecs: String? = null

    /**
     * Flags such as isOverStock, isMultSpecs, selected and showEstimatePrice are strings rather
     * than booleans, so checks against them must match the exact text in the JSON.
     */
    @SerializedName("isOverStock")
    var isOverStock: String? = null

    @SerializedName("itemPromotionIcon")
    var itemPromotionIcon: String? = null

    @SerializedName("minOrder")
    var minOrder: String? = null

    @SerializedName("presellStatus")
    var presellStatus: String? = null

    @SerializedName("saleQty")
    var saleQty: String? = null

    @SerializedName("salesLimitCount")
    var salesLimitCount: String? = null

    @SerializedName("salesMode")
    var salesMode: String? = null

    @SerializedName("selected")
    var selected: String? = null

    @SerializedName("sharePromotionTips")
    var sharePromotionTips: String? = null

    @SerializedName("shopId")
    var shopId: String? = null

    @SerializedName("showEstimatePrice")
    var showEstimatePrice: String? = null

    @SerializedName("skuCode")
    var skuCode: String? = null

    @SerializedName("skuId")
    var skuId: String? = null

    /**
     * This is the only plain scalar that is an Int instead of a string; it stays 0 when the key is
     * absent.
     */
    @SerializedName("skuNum")
    var skuNum = 0

    @SerializedName("specification")
    var specification: String? = null

    @SerializedName("statusWord")
    var statusWord: String? = null

    @SerializedName("storeCode")
    var storeCode: String? = null

    @SerializedName("supplierId")
    var supplierId: String? = null

    @SerializedName("unitName")
    var unitName: String? = null

    /**
     * These two have no SerializedName, so Gson maps them by property name; isShowTitle stays
     * false when its key is missing.
     */
    var isShowTitle = false
    var invalidWords:String? = null

    /**
     * The icon and label lists start empty, so code needs no null check when their keys are
     * missing; an explicit JSON null still sets the field to null through Gson reflection.
     */
    @SerializedName("promotionTargetIcon") // 商品推广标
    var promotionTargetIcon: MutableList<String> = mutableListOf()

    @SerializedName("aIcon") // 品牌标
    var aIcon: MutableList<String> = mutableListOf()

    @SerializedName("labelA") // 栏目标
    var labelA: MutableList<String> = mutableListOf()

    @SerializedName("bIcon")
    var bIcon: MutableList<String> = mutableListOf()

    @SerializedName("stockWord") // 有货状态
    var stockWord: String? = null

    /**
     * Stock and sold-out texts are separate fields, and both stay null unless the JSON supplies
     * them.
     */
    @SerializedName("sellOutWord")//卖完状态
    var sellOutWord:String? = null

    //型号
    var model: String = ""

}
