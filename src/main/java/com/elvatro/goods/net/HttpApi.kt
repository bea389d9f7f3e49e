/*
 * Holds one shared goods API service, built on first use.
 */
package com.elvatro.goods.net

import com.elvatro.common.net.network.NetworkApi

/**
 *
 *@Description: service的api
 *
 */
object HttpApi {
    val API_SERVICE_GOODS: ApiServiceGoods by lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        // SYNCHRONIZED mode runs this once, even under concurrent first access.
        NetworkApi.INSTANCE.getApi(ApiServiceGoods::class.java)
    }
}
