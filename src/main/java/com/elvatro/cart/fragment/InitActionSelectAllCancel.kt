/*
 * Singleton no-argument callback whose invoke does nothing, a shared no-op handler.
 */
package com.elvatro.cart.fragment

import kotlin.jvm.functions.Function0

object InitActionSelectAllCancel : Function0<Unit> {
    override fun invoke() {
    }
}
