/*
 * Suspends on plantFormOrderList with the given status and main order number, returning its
 * response unchanged; a new HttpApi is built per call.
 */
package com.elvatro.order.viewmodel

import com.elvatro.core.net.BaseResponse
import com.elvatro.order.entity.PlantFormOrderBean
import com.elvatro.order.net.HttpApi

suspend fun plantFormOrderListRequest(
    orderStatus: String,
    orderMainNo: String
): BaseResponse<List<PlantFormOrderBean>> {
    return HttpApi().API_SERVICE_ORDER.plantFormOrderList(orderStatus, orderMainNo)
}
