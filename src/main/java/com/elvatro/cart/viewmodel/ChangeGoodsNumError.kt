/*
 * Single shared handler that logs an AppException's errorMsg via ElvaTroApi.logApi, taking no
 * other action.
 */
package com.elvatro.cart.viewmodel

import com.elvatro.common.ElvaTroApi
import com.elvatro.core.net.AppException

object ChangeGoodsNumError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ElvaTroApi.logApi.e(it.errorMsg)
    }
}
