/*
 * Logs each OkHttp call through LoggerUtil.d: a "-->" line with method, URL and text request body
 * before the call goes on, and a "<--" line with status, URL, elapsed milliseconds and text
 * response body after it returns. Level picks which of the two lines are written, and a body is
 * shown only when isParseable accepts its media type.
 */
package com.elvatro.core.net.interceptor

import com.elvatro.core.util.LoggerUtil
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okio.Buffer

/**
 * Logs each call (method, URL, time and, for text bodies, what was sent and answered) at the
 * chosen [Level].
 */
class LogInterceptor(private val level: Level = Level.ALL) : Interceptor {

    enum class Level { NONE, REQUEST, RESPONSE, ALL }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // NONE passes the request on untouched, with no timing.
        if (level == Level.NONE) return chain.proceed(request)
        if (level == Level.ALL || level == Level.REQUEST) {
            // The body is copied into a throwaway Buffer and decoded with its own charset, or
            // UTF-8 if it names none; a null or non-text body logs no body.
            val body = request.body?.takeIf { isParseable(it.contentType()) }
                ?.let { b -> Buffer().also { b.writeTo(it) }.readString(charset(b.contentType())) }
            LoggerUtil.d("--> ${request.method} ${request.url}${if (body != null) " $body" else ""}")
        }
        val start = System.nanoTime()
        val response = chain.proceed(request)
        if (level == Level.ALL || level == Level.RESPONSE) {
            // Integer division truncates, so 2,700,000 ns logs as 2 ms.
            val ms = (System.nanoTime() - start) / 1_000_000
            // peekBody reads a copy, so the caller still gets an unread response body.
            val body = response.body?.takeIf { isParseable(it.contentType()) }
                ?.let { response.peekBody(Long.MAX_VALUE).string() }
            LoggerUtil.d("<-- ${response.code} ${request.url} (${ms}ms)${if (body != null) " $body" else ""}")
        }
        return response
    }

    companion object {
        /** Text a log can show: text/..., JSON, XML, HTML, form bodies. */
        @JvmStatic
        fun isParseable(mediaType: MediaType?): Boolean {
            if (mediaType == null) return false
            val s = mediaType.toString().lowercase()
            return mediaType.type == "text" || listOf("json", "xml", "html", "plain", "x-www-form-urlencoded")
                .any { s.contains(it) }
        }

        /** The charset's name ("UTF-8" when none). */
        @JvmStatic
        fun convertCharset(charset: Charset?): String = (charset ?: Charsets.UTF_8).name()

        private fun charset(mediaType: MediaType?) = mediaType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
    }
}
