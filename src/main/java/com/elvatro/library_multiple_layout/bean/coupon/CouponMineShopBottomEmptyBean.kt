package com.elvatro.library_multiple_layout.bean.coupon

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

/** The rounded bottom edge closing a shop coupon group. */
class CouponMineShopBottomEmptyBean : BaseMultipleLayoutBean() {
    override var itemType = 105
}
