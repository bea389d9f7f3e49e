/*
 * Times each call, captures a text response body and, on a background coroutine, appends a
 * one-line summary to a local log store when remote config says this user or call qualifies.
 * intercept always returns a response: a thrown exception becomes a synthetic code 4080 response
 * with an empty JSON body, and its message is kept in errorMessage. printResult reads a cloned
 * buffer of the body, decoded by parseContent, so the caller can still consume the original. The
 * filter reads the config keys userIdArray, interfaceAddress, interfaceCostTime and CostTime
 * through CacheUtil on every call before handing off to logMessage.
 */
package com.elvatro.common.net.interceptor

import android.text.TextUtils
import com.elvatro.common.ext.default
import com.elvatro.common.util.CacheUtil
import com.elvatro.core.cache.CacheToolKit
import com.elvatro.core.net.interceptor.LogInterceptor
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.LoggerUtil
import com.elvatro.core.util.ZipHelper
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

class RequestLog : Interceptor {
    private val printLevel = LogInterceptor.Level.ALL
    /**
     * Shared by all requests through this instance. It holds the last non-empty exception message
     * and is never reset, so later summaries still report it.
     */
    var errorMessage = "null"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        /*服务器请求耗时的时间*/
        var requestTime = System.currentTimeMillis()
        val request = chain.request()
        /*是否打印响应*/
        val logResponse = printLevel == LogInterceptor.Level.ALL || printLevel != LogInterceptor.Level.NONE && printLevel == LogInterceptor.Level.RESPONSE
        /*响应时间的取值*/
        val t1: Long = if (logResponse) System.nanoTime() else 0
        val response: Response
        response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            e.message?.let { LoggerUtil.e("Http Error: $it") }
            if (!TextUtils.isEmpty(e.message)) {
                errorMessage = e.message.toString()
            }
            // 4080 is not a standard HTTP status. Callers receive this response in place of the
            // exception.
            Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(4080)
                .message("Network Error")
                .body("{}".toResponseBody("application/json".toMediaTypeOrNull()))
                .build()
        }
        /*服务器响应耗时的时间*/
        requestTime = System.currentTimeMillis() - requestTime
        val t2: Long = if (logResponse) System.nanoTime() else 0
        // requestTime ends as the wall-clock span minus the nanoTime span of the same call, not
        // the call's duration. For example, 352 ms minus 350 ms gives 2 ms; COST_TIME is what
        // carries the duration.
        requestTime -= TimeUnit.NANOSECONDS.toMillis(t2 - t1)
        val body = response.body
        var bodyString: String? = null
        // Only bodies that LogInterceptor accepts as text are read. Otherwise bodyString stays
        // null and is passed on through default().
        if (body != null && LogInterceptor.isParseable(body.contentType())) {
            bodyString = printResult(request, response, logResponse)
        }
        // Config lookups and log writes run on the IO dispatcher, so intercept returns without
        // waiting for them. The coroutine is not tied to any lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            var logUrlPath = request.url.pathSegments.joinToString(separator = "/")
            // Segments are joined without a leading slash, so this must match the whole path
            // exactly. Requests to this path are never logged.
            if (logUrlPath == "application-logger/home/uploadLog") {
                return@launch
            }
            if (!TextUtils.isEmpty(
                    CacheUtil.getConfigTextForKey("userIdArray")
                        .value.default()
                )
            ) {
                // contains is a substring test on the raw config text, so a user id of 100 matches
                // a list holding 1001. A matching user gets every call logged, whatever its
                // duration.
                if (CacheUtil.getConfigTextForKey("userIdArray")
                        .value.default().contains(CacheUtil.loadUserId())
                ) {
                    logMessage(request, bodyString.default(), t2, t1, requestTime)
                } else {
                    logSpecialInterface(
                        logUrlPath,
                        request, bodyString.default(), t2, t1, requestTime
                    )
                }
            } else {
                logSpecialInterface(
                    logUrlPath,
                    request, bodyString.default(), t2, t1, requestTime
                )
            }
        }
        return response
    }

    /**
     * 不在userIdArray里面的userId用户按以下规则记录log，
     * 若在interfaceAddress里有记录，且耗时大于interfaceCostTime，则logMessage
     * 否则，耗时大于CostTime则logMessage
     * 若CostTime也没读取到，则默认不打印log
     * */
    fun logSpecialInterface(
        logUrlPath: String,
        request: Request,
        bodyString: String,
        t2: Long,
        t1: Long,
        requestTime: Long
    ) {
        // Thresholds are milliseconds compared with the nanoTime span. For example, with a
        // threshold of 500, a 620 ms call is logged and a 480 ms call is not.
        if (!TextUtils.isEmpty(
                CacheUtil.getConfigTextForKey("interfaceAddress")
                    .value.default()
            )
        ) {
            // A path found in interfaceAddress, again by substring, is judged only against
            // interfaceCostTime. CostTime is never consulted for it.
            if (CacheUtil.getConfigTextForKey("interfaceAddress").value.default()
                    .contains(logUrlPath)
            ) {
                // An empty or non-numeric interfaceCostTime is a limit no call reaches, so nothing
                // is logged.
                if (TimeUnit.NANOSECONDS.toMillis(t2 - t1) > (CacheUtil.getConfigTextForKey(
                        "interfaceCostTime"
                    ).value.default().toIntOrNull() ?: Int.MAX_VALUE)
                ) {
                    logMessage(request, bodyString, t2, t1, requestTime)
                }
            } else {
                if (!TextUtils.isEmpty(
                        CacheUtil.getConfigTextForKey("CostTime")
                            .value.default()
                    )
                ) {
                    if (TimeUnit.NANOSECONDS.toMillis(t2 - t1) > (CacheUtil.getConfigTextForKey(
                            "CostTime"
                        ).value.default().toIntOrNull() ?: Int.MAX_VALUE)
                    ) {
                        logMessage(request, bodyString, t2, t1, requestTime);
                    }
                }
            }
        } else {
            // Without interfaceAddress only the CostTime threshold applies; an empty or
            // non-numeric CostTime means nothing is logged.
            var time = CacheUtil.getConfigTextForKey("CostTime").value.default()
            if (!TextUtils.isEmpty(time)) {
                if (TimeUnit.NANOSECONDS.toMillis(t2 - t1) > (time.toIntOrNull() ?: Int.MAX_VALUE)) {
                    logMessage(request, bodyString, t2, t1, requestTime);
                }
            }
        }
    }

    /**
     * Builds one bar-separated line stamped with CalcUtil's service date and appends it under
     * CacheToolKit.logKey. Since it runs on the IO coroutine, errorMessage and the user id are
     * read at that moment, not at request time.
     */
    fun logMessage(
        request: Request,
        bodyString: String,
        t2: Long,
        t1: Long,
        requestTime: Long
    ) {
        var message: String = "[" + CalcUtil.getServiceDateStr(CalcUtil.getCurrentDateLong()) + "]" + " ｜ "+
        "URL：${request.url}" + " ｜ "
        message += "METHOD：${request.method}" + " ｜ "
        message += "COST_TIME：" + (TimeUnit.NANOSECONDS.toMillis(t2 - t1))+ "ms" + " ｜ "
        // A request without an X-Agent header prints "null" here.
        message +="HEADER：${request.headers["X-Agent"]}"+" | "
        message +="requestTime："+requestTime+"ms" + " ｜ "
        message +="UserId："+CacheUtil.loadUserId() + " ｜ "
        message +="errorMessage："+ errorMessage + " ｜ "
        CacheToolKit.append(CacheToolKit.logKey, message)
    }

    @Throws(IOException::class)
    private fun printResult(
        request: Request,
        response: Response,
        logResponse: Boolean
    ): String { //读取服务器返回的结果
        return try {
            // newBuilder().build() keeps the same body object. request(Long.MAX_VALUE) loads the
            // whole body into the source buffer, and clone() lets parseContent consume a copy
            // while the caller's bytes stay unread.
            val copy = response.newBuilder().build()
            val tempBody = copy.body
            val source = tempBody!!.source()
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            val buffer = source.buffer
            parseContent(tempBody, response.headers["Content-Encoding"], buffer.clone())
        } catch (e: IOException) {
            e.printStackTrace()
            "{\"error\": \"" + e.message + "\"}"
        }
    }

    @Throws(EOFException::class)
    private fun parseContent(
        responseBody: ResponseBody,
        encoding: String?,
        clone: Buffer
    ): String {
        // The charset comes from the content type and falls back to UTF-8 when the type has none.
        var charset = Charset.forName("UTF-8")
        val contentType = responseBody.contentType()
        if (contentType != null) {
            charset = contentType.charset(charset)
        }
        val result: String
        // The encoding comparison ignores case. gzip and zlib bodies are inflated through
        // ZipHelper, and every other body is decoded directly.
        if ("gzip".equals(encoding, ignoreCase = true)) {
            result = ZipHelper.decompressForGzip(clone.readByteArray(), LogInterceptor.convertCharset(charset))
        } else if ("zlib".equals(encoding, ignoreCase = true)) {
            result =
                ZipHelper.decompressToStringForZlib(clone.readByteArray(), LogInterceptor.convertCharset(charset))
        } else {
            result = clone.readString(charset!!)
        }
        return result
    }
}
