/*
 * Shows an app-update dialog built from a VersionUpdateBean. The init block inflates the layout,
 * looks up the views and loads the cover image. It then uses tips.type to choose which controls
 * are visible and whether the dialog can be dismissed.
 */
package com.elvatro.common.apkupdate

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.elvatro.common.R
import com.elvatro.common.entity.VersionUpdateBean
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil

/**
 * themeResId is passed straight to Dialog, and updateResponse is read only while the layout is
 * being set up.
 */
class VersionUpdateDialog(
    context: Context,
    themeResId: Int,
    private val updateResponse: VersionUpdateBean
) : Dialog(context, themeResId) {

    /**
     * These view fields stay null until initLayout fills them, and every later use applies !!, so
     * each id must exist in the layout.
     */
    private var ivCover: ImageView? = null
    private var rlCanUpdateLater: RelativeLayout? = null
    private var tvUpdateLater: TextView? = null
    private var btUpdateLaterNowUpdate: Button? = null
    private var cbNoAlert: CheckBox? = null
    private var btUpdateNow: Button? = null

    init {
        initLayout()
    }

    private fun initLayout() {
        setContentView(R.layout.common_dialog_version_update)
        ivCover = findViewById(R.id.ivCover)
        rlCanUpdateLater = findViewById(R.id.rlCanUpdateLater)
        tvUpdateLater = findViewById(R.id.tvUpdateLater)
        btUpdateLaterNowUpdate = findViewById(R.id.btUpdateLaterNowUpdate)
        cbNoAlert = findViewById(R.id.cbNoAlert)
        btUpdateNow = findViewById(R.id.btUpdateNow)
        // Both tips and its image_url must be non-null, or construction throws a
        // NullPointerException.
        ImageUtil.showPic(context, updateResponse.tips!!.image_url!!,ivCover!!)
        when (updateResponse.tips!!.type) {
            //强制更新
            3 -> {
                btUpdateNow!!.visible()
                rlCanUpdateLater!!.gone()
                // Neither outside touches nor the back key dismiss the dialog.
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            }
            //终止更新
            4 -> {
                btUpdateNow!!.gone()
                rlCanUpdateLater!!.gone()
                tvUpdateLater!!.gone()
                btUpdateLaterNowUpdate!!.gone()
                cbNoAlert!!.gone()
                // The back key can still close the dialog in this case, because setCancelable
                // keeps its default.
                setCanceledOnTouchOutside(false)
            }
            //更新，可选更新
            else -> {
                btUpdateNow!!.gone()
                rlCanUpdateLater!!.visible()
                cbNoAlert!!.text = updateResponse.tips!!.skip_message
            }
        }

    }
}
