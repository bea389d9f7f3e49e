/*
 * Sends the cancellation of a main order, with its reason, to the order service. It suspends until
 * the response arrives and returns that response unchanged.
 */
package com.elvatro.order.viewmodel

import com.elvatro.core.net.BaseResponse
import com.elvatro.order.entity.CancelOrderEntity
import com.elvatro.order.net.HttpApi

/**
 * A new HttpApi is built on every call.
 */
suspend fun cancelOrderRequest(orderMainNo: String, cancelReason: String): BaseResponse<CancelOrderEntity> {
    return HttpApi().API_SERVICE_ORDER.cancelOrder(orderMainNo, cancelReason)
}
