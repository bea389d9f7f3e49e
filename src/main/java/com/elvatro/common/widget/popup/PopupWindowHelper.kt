/*
 * Wraps one Android PopupWindow around a single content view, taken from a layout resource or a
 * ViewBinding root, and offers several ways to place it. Each show method first calls
 * initPopupWindow, which builds a new PopupWindow sized by a type code, makes it cancelable with a
 * transparent background, and sets a dismiss listener that resets the activity window alpha to 1.
 * Some show methods then dim the activity window through setBackgroundAlpha before showing.
 * Because every show replaces mPopupWindow, dismiss, isShowing and setCancelable act only on the
 * most recently created window.
 */
package com.elvatro.common.widget.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ktx.hasNavigationBar
import com.elvatro.common.R
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.core.util.CalcUtil

/**
 * When resId is non-zero it wins over viewBinding; with neither, popupView stays null until
 * setPopupView is called.
 */
class PopupWindowHelper(private var context: Activity?, resId: Int, viewBinding: ViewBinding? = null) {
    /**
     * Size codes compared in initPopupWindow; a value matching none of them leaves the previous
     * mPopupWindow in place.
     */
    private var TYPE_WRAP_CONTENT = 0
    private var TYPE_MATCH_WRAP = 1
    private var TYPE_MATCH_PARENT = 2
    private var TYPE_CUSTOM = 3
    private var popupView: View?
    private var mPopupWindow: PopupWindow? = null

    fun setPopupView(popupView: View?) {
        this.popupView = popupView
    }

    fun getPopupView(): View? {
        return popupView
    }

    fun getPopupWindow():PopupWindow? {
        return mPopupWindow
    }

    /**
     * Passes 0 as resId so the init block falls through to the binding's root view.
     */
    constructor(context: Activity?, viewBinding: ViewBinding) : this(context, 0, viewBinding)

    init {
        popupView = if (resId != 0) {
            // Inflating with a null parent means the layout's root layout_ attributes are not
            // applied.
            LayoutInflater.from(context).inflate(resId, null)
        } else if (viewBinding != null) {
            viewBinding.root
        } else {
            null
        }

    }


    fun showAsDown(anchor: View, xoff: Int = 0, yoff: Int = 0, f: Float = 1f) {
        initPopupWindow(TYPE_WRAP_CONTENT, anchor)
        // A value below 1 dims the whole activity window; the dismiss listener set in
        // initPopupWindow restores it to 1.
        setBackgroundAlpha(f)
        mPopupWindow?.showAsDropDown(anchor, xoff, yoff)
    }

    fun showAsDownMatchWrap(anchor: View, xoff: Int = 0, yoff: Int = 0, f: Float = 1f) {
        initPopupWindow(TYPE_MATCH_WRAP, anchor)
        setBackgroundAlpha(f)
        mPopupWindow?.showAsDropDown(anchor, xoff, yoff)
    }

    fun showAsDownMatchMatch(anchor: View, xoff: Int = 0, yoff: Int = 0) {
        initPopupWindow(TYPE_MATCH_PARENT, anchor)
        mPopupWindow?.showAsDropDown(anchor, xoff, yoff)
    }

    fun showAsDownCustom(anchor: View, outTouch: Boolean = false, xoff: Int = 0, yoff: Int = 0, onDismiss: () -> Unit = {}) {
        // yoff is also passed into the height calculation, so a larger downward offset shrinks the
        // popup by the same amount.
        initPopupWindow(TYPE_CUSTOM, anchor, yoff)
        mPopupWindow?.isOutsideTouchable = outTouch
        // Focusability follows outTouch here, overriding the cancelable setup done inside
        // initPopupWindow.
        mPopupWindow?.isFocusable = outTouch
        mPopupWindow?.showAsDropDown(anchor, xoff, yoff)
        // Any click on the content view runs the caller's callback first and then closes the
        // popup.
        popupView?.clickNoRepeat {
            onDismiss()
            dismiss()
        }
    }

    fun showAtParentLocation(parent: View?, gravity: Int, x: Int = 0, y: Int = 0) {
        initPopupWindow(TYPE_WRAP_CONTENT, parent!!)
        mPopupWindow?.showAtLocation(parent, gravity, x, y)
    }

