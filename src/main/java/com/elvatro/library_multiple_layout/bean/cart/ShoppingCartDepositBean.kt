/*
 * Wraps one DepositData object as a row of the multi-layout list, with itemType preset to the cart
 * deposit multiple layout type and isEdit starting true.
 */
package com.elvatro.library_multiple_layout.bean.cart

import com.elvatro.common.dialog.bean.DepositData
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class ShoppingCartDepositBean : BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_CART_DEPOSIT_MULTIPLE
    var depositData: DepositData = DepositData()
    var isEdit: Boolean = true
}
