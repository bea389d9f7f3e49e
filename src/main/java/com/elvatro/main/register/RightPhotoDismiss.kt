/*
 * Empty no-argument callback; invoking it does nothing.
 */
package com.elvatro.main.register

internal object RightPhotoDismiss : () -> Unit {
    override fun invoke() {}
}
