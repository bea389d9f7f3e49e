/*
 * One shared () -> Unit instance; invoke returns at once without side effects.
 */
package com.elvatro.user.viewmodel

/* canMit 的空回调 */
object UserAuthenticationViewModelCanMitNoOp : () -> Unit {
    override fun invoke() {
    }
}
