package com.elvatro.store.entity

import com.google.gson.annotations.SerializedName

/**
 *    desc   : 门店优惠券
 */

data class StoreGetCouponEntity(
    @SerializedName("code")
    var couponCode: String = "",//优惠券编码
    @SerializedName("coupon_name")
    var couponName: String = "",//优惠券名称
    @SerializedName("coupon_type_value")
    var couponTypeValue: String = "",//优惠券类型
    @SerializedName("discount")
    var discount: String = "",//优惠金额
    @SerializedName("discount_type")
    var discountType: Int = 0, //优惠券使用限制
    @SerializedName("effective_time")
    var effectiveTime: String = "",//有效期
    @SerializedName("status")
    var status: Int = 0,//是否领取
    @SerializedName("threshold")
    var threshold: String = "",//满足金额
    @SerializedName("tip_msg")
    var tipMsg: String = ""//优惠券文案
)
