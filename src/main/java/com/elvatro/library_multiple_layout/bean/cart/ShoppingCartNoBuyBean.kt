/*
 * Holds one cart row for an item that cannot be bought, with its own itemType so the list picks
 * the matching layout.
 */
package com.elvatro.library_multiple_layout.bean.cart

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class ShoppingCartNoBuyBean : BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_CART_NO_BUY
    var skuId = ""
    var traceId = ""
    var imageUrl = ""
    var sellOutWord = ""
    var statusWord = ""
    var goodsName = ""
    var spec = ""
    var specification = ""
    var groupType = ""
    /**
     * The selected flag is a String that starts empty, not a Boolean.
     */
    var selected = ""
    var skuCode = ""
    var currentPrice = ""
    /**
     * isLast is the only Boolean field here and defaults to false.
     */
    var isLast = false
}
