/*
 * Holds the data for a shop header row in the cart, keyed by shop and supplier ids. Its itemType
 * fixes which layout the list uses.
 */
package com.elvatro.library_multiple_layout.bean.cart

import com.elvatro.common.dialog.bean.FreeShippingTips
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class ShoppingCartShopHeaderBean : BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_CART_NO_SHOP_HEADER
    var shop_id = ""
    var supplier_id = ""
    var tips_tag = ""
    var tips_word = ""
    /**
     * The selected flag is a String that starts empty, like the other text fields.
     */
    var selected = ""
    var groupType = ""
    var aIcon = ""
    var deliveryIcon = ""
    var deliveryTips = ""
    /**
     * Starts as a new FreeShippingTips instance, so the non-null type always holds an object.
     */
    var freeShippingTips = FreeShippingTips()
}
