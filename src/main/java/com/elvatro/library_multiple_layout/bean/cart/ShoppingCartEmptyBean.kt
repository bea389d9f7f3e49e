/*
 * Marks an empty-cart row in the multiple-layout list; apart from itemType, it carries only
 * listType, which starts empty.
 */
package com.elvatro.library_multiple_layout.bean.cart

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class ShoppingCartEmptyBean : BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_CART_EMPTY
    var listType = ""
}
