package com.elvatro.order.viewmodel

/**
 * No-op callback; invoking it has no effect at all.
 */
object OrderListViewModelOrderReceivet1 : Function0<Unit> {
    override fun invoke() {
    }
}
