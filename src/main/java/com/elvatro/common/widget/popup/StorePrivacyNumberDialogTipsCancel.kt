/*
 * Click handler that runs the cancel callback first and only then dismisses the full-window popup
 * it was given.
 */
package com.elvatro.common.widget.popup

import android.view.View

class StorePrivacyNumberDialogTipsCancel(
    private val onCancel: () -> Unit,
    private val popupFullWindowImpl: PopupFullWindowImpl
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        onCancel()
        popupFullWindowImpl.dismiss()
    }
}
