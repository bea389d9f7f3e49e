/*
 * Fetches card configuration for one promotion set code, always passing the fixed second argument
 * "APP" to the search service.
 */
package com.elvatro.search.viewmodel

import com.elvatro.core.net.BaseResponse
import com.elvatro.library_multiple_layout.bean.search.SearchCardConfigBean
import com.elvatro.search.net.HttpApi

internal suspend fun cardConfigRequest(promotionSetCode: String): BaseResponse<SearchCardConfigBean> =
    HttpApi().API_SERVICE_SEARCH.getCardConfig(promotionSetCode, "APP")
