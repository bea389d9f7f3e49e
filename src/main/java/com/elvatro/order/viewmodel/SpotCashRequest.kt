/*
 * Sends isSpotStarter for the order identified by createToken through the order service and
 * returns the wrapped NotarizeOrderBean.
 */
package com.elvatro.order.viewmodel

import com.elvatro.common.dialog.bean.NotarizeOrderBean
import com.elvatro.core.net.BaseResponse
import com.elvatro.order.net.HttpApi

suspend fun spotCashRequest(
    createToken: String, isSpotStarter: String
): BaseResponse<NotarizeOrderBean> {
    return HttpApi()
        .API_SERVICE_ORDER
        .spotCash(createToken = createToken, isSpotStarter = isSpotStarter)
}
