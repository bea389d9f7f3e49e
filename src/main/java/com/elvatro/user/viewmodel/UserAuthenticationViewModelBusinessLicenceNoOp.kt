/*
 * Stateless singleton usable as any () -> Unit; invoking it does nothing.
 */
package com.elvatro.user.viewmodel

/**
 * businessLicence 的空回调
 */
object UserAuthenticationViewModelBusinessLicenceNoOp : () -> Unit {
    override fun invoke() {
    }

}
