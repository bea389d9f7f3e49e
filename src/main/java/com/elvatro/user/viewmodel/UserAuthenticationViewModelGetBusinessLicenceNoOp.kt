/*
 * Shared singleton implementing () -> Unit; calling it has no effect whatsoever.
 */
package com.elvatro.user.viewmodel

/**
 * 获取企业认证信息的空回调
 */
object UserAuthenticationViewModelGetBusinessLicenceNoOp : () -> Unit {
    override fun invoke() {
    }
}
