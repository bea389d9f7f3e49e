/*
 * Holds one obtainable coupon as mutable strings and integers, and tags it with a fixed layout
 * item type for a multiple-layout list.
 */
package com.elvatro.library_multiple_layout.bean.goods

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/**
 * Every parameter has a default, so a no-argument constructor exists, and each construction gets
 * its own new tagUrlList.
 */
data class GoodsCouponObtainBean(
    var couponCode: String = "",
    var couponName: String = "",
    var couponTypeValue: String = "",
    var discount: String = "",
    var discountType: Int = 0,
    var effectiveTime: String = "",
    var status: Int = 0,
    var threshold: String = "",
    var maxDiscountMsg: String = "",
    var thresholdMsg: String = "",
    var tipMsg: String = "",
    var tagUrlList: MutableList<String> = ArrayList()
) : BaseMultipleLayoutBean() {
    /**
     * Declared in the body, so itemType is left out of the generated equals, hashCode, toString
     * and copy.
     */
    override var itemType = MultipleLayoutItemType.MULTIPLE_LAYOUT_GOODS_COUPON_OBTAIN
}
