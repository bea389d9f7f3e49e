/*
 * Stateless singleton () -> Unit callback; invoking it has no effect.
 */
package com.elvatro.order.viewmodel

object OrderListViewModelTimeoutTipsOnCancelNoop : () -> Unit {
    override fun invoke() {
    }
}
