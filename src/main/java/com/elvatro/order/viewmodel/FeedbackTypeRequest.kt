/*
 * Fetches the list of feedback types for an order number from the order service. It suspends until
 * the service answers.
 */
package com.elvatro.order.viewmodel

import com.elvatro.core.net.BaseResponse
import com.elvatro.order.entity.FeedbackTypeBean
import com.elvatro.order.net.HttpApi

suspend fun feedbackTypeRequest(orderNo: String): BaseResponse<List<FeedbackTypeBean>> {
    return HttpApi().API_SERVICE_ORDER.feedbackType(orderNo)
}
