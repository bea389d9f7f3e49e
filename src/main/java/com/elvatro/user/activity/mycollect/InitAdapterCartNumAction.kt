package com.elvatro.user.activity.mycollect

import com.elvatro.core.eventBus.liveData.LiveDataBus

// From initAdapter()
internal val InitAdapterCartNumAction: (String) -> Unit = {
    LiveDataBus.postStickyNotify("global-event://cartSkuNum", it)
}
