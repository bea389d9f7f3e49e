/*
 * Handles the contact-service popup's call button. It opens the system dialer with a tel: number
 * built from default_ over content and the cached service phone, then runs the optional onConfirm
 * callback and dismisses the popup.
 */
package com.elvatro.common.widget.popup

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.elvatro.common.ext.default_
import com.elvatro.common.util.CacheUtil

class ContactServiceCallClick(
    private val activity: Activity?,
    private val content: String?,
    private val onConfirm: (() -> Unit)?,
    private val dia: PopupFullWindowImpl
) : (View) -> Unit {
    override fun invoke(it: View) {
        // ACTION_DIAL only fills in the dialer and does not place the call. With a null activity
        // no dialer opens, but the callback and the dismissal still run.
        if (activity != null) {
            //跳转到拨号界面，同时传递电话号码
            val dialIntent = Intent(
                Intent.ACTION_DIAL, Uri.parse(
                    "tel:${default_(
                        content,
                        CacheUtil.getServicePhone()
                    )}"
                )
            )
            activity.startActivity(dialIntent)
        }
        onConfirm?.invoke()
        dia.dismiss()
    }
}
