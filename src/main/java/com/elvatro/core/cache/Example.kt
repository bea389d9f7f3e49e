/*
 * Exercises CacheToolKit and DiskLruCache. It writes a string under "login-info", reads it back
 * and logs it. It then opens a disk cache named "bitmaps", writes one byte to value slot 0 of the
 * same key, commits the edit and reads that slot back.
 */
package com.elvatro.core.cache

import com.jakewharton.disklrucache.DiskLruCache
import com.elvatro.core.util.LoggerUtil
import java.io.IOException
import kotlin.jvm.JvmStatic

object Example {

    private lateinit var mDiskLruCache: DiskLruCache

    @JvmStatic
    @Throws(IOException::class)
    fun main(args: Array<String>? = null) {
        CacheToolKit.write("login-info", "CNKCNJKADNCJS23DKNC...")
        val read = CacheToolKit.read("login-info")
        LoggerUtil.d(read)

        mDiskLruCache = CacheToolKit.openDiskLruCache("bitmaps", 10 * 1024 * 1024)

        mDiskLruCache.close()
        mDiskLruCache.delete()

        /**
         * v1 写入
         */
        val editor = mDiskLruCache.edit("login-info")

        // Each DiskLruCache entry has indexed value slots, and the read below uses
        // getInputStream(0) to reach the same slot.
        val newOutputStream = editor.newOutputStream(0)
        newOutputStream.write(1)
        newOutputStream.flush()
        // commit publishes the edited entry, and get only sees the new value after this call.
        editor.commit()

        mDiskLruCache.get("login-info")

        /**
         * 读取
         */
        var value = mDiskLruCache.get("login-info").getInputStream(0)
        value.read()
        value.close()
    }
}
