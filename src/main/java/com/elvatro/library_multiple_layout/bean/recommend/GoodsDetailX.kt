/*
 * Holds one product's detail values as a mutable holder with no behavior. Every property has a
 * non-null default, so a new instance has empty strings, empty lists, false booleans and newly
 * built nested objects rather than nulls. Most values, including ones named as flags, prices,
 * quantities or stock, are stored as strings, so any caller that needs a number or a truth value
 * must parse the text itself.
 */
package com.elvatro.library_multiple_layout.bean.recommend

/**
 * The empty primary constructor lets an instance be created with no arguments and then filled in
 * by assigning properties one at a time.
 */
class GoodsDetailX() {
    /**
     * Each list property gets its own new mutable list per instance, so adding to one object's
     * list never changes another object's.
     */
    var aIcon: MutableList<String> = mutableListOf()
    var addText: String = ""
    var advanceDate: String = ""
    var areaNoSale: String = ""
    var bIcon: MutableList<String> = mutableListOf()
    var basisPrice: String = ""
    var bizOrgCode: String = ""
    var bizOrgType: String = ""
    var brandId: String = ""
    var cIcon: MutableList<String> = mutableListOf()
    /**
     * Starts as a new CIconForDetail instance, so reading it before any assignment does not return
     * null.
     */
    var cIconForDetail: CIconForDetail = CIconForDetail()
    var canUseCoin: String = ""
    var categoryId: String = ""
    var channels: MutableList<Channel> = mutableListOf()
    var code: String = ""
    var currentSpecName: String = ""
    var deliveryTimeSpan: String = ""
    var discountPrice: String = ""
    var enabled: String = ""
    var estimatePrice: String = ""
    var estimatePriceContent: String = ""
    var flagIconsAll: MutableList<String> = mutableListOf()
    var floorPriceTips: String = ""
    var goodsIconBanner: String = ""
    var goodsName: String = ""
    var icon: String = ""
    var id: String = ""
    var isAdvance: String = ""
    var isAreaPrice: String = ""
    var isCommon: String = ""
    var isForceSign: String = ""
    var isRuleGoods: String = ""
    var itemId: String = ""
    var itemName: String = ""
    var labelA: MutableList<String> = mutableListOf()
    var labelB: MutableList<String> = mutableListOf()
    var minOrderQuantity: String = ""
    var minUnit: String = ""
    var model: String = ""
    var operationMode: String = ""
    var performanceWays: String = ""
    var prefer: String = ""
    var premiumRatio: String = ""
    var priceIcon: String = ""
    var priceTips: String = ""
    var productCode: String = ""
    var productLevel: String = ""
    var productModel: String = ""
    var productType: String = ""
    /**
     * Defaults to an empty PromotionInfo, which carries no properties.
     */
    var promotionInfo: PromotionInfo = PromotionInfo()
    var recentlyPurchased: String = ""
    var saleQty: String = ""
    var saleQuantity: String = ""
    var salesMode: String = ""
    var salesPrice: MutableList<SalesPrice> = mutableListOf()
    var skuCode: String = ""
    var skuId: String = ""
    var source: String = ""
    var special: String = ""
    var status: String = ""
    var stockNum: String = ""
    var stockStatus: String = ""
    var stockWord: String = ""
    var storageId: String = ""
    var storeCode: String = ""
    var supplierId: String = ""
    var traceId: String = ""
    var tradeChannel: String = ""
    var tradeType: String = ""
    var unitName: String = ""
    var volume: String = ""
    var weight: String = ""
    var worryFree: String = ""
    var showPriceText: String = ""
    var depositAmount: String = ""
    var sellOutWord: String = ""
    var statusWord: String = ""
    /**
     * Only the last two properties are Boolean, and both default to false.
     */
    var freeFreight: Boolean = false
    var specialLogistic: Boolean = false
}
