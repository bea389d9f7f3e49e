/*
 * Builds a two-entry password settings list and looks up how a password may be set. onCreate waits
 * 100 ms, refills stringList and posts it through liveData. getPwdWaySet calls the user service
 * and posts the shared pwdWay object through liveDataPwd, with isSuccess telling observers which
 * outcome they got.
 */
package com.elvatro.user.viewmodel.password

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.user.entity.UserGetPwdWayBean
import com.elvatro.user.entity.UserSettingListBean
import com.elvatro.user.net.HttpsApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserLoginPassWordSettingViewModel : BaseViewModel() {

    var stringList: MutableList<UserSettingListBean> = mutableListOf()

    var liveData: EventLiveData<List<UserSettingListBean>> = EventLiveData()


    var pwdWay: UserGetPwdWayBean = UserGetPwdWayBean()
    var liveDataPwd: EventLiveData<UserGetPwdWayBean> = EventLiveData()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            delay(100)
            // Clearing first keeps a repeated onCreate from doubling the entries.
            stringList.clear()
            stringList.add(UserSettingListBean("修改登录密码", "", 0, 0, "", "", true))
            stringList.add(UserSettingListBean("忘记登录密码", "", 0, 2, "", "", true))
            // The posted value is stringList itself, so later edits to the list reach what
            // observers hold.
            liveData.postValue(stringList)
        }
    }


    //获取设置密码方式
    fun getPwdWaySet(position: Int) {
        // On error, only appException and isSuccess change, so position and any fields from an
        // earlier successful response stay on pwdWay.
        request<UserGetPwdWayBean>(
            block = { HttpsApi().API_SERVICE_USER.getPwdWaySet() },
            success = {
                pwdWay = it
                pwdWay.isSuccess = true
                pwdWay.position = position
                liveDataPwd.postValue(pwdWay)
            },
            error = {
                pwdWay.appException = it
                pwdWay.isSuccess = false
                liveDataPwd.postValue(pwdWay)
            })
    }

}
