/*
 * Shows a countdown on the order detail screen's tvTimes view, rewriting it as hour:minute:second
 * on each timer tick and as a fixed zero time when the timer finishes.
 */
package com.elvatro.order

import com.elvatro.common.util.FixedCountDownTimer
import com.elvatro.core.util.CalcUtil

class CountDownListener(private val activity: OrderListDetailActivity) :
    FixedCountDownTimer.Listener {
    override fun onTick(millisUntilFinished: Long) {
        // All three parts come from separate CalcUtil.getDatePeriod calls on the same remaining
        // milliseconds and are joined with colons.
        activity.binding.tvTimes.text = "${CalcUtil.getDatePeriod(millisUntilFinished).hour}:${
            CalcUtil.getDatePeriod(millisUntilFinished).minute.toString()
        }:${
            CalcUtil.getDatePeriod(millisUntilFinished).second.toString()
        }"
    }

    override fun onFinish() {
        activity.binding.tvTimes.text = "00:00:00"
    }
}
