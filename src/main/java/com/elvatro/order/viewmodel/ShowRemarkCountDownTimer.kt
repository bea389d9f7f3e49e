/*
 * A five-second countdown that shows the tips icon on every one-second tick and hides it when the
 * time runs out.
 */
package com.elvatro.order.viewmodel

import android.os.CountDownTimer
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.visible
import com.elvatro.order.databinding.OrderRemarkBinding

class ShowRemarkCountDownTimer(
    private val viewBinding: OrderRemarkBinding
) :
    CountDownTimer(5000, 1000) {
    /**
     * This runs roughly once a second, so the icon is shown again even if something hid it
     * mid-countdown.
     */
    override fun onTick(millisUntilFinished: Long) {
        viewBinding.ivTips.visible()
    }

    override fun onFinish() {
        viewBinding.ivTips.gone()
    }

}
