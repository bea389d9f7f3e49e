/*
 * Error callback that logs the AppException's errorMsg through ElvaTroApi.logApi's error method.
 */
package com.elvatro.order.viewmodel

import com.elvatro.common.ElvaTroApi
import com.elvatro.core.net.AppException

/** 记录添加物流信息失败的错误信息 */
object AddLogisticsNoteErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ElvaTroApi.logApi.e(it.errorMsg)
    }
}
