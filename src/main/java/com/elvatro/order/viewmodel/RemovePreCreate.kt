/*
 * Passes the create token and removed goods string straight to the order service's removePreCreate
 * and returns its wrapped response.
 */
package com.elvatro.order.viewmodel

import com.elvatro.common.dialog.bean.NotarizeOrderBean
import com.elvatro.core.net.BaseResponse
import com.elvatro.order.net.HttpApi

suspend fun removePreCreate(
    createToken: String,
    removedGoods: String
): BaseResponse<NotarizeOrderBean> =
    HttpApi().API_SERVICE_ORDER.removePreCreate(
        createToken, removedGoods
    )
