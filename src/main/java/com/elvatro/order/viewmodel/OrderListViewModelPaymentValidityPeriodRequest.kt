/*
 * Suspending call that builds an HttpApi and asks paymentValidityPeriod for the given orderMainNo,
 * returning the BaseResponse as received.
 */
package com.elvatro.order.viewmodel

import com.elvatro.core.net.BaseResponse
import com.elvatro.order.entity.PaymentValidityPeriodBean
import com.elvatro.order.net.HttpApi

suspend fun orderListViewModelPaymentValidityPeriodRequest(orderMainNo:String): BaseResponse<PaymentValidityPeriodBean> {
    return HttpApi().API_SERVICE_ORDER.paymentValidityPeriod(orderMainNo)
}
