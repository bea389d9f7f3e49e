/*
 * Once the fade-in ends, shows the mute notice and schedules the activity's hide runnable after
 * diaTime.
 */
package com.elvatro.live

import android.view.animation.Animation
import com.elvatro.common.ext.visible

class MuteMsgAnimationListener(
    private val activity: LiveDetailActivity
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        val tvMuteLive =
            activity.binding.tvMuteLive
        tvMuteLive.visible()
        // Cancelling first keeps only one pending hide, so a repeated notice restarts the
        // countdown instead of an older post hiding it early.
        activity.delayHandler.removeCallbacks(activity.hideMuteMsgRunnable)
        activity.delayHandler.postDelayed(
            activity.hideMuteMsgRunnable,
            activity.diaTime
        )
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
