/*
 * Streams a video over HTTP GET into the device gallery as VIDEO_<millis>.mp4 under DCIM/Camera.
 * startDownloadTask calls onStart, opens the connection inside a loadingChildThread block on
 * Dispatchers.IO, and hands the response stream to saveVideoToGallery only on HTTP 200. From
 * Android Q up, the file is created through MediaStore and its path is read back with
 * getVideoPathFromUri. Below Q, it is written to external storage directly and announced with
 * galleryAddVideo. The connection is disconnected in every case.
 */
package com.elvatro.common.util.downloader

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import com.elvatro.core.ext.loadingChildThread
import com.elvatro.core.util.LoggerUtil

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers

class VideoDownloader(
    private val context: Context,
    private val videoUrl: String,
    private val callBacks: DownloaderCallBack
) {

    companion object {
        private const val TAG = "com.elvatro.core.util.downloader.VideoDownloader"
        private const val VIDEO_DIRECTORY = "/DCIM/Camera"
    }

    fun downloadVideo() {
        startDownloadTask()
    }



    private fun startDownloadTask() {
        callBacks.onStart()
        loadingChildThread(Dispatchers.IO) {
            val weakContext = WeakReference(context)
            var connection: HttpURLConnection? = null
            try {
                val url = URL(videoUrl)
                connection = url.openConnection() as HttpURLConnection
                // Connecting and each read are limited to 5000 ms; a stalled server raises an
                // exception that the catch turns into onError.
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.requestMethod = "GET"
                connection.doInput = true
                connection.connect()
                val responseCode = connection.responseCode
                // Any other status is reported with its code, and nothing is saved.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    val inputStream = connection.inputStream
                    // Store the video to the device gallery
                    inputStream.use { saveVideoToGallery(it, weakContext) }
                } else {
                    LoggerUtil.e("Video download failed with status code: $responseCode")
                    callBacks.onError("Video download failed with status code: $responseCode")
                }
            } catch (e: Exception) {
                LoggerUtil.e("Error downloading video: ${e.message}")
                callBacks.onError("Error downloading video: ${e.message}")
            } finally {
                connection?.disconnect()
            }
        }
    }

    /**
     * Returns true only after onSuccess has been called. startDownloadTask ignores the Boolean and
     * relies on the callbacks instead.
     */
    private fun saveVideoToGallery(inputStream: InputStream, context: WeakReference<Context>): Boolean {
        val timeStamp = System.currentTimeMillis()
        val videoName = "VIDEO_$timeStamp.mp4"
        var savedVideoPath: String? = null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // If the context has already been collected, resolver is null, nothing is inserted,
            // and the method ends in the "Failed to save video to gallery" error.
            val resolver = context.get()?.contentResolver
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera")
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, videoName)
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
            // RELATIVE_PATH and DISPLAY_NAME place the entry at DCIM/Camera/VIDEO_<millis>.mp4 in
            // shared storage; insert returns null if the provider refuses the row.
            val videoUri = resolver?.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
            videoUri?.let {
                val outputStream = resolver?.openOutputStream(it)
                outputStream?.use { out ->
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    try {
                        // Copies 1 KB at a time; read returns -1 at end of stream, and each write
                        // uses bytesRead so a short final chunk is not padded.
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            out.write(buffer, 0, bytesRead)
                        }
                    } catch (e: Exception) {
                        // A failed copy deletes the half-written MediaStore row before rethrowing,
                        // so the catch in startDownloadTask reports the error.
                        resolver?.delete(videoUri, null, null)
                        throw e
                    }
                    out.close()
                    // onSuccess needs a path, so a null from this lookup leads to the failure
                    // branch below.
                    savedVideoPath = getVideoPathFromUri(videoUri, context)
                }
            }
        } else {
            // Below Q the target is the DCIM/Camera folder on external storage, which is created
            // if missing.
            val storageDir = File(Environment.getExternalStorageDirectory(), VIDEO_DIRECTORY)
            val success = storageDir.exists() || storageDir.mkdirs()
            if (success) {
                val videoFile = File(storageDir, videoName)
                val videoPath = videoFile.absolutePath
                try {
                    FileOutputStream(videoFile).use { outputStream ->
                        val buffer = ByteArray(1024)
                        var bytesRead: Int
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                        }
                    }
                    galleryAddVideo(videoPath, context)
                    savedVideoPath = videoPath
                } catch (e: Exception) {
                    LoggerUtil.e("Error saving video: ${e.message}")
                    callBacks.onError("Error saving video: ${e.message}")
                    // Returning early skips the shared result check below, so onError fires only
                    // once.
                    return false
                }
            } else {
                LoggerUtil.e("Error creating directory")
                callBacks.onError("Error creating directory")
                return false
            }
        }
        val resultPath = savedVideoPath
        return if (resultPath != null) {
            LoggerUtil.i("Video saved to gallery: $resultPath")
            callBacks.onSuccess(resultPath)
            true
        } else {
            LoggerUtil.e("Failed to save video to gallery")
            callBacks.onError("Failed to save video to gallery")
            false
        }
    }

    /**
     * Announces the new file to the media library, but only while the context is still alive.
     */
    private fun galleryAddVideo(videoPath: String, context: WeakReference<Context>) {
        val activity = context.get()
        activity?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaScannerConnection.scanFile(
                    it,
                    arrayOf(videoPath),
                    arrayOf("video/mp4"),
                    null
                )
            } else {
                // The scan broadcast carries a file Uri built from the absolute path.
                val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                val contentUri = Uri.fromFile(File(videoPath))
                mediaScanIntent.data = contentUri
                it.sendBroadcast(mediaScanIntent)
            }
        }
    }

    /**
     * Queries only the DATA column of the row behind uri; an empty cursor or a collected context
     * gives null.
     */
    private fun getVideoPathFromUri(uri: Uri, context: WeakReference<Context>): String? {
        val contentResolver = context.get()?.contentResolver
        val projection = arrayOf(MediaStore.MediaColumns.DATA)
        val cursor = contentResolver?.query(uri, projection, null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                return it.getString(columnIndex)
            }
        }
        return null
    }
}
