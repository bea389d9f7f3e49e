/*
 * Builds a compound view from an inflated layout: an icon, a label and a numeric badge, configured
 * from XML attributes or later setters. The constructors with an AttributeSet run initTypedArray
 * first, which fills the fields, and then initView, which looks up the child views and pushes
 * those fields onto them. A count from 1 to 9 makes the badge square after its first layout. Any
 * other count puts back the badge size that was recorded right after inflation. The setters change
 * one field and its matching child view; they do not redo the rest of the setup.
 */
package com.elvatro.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvatro.common.R
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.visible
import com.elvatro.core.util.CalcUtil
import kotlin.math.max

class IconMsgView : ConstraintLayout {

    private var root: ConstraintLayout? = null
    private var icon: ImageView? = null
    private var name: TextView? = null
    /**
     * Badge view that shows the formatted count; its size is changed by the squaring listener and
     * by restoreNumSize.
     */
    private var num: TextView? = null

    /**
     * These defaults are read from resources when the view is built, but they are only used as
     * fallbacks inside initTypedArray.
     */
    private val defaultBgColor = resources.getColor(R.color.common_trans, null)
    private var bgColor = 0
    private var bgDrawable: Drawable? = null

    private var text = ""
    private val defaultTextColor = resources.getColor(R.color.common_black, null)
    private var textColor = 0
    private val defaultTextSize = CalcUtil.dp2px(12f)
    private var textSize = 0

    private var iconSrc: Drawable? = null

    /**
     * numTextInt is the raw count and numTextStr is its formatted form under the cap numMaxInt;
     * the cap is 99 both here and in the attribute fallback.
     */
    private var numTextInt = 0
    private var numTextStr = ""
    private var numMaxInt = 99
    private val defaultNumTextColor = resources.getColor(R.color.common_white, null)
    private var numTextColor = 0
    private val defaultNumTextSize = CalcUtil.dp2px(10f)
    private var numTextSize = 0

    /**
     * Badge sizes recorded right after inflation, before any squaring; restoreNumSize writes these
     * values back.
     */
    private var numLpWidth = 0
    private var numLpHeight = 0
    private var numMinWidth = 0
    private var numMinHeight = 0

    /**
     * This constructor skips initTypedArray, so the fields keep their initial values: the colours
     * and text sizes stay 0 and the empty text hides the label.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initTypedArray(context, attrs)
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initTypedArray(context, attrs)
        initView(context)
    }

    /**
     * Must run before initView, because initView only applies the fields; the TypedArray is
     * recycled once every value has been read.
     */
    private fun initTypedArray(context: Context, attrs: AttributeSet) {
        val typed = context.obtainStyledAttributes(attrs, R.styleable.common_IconMsgView)
        bgColor = typed.getColor(R.styleable.common_IconMsgView_common_imv_bgColor, defaultBgColor)
        text = typed.getString(R.styleable.common_IconMsgView_common_imv_text) ?: ""
        textColor = typed.getColor(R.styleable.common_IconMsgView_common_imv_textColor, defaultTextColor)
        textSize = typed.getDimensionPixelSize(R.styleable.common_IconMsgView_common_imv_textSize, defaultTextSize)
        iconSrc = typed.getDrawable(R.styleable.common_IconMsgView_common_imv_iconSrc)
        bgDrawable = typed.getDrawable(R.styleable.common_IconMsgView_common_imv_bgDrawable)
        numTextInt = typed.getInt(R.styleable.common_IconMsgView_common_imv_numText, 0)
        numMaxInt = typed.getInt(R.styleable.common_IconMsgView_common_imv_numMax, 99)
        numTextColor = typed.getColor(R.styleable.common_IconMsgView_common_imv_numTextColor, defaultNumTextColor)
        numTextSize = typed.getDimensionPixelSize(R.styleable.common_IconMsgView_common_imv_numTextSize, defaultNumTextSize)
        typed.recycle()
    }

