/*
 * killAccount sends the reason, plus the fixed values 1 and 1, to the user service through the
 * core request helper with isShowLoading on, and the result handler posts tips to liveData.
 */
package com.elvatro.user.viewmodel

import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.user.net.HttpsApi

/**
 *  注销账户
 */
class UserKillAccountViewModel: BaseViewModel() {

    var liveData =EventLiveData<String>()

    fun killAccount(reson: String) {
        request(
            { },
            { HttpsApi().API_SERVICE_USER.killAccount(reson, 1, 1) },
            {
                // Empty tips are skipped, so observers of liveData only get non-empty text.
                if(it.tips.length > 0){
                    liveData.postValue(it.tips)
                }
            },
            {
            }, isShowLoading = true
        )
    }

}
