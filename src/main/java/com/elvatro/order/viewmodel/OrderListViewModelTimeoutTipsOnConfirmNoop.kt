/*
 * Stateless singleton () -> Unit callback; invoking it has no effect.
 */
package com.elvatro.order.viewmodel

object OrderListViewModelTimeoutTipsOnConfirmNoop : () -> Unit {
    override fun invoke() {
    }
}
