/*
 * Sends the code held in requestCode to postCouponNotice with action 2.
 */
package com.elvatro.coupon

import com.elvatro.core.net.BaseResponse
import com.elvatro.coupon.entity.CouponItemEntity
import com.elvatro.coupon.net.HttpApi
import kotlin.jvm.internal.Ref

/**
 * The code is read when the call is made, so it must already be resolved.
 */
internal suspend fun requestNoNoticeCoupon(
        requestCode: Ref.ObjectRef<String>
): BaseResponse<CouponItemEntity> {
    // first parameter keeps its default value
    return HttpApi.API_SERVICE_COUPON.postCouponNotice(coupon_code = requestCode.element, action = 2)
}
