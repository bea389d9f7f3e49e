/*
 * Suspending request that passes its five strings unchanged, in the same order, to the order
 * service's addLogisticsNote call and returns that BaseResponse of NotarizeOrderBean.
 */
package com.elvatro.order.viewmodel

import com.elvatro.common.dialog.bean.NotarizeOrderBean
import com.elvatro.core.net.BaseResponse
import com.elvatro.order.net.HttpApi

/** 添加物流信息 */
internal suspend fun requestAddLogisticsNote(
        createToken: String,
        goodsGroupType: String,
        logisticsName: String,
        telephone: String,
        pickAddress: String
): BaseResponse<NotarizeOrderBean> {
    // A new HttpApi is constructed on every call, and nothing is cached here.
    return HttpApi().API_SERVICE_ORDER
            .addLogisticsNote(
                    createToken,
                    goodsGroupType,
                    logisticsName,
                    telephone,
                    pickAddress
            )
}
