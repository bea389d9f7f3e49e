/*
 * Empty () -> Unit object; calling invoke has no effect at all.
 */
package com.elvatro.store.viewmodel

object StoreVirtualErrorEmptyCallback : () -> Unit {
    override fun invoke() {

    }
}
