/*
 * Supplies a fresh MultiCouponCenterAdapter on every invoke, with nothing cached or shared.
 */
package com.elvatro.coupon

import com.elvatro.library_multiple_layout.adapter.coupon.MultiCouponCenterAdapter

internal object MultiCouponCenterAdapterFactory : () -> MultiCouponCenterAdapter {
    override fun invoke(): MultiCouponCenterAdapter {
        return MultiCouponCenterAdapter()
    }
}
