/*
 * A no-argument callback object that does nothing when invoked.
 */
package com.elvatro.order.viewmodel

object SelectCouponEmptyAction : () -> Unit{
    override fun invoke() {
        //Empty Action
    }

}
