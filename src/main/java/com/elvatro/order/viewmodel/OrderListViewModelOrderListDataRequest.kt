/*
 * Suspending call that builds an HttpApi and forwards status, keyword, paging, search flag and
 * time range, all strings, to orderList in order.
 */
package com.elvatro.order.viewmodel

import com.elvatro.core.net.BaseResponse
import com.elvatro.order.entity.OrderListBean
import com.elvatro.order.net.HttpApi

suspend fun orderListViewModelOrderListDataRequest(orderStatus:String, keyWord:String, page:String, pageSize: String, isSearch:String,startTime: String, endTime: String): BaseResponse<MutableList<OrderListBean>> {
    return HttpApi().API_SERVICE_ORDER.orderList(orderStatus, keyWord, page, pageSize, isSearch, startTime, endTime)
}
