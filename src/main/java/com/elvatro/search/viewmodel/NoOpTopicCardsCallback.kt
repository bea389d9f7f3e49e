/*
 * A no-argument topic cards callback that does nothing when invoked.
 */
package com.elvatro.search.viewmodel

private object NoOpTopicCardsCallback : () -> Unit {
    override fun invoke() = Unit
}
