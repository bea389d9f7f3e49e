/*
 * Click handler that invokes onConfirm only when it is non-null, then dismisses the popup either
 * way.
 */
package com.elvatro.common.widget.popup

import android.view.View

class WebHtmlDialogConfirm(
    private val onConfirm: (() -> Unit)?,
    private val popupFullWindowImpl: PopupFullWindowImpl
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        onConfirm?.invoke()
        popupFullWindowImpl.dismiss()
    }
}
