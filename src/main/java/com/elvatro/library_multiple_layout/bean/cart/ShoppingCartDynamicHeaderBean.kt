/*
 * Holds the data for a dynamic header row in the cart list. Its fixed itemType tells the
 * multiple-layout list which row layout to draw.
 */
package com.elvatro.library_multiple_layout.bean.cart

import com.elvatro.common.dialog.bean.BonusGroup
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class ShoppingCartDynamicHeaderBean : BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_CART_ITEM_DYNAMIC_HEADER
    var tips_tag = ""
    var tips_word = ""
    var sharePromotionId = ""
    /**
     * The selected flag is kept as a String, not a Boolean, and starts empty.
     */
    var selected = ""
    /**
     * Starts as a new ExtButton, whose four text fields all default to empty strings.
     */
    var ext_button = ExtButton()
    var bonusGroup = BonusGroup()
    var noSelectBonus = ""
    var noSelectBonusDiscount = ""
    var currentTotalAmount = ""


    class ExtButton {
        var word = ""
        var target = ""
        var targetType = ""
        var wordRGB = ""
    }
}
