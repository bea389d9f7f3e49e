/*
 * A no-argument callback object whose invocation has no effect.
 */
package com.elvatro.order.viewmodel

object PreCreateByDeliverEmptyActionA : () -> Unit {
    override fun invoke() {
        //Empty Action
    }

}
