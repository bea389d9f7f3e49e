/*
 * A no-argument callback object whose invocation has no effect.
 */
package com.elvatro.order.viewmodel

object SelectDeductionEmptyAction : () -> Unit{
    override fun invoke() {
        //Empty Action
    }
}
