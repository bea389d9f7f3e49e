/*
 * Fetches the tail list through the main API and tells observers the outcome. A non-empty result
 * goes to homeTailBeanliveData, while an empty result or a failed request posts true to
 * noDataLiveData.
 */
package com.elvatro.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.main.entity.HomeTailBean
import com.elvatro.main.net.HttpApi

class AdverViewModel : BaseViewModel() {

    val noDataLiveData = MutableLiveData<Boolean>()
    val homeTailBeanliveData: EventLiveData<List<HomeTailBean>> = EventLiveData()

    fun getTailList(){
        request(
            { },
            { HttpApi().API_SERVICE_MAIN.getTailList() },
            {
                if (it.size > 0) {
                    // postValue hands the value to the main thread, so this works from whichever
                    // thread runs the callback.
                    homeTailBeanliveData.postValue(it)
                } else {
                    // An empty list is reported the same way as an error.
                    noDataLiveData.postValue(true)
                }
            },
            {//错误
                noDataLiveData.postValue(true)
            }
        )
    }
}
