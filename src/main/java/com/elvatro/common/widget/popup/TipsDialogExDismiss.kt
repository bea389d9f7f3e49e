/*
 * Click handler that only dismisses the popup, with no callback.
 */
package com.elvatro.common.widget.popup

import android.view.View

class TipsDialogExDismiss(private val popupFullWindowImpl: PopupFullWindowImpl) : Function1<View, Unit> {
    override fun invoke(it: View) {
        popupFullWindowImpl.dismiss()
    }
}
