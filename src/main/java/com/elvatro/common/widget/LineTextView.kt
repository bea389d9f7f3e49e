/*
 * Builds a settings-style row from an inflated layout: left and right text, an explanation line, a
 * head image, a next arrow, a red tip and a switch. XML attributes are read into public fields,
 * and initView applies those fields to the child views only once. Most of the optional parts are
 * turned on or off by integer flags. Changing the fields after construction does not update the
 * views.
 */
package com.elvatro.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvatro.common.R

class LineTextView : ConstraintLayout {
    // Renamed getters avoid clashing with View.getLeft()/View.getRight()
    @get:JvmName("getLeft_2")
    var left: TextView? = null
    @get:JvmName("getRight_2")
    var right: TextView? = null
    /**
     * Next arrow; it is shown only when icon == 1.
     */
    var next: ImageView? = null
    var headPic: ImageView? = null
    var headSrc: Drawable? = null
    var explain: TextView? = null
    /**
     * tips, icon and head are flags for redTips, next and headPic; only the value 1 shows the
     * view, and any other value hides it.
     */
    var tips: Int = 0
    var icon: Int = 0
    var head: Int = 0
    /**
     * Three states for the switch: -1 (the default) hides it, 0 shows it checked, and any other
     * value shows it unchecked.
     */
    var switchPic: Int = -1
    var switch: SwitchButtonView? = null
    var redTips: TextView? = null
    /**
     * These are copied to the views only in initView; assigning them later leaves the displayed
     * text unchanged.
     */
    var leftText: String = ""
    var rightText: String = ""
    var explainText: String = ""
    /**
     * These are looked up in initView but never configured here; callers use them directly.
     */
    var tvLeftState: TextView? = null
    var tvRightState: TextView? = null


    /**
     * With no attributes, every flag keeps its default: the tip, arrow, head image, explanation
     * and switch are all hidden.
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

    private fun initTypedArray(context: Context, attrs: AttributeSet) {
        val typed = context.obtainStyledAttributes(attrs, R.styleable.common_my_line)
        tips = typed.getInt(R.styleable.common_my_line_common_redTips, 0)
        icon = typed.getInt(R.styleable.common_my_line_common_lineNext, 0)
        head = typed.getInt(R.styleable.common_my_line_common_headPic, 0)
        switchPic = typed.getInt(R.styleable.common_my_line_common_switch, -1)
        headSrc = typed.getDrawable(R.styleable.common_my_line_common_headSrc)
        leftText = typed.getString(R.styleable.common_my_line_common_leftText) ?: ""
        // rightText is read from the contentText attribute, not from an attribute named rightText.
        rightText = typed.getString(R.styleable.common_my_line_common_contentText) ?: ""
        explainText = typed.getString(R.styleable.common_my_line_common_explainText) ?: ""
        typed.recycle()
    }

    private fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.common_layout_my_line_views, this, true)
        left = view.findViewById(R.id.tvLeftText)
        right = view.findViewById(R.id.tvRightText)
        redTips = view.findViewById(R.id.tvRedTips)
        explain = view.findViewById(R.id.tvExplain)
        next = view.findViewById(R.id.ivNextPic)
        headPic = view.findViewById(R.id.ivHeadPic)
        switch = view.findViewById(R.id.switchButton)
        tvRightState = view.findViewById(R.id.tvUserRightState)
        tvLeftState = view.findViewById(R.id.tvUserLeftState)


        left?.text = leftText
        right?.text = rightText
        explain?.text = explainText
        headPic?.setImageDrawable(headSrc)

        if (tips == 1) redTips?.visibility = View.VISIBLE
        else redTips?.visibility = View.GONE

        if (icon == 1) next?.visibility = View.VISIBLE
        else next?.visibility = View.GONE

        if (head == 1) headPic?.visibility = View.VISIBLE
        else headPic?.visibility = View.GONE

        // The explanation line is hidden only when the string is exactly empty; text made only of
        // spaces still shows it.
        if (explainText == "") explain?.visibility = View.GONE
        else explain?.visibility = View.VISIBLE

        // For example, switchPic = 2 falls through to the last branch and shows an unchecked
        // switch.
        if (switchPic == -1) {
            switch?.visibility = View.GONE

        } else if (switchPic == 0) {
            switch?.visibility = View.VISIBLE
            switch?.setCheck(true)
        } else {
            switch?.visibility = View.VISIBLE
            switch?.setCheck(false)
        }
    }
}
