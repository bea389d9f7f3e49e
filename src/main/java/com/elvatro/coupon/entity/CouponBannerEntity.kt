/*
 * Gson model for a banner carousel whose entries hold an image address, a jump target and a
 * default drawable resource.
 */
package com.elvatro.coupon.entity

import com.google.gson.annotations.SerializedName
import com.elvatro.coupon.R

data class CouponBannerEntity(
    @SerializedName("carousel")
    var carousel: List<Carousel> = arrayListOf(),
) {
    data class Carousel(//Banner列表
        var res: Int = R.drawable.coupon_icon_banner,
        @SerializedName("image")
        var image: String = "", //Banner的图片地址
        @SerializedName("target")
        var target: String = ""//跳转地址
    )
}
