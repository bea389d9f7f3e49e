/*
 * Dismisses the cancel-reason popup when the area outside it is tapped, with no callback to the
 * caller and no other effect.
 */
package com.elvatro.common.dialog.dialog

import android.view.View
import com.elvatro.common.widget.popup.PopupFullWindowImpl
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class NotarizeOrderManageCancelReasonOutsideClick(private val popupFullWindowImpl:PopupFullWindowImpl) : Lambda<Unit?>(1), Function1<View, Unit?> {


    override fun invoke(it: View) :Unit = popupFullWindowImpl.dismiss()
}
