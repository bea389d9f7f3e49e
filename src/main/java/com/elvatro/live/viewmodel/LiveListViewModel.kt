/*
 * Loads the live list ten items per page and publishes each outcome to listData as a
 * ListDataUiState. A refresh restarts at page 1, and a load-more advances the page before
 * requesting it.
 */
package com.elvatro.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.model.ListDataUiState
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.live.entity.LiveListEntity
import com.elvatro.live.net.HttpApiLive

class LiveListViewModel : BaseViewModel() {
    //列表数据
    var listData = MutableLiveData<ListDataUiState<LiveListEntity>>()
    var page = 1

    fun getLiveData(isRefresh: Boolean = true) {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        request({}, { HttpApiLive.API_SERVICE_LIVE.getLiveList(page, 10) }, {
            // A null or empty result on refresh sets isFirstEmpty; on load-more it only ends
            // paging through hasMore false.
            listData.value = ListDataUiState(
                true,
                "",
                isRefresh,
                isEmpty = it.isNullOrEmpty(),
                hasMore = !it.isNullOrEmpty(),
                isFirstEmpty = if (!it.isNullOrEmpty()) false else isRefresh,
                listData = it?.toMutableList() ?: arrayListOf()
            )
        }, {
            // Undoes the earlier increment, so a failed load-more from page 3 requests page 4,
            // then resets to 3 for the retry.
            if (!isRefresh) page--
            listData.value = ListDataUiState(false, "", isRefresh, listData = arrayListOf())
            ElvaTroApi.logApi.e(it.errorLog ?: "")
        })
    }

}
