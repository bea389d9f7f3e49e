/*
 * Stateless singleton () -> Unit callback; invoking it has no effect.
 */
package com.elvatro.order.viewmodel

object OrderListViewModelSelfPickingApplyV3StartNoop : () -> Unit {
    override fun invoke() {
    }
}
