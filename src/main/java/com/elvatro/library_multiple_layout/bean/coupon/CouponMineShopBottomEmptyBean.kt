package com.elvatro.library_multiple_layout.bean.coupon

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/** The rounded bottom edge closing a shop coupon group. */
class CouponMineShopBottomEmptyBean : BaseMultipleLayoutBean() {
    override var itemType = MultipleLayoutItemType.MULTIPLE_LAYOUT_COUPON_MINE_SHOP_BOTTOM_EMPTY
}
