package com.elvatro.search.adapter.provider

import android.text.SpannableStringBuilder
import com.elvatro.common.util.SpannableStringHelper
import com.elvatro.core.base.BaseApp
import com.elvatro.core.util.CalcUtil

/*
 * The price texts of the search cards, in the forms their calls name (sizes and colours by name);
 * here, beside those calls, so the common forms called by position stay unambiguous.
 */

/**
 * Price text "¥" + whole part + ".fraction", each part in its own colour resource (f1, f2, f3)
 * and size; [suffix], when given, follows in f4's size and colour.
 */
private fun priceParts(
    price: String, f1Size: Int, f2Size: Int, f3Size: Int, f1Color: Int, f2Color: Int, f3Color: Int,
    suffix: String = "", f4Size: Int = f3Size, f4Color: Int = f3Color
): SpannableStringBuilder {
    val parts = CalcUtil.toSafeBigDecimal(price, 2).toPlainString().split(".")
    val res = BaseApp.appContext.resources
    val ssb = SpannableStringHelper(BaseApp.appContext)
        .appendBold("¥", res.getColor(f1Color, null), f1Size)
        .appendBold(parts[0], res.getColor(f2Color, null), f2Size)
        .appendBold("." + parts.getOrElse(1) { "00" }, res.getColor(f3Color, null), f3Size)
    if (suffix.isNotEmpty()) ssb.appendBold(suffix, res.getColor(f4Color, null), f4Size)
    return ssb.build()
}

@JvmName("searchPrice1")
fun String.pricesSizeShow(f1Size: Int = 14, f2Size: Int = 18, f3Size: Int = 14, f1Color: Int, f2Color: Int, f3Color: Int) =
    priceParts(this, f1Size, f2Size, f3Size, f1Color, f2Color, f3Color)

/** As above, followed by "起". */
@JvmName("searchPrice2")
fun String.pricesSizeShowUp(
    f1Size: Int = 14, f2Size: Int = 18, f3Size: Int = 14, f4Size: Int = 14,
    f1Color: Int, f2Color: Int = f1Color, f3Color: Int, f4Color: Int
) = priceParts(this, f1Size, f2Size, f3Size, f1Color, f2Color, f3Color, "起", f4Size, f4Color)

/** Colours named for the symbol, the whole part and the fraction. */
@JvmName("searchPrice3")
fun String.pricesSizeShow(priceColorRes: Int, priceIntColorRes: Int, priceDecimalsColorRes: Int) =
    priceParts(this, 14, 18, 14, priceColorRes, priceIntColorRes, priceDecimalsColorRes)

/** As above, followed by "起" in [upSize]. */
@JvmName("searchPrice4")
fun String.pricesSizeShowUp(upSize: Int = 14, priceColorRes: Int, priceIntColorRes: Int, priceDecimalsColorRes: Int) =
    priceParts(this, 14, 18, 14, priceColorRes, priceIntColorRes, priceDecimalsColorRes, "起", upSize, priceDecimalsColorRes)

/** Colours named for the symbol, the whole part and the fraction (the recommended-goods cards). */
@JvmName("searchPrice5")
fun String.pricesSizeShow(symbolColor: Int, integerColor: Int, decimalColor: Int, symbolSize: Int = 12) =
    priceParts(this, symbolSize, 18, 14, symbolColor, integerColor, decimalColor)


