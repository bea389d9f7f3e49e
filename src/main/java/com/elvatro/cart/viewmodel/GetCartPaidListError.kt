/*
 * Error callback that writes the exception's errorMsg to ElvaTroApi.logApi at error level.
 */
package com.elvatro.cart.viewmodel

import com.elvatro.common.ElvaTroApi
import com.elvatro.core.net.AppException

internal object GetCartPaidListError : ((AppException) -> Unit) {
    override fun invoke(it: AppException) {
        ElvaTroApi.logApi.e(it.errorMsg)
    }

}
