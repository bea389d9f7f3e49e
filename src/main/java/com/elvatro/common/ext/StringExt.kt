/*
 * Validates and formats strings for display through Kotlin extension functions. The validators
 * return false for a null receiver and otherwise require the whole string to match a regular
 * expression. The price builders convert the receiver through CalcUtil and split the result at the
 * decimal point. They then append a yuan sign, the integer part and the fraction as separately
 * sized, coloured and optionally bold spans to a SpannableStringHelper over the application
 * context, and return its build result. The remaining helpers trim control characters, supply
 * fallbacks for null or empty text and fold full-width characters to half-width.
 */
package com.elvatro.common.ext

import android.text.SpannableStringBuilder
import android.text.TextUtils
import com.elvatro.common.util.SpannableStringHelper
import com.elvatro.core.base.BaseApp
import com.elvatro.core.util.CalcUtil
import java.util.regex.Pattern

/**
 * Pattern.matches needs a full match. An optional leading 0, then 1, a digit from 3 to 9 and nine
 * more digits: "13812345678" and "013812345678" pass, while the ten-digit "1381234567" fails.
 */
fun String?.isPhone(): Boolean {
    if (this == null) return false
    val mobile = "0?(13|14|15|16|17|18|19)[0-9]{9}"
    return Pattern.matches(mobile, this)
}

/**
 * Takes no leading 0 and limits the third digit per prefix, then exactly eight digits, eleven in
 * total. "14212345678" fails because 2 is not in the 14 set.
 */
fun String?.isPhoneNum(): Boolean {
    if (this == null) return false
    val patternMobileNo =
        Pattern.compile("^(13[0-9]|14[01456879]|15[0-35-9]|16[2567]|17[0-8]|18[0-9]|19[0-9])\\d{8}$")
    val matcher = patternMobileNo.matcher(this)
    return matcher.matches()
}

/**
 * Accepts 15 digits, 18 digits, or 17 digits ending in X or x; only length and character class are
 * checked.
 */
fun String?.isIDNum(): Boolean {
    if (this == null) return false
    val patternIDNum =
        Pattern.compile("(^\\d{15}$)|(^\\d{18}$)|(^\\d{17}(\\d|X|x)$)")
    val matcher = patternIDNum.matcher(this)
    return matcher.matches()
}

/**
 * One letter, then 8 to 20 letters, digits or underscores, so the total length is 9 to 21.
 * "a12345678" passes and "12345678a" fails.
 */
fun String?.isPasswordLegal(): Boolean {
    if (this == null) return false
    val passwordRegEx =
        Pattern.compile("^[a-zA-Z]\\w{8,20}$")
    val matcher = passwordRegEx.matcher(this)
    return matcher.matches()
}

/**
 * Accepts six forms, each with or without a hyphen: an area code starting with 0 followed by 7 or
 * 8 digits, or 400 or 800 followed by 7 or 8 digits. "010-12345678" matches yd1.
 */
fun String?.isTel(): Boolean {
    if (this == null) return false
    // 固话、400、800 号码
    val yd = "^0(10|2[0-5|789]|[3-9]\\d{2})\\d{7,8}$"
    val yd1 = "^0(10|2[0-5|789]|[3-9]\\d{2})-\\d{7,8}$"
    val yd2 = "^400\\d{7,8}$"
    val yd3 = "^400-\\d{7,8}$"
    val yd4 = "^800\\d{7,8}$"
    val yd5 = "^800-\\d{7,8}$"
    // Infix or does not short-circuit, so all six patterns are evaluated even after one matches.
    return Pattern.matches(yd, this) or Pattern.matches(yd1, this) or
            Pattern.matches(yd2, this) or Pattern.matches(yd3, this) or
            Pattern.matches(yd4, this) or Pattern.matches(yd5, this)
}

/**
 * 验证邮箱
 */
fun String?.isEmail(): Boolean {
    if (this == null) return false
    val str = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$"
    return Pattern.matches(str, this)
}

fun String?.isNoSpecialChar(): Boolean {
    if (this == null) return false
    val patternStr = Pattern.compile("^[\\u4e00-\\u9fa5_\\-a-zA-Z0-9]*$")
    val matcher = patternStr.matcher(this)
    return matcher.matches()
}

/**
 * 价格显示：¥ + 整数部分 + 小数部分
 * color -> 颜色资源 id
 */
