/*
 * Lazily obtains the deposit API from NetworkApi once per HttpApi instance, thread-safely.
 */
package com.elvatro.deposit.net

import com.elvatro.common.net.network.NetworkApi

class HttpApi {
    val API_SERVICE_DEPOSIT: ApiServiceDeposit by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkApi.INSTANCE.getApi(ApiServiceDeposit::class.java)
    }
}
