package com.elvatro.core.net

import com.elvatro.common.net.network.NetworkApi
import com.elvatro.common.net.utils.PlatformUtil
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A Retrofit on the gateway (PlatformUtil.baseUrl, so the elvatro.server setting holds here too),
 * through the same client and interceptors as NetworkApi's services.
 */
object RetrofitClient {

    val instance: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(PlatformUtil.baseUrl)
            .client(NetworkApi.INSTANCE.client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
