/*
 * A second no-argument callback object that likewise does nothing.
 */
package com.elvatro.order.viewmodel

object PreCreateByDeliverEmptyActionB : () -> Unit {
    override fun invoke() {
        //Empty Action
    }

}
