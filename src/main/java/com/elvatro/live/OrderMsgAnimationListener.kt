/*
 * Once the fade-in ends, shows the order notice and schedules the activity's hide runnable after
 * diaTime.
 */
package com.elvatro.live

import android.view.animation.Animation
import com.elvatro.common.ext.visible

class OrderMsgAnimationListener(
    private val activity: LiveDetailActivity,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        val llOrderLive =
            activity.binding.llOrderLive
        llOrderLive.visible()
        // Cancelling first keeps only one pending hide, so a repeated notice restarts the
        // countdown instead of an older post hiding it early.
        activity.delayHandler.removeCallbacks(activity.hideOrderMsgRunnable)
        activity.delayHandler.postDelayed(
            activity.hideOrderMsgRunnable,
            activity.diaTime
        )
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
