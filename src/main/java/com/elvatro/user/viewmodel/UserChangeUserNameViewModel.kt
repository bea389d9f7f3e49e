/*
 * Sends a new nickname to the server and posts one shared UserBean to liveData, marked successful
 * or carrying the exception from the failed call.
 */
package com.elvatro.user.viewmodel

import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.user.entity.UserBean
import com.elvatro.user.net.HttpsApi

class UserChangeUserNameViewModel : BaseViewModel(){
    var userbean               = UserBean()                    //用户Bean
    var liveData = EventLiveData<UserBean>()          //liveData
    var change = false                   //昵称修改成功
    var isErrors= false              //是否是错誤報告
    var newName =""

    /***
     *修改用户昵称
     */
    fun modifyUsername(name: String) {
        request({ }, {
            HttpsApi().API_SERVICE_USER.modifyUsername(name)
        }, {
            // Only the flag is set here; appException is written only in the error block, on this
            // same reused bean.
            userbean.isSuccess = true
            liveData.postValue(userbean)
        }, {
            userbean.isSuccess     = false
            userbean.appException = it
            liveData.postValue(userbean)
        })
    }
}
