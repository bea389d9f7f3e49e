/*
 * A form input row: a title, an edit text, a clean icon, a right-side icon and an error group, all
 * from one inflated binding and configured once from XML attributes in initView. Text changes go
 * through the textChange extension into two lambdas. The first hides the error group and the
 * second shows it with a fixed message, and both forward the text to the registered OnClickView.
 * isShowError mirrors the error group's visibility, and most setters return the view so calls can
 * be chained.
 */
package com.elvatro.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.text.method.HideReturnsTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.R
import com.elvatro.common.databinding.CommonLayoutTipsEdtviewBinding
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.getPx2dp
import com.elvatro.common.ext.setDrawablesIcon
import com.elvatro.common.ext.textChange
import com.elvatro.common.ext.visible

/**
 * 输入框左标题控件，支持密码明文显示，输入特殊字符提示用户等等常见功能
 */
class TipsEdtView : FrameLayout {

    /**
     * Assigned in initView, which every constructor calls, so all public methods can rely on it.
     */
    private lateinit var viewBinding: CommonLayoutTipsEdtviewBinding

    /**
     * Changed only by showFilter; the accepting text lambdas read it so they hide the error group
     * just when it is showing.
     */
    private var isShowError = false

    /**
     * Read by the focus listener: when true the clean icon stays hidden even while the field has
     * focus.
     */
    private var isHideCleanView = false
    private var isMustStarView = false
    /**
     * Password visibility state for the toggle icon; false means the text is masked.
     */
    private var isShow = false
    private var titleStr = ""
    var regexText = ""
    /**
     * May stay null; every callback uses a safe call, so events fired before setOnClickView are
     * dropped.
     */
    private var onClickView: OnClickView? = null

