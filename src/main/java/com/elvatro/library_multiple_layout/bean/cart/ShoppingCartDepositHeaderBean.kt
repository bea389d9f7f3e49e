/*
 * Describes a deposit header row in the cart list, with itemType preset to the cart deposit layout
 * type. Its Boolean fields start false except isEdit, and its text fields, including selected,
 * start empty.
 */
package com.elvatro.library_multiple_layout.bean.cart

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class ShoppingCartDepositHeaderBean : BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_CART_DEPOSIT
    var isRightType: Boolean = false
    var isMore: Boolean = false
    var isDeposit: Boolean = false
    var tipsTitle: String = ""
    var tipsWord: String = ""
    var promotionId: String = ""
    var depositEndTime: String = ""
    var selected = ""
    var isEdit: Boolean = true
    /**
     * The empty default matches neither code.
     */
    var isFinalPayment: String = "" //0 尾款支付 1 阶梯定金
}
