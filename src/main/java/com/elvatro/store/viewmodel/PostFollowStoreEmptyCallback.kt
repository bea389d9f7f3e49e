/*
 * A no-argument callback that does nothing when invoked, filling a () -> Unit slot.
 */
package com.elvatro.store.viewmodel

object PostFollowStoreEmptyCallback : (() -> Unit) {
    override fun invoke() {

    }
}
