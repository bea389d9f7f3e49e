/*
 * A singleton () -> Unit whose invoke does nothing when called.
 */
package com.elvatro.order.viewmodel

object GetCombinePayNumberNoop : () -> Unit {
    override fun invoke() {
    }
}
