/*
 * A singleton no-argument callback whose invoke body is empty, so calling it has no effect.
 */
package com.elvatro.search

object SearchAllVisibleAction : () -> Unit {
    override fun invoke() {
    }
}
