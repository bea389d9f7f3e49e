/*
 * Shows a full-screen view over an activity by adding it to the window's content FrameLayout, and
 * later removes it, with optional enter and exit animations. The view is inflated from layoutId
 * when that is non-zero, otherwise it is the binding's root. init finds the content frame once and
 * wires the exit animation so that removal waits until it ends. show() and dismiss() check
 * isShowing and isAnimRunning, so repeated calls while visible, hidden or mid-exit do nothing. The
 * callback gets onOpen after the view is added and onClose after it is removed.
 */
package com.elvatro.common.widget.popup

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.elvatro.common.R
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.clickNoRepeat

/**
 * Full-screen popup that is added to the activity's content FrameLayout.
 */
class PopupFullWindowImpl(
    val activity: Activity?,
    val layoutId: Int,
    val viewBinding: ViewBinding?,
    val animIn: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_enter),
    val animOut: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_exit),
    val callback: OnPopupActionCallback? = object : OnPopupActionCallback{
        override fun onOpen() {
        }

        override fun onClose() {
        }


    }
) : IPopupWindow {

    // Secondary constructors pass 0 as layoutId, so their view always comes from the binding's
    // root.
    constructor(
        activity: Activity?,
        viewBinding: ViewBinding,
        animIn: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_enter),
        animOut: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_exit),
        callback: OnPopupActionCallback?
    ) : this(activity, 0, viewBinding, animIn, animOut, callback)

    constructor(
        activity: Activity?,
        viewBinding: ViewBinding,
        callback: OnPopupActionCallback?
    ) : this(
        activity,
        0,
        viewBinding,
        AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_enter),
        AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_exit),
        callback
    )

    // Same as above, but with a no-op callback, so callers can skip listening to open and close.
    constructor(
        activity: Activity?,
        viewBinding: ViewBinding
    ) : this(
        activity,
        0,
        viewBinding,
        AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_enter),
        AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_exit),
        object : OnPopupActionCallback {
            override fun onOpen() {
            }

            override fun onClose() {
            }
        }
    )

    private val TAG = this.javaClass.simpleName

    override var popView: View? = null
    // Set to true only by dismiss() when an exit animation starts; the enter animation never sets
    // it.
    private var isAnimRunning = false // 动画是否在执行
    var isShowing = false // 弹窗是否显示中...
   // Resolved once in init; it stays null if the activity, its window or its content frame is
   // missing.
   private var  rootView:FrameLayout? = null
    // MATCH_PARENT on both axes makes the popup cover the whole content frame.
    private var layoutParams: ViewGroup.LayoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )

    init {

        // A non-zero layoutId wins even when a binding is also given; inflating with a null parent
        // is why layoutParams are set by hand below.
        popView = if (layoutId != 0) {
            LayoutInflater.from(activity)
                .inflate(layoutId, null)
        } else {
            viewBinding?.root
        }
        popView?.layoutParams = layoutParams
        // Consume clicks so they don't pass through to the views below
        popView?.clickNoRepeat {  }


        rootView= getRootView(activity)

        animIn?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        animOut?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // Removal is posted instead of done inside the animation callback, so the view
                // leaves its parent after the callback has returned.
                rootView?.post {
                    rootView!!.removeView(popView)
                    // Flags are cleared only here, so show() and dismiss() stay blocked until the
                    // exit animation finishes.
                    isShowing = false
                    isAnimRunning = false
                    callback?.onClose()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    override fun show() {
        if (popView == null) return
        if (isAnimRunning) return
        if (isShowing) return

       // addView appends the popup as the last child, which draws it above the activity's existing
       // content.
       rootView!!.addView(popView)
        if (animIn != null) {
            popView?.startAnimation(animIn)
        }
        isShowing = true
        callback?.onOpen()
    }

    override fun dismiss() {
        if (popView == null) return
        if (isAnimRunning) return
        if (!isShowing) return

        // With an exit animation, dismiss() returns at once; removal, flag reset and onClose
        // happen in animOut's listener.
        if (animOut != null) {
            isAnimRunning = true
            popView?.startAnimation(animOut)
            return
        }
        // Without an exit animation, removal and onClose happen at once, in this call.
        rootView!!.removeView(popView)
        isShowing = false
        callback?.onClose()
    }

    // Walks activity, window, then the decor view's android.R.id.content, logging and returning
    // null at the first missing step or when content is not a FrameLayout.
    override fun getRootView(mActivity: Activity?): FrameLayout? {
        val activity: Activity? = mActivity
        if (activity == null) {
            ElvaTroApi.getLogApi().e("getContentView() -> activity is null!")
            return null
        }

        val window: Window? = activity.window
        if (window == null) {
            ElvaTroApi.getLogApi().e("getContentView() -> window is null!")

            return null
        }

        val contentView: View? = window.decorView.findViewById<View?>(android.R.id.content)

        if (contentView == null) {
            ElvaTroApi.getLogApi().e("getContentView() -> contentView is null!")

            return null
        }

        if (contentView !is FrameLayout) {
            ElvaTroApi.getLogApi().e("getContentView() -> contentView is not viewGroup!")

            return null
        }

        return contentView
    }
}
