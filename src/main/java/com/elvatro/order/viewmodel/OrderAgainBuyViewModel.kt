/*
 * Loads "buy again" goods lists and submits batch adds through the order service, keeping the
 * results in LiveData for a screen to observe. buyAgain and depositBuyAgain both append each
 * fetched page to one shared list and advance a shared page counter. batchAdd instead replaces the
 * stored TotalSkuBean with each response. buyAgain and batchAdd toggle the inherited loading flag
 * around the request.
 */
package com.elvatro.order.viewmodel

import com.elvatro.common.ElvaTroApi
import com.elvatro.common.entity.SkuItem
import com.elvatro.common.entity.TotalSkuBean
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.order.entity.BuyAgainBean
import com.elvatro.order.net.HttpApi

class OrderAgainBuyViewModel : BaseViewModel() {
    /**
     * Nothing here clears this list, so results from buyAgain and depositBuyAgain pile up;
     * reloading from page 1 needs the caller to empty it and reset page first.
     */
    var buyAgainBean: MutableList<BuyAgainBean.Goods> = mutableListOf()
    /**
     * Always posted the whole accumulated list, not only the newest page.
     */
    val LiveDataBuyAgainBean = EventLiveData<List<BuyAgainBean.Goods>>()

    var totalSkuBean: TotalSkuBean = TotalSkuBean()
    var liveDataTotalSkuBean = EventLiveData<TotalSkuBean>()
    var skuList: MutableList<SkuItem> = mutableListOf()
    /**
     * Starts at 1 and goes up by one after each successful fetch; callers pass it back in as a
     * string.
     */
    var page = 1
    var pageSize = 10

    fun buyAgain(
        showType: String,
        displayNumber: String,
        skuId: String,
        buyNum: String,
        osOrderDeliverType: String,
        page: String,
        pageSize: String,
    ) {
        request(
            { loadingDialogLiveData.postValue(true) },
            {
                HttpApi().API_SERVICE_ORDER.buyAgain(
                    showType,
                    displayNumber,
                    skuId,
                    buyNum,
                    osOrderDeliverType,
                    page,
                    pageSize,
                )
            },
            {
                buyAgainBean.addAll(it)
                LiveDataBuyAgainBean.postValue(buyAgainBean)
                // The qualifier is needed because the page parameter shadows this field.
                this@OrderAgainBuyViewModel.page++
            },
            {
                ElvaTroApi.logApi.e(it.errorMsg)
            },
            {
                loadingDialogLiveData.postValue(false)
            },
        )
    }

    fun depositBuyAgain(
        goodsList: String,
        showType: String,
        page: String,
        pageSize: String,
    ) {
        request(
            {},
            {
                HttpApi().API_SERVICE_ORDER.depositBuyAgain(
                    goodsList,
                    showType,
                    page,
                    pageSize,
                )
            },
            {
                buyAgainBean.addAll(it)
                LiveDataBuyAgainBean.postValue(buyAgainBean)
                this@OrderAgainBuyViewModel.page++
            },
            {

            },
            {},
            true,
        )
    }

    fun batchAdd(
        goodsList: String,
        displayNumber: String,
        depositeAddList: String,
    ) {
        request(
            { loadingDialogLiveData.postValue(true) },
            {
                HttpApi().API_SERVICE_ORDER.batchAdd(
                    goodsList,
                    displayNumber,
                    depositeAddList,
                )
            },
            {
                // Each response overwrites the previous total instead of merging into it.
                totalSkuBean = it
                liveDataTotalSkuBean.postValue(totalSkuBean)
            },
            {
                ElvaTroApi.logApi.e(it.errorMsg)
            },
            {
                loadingDialogLiveData.postValue(false)
            },
        )
    }
}
