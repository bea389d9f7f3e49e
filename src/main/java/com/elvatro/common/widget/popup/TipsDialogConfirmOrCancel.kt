/*
 * Click handler that calls onConfirm when isLayout is false and onCancel when it is true, then
 * dismisses the popup in both cases.
 */
package com.elvatro.common.widget.popup

import android.view.View

class TipsDialogConfirmOrCancel(private val isLayout: Boolean, private val onConfirm: () -> Unit, private val onCancel: () -> Unit, private val popupFullWindowImpl: PopupFullWindowImpl) : Function1<View, Unit> {
    override fun invoke(it: View) {
        if (!isLayout) onConfirm() else onCancel()
        popupFullWindowImpl.dismiss()
    }
}
