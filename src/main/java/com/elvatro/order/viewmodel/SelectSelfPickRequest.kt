/*
 * Submits a self-pickup selection (pickup point id, address, flag and freight type) for an order
 * and returns the server's wrapped NotarizeOrderBean.
 */
package com.elvatro.order.viewmodel

import com.elvatro.common.dialog.bean.NotarizeOrderBean
import com.elvatro.core.net.BaseResponse
import com.elvatro.order.net.HttpApi

suspend fun selectSelfPickRequest(
    createToken: String?,
    goodsGroupType: String?,
    selfPickId: String?,
    selfPickAddress: String?,
    selfPickFlag: String?,
    freightType: String?
): BaseResponse<NotarizeOrderBean> {
    // All six parameters are nullable but each is forced with !!, so any null argument throws
    // NullPointerException before a request is made.
    return HttpApi()
        .API_SERVICE_ORDER
        .selectSelfPick(
            createToken = createToken!!,
            goodsGroupType = goodsGroupType!!,
            selfPickId = selfPickId!!,
            selfPickAddress = selfPickAddress!!,
            selfPickFlag = selfPickFlag!!,
            freightType = freightType!!
        )
}
