/*
 * Loads a supplier's factory goods page by page. Each call sends the current page, size,
 * supplierId and order. Each response's goods are appended to searchGoodsBeanList, and the whole
 * accumulated list is posted, not just the new page.
 */
package com.elvatro.store.viewmodel

import com.elvatro.core.base.BaseApp
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.core.util.ToastUtils
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean
import com.elvatro.store.net.HttpApi

class StoreAllGoodsViewModel : BaseViewModel() {

    /**
     * Next page to request. It starts at 1 and rises only after a response arrives, so an error
     * leaves the same page for a retry.
     */
    var page: Int = 1
    var pageSize: Int = 10
    var supplierId = ""
    var order = "1"
    var priceRise = true
    var searchGoodsBeanList: MutableList<SearchGoodsBean.SearchGoodsAllBean> = ArrayList()
    var liveDataSearchGoodsBeanList = EventLiveData<List<SearchGoodsBean.SearchGoodsAllBean>>()
    var liveDataSearchGoodsBeanListNoData = EventLiveData<Boolean>()

    /**
     * 按供应商分页查询工厂全部商品列表
     */
    fun shopsAllGoods() {
        val params: HashMap<String, String> = HashMap()
        params["page"] = page.toString()
        params["source"] = ""
        params["size"] = pageSize.toString()
        params["scene"] = "r5_factory"
        params["supplierId"] = supplierId
        params["order"] = order
        request({ loadingDialogLiveData.postValue(true) },
            { HttpApi.API_SERVICE_STORE.getSearchGoodsList(params) },
            {
                   // Page and list only grow here. To reload from the start, reset page to 1 and
                   // clear searchGoodsBeanList first.
                   page++
                   searchGoodsBeanList.addAll(it.goodsInfo)
                   liveDataSearchGoodsBeanList.postValue(searchGoodsBeanList)
            },
            {
                    // The empty-state flag is posted only when page 1 fails. A failure on a later
                    // page just shows the error message.
                    if (page == 1) {
                        liveDataSearchGoodsBeanListNoData.postValue(true)
                    }
                    ToastUtils.showToast(BaseApp.appContext, it.errorMsg)
            }, { loadingDialogLiveData.postValue(false) })
    }
}
