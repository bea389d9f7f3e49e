/*
 * Suspends while fetching search-home live entries with the given query map from the search
 * service, returning them as a BaseResponse list of SearchLiveBean.
 */
package com.elvatro.search.viewmodel

import com.elvatro.core.net.BaseResponse
import com.elvatro.library_multiple_layout.bean.search.SearchLiveBean
import com.elvatro.search.net.HttpApi

private suspend fun searchLiveListDateRequest(dataMap: HashMap<String, String>): BaseResponse<List<SearchLiveBean>> = HttpApi().API_SERVICE_SEARCH.getSearchHomeLive(dataMap)
