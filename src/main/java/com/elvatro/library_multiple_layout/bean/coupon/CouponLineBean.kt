package com.elvatro.library_multiple_layout.bean.coupon

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/** A divider row in the coupon lists, drawn in [color] (an ARGB int; transparent by default). */
data class CouponLineBean(var color: Int = 0) : BaseMultipleLayoutBean() {
    override var itemType = MultipleLayoutItemType.MULTIPLE_LAYOUT_COUPON_LINE
}
