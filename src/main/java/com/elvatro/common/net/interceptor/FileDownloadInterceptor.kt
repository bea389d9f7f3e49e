/*
 * Moves a download target path from the NET_HEADER_FILE_NAME_KEY request header onto the response.
 * The header is removed before the request goes out. The response body is then wrapped in a
 * FileResponseBody carrying the path, which FileConverter later reads. Requests without the header
 * pass through untouched.
 */
package com.elvatro.common.net.interceptor

import android.text.TextUtils
import com.elvatro.common.net.response.FileResponseBody
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 自定义拦截器，剥离出来下载的地址，传递给转换器
 */
class FileDownloadInterceptor: Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalResponse: Response
        // An absent header and an empty header both count as no download path.
        if (TextUtils.isEmpty(originalRequest.headers.get("NET_HEADER_FILE_NAME_KEY"))) {
            originalResponse = chain.proceed(originalRequest)
        } else {
            //剥离出来的地址
            val filePath = originalRequest.headers.get("NET_HEADER_FILE_NAME_KEY")
            //移除没用的key，不然会到服务器
            val headers = originalRequest.headers.newBuilder()
                .removeAll("NET_HEADER_FILE_NAME_KEY").build()
            originalResponse = chain.proceed(
                originalRequest.newBuilder().headers(headers).build()
            )
            //创建出来一个新的 FileResponseBody
            val responseBody = FileResponseBody(originalResponse.body)
            //把剥离出来的地址传递给 fileResponseBody
            responseBody.filePath = filePath
            return originalResponse.newBuilder().body(responseBody).build()
        }
        return originalResponse
    }
}
