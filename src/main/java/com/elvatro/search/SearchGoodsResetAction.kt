/*
 * A singleton no-argument callback with an empty body, so invoking it has no effect.
 */
package com.elvatro.search

object SearchGoodsResetAction : () -> Unit {
    override fun invoke() {

    }
}
