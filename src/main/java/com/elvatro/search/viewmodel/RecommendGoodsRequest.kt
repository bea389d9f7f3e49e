/*
 * Builds a recommend-goods query for one goods id, with scene "list_add", the view model's source
 * and the given traceId, then sends it to the same endpoint oftenGoodsListRequest uses.
 */
package com.elvatro.search.viewmodel

import com.elvatro.core.net.BaseResponse
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean
import com.elvatro.search.net.HttpApi

internal suspend fun recommendGoodsRequest(goodsId: String, viewModel: SearchViewModel, traceId: String): BaseResponse<List<SearchGoodsBean.SearchGoodsAllBean>> {
    val map = HashMap<String, String>()
    map["goodsId"] = goodsId
    map["scene"] = "list_add"
    map["source"] = viewModel.source
    // Page is always "1" and size "10", so every call asks for the same fixed slice of at most ten
    // goods.
    map["page"] = "1"
    map["size"] = "10"
    map["traceId"] = traceId

    return HttpApi().API_SERVICE_SEARCH.getRecommendGoods(map)
}
