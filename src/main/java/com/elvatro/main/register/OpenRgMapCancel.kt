/*
 * Empty no-argument callback; invoking it does nothing.
 */
package com.elvatro.main.register

internal object OpenRgMapCancel : () -> Unit {
    override fun invoke() {}
}
