/*
 * Has the same fields as CouponList, but its coupon lists are read-only Lists.
 */
package com.elvatro.common.dialog.bean

class CrossCouponList {
    var showResettingCoupon = false
    var couponDiscount: String = ""

    var unusableCouponList: List<Coupon> = ArrayList()
    var usableCouponList: List<Coupon> = ArrayList()
}
