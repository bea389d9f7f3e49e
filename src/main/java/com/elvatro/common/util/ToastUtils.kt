/*
 * Shows short custom toast-style popups by inflating a message layout, or a message-plus-image
 * layout, and handing it to an EasyWindow with the given gravity, offsets and display time. The
 * Context overloads draw only from an AppCompatActivity; the Application overload also works when
 * no activity is at hand.
 */
package com.elvatro.common.util

import android.app.Application
import android.content.Context
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import com.hjq.window.EasyWindow
import com.elvatro.common.ext.layoutInflater
import com.elvatro.core.databinding.CoreImgToastHitBinding
import com.elvatro.core.databinding.CoreToastHitBinding

object ToastUtils {

    /**
     * toast默认位置
     */
    fun showToast(
        context: Context?,
        message: String,
        gravity: Int = Gravity.CENTER,
        yOffset: Int = 300,
        xOffset: Int = 0,
        duration: Int = 2000
    ) {
       // A null context or any context other than an AppCompatActivity shows nothing and raises no
       // error.
       if (context is AppCompatActivity) {
           val binding = CoreToastHitBinding.inflate(context.layoutInflater)
           binding.coreToastMsg.text = message
           // The duration is passed to EasyWindow in milliseconds, so the default 2000 keeps the
           // popup up for two seconds.
           EasyWindow<EasyWindow<*>>(context)
               .setContentView(binding.root)
               .setDuration(duration)
               .setGravity(gravity)
               .setYOffset(yOffset)
               .setXOffset(xOffset)
               .show()
       }
    }

    fun  showToast(
        context: Application,
        message: String,
        gravity: Int = Gravity.BOTTOM,
        yOffset: Int = 300,
        xOffset: Int = 0,
        duration: Int = 2000
    ) {
        // This overload has no activity check and defaults to BOTTOM rather than CENTER; the !!
        // throws if the inflater is null.
        val binding = CoreToastHitBinding.inflate(context.layoutInflater!!)
        binding.coreToastMsg.text = message
        EasyWindow<EasyWindow<*>>(context)
            .setContentView(binding.root)
            .setDuration(duration)
            .setGravity(gravity)
            .setYOffset(yOffset)
            .setXOffset(xOffset)
            .show()
    }

    fun showImgToast(
        context: Context?,
        message: String,
        mImg: Int,
        gravity: Int = Gravity.BOTTOM,
        yOffset: Int = 300,
        xOffset: Int = 0,
        duration: Int = 2000
    ) {
        if (context is AppCompatActivity) {
            val binding = CoreImgToastHitBinding.inflate(context.layoutInflater)
            binding.coreToastMsg.text = message
            // mImg must be a drawable resource id.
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
