package com.elvatro.user.viewmodel

/* canMit 的空回调 */
object UserAuthenticationViewModelCanMit1 : () -> Unit {
    /**
     * Calling this does nothing, so calling it any number of times is harmless.
     */
    override fun invoke() {
    }
}
