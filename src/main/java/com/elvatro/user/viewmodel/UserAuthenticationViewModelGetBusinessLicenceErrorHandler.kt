/*
 * Single (AppException) -> Unit instance; the exception passed in is never read or rethrown.
 */
package com.elvatro.user.viewmodel

import com.elvatro.core.net.AppException

/* 获取企业认证信息出错时不做处理 */
object UserAuthenticationViewModelGetBusinessLicenceErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
