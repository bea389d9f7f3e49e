/*
 * Fetches the order cancel configuration list from the order service. It takes no arguments and
 * suspends until the service answers.
 */
package com.elvatro.order.viewmodel

import com.elvatro.common.dialog.bean.OrderCancelConfigBean
import com.elvatro.core.net.BaseResponse
import com.elvatro.order.net.HttpApi

suspend fun getOrderCancelConfigRequest(): BaseResponse<MutableList<OrderCancelConfigBean>> {
    return HttpApi().API_SERVICE_ORDER.getOrderCancelConfig()
}