    private fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.common_layout_icon_msg_view, this, true)
        icon = view.findViewById(R.id.ivItemIcon)
        name = view.findViewById(R.id.tvItemName)
        num = view.findViewById(R.id.tvItemNum)
        // This has to be recorded before the layout listener below can resize the badge, or
        // restoreNumSize would put back the squared size.
        numLpWidth = num?.layoutParams?.width ?: 0
        numLpHeight = num?.layoutParams?.height ?: 0
        numMinWidth = num?.minWidth ?: 0
        numMinHeight = num?.minHeight ?: 0
        root = view.findViewById(R.id.clItemRoot)


        // A background drawable, if given, takes precedence over bgColor.
        if (bgDrawable != null) root?.background = bgDrawable
        else root?.setBackgroundColor(bgColor)

        if (TextUtils.isEmpty(text)) name?.gone()
        else {
            name?.visible()
            name?.text = text
            name?.setTextColor(textColor)
            name?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }

        icon?.setImageDrawable(iconSrc)

        numTextStr = CalcUtil.formatRedPointMaxNum(numTextInt, numMaxInt)
        // An empty formatted string hides the badge; its text and style are still set so that a
        // later count can simply show it.
        if (TextUtils.isEmpty(numTextStr)) num?.visibility = View.GONE
        else num?.visibility = View.VISIBLE
        num?.text = numTextStr
        num?.setTextColor(numTextColor)
        num?.setTextSize(TypedValue.COMPLEX_UNIT_PX, numTextSize.toFloat())

        // Single-digit badges are made square once their size is known
        if (numTextInt in 1..9) {
            // One-shot listener: after the first layout, a badge of 18×24 px gets 24 for both its
            // minimum and its layout size. The listener removes itself after that first callback,
            // whether or not it resized the badge.
            num?.viewTreeObserver!!.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val height = num?.height
                    val width = num?.width
                    if (height != width) {
                        val max = max(height!!, width!!)
                        num?.minHeight = max
                        num?.minWidth = max
                        val lp = num?.layoutParams
                        lp?.height = max
                        lp?.width = max
                        num?.layoutParams = lp
                    }
                    num!!.viewTreeObserver.removeGlobalOnLayoutListener(this)
                }
            })
        }
    }

    /**
     * Only the text and the label's visibility change; the colour and size stay as they were last
     * set.
     */
    fun setText(content: String) {
        text = content
        name?.text = content
        if (TextUtils.isEmpty(text)) name?.gone()
        else name?.visible()
    }

    fun setTextSize(px: Int) {
        textSize = px
        name?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    }

    fun setTextColor(textColor: Int) {
        this.textColor = textColor
        name?.setTextColor(textColor)
    }

    /**
     * Returns the icon view so callers can set images on it directly; it is null if the layout has
     * no ivItemIcon.
     */
    fun getImageView(): ImageView? {
        return icon
    }

    fun setNumMax(max: Int) {
        // Formats the current count again under the new cap, which also runs the square-or-restore
        // choice again.
        this.numMaxInt = max
        setNumText(numTextInt)
    }

    /**
     * A count of 5 schedules squaring after the next layout. A count of 0 or 12 calls
     * restoreNumSize, which undoes any earlier squaring. Each call with a count from 1 to 9 adds a
     * new listener.
     */
    fun setNumText(content: Int) {
        numTextInt = content
        numTextStr = CalcUtil.formatRedPointMaxNum(numTextInt, numMaxInt)
        if (TextUtils.isEmpty(numTextStr)) num?.visibility = View.GONE
        else num?.visibility = View.VISIBLE
        num?.text = numTextStr
        // Single-digit badges are made square once their size is known
        if (numTextInt in 1..9) {
            num?.viewTreeObserver!!.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val height = num?.height
                    val width = num?.width
                    if (height != width) {
                        val max = max(height!!, width!!)
                        num?.minHeight = max
                        num?.minWidth = max
                        val lp = num?.layoutParams
                        lp?.height = max
                        lp?.width = max
                        num?.layoutParams = lp
                    }
                    num!!.viewTreeObserver.removeGlobalOnLayoutListener(this)
                }
            })
        } else {
            restoreNumSize()
        }
    }

    private fun restoreNumSize() {
        // Does nothing if the badge or its layout params are missing; setting layoutParams again
        // is what makes the restored size take effect.
        val lp = num?.layoutParams ?: return
        num?.minWidth = numMinWidth
        num?.minHeight = numMinHeight
        lp.width = numLpWidth
        lp.height = numLpHeight
        num?.layoutParams = lp
    }

    /**
     * Changes only the text size; a squared badge is not measured again here.
     */
    fun setNumTextSize(px: Int) {
        numTextSize = px
        num?.setTextSize(TypedValue.COMPLEX_UNIT_PX, numTextSize.toFloat())
    }

    fun setNumTextColor(numTextColor: Int) {
        this.numTextColor = numTextColor
        num?.setTextColor(numTextColor)
    }
}
