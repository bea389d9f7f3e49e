/*
 * Sends a new login password to the user service by one of two routes. Both routes set isSuccess
 * on the shared bean and post it through liveData. The error handlers are empty, so observers hear
 * only of success.
 */
package com.elvatro.user.viewmodel.password

import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.user.entity.UserBean
import com.elvatro.user.net.HttpsApi

class UserSetLoginPasswordViewModel : BaseViewModel() {

    /**
     * Nothing resets bean, so once isSuccess is true it stays true for later posts.
     */
    var bean: UserBean = UserBean()
    var liveData: EventLiveData<UserBean> = EventLiveData()

    /**
     * 忘记登录密码重置密码时使用
     */
    fun forgetModifyPassword(password: String) {
        request<Any>(block = {
            HttpsApi().API_SERVICE_USER.forgetModifyPassword(password)
        },
            success = {
                bean.isSuccess = true
                liveData.postValue(bean)
            },
            error = {

            },
            isShowLoading = true)

    }


    /**
     * Passes the mobile number and its auth token along with the new password, and asks request to
     * show loading while it runs.
     */
    fun modifyPwdByAuthToken(mobile: String, mobileAuthToken: String, password: String) {
        request<Any>(block = {
            HttpsApi().API_SERVICE_USER.modifyPwdByAuthToken(mobile, mobileAuthToken, password)
        },
            success = {
                bean.isSuccess = true
                liveData.postValue(bean)
            },
            error = {

            },
            isShowLoading = true)
    }

}
