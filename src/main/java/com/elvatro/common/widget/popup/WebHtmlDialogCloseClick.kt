/*
 * Click handler that invokes onCancel only when it is non-null, then dismisses the popup either
 * way.
 */
package com.elvatro.common.widget.popup

import android.view.View

class WebHtmlDialogCloseClick(
    private val onCancel: (() -> Unit)?,
    private val popupFullWindowImpl: PopupFullWindowImpl
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        onCancel?.invoke()
        popupFullWindowImpl.dismiss()
    }
}
