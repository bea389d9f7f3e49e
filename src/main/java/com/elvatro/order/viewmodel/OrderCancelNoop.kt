/*
 * A singleton () -> Unit whose invoke does nothing when called.
 */
package com.elvatro.order.viewmodel

object OrderCancelNoop : () -> Unit {
    override fun invoke() {
    }
}
