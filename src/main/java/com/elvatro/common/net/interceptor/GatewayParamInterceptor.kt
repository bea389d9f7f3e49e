/*
 * Adds a uniqId query parameter to every request. For requests to the configured base URL, it then
 * signs the request with SecretUtil and adds authorization, time, signature and client headers.
 * The signed string joins method, path, sorted query, body text, token and GMT date with "|". For
 * form posts, the fields are re-sorted and the sorted body is sent in place of the original, so
 * the bytes sent match the signed text. Paths containing external/version or action/collect skip
 * signing.
 */
package com.elvatro.common.net.interceptor

import android.text.TextUtils
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.common.net.utils.SecretUtil
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.EncryptionUtils
import com.elvatro.core.util.CalcUtil
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import kotlin.random.Random
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * 网关api验签、加签拦截器
 */
class GatewayParamInterceptor() : Interceptor {

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        // uniqId is added before the host check, so requests to other hosts and to the skipped
        // paths get one too.
        var requestNew = addGetParam(request)

        if (!TextUtils.equals(
                requestNew.url.resolve("/").toString(),
                PlatformUtil.baseUrl
            )
        ) {
            return chain.proceed(requestNew)
        }

        if (requestNew.url.encodedPath.contains("external/version")
        ) {
            return chain.proceed(requestNew)
        }

        if (requestNew.url.encodedPath.contains("action/collect")
        ) {
            return chain.proceed(requestNew)
        }


        val method = requestNew.method.lowercase()
        val encodedPath = requestNew.url.encodedPath
        val queryParamSet = requestNew.url.queryParameterNames
        // The query string includes the uniqId added above, so the signature covers it.
        val queryParamStr = formatQueryParams(queryParamSet,requestNew)

        var postParam = ""
        var formBody: FormBody? = null
        // A non-empty NO_GATEWAY header signs an empty body text and keeps the original body
        // unsorted.
        if (TextUtils.isEmpty(requestNew.headers.get("NO_GATEWAY"))) {
            val postParamPair = formatPostParam(requestNew)
            formBody = postParamPair.first
            postParam = postParamPair.second
        }
        val token = ElvaTroApi.cacheApi.loadToken()

        val dataStr = CalcUtil.getCurrentGMTDateStr()
        // Example: GET /api/x?b=2&a=1 gives "get|/api/x|a=1&b=2&uniqId=…||token|date", with an
        // empty body field since a GET has no body.
        val strReqRaw = "$method|$encodedPath|$queryParamStr|${postParam}|${token}|$dataStr"
        // The first element is the username for the signature header; the second is the signing
        // secret.
        val userName = PlatformUtil.getHmacKeyValue().first
        val secret = PlatformUtil.getHmacKeyValue().second
        val strReqSign = SecretUtil.signature(strReqRaw, secret)

        val requestNewHeaderBuilder = requestNew.headers.newBuilder()
        requestNewHeaderBuilder.add("Authorization", "Bearer $token")
        requestNewHeaderBuilder.add("signature", "username=\"$userName\",algorithm=\"hmac-sha256\",signature=\"$strReqSign\"")
        // Request-Time must carry the same date string that was signed, so both come from this
        // single call.
        requestNewHeaderBuilder.add("Request-Time", dataStr.toString())

        val versionName = CacheUtil.loadAppVer()
        val versionCode = CacheUtil.loadAppBuild()
        val osVersion = CacheUtil.loadDeviceVer()
        val deviceName = CacheUtil.loadDeviceType()
        val userAgent ="ruigushop/$versionName (com.elvatro.shop; build:$versionCode; Android:$osVersion; $deviceName)"
        requestNewHeaderBuilder.add("User-Agent", userAgent)

        val isTimeTravel = ElvaTroApi.cacheApi.loadIsTimeTravel()
        requestNewHeaderBuilder.add("X-Customization", if (isTimeTravel) "1" else "0")

        // The marker is removed after signing so it is never sent.
        requestNewHeaderBuilder.removeAll("NO_GATEWAY")

        var newRequestBuilder = requestNew.newBuilder().headers(requestNewHeaderBuilder.build())

        // Sending the re-sorted form body keeps the transmitted field order identical to the
        // signed text.
        if (formBody != null) {
            newRequestBuilder = newRequestBuilder.post(formBody)
        }

