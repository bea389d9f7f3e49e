/*
 * Lazily creates one ApiServiceCart proxy per HttpApi instance, with synchronized initialization.
 */
package com.elvatro.cart.net

import com.elvatro.common.net.network.NetworkApi

class HttpApi {

    val API_SERVICE_CART by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkApi.INSTANCE.getApi(ApiServiceCart::class.java)
    }
}
