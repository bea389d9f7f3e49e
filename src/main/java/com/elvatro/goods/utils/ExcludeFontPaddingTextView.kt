/*
 * Trims the extra space above and below text lines: font padding is switched off at construction,
 * and every text passed to setText is wrapped in a span whose line-height callback shrinks each
 * line's ascent and descent toward the measured glyph bounds before the base view lays it out.
 */
package com.elvatro.goods.utils

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

class ExcludeFontPaddingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        includeFontPadding = false
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        super.setText(getCustomText(text), type)
    }

    private fun getCustomText(text: CharSequence?): SpannableStringBuilder? {
        if (text == null) {
            return null
        }
        val spannableStringBuilder = SpannableStringBuilder(text)
        spannableStringBuilder.setSpan(object : LineHeightSpan {
            override fun chooseHeight(
                text: CharSequence,
                start: Int,
                end: Int,
                spanstartv: Int,
                lineHeight: Int,
                fm: Paint.FontMetricsInt
            ) {
                val textRect = Rect()
                // Bounds are measured over the whole text, not just the line given by start and
                // end, so every line gets the same trim.
                paint.getTextBounds(text.toString(), 0, text.length, textRect)
                // ascent与descent之间的字体高度
                val fontHeight = fm.descent - fm.ascent
                // 字号与文字实际边界高度的较大值，作为预设的字体高度
                val textHeight =
                    Math.max(textSize.toInt(), textRect.bottom - textRect.top)
                val topGap = Math.abs(fm.ascent - textRect.top)
                val bottomGap = fm.descent - textRect.bottom
                val minGap = Math.min(topGap, bottomGap)
                // Example: ascent -30 and descent 8 give fontHeight 38; with textHeight 30,
                // minusHeight is 4, which is taken from both ends when both gaps exceed it.
                val minusHeight = (fontHeight - textHeight) / 2
                if (minusHeight < minGap) {
                    // 此时应该仅裁剪上下边的间距，避免文字显示不全
                    fm.ascent = fm.ascent + minusHeight
                    fm.descent = fm.descent - minusHeight
                } else if (topGap < bottomGap) {
                    // Otherwise the line is pinned to the glyph edge on the side with the smaller
                    // gap and extended by textHeight toward the other side.
                    fm.ascent = textRect.top
                    fm.descent = fm.ascent + textHeight
                } else {
                    fm.descent = textRect.bottom
                    fm.ascent = fm.descent - textHeight
                }
            }
        }, 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }
}
