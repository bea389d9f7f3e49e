/*
 * Wraps a shop's business-hours text as a multiple-layout item whose item type is always the
 * business-time constant.
 */
package com.elvatro.library_multiple_layout.bean.shop

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class ShopBusinessTimeBean(
    var time: String = ""
) : BaseMultipleLayoutBean() {

    override var itemType: Int = MultipleLayoutItemType.MULTIPLE_LAYOUT_SHOP_BUSINESS_TIME
}
