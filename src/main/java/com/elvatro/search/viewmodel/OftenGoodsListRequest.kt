/*
 * Sends the caller's map unchanged to the recommend-goods endpoint, which recommendGoodsRequest
 * also uses with its own fixed parameters.
 */
package com.elvatro.search.viewmodel

import com.elvatro.core.net.BaseResponse
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean
import com.elvatro.search.net.HttpApi

internal suspend fun oftenGoodsListRequest(dataMap: HashMap<String, String>): BaseResponse<List<SearchGoodsBean.SearchGoodsAllBean>> =
    HttpApi().API_SERVICE_SEARCH.getRecommendGoods(dataMap)
