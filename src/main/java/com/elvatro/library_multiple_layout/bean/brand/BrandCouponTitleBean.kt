package com.elvatro.library_multiple_layout.bean.brand

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

/**
 * @Package        com.elvatro.library_multiple_layout.bean.brand
 * @Description:   可领优惠券 标题
 */
class BrandCouponTitleBean(val isMore: Boolean = false) : BaseMultipleLayoutBean() {

    // 可领优惠券标题的布局类型
    override var itemType: Int = 175
}
