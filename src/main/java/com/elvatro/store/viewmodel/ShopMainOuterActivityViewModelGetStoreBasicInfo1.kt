package com.elvatro.store.viewmodel

/**
 * Empty callback: invoking it has no effect and returns immediately.
 */
object ShopMainOuterActivityViewModelGetStoreBasicInfo1 : () -> Unit {
    override fun invoke() {
    }
}
