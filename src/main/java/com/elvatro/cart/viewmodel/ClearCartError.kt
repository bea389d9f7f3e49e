/*
 * Logs the errorMsg of any AppException it receives through ElvaTroApi.logApi; keeps no state.
 */
package com.elvatro.cart.viewmodel

import com.elvatro.common.ElvaTroApi
import com.elvatro.core.net.AppException

object ClearCartError: (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ElvaTroApi.logApi.e(it.errorMsg)
    }
}
