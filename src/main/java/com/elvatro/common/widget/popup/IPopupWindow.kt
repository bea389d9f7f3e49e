/*
 * Popup contract: exposes its view, resolves an Activity's root FrameLayout, and shows or
 * dismisses itself.
 */
package com.elvatro.common.widget.popup

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

/**
 * @desc : 弹窗接口设计
 */
interface IPopupWindow {
    val popView: View?
    fun getRootView(activity: Activity?): FrameLayout?
    fun show()
    fun dismiss()
}
