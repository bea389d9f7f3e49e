/*
 * Holds a grouping of goods with its coupons, discounts, delivery options, selected delivery,
 * split type and platform shop details; every field defaults to an empty object, list or string,
 * so none starts null.
 */
package com.elvatro.common.dialog.bean

class Good {
    var couponList: CouponList = CouponList()
    var deliveryMethod: List<DeliveryMethod> = mutableListOf()
    var discountList: DiscountList = DiscountList()
    var discountSkuList: List<DiscountSku> = mutableListOf()
    var goodsGroup: List<GoodsGroup> = mutableListOf()
    var selectedDelivery: SelectedDelivery = SelectedDelivery()
    var splitType: String = ""
    var splitTypeName: String = ""
    var spotStarter: SpotStarter = SpotStarter()

    var platformShopId: String = ""
    var platformShopCode: String=""
    var platformShopName: String=""
    var platformShopImgUrl: String=""
    var goodsGroupType: String=""
    var groupType: String=""
}
