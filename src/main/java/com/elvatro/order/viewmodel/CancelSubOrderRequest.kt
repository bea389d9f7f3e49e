/*
 * Sends the cancellation of a sub-order, with its reason, to the order service. It suspends until
 * the response arrives and returns that response unchanged.
 */
package com.elvatro.order.viewmodel

import com.elvatro.core.net.BaseResponse
import com.elvatro.order.entity.CancelOrderEntity
import com.elvatro.order.net.HttpApi

suspend fun cancelSubOrderRequest(orderSubNo: String, cancelReason: String): BaseResponse<CancelOrderEntity> {
    return HttpApi().API_SERVICE_ORDER.cancelSubOrder(orderSubNo, cancelReason)
}
