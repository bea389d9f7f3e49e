package com.elvatro.library_multiple_layout.bean.line

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/** An 8dp spacer row; MultipleLayoutLine8 draws it. */
class Line8Bean : BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_KONG_LINE_EIGHT
}
