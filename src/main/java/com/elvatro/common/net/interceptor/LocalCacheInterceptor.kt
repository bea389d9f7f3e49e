/*
 * Serves and stores JSON responses in a local table. Two custom request headers control the
 * behaviour, and both are stripped before the request is sent. The type header picks an
 * HttpCacheEnum mode: CACHE_FIRST answers from a live entry before going out, while DEFAULT and
 * NET_ONLY pass straight through. The remaining modes, NET_FIRST among them, go to the network,
 * and NET_FIRST falls back to the cache when the server's JSON reports failure. Entries are keyed
 * by getCacheKey and written through HttpCacheApi only for bodies that parse as a successful
 * ElvaTroResponse.
 */
package com.elvatro.common.net.interceptor

import android.text.TextUtils
import com.elvatro.common.model.ElvaTroResponse
import com.elvatro.common.model.sql.http.HttpCacheApi
import com.elvatro.common.model.sql.http.HttpCacheEntity
import com.elvatro.common.net.enum_.HttpCacheEnum
import com.elvatro.core.util.JsonUtil
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.toLongOrDefault
import okio.Buffer

/**
 * <b>类描述<br></b>
 * 缓存拦截器，只针对body是json格式的数据
 */
class LocalCacheInterceptor : Interceptor {

    /**
     * Both fields live on the interceptor instance; each request keeps its own cache type and
     * expiry in local values of the same names.
     */
    private var cacheType: HttpCacheEnum = HttpCacheEnum.DEFAULT
    private var cacheExpire: Long = Long.MAX_VALUE

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request() // 1.获取请求
        val headerType = request.headers["NET_HEADER_CACHE_TYPE_KEY"]
        val headerExpire = request.headers["NET_HEADER_CACHE_EXPIRE_KEY"]

        val removeAllHeaders = request.headers.newBuilder()
            .removeAll("NET_HEADER_CACHE_TYPE_KEY")
            .removeAll("NET_HEADER_CACHE_EXPIRE_KEY")
            .build() //2.处理请求，将添加的缓存请求头移除

        val newRequest: Request = request.newBuilder().headers(removeAllHeaders).build()

        // A missing or empty type header skips caching entirely, but the stripped request is still
        // the one sent.
        if (TextUtils.isEmpty(headerType)) { //3.是否需要缓存
            return chain.proceed(newRequest)
        }

        // valueOf throws IllegalArgumentException for a value that names no constant, so the
        // header must carry the exact enum name.
        val cacheType = HttpCacheEnum.valueOf(headerType!!) //4.获取缓存类型
        var cacheExpire: Long = Long.MAX_VALUE
        if (!TextUtils.isEmpty(headerExpire)) {
            // A value such as "abc" falls back to Long.MAX_VALUE. The number is stored as given
            // and later compared directly with System.currentTimeMillis().
            cacheExpire = headerExpire!!.toLongOrDefault(Long.MAX_VALUE) //5.获得缓存过期长度，获取失败，默认永远不过期
        }
        when (cacheType) {
            HttpCacheEnum.DEFAULT ->    //默认类型不做缓存
                return chain.proceed(newRequest)
            HttpCacheEnum.CACHE_FIRST -> {
                // The lookup uses the original request, but the key ignores headers, so it matches
                // the key written for the stripped request.
                val cacheResponse: Response? =
                    cacheResponse(request) //6.缓存有效，读取缓存hi
                if (cacheResponse != null) {
                    return cacheResponse
                }
            }
            HttpCacheEnum.NET_ONLY ->      //不使用缓存，强制访问网络
                return chain.proceed(newRequest)
            else -> {}
        }

        // CACHE_FIRST misses and every mode not returned above, NET_FIRST included, reach the
        // network here.
        val response = chain.proceed(newRequest) //7.如果网络返回实体，并且是json，才做缓存
        if (response.body != null && response.body!!.contentType() != null) {
            val cacheKey =
                getCacheKey(request) //8.获取缓存key
            val bodyString =
                response.body!!.string() //9.获取返回数据的字符串，不能重复调用response.body().string()，因为流对象重复使用会报错
            val mediaType =
                response.body!!.contentType().toString() //10.获取返回数据的类型
            // A body that is not valid JSON makes runCatching fail, so nothing is saved and the
            // response is still rebuilt below.
            runCatching {
                JsonUtil.fromJson(
                    bodyString,
                    ElvaTroResponse::class.java
                )
            }.onSuccess {
                val elvaTroResponse = it!!
                if (elvaTroResponse.isSuccess()) {
                    //11.保存response的数据到本地
                    val httpCacheEntity = HttpCacheEntity(
                        cacheKey, bodyString, mediaType,
                        cacheExpire
                    )
                    HttpCacheApi.saveHttpCacheEntity(httpCacheEntity)
                } else {
                    //12.请求失败，读取缓存
                    if (cacheType == HttpCacheEnum.NET_FIRST) {
                        // runCatching and onSuccess are inline, so this return leaves intercept
                        // itself and replaces the failed network response with the cached one.
                        // Without a live entry, the network response is returned.
                        cacheResponse(request)?.let { return it }
                    }
                }
            }
            //13.响应体已被读取，重新生成响应体
            return response.newBuilder()
                .body(bodyString.toResponseBody(response.body!!.contentType()))
                .build()
        }
        return response
    }

    /**
     * 读取缓存的response
     *
     * @param request
     * @return
     */
    private fun cacheResponse(
        request: Request?
    ): Response? {
        val cacheKey =
            getCacheKey(request) //1.获取缓存key
        val cacheBean =
            HttpCacheApi.loadHttpCacheEntity(cacheKey) //2.读取缓存的请求，获取保存的请求信息，比如body、mediaType、过期时间
        // expire is read as an absolute time in milliseconds, and an entry is served only while it
        // lies after now. An expire of Long.MAX_VALUE therefore never lapses.
        if (cacheBean == null || cacheBean.expire - System.currentTimeMillis() <= 0) { //3.比较缓存过期时间
            return null
        }

        // The rebuilt response is always HTTP/1.1 200, since only successful bodies are ever
        // saved.
        return Response.Builder() //4.生成cacheresponse
            .request(request!!)
            .body(
                cacheBean.content.toResponseBody(
                    cacheBean.mediaType.toMediaType()
                )
            ) //5.缓存的响应体
            .protocol(Protocol.HTTP_1_1).code(200).message("response from cache").build()
    }

    /**
     * 获取缓存的key
     *
     * @param request
     * @return
     */
    private fun getCacheKey(request: Request?): String {
        return request!!.url.toString() + request.method.lowercase(Locale.ROOT) + getPostParams(
            request
        )
    }

    private fun getPostParams(request: Request?): String {
        if (TextUtils.equals(
                request!!.method.lowercase(
                    Locale.ROOT
                ), "post"
            )
        ) {
            val requestBuffer = Buffer()
            // If writing the body fails, the suffix is empty, and such a POST shares its key with
            // a body-less POST to the same URL.
            return runCatching {
                request.body?.writeTo(requestBuffer)
                requestBuffer.readUtf8()
            }.getOrDefault("")
        }
        return ""
    }
}
