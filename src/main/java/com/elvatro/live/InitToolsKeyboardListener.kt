/*
 * Swaps the bottom tool area for the message input as the soft keyboard shows or hides, and
 * records the state in the activity's isKeyboard flag. When the keyboard shows, it focuses the
 * input and hides the bottom group, the introduction and the order row. When the keyboard hides,
 * it removes the input frame and restores only the bottom group; the introduction and order row
 * stay as they were.
 */
package com.elvatro.live

import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.invisible
import com.elvatro.common.ext.visible
import com.elvatro.common.util.KeyboardUtils
import com.elvatro.live.databinding.LiveDetailActivityBinding

class InitToolsKeyboardListener(
    private val binding: LiveDetailActivityBinding,
    private val activity: LiveDetailActivity
) : KeyboardUtils.KeyboardVisibilityListener {
    override fun onKeyboardVisibilityChanged(keyboardVisible: Boolean) {
        if (keyboardVisible) {
            //键盘弹出
            ElvaTroApi.logApi.i("键盘弹出")
            binding.etMsgDiaInput.isFocusable = true
            binding.etMsgDiaInput.requestFocus()
            binding.etMsgDiaInput.isCursorVisible = true
            //底部功能区
            binding.groupBottom.gone()
            //直播间介绍
            binding.clIntroduceLive.invisible()
            // Cancelling the running show animation and removing the queued hide runnable keeps
            // the introduction from reappearing, or from being hidden again, while the user types.
            activity.showIntroduceScaleAnimation.cancel()

            with(activity.delayHandler) {
                removeCallbacks(activity.hideIntroduceRunnable)
            }
            //底部订单消息
            binding.llOrderLive.invisible()
            activity.isKeyboard = true
        } else {
            //键盘隐藏
            ElvaTroApi.logApi.i("键盘隐藏")
            //弹幕输入框隐藏
            binding.flDiaInput.gone()
            activity.isKeyboard = false
            //底部功能区
            binding.groupBottom.visible()
        }
    }
}
