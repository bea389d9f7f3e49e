/*
 * Singleton zero-argument callback; invoking it does nothing and returns Unit.
 */
package com.elvatro.user.viewmodel

object SearchTitleListNoOp : () -> Unit {
    override fun invoke() {
    }
}
