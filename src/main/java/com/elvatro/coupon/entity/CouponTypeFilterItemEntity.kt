/*
 * Holds one coupon-type filter item read by Gson, with child items of the same type nested in
 * list, and presents it as a FlycoTabLayout tab whose icons are empty strings.
 */
package com.elvatro.coupon.entity

import com.flyco.tablayout.listener.CustomTabEntity
import com.google.gson.annotations.SerializedName

data class CouponTypeFilterItemEntity(
        @SerializedName("key")
        var key: String = "",
        @SerializedName("level")
        var level: Int = 0,
        @SerializedName("list")
        var list: MutableList<CouponTypeFilterItemEntity> = arrayListOf(),
        @SerializedName("value")
        var value: String = ""  ,
        @SerializedName("name")
        var name: String = "",
        var isSelected: Boolean = false,
        var isShowPopup: Boolean = false,
        var selectIndex: Int = -1
) : CustomTabEntity {
    override fun getTabUnselectedIcon(): Any = ""

    override fun getTabSelectedIcon(): Any = ""

    /**
     * The tab text comes from value, not name, so an item whose value is empty shows a blank tab.
     */
    override fun getTabTitle(): String = value

}
