/*
 * Singleton AppException handler that discards the error without logging or rethrowing it.
 */
package com.elvatro.order.viewmodel

import com.elvatro.core.net.AppException

object OrderListViewModelPaymentValidityPeriodIgnoreError : (AppException) -> Unit {
    override fun invoke(it: AppException) {

    }
}
