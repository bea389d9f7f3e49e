package com.elvatro.library_multiple_layout.bean.goods

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/**
 * The rounded bottom edge closing a coupon panel, with its margins in dp (the brand page passes
 * 10, 10, 0, 10 and a 10dp corner radius).
 */
data class GoodsCouponViewBottomBean(
    var marginLeft: Int = 0,
    var marginRight: Int = 0,
    var marginTop: Int = 0,
    var marginBottom: Int = 0,
    var radius: Int = 0
) : BaseMultipleLayoutBean() {
    override var itemType = MultipleLayoutItemType.MULTIPLE_LAYOUT_GOODS_COUPON_VIEW_BOTTOM
}
