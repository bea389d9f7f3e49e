/*
 * Forwards the caller's parameter map unchanged to the goods-store search endpoint, returning the
 * wrapped list of store beans.
 */
package com.elvatro.search.viewmodel

import com.elvatro.core.net.BaseResponse
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsStoreBean
import com.elvatro.search.net.HttpApi

internal suspend fun searchGoodsStoreListRequest(dataMap: HashMap<String, String>): BaseResponse<List<SearchGoodsStoreBean>> =
    HttpApi().API_SERVICE_SEARCH.getSearchGoodsStore(dataMap)
