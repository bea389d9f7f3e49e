/*
 * Groups coupon items into one shop-coupon row and reports that row type through the overridden
 * itemType; the list starts empty and can be changed in place.
 */
package com.elvatro.library_multiple_layout.bean.shop

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.coupon.CouponWaitObtainTypeEnum

data class ShopCouponBean(var couponList:MutableList<Item> = mutableListOf()):BaseMultipleLayoutBean() {

    override var itemType: Int = MultipleLayoutItemType.MULTIPLE_LAYOUT_SHOP_COUPON

    data class Item(
        var componentId:String = "",
        var mainHeading:String = "",
        var code:String = "",
        var title:String = "",
        var subTitle:String = "",
        var tag:String = "店铺券",
        var isMoney:Boolean = false,
        var discountMoney:String = "10", //金额或者折扣
        var condition:String = "满100可用",
        var style:CouponWaitObtainTypeEnum
    )
}
