/*
 * Submits work orders and complaints to the order service and signals each success to observers
 * through event LiveData. On a work-order success the server response is stored before true is
 * posted. Failures of either call are only logged, so observers get no event when a request fails.
 */
package com.elvatro.order.viewmodel

import com.elvatro.common.ElvaTroApi
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.order.entity.SubmitCustomerServiceResponse
import com.elvatro.order.net.HttpApi

class SubmitCustomerServiceViewModel : BaseViewModel() {

    var liveDataSub: EventLiveData<Boolean> = EventLiveData()
    /**
     * Holds an empty default until a work-order submission succeeds, and after that the latest
     * response.
     */
    var submitCustomerServiceResponse: SubmitCustomerServiceResponse =
        SubmitCustomerServiceResponse()
    var liveComplaint: EventLiveData<Boolean> = EventLiveData()


    fun subWorkOrder(map: @JvmSuppressWildcards MutableMap<String, String>) {
        request({}, block = {
            HttpApi().API_SERVICE_ORDER.subWorkOrder(map)
        }, success = {
            submitCustomerServiceResponse = it
            liveDataSub.postValue(true)
        }, error = {
            ElvaTroApi.logApi.e(it.errorMsg)
        })
    }
    fun imComplaint(reson: String) {
        val map = hashMapOf<String, Any>()
        // The complaint reason is the only field sent, under the description key.
        map["description"] = reson
        request({}, block = {
            HttpApi().API_SERVICE_ORDER.complain(
                toBodyFormData(map)
            )
        }, success = {
            liveComplaint.postValue(true)
        }, error = {
            ElvaTroApi.logApi.e(it.errorMsg)
        })
    }
}
