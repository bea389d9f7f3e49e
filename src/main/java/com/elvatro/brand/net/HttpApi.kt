/*
 * Lazily creates the ApiServiceBrand through NetworkApi once, with synchronized initialization
 * across threads.
 */
package com.elvatro.brand.net

import com.elvatro.common.net.network.NetworkApi

object HttpApi {
    val API_BRAND_STORE: ApiServiceBrand by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkApi.INSTANCE.getApi(ApiServiceBrand::class.java)
    }
}
