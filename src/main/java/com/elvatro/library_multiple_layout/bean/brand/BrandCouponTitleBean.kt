package com.elvatro.library_multiple_layout.bean.brand

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/**
 * @Package        com.elvatro.library_multiple_layout.bean.brand
 * @Description:   可领优惠券 标题
 */
class BrandCouponTitleBean(val isMore: Boolean = false) : BaseMultipleLayoutBean() {

    // 可领优惠券标题的布局类型
    override var itemType: Int = MultipleLayoutItemType.MULTIPLE_LAYOUT_BRAND_COUPON_TITLE
}
