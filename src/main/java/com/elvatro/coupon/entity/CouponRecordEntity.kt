/*
 * Holds Gson-mapped data for a coupon record response: the outer object pairs a list of coupon
 * items with a total count, and each item carries display text, discount figures, tags and a list
 * of title/value remarks. Every constructor parameter has a default, so Kotlin emits a no-argument
 * constructor, and keys missing from the JSON keep these defaults.
 */
package com.elvatro.coupon.entity

import com.google.gson.annotations.SerializedName

data class CouponRecordEntity(
    @SerializedName("list")
    var list: List<Item> = ArrayList(),
    @SerializedName("total")
    var total: Int = 0
) {
    /**
     * The isExpend and status properties have no SerializedName, so Gson matches them by their own
     * names.
     */
    data class Item(
        @SerializedName("coupon_type")
        var couponType: Int = 0,
        @SerializedName("coupon_type_value")
        var couponTypeValue: String = "",
        @SerializedName("discount")
        var discount: String = "",
        @SerializedName("discount_type")
        var discountType: Int = 0,
        @SerializedName("effective_end_time_msg")
        var effectiveEndTimeMsg: String = "",
        @SerializedName("icon")
        var icon: String = "",
        @SerializedName("max_discount")
        var maxDiscount: Int = 0,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("remark_list")
        var remarkList: List<Remark> = ArrayList(),
        @SerializedName("threshold_msg")
        var thresholdMsg: String = "",
        @SerializedName("product_range")
        var productRange: String = "",
        @SerializedName("mutex")
        var mutex: Int = 0,
        @SerializedName("tag_url_list")
        var tagUrlList: List<String> = ArrayList(),
        @SerializedName("tag_code_list")
        var tagCodeList: List<String> = ArrayList(),
        var isExpend: Boolean = false,
        var status: Int = 0
    ) {
        /**
         * Each entry of remark_list is read as one title and value pair.
         */
        data class Remark(
            @SerializedName("title")
            var title: String = "",
            @SerializedName("value")
            var value: String = ""
        )
    }
}
