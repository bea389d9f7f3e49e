/*
 * Sends the AppException's errorMsg to ElvaTroApi.logApi.e; no state changes or retries follow.
 */
package com.elvatro.cart.viewmodel

import com.elvatro.common.ElvaTroApi
import com.elvatro.core.net.AppException

internal object GetListButtonError : ((AppException) -> Unit) {
    override fun invoke(it: AppException) {
        ElvaTroApi.logApi.e(it.errorMsg)
    }

}
