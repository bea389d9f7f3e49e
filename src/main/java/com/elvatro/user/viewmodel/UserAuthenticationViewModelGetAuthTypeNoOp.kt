/*
 * Stateless object typed () -> Unit; each call returns immediately, changing nothing.
 */
package com.elvatro.user.viewmodel

/**
 * 获取认证选项列表的空回调
 */
object UserAuthenticationViewModelGetAuthTypeNoOp : () -> Unit {
    override fun invoke() {
    }
}
