/*
 * A goods-specification callback that does nothing when invoked.
 */
package com.elvatro.cart.viewmodel

private object GoodsSpecificationNoopAction : () -> Unit {
    override fun invoke() {
    }
}
