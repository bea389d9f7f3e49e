/*
 * Stateless singleton () -> Unit callback; invoking it has no effect.
 */
package com.elvatro.order.viewmodel

 object OrderListViewModelConfirmReceiptOnCancelNoop : () -> Unit {
    override fun invoke() {
    }
}
