/*
 * Loads the followed stores ten per page into storeList and records each outcome in
 * serviceListDataStateEntity. After every load, success or failure, it signals the view through
 * liveData. Unfollowing a store reloads the list from the first page.
 */
package com.elvatro.user.viewmodel.attention

import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.model.ListDataStateEntity
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.user.adapter.attention.UserAttentionStoreAdapter
import com.elvatro.user.entity.UserAttentionStoreBean
import com.elvatro.user.net.HttpsApi

class UserAttentionStoreViewModel : BaseViewModel() {
    var adapter: UserAttentionStoreAdapter? = null
    var storeList: MutableList<UserAttentionStoreBean> = mutableListOf()
    var liveData = EventLiveData<Boolean>()
    var serviceListDataStateEntity = ListDataStateEntity()
    var page = 1

    /**
     * 关注的仓
     * @param isRefresh Boolean
     */
    fun getStoreList(isRefresh: Boolean) {
        // A refresh restarts at page 1 with an empty list, while a load-more advances the page, so
        // page 2 becomes 3.
        if (isRefresh) {
            page = 1
            storeList.clear()
        } else {
            page++
        }
        request({ },
            { HttpsApi().API_SERVICE_ATTENTION.getStoreList(page, 10) },
            { result ->
                storeList.addAll(result)
                serviceListDataStateEntity.isRefresh = isRefresh
                serviceListDataStateEntity.isSuccess = true
                serviceListDataStateEntity.isEmpty = result.isEmpty()
                serviceListDataStateEntity.isFirstEmpty =
                    result.isEmpty() && isRefresh
                // More pages are assumed until a request returns an empty page.
                serviceListDataStateEntity.hasMore = result.isNotNullOrEmpty()
                serviceListDataStateEntity.errMessage = ""
                // The same true value is posted on success and failure, so observers must read the
                // state entity to tell them apart.
                liveData.postValue(true)
            },
            {
                // Undoes the load-more increment so the next attempt requests the same page again.
                if (!isRefresh) page--
                serviceListDataStateEntity.isRefresh = isRefresh
                serviceListDataStateEntity.isSuccess = false
                serviceListDataStateEntity.isFirstEmpty = false
                liveData.postValue(true)
            },
            isShowLoading = true)
    }

    /**
     * 不再关注仓
     * @param storeCode String
     */
    fun postNoFollowStore(storeCode: String) {
        // On success the list is refreshed from page 1, and failures are ignored.
        request({ },
            { HttpsApi().API_SERVICE_ATTENTION.postNoFollowStore(storeCode) },
            { getStoreList(true) },
            { })
    }
}
