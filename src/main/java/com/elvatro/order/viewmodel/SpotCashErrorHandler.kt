/*
 * Accepts an AppException and discards it, so a failure gives no log and no message.
 */
package com.elvatro.order.viewmodel

import com.elvatro.core.net.AppException

val SpotCashErrorHandler: (AppException) -> Unit = {
}
