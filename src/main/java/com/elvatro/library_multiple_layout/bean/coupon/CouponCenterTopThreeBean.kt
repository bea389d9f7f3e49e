package com.elvatro.library_multiple_layout.bean.coupon

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

class CouponCenterTopThreeBean : BaseMultipleLayoutBean() {
    /**
     * Layout type 112, distinct from 110 and 106 used by the other coupon beans.
     */
    override var itemType: Int = 112
    var list: MutableList<CouponCenterWaitObtainBean> = mutableListOf()
}
