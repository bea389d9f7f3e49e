/*
 * Finds the coupon code of a tapped row in couponCenterList and writes it into a shared Ref
 * holder, whose element the request functions send as coupon_code. At position 0 a top-three card
 * is searched by innerPosition; every position also accepts a single wait-obtain row. If the row
 * is neither type, the holder keeps its earlier value.
 */
package com.elvatro.coupon

import com.elvatro.library_multiple_layout.bean.coupon.CouponCenterTopThreeBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponCenterWaitObtainBean
import kotlin.jvm.internal.Ref

internal class NoNoticeCouponCodeResolver(
        private val position: Int,
        private val viewModel: CouponCenterActivityViewModel,
        private val requestCode: Ref.ObjectRef<String>,
        private val innerPosition: Int
) : () -> Unit {
    override fun invoke() {
        if (position == 0) {
            if (viewModel.couponCenterList[position] is CouponCenterTopThreeBean) {
                // innerPosition must be inside the card's list, and that entry must be a
                // CouponCenterWaitObtainBean, or the index or cast throws.
                requestCode.element = ((viewModel.couponCenterList[position] as CouponCenterTopThreeBean).list[innerPosition]
                        as CouponCenterWaitObtainBean).code
            } else {
                if (viewModel.couponCenterList[position] is CouponCenterWaitObtainBean) {
                    requestCode.element = (viewModel.couponCenterList[position] as CouponCenterWaitObtainBean).code
                }
            }
        } else {
            if (viewModel.couponCenterList[position] is CouponCenterWaitObtainBean) {
                requestCode.element = (viewModel.couponCenterList[position] as CouponCenterWaitObtainBean).code
            }
        }
    }
}
