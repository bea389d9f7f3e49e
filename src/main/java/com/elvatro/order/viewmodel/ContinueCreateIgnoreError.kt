/*
 * Error callback that discards the AppException it receives without logging it.
 */
package com.elvatro.order.viewmodel

import com.elvatro.core.net.AppException

/** 忽略继续创建订单的错误 */
object ContinueCreateIgnoreError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
