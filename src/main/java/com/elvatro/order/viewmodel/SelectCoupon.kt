/*
 * Forwards the token, couponSn, useOrRemove and resetting strings unchanged to the order service's
 * selectCoupon, returning its wrapped NotarizeOrderBean response.
 */
package com.elvatro.order.viewmodel

import com.elvatro.common.dialog.bean.NotarizeOrderBean
import com.elvatro.core.net.BaseResponse
import com.elvatro.order.net.HttpApi

suspend fun selectCoupon(
    createToken: String,
    couponSn: String,
    useOrRemove: String,
    resetting: String
): BaseResponse<NotarizeOrderBean> =
    HttpApi().API_SERVICE_ORDER.selectCoupon(createToken, couponSn, useOrRemove, resetting)
