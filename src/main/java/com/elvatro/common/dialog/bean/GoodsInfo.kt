/*
 * Holds the data for one goods item: price and stock texts, sale and selection states, promotion
 * references and display icons. Every property starts with a non-null default (an empty string, an
 * empty list or a freshly built nested object), so readers need no null checks on a new instance.
 * Status values such as selected and isOverStock are kept as strings, so callers compare text
 * rather than test booleans.
 */
package com.elvatro.common.dialog.bean

import java.util.ArrayList

class GoodsInfo {
    /**
     * The lists are typed as read-only List but start as ArrayList; to change the contents through
     * this type, assign a new list.
     */
    var aIcon: List<String> = ArrayList()
    var bIcon: List<String> = ArrayList()
    var brandId: String=""
    var buyNum: String=""
    var currentPrice: String=""
    var deliveryTimeTips: String=""
    var displayGroup: String=""
    var estimateWord: String=""
    var estimatedPrice: String=""
    var flagInfo: List<FlagInfo> = ArrayList()
    /**
     * Built when the item is created, so each GoodsInfo has its own instance and this is never
     * null.
     */
    var freeShippingTips=FreeShippingTips()
    var fullFoldIcon: String=""
    var goodsIconBanner: String=""
    var skuId: String=""
    var traceId: String=""
    var goodsName: String=""
    var guideIcon: String=""
    var icon: String=""
    var index: String=""
    var isOverStock: String=""
    var isMultSpecs: String=""
    var itemPromotionIcon: String=""
    var labela: List<String> = ArrayList()
    var minOrder: String=""
    var presellStatus: String=""
    var promotionId: String=""
    var promotionTargetIcon: List<String> = ArrayList()
    var saleQty: String=""
    var salesLimitCount: String=""
    var salesMode: String=""
    var selected: String=""
    var sellOutWord: String=""
    var sharePromotionId: String=""
    var sharePromotionInfo: List<SharePromotionInfo> = ArrayList()
    var promotionInfos: List<PromotionInfos> = ArrayList()
    var sharePromotionTips: String=""
    var shopId: String=""
    var showEstimatePrice: String=""
    var skuCode: String=""
    var statusWord: String=""
    var stockWord: String=""
    var supplierId: String=""
    var unitName: String=""
    var specification: String=""
    var currentSpecName: String=""
    var depositAmount: String=""
    var depNo: String=""
    var depSubNo: String=""
    var multiPriceWord: String=""
    var newSaleQuantity: String=""
    var itemName: String=""
    var salesPrice: List<SalesPrice> = ArrayList()
    var priceIcon: String=""
    var addText: String=""
    var isSelectedOut: String=""
    var model: String=""
    /**
     * Unlike the string status fields, this is a real Boolean, and it defaults to true, so a new
     * item starts selectable.
     */
    var selectable=true
    var unSelectableReason: String=""
    var isRuleLimit: String=""
    val discountPrice=""


}
