/*
 * On failure, only logs the exception's errorMsg through ElvaTroApi.logApi's error method.
 */
package com.elvatro.cart.viewmodel

import com.elvatro.common.ElvaTroApi
import com.elvatro.core.net.AppException

internal object GetGoodsDetailError : ((AppException) -> Unit) {
    override fun invoke(it: AppException) {
        ElvaTroApi.logApi.e(it.errorMsg)
    }

}
