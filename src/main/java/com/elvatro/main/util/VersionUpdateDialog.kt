/*
 * Builds an app-update dialog whose layout is chosen by tips.type at construction. The cover image
 * is always loaded from tips.image_url. Type 3 shows only the update-now button and blocks
 * cancelling, type 4 hides every button, and any other type shows the later/now row together with
 * a skip checkbox. No click listeners are attached in this class, so any button behaviour must be
 * wired by the code that creates the dialog.
 */
package com.elvatro.main.util

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.elvatro.common.util.ImageUtil
import com.elvatro.core.ext.view.gone
import com.elvatro.core.ext.view.visible
import com.elvatro.main.R
import com.elvatro.main.entity.VersionUpdateBean

class VersionUpdateDialog(context: Context, themeResId: Int, private val updateResponse: VersionUpdateBean) : Dialog(context, themeResId) {

    private var tvUpdateLater: TextView? = null

    private var btUpdateLaterNowUpdate: Button? = null

    private var btUpdateNow: Button? = null

    private var cbNoAlert: CheckBox? = null

    private var ivCover: ImageView? = null

    private var rlCanUpdateLater: RelativeLayout? = null

    init {
        initLayout()
    }

    private fun initLayout() {
        setContentView(R.layout.dialog_version_update)
        ivCover = findViewById(R.id.ivCover)
        rlCanUpdateLater = findViewById(R.id.rlCanUpdateLater)

        tvUpdateLater = findViewById(R.id.tvUpdateLater)
        btUpdateLaterNowUpdate = findViewById(R.id.btUpdateLaterNowUpdate)
        cbNoAlert = findViewById(R.id.cbNoAlert)
        btUpdateNow = findViewById(R.id.btUpdateNow)

        // Both tips and image_url are dereferenced with !!, so a bean without them throws during
        // construction.
        ImageUtil.showPic(context, updateResponse.tips!!.image_url!!, ivCover!!)

        when (updateResponse.tips!!.type) {
            3 -> {
                btUpdateNow!!.visible()
                rlCanUpdateLater!!.gone()
                // Type 3 disables both outside-touch and back-press cancelling, so the user cannot
                // dismiss the dialog either way.
                this.setCanceledOnTouchOutside(false)
                this.setCancelable(false)
            }
            4 -> {
                btUpdateNow!!.gone()
                rlCanUpdateLater!!.gone()
                tvUpdateLater!!.gone()
                btUpdateLaterNowUpdate!!.gone()
                cbNoAlert!!.gone()
                // Type 4 blocks only outside-touch dismissal. setCancelable keeps its default, so
                // the back key can still cancel the dialog.
                this.setCanceledOnTouchOutside(false)
            }
            else -> {
                btUpdateNow!!.gone()
                rlCanUpdateLater!!.visible()
                // The checkbox label comes from skip_message, and a null message leaves the label
                // empty.
                cbNoAlert!!.text = updateResponse.tips!!.skip_message
            }
        }
    }

}
