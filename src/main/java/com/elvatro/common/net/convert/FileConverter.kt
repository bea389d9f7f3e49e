/*
 * Converts a Retrofit response body into a file on disk. getSaveFilePath uses reflection to read
 * the target path from the wrapped FileResponseBody. writeResponseBodyToDisk then streams the
 * body's bytes to that path. FileDownloadInterceptor is the only shown code that sets filePath, so
 * convert relies on responses passing through it.
 */
package com.elvatro.common.net.convert

import android.net.Uri
import com.elvatro.common.CommonApp
import com.elvatro.common.net.response.FileResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Field
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * 自定义转换器，专门用于文件下载，把 ResponseBody 转化成文件
 */
object FileConverter: Converter<ResponseBody, File> {
    /**
     * 转化ResponseBody为文件
     */
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): File {
        // The path is looked up first; the writer then reads the body stream exactly once.
        return writeResponseBodyToDisk(value, getSaveFilePath(value))
    }

    /**
     * 从拦截器包装的 FileResponseBody 中取出保存路径
     */
    private fun getSaveFilePath(value: ResponseBody): String? {
        val field: Field
        try {
            // getDeclaredField searches only the runtime class itself, not its superclasses, so a
            // body without its own delegate field lands in the NoSuchFieldException branch and
            // yields null.
            field = value.javaClass.getDeclaredField("delegate")
            field.isAccessible = true
            val delegate = field[value] as ResponseBody
            // Only a FileResponseBody carries filePath; any other delegate falls through to the
            // null return.
            if (delegate is FileResponseBody) {
                return delegate.filePath
            }
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return null
    }

    /*
       写入文件，content: 路径通过 ContentResolver 打开；读写出错时抛出 IOException
    */
    private fun writeResponseBodyToDisk(body: ResponseBody, path: String?): File {
        val resultFile = File(path!!)
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            // Each read fills at most 4096 bytes and only the returned count is written, so a
            // final chunk of 1000 bytes writes exactly 1000.
            val fileReader = ByteArray(4096)
            inputStream = body.byteStream()
            // A path containing "content:" anywhere is opened as a content URI through the app's
            // ContentResolver; resultFile then only wraps the string and is not where the bytes
            // go.
            if (path.contains("content:")) {
                outputStream = CommonApp.appContext?.contentResolver?.openOutputStream(
                    Uri.parse(path)
                )
            } else {
                outputStream = FileOutputStream(resultFile)
            }
            while (true) {
                val read = inputStream.read(fileReader)
                // read returns -1 at end of stream, which ends the copy loop.
                if (read == -1) {
                    break
                }
                outputStream?.write(fileReader, 0, read)
            }
            outputStream?.flush()
            return resultFile
        } catch (e: IOException) {
            // 读写失败时向调用方抛出
            throw e
        } finally {
            // Closing in finally releases the streams on both success and error, and a close
            // failure does not replace the returned file or the rethrown exception.
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (e: IOException) {
                // 关闭失败时忽略
            }
        }
        // Not reached: success returns above and read or write errors are rethrown.
        return resultFile
    }
}
