/*
 * A search bar that inflates its own layout and reports user actions to an OnClickView listener.
 * The search button, the keyboard's search key and the clear icon act on the edit text directly.
 * Typed text goes through a callbackFlow that the host activity's lifecycleScope collects, so
 * onSearchEdtTextStr gets text only after a 300 ms pause. An optional click overlay can send taps
 * elsewhere instead of allowing editing. A ViewFlipper rotates hint strings. The listener is read
 * each time an event fires, so it may be set after construction.
 */
package com.elvatro.common.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import com.elvatro.common.R
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.databinding.CommonLayoutSearchViewBinding
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setColorFilter
import com.elvatro.common.ext.setTextSizeSp
import com.elvatro.common.ext.setTextToLast
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.ext.loadingDelay
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import unnamed.KeyBoardUtil

/**
 * Each constructor runs initView, so viewBinding is ready before any public setter is called.
 */
class SearchView : FrameLayout {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * Null means search clicks and text changes are dropped silently.
     */
    private var onClickView: OnClickView? = null
    private lateinit var viewBinding: CommonLayoutSearchViewBinding

    /**
     * setBannerText appends to this list on every call. getBannerText only checks whether the list
     * is empty.
     */
    var bannerStrList: MutableList<String> = arrayListOf()

    fun setOnClickView(onClickView: OnClickView?): SearchView {
        this.onClickView = onClickView
        return this
    }

    private fun initView(context: Context) {
        viewBinding = CommonLayoutSearchViewBinding.inflate(LayoutInflater.from(context), this, true)
        // The overlay starts hidden. setClickJumpPage shows it and routes taps through it.
        viewBinding.viewClick.visible(false)
        val backDrawable =
            DrawableCompat.wrap(context.resources.getDrawable(R.drawable.common_ic_edtsearch_bg22, null))
        ImageUtil.showRoundPicColor(context, backDrawable, viewBinding.ivEdtCommonSearchViewBg, 50)
        viewBinding.btnCommonSearchView.clickNoRepeat {
            onClickView?.onSearchBtnClick(viewBinding.edtCommonSearchView.text.toString())
        }
        viewBinding.ivCommonSearchViewClean.clickNoRepeat {
            viewBinding.edtCommonSearchView.setText("")
            viewBinding.ivCommonSearchViewClean.visible(false)
        }


        // The text watcher is registered only for an AppCompatActivity context. Any other context
        // gets no onSearchEdtTextStr calls, no log, and no clear icon while typing, since the icon
        // is toggled in that watcher.
        if (context is AppCompatActivity) {
            context.lifecycleScope.launchWhenCreated {
                // collectLatest cancels the running block when new text arrives. If "a" then "ab"
                // are emitted within 300 ms, the "a" block is cancelled during delay and only "ab"
                // reaches the listener and the log.
                textWatcherFlow(viewBinding.edtCommonSearchView).collectLatest {
                    delay(300)
                    onClickView?.onSearchEdtTextStr(it)
                    ElvaTroApi.logApi.i(it)
                }
            }
        }


        // The listener returns true for every editor action, not only IME_ACTION_SEARCH, so all of
        // them are consumed.
        viewBinding.edtCommonSearchView.setOnEditorActionListener { view, action, event ->
            if (action == EditorInfo.IME_ACTION_SEARCH) {
                onClickView?.onSearchBtnClick(viewBinding.edtCommonSearchView.text.toString())
                KeyBoardUtil.closeKeyBord(context, viewBinding.edtCommonSearchView)
            }
            true
        }
    }