    fun showAsUp(anchor: View, xoff: Int = 0, yoff: Int = 0, f: Float = 1f) {
        // 测量坐标位置
        initPopupWindow(TYPE_WRAP_CONTENT, anchor)
        setBackgroundAlpha(f)
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        // Places the popup above the anchor by moving up by the popup view's measured height.
        popupView!!.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Uses window coordinates: with the anchor's top at y 500, a measured popup height of 200
        // and yoff 0, the popup's top lands at y 300.
        mPopupWindow!!.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + xoff, location[1] - popupView!!.measuredHeight + yoff)
    }

    fun showFromWindowBottom(anchor: View?, f: Float = 1f) {
        initPopupWindow(TYPE_WRAP_CONTENT, anchor!!)
        setBackgroundAlpha(f)
        // The animation is set after initPopupWindow because that call creates a fresh window
        // without it.
        mPopupWindow?.animationStyle = R.style.common_AnimationFromBottom
        mPopupWindow?.showAtLocation(anchor, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    fun showFromWindowTop(anchor: View?, f: Float = 1f) {
        initPopupWindow(TYPE_WRAP_CONTENT, anchor!!)
        setBackgroundAlpha(f)
        mPopupWindow?.animationStyle = R.style.common_AnimationFromTop
        mPopupWindow?.showAtLocation(anchor, Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    private fun setBackgroundAlpha(v: Float) {
        // Changes the activity window's alpha, so it requires a non-null context.
        val window = context!!.window
        val lp = window.attributes
        lp.alpha = v
        window.attributes = lp
    }

    fun dismiss() {
        mPopupWindow?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    fun setCancelable(isCancelable: Boolean) {
        if (isCancelable) {
            mPopupWindow?.isOutsideTouchable = true
            mPopupWindow?.isFocusable = true
        } else {
            mPopupWindow?.isOutsideTouchable = false
            mPopupWindow?.isFocusable = false
        }
    }

    /**
     * yoff is only read for TYPE_CUSTOM, where it reduces the computed height.
     */
    private fun initPopupWindow(type: Int, view: View, yoff: Int = 0) {
        if (type == TYPE_WRAP_CONTENT) {
            mPopupWindow = PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        } else if (type == TYPE_MATCH_WRAP) {
            mPopupWindow = PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        } else if (type == TYPE_MATCH_PARENT) {
            mPopupWindow = PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        } else if (type == TYPE_CUSTOM) {
            val rootView = view.rootView
            val location = IntArray(2)
            val navBarHeight = getNavBarHeight()
            view.getLocationOnScreen(location)
            // Example: root height 2000, anchor screen top 300, anchor bottom 100, nav bar 120 and
            // yoff 0 give a height of 1480 pixels.
            val height = rootView.height - location[1] - view.bottom - ((if (isHaveNavBar()) navBarHeight else 0) + yoff)
            mPopupWindow = PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, height)
        }
        // Every new window starts cancelable; callers such as showAsDownCustom change this
        // afterwards.
        setCancelable(true)
        mPopupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mPopupWindow?.setOnDismissListener { setBackgroundAlpha(1f) }
    }

    /**
     * Builds the window without showing it; width 0 means wrap content, and any other value is
     * treated as dp and converted to pixels.
     */
    fun initPopupWindowView(type: Int, view: View, width: Float? = 0f) {
        mPopupWindow = PopupWindow(popupView, if (width == 0f) LinearLayout.LayoutParams.WRAP_CONTENT else CalcUtil.dp2px(width!!), LinearLayout.LayoutParams.WRAP_CONTENT)
        mPopupWindow?.animationStyle = R.style.common_AnimationFromBottom

        mPopupWindow?.isOutsideTouchable = true
        // Touches outside dismiss the popup, but it does not take focus.
        mPopupWindow?.isFocusable = false
        mPopupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mPopupWindow?.setOnDismissListener { setBackgroundAlpha(1f) }
    }

    fun isShowing(): Boolean {
        // Reports false when no window has been created yet.
        return mPopupWindow?.isShowing ?: false
    }

    private fun getStatusBarHeight(): Int {
        return CalcUtil.getStatusBarHeight()
    }

    private fun isHaveNavBar(): Boolean {
        return context?.hasNavigationBar!!
    }

    private fun getNavBarHeight(): Int {
        try {
            // Looks up the platform's navigation bar height dimension by name; a result of 0 means
            // it does not exist.
            @SuppressLint("InternalInsetResource") val rid = Resources.getSystem().getIdentifier("navigation_bar_height", "dimen", "android")
            if (rid > 0) {
                // The same dimension is read with both the app's resources and the system
                // resources, which can differ when the app's density differs.
                val appHeight = context!!.resources.getDimensionPixelSize(rid)
                var realHeight = Resources.getSystem().getDimensionPixelSize(rid)
                // Rescale the app's value from app density to system density when needed
                if (realHeight < appHeight || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val density = context!!.resources.displayMetrics.density
                    val f = appHeight * Resources.getSystem().displayMetrics.density / density
                    // Rounds half away from zero; for example, appHeight 63 at app density 2.75 and
                    // system density 3.0 gives 68.73, which becomes 69.
                    realHeight = (if (f >= 0f) f + 0.5f else f - 0.5f).toInt()
                }

                return realHeight
            }
            // Returns 0 when the dimension is not defined or cannot be read.
            return 0
        } catch (e: Resources.NotFoundException) {
            return 0
        }
    }
    private fun getViewHeight(anchor: View): Int {
        return CalcUtil.getViewHeight(anchor)
    }

    private fun getViewWidth(anchor: View): Int {
        return CalcUtil.getViewWidth(anchor)
    }

}
