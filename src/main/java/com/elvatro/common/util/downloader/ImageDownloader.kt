/*
 * Fetches one image, either from an inline base64 payload after the first comma or over HTTP,
 * decodes it to a Bitmap and saves it as a JPEG in the public DCIM/Camera folder.
 * startDownloadTask calls onStart, then runs the fetch and decode inside a loadingChildThread
 * block on Dispatchers.IO. It passes a non-null bitmap to saveImageToGallery, which writes the
 * file, asks the media scanner to index it and reports onSuccess with the path. Failures along the
 * way are reported through onError.
 */
package com.elvatro.common.util.downloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Environment
import android.util.Base64

import com.elvatro.core.ext.loadingChildThread
import com.elvatro.core.util.LoggerUtil

import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers

class ImageDownloader(
    private val context: Context,
    private val imageUrl: String,
    private val callBacks: DownloaderCallBack
) {
    
    fun downloadImage() {
        startDownloadTask()
    }
    

    private fun startDownloadTask() {
        callBacks.onStart()
        // Only a weak reference is used inside the block; if the context is gone when decoding
        // ends, the bitmap is dropped and no further callback is made.
        val weakContext = WeakReference(context)
        loadingChildThread(Dispatchers.IO) {
            var bitmap: Bitmap? = null
            try {
                // limit 2 keeps everything after the first comma whole:
                // "data:image/png;base64,AAAA" gives "AAAA", while a URL with no comma gives a
                // single part and falls through to the network branch.
                val split = imageUrl.split(",", limit = 2)
                val base64 = if (split.size > 1) split[1] else  ""
                if ( base64 !="" && isBase64(base64)) {
                    val decodedBytes = Base64.decode(base64, Base64.DEFAULT)
                    bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                } else {
                    val url = URL(imageUrl)
                    val connection = url.openConnection() as HttpURLConnection
                    try {
                        connection.doInput = true
                        connection.connect()
                        val inputStream = connection.inputStream
                        // use closes the stream, and the finally disconnects even when decoding
                        // throws.
                        bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                    } finally {
                        connection.disconnect()
                    }
                }
                // A null bitmap reports an error but does not return; the save step below is
                // skipped by its own null check.
                if (bitmap == null) {
                    LoggerUtil.e("Error decoding image")
                    callBacks.onError("Error decoding image")
                }

            } catch (e: Exception) {
                LoggerUtil.e("Error downloading image: ${e.message}")
                callBacks.onError("Error downloading image: ${e.message}")
            }
            weakContext.get()?.let {
                if (bitmap != null) {
                    saveImageToGallery(it, bitmap)
                }
            }
        }
    }

    /**
     * Any decoding exception, such as one raised by characters outside the base64 alphabet, counts
     * as not base64.
     */
    private fun isBase64(input: String): Boolean {
        return try {
            Base64.decode(input, Base64.DEFAULT)
            true
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        private const val TAG = "ImageDownloader"
    }

    private fun galleryAddPic(context: Context, imagePath: String) {
        MediaScannerConnection.scanFile(context, arrayOf(imagePath), null) { path, uri ->
            LoggerUtil.i("Image added to gallery: $uri")
        }
    }
    fun saveImageToGallery(context: Context, bitmap: Bitmap) {
        val timeStamp = System.currentTimeMillis()
        val imageName = "IMG_$timeStamp.jpg"

        val storageDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
        var success = true

        if (!storageDir.exists()) {
            success = storageDir.mkdirs()
        }

        var savedImagePath: String? = null

        if (success) {
            val imageFile = File(storageDir, imageName)
            val imagePath = imageFile.absolutePath

            try {
                // The image is written as a JPEG at quality 90. The path is recorded only after
                // compress and close finish, so a failure here leaves savedImagePath null and
                // onSuccess is not called.
                val fos = FileOutputStream(imageFile)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                fos.close()
                galleryAddPic(context, imagePath)
                savedImagePath = imagePath
            } catch (e: Exception) {
                LoggerUtil.e("Error saving image: ${e.message}")
                callBacks.onError("Error saving image: ${e.message}")
            }
        } else {
            LoggerUtil.e("Error creating directory")
            callBacks.onError("Error creating directory")
        }

        if (savedImagePath != null) {
            LoggerUtil.i("Image saved to gallery: $savedImagePath")
            callBacks.onSuccess(savedImagePath)
        } else {
            LoggerUtil.e("Failed to save image to gallery")
        }
    }
}
