/*
 * Stateless singleton Function0; calling it performs no work and returns Unit.
 */
package com.elvatro.order.viewmodel

object OrderListViewModelPaymentValidityPeriodStartNoop : Function0<Unit> {
    override fun invoke() {
    }
}
