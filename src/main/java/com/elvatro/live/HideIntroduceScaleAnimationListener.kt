/*
 * Makes the activity's introduction view invisible only once the animation ends, so the view stays
 * shown while it animates; start and repeat do nothing.
 */
package com.elvatro.live

import android.view.animation.Animation
import com.elvatro.common.ext.invisible

class HideIntroduceScaleAnimationListener(
    private val activity: LiveDetailActivity
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        activity.binding.clIntroduceLive.invisible()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
