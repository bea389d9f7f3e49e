/*
 * Holds an ApiServiceOrder client from NetworkApi, created once per HttpApi instance, on first
 * access, under a lock.
 */
package com.elvatro.order.net

import com.elvatro.common.net.network.NetworkApi

class HttpApi {

    val API_SERVICE_ORDER by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkApi.INSTANCE.getApi(
            ApiServiceOrder::class.java
        )
    }
}
