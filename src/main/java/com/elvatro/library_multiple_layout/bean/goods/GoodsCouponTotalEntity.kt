/*
 * Gson-mapped model of a three-level coupon payload: a titled total holds sections, and each
 * section holds coupon entries. Gson fills each property from the JSON key in its @SerializedName,
 * so Kotlin names may differ from the wire names. Because every constructor parameter has a
 * default, Kotlin generates a no-argument constructor, so keys missing from the JSON keep the
 * empty-string, zero or empty-list defaults.
 */
package com.elvatro.library_multiple_layout.bean.goods

import com.google.gson.annotations.SerializedName

/**
 * Root entity holding a title and a read-only list of sections; it defaults to an empty list, so
 * iterating it needs no null check when the key is absent.
 */
data class GoodsCouponTotalEntity(
    @SerializedName("content")
    var content: List<Content> = arrayListOf(),
    @SerializedName("title")
    var title: String = ""
) {
    /**
     * Section of coupons: type defaults to 0 when the key is missing, and its coupon list is
     * mutable, so callers can add or remove entries in place.
     */
    data class Content(
        @SerializedName("content")
        var content: MutableList<Content_2> = mutableListOf(),
        @SerializedName("subTitle")
        var subTitle: String = "",
        @SerializedName("title")
        var title: String = "",
        @SerializedName("type")
        var type: Int = 0
    ) {
        /**
         * Single coupon: the JSON key "code" maps to couponCode, and amounts such as discount and
         * threshold stay strings rather than numbers. The generated equals and hashCode still
         * compare all sixteen properties; only toString is overridden.
         */
        data class Content_2(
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
            var tipMsg: String = "",
            @SerializedName("max_discount_msg")
            var maxDiscountMsg: String = "",
            @SerializedName("threshold_msg")
            var thresholdMsg: String ="",
            @SerializedName("desc")
            var desc: String ="",
            @SerializedName("icon")
            var icon: String ="",
            @SerializedName("jumpUrl")
            var jumpUrl: String ="",
            @SerializedName("tag_url_list")
            var tagUrlList : MutableList<String> = mutableListOf(),
            @SerializedName("tag_code_list")
            var tagCodeList: MutableList<String> = mutableListOf(),
        ) {
            // Printed with the "Content" prefix rather than the class name
            override fun toString(): String =
                "Content(couponCode=$couponCode, couponName=$couponName, couponTypeValue=$couponTypeValue" +
                    ", discount=$discount, discountType=$discountType, effectiveTime=$effectiveTime" +
                    ", status=$status, threshold=$threshold, tipMsg=$tipMsg, maxDiscountMsg=$maxDiscountMsg" +
                    ", thresholdMsg=$thresholdMsg, desc=$desc, icon=$icon, jumpUrl=$jumpUrl" +
                    ", tagUrlList=$tagUrlList, tagCodeList=$tagCodeList)"
        }
    }
}
