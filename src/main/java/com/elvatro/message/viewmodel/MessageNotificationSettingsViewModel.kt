/*
 * Flips a group's do-not-disturb switch before sending it, sends the new value with the group
 * code, and posts true to liveDate when the request succeeds.
 */
package com.elvatro.message.viewmodel

import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.coupon.net.HttpMessageApi

class MessageNotificationSettingsViewModel : BaseViewModel() {

    var liveDate = EventLiveData<Boolean>()
    var status = 1;

    fun disturbStatus(groupCodec:String) {
        if (status == 1){
            status = 0
        }else{
            status = 1
        }
        val params = HashMap<String, String>()
        params["groupCode"] = groupCodec
        params["switchStatus"] = status.toString()
        request(
            {

            },
            {
                HttpMessageApi.API_SERVICE_MESSAGE.disturbStatus(toBodyFormData(params))
            },
            {
               liveDate.postValue(true)
            },
            {
                // Undoes the flip made at the start of the call: if status went from 1 to 0, a
                // failure restores 1, so the next tap sends the same change again.
                status = if (status == 1) 0 else 1
            }, isShowLoading = true
        )
    }
}
