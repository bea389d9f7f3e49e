package com.elvatro.common.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that draws its text with the app's icon font (assets/fonts/iconfont.ttf), so an
 * icon is set as text and coloured and sized like text.
 */
class FontIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        iconTypeface(context)?.let { typeface = it }
        includeFontPadding = false
    }

    companion object {
        private const val FONT = "fonts/iconfont.ttf"
        private var cached: Typeface? = null

        /** The font is read once and shared; null when the asset can't be read. */
        fun iconTypeface(context: Context): Typeface? {
            if (cached == null) {
                cached = runCatching { Typeface.createFromAsset(context.assets, FONT) }.getOrNull()
            }
            return cached
        }
    }
}
