package com.elvatro.common

import com.elvatro.common.net.HttpApi
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.log.Logger
import com.elvatro.core.util.CalcUtil

/**
 * One door to the app's shared services: logging, images, caches, the Retrofit services and
 * calculations. Each is also reachable as getXxxApi(), the form Java and some Kotlin code use.
 */
object ElvaTroApi {
    val logApi get() = Logger
    val imageApi get() = ImageUtil
    val cacheApi get() = CacheUtil
    val httpApi by lazy { HttpApi() }
    val calcApi get() = CalcUtil

    @JvmName("logApi") fun getLogApi() = logApi
    @JvmName("imageApi") fun getImageApi() = imageApi
    @JvmName("cacheApi") fun getCacheApi() = cacheApi
}
