/*
 * Stores text in an on-disk LRU cache under the app's cache directory, with one value per key at
 * index 0. The shared cache opens when the object is first used, with a size limit of 104857600
 * bytes (100 MiB). write, append and read lock on that cache, so each edit and commit or read runs
 * alone. append reads the old text back and rewrites it with the new line joined on, and
 * write(value) stores under a time-based name that it returns.
 */
package com.elvatro.core.cache

import android.content.pm.PackageInfo
import android.os.Build
import android.os.Environment
import android.util.Log
import com.jakewharton.disklrucache.DiskLruCache
import com.elvatro.core.base.BaseApp
import com.elvatro.core.log.logPrinter
import java.io.File
import java.text.SimpleDateFormat

object CacheToolKit {
    val logKey = "android-login-info"
    private var mDiskLruCache = openDiskLruCache("default", 104857600)
    private var isOpen = true

    fun write(value: String): String {
        val fileName = fileNameGenerator()
        write(fileName, value)
        return fileName
    }

    /**
     * A null value is stored as zero bytes. edit returns null while another edit on the key is
     * open, and that is raised as an error. A failed write aborts the edit, so the old entry
     * stays, and then rethrows.
     */
    fun write(key: String, value: String? = "") {
        synchronized(mDiskLruCache) {
            val editor = mDiskLruCache.edit(key) ?: run {
                throw IllegalStateException("Editor is null")
            }
            try {
                with(editor.newOutputStream(0)) {
                    use { write(value?.toByteArray() ?: ByteArray(0)) }
                }
            } catch (e: Exception) {
                editor.abort()
                throw e
            }
            editor.commit()
        }
    }

    fun append(key: String, value: String) {
        if (!isOpen) {
            return
        }
        synchronized(mDiskLruCache) {
            // The entry's clean file, named key plus ".0" for value index 0, tells a first write
            // from an append. The lock is reentrant, so the nested read and write take it again.
            val filePath = mDiskLruCache.directory.path + "/" + key + ".0"
            val file = File(filePath)
            if (file.exists()) {
                write(key, "${read(key)}\n$value")
            } else {
                write(key, value)
            }
        }
    }

    fun read(key: String): String {
        synchronized(mDiskLruCache) {
            // A missing key gives a null snapshot. The call on it then throws, and an empty text
            // is returned, as for a key with nothing cached.
            val snapshot = mDiskLruCache.get(key)
            return try {
                // 读取缓存的内容
                Log.d("Error reading cache", "read: 成功")
                snapshot.getString(0)
            } catch (e: Exception) {
                Log.d("Error reading cache", "read: 失败")
                "" // 读取失败时的处理
            }
        }
    }

    fun openDiskLruCache(dir: String, cacheSize: Long): DiskLruCache {
        // DiskLruCache discards stored entries when the version passed here differs from the one
        // it recorded, so each new app version starts with an empty cache.
        return DiskLruCache.open(getDiskCacheDir(dir), getAppVersion(), 1, cacheSize)
    }

    fun openCrashLogCache(): DiskLruCache {
        return openDiskLruCache("crash-logs", 1024 * 1024L)
    }

    fun getDiskCachePath(dir: String): String {
        val cachePath =
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) BaseApp.appContext.externalCacheDir?.path else BaseApp.appContext.cacheDir.path
        return cachePath + File.separator + dir
    }

    fun getDiskCacheDir(dir: String): File {
        val cachePath = getDiskCachePath(dir)
        val file = File(cachePath)
        if (!file.exists()) {
            if (!file.mkdirs()) {
                "创建日志文件失败".logPrinter()
            }
        }
        return file
    }

    fun getAppVersion(): Int {
        val info: PackageInfo = BaseApp.appContext.packageManager.getPackageInfo(
            BaseApp.appContext.packageName,
            0
        )
        // From API 28 the long version code is cut to an Int.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt() else info.versionCode
    }


    fun fileNameGenerator(): String {
        // SS prints milliseconds with at least two digits, so 7 ms gives "07" and 123 ms gives
        // "123". Two calls in the same millisecond give the same name.
        return SimpleDateFormat("yyyyMMddHHmmssSS").format(System.currentTimeMillis())
    }

}
