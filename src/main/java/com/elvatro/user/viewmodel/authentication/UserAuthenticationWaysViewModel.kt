/*
 * Builds the list of authentication ways for the screen and publishes it through liveData. On
 * lifecycle creation a coroutine in viewModelScope waits briefly, rebuilds stringList and posts
 * it.
 */
package com.elvatro.user.viewmodel.authentication

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.user.entity.UserSettingListBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserAuthenticationWaysViewModel : BaseViewModel() {

    /**
     * Backing list reused across onCreate calls; this same object is what gets posted to liveData.
     */
    var stringList: MutableList<UserSettingListBean> = arrayListOf()
    var liveData: EventLiveData<List<UserSettingListBean>> = EventLiveData()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            // Waits 100 ms, so the list is built and posted only after onCreate has returned.
            delay(100)
            // The list is cleared first, so each onCreate posts a single entry.
            stringList.clear()
            stringList.add(
                UserSettingListBean(
                    " 注册手机号验证",
                    "",
                    0,
                    5,
                    "shopapp://app.example/identity_authentication",
                    "",
                    true,
                    leftTagPic = com.elvatro.user.R.drawable.common_short_message
                )
            )

            liveData.postValue(stringList)
        }
    }
}
