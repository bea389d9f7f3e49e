/*
 * Animates the height of the remark form's spacer view over 300 ms whenever the soft keyboard
 * appears or disappears, moving between 160 dp and 305 dp.
 */
package com.elvatro.order.viewmodel

import android.animation.ValueAnimator
import com.elvatro.common.ext.dp2px
import com.elvatro.common.util.KeyboardUtils
import com.elvatro.order.databinding.OrderRemarkBinding

class ShowRemarkKeyboardListener(
    private val viewBinding: OrderRemarkBinding
) : KeyboardUtils.KeyboardVisibilityListener {

    private val smnViewHeight = 160
    private val keyboardViewHeight = 305

    override fun onKeyboardVisibilityChanged(keyboardVisible: Boolean) {
        // When the keyboard is shown, the spacer shrinks from 305 dp to 160 dp. When it is hidden,
        // it grows from 160 dp back to 305 dp. The start values assume the spacer is already at
        // the other height.
        val currentHeight = if (keyboardVisible) keyboardViewHeight.dp2px else smnViewHeight.dp2px
        val targetHeight = if (keyboardVisible) smnViewHeight.dp2px else keyboardViewHeight.dp2px

        val animator = ValueAnimator.ofInt(currentHeight, targetHeight).apply {
            duration = 300
            addUpdateListener {
                // requestLayout is needed because changing layoutParams.height alone does not make
                // the view measure itself again.
                viewBinding.viewEmpty.layoutParams.height = it.animatedValue as Int
                viewBinding.viewEmpty.requestLayout()
            }
        }
        animator.start()
    }

}
