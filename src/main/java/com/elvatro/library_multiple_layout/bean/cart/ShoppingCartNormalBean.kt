package com.elvatro.library_multiple_layout.bean.cart

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/** A plain 8dp gap between cart groups. */
class ShoppingCartNormalBean : BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_CART_NORMAL
}
