/*
 * Creates each Retrofit service through NetworkApi only on first access.
 */
package com.elvatro.main.net

import com.elvatro.common.net.network.NetworkApi

class HttpApi {

    /**
     * The synchronized lazy means concurrent first reads build the service once per HttpApi
     * instance.
     */
    val API_SERVICE_MAIN: ApiServiceMain by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkApi.INSTANCE.getApi(ApiServiceMain::class.java)
    }

    /**
     * The user service follows the same rule and is created separately from the main service.
     */
    val API_SERVICE_USER: ApiServiceUser by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkApi.INSTANCE.getApi(ApiServiceUser::class.java)
    }
}
