/*
 * Suspending call that creates an HttpApi on each invocation and passes the query map to
 * getRecommendGoods, returning its BaseResponse unchanged.
 */
package com.elvatro.order.viewmodel

import com.elvatro.core.net.BaseResponse
import com.elvatro.library_multiple_layout.bean.main.AppHomeTabBean
import com.elvatro.order.net.HttpApi

suspend fun orderListViewModelGetOrderRecRequest(dataMap:HashMap<String, String>): BaseResponse<MutableList<AppHomeTabBean.Module.GoodsInfo>> {
    return HttpApi().API_SERVICE_ORDER.getRecommendGoods(dataMap)
}
