package com.elvatro.core.livedata.event

import com.elvatro.core.livedata.unpeek.UnPeekLiveData

/**
 * Subclass of UnPeekLiveData that adds no behaviour of its own.
 */
class EventLiveData<T> : UnPeekLiveData<T>()
