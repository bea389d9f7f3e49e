package com.elvatro.core.livedata.event

import com.elvatro.core.livedata.unpeek.UnPeekLiveData

/**
 * Internal subclass of UnPeekLiveData that adds no behaviour of its own.
 */
internal class EventLiveData<T> : UnPeekLiveData<T>()
