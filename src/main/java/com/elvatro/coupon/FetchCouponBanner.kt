/*
 * Suspends while the coupon service's getBanner call runs, returning its wrapped response
 * unchanged to the caller.
 */
package com.elvatro.coupon

import com.elvatro.core.net.BaseResponse
import com.elvatro.coupon.entity.CouponBannerEntity
import com.elvatro.coupon.net.HttpApi

internal suspend fun fetchCouponBanner(): BaseResponse<CouponBannerEntity> {
    return HttpApi.API_SERVICE_COUPON.getBanner()
}
