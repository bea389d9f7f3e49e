/*
 * Loads factories filtered by categoryId and type, page by page. Each response's content is
 * appended to factoryBeanList and the whole list is posted, with page counting up after each
 * response.
 */
package com.elvatro.store.viewmodel

import com.elvatro.core.base.BaseApp
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.core.util.ToastUtils
import com.elvatro.store.entity.FactoryListBean
import com.elvatro.store.net.HttpApi

class StoreFactoryViewModel : BaseViewModel() {

    var page: Int = 1
    var pageSize: Int = 10
    var categoryId = ""   //工厂分类id
    var type = ""  //工厂标签
    var factoryBeanList: MutableList<FactoryListBean> = ArrayList()
    var liveDataFactoryBeanList = EventLiveData<List<FactoryListBean>>()
    var liveDataSearchGoodsBeanListNoData = EventLiveData<Boolean>()

    fun getFactoryList() {
        // The first lambda is empty and no final callback is passed, so no loading dialog is
        // shown.
        request({},
            {
                HttpApi.API_SERVICE_STORE.getFactoryList(categoryId, type, page, pageSize.toString())
            },
            {
                    page++
                    factoryBeanList.addAll(it.content!!)
                    liveDataFactoryBeanList.postValue(factoryBeanList)
            },
            {
                // Only a failed first page raises the no-data flag. Page stays unchanged, so
                // calling again requests the same page.
                if (page == 1) {
                    liveDataSearchGoodsBeanListNoData.postValue(true)
                }
                ToastUtils.showToast(BaseApp.appContext, it.errorMsg)
            })
    }
}
