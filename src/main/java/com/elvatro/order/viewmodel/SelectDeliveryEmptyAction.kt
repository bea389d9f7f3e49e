/*
 * A no-argument callback object that does nothing when invoked.
 */
package com.elvatro.order.viewmodel

object SelectDeliveryEmptyAction : () -> Unit{
    override fun invoke() {
        //empty action
    }
}
