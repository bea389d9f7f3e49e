/*
 * A plain mutable record for one coupon: its identity, type, dates, threshold, discount values,
 * display text and tag image URLs. Every field except tagUrlList is a String that defaults to
 * empty, and no field is parsed, validated or computed here.
 */
package com.elvatro.common.dialog.bean

class Coupon {
    /**
     * 优惠券背景图
     */
    var backgroundImg: String = ""

    /**
     * 优惠适用的业务
     */
    var businessType: String = ""

    /**
     * 优惠券 id
     */
    var couponId: String = ""

    /**
     * 优惠券 sn
     */
    var couponSn: String = ""

    /**
     * 优惠券类型
     */
    var couponsType: String = ""

    var endDate: String = ""
    var endDateMsg: String = ""
    /**
     * This flag is kept as a String, not a Boolean, and it starts empty rather than true or false.
     */
    var isSelect: String = ""

    /**
     * 最大优惠，用于折扣券；以元为单位
     */
    var maxDiscount: String = ""

    var rule: String = ""

    var showValue: String = ""
    var startDate: String = ""
    var status: String = ""
    var threshold: String = ""

    /**
     * 优惠券名称
     */
    var title: String = ""
    var type: String = ""
    var useTips: String = ""

    /**
     * 优惠券减、折、赠下面显示的提示
     */
    var discountTips: String = ""

    /**
     * 优惠券达到条件(消费) 描述消息
     */
    var thresholdMsg: String = ""

    /**
     * 最大优惠金额描述
     */
    var maxDiscountMsg: String = ""

    /**
     * 标签url
     */
    var tagUrlList: List<String> = ArrayList()
}
