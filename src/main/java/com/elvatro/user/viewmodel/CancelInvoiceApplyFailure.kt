/*
 * Singleton handler that takes an AppException and ignores it, so failures produce no effect.
 */
package com.elvatro.user.viewmodel

import com.elvatro.core.net.AppException

object CancelInvoiceApplyFailure : (AppException) -> Unit {
    override fun invoke(it: AppException) {

    }
}
