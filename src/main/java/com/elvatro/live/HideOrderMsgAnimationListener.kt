/*
 * Removes the order message row with gone when its animation ends, so the row stays on screen for
 * the whole animation; start and repeat are ignored.
 */
package com.elvatro.live

import android.view.animation.Animation
import com.elvatro.common.ext.gone

class HideOrderMsgAnimationListener(
    private val activity: LiveDetailActivity
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        activity.binding.llOrderLive.gone()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
