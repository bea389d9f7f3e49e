/*
 * Posts the coupon code held in the shared Ref to the obtain-coupon endpoint and returns the
 * server's response.
 */
package com.elvatro.coupon

import com.elvatro.core.net.BaseResponse
import com.elvatro.coupon.entity.CouponCenterEntity
import com.elvatro.coupon.net.HttpApi
import kotlin.jvm.internal.Ref

class RequestObtainCoupon(private val requestCode: Ref.ObjectRef<String>) {
    /**
     * The code is read when invoke runs, not at construction, so a value filled in later by
     * ObtainCouponCodeResolver is the one sent.
     */
    suspend operator fun invoke(): BaseResponse<CouponCenterEntity.Item> = HttpApi.API_SERVICE_COUPON.postGetCoupon(coupon_code = requestCode.element)
}
