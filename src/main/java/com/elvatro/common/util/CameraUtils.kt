/*
 * Wraps the system camera and MediaStore: it registers activity-result launchers for photo,
 * cropped photo and video capture, and builds destination URIs under DCIM/Camera/Elvatro of the
 * kind those launchers take as input. On API 29 and above a destination is a MediaStore row
 * inserted through the ContentResolver; below that it is a path under the external storage root.
 * getFileToContentUri and getRealPathFromUri convert between files, content URIs and paths in
 * opposite directions.
 */
package com.elvatro.common.util

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.elvatro.core.base.CropImageContent
import com.elvatro.core.base.TakeVideoContent
import com.elvatro.core.util.CalcUtil
import java.io.File
import java.util.Locale

/**
 * Description: 系统相机工具
 */
object CameraUtils {
    /**
     * 打开系统照相机 ，返回Uri
     */
    fun openTakePictureUrl(
        activity: AppCompatActivity,
        fileCallBack: (Boolean) -> Unit
    ): ActivityResultLauncher<Uri> {
        // registerForActivityResult must run before the activity is started; the returned launcher
        // takes the output Uri, and the callback receives true only when the camera saved the
        // picture there.
        return activity.registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { imageUri: Boolean ->
            fileCallBack(imageUri)
        }
    }

    /**
     * 打开系统照相机，裁剪图片 ，返回Uri
     */
    fun openTakePictureCropUrl(
        activity: AppCompatActivity,
        fileCallBack: (Uri) -> Unit
    ): ActivityResultLauncher<CropImageContent.CropImageResult> {
        // The non-null assertion means a null result from CropImageContent throws
        // NullPointerException here instead of reaching fileCallBack.
        return activity.registerForActivityResult(
            CropImageContent()
        ) { fileCallBack(it!!) }
    }

    /**
     * 打开系统摄像机，录视频
     */
    fun openTakeVideo(activity: AppCompatActivity, maxTime: Int = 15, fileCallBack: (Boolean) -> Unit): ActivityResultLauncher<Uri> {
        // maxTime, 15 by default, is passed unchanged to TakeVideoContent, and the callback gets
        // that contract's Boolean result.
        return activity.registerForActivityResult(
            TakeVideoContent(maxTime)
        ) {fileCallBack(it)}
    }


