/*
 * A singleton () -> Unit whose invoke does nothing when called.
 */
package com.elvatro.order.viewmodel

object CancelSubOrderNoop : () -> Unit {
    override fun invoke() {
    }
}
