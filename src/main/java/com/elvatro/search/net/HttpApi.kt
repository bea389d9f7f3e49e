/*
 * Per instance, creates the search API service from NetworkApi on first access, synchronized.
 */
package com.elvatro.search.net

import com.elvatro.common.net.network.NetworkApi

/**
 * @description 网络请求Api
 */
class HttpApi {

    val API_SERVICE_SEARCH: ApiServiceSearch by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkApi.INSTANCE.getApi(ApiServiceSearch::class.java)
    }

}
