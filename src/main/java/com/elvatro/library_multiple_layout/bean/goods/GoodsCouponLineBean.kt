/*
 * Describes a separator row by its height in dp and whether it has a background.
 */
package com.elvatro.library_multiple_layout.bean.goods

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

data class GoodsCouponLineBean(
    var height_dp: Int = 0,
    var hasBackground:Boolean = false
): BaseMultipleLayoutBean(){
    /**
     * This is a body property, so equals ignores it.
     */
    override var itemType = MultipleLayoutItemType.MULTIPLE_LAYOUT_GOODS_COUPON_LINE
}
