/*
 * Logs the failed request's error message through the shared API logger and otherwise swallows the
 * exception.
 */
package com.elvatro.order.viewmodel

import com.elvatro.common.ElvaTroApi
import com.elvatro.core.net.AppException

val SelectDeliveryErrorHandler: (AppException) -> Unit = {
    ElvaTroApi.logApi.e(it.errorMsg)
}
