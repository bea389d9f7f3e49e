/*
 * Receives the cancel reason once it is confirmed and passes it to the view model. Depending on
 * the button type, it cancels the whole order or a sub-order.
 */
package com.elvatro.order.viewmodel

import android.app.Activity

internal class OrderCancelConfirmHandler(
        private val buttonType: Int,
        private val viewModel: OrderListViewModel,
        private val activity: Activity,
        private val orderNo: String
) : (String) -> Unit {
    override fun invoke(reason: String) {
        // Only 1 and 21 trigger a request. Any other button type drops the reason silently.
        when (buttonType) {
            1 -> {
                viewModel.cancelOrder(activity, orderNo, reason)
            }
            21 -> {
                viewModel.cancelSubOrder(activity, orderNo, reason)
            }
            else -> {
            }
        }
    }
}
