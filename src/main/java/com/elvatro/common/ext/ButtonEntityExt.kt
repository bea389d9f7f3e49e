/*
 * Fills a LinearLayout with styled TextView buttons built from a ButtonListEntity list and sends
 * each tap to buttonExt with that button's type and target. buttonExt acts by type: "jump" opens a
 * web page or passes the link to jumpHanlder, "call" opens the dialer, "action" hands the target
 * to the caller's block, and "im_r8" opens a store chat. Null or empty input and unknown types do
 * nothing.
 */
package com.elvatro.common.ext

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.R
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.entity.ButtonListEntity
import com.elvatro.common.entity.ButtonTargetJsonEntity
import com.elvatro.common.router.SCHEME
import com.elvatro.core.util.JsonUtil

/**
 * 通用内部按钮扩展方法
 */
//初始化按钮
fun Activity.initButtonExt(
    llButtonPanel: LinearLayout,
    buttons: ArrayList<ButtonListEntity>?,
    isFullLine: Boolean = true,
    block: ((result: String) -> Unit)? = null
) {
    // Old buttons are cleared first, so calling this again replaces the row instead of adding to
    // it.
    llButtonPanel.removeAllViews()
    if (buttons.isNullOrEmpty()) {
        llButtonPanel.visibility = View.GONE
        return
    }
    llButtonPanel.visibility = View.VISIBLE
    //设置是否占满一行
    val btnWidth =
        if (isFullLine) (resources.displayMetrics.widthPixels - 20.dp2px * buttons.size) / buttons.size else ViewGroup.LayoutParams.WRAP_CONTENT
    buttons.forEach { button ->
        val btn = TextView(this)
        btn.text = button.text
        btn.setTextColorEx(R.color.common_757575)
        btn.setTextSizeSp(15f)
        btn.typeface = Typeface.DEFAULT_BOLD
        btn.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_c4c4c4)
        btn.gravity = Gravity.CENTER
        btn.setPadding(16.dp2px, 10.dp2px, 16.dp2px, 10.dp2px)
        btn.clickNoRepeat {
            buttonExt(button.type, button.target, block)

        }
        // When the row is full width, each width is (screen width - 20dp × count) / count, where
        // 20dp covers each button's 10dp left and right margins. For example, on a 1080px screen
        // at density 3 with 2 buttons: (1080 - 120) / 2 = 480px. With more than two buttons, wrap
        // content is used whatever isFullLine is.
        val layoutParams = LinearLayout.LayoutParams(
            if (buttons.size > 2) ViewGroup.LayoutParams.WRAP_CONTENT else btnWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(10.dp2px, 8.dp2px, 10.dp2px, 8.dp2px)
        btn.layoutParams = layoutParams
        llButtonPanel.addView(btn)
    }
}

//通用内部按钮扩展方法
fun Activity.buttonExt(type: String?, target: String?, block: ((result: String) -> Unit)? = null) {
    // A missing target or type makes the tap do nothing.
    if (target.isNullOrEmpty()) return
    if (type.isNullOrEmpty()) return
    when (type) {
        "jump" ->
            if (target.startsWith("http")) {
                // http targets open the web page directly and skip the target_url version check in
                // jumpHanlder.
                ARouter
                    .getInstance()
                    .build("/main/WebActivity")
                    .withString("url", target)
                    .navigation()
            } else if (target.startsWith("$SCHEME://")) {
                // Only http and in-app (SCHEME) targets are handled; other jump targets are ignored.
                target.jumpHanlder(this)
            }

        "call" -> {
            // Hyphens are dropped only when "tel:" is added here. "010-1234" dials "tel:0101234",
            // but "tel:010-1234" is used unchanged. ACTION_DIAL only fills in the dialer and does
            // not place the call.
            val phone = target.replace("-", "")
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(
                "${if (!target.contains("tel:")) "tel:${phone}" else phone}"
            )))
        }

        "action" -> block?.invoke(target)


        "im_r8" -> {
            // Chat opens only from a ElvaTroMVVMActivity; other activities ignore this type.
            if (this is ElvaTroMVVMActivity<*, *>) {
                // The target is JSON with store fields. If parsing gives null, the let does
                // nothing, and a missing code or name becomes an empty string.
                val buttonTargetJsonEntity =
                    JsonUtil.fromJson(target, ButtonTargetJsonEntity::class.java)
                buttonTargetJsonEntity?.let {
                    this.goToChat(it.storeCode.orEmpty(), it.storeName.orEmpty())
                }


            }
        }

    }
}
