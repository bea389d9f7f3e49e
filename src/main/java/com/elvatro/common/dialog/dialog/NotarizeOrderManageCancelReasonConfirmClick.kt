/*
 * Handles the confirm tap of the cancel-reason popup, reading the selection from a shared index
 * holder that other code updates as the user picks a reason.
 */
package com.elvatro.common.dialog.dialog

import android.view.View
import com.elvatro.common.dialog.bean.OrderCancelConfigBean
import com.elvatro.common.widget.popup.PopupFullWindowImpl
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class NotarizeOrderManageCancelReasonConfirmClick(private val index: Ref.IntRef,
                                                      private val onConfirm: Function1<String, Unit>,
                                                      private val orderCancelConfigBeanList: MutableList<OrderCancelConfigBean>,
                                                      private val popupFullWindowImpl: PopupFullWindowImpl): Lambda<Unit?>(1), Function1<View, Unit?> {


    // With a reason selected, confirm it and close; otherwise report an empty reason and keep the popup open
    override fun invoke(it: View) {
        // -1 marks no selection; the index is read at tap time, so any later change made through
        // the shared IntRef is seen here.
        if(index.element!=-1) {
            // Any other index must be within the list, or this lookup throws.
            onConfirm.invoke(orderCancelConfigBeanList[index.element].reason)
           popupFullWindowImpl.dismiss()
        }else {
            onConfirm.invoke("")
        }
    }



}
