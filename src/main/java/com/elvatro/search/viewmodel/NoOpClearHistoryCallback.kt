/*
 * A no-argument callback that returns Unit and does nothing when invoked.
 */
package com.elvatro.search.viewmodel

private object NoOpClearHistoryCallback : () -> Unit {
    override fun invoke() = Unit
}
