package com.elvatro.order.viewmodel

/**
 * Singleton no-op callback; it keeps no state between invocations.
 */
object OrderListViewModelSelfPickingApplyV31 : () -> Unit {
    override fun invoke() {
    }
}
