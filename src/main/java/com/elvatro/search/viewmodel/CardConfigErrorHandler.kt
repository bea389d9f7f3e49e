/*
 * Handles an AppException only by logging its error message at info level.
 */
package com.elvatro.search.viewmodel

import com.elvatro.common.ElvaTroApi
import com.elvatro.core.net.AppException

internal object CardConfigErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ElvaTroApi.logApi.i(it.errorMsg)
    }
}
