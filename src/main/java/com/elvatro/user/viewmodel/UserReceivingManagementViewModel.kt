/*
 * Loads the message top list and toggles a group's push switch. Each successful toggle reloads the
 * list so observers see the new state. Both requests show loading, and their errors are ignored.
 */
package com.elvatro.user.viewmodel

import com.elvatro.common.entity.MessageTopListBean
import com.elvatro.common.net.HttpApi
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.user.net.HttpsApi

/**
 *     desc   : 消息接收设置
 */
class UserReceivingManagementViewModel : BaseViewModel() {
    var liveData: EventLiveData<List<MessageTopListBean>> = EventLiveData()
    /**
     * Holds the last value sent to pushSwitch and starts at 1 before any toggle.
     */
    var status = 1

    fun getTopList() {
        request(
            {},
            block = {
                HttpApi().API_SERVICE_COMMON.getTopList()
            },
            success = {
                liveData.postValue(it)
            },
            error = {
            }, isShowLoading = true
        )
    }

    fun disturbStatus(groupCodec: String, switchStatus: Int) {
        // switchStatus is the current state, so it is inverted: 1 sends 0, and any other value,
        // such as 0 or 2, sends 1.
        status = if (switchStatus == 1) {
            0
        } else {
            1
        }
        var map = HashMap<String, String>()
        map["groupCode"] = groupCodec
        map["switchStatus"] = status.toString()
        request(
            {},
            block = {
                HttpsApi().API_SERVICE_USER.pushSwitch(toBodyFormData(map))
            },
            success = {
               getTopList()
            },
            error = {
            }, isShowLoading = true
        )
    }
}
