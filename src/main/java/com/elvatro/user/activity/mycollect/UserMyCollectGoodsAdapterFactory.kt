package com.elvatro.user.activity.mycollect

import com.elvatro.user.adapter.MultipleLayoutMyCollectGoodsAdapter

// Initializer for userMyCollectGoodsAdapter
internal val UserMyCollectGoodsAdapterFactory: () -> MultipleLayoutMyCollectGoodsAdapter = { MultipleLayoutMyCollectGoodsAdapter(arrayListOf()) }
