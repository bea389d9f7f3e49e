/*
 * Logs the outgoing request body as UTF-8 text at error level, then forwards the original request
 * unchanged. The body is copied into a separate Buffer for reading. Any failure while reading,
 * logging or parsing the body as JSON is caught and ignored, so it never blocks the call.
 */
package com.elvatro.common.net.interceptor

import com.elvatro.common.ElvaTroApi
import com.elvatro.core.util.JsonUtil
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * post表单请求参数
 */
class AppendFormBodyParamInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        try {
            val requestBufferBody = Buffer()
            request.body?.writeTo(requestBufferBody)
            val requestBodyParam = requestBufferBody.readUtf8()

            ElvaTroApi.logApi.e("request params = $requestBodyParam")
            val paramMap = JsonUtil.fromJson(requestBodyParam, Map::class.java)
        }catch (e:Exception){
        }

        return chain.proceed(request)
    }
}
