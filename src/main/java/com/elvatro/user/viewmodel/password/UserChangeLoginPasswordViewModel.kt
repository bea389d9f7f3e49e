/*
 * Sends a login password change and reports the result through liveData. checkLoginPassword passes
 * the old and new passwords to modifyPassword with loading shown and toast turned off. Both
 * outcomes reuse the single userbean, set isSuccess and then post it.
 */
package com.elvatro.user.viewmodel.password

import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.user.entity.UserBean
import com.elvatro.user.net.HttpsApi

class UserChangeLoginPasswordViewModel : BaseViewModel() {
    var confirm = false
    var loginPassword = ""

    var endPassword = ""

    //老密码
    var oldPassword = ""

    var userbean = UserBean()
    var liveData = EventLiveData<UserBean>()

    //登录密码修改

    fun checkLoginPassword(oldPassword: String, newPassword: String) {
        request({}, {
            HttpsApi().API_SERVICE_USER.modifyPassword(oldPassword,newPassword)
        }, {
            userbean.isSuccess = true
            liveData.postValue(userbean)
        }, {
            // Toasts are off, so the observer has to show the error from appException.
            userbean.isSuccess = false
            userbean.appException = it
            liveData.postValue(userbean)
        }, isShowLoading = true, isShowToast = false)
    }
}
