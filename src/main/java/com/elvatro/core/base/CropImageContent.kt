/*
 * Launches the system crop action for an image and returns the `Uri` of the cropped JPEG, or null
 * on failure. `createIntent` stores the output `Uri` and the application context in fields, and
 * `parseResult` reads them, so one contract instance must see `createIntent` before `parseResult`
 * for each launch. On Android Q and later, the output entry is created in MediaStore up front and
 * deleted again when the crop does not succeed.
 */
package com.elvatro.core.base

import android.app.Activity.RESULT_OK
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import com.elvatro.core.util.CalcUtil
import java.io.File

/**
 * 裁剪图片回调类
 */
class CropImageContent() : ActivityResultContract<CropImageContent.CropImageResult, Uri?>() {
    /**
     * Overwritten by every `createIntent`, so it always refers to the latest launch.
     */
    var outUri: Uri? = null
    private var appContext: Context? = null
    override fun createIntent(context: Context, input: CropImageResult): Intent {
         val intent=Intent("com.android.camera.action.CROP");
         appContext=context.applicationContext
         outUri=getClipImage(context,input.imageName)
         intent.addFlags(1)
         intent.putExtra("noFaceDetection", true)
         intent.setDataAndType(input.uri, "image/*")
         intent.putExtra("crop", "true")
         intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
         intent.putExtra("return-data", false)
         // With `return-data` false, the cropper writes the image to `outUri` instead of returning
         // it in the result extras.
         intent.putExtra(MediaStore.EXTRA_OUTPUT,outUri)
          //有固定的输出宽度高度时才设置 output
           if (input.outputX!=0&&input.outputY!= 0) {
             intent.putExtra("outputX", input.outputX)
             intent.putExtra("outputY", input.outputY)
           }
           //有固定的比例时才设置 aspectX  aspectY
           if (input.aspectX!=0&&input.aspectY!=0) {//华为设备上比例相同时改用近似比例
               if (input.aspectY == input.aspectX&&Build.MANUFACTURER=="HUAWEI") {
                   intent.putExtra("aspectX", 9999)
                   intent.putExtra("aspectY", 9998)
               } else {
                   intent.putExtra("aspectX", input.aspectX) //字段比例
                   intent.putExtra("aspectY", input.aspectY)
               }
         }

  return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // Success needs both `RESULT_OK` and a non-null `outUri`; if the MediaStore insert
        // returned null, even an OK result yields null.
        return if (resultCode == RESULT_OK && outUri != null) {
            outUri
        } else {
            val uri = outUri
            // Removes the MediaStore row inserted by `getClipImage`, so a cancelled crop leaves no
            // empty entry; before Q nothing is removed.
            if (uri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appContext?.contentResolver?.delete(uri, null, null)
            }
            null
        }
    }

    private fun getClipImage(context: Context, clipImageName: String): Uri? {
        // With the default name, this becomes "Acme-<timestamp>crop", and ".jpg" is appended
        // below.
        val clipImageFileName = "Acme-" + CalcUtil.getCurrentDateStr("yyyy-MM-dd HH:mm:ss") + clipImageName
      // Q and later register the image in MediaStore under DCIM/Camera; older versions build a
      // file `Uri` on the same path in external storage.
      return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues()
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, "$clipImageFileName.jpg")
            contentValues.put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM+ "/Camera"
            )
            context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
        } else {
            Uri.fromFile(
                File(
                    Environment.getExternalStorageDirectory().absolutePath
                            + "/" +Environment.DIRECTORY_DCIM + "/Camera" + "/" + clipImageFileName + ".jpg"
                )
            )
        }
    }
   /*
 * 裁剪参数
*/
  class CropImageResult (val uri: Uri,val aspectX: Int=0,val aspectY: Int=0, val outputX: Int=0,val outputY: Int=0,val imageName:String="crop")
}
