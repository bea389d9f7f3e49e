/*
 * Stateless (AppException) -> Unit handler that only logs the exception's errorMsg through
 * ElvaTroApi.logApi.
 */
package com.elvatro.cart.viewmodel

import com.elvatro.common.ElvaTroApi
import com.elvatro.core.net.AppException

object ChangPromotionError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ElvaTroApi.logApi.e(it.errorMsg)
    }
}
