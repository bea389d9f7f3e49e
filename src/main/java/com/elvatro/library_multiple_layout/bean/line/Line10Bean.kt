package com.elvatro.library_multiple_layout.bean.line

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/** A 10dp spacer row; MultipleLayoutLine10 draws it. */
class Line10Bean : BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_KONG_LINE_TEN
}
