package com.elvatro.common.net.response

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource

/**
 * A downloaded file's body: the server's body as it is, with the path to save it at
 * (set by FileDownloadInterceptor, read by FileConverter).
 */
class FileResponseBody(private val body: ResponseBody?) : ResponseBody() {

    var filePath: String? = null

    override fun contentType(): MediaType? = body?.contentType()

    override fun contentLength(): Long = body?.contentLength() ?: 0L

    override fun source(): BufferedSource = body!!.source()
}
