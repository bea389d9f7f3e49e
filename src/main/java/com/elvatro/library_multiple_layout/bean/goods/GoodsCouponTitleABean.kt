/*
 * Carries one coupon section title and tags it with the title-A layout item type.
 */
package com.elvatro.library_multiple_layout.bean.goods

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

data class GoodsCouponTitleABean(
    var title: String = ""
) : BaseMultipleLayoutBean() {
    override var itemType = MultipleLayoutItemType.MULTIPLE_LAYOUT_GOODS_COUPON_TITLE_A
}
