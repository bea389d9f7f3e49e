/*
 * Error callback that writes the exception's error message to the error log and does nothing else.
 */
package com.elvatro.order.viewmodel

import com.elvatro.common.ElvaTroApi
import com.elvatro.core.net.AppException

object SelectAddressErrorLogger : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ElvaTroApi.logApi.e(it.errorMsg)
    }
}
