/*
 * Models one coupon record that Gson fills from JSON, mapping each snake_case key to a Kotlin
 * property through SerializedName.
 */
package com.elvatro.coupon.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use,
 * and keys absent from the JSON keep these empty-string or zero values.
 */
data class CouponItemEntity(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("countdown_time")
    var countdownTime: Int = 0,
    @SerializedName("discount")
    var discount: String = "",
    @SerializedName("discount_type")
    var discountType: Int = 0,
    @SerializedName("effective_end_time")
    var effectiveEndTime: Long = 0,
    @SerializedName("effective_end_time_msg")
    var effectiveEndTimeMsg: String = "",
    @SerializedName("effective_start_time")
    var effectiveStartTime: Long = 0,
    @SerializedName("get_end_time")
    var getEndTime: Long = 0,
    @SerializedName("get_start_time")
    var getStartTime: Long = 0,
    @SerializedName("icon")
    var icon: String = "",
    @SerializedName("max_discount")
    var maxDiscount: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("threshold_msg")
    var thresholdMsg: String = ""
)
