/*
 * Logs the AppException's errorMsg at error level through ElvaTroApi.logApi and does nothing else.
 */
package com.elvatro.cart.viewmodel

import com.elvatro.common.ElvaTroApi
import com.elvatro.core.net.AppException

internal object GetCartDataError : ((AppException) -> Unit) {
    override fun invoke(it: AppException) {
        ElvaTroApi.logApi.e(it.errorMsg)
    }

}
