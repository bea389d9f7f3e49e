/*
 * Holds the mutable result of an order creation: the order's identifiers, the amount and notices
 * to show, and any goods that failed promotion checks. The failed goods sit in two levels: groups
 * of type InvalidPromotionGoodsBean, each with its own goodsList of InvalidGoods records. Every
 * top-level field starts as an empty string and the group list starts empty, so a fresh instance
 * never holds null.
 */
package com.elvatro.common.dialog.bean

/**
 * A plain class rather than a data class, so two instances are equal only if they are the same
 * object.
 */
class OrderCreateBean{
    var canGetVm=""
    var orderNumber=""
    var orderId=""
    var needPayMoney=""
    var payNotice=""
    /**
     * The flags isBackCart and invalidFlag are strings, not booleans, so callers must compare them
     * as text. An unset flag reads as "".
     */
    var isBackCart=""
    var additionalNotice=""
    var invalidFlag=""
    /**
     * An empty list means no goods were reported as invalid.
     */
    var invalidPromotionGoods=mutableListOf<InvalidPromotionGoodsBean>()

    /**
     * One group of invalid goods. isSelected and prohibitOperation both start false, and groupDesc
     * and goodsList start empty.
     */
    class InvalidPromotionGoodsBean{
        var isSelected:Boolean=false
        var prohibitOperation:Boolean=false
        var groupDesc:String=""
        var goodsList= mutableListOf<InvalidGoods>()
    }

    /**
     * Ten parameters have no default: couponDiscount, couponList, couponSn, freeFreight,
     * fullDiscount, goodsIcons, isLockStock, quotation, salesDiscount and specialLogistic. Direct
     * construction must supply all of them, so there is no no-argument constructor. As a data
     * class, its equals, hashCode and copy cover every parameter, and the lists are compared by
     * content.
     */
    data class InvalidGoods(
        var marketprice:String="",
        var amount:String="",
        var basisPrice:String="",
        var brandId:String="",
        var canUseVm:String="",
        var categoryId:String="",
        var count:String="",
        var couponDiscount:Double,
        var couponList:MutableList<Coupon>,
        var couponSn:Any,
        var cpuCode:String="",
        var dealerPrice:String="",
        var deliveryDays:String="",
        var deliveryType:String="",
        var deliveryWords:String="",
        var depNos:MutableList<Any> = mutableListOf(),
        var depSubNos:MutableList<Any> = mutableListOf(),
        var depositAmount:String="",
        var directDiscount:String="",
        var entityType:String="",
        var finalPaymentAmount:String="",
        var flagHeaderIcon:String="",
        var freeFreight:Boolean,
        var fullDiscount:Double,
        var goldCoin:String="",
        var goodsIcons:GoodsIcons,
        var goodsOtherIcons:MutableList<String> = mutableListOf(),
        var goodsType:String="",
        var groupType:String="",
        var iDisable:String="",
        var iFlag:String="",
        var iName:String="",
        var iPicture:String="",
        var id:String="",
        var isCommonGoods:String="",
        var isDeposit:String="",
        var isForceSign:String="",
        var isLack:String="",
        var isLockStock:Boolean,
        var isPresellGoods:String="",
        var isSelective:String="",
        var isSelfSell:String="",
        var isWorryFree:String="",
        var markingPrice:String="",
        var maxDeliveryDays:String="",
        var minOrder:String="",
        var minUnitName:String="",
        var noBuyType:String="",
        var noInvoice:String="",
        var onlineprice:String="",
        var operationMode:String="",
        var orgPrice:String="",
        var platformGoodsId:String="",
        var platformShopCode:String="",
        var platformShopId:String="",
        var platformShopName:String="",
        var popBrandType:String="",
        var preSellVersionCode:String="",
        var premiumRatio:String="",
        var presaleLimit:String="",
        var productModel:String="",
        var quantity:String="",
        var quotation:Double,
        var returnVm:String="",
        var saleQty:String="",
        var saleSkuTypeQuantity:MutableList<SaleSkuTypeQuantity> = mutableListOf(),
        var saleUnit:String="",
        var salesDisabledMsg:String="",
        var salesDisabledMsgArr:MutableList<String> = mutableListOf(),
        var salesDiscount:Double,
        var salesList:MutableList<Any> = mutableListOf(),
        var salesMode:String="",
        var salesPrice:String="",
        var salesType:String="",
        var showDeliveryWords:String="",
        var skuCode:String="",
        var source:String="",
        var spec:String="",
        var specialLogistic:Boolean,
        var specification:String="",
        var stock:String="",
        var storageId:String="",
        var supplierId:String="",
        var traceId:String="",
        var tradeChannel:String="",
        var tradeType:String="",
        var unitName:String="",
        var vm:String="",
        var volume:String="",
        var weight:String=""

    )


    /**
     * discount has no default and must always be given. couponId and endDate may be left out.
     */
    data class Coupon(
        var couponId:String="",
        var discount:Double,
        var endDate:String="",
    )


    /**
     * Every field has a default, so GoodsIcons() builds an instance with empty icons.
     */
    data class GoodsIcons(
        var firstIcons:String="",
        var secondIcons:MutableList<String> = mutableListOf(),
        var thirdIcons:String=""
    )


    /**
     * Both fields default to "", so an instance can be built with no arguments.
     */
    data class SaleSkuTypeQuantity(
        var quantity:String="",
        var type:String=""
    )

}
