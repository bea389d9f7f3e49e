package com.elvatro.user.activity.mycollect

import com.elvatro.library_multiple_layout.adapter.filter.FiltrateFirstAdapter

// Initializer for userMyCollectFilterAdapter
internal val UserMyCollectFilterAdapterFactory: () -> FiltrateFirstAdapter = { FiltrateFirstAdapter(arrayListOf()) }
