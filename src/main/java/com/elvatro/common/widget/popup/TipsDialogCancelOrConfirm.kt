/*
 * Click handler that calls onCancel when isLayout is false and onConfirm when it is true, then
 * dismisses the popup in both cases.
 */
package com.elvatro.common.widget.popup

import android.view.View

class TipsDialogCancelOrConfirm(private val isLayout: Boolean, private val onCancel: () -> Unit, private val onConfirm: () -> Unit, private val popupFullWindowImpl: PopupFullWindowImpl) : Function1<View, Unit> {
    override fun invoke(it: View) {
        if (!isLayout) onCancel() else onConfirm()
        popupFullWindowImpl.dismiss()
    }
}
