/*
 * Mutable holder for one coupon record; all sixteen fields are strings starting empty, so even
 * isSelect and the dates need parsing before use.
 */
package com.elvatro.common.dialog.bean

class UnusableCoupon {
    var couponId = ""
    var title = ""
    var rule = ""
    var type = ""
    var threshold = ""
    var showValue = ""
    var maxDiscount = ""
    var useTips = ""
    var startDate = ""
    var endDate = ""
    var isSelect = ""
    var status = ""
    var backgroundImg = ""
    var couponsType = ""
    var couponSn = ""
    var businessType = ""
}
