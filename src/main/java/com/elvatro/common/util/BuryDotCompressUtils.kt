/*
 * Shrinks text by gzip-compressing its UTF-8 bytes and Base64-encoding the result without line
 * breaks; uncompress reverses both steps and returns an empty string when the gzip data cannot be
 * read.
 */
package com.elvatro.common.util

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.text.Charsets

/**
 * Description: 数据压缩工具类
 */
object BuryDotCompressUtils {
    /**
     * 压缩
     */
    fun compress(str: String): String {
        // Empty input skips gzip, so compress("") is "" rather than an encoded gzip header;
        // uncompress("") also yields "" because an empty stream fails gzip's header read.
        if (str.isEmpty()) {
            return str
        }
        val stream = ByteArrayOutputStream()
        try {
            // use closes the gzip stream, which writes its trailer before the buffer is read
            // below; without the close the output would be truncated.
            GZIPOutputStream(stream).use { gzip -> gzip.write(str.toByteArray(Charsets.UTF_8)) }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * 解压缩
     */
    fun uncompress(compressedStr: String): String {
        val stream = ByteArrayOutputStream()
        var result: String? = null
        try {
            // Only IOException is caught below, so text that is not valid Base64 makes this throw
            // IllegalArgumentException to the caller.
            val bytes = Base64.decode(compressedStr.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            GZIPInputStream(ByteArrayInputStream(bytes)).use { gzip ->
                val buffer = ByteArray(1024)
                var data: Int
                while (gzip.read(buffer).also { data = it } != -1) {
                    stream.write(buffer, 0, data)
                }
                result = stream.toString()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            stream.close()
        } catch (e: IOException) {
        }
        // A corrupt or truncated gzip body raises IOException before result is set, so the caller
        // gets "".
        return result ?: ""
    }
}
