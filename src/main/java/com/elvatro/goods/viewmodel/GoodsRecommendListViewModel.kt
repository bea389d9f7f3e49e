/*
 * Loads pages of recommended goods through the goods API, appends each page's list to one
 * accumulated list held in recommendGoodsListBean, then posts that whole list as an event;
 * failures are only logged.
 */
package com.elvatro.goods.viewmodel

import com.elvatro.common.ElvaTroApi
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.goods.entity.RecommendGoodsListBean
import com.elvatro.goods.net.HttpApi

class GoodsRecommendListViewModel : BaseViewModel() {

    var recommendGoodsListBean = RecommendGoodsListBean()

    val LiveDataRecommendGoodsListBean = EventLiveData<List<RecommendGoodsListBean.RecommendList>>()

    fun getRecommendGoodsList(
        source: String,
        isFilterDisabled: String,
        page: Int,
        pageSize: Int
    ) {
        request({ }, {
            HttpApi.API_SERVICE_GOODS.getRecommendGoodsList(source, isFilterDisabled, page, pageSize)
        }, {
            recommendGoodsListBean.list.addAll(it.list)
            // The posted value is the accumulated list itself, covering every page loaded so far.
            LiveDataRecommendGoodsListBean.postValue(recommendGoodsListBean.list)
        }, {
            ElvaTroApi.logApi.e(it.errorMsg)
        }, { }, true)
    }
}
