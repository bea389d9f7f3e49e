package com.elvatro.user.activity.mycollect

// From initAdapter()
internal val InitAdapterEmptyAction: () -> Unit = {}
