package com.elvatro.common.router

/** Extra names the screens' routes pass their values under. */
object V {
    const val skuId = "skuId"
}
