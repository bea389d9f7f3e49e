/*
 * Maps a coupon-list JSON response onto Gson data classes. The top level holds a list of items,
 * two lists of filter entries, a total and a tip message. Each item pairs a group header with its
 * coupons, and each coupon carries display strings, integer codes and title/value remarks. Every
 * field is a mutable var with an empty or zero default.
 */
package com.elvatro.coupon.entity

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor. A key
 * missing from the JSON therefore keeps its default instead of ending up null.
 */
data class CouponMineEntity(
        @SerializedName("list") var list: MutableList<Item> = arrayListOf(),
        @SerializedName("second") var second: MutableList<CouponTypeFilterItemEntity> = arrayListOf(),
        @SerializedName("first") var first: MutableList<CouponTypeFilterItemEntity> = arrayListOf(),
        @SerializedName("total") var total: Int = 0,
        @SerializedName("tip_msg") var tip_msg: String = "") {
    /**
     * total, type and index are stored as received. Nothing here derives them from the coupon list
     * or checks them against its size.
     */
    data class Item
    (
            @SerializedName("coupon") var coupon: MutableList<Coupon> = arrayListOf(),
            @SerializedName("group") var group: Group = Group(), @SerializedName("total") var total: Int = 0,
            @SerializedName("type") var type: Int = 0,
            @SerializedName("index") var index: Int = 0) {

        data class Group(
                @SerializedName("code") var code: String = "",
                @SerializedName("image") var image: String = "",
                @SerializedName("name") var name: String = "") {

        }

        // discount, maxDiscount and couponTypeValue stay strings, so no numeric parsing or
        // rounding happens here. countdownTime is a Long, which leaves room for values beyond Int
        // range.
        data class Coupon(
                @SerializedName("code") var code: String = "",
                @SerializedName("coupon_type") var couponType: Int = 0,
                @SerializedName("coupon_type_value") var couponTypeValue: String = "",
                @SerializedName("discount") var discount: String = "",
                @SerializedName("discount_type") var discountType: Int = 0,
                @SerializedName("effective_end_time_msg") var effectiveEndTimeMsg: String = "",
                @SerializedName("effective_end_time_tip") var effectiveEndTimeTip: String = "",
                @SerializedName("max_discount") var maxDiscount: String = "",
                @SerializedName("name") var name: String = "",
                @SerializedName("remark_list") var remarkList: MutableList<Remark> = arrayListOf(),
                @SerializedName("status") var status: Int = 0,
                @SerializedName("threshold_msg") var thresholdMsg: String = "",
                @SerializedName("product_range") var productRange: String = "",
                @SerializedName("mutex") var mutex: Int = 0,
                @SerializedName("countdown_time") var countdownTime: Long = 0,
                //优惠券的小角标url列表
                @SerializedName("tag_url_list") var tagUrlList: MutableList<String> = arrayListOf(),
                @SerializedName("tag_code_list") var tagCodeList: MutableList<String> = arrayListOf()) {
            /**
             * One title/value line attached to a coupon, listed in remarkList.
             */
            data class Remark(
                    @SerializedName("title") var title: String = "",
                    @SerializedName("value") var value: String = "")
        }
    }

    /** A sort option of the "my coupons" list: the key sent back and the label shown. */
    data class OrderBy(
            @SerializedName("key") var key: String = "",
            @SerializedName("value") var value: String = "")
}