    fun setOnClickView(onClickView: OnClickView?) {
        this.onClickView = onClickView
    }

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView(context: Context, attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the layout's views become children of this FrameLayout.
        viewBinding = CommonLayoutTipsEdtviewBinding.inflate(inflater, this, true)
        // Without attributes (the code-only constructor) none of the setup below runs, including
        // the clean and right icon clicks, the focus and text listeners and the password toggle.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.common_TipsEdtView)
            // Read in pixels, passed through getPx2dp here and through getDp2px in the star
            // setters, then used as the title's right padding.
            val doMainToTitleMargin = typedArray.getDimensionPixelSize(
                R.styleable.common_TipsEdtView_common_TipsEdtViewToTitleMargin, 0
            )

            titleStr = typedArray.getString(R.styleable.common_TipsEdtView_common_TipsEdtViewTitleStr)
                ?: ""
            val hitStr =
                typedArray.getString(R.styleable.common_TipsEdtView_common_TipsEdtViewHint) ?: ""
            val isPassword =
                typedArray.getBoolean(R.styleable.common_TipsEdtView_common_TipsEdtViewIsPassword, false)
            isHideCleanView =
                typedArray.getBoolean(R.styleable.common_TipsEdtView_common_TipsEdtViewHideCleanView, false)
            isMustStarView =
                typedArray.getBoolean(R.styleable.common_TipsEdtView_common_TipsEdtViewMustView, false)
            val inputMaxLength =
                typedArray.getInt(R.styleable.common_TipsEdtView_common_TipsEdtViewMaxLength, 0)
            val maxLine =
                typedArray.getInt(R.styleable.common_TipsEdtView_common_TipsEdtViewMaxLine, 0)
            val digits =
                typedArray.getString(R.styleable.common_TipsEdtView_common_TipsEdtViewdigits) ?: ""

            // Falls back to the cancel drawable when the attribute is absent; password fields
            // replace it below.
            val unRightStr =
                typedArray.getDrawable(R.styleable.common_TipsEdtView_common_TipsEdtViewRightImgSrc)
                    ?: context.getDrawable(R.drawable.common_cancel_9e9e9e)
            // All attribute reads must happen before this recycle.
            typedArray.recycle()
            viewBinding.let {
                it.tvTipsEdtViewTitle.text = titleStr
                it.edtTipsEdtView.hint = hitStr
                it.ivTipsEdtViewRight.setImageDrawable(unRightStr)
                if (isMustStarView) {
                    setMustStarVisible(doMainToTitleMargin.getPx2dp())
                } else {
                    setMustStarInVisible(doMainToTitleMargin.getPx2dp())
                }
                if (digits.isNotEmpty()) setLimitInput(digits)
                // Zero means no attribute was set; any other value installs a length filter.
                if (inputMaxLength != 0) {
                    setInputMaxLength(inputMaxLength)
                }
                if (maxLine != 0) {
                    setInputMaxLine(maxLine)
                }
                viewBinding.ivTipsEdtViewClean.clickNoRepeat {
                    viewBinding.edtTipsEdtView.setText("")
                }
                // Reports true regardless of state; password fields install their own click
                // listener further down.
                viewBinding.ivTipsEdtViewRight.clickNoRepeat {
                    onClickView?.onTipsEdtRightClick(true)
                }
                // Example: gaining focus with hideCleanView false shows the icon; losing focus
                // hides it.
                viewBinding.edtTipsEdtView.setOnFocusChangeListener { v, hasFocus ->
                    viewBinding.ivTipsEdtViewClean.visible(hasFocus && !isHideCleanView)
                }
                // For password fields, both lambdas show the right toggle only while the text is
                // non-empty, so clearing the field hides it.
                viewBinding.edtTipsEdtView.textChange({
                    //密码框右侧点击按钮
                    if (isPassword) {
                        if (it.isNotEmpty()) {
                            viewBinding.ivTipsEdtViewRight.visible(true)
                        } else {
                            viewBinding.ivTipsEdtViewRight.visible(false)
                        }
                    }
                    // Hides the error only once input is accepted again.
                    if (isShowError) {
                        showFilter(false)
                    }
                    onClickView?.onTipsEdtTextStr(it, false)
                }, {
                    if (isPassword) {
                        if (it.isNotEmpty()) {
                            viewBinding.ivTipsEdtViewRight.visible(true)
                        } else {
                            viewBinding.ivTipsEdtViewRight.visible(false)
                        }
                    }
                    showFilter(true)
                    // Also shows the error group, since the message is non-empty.
                    setErrorMsg("包含特殊字符，请重新输入!")
                    onClickView?.onTipsEdtTextStr(it, true)
                })

                if (isPassword) {
                    // The custom transformation method is set after the input type, so it is the
                    // one that stays in effect.
                    setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    viewBinding.edtTipsEdtView.apply { transformationMethod = MyPasswordTransformationMethod() }
                    viewBinding.ivTipsEdtViewRight.apply {
                        setImageResource(R.drawable.common_password_close_212121)
                        // Each click flips isShow: open icon with HideReturnsTransformationMethod
                        // shows plain text, closed icon with MyPasswordTransformationMethod masks
                        // it; the new state goes to the callback.
                        setOnClickListener { v ->
                            isShow = !isShow
                            viewBinding.ivTipsEdtViewRight.setImageResource(
                                if (isShow) R.drawable.common_password_open_212121
                                else R.drawable.common_password_close_212121
                            )
                            viewBinding.edtTipsEdtView.transformationMethod =
                                if (isShow) HideReturnsTransformationMethod.getInstance() else MyPasswordTransformationMethod()
                            onClickView?.onTipsEdtRightClick(isShow)
                            // A plain listener is used here, so the click is passed to analytics
                            // tracking explicitly.
                            ClickTracker.trackViewOnClick(v)
                        }
                    }
                }

            }
        }
    }

    fun setTitleVisible(show: Boolean) {
        viewBinding.tvTipsEdtViewTitle.visible(show)
    }

    /**
     * Padding is given in dp and becomes the title's right padding; the star is drawn beside the
     * title via setDrawablesIcon.
     */
    fun setMustStarVisible(paddingShow: Int = 0) {
        viewBinding.tvTipsEdtViewTitle.setPadding(0, 0, paddingShow.getDp2px(), 0)
        viewBinding.tvTipsEdtViewTitle.setDrawablesIcon(12, 12, 3, R.drawable.common_must_star)
    }

    fun setMustStarInVisible(paddingDissmiss: Int = 0) {
        viewBinding.tvTipsEdtViewTitle.setPadding(0, 0, paddingDissmiss.getDp2px(), 0)
        // Zero sizes and resource 0 remove the star while keeping the padding.
        viewBinding.tvTipsEdtViewTitle.setDrawablesIcon(0, 0, 0, 0)
    }

    /**
     * An empty message hides the error group and any other message shows it, so setErrorMsg("")
     * clears the error.
     */
    fun setErrorMsg(msg: String): TipsEdtView {
        showFilter(msg.isNotEmpty())
        viewBinding.tvTipsEdtViewError.text = msg
        return this
    }

    /**
     * Handles text with the same accept and flag steps as initView, using mRegex, but does not
     * update the password toggle icon.
     */
    fun setRegexText(mRegex: String): TipsEdtView {
        viewBinding.edtTipsEdtView.textChange(mRegex, {
            if (isShowError) {
                showFilter(false)
            }
            onClickView?.onTipsEdtTextStr(it, false)
        }, {
            showFilter(true)
            setErrorMsg("包含特殊字符，请重新输入!")
            onClickView?.onTipsEdtTextStr(it, true)
        })
        return this
    }

    fun setEdtText(str: String): TipsEdtView {
        viewBinding.let {
            it.edtTipsEdtView.setText(str)
            // Length is read after setText, so a length filter's truncation counts: with max 5,
            // "abcdefg" becomes "abcde" and the cursor lands at 5.
            it.edtTipsEdtView.setSelection(it.edtTipsEdtView.text.length)
            return this
        }
    }

    fun getEdtText(): String {
        return viewBinding.edtTipsEdtView.text.toString()
    }

    fun setEdtHintText(str: String): TipsEdtView {
        viewBinding.edtTipsEdtView.hint = str
        return this
    }

    fun setEdtStatus(mfocusable: Boolean? = true): TipsEdtView {
        // Passing null throws a NullPointerException here; only true or false are usable.
        viewBinding.edtTipsEdtView.isFocusable = mfocusable!!
        return this
    }

    fun setLimitInput(str: String): TipsEdtView {
        // Only characters in str are accepted; for example "0123456789" allows digits only.
        viewBinding.edtTipsEdtView.keyListener = DigitsKeyListener.getInstance(str)
        return this
    }

    fun setImeOptions(type: Int = EditorInfo.IME_ACTION_NONE): TipsEdtView {
        viewBinding.edtTipsEdtView.imeOptions = type
        return this
    }

    fun setInputType(type: Int = 0): TipsEdtView {
        viewBinding.edtTipsEdtView.inputType = type
        return this
    }

    fun setInputMaxLength(length: Int): TipsEdtView {
        // Replaces the whole filter array, dropping any filters set before.
        viewBinding.edtTipsEdtView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
        return this
    }

    fun setInputMaxLine(line: Int): TipsEdtView {
        viewBinding.edtTipsEdtView.maxLines = line
        // Single-line only when exactly 1; for example 3 gives a multi-line field of up to 3
        // lines.
        viewBinding.edtTipsEdtView.isSingleLine = line == 1
        return this
    }

    fun hideCleanView(): TipsEdtView {
        // Only hides it for now; the focus listener shows it again on the next focus unless
        // isHideCleanView is set.
        viewBinding.ivTipsEdtViewClean.visible(false)
        return this
    }

    /**
     * The only writer of isShowError, keeping the flag in step with the error group's visibility.
     */
    fun showFilter(showFilter: Boolean) {
        isShowError = showFilter
        when (showFilter) {
            true -> viewBinding.groupTipsEdtView.visible()
            else -> viewBinding.groupTipsEdtView.visible(false)
        }
    }

    /**
     * onTipsEdtRightClick gets true from the plain right icon or the toggled state for password
     * fields; onTipsEdtTextStr gets the text and whether it was flagged.
     */
    interface OnClickView {
        /**
         * 右侧点击在观察当前密码可视模式
         */
        fun onTipsEdtRightClick(isShow: Boolean)

        /**
         * 输入文字实时变化
         */
        fun onTipsEdtTextStr(str: String?, isError: Boolean)

    }

}
