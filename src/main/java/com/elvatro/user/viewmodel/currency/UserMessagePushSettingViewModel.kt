/*
 * Builds the two switch rows of a push-notification settings screen when the lifecycle owner is
 * created, and posts them through liveData after a 100 ms pause inside viewModelScope. Each row's
 * switchPic comes from a cached boolean, with 0 for on and 1 for off.
 */
package com.elvatro.user.viewmodel.currency

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.elvatro.common.util.CacheUtil
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.user.entity.UserSettingListBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserMessagePushSettingViewModel : BaseViewModel() {
    var stringList: MutableList<UserSettingListBean> = ArrayList()
    var liveData = EventLiveData<MutableList<UserSettingListBean>>()
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            delay(100)
            stringList.clear()
            stringList.add(UserSettingListBean("声音提醒", "", 0, 0, "", "", switchPic = 1))
            stringList.add(UserSettingListBean("震动提醒", "", 0, 2, "", "", switchPic = 1))
            // switchPic starts at 1 from the constructor and is overwritten here, so only the
            // cached voice flag decides it: true gives 0, false gives 1.
            if (CacheUtil.loadVoice()) {
                stringList[0].switchPic = 0
            } else {
                stringList[0].switchPic = 1
            }
            if (CacheUtil.loadShake()) {
                stringList[1].switchPic = 0
            } else {
                stringList[1].switchPic = 1
            }
            liveData.postValue(stringList)
        }
    }
}