fun String.pricesSizeShow(
    tagSize: Int = 14,
    bigSize: Int = 18,
    smallSize: Int = 14,
    tagColor: Int,
    bigColor: Int,
    smallColor: Int,
    tagBold: Boolean = true,
    bigBold: Boolean = true,
    smallBold: Boolean = true
): SpannableStringBuilder {
    // For converted text "12.50" the split gives ["12", "50"] and the spans read "¥", "12", ".50".
    // tmpList[1] is read unconditionally, so the text must contain a dot.
    val tmpStr = CalcUtil.toSafeBigDecimal(this, 2).toPlainString()
    val tmpList = tmpStr.split(".")

    val ssb = SpannableStringHelper(
        BaseApp.appContext
    )

    // Colour arguments are resource ids resolved by Resources.getColor with no theme; the bold
    // flags only choose between appendBold and append.
    if (tagBold) {
        ssb.appendBold(
            "¥",
            BaseApp.appContext.resources.getColor(tagColor, null),
            tagSize
        )
    } else {
        ssb.append(
            "¥",
            BaseApp.appContext.resources.getColor(tagColor, null),
            tagSize
        )
    }


    if (bigBold) {
        ssb.appendBold(tmpList[0], BaseApp.appContext.resources.getColor(bigColor, null), bigSize)
    } else {
        ssb.append(tmpList[0], BaseApp.appContext.resources.getColor(bigColor, null), bigSize)
    }

    if (smallBold) {
        ssb.appendBold(
            ".${tmpList[1]}",
            BaseApp.appContext.resources.getColor(smallColor, null),
            smallSize
        )
    } else {
        ssb.append(
            ".${tmpList[1]}",
            BaseApp.appContext.resources.getColor(smallColor, null),
            smallSize
        )
    }
    return ssb.build()
}

fun String.pricesSizeShows(
    tagSize: Int = 14,
    bigSize: Int = 18,
    smallSize: Int = 14,
    tagColor: String,
    bigColor: String,
    smallColor: String,
    tagBold: Boolean = true,
    bigBold: Boolean = true,
    smallBold: Boolean = true
): SpannableStringBuilder {
    // Same layout as pricesSizeShow, but the colour strings go straight to the helper's string
    // overloads rather than being resolved from resources.
    val tmpStr = CalcUtil.toSafeBigDecimal(this, 2).toPlainString()
    val tmpList = tmpStr.split(".")

    val ssb = SpannableStringHelper(
        BaseApp.appContext
    )

    if (tagBold) {
        ssb.appendBold(
            "¥",
            tagColor,
            tagSize
        )
    } else {
        ssb.append(
            "¥",
            tagColor,
            tagSize
        )
    }


    if (bigBold) {
        ssb.appendBold(
            tmpList[0],
            bigColor,
            bigSize
        )
    } else {
        ssb.append(
            tmpList[0],
            bigColor,
            bigSize
        )
    }

    if (smallBold) {
        ssb.appendBold(
            ".${tmpList[1]}",
            smallColor,
            smallSize
        )
    } else {
        ssb.append(
            ".${tmpList[1]}",
            smallColor,
            smallSize
        )
    }
    return ssb.build()
}

fun String.pricesSizeShowUp(
    tagSize: Int = 14,
    bigSize: Int = 18,
    smallSize: Int = 14,
    upSize: Int = 14,
    tagColor: Int,
    bigColor: Int,
    smallColor: Int,
    tagBold: Boolean = true,
    bigBold: Boolean = true,
    smallBold: Boolean = true
): SpannableStringBuilder {
    val tmpStr = CalcUtil.toSafeBigDecimal(this, 2).toPlainString()
    val tmpList = tmpStr.split(".")

    val ssb = SpannableStringHelper(
        BaseApp.appContext
    )

    if (tagBold) {
        ssb.appendBold(
            "¥",
            BaseApp.appContext.resources.getColor(tagColor, null),
            tagSize
        )
    } else {
        ssb.append(
            "¥",
            BaseApp.appContext.resources.getColor(tagColor, null),
            tagSize
        )
    }


    if (bigBold) {
        ssb.appendBold(tmpList[0], BaseApp.appContext.resources.getColor(bigColor, null), bigSize)
    } else {
        ssb.append(tmpList[0], BaseApp.appContext.resources.getColor(bigColor, null), bigSize)
    }

    if (smallBold) {
        ssb.appendBold(
            ".${tmpList[1]}",
            BaseApp.appContext.resources.getColor(smallColor, null),
            smallSize
        )
        // The "起" suffix uses smallColor, upSize and the same bold choice as the fraction.
        ssb.appendBold("起", BaseApp.appContext.resources.getColor(smallColor, null), upSize)
    } else {
        ssb.append(
            ".${tmpList[1]}",
            BaseApp.appContext.resources.getColor(smallColor, null),
            smallSize
        )
        ssb.append("起", BaseApp.appContext.resources.getColor(smallColor, null), upSize)
    }
    return ssb.build()
}

/**
 * 详情价格显示
 */
