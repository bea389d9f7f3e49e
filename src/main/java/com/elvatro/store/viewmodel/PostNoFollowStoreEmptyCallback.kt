/*
 * A no-argument callback whose invoke body is empty, so calling it has no effect.
 */
package com.elvatro.store.viewmodel

object PostNoFollowStoreEmptyCallback : (() -> Unit) {
    override fun invoke() {

    }
}
