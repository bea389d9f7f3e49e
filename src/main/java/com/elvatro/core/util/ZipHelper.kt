/*
 * Inflates the whole compressed array in memory and decodes it with the named charset; gzip input
 * needs its gzip header, zlib input its zlib wrapper.
 */
package com.elvatro.core.util

import java.io.ByteArrayInputStream
import java.nio.charset.Charset
import java.util.zip.GZIPInputStream
import java.util.zip.InflaterInputStream

/**
 * Unpacks gzip and zlib (deflate) bodies to text.
 */
object ZipHelper {

    /**
     * An unknown charset name or damaged input throws.
     */
    @JvmStatic
    fun decompressForGzip(compressed: ByteArray, charsetName: String): String =
        GZIPInputStream(ByteArrayInputStream(compressed)).use { String(it.readBytes(), Charset.forName(charsetName)) }

    @JvmStatic
    fun decompressToStringForZlib(compressed: ByteArray, charsetName: String): String =
        InflaterInputStream(ByteArrayInputStream(compressed)).use { String(it.readBytes(), Charset.forName(charsetName)) }
}
