/*
 * Asks the order service for a combined pay number for the given main order number. It suspends
 * until the response returns.
 */
package com.elvatro.order.viewmodel

import com.elvatro.core.net.BaseResponse
import com.elvatro.order.entity.CombinePayNumberBean
import com.elvatro.order.net.HttpApi

suspend fun getCombinePayNumberRequest(orderMainNo: String): BaseResponse<CombinePayNumberBean> {
    return HttpApi().API_SERVICE_ORDER.getCombinePayNumber(orderMainNo)
}
