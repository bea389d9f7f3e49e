/*
 * Drives the resend label of the SMS check dialog from a countdown timer. On each tick the label
 * turns grey and shows the seconds part of the remaining time, and when the timer finishes it
 * turns red and shows the plain resend prompt.
 */
package com.elvatro.common.widget.popup

import android.graphics.Color
import com.elvatro.common.databinding.CommonDialogCheckSmsBinding
import com.elvatro.common.util.FixedCountDownTimer
import com.elvatro.core.util.CalcUtil

class CheckSmsTimerListener(
    private val viewBinding: CommonDialogCheckSmsBinding,
) : FixedCountDownTimer.Listener {
    override fun onTick(fixedMillisUntilFinished: Long) {
        viewBinding.tvResend.setTextColor(Color.parseColor("#9E9E9E"))
        // Only the second component from CalcUtil.getDatePeriod is shown, followed by the resend
        // text.
        viewBinding.tvResend.text = "${
            CalcUtil.getDatePeriod(
                fixedMillisUntilFinished
            ).second
        }秒重新获取"
    }

    override fun onFinish() {
        viewBinding.tvResend.setTextColor(Color.parseColor("#F40F0F"))
        viewBinding.tvResend.text = "重新获取"
    }
}
