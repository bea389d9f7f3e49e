/*
 * Removes the mute notice view with gone when its animation ends, so the notice stays on screen
 * until the animation finishes; start and repeat are ignored.
 */
package com.elvatro.live

import android.view.animation.Animation
import com.elvatro.common.ext.gone

class HideMuteMsgAnimationListener(
    private val activity: LiveDetailActivity
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        activity.binding.tvMuteLive.gone()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
