/*
 * Fetches province, city, region or town lists from the backend over OkHttp and turns them into
 * AreaModel lists for callbacks. getRgAddressDataList builds the URL from the shared host address,
 * getRequestData enqueues a GET on the single client, and getResponseString reads the body as text
 * when it is not content-encoded. The JSON is parsed into ElvaTroResponse, its data array is
 * serialised again, and each element is parsed as AreaModel. Callbacks run on OkHttp's background
 * threads, so callers must switch to the main thread before touching views.
 */
package com.elvatro.rgmap.factory

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.model.ElvaTroResponse
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.rgmap.model.AreaModel
import com.elvatro.rgmap.model.RgCityType
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.EventListener
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object DataSourceFactory {
    private val hostAddress = PlatformUtil.getHostAddress()
    /**
     * By default Gson reads untyped JSON numbers as Double, but this strategy keeps numbers
     * without a dot as Int: 12 becomes Int 12 and 1.5 stays Double 1.5. A value such as 3000000000
     * or 1e5 has no dot yet fails toInt with NumberFormatException.
     */
    private val gson = GsonBuilder().setObjectToNumberStrategy { reader ->
        reader.nextString().let {
            if (it.contains(".")) {
                it.toDouble()
            } else {
                it.toInt()
            }
        }
    }.create()

    /**
     * One shared client serves every request, and its event listener logs each call's URL when the
     * call ends.
     */
    private var client: OkHttpClient = OkHttpClient.Builder().addInterceptor(object :
        Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            return chain.proceed(chain.request())
        }
    }).eventListener(object : EventListener() {
        override fun callEnd(call: Call) {
            ElvaTroApi.logApi.i("${call.request().url} call end")
            super.callEnd(call)
        }
    }).build()

    /**
     * Returns the body as text, or an empty string when there is no body, when Content-Encoding is
     * anything but identity, or when the declared length is 0. It decodes a clone of the source
     * buffer, so the buffered bytes stay unconsumed.
     */
    private fun getResponseString(response: Response): String {
        var result = ""
        val body = response.body ?: return ""
        val contentLength = body.contentLength()
        if (!bodyEncoded(response.headers)) {
            val source = body.source()
            try {
                // Long.MAX_VALUE asks the source to buffer everything up to end of stream, and an
                // I/O error here reaches onResponse, which reports failure.
                source.request(Long.MAX_VALUE)
            } catch (e: IOException) {
                throw e
            }

            val buffer = source.buffer;
            var charset = Charset.forName("UTF-8")
            val contentType = body.contentType()
            if (null != contentType) {
                try {
                    // Takes the charset named in the Content-Type header and uses UTF-8 when the
                    // header names none.
                    charset = contentType.charset(Charset.forName("UTF-8"))
                    if (charset == null) {
                        return ""
                    }
                } catch (e: UnsupportedCharsetException) {
                    e.printStackTrace()
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
            // contentLength is -1 when the length is unknown, so only a declared length of 0 skips
            // reading, and bodies of unknown length are still decoded.
            if (contentLength != 0L) {
                result = buffer.clone().readString(charset)
            }
        }
        return result
    }

    /**
     * True only when Content-Encoding is present and not identity (case-insensitive), for example
     * gzip. Such bodies are not decompressed here.
     */
    private fun bodyEncoded(headers: Headers): Boolean {
        val contentEncoding = headers.get("Content-Encoding")
        return contentEncoding != null && !contentEncoding.equals(
            "identity",
            ignoreCase = true
        )
    }

    private fun getRequestData(
        url: String,
        successBlock: ((String) -> Unit),
        failBlock: ((String) -> Unit)
    ) {
        val request: Request =
            Request.Builder().get().url(url)
                .addHeader("Content-Type", "text/plain").build()
        // enqueue runs the call asynchronously, and failBlock gets an empty string on a network
        // failure or a body read error.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                ElvaTroApi.logApi.e("${request.url} onFailure......")
                failBlock.invoke("")
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                val responseString = try {
                    // use closes the response after reading, even when reading throws.
                    response.use { getResponseString(it) }
                } catch (e: IOException) {
                    ElvaTroApi.logApi.e("${request.url} onFailure......")
                    failBlock.invoke("")
                    return
                }
                ElvaTroApi.logApi.d(responseString)
                successBlock.invoke(responseString)
            }
        })
    }

    /**
     * 查询地址列表
     *
     * [code] String 查询地址参数， type 类型不是 [RgCityType.PROVINCE]则不能为空
     * [type] [RgCityType]  省份 城市 区县 街道
     * [successBlock] Function1<ArrayList<AreaModel>, Unit> 成功回调
     * [failBlock] Function1<String, Unit> 失败回调
     *
     */
    fun getRgAddressDataList(
        code: String,
        type: RgCityType,
        successBlock: ((ArrayList<AreaModel>) -> Unit),
        failBlock: ((String) -> Unit)
    ) {
        // Every type except PROVINCE puts code into the path. For example, CITY with code 44 gives
        // hostAddress followed by metadata/system/address/province/44/cities. hostAddress is
        // joined without a separator, so it must end with a slash.
        val url = "$hostAddress" + when (type) {
            RgCityType.PROVINCE -> "metadata/system/address/provinces"
            RgCityType.CITY -> "metadata/system/address/province/$code/cities"
            RgCityType.REGION -> "metadata/system/address/city/$code/regions"
            RgCityType.TOWN -> "metadata/system/address/region/$code/towns"
        }

        // Marks the start time so the success path can log the round trip in milliseconds.
        val time: Long = System.currentTimeMillis()
        getRequestData(url, { body ->
            ElvaTroApi.logApi.e("http request time =${System.currentTimeMillis() - time}")
            ElvaTroApi.logApi.e("http body = $body")
            // A null or empty body counts as success with an empty list, not as a failure.
            if (body.isNotNullOrEmpty()) {
                try {
                    val result = gson.fromJson(body, ElvaTroResponse::class.java)
                    // data is serialised and parsed again so that each element, which Gson leaves
                    // as a map, can be read into AreaModel. When data is null, an empty string is
                    // serialised, which is not an array, so asJsonArray throws and the caller gets
                    // a parse failure.
                    val data = result.data as ArrayList<*>?
                    val dataJson = gson.toJson(data ?: "")
                    val dataJsonArray = JsonParser.parseString(dataJson).asJsonArray
                    val list = ArrayList<AreaModel>()
                    dataJsonArray.forEach {
                        val item = gson.fromJson(it, AreaModel::class.java)
                        list.add(item)
                    }
                    successBlock.invoke(list)
                } catch (e: Exception) {
                    // Any exception from parsing, including a bad cast or the Int overflow from
                    // the number strategy, goes to failBlock with the parse-error message.
                    failBlock.invoke("解析错误")
                }
            } else {
                successBlock.invoke(ArrayList())
            }

        }, {
            // The transport's empty string is replaced with the request-error message.
            failBlock.invoke("请求出现错误")
        })
    }
}
