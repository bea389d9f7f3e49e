/*
 * Singleton AppException handler that passes the exception's errorMsg to ElvaTroApi.logApi.e and
 * does not rethrow.
 */
package com.elvatro.order.viewmodel

import com.elvatro.common.ElvaTroApi
import com.elvatro.core.net.AppException

object OrderListViewModelGetOrderRecErrorLogger : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        ElvaTroApi.logApi.e(it.errorMsg)
    }
}
