/*
 * Handles the cancel tap of the spot first-delivery popup: the caller's cancel callback runs
 * before the popup is dismissed, the reverse of the deposit agreement close handlers.
 */
package com.elvatro.common.dialog.dialog

import android.view.View
import com.elvatro.common.widget.popup.PopupFullWindowImpl
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class NotarizeOrderManageSpotFirstDeliveryCancelClick(private  val onCancel: Function0<Unit>,
                                                    private  val popupFullWindowImpl:PopupFullWindowImpl) : Lambda<Unit?>(1), Function1<View, Unit?> {



    override fun invoke(it: View) {
        onCancel.invoke()
        popupFullWindowImpl.dismiss()
    }



}
