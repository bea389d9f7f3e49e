package com.elvatro.main.fragment.user

import android.app.Activity
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.TipsDialogConfig

/**
 * Asks before switching the time-travel (big-sale preview) mode: confirm runs [success], cancel
 * runs [cancel].
 */
object TimeTravelNewTipDialog {
    fun showDialog(activity: Activity?, message: String, success: () -> Unit, cancel: () -> Unit) {
        BaseDialog.showTipsDialog(activity, TipsDialogConfig(subTitle = message), onConfirm = success, onCancel = cancel)
    }
}
