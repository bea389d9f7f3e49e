package com.elvatro.library_multiple_layout.bean.shop

import android.graphics.Color
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/** A divider between the sections of a store's home page, filled with color. */
class ShopLineBean(var color: Int = Color.parseColor("#F5F5F5")) : BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPLE_LAYOUT_SHOP_LINE
}
