/*
 * A goods-remove callback that does nothing when invoked.
 */
package com.elvatro.cart.viewmodel

private object GoodsRemoveNoopAction : () -> Unit {
    override fun invoke() {
    }
}
