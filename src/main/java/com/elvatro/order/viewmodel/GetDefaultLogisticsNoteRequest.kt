/*
 * Suspending request that forwards the create token and goods group type to
 * getDefaultLogisticsNote, returning a BaseResponse wrapping a list of LogisticsNote entries.
 */
package com.elvatro.order.viewmodel

import com.elvatro.common.dialog.bean.LogisticsNote
import com.elvatro.core.net.BaseResponse
import com.elvatro.order.net.HttpApi

/** 查询默认物流信息 */
internal suspend fun requestDefaultLogisticsNote(
        createToken: String,
        goodsGroupType: String
): BaseResponse<List<LogisticsNote>> {
    return HttpApi().API_SERVICE_ORDER
            .getDefaultLogisticsNote(
                    createToken,
                    goodsGroupType
            )
}