    /**
     * The watcher is added when collection starts. awaitClose removes it when the collecting
     * coroutine is cancelled, for example when the activity's lifecycleScope ends.
     */
    private fun textWatcherFlow(textView: TextView): Flow<String> = callbackFlow<String> {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // The clear icon follows the text: it is shown when the text is non-empty and
                // hidden when it is empty.
                viewBinding.ivCommonSearchViewClean.visible(editable!!.isNotEmpty())
                loadingDelay {
                    // trySend does not suspend inside the UI callback, and its result is
                    // discarded.
                    trySend(editable.toString()).isSuccess
                }
            }
        }
        textView.addTextChangedListener(textWatcher)
        awaitClose {
            textView.removeTextChangedListener(textWatcher)
        }
    }

    /**
     * Shows the overlay and clears focus so the field is covered. Taps on the overlay and the
     * button both call jumpClick.
     */
    fun setClickJumpPage(jumpClick: () -> Unit): SearchView {
        viewBinding.viewClick.visible()
        viewBinding.edtCommonSearchView.clearFocus()
        viewBinding.viewClick.clickNoRepeat {
            jumpClick()
        }
        viewBinding.btnCommonSearchView.clickNoRepeat {
            jumpClick()
        }
        return this
    }


    /**
     * 设置输入框提示
     */
    fun setBannerText(strList: List<String>) {
        // The list keeps strings from earlier calls, but the flipper is rebuilt from strList
        // alone.
        bannerStrList.addAll(strList)
        viewBinding.vfSearch.visible()
        viewBinding.vfSearch.removeAllViews()
        strList.forEach {
            val textView = TextView(context)
            textView.text = it
            textView.setTextSizeSp(13f)
            textView.gravity = Gravity.CENTER_VERTICAL
            textView.setTextColor(context.resources.getColor(R.color.common_9e9e9e, null))
            viewBinding.vfSearch.addView(textView)
        }
        // Each string becomes a 13sp grey TextView child, and flipping starts right away.
        viewBinding.vfSearch.startFlipping()
    }

    fun stopBannerText() {
        viewBinding.vfSearch.stopFlipping()
    }

    fun setFlippingTime(time: Int) {
        // ViewFlipper's flipInterval is in milliseconds.
        viewBinding.vfSearch.flipInterval = time
    }

    fun startBannerText() {
        viewBinding.vfSearch.startFlipping()
    }

    /**
     * Returns the text of the child the flipper shows now. Returns an empty string if
     * setBannerText never added anything.
     */
    fun getBannerText(): String {
        return if (bannerStrList.isNotEmpty()) {
            (viewBinding.vfSearch.currentView as TextView).text.toString()
        } else {
            ""
        }

    }

    /**
     * The icon view is a TextView, so its colour is set as a text colour.
     */
    fun setSearchIconColor(color: Int) {
        viewBinding.ivCommonSearchViewIcon.setTextColor(color)
    }

    fun setSearchBgColor(color: Int) {
        val backDrawable =
            DrawableCompat.wrap(context.resources.getDrawable(R.drawable.common_ic_edtsearch_bg1, null))
        DrawableCompat.setTint(backDrawable, color)
        // The drawable is tinted with color, and the same color and a radius of 50 are passed to
        // ImageUtil.
        ImageUtil.showRoundPicColor(context, backDrawable, viewBinding.ivEdtCommonSearchViewBg, 50, color)
    }

    fun setSearchBtnColor(color: Int) {
        val backDrawable =
            context.resources.getDrawable(R.drawable.common_ic_edtsearch_btn_bg1, null)
        viewBinding.ivBtnCommonSearchViewBg.setColorFilter(backDrawable, color)
    }

    fun setLeftIcon(url: String): SearchView {
        viewBinding.ivCommonSearchViewIcon.text = url
        return this
    }


    fun setSearchBtnText(str: String): SearchView {
        viewBinding.btnCommonSearchView.text = str
        return this
    }

    fun setSearchHitText(str: String): SearchView {
        viewBinding.edtCommonSearchView.hint = str
        return this
    }

    fun setSearchBtnTextColor(color: Int): SearchView {
        // color is a colour resource id, resolved through context.getColor.
        viewBinding.btnCommonSearchView.setTextColor(context.getColor(color))
        return this
    }

    fun setSearchEdtText(str: String): SearchView {
        viewBinding.edtCommonSearchView.setTextToLast(str)
        // The listener is notified directly, in addition to any later report from the text watcher
        // flow.
        onClickView?.onSearchEdtTextStr(str)
        return this
    }

    fun setSearchBtnBackgroundDra(res: Int): SearchView {
        viewBinding.btnCommonSearchView.background = context.resources.getDrawable(res, null)
        return this
    }

    fun setSearchViewBackgroundDra(res: Int): SearchView {
        viewBinding.btnCommonSearchView.background = context.resources.getDrawable(res, null)
        return this
    }


    fun setSearchViewVisible(isShow: Boolean): SearchView {

        viewBinding.btnCommonSearchView.visible(isShow)
        viewBinding.ivBtnCommonSearchViewBg.visible(isShow)
        return this
    }

    fun requestEdtFocus(): SearchView {
        viewBinding.edtCommonSearchView.requestFocus()
        // After focusing, the clear icon is shown only if the field already has text.
        viewBinding.ivCommonSearchViewClean.visible(getSearchText().isNotEmpty())
        return this
    }

    fun searchViewClean(): SearchView {
        // Updates only the clear icon's visibility and does not change the text.
        viewBinding.ivCommonSearchViewClean.visible(getSearchText().isNotEmpty())
        return this
    }


    fun getSearchText(): String {
        return viewBinding.edtCommonSearchView.text.toString()
    }


    /**
     * Callbacks for explicit searches (button or keyboard) and for paused text changes.
     */
    interface OnClickView {
        fun onSearchBtnClick(text: String)
        fun onSearchEdtTextStr(text: String)
    }
}
