/*
 * Swaps the host of version-check and event-collection requests for hosts held in PlatformUtil,
 * keeping scheme, port, path and query. Every other request goes on unchanged.
 */
package com.elvatro.common.net.interceptor

import com.elvatro.common.net.utils.PlatformUtil
import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * desc   : 重设baseUrl拦截器
 */
class ResetBaseUrlInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val httpUrlBuilder: HttpUrl.Builder = request.url.newBuilder()
        var build: HttpUrl = httpUrlBuilder.build()
        //校验版本
        if (request.url.encodedPath.contains("external/version")) {
            build = httpUrlBuilder
                .host(PlatformUtil.checkVersion)
                .build()
        }
        //埋点
        if (request.url.encodedPath.contains("action/collect")) {
            build = httpUrlBuilder
                .host(PlatformUtil.actionColllectUrl)
                .build()
        }
        val newRequest = request.newBuilder()
            .url(build)
            .build()
        return chain.proceed(newRequest)
    }
}
