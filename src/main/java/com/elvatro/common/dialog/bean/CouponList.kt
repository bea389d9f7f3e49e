/*
 * Holds usable and unusable coupon lists, a reset flag and discount text.
 */
package com.elvatro.common.dialog.bean

class CouponList {
    var unusableCouponList: MutableList<Coupon> = ArrayList()
    var usableCouponList: MutableList<Coupon> = ArrayList()
    var showResettingCoupon = false
    var couponDiscount: String =""
}
