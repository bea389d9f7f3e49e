/*
 * Reports a failed search-history clear by toasting the AppException's errorMsg at the bottom of
 * the screen, using the application context.
 */
package com.elvatro.search.viewmodel

import android.view.Gravity

import com.elvatro.core.base.BaseApp
import com.elvatro.core.net.AppException
import com.elvatro.core.util.ToastUtils

private object ClearHistoryErrorHandler : (AppException) -> Unit {
    override fun invoke(cause: AppException) {
        ToastUtils.showToast(BaseApp.appContext, cause.errorMsg, Gravity.BOTTOM)
    }
}