        return chain.proceed(newRequestBuilder.build())
    }

    /*
    * 如果是post form请求，对参数进行排序
    * */
    @Suppress("UNCHECKED_CAST")
    @Throws(EOFException::class)
    private fun formatPostParam(request: Request): Pair<FormBody?, String> {
        // Returns the re-sorted form body (form posts only) and the body text to sign.
        val method = request.method.lowercase()
        var postParam = ""
        var formBodyNew: FormBody? = null
        if (TextUtils.equals(method, "post")
        ) {
            if (request.body is FormBody) {
                val formBody = request.body as FormBody
                // Fields are ordered by encoded name. A repeated name keeps all its values,
                // in their original order.
                val arrSortedParam = sortedMapOf<String, MutableList<String>>()
                val newFormBodyBuilder = FormBody.Builder()
                for (i in 0 until formBody.size) {
                    arrSortedParam.getOrPut(formBody.encodedName(i)) { mutableListOf() }.add(formBody.encodedValue(i))
                }

                arrSortedParam.entries.forEach{ entry ->
                    entry.value.forEach { newFormBodyBuilder.addEncoded(entry.key, it) }
                }
                // POST form协议参数
                formBodyNew = newFormBodyBuilder.build()
                // The signed text uses decoded name and value while the body keeps encoded ones,
                // e.g. a value sent as a%20b is signed as "a b".
                for (i in 0 until formBodyNew.size) {
                    if (i > 0) {
                        postParam += "&"
                    }
                    postParam += formBodyNew.name(i)
                    postParam += "="
                    postParam += formBodyNew.value(i)
                }
            } else {
                val newRequest = request.newBuilder().build()
                if (newRequest.method.lowercase() == "post") {
                    // Among multipart posts, only a content type whose main type is "application"
                    // has its body text signed; other multipart bodies sign an empty string.
                    if (newRequest.body is MultipartBody) {
                        val multipartBody = newRequest.body as MultipartBody
                        if (multipartBody.contentType().type == "application") {
                            postParam = getRequestJson(request)
                        }
                    } else {
                        postParam = getRequestJson(request)
                    }
                }
            }
        } else {
            // Non-POST methods sign their raw body text, or an empty string when there is no body.
            postParam = getRequestJson(request)
        }

        return Pair(formBodyNew, postParam)
    }

    /*组装get、delete方法的参数，多个按字母排序后拼成一个字符串 aaa=6666&bbb=777&ccc=8888*/
    private fun formatQueryParams(queryParamSet: Set<String>, request: Request):String {
        // Keys are sorted case-sensitively, and only each key's first decoded value is used, e.g.
        // ?b=2&a=1&a=3 gives "a=1&b=2"; an empty set gives "".
        var queryParamStr = ""
        if (queryParamSet.isNotEmpty()) {
            val queryParamKeys = queryParamSet.sorted()
            queryParamKeys.forEachIndexed { index,key->
                if (index > 0) {
                    queryParamStr += "&"
                }
                queryParamStr += key
                queryParamStr += "="
                queryParamStr += request.url.queryParameter(key)
            }
        }
        return queryParamStr
    }

    /*获取json格式的请求参数字符串*/
    @Throws(EOFException::class)
    private fun getRequestJson(request: Request): String {
        // Writes the body into a Buffer and decodes it with the content type's charset, defaulting
        // to UTF-8; a null body gives "".
        var newRequest = request.newBuilder().build()
        val requestBody = newRequest.body ?: return ""
        val buffer = Buffer()
        requestBody.writeTo(buffer)
        var charset = Charset.forName("UTF-8")
        val contentType = requestBody.contentType()
        contentType?.let {
            charset = it.charset(charset)
        }
        return buffer.readString(charset)
    }

    /**
     * setEncodedQueryParameter replaces any existing uniqId values instead of adding another;
     * method and body are carried over unchanged.
     */
    fun addGetParam(oldRequest: Request):Request {
        val authorizedUrlBuilder = oldRequest.url
            .newBuilder()
            .setEncodedQueryParameter("uniqId", getUniqId())

        return oldRequest.newBuilder()
            .method(oldRequest.method, oldRequest.body)
            .url(authorizedUrlBuilder.build())
            .build()
    }

    fun getUniqId(): String
    {
        // MD5 of device id, current time and a random int, so two ids from one device at the same
        // moment differ unless the random values collide.
        return EncryptionUtils.md5(ElvaTroApi.cacheApi.loadDeviceId() + CalcUtil.getCurrentDateLong() + Random.nextInt()).toString()
    }
}
