/*
 * Loads a list of service items in pages of ten. The accumulated items are kept in serviceList,
 * the paging flags in loadEntity, and requestSuccess reports whether each request succeeded. Each
 * call of getServiceList fetches the page number currently held in page.
 */
package com.elvatro.order.after_sale.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elvatro.common.model.ListDataStateEntity
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.order.entity.ServiceListItemEntity
import com.elvatro.order.net.HttpApi

class ServiceListViewModel : BaseViewModel() {
    var page = 1
    var requestSuccess = MutableLiveData<Boolean>()
    var serviceList = mutableListOf<ServiceListItemEntity>()
    var loadEntity=ListDataStateEntity(isRefresh = true)
    fun getServiceList(type: String, searchText: String) {
        // Setting isRefresh to true before a call restarts paging at page 1; clearing it lets
        // later calls go on from the current page.
        if (loadEntity.isRefresh) {
            page = 1
            loadEntity.isRefresh = false
        }
        request(
            block = {
                HttpApi().API_SERVICE_ORDER.getServiceList(type, searchText, page, 10)
            },
            success = {
                requestSuccess.postValue(true)
                if (!it.isNullOrEmpty()){
                    if (page == 1){
                        // The first page replaces the list object, so holders of the old list keep
                        // its old items.
                        serviceList = it
                    }else{
                        serviceList.addAll(it)
                    }
                    // page moves on only after a non-empty result, so an empty or failed page is
                    // asked for again on the next call.
                    page += 1
                    loadEntity.isSuccess = true
                    loadEntity.isEmpty = false
                    loadEntity.isFirstEmpty = false
                    loadEntity.hasMore = true
                }else{
                    loadEntity.isSuccess = true
                    loadEntity.isEmpty = true
                    if (page == 1){
                        loadEntity.isFirstEmpty = true
                        serviceList.clear()
                    }
                    loadEntity.hasMore = false
                }

            },
            error = {
                requestSuccess.postValue(false)
                loadEntity.isSuccess = false
                if (page == 1) {
                    loadEntity.isFirstEmpty = true
                    // A failed first page raises isRefresh again, so the next call resets paging.
                    loadEntity.isRefresh = true
                    loadEntity.isEmpty = true
                }
                loadEntity.hasMore = true
            },
            finish = {

            }

        )


    }
}
