/*
 * Fetches the device login log through the user API and posts one bean to observers on either
 * outcome, with isSuccess and appException telling which path ran.
 */
package com.elvatro.user.viewmodel

import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.user.entity.UserPhoneManagesBean
import com.elvatro.user.net.HttpsApi

class
UserPhoneManageViewModel : BaseViewModel() {
    var liveDatas: EventLiveData<UserPhoneManagesBean> = EventLiveData()
    var bean = UserPhoneManagesBean()

    fun getDeviceLoginLog() {
        request(
            {},
            block = {
                HttpsApi().API_SERVICE_USER.getDeviceLoginLog()
            },
            success = {
                bean = it
                bean.isSuccess = true
                liveDatas.postValue(bean)
            },
            error = {
                bean.isSuccess = false
                bean.appException = it
                liveDatas.postValue(bean)
            })
    }
}
