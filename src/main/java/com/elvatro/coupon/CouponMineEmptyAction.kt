/*
 * A shared no-argument callback whose invocation does nothing, a no-op action.
 */
package com.elvatro.coupon

internal object CouponMineEmptyAction : () -> Unit {
    override fun invoke() {

    }
}
