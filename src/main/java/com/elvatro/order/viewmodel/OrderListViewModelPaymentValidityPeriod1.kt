package com.elvatro.order.viewmodel

/**
 * No-op callback; invoking it has no effect at all.
 */
object OrderListViewModelPaymentValidityPeriod1 : Function0<Unit> {
    override fun invoke() {
    }
}
