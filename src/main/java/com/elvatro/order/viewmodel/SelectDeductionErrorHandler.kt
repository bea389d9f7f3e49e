/*
 * Error callback that accepts an AppException and ignores it without logging.
 */
package com.elvatro.order.viewmodel

import com.elvatro.core.net.AppException

object SelectDeductionErrorHandler : (AppException) -> Unit{
    override fun invoke(it: AppException) {
        //Empty action
    }
}
