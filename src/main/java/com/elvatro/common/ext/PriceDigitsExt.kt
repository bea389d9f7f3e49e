package com.elvatro.common.ext

import android.text.SpannableStringBuilder
import com.elvatro.common.util.SpannableStringHelper
import com.elvatro.core.base.BaseApp
import com.elvatro.core.util.CalcUtil
import java.math.BigDecimal

/**
 * 价格显示：¥ + 价格，价格字号随整数位数变化（三位及以下 threeTextSize，四位及以上 fourTextSize）。
 * Colours are resource ids. With isFormat the price is rounded to two places; backZero drops a
 * ".00" fraction, and without previousZero a price below one loses its leading zero (".50").
 * Without isFormat the text is shown as given. The flags come first so that a call with the
 * positional sizes and colours of the overloads in StringExt still picks those.
 */
fun String.pricesSizeShow(
    previousZero: Boolean,
    backZero: Boolean,
    isFormat: Boolean,
    beforeTextSize: Int,
    threeTextSize: Int,
    fourTextSize: Int,
    beforeTextColor: Int,
    threeTextColor: Int,
    unitTextColor: Int
): SpannableStringBuilder =
    priceDigits(this, beforeTextSize, threeTextSize, fourTextSize, beforeTextColor, threeTextColor, previousZero, backZero, isFormat).build()

/** As pricesSizeShow, followed by "起" in unitTextSize and unitTextColor. */
fun String.pricesSizeShowUp(
    previousZero: Boolean = true,
    beforeTextSize: Int,
    threeTextSize: Int,
    fourTextSize: Int,
    unitTextSize: Int,
    beforeTextColor: Int,
    threeTextColor: Int,
    unitTextColor: Int
): SpannableStringBuilder =
    priceDigits(this, beforeTextSize, threeTextSize, fourTextSize, beforeTextColor, threeTextColor, previousZero, false, true)
        .append("起", BaseApp.appContext.resources.getColor(unitTextColor, null), unitTextSize).build()

private fun priceDigits(
    price: String, beforeTextSize: Int, threeTextSize: Int, fourTextSize: Int, beforeTextColor: Int,
    threeTextColor: Int, previousZero: Boolean, backZero: Boolean, isFormat: Boolean
): SpannableStringHelper {
    var text = price
    if (isFormat) {
        val value = CalcUtil.toSafeBigDecimal(price, 2)
        text = if (backZero && value.remainder(BigDecimal.ONE).signum() == 0) value.toBigInteger().toString() else value.toPlainString()
        if (!previousZero && text.startsWith("0.")) text = text.substring(1)
    }
    val size = if (text.substringBefore(".").length > 3) fourTextSize else threeTextSize
    val res = BaseApp.appContext.resources
    return SpannableStringHelper(BaseApp.appContext)
        .appendBold("¥", res.getColor(beforeTextColor, null), beforeTextSize)
        .appendBold(text, res.getColor(threeTextColor, null), size)
}
