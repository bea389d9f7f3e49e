/*
 * Maps a JSON payload, through Gson's SerializedName keys, into a titled item with an icon, a type
 * and a code. Its optional nested Content holds one coupon's terms, and absent keys fall back to
 * empty strings.
 */
package com.elvatro.common.entity

import com.google.gson.annotations.SerializedName

data class RebateFloatingInfo(
    @SerializedName("content")
    var content: Content? = null,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("titleIcon")
    var titleIcon: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("uniqueCode")
    var uniqueCode: String? = "",
) {
    /**
     * Every coupon term is kept as a String, including discount, maxDiscount and threshold, so any
     * arithmetic on them needs parsing first.
     */
    data class Content(
        @SerializedName("allInfo")
        var allInfo: String = "",
        @SerializedName("condition")
        var condition: String = "",
        @SerializedName("couponType")
        var couponType: String = "",
        @SerializedName("discount")
        var discount: String = "",
        @SerializedName("expire")
        var expire: String = "",
        @SerializedName("maxDiscount")
        var maxDiscount: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("sn")
        var sn: String = "",
        @SerializedName("threshold")
        var threshold: String = "",
    )
}
