/*
 * Builds each service interface lazily through NetworkApi.INSTANCE.getApi on first use and reuses
 * it afterward.
 */
package com.elvatro.common.net

import com.elvatro.common.net.network.NetworkApi

class HttpApi {

    /**
     * With SYNCHRONIZED, concurrent first reads build one service per HttpApi instance, not
     * several.
     */
    val API_SERVICE_USER: ApiServiceUser by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkApi.INSTANCE.getApi(ApiServiceUser::class.java)
    }

    val API_SERVICE_CONFIG: ApiServiceConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkApi.INSTANCE.getApi(ApiServiceConfig::class.java)
    }
    val API_SERVICE_COMMON: ApiServiceCommon by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkApi.INSTANCE.getApi(ApiServiceCommon::class.java)
    }

    val API_SERVICE_COUPON: ApiServiceCoupon by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkApi.INSTANCE.getApi(ApiServiceCoupon::class.java)
    }
}
