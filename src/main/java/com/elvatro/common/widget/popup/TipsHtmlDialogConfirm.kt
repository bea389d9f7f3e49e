/*
 * Click handler that runs onConfirm and then dismisses the full-window popup.
 */
package com.elvatro.common.widget.popup

import android.view.View

class TipsHtmlDialogConfirm(private val onConfirm: () -> Unit, private val popupFullWindowImpl: PopupFullWindowImpl) : Function1<View, Unit> {
    override fun invoke(it: View) {
        onConfirm()
        popupFullWindowImpl.dismiss()
    }
}
