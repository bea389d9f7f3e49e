/*
 * Holds one OkHttpClient and one Retrofit for the process in an enum singleton; getApi creates
 * service proxies from that Retrofit, which builds the client on first use. Response bodies
 * declared as File go to FileConverter, all others to Gson.
 */
package com.elvatro.common.net.network

import com.elvatro.common.net.convert.FileConverter
import com.elvatro.common.net.interceptor.AppendFormBodyParamInterceptor
import com.elvatro.common.net.interceptor.AppendHeaderParamInterceptor
import com.elvatro.common.net.interceptor.FileDownloadInterceptor
import com.elvatro.common.net.interceptor.GatewayParamInterceptor
import com.elvatro.common.net.interceptor.LocalCacheInterceptor
import com.elvatro.common.net.interceptor.RequestLog
import com.elvatro.common.net.interceptor.ResetBaseUrlInterceptor
import com.elvatro.common.net.interceptor.TokenOutInterceptor
import com.elvatro.common.net.utils.PlatformUtil
import java.io.File
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services on the gateway (PlatformUtil.baseUrl), through the interceptors
 * of common/net/interceptor; a service returning File is a download, written by FileConverter.
 */
enum class NetworkApi {
    INSTANCE;

    /**
     * Lazy and synchronized by Kotlin's default, so the first getApi builds it, reading client and
     * PlatformUtil.baseUrl once; later changes to baseUrl don't reach it.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(PlatformUtil.baseUrl)
            .client(client)
            .addConverterFactory(FileConverterFactory)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * OkHttp runs application interceptors in the order they are added, the first being outermost.
     */
    val client: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            // Outermost first: the download body must reach FileConverter unwrapped, and the
            // local cache keys on the request before the gateway adds its uniqId.
            .addInterceptor(FileDownloadInterceptor())
            .addInterceptor(TokenOutInterceptor())
            .addInterceptor(LocalCacheInterceptor())
            .addInterceptor(ResetBaseUrlInterceptor())
            .addInterceptor(AppendHeaderParamInterceptor())
            .addInterceptor(GatewayParamInterceptor())
            .addInterceptor(AppendFormBodyParamInterceptor())
            .addInterceptor(RequestLog())
        // Added last, so it is innermost: it rewrites the URL after every other interceptor,
        // ResetBaseUrlInterceptor included, has shaped the request, and they all see the URL
        // before the rewrite.
        PlatformUtil.server?.let { builder.addInterceptor(ServerInterceptor(it)) }
        builder.build()
    }

    fun <T> getApi(service: Class<T>): T = retrofit.create(service)

    /**
     * Registered before Gson, so it is asked first; returning null for any type but File passes
     * that type on to Gson.
     */
    private object FileConverterFactory : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<ResponseBody, *>? = if (type == File::class.java) FileConverter else null
    }

    /** With the elvatro.server setting, sends every request (absolute URLs too) to that server. */
    private class ServerInterceptor(server: String) : Interceptor {
        /**
         * toHttpUrl throws on a malformed setting, which surfaces when the client is first built.
         */
        private val target = server.toHttpUrl()
        override fun intercept(chain: Interceptor.Chain) = chain.request().let {
            // Only the scheme, host and port change; the path, query, headers and body are kept.
            chain.proceed(it.newBuilder().url(it.url.newBuilder()
                .scheme(target.scheme).host(target.host).port(target.port).build()).build())
        }
    }
}
