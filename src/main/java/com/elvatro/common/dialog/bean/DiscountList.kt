/*
 * Pairs a CouponXX and a Sales object, each created non-null by default.
 */
package com.elvatro.common.dialog.bean

/**
 * 优惠详情
 * */
class DiscountList {
    var coupon: CouponXX = CouponXX()
    var sales: Sales = Sales()
}