fun String.pricesDetailSizeShow(
    startSize: Int = 14,
    tagSize: Int = 14,
    bigSize: Int = 18,
    smallSize: Int = 14,
    tagColor: Int,
    bigColor: Int,
    smallColor: Int,
    tagBold: Boolean = true,
    bigBold: Boolean = true,
    smallBold: Boolean = true,
    startText: String,
    endText: String
): SpannableStringBuilder {
    // Output order is startText, "¥", integer part, fraction, endText. startText and endText are
    // never bold and both use tagColor and startSize.
    val tmpStr = CalcUtil.toSafeBigDecimal(this, 2).toPlainString()
    val tmpList = tmpStr.split(".")

    val ssb = SpannableStringHelper(
        BaseApp.appContext
    )

    ssb.append(
        startText,
        BaseApp.appContext.resources.getColor(tagColor, null),
        startSize
    )

    if (tagBold) {
        ssb.appendBold(
            "¥",
            BaseApp.appContext.resources.getColor(tagColor, null),
            tagSize
        )
    } else {
        ssb.append(
            "¥",
            BaseApp.appContext.resources.getColor(tagColor, null),
            tagSize
        )
    }


    if (bigBold) {
        ssb.appendBold(tmpList[0], BaseApp.appContext.resources.getColor(bigColor, null), bigSize)
    } else {
        ssb.append(tmpList[0], BaseApp.appContext.resources.getColor(bigColor, null), bigSize)
    }

    if (smallBold) {
        ssb.appendBold(
            ".${tmpList[1]}",
            BaseApp.appContext.resources.getColor(smallColor, null),
            smallSize
        )
    } else {
        ssb.append(
            ".${tmpList[1]}",
            BaseApp.appContext.resources.getColor(smallColor, null),
            smallSize
        )
    }

    ssb.append(
        endText,
        BaseApp.appContext.resources.getColor(tagColor, null),
        startSize
    )
    return ssb.build()
}

fun String.maskPhone(phoneNumber: String): String {
    // Each eleven-digit run keeps its first three and last four digits, so "13812345678" becomes
    // "138****5678".
    return phoneNumber.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")
}

/**
 * 去除首尾空白、回车、换行、制表符
 */
fun String.trimAll(): String {
    // Empty input returns "". Otherwise a whitespace trim runs first, then three passes strip
    // leading and trailing characters with codes up to '\n' (10), '\r' (13) and '\t' (9).
    return if (TextUtils.isEmpty(this))
        ""
    else this.trim().trimR().trimN().trimT()
}

/**
 * 去除首尾码值不大于 '\n' 的字符
 */
fun String.trimR(): String {
    if (TextUtils.isEmpty(this))
        return ""
    var st = 0
    var len = this.length
    val value = this.toCharArray()

    while (st < len && value[st] <= '\n') {
        st++
    }
    while (st < len && value[len - 1] <= '\n') {
        len--
    }
    return if (st > 0 || len < this.length) this.substring(st, len) else this
}

/**
 * 去除首尾码值不大于 '\r' 的字符
 */
fun String.trimN(): String {
    if (TextUtils.isEmpty(this))
        return ""
    var st = 0
    var len = this.length
    val value = this.toCharArray()

    // Same scan with bound '\r' (13), which also covers '\n' and '\t'.
    while (st < len && value[st] <= '\r') {
        st++
    }
    while (st < len && value[len - 1] <= '\r') {
        len--
    }
    return if (st > 0 || len < this.length) this.substring(st, len) else this
}

/**
 * 去除首尾码值不大于 '\t' 的字符
 */
fun String.trimT(): String {
    if (TextUtils.isEmpty(this))
        return ""
    var st = 0
    var len = this.length
    val value = this.toCharArray()

    // The bound is '\t' (9), so '\n' and '\r' remain.
    while (st < len && value[st] <= '\t') {
        st++
    }
    while (st < len && value[len - 1] <= '\t') {
        len--
    }
    return if (st > 0 || len < this.length) this.substring(st, len) else this
}

/**
 * Null or empty text falls back to str, while a blank string such as " " is returned as is, unlike
 * default_.
 */
fun String?.default(str: String = ""): String {
    if (this == null) {
        return str
    }
    return if (this.isEmpty()) str else this

}

/**
 * Like default, but a blank string (only whitespace) also falls back to str.
 */
fun String?.default_(str: String = ""): String = if (this.isNullOrBlank()) str else this

/**
 * Null gives false through the elvis operator; only a non-empty string gives true.
 */
fun String?.isNotNullOrEmpty() = this?.isEmpty()?.not() ?: false

fun String.toHalfWidth(): String {
    val c = toCharArray()
    for (i in c.indices) {
        // The ideographic space U+3000 becomes an ASCII space. Full-width forms U+FF01 to U+FF5E
        // shift down by 0xFEE0 to ASCII 0x21 to 0x7E, so U+FF21 becomes "A" (0x41). All other
        // characters are copied unchanged.
        if (c[i].code == 0x3000) {
            c[i] = ' '
        } else if (c[i].code in 0xFF01..0xFF5E) {
            c[i] = (c[i].code - 0xfee0).toChar()
        }
    }
    return String(c)
}
