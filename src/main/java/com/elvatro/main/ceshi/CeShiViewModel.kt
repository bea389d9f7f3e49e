/*
 * View model for CeShiMVVMActivity. It holds a one-shot string event, an adapter built in onCreate
 * over stringList, and a slot for the activity.
 */
package com.elvatro.main.ceshi

import androidx.lifecycle.LifecycleOwner
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.livedata.event.EventLiveData

class CeShiViewModel: BaseViewModel() {
    var hahahaha: EventLiveData<String> = EventLiveData()
    var ceShiActivity: CeShiMVVMActivity? = null
    var adapter: CeShiAdapter? = null
    val stringList: ArrayList<String> = ArrayList()
    /**
     * adapter stays null until this lifecycle callback runs, and then it is built over this view
     * model's own stringList.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        adapter = CeShiAdapter(stringList)

    }

    fun textClick() {

    }
}
