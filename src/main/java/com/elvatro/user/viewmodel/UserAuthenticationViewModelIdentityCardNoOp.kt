/*
 * Singleton usable wherever () -> Unit is expected; its invoke body is empty.
 */
package com.elvatro.user.viewmodel

/* identityCard 的空回调 */
object UserAuthenticationViewModelIdentityCardNoOp:()->Unit{
    override fun invoke() {
    }
}
