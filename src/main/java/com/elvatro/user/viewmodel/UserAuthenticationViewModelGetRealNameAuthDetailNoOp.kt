/*
 * Object typed () -> Unit holding no state; invoke simply returns Unit.
 */
package com.elvatro.user.viewmodel

/* 获取个人认证详情的空回调 */
object UserAuthenticationViewModelGetRealNameAuthDetailNoOp : () -> Unit {
    override fun invoke() {
    }
}
