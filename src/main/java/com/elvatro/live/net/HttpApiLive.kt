/*
 * Fetches ApiServiceLive from NetworkApi once, on first access, under a lock shared by concurrent
 * callers.
 */
package com.elvatro.live.net

import com.elvatro.common.net.network.NetworkApi
import kotlin.LazyThreadSafetyMode

object HttpApiLive {

    val API_SERVICE_LIVE: ApiServiceLive by lazy (mode = LazyThreadSafetyMode.SYNCHRONIZED){
        NetworkApi.INSTANCE.getApi(ApiServiceLive::class.java)
    }
}
