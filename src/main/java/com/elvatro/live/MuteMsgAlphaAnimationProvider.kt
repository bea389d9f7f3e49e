/*
 * Builds a fresh 200 ms fade-in, from transparent to opaque, on each call.
 */
package com.elvatro.live

import android.view.animation.AlphaAnimation

object MuteMsgAlphaAnimationProvider : () -> AlphaAnimation {
    override fun invoke(): AlphaAnimation =
        AlphaAnimation(0.0f, 1.0f).apply {
            duration = 200
        }
}
