/*
 * Coupon record whose SerializedName annotations let Gson map each snake_case JSON key onto a
 * camelCase property.
 */
package com.elvatro.goods.entity

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor, so keys missing
 * from the JSON keep these defaults.
 */
data class GoodsGetCouponEntity(
    @SerializedName("code")
    var couponCode: String = "",
    @SerializedName("coupon_name")
    var couponName: String = "",
    @SerializedName("coupon_type_value")
    var couponTypeValue: String = "",
    @SerializedName("discount")
    var discount: String = "",
    @SerializedName("discount_type")
    var discountType: Int = 0,
    @SerializedName("effective_time")
    var effectiveTime: String = "",
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("threshold")
    var threshold: String = "",
    @SerializedName("tip_msg")
    var tipMsg: String = ""
)
