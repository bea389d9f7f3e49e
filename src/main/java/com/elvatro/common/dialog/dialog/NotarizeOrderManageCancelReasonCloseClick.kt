/*
 * Closes the cancel-reason popup when its close view is tapped; the wrapped window is dismissed
 * and nothing else happens.
 */
package com.elvatro.common.dialog.dialog

import android.view.View
import com.elvatro.common.widget.popup.PopupFullWindowImpl
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class NotarizeOrderManageCancelReasonCloseClick(private val popupFullWindowImpl: PopupFullWindowImpl): Lambda<Unit?>(1), Function1<View, Unit?> {



    override fun invoke(it: View) :Unit= popupFullWindowImpl.dismiss()

}
