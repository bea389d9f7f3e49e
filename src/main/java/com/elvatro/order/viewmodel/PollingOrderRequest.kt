/*
 * Suspending status request keyed by the main order number; each call builds a fresh HttpApi and
 * returns the pollingOrder BaseResponse.
 */
package com.elvatro.order.viewmodel

import com.elvatro.core.net.BaseResponse
import com.elvatro.order.entity.PollingOrderBean
import com.elvatro.order.net.HttpApi

/** 轮询看订单状态 */
internal suspend fun requestPollingOrder(orderMainNo: String): BaseResponse<PollingOrderBean> {
    return HttpApi().API_SERVICE_ORDER
            .pollingOrder(
                    orderMainNo
            )
}
