/*
 * Singleton parameterless callback with an empty invoke body.
 */
package com.elvatro.search.viewmodel

internal object NoOpSearchGoodsStoreListCallback : () -> Unit {
    override fun invoke() {
    }
}
