package com.elvatro.store.viewmodel

/**
 * Empty callback: invoking it has no effect and returns immediately.
 */
object ShopMainOuterActivityViewModelGetMainGoodStore1 :
    () -> Unit {
    override fun invoke() {

    }
}
