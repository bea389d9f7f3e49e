/*
 * Holds one lazily created ApiServiceStore, built on first access under a lock.
 */
package com.elvatro.store.net

import com.elvatro.common.net.network.NetworkApi

object HttpApi {

    //店铺首页业务接口
    val API_SERVICE_STORE by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkApi.INSTANCE.getApi(ApiServiceStore::class.java)
    }
}
