/*
 * Treats a tap outside the deposit agreement popup like a close: the window is dismissed, then the
 * caller's cancel callback runs.
 */
package com.elvatro.common.dialog.dialog

import android.view.View
import com.elvatro.common.widget.popup.PopupFullWindowImpl
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class  NotarizeOrderManageDepositAgreementOutsideClick (private val win:PopupFullWindowImpl, private val onCancel:Function0<Unit>):Lambda<Unit?>(1),Function1<View, Unit?>  {


    override fun invoke(it: View) {
        win.dismiss()
        onCancel.invoke()
    }


}
