/*
 * Stateless singleton error callback that receives an AppException and discards it, taking no
 * action.
 */
package com.elvatro.user.viewmodel

import com.elvatro.core.net.AppException

object SaveInvoiceErrorHandler : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
    }
}
