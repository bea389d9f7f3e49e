/*
 * A no-argument callback object with no effect when invoked.
 */
package com.elvatro.order.viewmodel

object SelectAddressEmptyAction : () -> Unit{
    override fun invoke() {
        //empty action
    }
}
