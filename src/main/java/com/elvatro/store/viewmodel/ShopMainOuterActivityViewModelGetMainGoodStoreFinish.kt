/*
 * A singleton no-argument callback; invoke returns immediately with no work.
 */
package com.elvatro.store.viewmodel

object ShopMainOuterActivityViewModelGetMainGoodStoreFinish :
    () -> Unit {
    override fun invoke() {

    }
}
