/*
 * Loads the user's bank card list and unbinds cards, reporting through liveData and two status
 * fields. Both calls go through request with the loading indicator shown. On failure each sets
 * isSuccess to false, keeps the AppException and logs its message. A successful unbind calls
 * getBankList, so observers get the refreshed list rather than a separate unbind result.
 */
package com.elvatro.user.viewmodel.currency

import com.elvatro.common.ElvaTroApi
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.core.net.AppException
import com.elvatro.user.entity.PayBankListBean
import com.elvatro.user.entity.UnBindCardReq
import com.elvatro.user.net.HttpsApi

/**
 * 银行卡列表
 */
class UserBankListViewModel : BaseViewModel() {
    var liveData: EventLiveData<List<PayBankListBean>> = EventLiveData()
    /**
     * Shared by both requests, so it reflects whichever finished last; after a good unbind it is
     * set true, then the reload may set it false.
     */
    var isSuccess: Boolean = true
    /**
     * Never cleared on success, so it can still hold an earlier failure while isSuccess is true.
     */
    var appException: AppException? = null
    fun getBankList() {
        request(
            {},
            block = {
                HttpsApi().API_SERVICE_BANK.getBanklist()
            },
            success = {
                isSuccess = true
                liveData.postValue(it)
            },
            error = {
                isSuccess = false
                appException = it
                ElvaTroApi.logApi.e(it.errorMsg)
            },
            isShowLoading = true
        )
    }

    /**
     * 解绑银行卡
     */
    fun cardUnBind(unlinkParam: String) {
        request(
            {},
            block = {
                HttpsApi().API_SERVICE_BANK.cardCancel(
                    toBodyJson(
                        UnBindCardReq(unlinkParam)
                    )
                )
            },
            success = {
                isSuccess = true
                getBankList()
            },
            error = {
                isSuccess = false
                appException = it
                ElvaTroApi.logApi.e(it.errorMsg)
            },
            isShowLoading = true
        )
    }
}
