/*
 * Holds one lazily created, thread-safe client for the coupon endpoints.
 */
package com.elvatro.coupon.net

import com.elvatro.common.net.network.NetworkApi

object HttpApi {
    val API_SERVICE_COUPON by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkApi.INSTANCE.getApi(ApiServiceCoupon::class.java)

    }
}
