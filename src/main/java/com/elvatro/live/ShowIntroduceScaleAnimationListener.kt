/*
 * Once the introduction's show animation ends, makes the panel visible and schedules its automatic
 * hiding after diaTime on the activity's delay handler.
 */
package com.elvatro.live

import android.view.animation.Animation
import com.elvatro.common.ext.visible

class ShowIntroduceScaleAnimationListener(private val activity: LiveDetailActivity) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        activity.binding.clIntroduceLive.visible()
        with(activity.delayHandler) {
            //清除之前的任务
            removeCallbacks(activity.hideIntroduceRunnable)
            // Because any earlier hide is removed first, only one hide is ever pending, so each
            // show restarts the full delay.
            postDelayed(activity.hideIntroduceRunnable, activity.diaTime)
        }
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
