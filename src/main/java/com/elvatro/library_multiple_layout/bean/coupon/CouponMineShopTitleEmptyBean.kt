package com.elvatro.library_multiple_layout.bean.coupon

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/** Title row of a shop coupon group that has no shop code (no image or name); index is its group. */
data class CouponMineShopTitleEmptyBean(var index: Int = 0) : BaseMultipleLayoutBean() {
    override var itemType = MultipleLayoutItemType.MULTIPLE_LAYOUT_COUPON_MINE_SHOP_TITLE_EMPTY
}
