/*
 * Shows short messages to the user. For an AppCompatActivity it inflates a custom text layout, or
 * a text-and-image layout, and shows it through an EasyWindow with the given gravity, offsets and
 * duration. For an Application it falls back to the system Toast. Every entry point first drops
 * empty messages and the literal strings "null", "NULL" and "Null".
 */
package com.elvatro.core.util

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.hjq.window.EasyWindow
import com.elvatro.core.databinding.CoreImgToastHitBinding
import com.elvatro.core.databinding.CoreToastHitBinding

/**
 * @description toast
 */
object ToastUtils {

    /**
     * 显示文本格式toast
     * @param context
     * @param message
     * @param gravity  显示Toast的位置 Gravity.TOP,Gravity.CENTER,Gravity.BOTTOM
     * @param yOffset  toast距离顶部的距离
     * @param xOffset  toast距离左边的距离
     * @param duration 显示时长 毫秒
     */
    fun showToast(context: Context?, message: String,
                  gravity: Int = Gravity.CENTER, yOffset: Int = 300,
                  xOffset: Int = 0, duration: Int = 2000) {

        // Only those three spellings are filtered, so "nUll" would still be shown.
        if(!TextUtils.isEmpty(message)  && message != "null" && message != "NULL" && message != "Null"){
            // Any other context, including null or an Application passed as a plain Context, shows
            // nothing, because overloads are chosen from the declared type at compile time.
            if (context is AppCompatActivity) {
                var binding: CoreToastHitBinding = CoreToastHitBinding.inflate(context.layoutInflater)
                binding.coreToastMsg.text = message
                // The window is tied to the activity, and the duration is in milliseconds (default
                // 2000).
                EasyWindow<EasyWindow<*>>(context)
                        .setContentView(binding.root)
                        .setDuration(duration)
                        .setGravity(gravity)
                        .setYOffset(yOffset)
                        .setXOffset(xOffset)
                        .show()
            }
        }
    }


    /**
     * The gravity, offset and duration arguments are ignored here; the system toast always uses
     * LENGTH_SHORT.
     */
    fun showToast(context: Application?, message: String,
                  gravity: Int = Gravity.CENTER, yOffset: Int = 300,
                  xOffset: Int = 0, duration: Int = 2000) {
        if(!TextUtils.isEmpty(message) && message != "null" && message != "NULL" && message != "Null"){
            Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 显示带有图片toast
     * @param context
     * @param message
     * @param mImg 图片资源
     * @param gravity  显示Toast的位置 Gravity.TOP,Gravity.CENTER,Gravity.BOTTOM
     * @param yOffset  toast距离顶部的距离
     * @param xOffset  toast距离左边的距离
     * @param duration 显示时长 毫秒
     */
    fun showImgToast(context: Context?, message: String, mImg: Int,
                     gravity: Int = Gravity.CENTER, yOffset: Int = 300,
                     xOffset: Int = 0, duration: Int = 2000) {
        if (!TextUtils.isEmpty(message) && message != "null" && message != "NULL" && message != "Null") {
            if (context is AppCompatActivity) {
                // Same path as the text toast, plus the mImg drawable resource id set on the image
                // view, so it likewise shows nothing outside an AppCompatActivity.
                var binding: CoreImgToastHitBinding = CoreImgToastHitBinding.inflate(context.layoutInflater)
                binding.coreToastMsg.text = message
                binding.coreToastImg.setImageResource(mImg)
                EasyWindow<EasyWindow<*>>(context)
                        .setContentView(binding.root)
                        .setDuration(duration)
                        .setGravity(gravity)
                        .setYOffset(yOffset)
                        .setXOffset(xOffset)
                        .show()
            }
        }
    }
}
