/*
 * Sends the create token and address id to the order service's selectAddress and returns its
 * wrapped order response.
 */
package com.elvatro.order.viewmodel

import com.elvatro.common.dialog.bean.NotarizeOrderBean
import com.elvatro.core.net.BaseResponse
import com.elvatro.order.net.HttpApi

suspend fun selectAddress(
    createToken: String, addressId: String
): BaseResponse<NotarizeOrderBean> =
    HttpApi().API_SERVICE_ORDER.selectAddress(
        createToken,
        addressId
    )
