/*
 * Fetches the enjoy message for one sale id through a newly built HttpApi on every call.
 */
package com.elvatro.search.viewmodel

import com.elvatro.common.entity.SearchEnjoyMsg
import com.elvatro.core.net.BaseResponse
import com.elvatro.search.net.HttpApi

internal suspend fun enjoyMsgRequest(saleId: String): BaseResponse<SearchEnjoyMsg> =
    HttpApi().API_SERVICE_SEARCH.getEnjoyMsg(saleId)
