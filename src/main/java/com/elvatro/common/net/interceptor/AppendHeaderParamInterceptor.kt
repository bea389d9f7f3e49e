/*
 * Adds an X-Agent header holding JSON-serialized client details. The details come from cached
 * values (app version, IP, app flag, device id, type and version, and coordinates), and the client
 * type is fixed to Android. The values are read again on every request, so cache changes show up
 * on the next call.
 */
package com.elvatro.common.net.interceptor

import com.elvatro.common.ElvaTroApi
import com.elvatro.common.entity.XAgentEntity
import com.elvatro.core.util.JsonUtil
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 添加请求header参数
 */
class AppendHeaderParamInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.headers.newBuilder()
            val entity=XAgentEntity()
            entity.clientVer= ElvaTroApi.cacheApi.loadAppVer()
            entity.clientType="Android"
            entity.clientIp= ElvaTroApi.cacheApi.loadIpAddress()
            entity.appFlag= ElvaTroApi.cacheApi.loadAppFlag()
            entity.deviceId= ElvaTroApi.cacheApi.loadDeviceId()
            entity.deviceType= ElvaTroApi.cacheApi.loadDeviceType()
            entity.deviceVer= ElvaTroApi.cacheApi.loadDeviceVer()
            entity.lng= ElvaTroApi.cacheApi.loadLng()
            entity.lat= ElvaTroApi.cacheApi.loadLat()

            // add appends rather than replaces, so any X-Agent header already on the request is
            // kept alongside this one.
            val newBuilder=builder.add("X-Agent", JsonUtil.toJson(entity))

        return chain.proceed(
            request.newBuilder()
                .headers(newBuilder.build())
                .build()
        )
    }
}
