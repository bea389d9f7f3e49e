package com.elvatro.order.viewmodel

/**
 * Singleton no-op callback; every caller shares this one stateless instance.
 */
object OrderListViewModelPaymentValidityPeriod35 : () -> Unit {
    override fun invoke() {
    }
}
