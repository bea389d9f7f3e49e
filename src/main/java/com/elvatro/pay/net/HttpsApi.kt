/*
 * Lazily builds, per HttpsApi instance, both pay service proxies from the shared NetworkApi;
 * SYNCHRONIZED lets only one thread create each.
 */
package com.elvatro.pay.net

import com.elvatro.common.net.network.NetworkApi

class HttpsApi {


    val API_SERVICE_PAY by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkApi.INSTANCE.getApi<ApiServicePaySelectWay>(ApiServicePaySelectWay::class.java)
    }

    val API_SERVICE_PAY_SUCCESS by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkApi.INSTANCE.getApi<ApiServicePaySuccessWay>(ApiServicePaySuccessWay::class.java)
    }
}
