/*
 * Error handler whose sole effect is logging the AppException's errorMsg via ElvaTroApi.logApi.
 */
package com.elvatro.cart.viewmodel

import com.elvatro.common.ElvaTroApi
import com.elvatro.core.net.AppException

object ConfigError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ElvaTroApi.logApi.e(it.errorMsg)
    }
}
