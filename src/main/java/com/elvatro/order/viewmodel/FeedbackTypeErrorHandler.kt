/*
 * Writes the errorMsg of each AppException to the shared ElvaTroApi logger at error level. Nothing
 * is shown to the user.
 */
package com.elvatro.order.viewmodel

import com.elvatro.common.ElvaTroApi
import com.elvatro.core.net.AppException

internal object FeedbackTypeErrorHandler : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        ElvaTroApi.logApi.e(error.errorMsg)
    }
}
