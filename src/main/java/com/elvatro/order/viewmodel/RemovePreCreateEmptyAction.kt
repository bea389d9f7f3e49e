/*
 * A shared no-argument callback object that does nothing when invoked.
 */
package com.elvatro.order.viewmodel

object RemovePreCreateEmptyAction : () -> Unit {
    override fun invoke() {
        //Empty action
    }
}
