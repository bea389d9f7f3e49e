/*
 * Carries a title, subtitle and integer type for a coupon heading, tagged with the title-B layout
 * item type.
 */
package com.elvatro.library_multiple_layout.bean.goods

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

data class GoodsCouponTitleBBean(
    var title: String = "",
    var subTitle: String = "",
    var type: Int = 0
) : BaseMultipleLayoutBean() {
    /**
     * As a body property, itemType takes no part in equals or copy.
     */
    override var itemType = MultipleLayoutItemType.MULTIPLE_LAYOUT_GOODS_COUPON_TITLE_B
}
