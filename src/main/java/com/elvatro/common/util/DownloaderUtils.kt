/*
 * Chooses a downloader from the type code, and unmatched codes only log. Image (0) runs
 * ImageDownloader and Video (1) runs VideoDownloader, each built from the same context, url and
 * callbacks.
 */
package com.elvatro.common.util

import android.content.Context
import com.elvatro.core.util.LoggerUtil
import com.elvatro.common.util.downloader.DownloaderCallBack
import com.elvatro.common.util.downloader.ImageDownloader
import com.elvatro.common.util.downloader.VideoDownloader

/**
 * type defaults to -1, which matches no constant, so a caller must pass Image or Video for a
 * download to start.
 */
class DownloaderUtils(
    val context: Context,
    val url: String,
    val type: Int = -1,
    private val callBacks: DownloaderCallBack
) {

    companion object {
        const val Image = 0
        const val Video = 1
        const val File = 2
    }

    fun downloadFile() {

        when (type) {
            Image -> {
                ImageDownloader(context, url, callBacks).downloadImage()
            }
            Video -> {
                VideoDownloader(context, url, callBacks).downloadVideo()
            }
            File -> {

            }
            else -> {
                LoggerUtil.i("downloadFile: type is error")
            }
        }
    }
}
