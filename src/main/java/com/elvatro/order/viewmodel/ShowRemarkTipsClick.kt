/*
 * A click handler that starts the five-second tips countdown again and replaces any timer already
 * held in the shared reference.
 */
package com.elvatro.order.viewmodel

import android.os.CountDownTimer
import android.view.View
import com.elvatro.order.databinding.OrderRemarkBinding
import kotlin.jvm.internal.Ref

private class ShowRemarkTipsClick(
    private val countDownTimer: Ref.ObjectRef<CountDownTimer?>,
    private val viewBinding: OrderRemarkBinding
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The old timer is cancelled first so that its onFinish cannot hide the icon partway
        // through the new countdown.
        countDownTimer.element?.cancel()
        countDownTimer.element = null
        countDownTimer.element = ShowRemarkCountDownTimer(viewBinding).also {
            it.start()
        }
    }
}
