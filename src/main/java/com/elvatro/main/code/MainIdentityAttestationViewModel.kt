/*
 * Sends the name and ID number to the main API service through the shared request helper. It
 * reports either outcome as one bean posted on liveData, flagged by isSuccess and, on failure,
 * carrying the exception.
 */
package com.elvatro.main.code

import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.main.entity.CheckLegalIdCardBean
import com.elvatro.main.net.HttpApi

class MainIdentityAttestationViewModel : BaseViewModel() {

    var bean = CheckLegalIdCardBean()

    var liveData = EventLiveData<CheckLegalIdCardBean>()

    fun legalIdcardAuth(
        legalPersonName: String,
        idcardNo: String,
    ) {
        request({
            //do noything
        },
            { HttpApi().API_SERVICE_MAIN.legalIdcardAuth(legalPersonName, idcardNo) },
            {
                // The response replaces the held bean before it is marked successful.
                bean = it
                bean.isSuccess = true
                liveData.postValue(bean)
            },
            {
                // On error the currently held bean is flagged and given the exception.
                bean.isSuccess = false
                bean.appException = it
                liveData.postValue(bean)
            })
    }
}
