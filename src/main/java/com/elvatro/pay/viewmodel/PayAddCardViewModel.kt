/*
 * Builds a card application from an ID number, account name and ID type, sends it, and reports the
 * outcome through two event LiveData streams plus plain fields.
 */
package com.elvatro.pay.viewmodel

import com.elvatro.common.ElvaTroApi
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.core.net.AppException
import com.elvatro.pay.entity.PayAddCardReq
import com.elvatro.pay.entity.PayLoadResponse
import com.elvatro.pay.net.HttpsApi

class PayAddCardViewModel : BaseViewModel() {


    var liveDataPayResult = EventLiveData<PayLoadResponse>()

    var liveDataErrorResult = EventLiveData<Boolean>()

    /**
     * Starts true and is rewritten on every response, so it reflects only the latest addCard
     * outcome.
     */
    var isSuccess: Boolean = true

    /**
     * Written only in the error branch; a later success leaves it unchanged.
     */
    var appException: AppException? = null

    var combinePayNumber: String = ""


    /**
     * 申请支持的银行卡cardId
     */
    fun addCard(combinePayNumber: String, editIdCard: String, etName: String, type: String) {
        val payAddCardReq = PayAddCardReq()
        payAddCardReq.combinePaymentNo = combinePayNumber
        payAddCardReq.idNo = editIdCard
        payAddCardReq.acctName = etName
        payAddCardReq.idType = type

        // Each callback sets isSuccess before posting, so an observer reading isSuccess or
        // appException sees the values for this response.
        request(
            {},
            block = {
                HttpsApi().API_SERVICE_PAY.addCard(toBodyJson(payAddCardReq))
            },
            success = {
                isSuccess = true
                liveDataPayResult.postValue(it)
            },
            error = {
                isSuccess = false
                appException = it
                ElvaTroApi.logApi.e(it.errorMsg)
                liveDataErrorResult.postValue(true)
            },
            isShowToast = true,
            isShowLoading = false
        )
    }
}
