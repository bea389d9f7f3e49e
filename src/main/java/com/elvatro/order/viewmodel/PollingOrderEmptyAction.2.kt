package com.elvatro.order.viewmodel

/**
 * A single shared object that does nothing when invoked.
 */
object PollingOrderEmptyAction: () -> Unit {
    override fun invoke() {
        //Empty action
    }
}
