/*
 * Toggles select-all by passing the negation of the shared BaseDialog.cartPaidListOut.selectedAll
 * flag as onConfirm's last argument, with the other arguments null.
 */
package com.elvatro.common.widget.popup

import android.view.View

class CartPaidListSelectAllClick(
    private val onConfirm: (
        coupon: Boolean?,
        isAllCheck: String?,
        type: String?,
        selectType: Boolean?,
    ) -> Unit,
) : (View) -> Unit {
    override fun invoke(it: View) {
        onConfirm.invoke(null, null, null, !BaseDialog.cartPaidListOut.selectedAll)
    }
}
