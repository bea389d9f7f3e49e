/*
 * Loads brands ten at a time from the brand store API into brandList and records each outcome in
 * serviceListDataStateEntity. liveData posts true after both success and failure, so observers
 * read the state entity for details.
 */
package com.elvatro.brand.viewmodel

import com.elvatro.brand.adapter.BrandListAdapter
import com.elvatro.brand.net.HttpApi
import com.elvatro.common.entity.brand.BrandListBean
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.model.ListDataStateEntity
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData

class BrandListViewModel : BaseViewModel() {
    var serviceListDataStateEntity = ListDataStateEntity()
    var brandList = mutableListOf<BrandListBean>()
    var liveData = EventLiveData<Boolean>()
    var adapter = BrandListAdapter(mutableListOf())
    var page = 1

    /**
     * A refresh resets page to 1 and empties brandList before fetching; otherwise page goes up by
     * one, so after pages 1 and 2 the next load asks for page 3.
     */
    fun getBrandList(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
            brandList.clear()
        } else {
            page++
        }
        request(
            {},
            block = { HttpApi.API_BRAND_STORE.getBrandList(page, 10) },
            success = {
                brandList.addAll(it)
                serviceListDataStateEntity.isRefresh = isRefresh
                serviceListDataStateEntity.isSuccess = true
                serviceListDataStateEntity.isEmpty = it.isEmpty()
                serviceListDataStateEntity.isFirstEmpty = it.isEmpty() && isRefresh
                serviceListDataStateEntity.hasMore = isNotNullOrEmpty(it)
                serviceListDataStateEntity.errMessage = ""
                liveData.postValue(true)
            },
            error = {
                if (!isRefresh) {
                    // A failed load-more undoes the earlier increment, so a retry asks for the
                    // same page again; a failed refresh leaves page at 1 and brandList empty.
                    page--
                }
                serviceListDataStateEntity.isRefresh = isRefresh
                serviceListDataStateEntity.isSuccess = false
                liveData.postValue(true)
            },
            isShowLoading = true
        )
    }
}
