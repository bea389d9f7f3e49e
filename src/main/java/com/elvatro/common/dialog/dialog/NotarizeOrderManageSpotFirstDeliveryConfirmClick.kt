/*
 * Handles the confirm tap of the spot first-delivery popup by running the caller's confirm
 * callback and then dismissing the popup; the view is unused.
 */
package com.elvatro.common.dialog.dialog

import android.view.View
import com.elvatro.common.widget.popup.PopupFullWindowImpl
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class NotarizeOrderManageSpotFirstDeliveryConfirmClick(private val onConfirm: Function0<Unit>, private val popupFullWindowImpl: PopupFullWindowImpl):Lambda<Unit?>(1), Function1<View, Unit?> {


    override fun invoke(it: View) {

        onConfirm.invoke()
        popupFullWindowImpl.dismiss()
    }



}
