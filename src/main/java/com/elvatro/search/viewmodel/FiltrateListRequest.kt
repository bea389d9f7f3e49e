/*
 * Passes the caller's filter map unchanged to the goods-filtrate endpoint and returns its wrapped
 * FiltrateAllBean response.
 */
package com.elvatro.search.viewmodel

import com.elvatro.core.net.BaseResponse
import com.elvatro.library_multiple_layout.filter.FiltrateAllBean
import com.elvatro.search.net.HttpApi

internal suspend fun filtrateListRequest(dataMap: HashMap<String, String>): BaseResponse<FiltrateAllBean> =
    HttpApi().API_SERVICE_SEARCH.getSearchGoodsFiltrate(dataMap)
