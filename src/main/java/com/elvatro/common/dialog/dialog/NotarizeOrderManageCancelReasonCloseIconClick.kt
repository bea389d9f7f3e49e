/*
 * Handles a tap on the cancel-reason close icon by dismissing the wrapped popup window; the tapped
 * view itself is ignored.
 */
package com.elvatro.common.dialog.dialog

import android.view.View
import com.elvatro.common.widget.popup.PopupFullWindowImpl
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class NotarizeOrderManageCancelReasonCloseIconClick(private val popupFullWindowImpl: PopupFullWindowImpl): Lambda<Unit?>(1), Function1<View, Unit?> {



    override fun invoke(it: View) :Unit= popupFullWindowImpl.dismiss()

}
