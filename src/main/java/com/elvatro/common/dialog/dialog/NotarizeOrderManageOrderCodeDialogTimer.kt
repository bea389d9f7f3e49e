/*
 * Counts down three seconds in one-second steps, shows the remaining whole seconds on the order
 * dialog and dismisses the popup when time runs out.
 */
package com.elvatro.common.dialog.dialog

import android.os.CountDownTimer
import com.elvatro.common.databinding.CommonOrderDialogTipsBinding
import com.elvatro.common.widget.popup.PopupFullWindowImpl

class NotarizeOrderManageOrderCodeDialogTimer(private val viewBinding:CommonOrderDialogTipsBinding,private val popupFullWindowImpl: PopupFullWindowImpl) : CountDownTimer(3000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds by integer division: for example, 2,400 ms left shows as 2s.
        val time = millisUntilFinished/1000
        viewBinding.tvOrderDialogTime.text = "${time}s"
    }

    override fun onFinish() {
        popupFullWindowImpl.dismiss()
    }

}
