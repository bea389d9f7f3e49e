/*
 * Chooses a downloader from type and starts it. Image and Video hand url and the callback to
 * ImageDownloader or VideoDownloader, File does nothing, and any other value, including the
 * default -1, only logs.
 */
package com.elvatro.common.util.downloader

import android.content.Context

import com.elvatro.core.util.LoggerUtil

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
                val imageDownloader = ImageDownloader(context, url, callBacks)
                imageDownloader.downloadImage()
            }

            Video -> {
                val videoDownloader = VideoDownloader(context, url, callBacks)
                videoDownloader.downloadVideo()
            }

            // No callback is fired here, so a caller passing File gets neither onStart nor
            // onError.
            File -> {
                // 暂不支持文件下载
            }

            else -> {
                LoggerUtil.i("downloadFile: type is error")
            }
        }
    }

}
