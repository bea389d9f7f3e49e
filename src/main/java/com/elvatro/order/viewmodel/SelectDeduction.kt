/*
 * Forwards the create token, deduction type and useOrRemove string unchanged to the order
 * service's selectDeduction, returning its wrapped NotarizeOrderBean response.
 */
package com.elvatro.order.viewmodel

import com.elvatro.common.dialog.bean.NotarizeOrderBean
import com.elvatro.core.net.BaseResponse
import com.elvatro.order.net.HttpApi

suspend fun selectDeduction(
    createToken: String,
    deductionType: String,
    useOrRemove: String,
): BaseResponse<NotarizeOrderBean> =
    HttpApi().API_SERVICE_ORDER.selectDeduction(
        createToken,
        deductionType,
        useOrRemove
    )
