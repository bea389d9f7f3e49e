package com.elvatro.library_multiple_layout.bean.cart

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/**
 * The "view more / collapse" row under a sold-out or deposit group (groupType SELL_OUT or
 * DEPOSIT): isMore and isDeposit tell whether that group is expanded, openUp and putAway are the
 * two texts the row shows.
 */
class ShoppingCartMoreBean : BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_CART_MORE
    var groupType: String = ""
    var isMore: Boolean = false
    var isDeposit: Boolean = false
    var isVisible: Boolean = false
    var openUp: String = ""
    var putAway: String = ""
}
