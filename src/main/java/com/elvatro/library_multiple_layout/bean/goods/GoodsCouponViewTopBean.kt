package com.elvatro.library_multiple_layout.bean.goods

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

/** The rounded top edge opening the goods coupon panel. */
class GoodsCouponViewTopBean : BaseMultipleLayoutBean() {
    override var itemType = 155
}
