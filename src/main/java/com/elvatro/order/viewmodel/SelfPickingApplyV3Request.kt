/*
 * Suspends on selfPickingApplyV3 for one order number and returns its response as is; any thrown
 * exception reaches the caller.
 */
package com.elvatro.order.viewmodel

import com.elvatro.core.net.BaseResponse
import com.elvatro.order.entity.SelfPickingApplyBean
import com.elvatro.order.net.HttpApi

suspend fun selfPickingApplyV3Request(
    orderNo: String
): BaseResponse<SelfPickingApplyBean> {
    return HttpApi().API_SERVICE_ORDER.selfPickingApplyV3(
        orderNo
    )
}
