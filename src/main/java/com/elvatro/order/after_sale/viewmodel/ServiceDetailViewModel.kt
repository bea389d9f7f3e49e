/*
 * Backs an after-sale service detail screen: each method sends one API call through request and
 * passes results to observers via LiveData. Loaded details go to serviceDetail and are also kept
 * in serviceDetailEntity, while closing and confirming receipt both report on actionSuccess.
 */
package com.elvatro.order.after_sale.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elvatro.common.ElvaTroApi
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.order.entity.ServiceDetailEntity
import com.elvatro.order.net.HttpApi

class ServiceDetailViewModel : BaseViewModel() {

    var serviceDetail: MutableLiveData<ServiceDetailEntity> = MutableLiveData()
    /**
     * Carries "close" or "receipt", so one observer can tell which action finished.
     */
    var actionSuccess: MutableLiveData<String> = MutableLiveData()
    var serviceDetailEntity = ServiceDetailEntity()

    /**
     * 获取售后服务详情信息
     */
    fun getServiceDetail(afterSalesNo: String) {
        request({}, {
            HttpApi().API_SERVICE_ORDER.getServiceDetail(afterSalesNo)
        }, {
            // A null result is skipped, leaving the cached entity and the LiveData value
            // unchanged.
            if (null != it) {
                serviceDetailEntity = it
                serviceDetail.postValue(it)
            }
        }, {
            // Failures are only logged and no LiveData is changed; a missing errorLog logs an
            // empty message.
            ElvaTroApi.logApi.e(it.errorLog ?: "")
        })
    }

    /**
     * 关闭售后订单
     */
    fun closeServiceOrder(afterSalesNo: String) {
        request({}, {
            HttpApi().API_SERVICE_ORDER.closeServiceOrder(afterSalesNo)
        }, {
            actionSuccess.postValue("close")
        }, {
            ElvaTroApi.logApi.e(it.errorLog ?: "")
        })
    }

    /**
     * 确认收货
     */
    fun confirmReceiveGoods(afterSalesNo: String) {
        request({}, {
            HttpApi().API_SERVICE_ORDER.confirmReceiveGoods(afterSalesNo)
        }, {
            actionSuccess.postValue("receipt")
        }, {
            ElvaTroApi.logApi.e(it.errorLog ?: "")
        })
    }
}
