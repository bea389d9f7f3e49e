/*
 * Holds one goods row of a result parsed from JSON by Gson, with each field bound to its key by
 * @SerializedName. Because it extends BaseMultipleLayoutBean and sets itemType, a multi-layout
 * list can show it as its own row kind. Nearly every scalar, prices and quantities included,
 * arrives as a nullable String, so readers must null-check and parse it.
 */
package com.elvatro.order.entity

import com.google.gson.annotations.SerializedName
import com.elvatro.common.dialog.bean.PromotionInfo
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

class BuyAgainOkBean:BaseMultipleLayoutBean(){
    @SerializedName("skuId")
    var skuId: String? = null

    @SerializedName("index")
    var index: String? = null

    @SerializedName("shopId")
    var shopId: String? = null

    @SerializedName("goodsName")
    var goodsName: String? = null

    @SerializedName("salesMode")
    var salesMode: String? = null

    @SerializedName("specification")
    var specification: String? = null

    /**
     * Prices are kept as text, so any sum or comparison must parse them first and cope with null
     * or non-numeric values.
     */
    @SerializedName("currentPrice")
    var currentPrice: String? = null

    @SerializedName("estimatedPrice")
    var estimatedPrice: String? = null

    @SerializedName("minOrder")
    var minOrder: String? = null

    @SerializedName("traceId")
    var traceId: String? = null

    @SerializedName("goodsIconBanner")
    var goodsIconBanner: String? = null

    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("stockWord")
    var stockWord: String? = null

    /**
     * Flags such as this one and isMultSpecs are strings rather than booleans, so checks compare
     * text values.
     */
    @SerializedName("selected")
    var selected: String? = null

    @SerializedName("isMultSpecs")
    var isMultSpecs: String? = null

    @SerializedName("deliveryTimeTips")
    var deliveryTimeTips: String? = null

    @SerializedName("showEstimatePrice")
    var showEstimatePrice: String? = null

    @SerializedName("currentSpecName")
    var currentSpecName: String? = null

    @SerializedName("estimateWord")
    var estimateWord: String? = null

    @SerializedName("saleQty")
    var saleQty: String? = null

    @SerializedName("sellOutWord")
    var sellOutWord: String? = null

    @SerializedName("sharePromotionTips")
    var sharePromotionTips: String? = null

    @SerializedName("supplierId")
    var supplierId: String? = null

    @SerializedName("brandId")
    var brandId: String? = null

    @SerializedName("unitName")
    var unitName: String? = null

    @SerializedName("storeCode")
    var storeCode: String? = null

    @SerializedName("skuCode")
    var skuCode: String? = null
    //1 :疑似无货
    @SerializedName("isOverStock")
    var isOverStock: String? = null

    @SerializedName("displayGroup")
    var displayGroup: String? = null

    @SerializedName("itemPromotionIcon")
    var itemPromotionIcon: String? = null

    @SerializedName("discountPrice")
    var discountPrice: String? = null
    //真实下单数量
    @SerializedName("skuNum")
    var skuNum: Int = 0

    /**
     * 是否预售 1不可售 2可售
     */
    @SerializedName("presellStatus")
    var presellStatus: String? = null

    /**
     * 限购
     */

    @SerializedName("salesLimitCount")
    var salesLimitCount: String? = null

    @SerializedName("addText")
    var addText: String? = null

    @SerializedName("fullFoldIcon")
    var fullFoldIcon: String? = null
    /**
     * Starts at the same value for every instance, and the multi-layout list uses it to pick this
     * row's layout.
     */
    override var itemType = 157

    /**
     * Lists start empty, so a missing key leaves an empty list rather than null, because Gson uses
     * this class's no-argument constructor.
     */
    @SerializedName("aIcon")
    var aIcon: MutableList<String> = arrayListOf()

    @SerializedName("bIcon")
    var bIcon: MutableList<String> = arrayListOf()

    /**
     * Defaults to the text "0" rather than null when the key is absent.
     */
    @SerializedName("buyNum")
    var buyNum:String? = "0"

    @SerializedName("labelA")
    var labelA: MutableList<String> = arrayListOf()

    @SerializedName("promotionTargetIcon")
    var promotionTargetIcon: MutableList<String> = arrayListOf()

    /**
     * Each entry reuses the nested SalesPrice type of BuyAgainBean.
     */
    @SerializedName("salesPrice")
    var salesPrice: MutableList<BuyAgainBean.SalesPrice> = arrayListOf()

    @SerializedName("priceIcon")
    var priceIcon = ""

    @SerializedName("cIcon")
    var cIcon: MutableList<String> = arrayListOf()

    @SerializedName("model")
    var model = ""

    /**
     * Each bean gets its own PromotionInfo instance, so edits to one row's promotion data do not
     * touch another row's.
     */
    @SerializedName("promotionInfo")
    var promotionInfo = PromotionInfo()

}
