/*
 * Suspends while posting the given key-value map to the search service's clear-history endpoint,
 * returning its BaseResponse<Any>.
 */
package com.elvatro.search.viewmodel

import com.elvatro.core.net.BaseResponse
import com.elvatro.search.net.HttpApi

private suspend fun postSearchClearHistoryRequest(dataMap: HashMap<String, String>): BaseResponse<Any> =
    HttpApi().API_SERVICE_SEARCH.postSearchClearHistory(dataMap)
