/*
 * Holds coupon-center category filters read by Gson, each with a nested list of options; the
 * fields without @SerializedName hold the screen's selection and popup state.
 */
package com.elvatro.coupon.entity

import com.google.gson.annotations.SerializedName

/**
 * 优惠券中心类别筛选
 */
data class CouponCenterTypeEntity(
        @SerializedName("key")
        var key: Int = 0,
        @SerializedName("level")
        var level: Int = 0,
        @SerializedName("list")
        var list: List<Item> = arrayListOf(),
        @SerializedName("value")
        var value: String = "",//实体
        var isSelected: Boolean = false,//是否选中，外部是否展示选中
        var isShowPopup: Boolean = false,//是否展开popup
        var selectIndex :Int = -1//popup选中的item
) {
    /**
     * One option inside a category's list.
     */
    data class Item(
            @SerializedName("key")
            var key: Int = 0,
            @SerializedName("level")
            var level: Int = 0, //0
            @SerializedName("value")
            var value: String = "", //实体商品
            var isSelected: Boolean = false //是否选中
    )
}
