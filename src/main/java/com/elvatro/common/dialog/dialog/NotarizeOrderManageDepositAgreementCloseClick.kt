/*
 * On a tap of the deposit agreement close view, dismisses the popup and then runs the caller's
 * cancel callback; the tapped view is unused.
 */
package com.elvatro.common.dialog.dialog

import android.view.View
import com.elvatro.common.widget.popup.PopupFullWindowImpl
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class NotarizeOrderManageDepositAgreementCloseClick(private  val win: PopupFullWindowImpl,private val onCancel: Function0<Unit>): Lambda<Unit?>(1), Function1<View, Unit?>  {


    override fun invoke(it: View) {
        win.dismiss()
        onCancel.invoke()
    }



}
