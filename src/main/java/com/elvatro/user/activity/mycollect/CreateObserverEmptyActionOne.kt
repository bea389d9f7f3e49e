package com.elvatro.user.activity.mycollect

// From createObserver()
internal val CreateObserverEmptyActionOne: () -> Unit = {}
