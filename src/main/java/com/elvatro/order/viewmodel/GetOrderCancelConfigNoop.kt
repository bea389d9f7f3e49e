/*
 * A singleton () -> Unit whose invoke does nothing when called.
 */
package com.elvatro.order.viewmodel

object GetOrderCancelConfigNoop : () -> Unit {
    override fun invoke() {
    }
}