    /**
     * 创建图片文件，返回Uri 给照相机用
     */
    fun createDCIMFile(context: Context, isVideo: Boolean = false): Uri? {
        // The name carries the current time to the second, so two calls within one second produce
        // the same name; the pattern also puts a space and colons into it.
        val fileName = "ElvaTro-" + CalcUtil.getCurrentDateStr("yyyy-MM-dd HH:mm:ss")
        // RELATIVE_PATH exists from API 29, so newer devices get a MediaStore row and older ones a
        // file path; insert may return null, hence Uri?.
        return if (Build.VERSION.SDK_INT >= 29) {
            //设置保存参数到ContentValues中
            val contentValues = ContentValues()
            // 设置文件名
            if (isVideo) {
                // Images.Media.DISPLAY_NAME is the shared MediaColumns column, so it is valid for
                // the video row too.
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, "$fileName.mp4")
            } else {
                contentValues.put(
                    MediaStore.Images.Media.DISPLAY_NAME,
                    "$fileName.jpg"
                )
            }
            // 兼容Android Q和以下版本
            contentValues.put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM + "/Camera/Elvatro"
            )
            // The same values go into the Video or Images collection, either way placing the item
            // in DCIM/Camera/Elvatro.
            if (isVideo) {
                context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
            } else {
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            }
        } else {
            // 安卓10以下的版本
            /**
             * 1、ContentProvide(内容解释者) mainfest provider标签配置<BR>android:exported="false" 内容提供者 private 只能内部访问  且允许读写<BR>
             * android:grantUriPermissions="true" / Uri授权策略，启动单个Uri的读写权限(告诉系统可以哪些路径外部访问。
             * 2、EnvironmentManifest.permission.WRITE_EXTERNAL_STORAGE<BR>外部存储读写权限<BR>就是类似getExternalFilesDir( ) 目录 获取这个地址的读写权限
             */
            if (isVideo) {
                // "ElvaTroShop" must match a FileProvider authority in the manifest whose paths
                // cover this file, or getUriForFile throws IllegalArgumentException. No file is
                // created here.
                FileProvider.getUriForFile(
                    context,
                    "ElvaTroShop",
                    File(Environment.getExternalStorageDirectory().absolutePath.toString() + "/" + Environment.DIRECTORY_DCIM + "/Camera/Elvatro/"
                            + fileName + ".mp4")
                )
            } else {
                FileProvider.getUriForFile(
                    context,
                    "ElvaTroShop",
                    File(Environment.getExternalStorageDirectory().absolutePath.toString() + "/" + Environment.DIRECTORY_DCIM + "/Camera/Elvatro/"
                            + fileName + ".jpg")
                )
            }
        }
    }



    /**
     * 创建图片文件，uri是否图片链接，isVideo是否视频，返回Uri 给照相机用
     */
    fun createDCIMFile(context: Context, url: String = "", isVideo: Boolean = false): Uri? {
        val fileName = "ElvaTro-" + CalcUtil.getCurrentDateStr("yyyy-MM-dd HH:mm:ss")
        // Takes the text after the last dot, lower-cased: "photo.PNG" gives "png"; with no dot
        // lastIndexOf is -1, so the whole url is used, and the default empty url leaves a name
        // ending in a dot.
        val image = url.substring(
            url.lastIndexOf(".") + 1,
            url.length
        ).lowercase(Locale.getDefault())
        return if (Build.VERSION.SDK_INT >= 29) {
            //设置保存参数到ContentValues中
            val contentValues = ContentValues()
            // 设置文件名
            if (isVideo) {
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, "$fileName.mp4")
            } else {
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, "$fileName.jpg")
            }
            // 兼容Android Q和以下版本
            contentValues.put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM + "/Camera/Elvatro"
            )
            if (isVideo) {
                context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
            } else {
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            }
        } else {
            // 安卓10以下的版本
            /**
             * 1、ContentProvide(内容解释者) mainfest provider标签配置<BR>android:exported="false" 内容提供者 private 只能内部访问  且允许读写<BR>
             * android:grantUriPermissions="true" / Uri授权策略，启动单个Uri的读写权限(告诉系统可以哪些路径外部访问。
             * 2、EnvironmentManifest.permission.WRITE_EXTERNAL_STORAGE<BR>外部存储读写权限<BR>就是类似getExternalFilesDir( ) 目录 获取这个地址的读写权限
             */
            Uri.fromFile(
                File(Environment.getExternalStorageDirectory().absolutePath.toString() + "/" + Environment.DIRECTORY_DCIM + "/Camera/Elvatro/"
                        + fileName + "." + image)
            )
        }
    }

    fun getFileToContentUri(context: Context, imageFile: File): Uri? {
        var filePath = imageFile.absolutePath
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf<String>(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.DATA + "=? ", arrayOf(filePath), null)
        // use closes the cursor on every path and also accepts a null cursor, which falls to the
        // no-match branch.
        return cursor.use { if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            val baseUri = Uri.parse("content://media/external/images/media")
            Uri.withAppendedPath(baseUri, "" + id)
        } else {
            if (imageFile.exists()) {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DATA, filePath)
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            } else {
                null
            }
        } }
    }

     /**
      * On API 29 and above it joins storage root, "/", RELATIVE_PATH and DISPLAY_NAME, so
      * "DCIM/Camera/Elvatro/" and "a.jpg" give <root>/DCIM/Camera/Elvatro/a.jpg, relying on the
      * relative path ending in a slash.
      */
     fun getRealPathFromUri( context: Context, contentUri: Uri?): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            var cursor: Cursor? = null
            try {
                val filePathColumn =
                    arrayOf(MediaStore.Images.Media.RELATIVE_PATH, MediaStore.Images.Media.DISPLAY_NAME)
                // contentUri must be non-null and the query must return a row, or the assertion or
                // getString throws; finally still closes the cursor.
                cursor = context.contentResolver.query(
                    contentUri!!, filePathColumn,
                    null, null, null
                )
                val columnIndex = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.RELATIVE_PATH)
                cursor.moveToFirst()
                val filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Environment.getExternalStorageDirectory().absolutePath + "/" + cursor.getString(columnIndex) + filePath
                } else {
                    Environment.getExternalStorageDirectory().absolutePath + "/" + cursor.getString(columnIndex) + filePath
                }
            } finally {
                cursor?.close()
            }
        } else {
            // Below API 29 a content Uri is resolved through the DATA column, any other scheme
            // such as file returns its path, and a null Uri returns null.
            if (contentUri?.scheme == ContentResolver.SCHEME_CONTENT) queryDataPath(context, contentUri) else contentUri?.path
        }
    }

    /**
     * Returning from inside use still closes the cursor; a null cursor, a missing DATA column or
     * an empty result all fall back to uri.path.
     */
    private fun queryDataPath(context: Context, uri: Uri): String? {
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { c ->
            val index = c.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (index >= 0 && c.moveToFirst()) return c.getString(index)
        }
        return uri.path
    }
}
