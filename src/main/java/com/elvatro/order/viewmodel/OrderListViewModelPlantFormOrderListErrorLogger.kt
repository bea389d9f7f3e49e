/*
 * Error callback declared with the function-type form that logs an AppException's errorMsg at
 * error level.
 */
package com.elvatro.order.viewmodel

import com.elvatro.common.ElvaTroApi
import com.elvatro.core.net.AppException

object OrderListViewModelPlantFormOrderListErrorLogger : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ElvaTroApi.logApi.e(it.errorMsg)
    }
}
