/*
 * Stateless handler that logs the AppException's errorMsg via ElvaTroApi.logApi and otherwise does
 * nothing.
 */
package com.elvatro.cart.viewmodel

import com.elvatro.common.ElvaTroApi
import com.elvatro.core.net.AppException

object DepositOrderSelectError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ElvaTroApi.logApi.e(it.errorMsg)
    }
}
