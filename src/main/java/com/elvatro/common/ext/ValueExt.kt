/*
 * Top-level forms of the package's extension functions: each takes the receiver as its first
 * argument and passes the rest on unchanged, default values included.
 */
package com.elvatro.common.ext

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import com.kingja.loadsir.core.LoadService

/**
 * The extensions of this package, called with their receiver as first argument (as much of the
 * code does); each one does what its extension does.
 */
fun getDp2px(value: Number): Int = value.dp2px

fun getSp2px(value: Number): Int = value.sp2px

/** Null gives str, and so does a blank string. */
fun default_(value: String?, str: String = ""): String = value.default_(str)

/** False for null and for an empty text, collection, map or array; true for any other value. */
fun isNotNullOrEmpty(value: Any?): Boolean = when (value) {
    // Blank text still counts as present: " " gives true, and so do 0 and false.
    null -> false
    is CharSequence -> value.isNotEmpty()
    is Collection<*> -> value.isNotEmpty()
    is Map<*, *> -> value.isNotEmpty()
    is Array<*> -> value.isNotEmpty()
    else -> true
}

fun default(value: String?, str: String = ""): String = value.default(str)

fun visible(view: View, isShow: Boolean = true): View = view.visible(isShow)

fun gone(view: View) = view.gone()

fun setStatusBarHeight(view: View) = view.setStatusBarHeight()

fun jumpHanlder(url: String, context: Context) = url.jumpHanlder(context)

/**
 * The receiver text comes first and the phone number second, the same order the extension takes.
 */
fun maskPhone(text: String, phoneNumber: String): String = text.maskPhone(phoneNumber)

/**
 * res defaults to -1 and is forwarded as it is.
 */
fun setGoodsEmptyTextOrImage(loadService: LoadService<*>, message: String, res: Int = -1) =
    loadService.setGoodsEmptyTextOrImage(message, res)

/**
 * Sizes come before flags here, so the call resolves to the Int-first overload in StringExt;
 * PriceDigitsExt's pricesSizeShow, which opens with three Booleans, cannot take these arguments.
 */
fun pricesSizeShow(
    price: String, tagSize: Int = 14, bigSize: Int = 18, smallSize: Int = 14, tagColor: Int, bigColor: Int,
    smallColor: Int, tagBold: Boolean = true, bigBold: Boolean = true, smallBold: Boolean = true
): SpannableStringBuilder =
    price.pricesSizeShow(tagSize, bigSize, smallSize, tagColor, bigColor, smallColor, tagBold, bigBold, smallBold)

/**
 * As pricesSizeShow, but the three colours are passed as strings rather than Ints.
 */
fun pricesSizeShows(
    price: String, tagSize: Int = 14, bigSize: Int = 18, smallSize: Int = 14, tagColor: String, bigColor: String,
    smallColor: String, tagBold: Boolean = true, bigBold: Boolean = true, smallBold: Boolean = true
): SpannableStringBuilder =
    price.pricesSizeShows(tagSize, bigSize, smallSize, tagColor, bigColor, smallColor, tagBold, bigBold, smallBold)

/**
 * Ten arguments with upSize among the sizes; PriceDigitsExt's pricesSizeShowUp takes eight, so the
 * StringExt overload is the one called.
 */
fun pricesSizeShowUp(
    price: String, tagSize: Int = 14, bigSize: Int = 18, smallSize: Int = 14, upSize: Int = 14, tagColor: Int,
    bigColor: Int, smallColor: Int, tagBold: Boolean = true, bigBold: Boolean = true, smallBold: Boolean = true
): SpannableStringBuilder = price.pricesSizeShowUp(
    tagSize, bigSize, smallSize, upSize, tagColor, bigColor, smallColor, tagBold, bigBold, smallBold
)

/**
 * startText and endText have no defaults and come after defaulted parameters, so a call that skips
 * any default must pass them by name.
 */
fun pricesDetailSizeShow(
    price: String, startSize: Int = 14, tagSize: Int = 14, bigSize: Int = 18, smallSize: Int = 14, tagColor: Int,
    bigColor: Int, smallColor: Int, tagBold: Boolean = true, bigBold: Boolean = true, smallBold: Boolean = true,
    startText: String, endText: String
): SpannableStringBuilder = price.pricesDetailSizeShow(
    startSize, tagSize, bigSize, smallSize, tagColor, bigColor, smallColor, tagBold, bigBold, smallBold, startText, endText
)
