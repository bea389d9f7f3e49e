package com.elvatro.library_multiple_layout.bean.cart

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/** Header of the cart's group of goods that can't be bought; isEdit shows its delete action. */
class ShoppingCartNoBuyHeaderBean : BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_CART_NO_BUY_HEADER
    var isEdit: Boolean = false
}
