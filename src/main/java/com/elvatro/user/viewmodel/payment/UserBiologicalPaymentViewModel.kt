/*
 * Builds the two-row biometric payment settings list: when onCreate runs, a coroutine in
 * viewModelScope waits 100 ms, refills stringList with fixed entries that have empty routePath and
 * explain, and hands stringList to liveData for observers.
 */
package com.elvatro.user.viewmodel.payment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.user.entity.UserSettingListBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 生物支付
 */
class UserBiologicalPaymentViewModel:BaseViewModel() {
    var stringList = mutableListOf<UserSettingListBean>()
    var liveData = EventLiveData<List<UserSettingListBean>>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            delay(100)
            // Clearing first stops a repeated onCreate from appending the rows again; without it a
            // second call would leave four entries.
            stringList.clear()
            // Named content sits first, so "" and 0 fill the next two parameters by position.
            stringList.add(UserSettingListBean(content = "面容ID支付", "", 0, place = 0, routePath = "", explain = "", switchPic = 1))
            stringList.add(UserSettingListBean(content = "指纹设置", "", 0, place = 2, routePath = "", explain = "", switchPic = 1))
            liveData.postValue(stringList)
        }
    }
}
