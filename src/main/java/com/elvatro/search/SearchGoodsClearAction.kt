/*
 * A singleton no-argument callback with an empty body, so calling it does nothing.
 */
package com.elvatro.search

object SearchGoodsClearAction : () -> Unit {
    override fun invoke() {

    }
}
