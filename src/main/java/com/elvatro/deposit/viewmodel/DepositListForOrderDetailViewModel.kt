/*
 * Fetches the deposit list for an order detail by sub-order number and SKU, and posts the result
 * to liveData.
 */
package com.elvatro.deposit.viewmodel

import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.deposit.entity.DepositListBean
import com.elvatro.deposit.net.HttpApi

class DepositListForOrderDetailViewModel : BaseViewModel() {
    var liveData = EventLiveData<DepositListBean>()

    /**
     * 订单详情中的定金列表
     */
    fun getDpListForOrderDetail(orderSubNo:String,skuCode:String) {
        // Each call builds a new HttpApi, so the lazy service lookup runs again every time. Only
        // the success callback acts.
        request({},{
            HttpApi().API_SERVICE_DEPOSIT.getDpListForOrderDetail(orderSubNo,skuCode)},
            { liveData.postValue(it) }, {},{},true)
    }

}
