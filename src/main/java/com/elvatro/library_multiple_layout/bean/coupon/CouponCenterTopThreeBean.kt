/*
 * Wraps a list of wait-obtain coupon beans as one multiple-layout item, tagged with the
 * coupon-center top-three item type.
 */
package com.elvatro.library_multiple_layout.bean.coupon

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class CouponCenterTopThreeBean : BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPLE_LAYOUT_COUPON_CENTER_TOP_THREE
    var list: MutableList<CouponCenterWaitObtainBean> = mutableListOf()
}
