/*
 * Registers a ContentObserver on the external images table between start and stop, and each change
 * triggers a query for recent screenshot paths. A path is passed to the listeners only when it
 * differs from lastPath, so the same image is not reported twice in a row.
 */
package com.elvatro.common.util

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

/**
 * Watches the media store while started, and tells its listeners the path of each new image whose
 * path names it a screenshot.
 */
class ScreenshotDetector(private val context: Context) {

    interface ScreenshotListener {
        @Throws(InterruptedException::class)
        fun onScreenshotDetected(filePath: String)
    }

    /**
     * Keeps insertion order and holds no duplicates; setScreenshotListener clears the set before
     * adding its listener.
     */
    private val listeners = LinkedHashSet<ScreenshotListener>()
    private var lastPath = ""

    /**
     * Change calls are posted to the main thread, so the query in latestScreenshot runs there too.
     */
    private val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            latestScreenshot()?.takeIf { it != lastPath }?.let { path ->
                lastPath = path
                // Iterates a copy, so a listener may add or remove listeners during its callback.
                listeners.toList().forEach { it.onScreenshotDetected(path) }
            }
        }
    }

    fun setScreenshotListener(listener: ScreenshotListener) {
        listeners.clear()
        listeners.add(listener)
    }

    fun addListener(listener: ScreenshotListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ScreenshotListener) {
        listeners.remove(listener)
    }

    fun start() {
        context.contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
    }

    fun stop() {
        context.contentResolver.unregisterContentObserver(observer)
    }

    /** The newest image added in the last 10 seconds whose path says screenshot, if any. */
    private fun latestScreenshot(): String? {
        // DATE_ADDED is in seconds, hence the division. Rows come newest first, and the first path
        // containing "screenshot" in any letter case is returned. Rows with a null path are
        // skipped, and use closes the cursor.
        val since = System.currentTimeMillis() / 1000 - 10
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.DATA),
            "${MediaStore.Images.Media.DATE_ADDED} >= ?", arrayOf(since.toString()),
            "${MediaStore.Images.Media.DATE_ADDED} DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val path = cursor.getString(0) ?: continue
                if (path.contains("screenshot", ignoreCase = true)) return path
            }
        }
        return null
    }
}
