/*
 * Singleton (AppException) -> Unit whose invoke receives the exception and discards it.
 */
package com.elvatro.user.viewmodel

import com.elvatro.core.net.AppException

/* canMit 出错时不做处理 */
object UserAuthenticationViewModelCanMitErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
