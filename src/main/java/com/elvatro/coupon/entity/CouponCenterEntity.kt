/*
 * Holds the parsed payload of a coupon center response, which Gson fills from JSON using the key
 * in each SerializedName annotation rather than the Kotlin property name. The outer class carries
 * the coupon list, a separate top list, two filter lists of CouponTypeFilterItemEntity, a total
 * count, a server time value and a tip message, while Item and Top describe the entries of the
 * list and top_list arrays.
 */
package com.elvatro.coupon.entity

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can build the object through it, so any key absent from the JSON keeps its default, such as an
 * empty list or zero.
 */
data class CouponCenterEntity(
    @SerializedName("list")
    var list: MutableList<Item> = mutableListOf(),
    @SerializedName("nowtime")
    var nowtime: Long = 0,
    @SerializedName("second")
    var second: MutableList<CouponTypeFilterItemEntity> = mutableListOf(),
    @SerializedName("top_list")
    var topList: MutableList<Top> = mutableListOf(),
    @SerializedName("first")
    var first: MutableList<CouponTypeFilterItemEntity> = mutableListOf(),
    @SerializedName("total")
    var total: Int = 0,
    @SerializedName("tip_msg")
    var tip_msg: String = ""
) {
    /**
     * Entry of the list array; besides every key that Top reads, it also reads icon,
     * countdown_time, max_discount, coupon_type_value and tag_code_list. All properties are var
     * and feed the generated equals and hashCode, so changing one alters the hash of an instance
     * already held in a hash-based collection.
     */
    data class Item(
        @SerializedName("tag")
        var tag: String = "",
        @SerializedName("code")
        var code: String = "",
        @SerializedName("countdown_time")
        var countdownTime: Long = 0,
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
        var thresholdMsg: String = "",
        //优惠券类型英文名
        @SerializedName("coupon_type_value")
        var couponTypeValue: String = "",
        @SerializedName("tag_url_list")
        var tagUrlList: MutableList<String> = mutableListOf(),
        @SerializedName("tag_code_list")
        var tagCodeList: MutableList<String> = mutableListOf()
    )
    /**
     * Entry of the top_list array, reading only a subset of the Item keys; it shares no supertype
     * with Item, so code handling both must treat each type separately.
     */
    data class Top(
        @SerializedName("effective_end_time_msg")
        var effectiveEndTimeMsg: String = "",
        @SerializedName("code")
        var code: String = "",
        @SerializedName("discount")
        var discount: String = "",
        @SerializedName("discount_type")
        var discountType: Int = 0,
        @SerializedName("effective_end_time")
        var effectiveEndTime: Long = 0,
        @SerializedName("effective_start_time")
        var effectiveStartTime: Long = 0,
        @SerializedName("get_end_time")
        var getEndTime: Long = 0,
        @SerializedName("get_start_time")
        var getStartTime: Long = 0,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("tag")
        var tag: String = "",
        @SerializedName("threshold_msg")
        var thresholdMsg: String = "",
        @SerializedName("tag_url_list")
        var tagUrlList: MutableList<String> = mutableListOf()
    )
}
