/*
 * Logs the error message of a failed recommended-count request through the shared logger.
 */
package com.elvatro.cart.viewmodel

import com.elvatro.common.ElvaTroApi
import com.elvatro.core.net.AppException

private object RecommendedNumErrorHandler : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        ElvaTroApi.logApi.e(exception.errorMsg)
    }
}
