/*
 * Builds styled text by appending pieces to one SpannableStringBuilder through chained calls. Each
 * styled append records the current length as the start, appends the text, then attaches color,
 * size or bold spans over just that new range, so earlier pieces keep their own styles. Sizes pass
 * through getSp2px before reaching AbsoluteSizeSpan, which reads them as pixels, and build returns
 * the builder itself.
 */
package com.elvatro.common.util

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import com.elvatro.common.ext.getSp2px

open class SpannableStringHelper {
    /**
     * Every append writes into this one builder, and build returns it as is, so appends made after
     * build also change the returned text.
     */
    var ss = SpannableStringBuilder()
    var context: Context? = null

    private constructor()

    constructor (context: Context?) {
        this.context = context
    }

    fun append(text: String, size: Int): SpannableStringHelper {
        val ass = AbsoluteSizeSpan(getSp2px(size))
        // Only this overload uses the three-argument append with SPAN_EXCLUSIVE_EXCLUSIVE, so text
        // inserted later at either edge of the piece does not take this size.
        ss.append(text, ass, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun append(text: String, color: Int, size: Int): SpannableStringHelper {
        val ass = AbsoluteSizeSpan(getSp2px(size))
        val fcs = ForegroundColorSpan(color)
        // The start is taken before appending: with "ab" already present, appending "cde" styles
        // the range 2 to 5.
        val start = ss.length
        ss.append(text)
        // SPAN_INCLUSIVE_EXCLUSIVE means text later inserted at the start of the range gets the
        // style, while text added at its end does not.
        ss.setSpan(ass, start, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(fcs, start, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return this
    }

    /**
     * These overloads are told apart only by parameter types and order: (Int, Int) takes a color
     * int and then a size, (Int, String) takes a size and then a color string, and (String, Int)
     * takes a color string and then a size.
     */
    fun append(text: String, size: Int, color: String): SpannableStringHelper {
        val ass = AbsoluteSizeSpan(getSp2px(size))
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and it
        // runs before the append, so a bad color leaves the text unchanged.
        val fcs = ForegroundColorSpan(Color.parseColor(color))
        val start = ss.length
        ss.append(text)
        ss.setSpan(ass, start, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(fcs, start, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return this
    }

    fun append(text: String, color: String, size: Int): SpannableStringHelper {
        val ass = AbsoluteSizeSpan(getSp2px(size))
        val fcs = ForegroundColorSpan(Color.parseColor(color))
        val start = ss.length
        ss.append(text)
        ss.setSpan(ass, start, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(fcs, start, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return this
    }

    fun append(text: String, color: String): SpannableStringHelper {
        val fcs = ForegroundColorSpan(Color.parseColor(color))
        val start = ss.length
        ss.append(text)
        ss.setSpan(fcs, start, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return this
    }

    /**
     * Named separately because append(String, Int) already means a size.
     */
    fun appendWithColor(text: String, color: Int): SpannableStringHelper {
        val mfcs = ForegroundColorSpan(color)
        val start = ss.length
        ss.append(text)
        ss.setSpan(mfcs, start, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return this
    }

    fun appendBold(text: String, color: String, size: Int): SpannableStringHelper {
        val fcs = ForegroundColorSpan(Color.parseColor(color))
        val ass = AbsoluteSizeSpan(getSp2px(size))
        val start = ss.length
        ss.append(text)
        ss.setSpan(fcs, start, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(StyleSpan(Typeface.BOLD), start, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(ass, start, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return this
    }
    fun appendBold(text: String,color:Int ,size: Int): SpannableStringHelper {
        val fcs = ForegroundColorSpan(color)
        val ass = AbsoluteSizeSpan(getSp2px(size))
        val start = ss.length
        ss.append(text)
        ss.setSpan(fcs, start, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(StyleSpan(Typeface.BOLD), start, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(ass, start, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return this
    }

    fun appendBold(text: String, size: Int): SpannableStringHelper {
        val ass = AbsoluteSizeSpan(getSp2px(size))
        val start = ss.length
        ss.append(text)
        ss.setSpan(StyleSpan(Typeface.BOLD), start, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(ass, start, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return this
    }

    fun appendBold(text: String): SpannableStringHelper {
        val start = ss.length
        ss.append(text)
        ss.setSpan(StyleSpan(Typeface.BOLD), start, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return this
    }

    /**
     * Plain text gets no new span, and because earlier spans are end-exclusive, it does not take
     * the previous piece's style either.
     */
    fun append(text: String): SpannableStringHelper {
        ss.append(text)
        return this
    }

    fun build(): SpannableStringBuilder {
        return ss
    }
}
