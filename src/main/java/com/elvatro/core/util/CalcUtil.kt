/*
 * Collects stateless helpers for screen and view sizes, dp/px conversion, string-based decimal
 * arithmetic and comparison, money and count display formats, date and elapsed-time text, an image
 * aspect-ratio lookup over HTTP, and digit coloring in text. Each decimal helper goes through
 * toSafeBigDecimal, which turns null, empty or unparsable text into zero and truncates to
 * decimalPlace. All arithmetic therefore runs on truncated operands. The shared state is the
 * display metrics, read once when the object initializes, plus the millisecond constants used by
 * getTimeAgo. No call order is required.
 */
package com.elvatro.core.util

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.View

import com.elvatro.core.base.BaseApp

import java.math.BigDecimal
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.URL
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A Kotlin object has one instance, created on first access, and the property initializers run
 * then.
 */
object CalcUtil {
    /**
     * Comes from system-wide Resources, not an activity context, and is never refreshed
     * afterwards; when it is null the getters fall back to 0 for sizes and density 1 for
     * conversions.
     */
    private val sMetrics: DisplayMetrics? = Resources.getSystem().displayMetrics
    private const val SECOND_MILLIS = 1000
    private const val MINUTE_MILLIS: Int = 60 * SECOND_MILLIS
    /**
     * 3,600,000 ms; getTimeAgo compares elapsed time against multiples of this and of
     * MINUTE_MILLIS.
     */
    private const val HOUR_MILLIS: Int = 60 * MINUTE_MILLIS

    const val TAG = "CalcUtil"

    /**
     * 获取屏幕宽度
     */
    fun getScreenWidth(): Int {
        return sMetrics?.widthPixels ?: 0
    }

    /**
     * 获取屏幕高度
     */
    fun getScreenHeight(): Int {
        return sMetrics?.heightPixels ?: 0
    }

    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(): Int {
        // Looks up the framework dimen by name; if getIdentifier returns 0, getDimensionPixelSize
        // throws Resources.NotFoundException to the caller.
        val res: Int = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        return Resources.getSystem().getDimensionPixelSize(res)
    }

    /**
     * 获取view高度
     */
    fun getViewHeight(anchor: View): Int {
        // Uses layout positions, so the result is 0 until the view has been laid out.
        return anchor.bottom - anchor.top
    }

    /**
     * 获取view宽度
     */
    fun getViewWidth(anchor: View): Int {
        return anchor.right - anchor.left
    }

    /**
     * px转 dp
     * @param pxValue
     * @return
     */
    fun px2dp(pxValue: Float): Int {
        // Adding 0.5 before toInt truncation rounds positive results to nearest, e.g. 3 px at
        // density 2.0 gives 1.5 + 0.5 = 2; -3 px gives -1.5 + 0.5 = -1.0, so -1.
        return (pxValue / (sMetrics?.density ?: 1f) + 0.5f).toInt()
    }

    /**
     * dp转px
     */
    fun dp2px(dipValue: Float): Int {
        return (dipValue * (sMetrics?.density ?: 1f) + 0.5f).toInt()
    }

    /**
     * px2sp
     */
    fun px2sp(pxValue: Float): Int {
        // Divides by density, not scaledDensity, so it matches px2dp and ignores the user's font
        // scale.
        return (pxValue / (sMetrics?.density ?: 1f) + 0.5f).toInt()
    }

    /**
     * sp2px
     */
    fun sp2px(spValue: Float): Int {
        return (spValue * (sMetrics?.density ?: 1f) + 0.5f).toInt()
    }

    /**
     * Never throws on bad text: null, empty or unparsable input (including " 1" with a space)
     * becomes zero. Every result has scale decimalPlace and is truncated toward zero, e.g.
     * "12.345" gives 12.34 and "-1.239" gives -1.23.
     */
    fun toSafeBigDecimal(str: String?, decimalPlace: Int = 2): BigDecimal {
        var bigdec: BigDecimal = BigDecimal.ZERO
        if (str != null && str.isNotEmpty()) {
            bigdec = try {
                BigDecimal(str)
            } catch (e: Exception) {
                BigDecimal.ZERO
            }
        }
        return toBigDecimal(bigdec, decimalPlace)
    }

    /**
     * 安全的防止bigdecimal为null 做处理
     *
     * @param bigdec
     * @param decimalPlace 要保留的小数位数，默认为2，多余位数向下舍去
     * @return
     */
    fun toBigDecimal(bigdec: BigDecimal?, decimalPlace: Int = 2): BigDecimal {
        return if (bigdec != null) {
            // setScale pads as well as truncates, so 5 at two places becomes 5.00.
            bigdec.setScale(decimalPlace, RoundingMode.DOWN)
        } else BigDecimal.ZERO
    }

    /**
     * 取最大公约数
     *
     * @param a
     * @param b
     * @return
     */
    tailrec fun gcd(a: Int, b: Int): Int {
        // Euclid's algorithm; tailrec makes it a loop. gcd(12, 18) runs gcd(18, 12), gcd(12, 6),
        // gcd(6, 0) and returns 6. The sign follows Kotlin's remainder, e.g. gcd(4, -6) returns
        // -2.
        return if (b == 0) a else gcd(b, a % b)
    }

    /**
     * 两个String 相加 decimalPlace
     */
    fun add(num: String, numTo: String, decimalPlace: Int = 2): String {
        // Both operands are truncated before adding, so add("1.005", "2.009") is 1.00 + 2.00 =
        // "3.00".
        return toSafeBigDecimal(num, decimalPlace).add(toSafeBigDecimal(numTo, decimalPlace)).toPlainString()
    }

    /**
     * 两个String 相减 decimalPlace
     */
    fun sub(num: String, numTo: String, decimalPlace: Int = 2): String {
        // Truncation happens before subtracting, so sub("1.009", "0.001") is 1.00 - 0.00 = "1.00".
        return toSafeBigDecimal(num, decimalPlace).subtract((toSafeBigDecimal(numTo, decimalPlace))).toPlainString()
    }

    /**
     * 两个String 相乘 decimalPlace
     */
    fun mul(num: String, numTo: String, decimalPlace: Int = 2): String {
        // BigDecimal.multiply adds the scales, so the result has 2 × decimalPlace places, e.g.
        // mul("1.5", "2") is 1.50 × 2.00 = "3.0000".
        return toSafeBigDecimal(num, decimalPlace).multiply(toSafeBigDecimal(numTo, decimalPlace)).toPlainString()
    }

    /**
     * 两个String 相除 decimalPlace
     *
     */
    fun div(num: String, numTo: String, decimalPlace: Int = 2): String {
        // An exact quotient is truncated to decimalPlace, e.g. div("1", "4") is 1.00 / 4.00 =
        // 0.25, giving "0.25".
        return try {
            // The check uses the truncated divisor, so "0.009" or "abc" count as zero at two
            // places; that path logs and returns "0".
            if (toSafeBigDecimal(numTo, decimalPlace).compareTo(BigDecimal.ZERO) == 0) {
                LoggerUtil.d("div: 被除数不能为0")
                BigDecimal.ZERO.toPlainString()
            } else {
                toBigDecimal(
                    toSafeBigDecimal(num, decimalPlace).divide(toSafeBigDecimal(numTo, decimalPlace)),
                    decimalPlace
                ).toPlainString()
            }
        }catch (e: Exception){
            // A quotient with no exact decimal form, such as 1 by 3, makes the divide above throw
            // ArithmeticException. Control then lands here and divides the truncated operands to
            // decimalPlace, truncated DOWN, e.g. "0.33" at 2 places. Anything this call throws
            // reaches the caller.
            toSafeBigDecimal(num, decimalPlace).divide(
                toSafeBigDecimal(numTo, decimalPlace), decimalPlace, RoundingMode.DOWN
            ).toPlainString()
        }
    }

    /**
     * Parses with the BigDecimal constructor, so null-safety does not apply and unparsable text
     * throws NumberFormatException. Rounds HALF_UP instead of truncating, e.g. "2" / "3" at scale
     * 2 gives "0.67". A zero denominator returns "0".
     */
    fun divideStrings(numerator: String, denominator: String, scale: Int = 2): String {
        val num = BigDecimal(numerator)
        val denom = BigDecimal(denominator)

        // 处理除数为零的情况
        if (denom.compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO.toPlainString()
        }

        return num.divide(denom, scale, RoundingMode.HALF_UP).toPlainString()
    }
    /**
     * 比较前面两个String 大于 就为true
     * @param num
     * @param numTo
     * @return
     */
    fun toGreaterIf(num: String, numTo: String, decimalPlace: Int = 2): Boolean {
        // Compares truncated values, so toGreaterIf("1.009", "1") compares 1.00 with 1.00 and
        // returns false.
        return toSafeBigDecimal(num, decimalPlace).compareTo(toSafeBigDecimal(numTo, decimalPlace)) > 0
    }

    /**
     * 比较前面两个String 小于 就为true
     * @param num
     * @param numTo
     * @return
     */
    fun toLessIf(num: String, numTo: String, decimalPlace: Int = 2): Boolean {
        return toSafeBigDecimal(num, decimalPlace).compareTo(toSafeBigDecimal(numTo, decimalPlace)) < 0
    }

    /**
     * 比较两个String 等于 就为true
     * @param num
     * @param numTo
     * @return
     */
    fun toEqualIf(num: String, numTo: String, decimalPlace: Int = 2): Boolean {
        // Both sides have scale decimalPlace after truncation, so equals agrees with compareTo
        // here, e.g. "1" and "1.0" both become 1.00 and are equal.
        return toSafeBigDecimal(num, decimalPlace) == toSafeBigDecimal(numTo, decimalPlace)
    }

    /**
     * 比较String为0 为0就 true
     * @param num
     * @return
     */
    fun toIsZero(num: String, decimalPlace: Int = 2): Boolean {
        // "", "abc" and "0.004" all count as zero at two places.
        return toSafeBigDecimal(num, decimalPlace).compareTo(BigDecimal.ZERO) == 0
    }


    /**
     * 获取 系统当前时间
     * @param format
     */
    fun getCurrentDateStr(format: String = "yyyy-MM-dd"): String {
        // API 26 and later use java.time with the default locale. Older versions use
        // SimpleDateFormat with Locale.CHINA. Both use the device time zone, so text fields such
        // as month names can differ by API level.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDateTime.now()
                .format(DateTimeFormatter.ofPattern(format))
        } else {
            val simpleDateFormat = SimpleDateFormat(format, Locale.CHINA)
            simpleDateFormat.format(Date(System.currentTimeMillis()))
        }
    }
    fun getServiceDateStr(format: Long): String {
        val date = Date(format)
        // Uses the device's default locale and time zone, with millisecond precision.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
        val stime = dateFormat.format(date)
        return stime
    }
    /**
     * 获取系统时间戳
     */
    fun getCurrentDateLong(): Long {
        return System.currentTimeMillis()
    }

    /**
     * 获取当前时间的GMT格式字符串
     * */
    fun getCurrentGMTDateStr(): String {
        //设置转换的日期格式和时区
        val sdf = SimpleDateFormat("EEE,dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
        //时区定义并进行时间获取
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        // Formats the current instant in GMT with US-English day and month names. The output has
        // no space after the comma, as the pattern specifies.
        val gcutDate = Date()
        return sdf.format(gcutDate)
    }

    /**
     * 获取时间
     * @param data
     * @param format
     * @return
     */
    fun getDateStr(data: Any, format: String = "yyyy-MM-dd"): String {
        // Only Date and Long are formatted; any other type, including Int or String, returns an
        // empty string. Time zone is the device default.
        if (data is Date) {
            val simpleDateFormat = SimpleDateFormat(format, Locale.CHINA)

            return simpleDateFormat.format(data)
        } else if (data is Long) {
            val simpleDateFormat = SimpleDateFormat(format, Locale.CHINA)
            val date = Date()
            date.time = data
            return simpleDateFormat.format(date)
        }
        return ""
    }

    /**
     * 获取时间
     */
    fun getDateLong(data: Any, format: String = "yyyy-MM-dd"): Long? {
        // A String that does not match format makes parse throw ParseException to the caller.
        // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll
        // over. Types other than Date or String return 0.
        if (data is Date) {
            return data.time;
        } else if (data is String) {
            val dateFormat = SimpleDateFormat(format, Locale.CHINA)
            val parse = dateFormat.parse(data)
            return parse?.time
        }
        return 0
    }

    /**
     * 日期得到时间段
     * @param startTime
     * @param endTime
     * @return
     */
    fun getDatePeriod(startTime: Long, endTime: Long): TimePeriodBean? {
        // Returns null when start is after end. Equal times return a TimePeriodBean built with no
        // arguments.
        if (startTime > endTime) {
            LoggerUtil.d("开始时间不得大于结束时间")
            return null
        }
        if (startTime == endTime) return TimePeriodBean()

        //  1天=24小时=1440分钟=86400秒=86400000毫秒
        val different = endTime - startTime
        try {
            // Each unit subtracts the larger units already counted, so only remainders are kept.
            // 90,061,000 ms gives day 1, hour 25 - 24 = 1, minute 1501 - 1440 - 60 = 1, second 1.
            // DecimalFormat("00") pads to two digits without capping, so 123 days prints "123".
            val day = different / (24 * 3600 * 1000)
            val hour = different / (3600 * 1000) - day * 24
            val minute = different / (60 * 1000) - day * 24 * 60 - hour * 60
            val second = different / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60
            val df: DecimalFormat = DecimalFormat("00")
            return TimePeriodBean(
                df.format(day), df.format(hour), df.format(minute), df.format(second)
            )
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return TimePeriodBean()
    }

    /**
     * 获取距今的时间描述
     *
     * @param times         时间
     */
    fun getTimeAgo(times: Long): String {
        var times = times
        // Values below 10^12 are treated as seconds and scaled to milliseconds, so a ten-digit
        // Unix timestamp is accepted.
        if (times < 1000000000000L) {
            times *= 1000
        }
        val now: Long = System.currentTimeMillis()

        // Future or non-positive times give "未知时间".
        if (times > now || times <= 0) {
            return "未知时间"
        }
        val diff: Long = now - times
        var suffix = ""
        // Thresholds are elapsed time, not calendar days. Under 60 s gives "刚刚", under 2 min
        // "1分钟前", and under 50 min whole minutes, e.g. 125,000 ms gives "2分钟前". From 50 to 89 min
        // the text is "1小时前". Under 24 h gives whole hours (150 min gives "2小时前"), and 24 to 48 h
        // gives "昨天".
        suffix = if (diff < MINUTE_MILLIS) {
            "刚刚"
        } else if (diff < 2 * MINUTE_MILLIS) {
            "1分钟前"
        } else if (diff < 50 * MINUTE_MILLIS) {
            "${(diff / MINUTE_MILLIS)}分钟前"
        } else if (diff < 90 * MINUTE_MILLIS) {
            "1小时前"
        } else if (diff < 24 * HOUR_MILLIS) {
            "${(diff / HOUR_MILLIS)}小时前"
        } else if (diff < 48 * HOUR_MILLIS) {
            "昨天"
        } else {
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTime(Date(times))
            // Beyond 48 hours only the weekday is shown in the device calendar, with no week
            // offset; the else branch covers SUNDAY.
            when (calendar.get(Calendar.DAY_OF_WEEK)) {
                Calendar.MONDAY -> "周一"
                Calendar.TUESDAY -> "周二"
                Calendar.WEDNESDAY -> "周三"
                Calendar.THURSDAY -> "周四"
                Calendar.FRIDAY -> "周五"
                Calendar.SATURDAY -> "周六"
                else -> "周日"
            }
        }
        return suffix
    }

    /**
     * 某段时间后活动开始 还是活动进行中 还是活动结束
     *
     * @param activityStartTime '2023-06-20 10:00:00'
     * @param activityEndTime '2023-06-20 10:00:00'
     */
    fun activityTimeStatus(activityStartTime: String, activityEndTime: String): ActivityTimeStatusBean {
        val now = getCurrentDateLong()
        // getDateLong runs twice per value. The 0 fallback only applies when it returns null; text
        // not matching "yyyy-MM-dd HH:mm:ss" throws from parse instead.
        val startTime: Long =
            if (getDateLong(activityStartTime, "yyyy-MM-dd HH:mm:ss") != null) getDateLong(
                activityStartTime, "yyyy-MM-dd HH:mm:ss"
            )!! else 0
        val endTime: Long =
            if (getDateLong(activityEndTime, "yyyy-MM-dd HH:mm:ss") != null) getDateLong(
                activityEndTime, "yyyy-MM-dd HH:mm:ss"
            )!! else 0
        val activityTimeStatusBean = ActivityTimeStatusBean()
        // Type 1 means now is past the end; type 2 means now is strictly after start and before
        // end. Otherwise, time until start over 24 h gives type 3 and under 24 h gives type 4,
        // both storing the remaining ms. Exactly 24 h sets neither. When now equals start, type 4
        // is set with time 0.
        if (now > endTime) {
            activityTimeStatusBean.type = 1
        } else if (now < endTime && now >= startTime + 1) {
            activityTimeStatusBean.type = 2
        } else {
            val time = startTime - now
            if (time > 24 * 60 * 60 * 1000) {
                activityTimeStatusBean.type = 3
                activityTimeStatusBean.time = time
            } else if (time < 24 * 60 * 60 * 1000) {
                activityTimeStatusBean.type = 4
                activityTimeStatusBean.time = time
            }
        }
        return activityTimeStatusBean
    }

    /**
     * 判断两个时间戳 是否同一天
     */
    fun isSameDay(date1: Long, date2: Long): Boolean {
        // Compares "yyyy-MM-dd" strings in the device time zone, so two instants one hour apart
        // across local midnight are different days.
        if (getDateStr(date1) == getDateStr(date2)) {
            return true
        }
        return false
    }

    /**
     * 获取天时分秒
     */
    fun getDatePeriod(times: Long): TimePeriodBean {
        // Milliseconds are truncated to whole seconds first, so 1,999 ms counts as 1 second.
        val df: DecimalFormat = DecimalFormat("00")
        var time = times / 1000
        // 按天取余后剩下的秒数
        val dayRemainder = time % (24 * 60 * 60)
        // Because 86,400 is a multiple of 3,600, this equals the seconds past the hour within the
        // leftover day too.
        var second = time % (60 * 60)
        var day = 0L
        var hour = 0L
        var minute = 0L

        if (time >= 24 * 60 * 60) {
            day = time / (24 * 60 * 60)
            //不能整除天 除去天数后剩下小时数
            if (dayRemainder != 0L) {
                val subTime = time - (day * 24 * 3600)
                // For a leftover of at least one hour, hours come from the leftover and minutes
                // and seconds from the seconds past the hour. 90,061,000 ms gives time 90,061 and
                // day 1. The leftover 3,661 gives hour 1, then second 61 gives minute 1 and second
                // 1.
                if (subTime in 60 * 60..<60 * 60 * 24) {
                    hour = subTime / 3600
                    if (second != 0L) {
                        if (second >= 60) {
                            minute = second / 60
                            second %= 60
                            if (second == 0L) second = 0
                        } else if (second < 60) {
                            minute = 0
                        } else {
                            minute = 0
                            second = 0
                        }
                    } else {
                        minute = 0
                        second = 0
                    }
                }else if (subTime < 60 * 60){
                    minute = subTime / 60
                    second = subTime % 60
                    if (second == 0L) second = 0
                    hour=0
                }else{
                    minute = 0
                    hour = 0
                    second = 0
                }
            } else {
                minute = 0
                hour = 0
                second = 0
            }
        } else if (time >= 60 * 60 && time < 60 * 60 * 24) {
            hour = time / (60 * 60)
            if (second != 0L) {
                if (second >= 60) {
                    minute = second / 60
                    second %= 60
                    if (second == 0L) second = 0
                } else if (second < 60) {
                    minute = 0
                } else {
                    minute = 0
                    second = 0
                }
            } else {
                minute = 0
                second = 0
            }
        } else if (time < 60 * 60) {
            minute = time / 60
            second = time % 60
            if (second == 0L) second = 0
        } else {
            minute = 0
            hour = 0
            second = 0
        }
        return TimePeriodBean(
            df.format(day),
            df.format(hour),
            df.format(minute),
            df.format(second)
        )
    }

    //大金额的显示格式

    /**
     * 1.金额在1000以内，不换算单位，值保留decimalPlace位小数
     * 2.金额在1000到1万之间，单位为千，保留2位小数
     * 3.金额在1万到1亿之间，单位为万，保留2位小数
     * 4.金额超出1亿后，单位为亿，保留2位小数
     */
    fun getPriceText(price: String, decimalPlace: Int = 2): String {
        // The input is truncated to decimalPlace first. Bands are by absolute value, so -1500
        // becomes "-1.50千".
        val priceBD = toSafeBigDecimal(price, decimalPlace)
        /*
             准备判断条件
         */
        // 一亿
        val yi = BigDecimal(100000000)
        // 一万
        val wan = BigDecimal(10000)

        val qian = BigDecimal(1000)

        return if (
            priceBD.compareTo(yi) < 0
            && priceBD.compareTo(yi.negate()) > 0
        ) {
            if (priceBD.compareTo(wan) < 0 && priceBD.compareTo(wan.negate()) > 0) {
                if (priceBD.compareTo(qian) < 0 && priceBD.compareTo(qian.negate()) > 0) {
                    priceBD.toString()
                } else {
                    // Dividing by a power of ten always terminates, so divide without a scale
                    // cannot throw. The result is truncated to two places, ignoring decimalPlace,
                    // e.g. 1234.56 / 1000 = 1.23456 gives "1.23千".
                    val bigDecimal = priceBD.divide(qian)
                    "${toBigDecimal(bigDecimal)}千"
                }
            } else {
                val bigDecimal = priceBD.divide(wan)
                "${toBigDecimal(bigDecimal)}万"
            }
        } else {
            val bigDecimal = priceBD.divide(yi)
            "${toBigDecimal(bigDecimal)}亿"
        }

    }

    /**
     * 位的显示格式
     * 1.金额在1万以内，不换算单位
     * 2.金额在1万到1亿之间，单位为W（isShowPlus时为W+）
     * 3.金额超出1亿后，单位为Y
     * 换算后保留decimalPlace位小数
     */
    fun getPriceTextW(
        price: String,
        decimalPlace: Int = 2,
        isShowPlus: Boolean = false
    ): String {
        // Below 10,000 in absolute value the truncated value is printed as is, so decimalPlace 0
        // prints "123". Converted values keep decimalPlace, e.g. 123456 / 10000 at two places
        // gives "12.34W".
        val priceBD = toSafeBigDecimal(price, decimalPlace)
        /*
             准备判断条件
         */
        // 一亿
        val yi = BigDecimal(100000000)
        // 一万
        val wan = BigDecimal(10000)

        return if (
            priceBD.compareTo(yi) < 0
            && priceBD.compareTo(yi.negate()) > 0
        ) {
            if (priceBD.compareTo(wan) < 0 && priceBD.compareTo(wan.negate()) > 0) {
                priceBD.toString()
            } else {
                val bigDecimal = priceBD.divide(wan)
                if (isShowPlus) {
                    "${toBigDecimal(bigDecimal, decimalPlace)}W+"
                } else {
                    "${toBigDecimal(bigDecimal, decimalPlace)}W"
                }
            }
        } else {
            val bigDecimal = priceBD.divide(yi)
            "${toBigDecimal(bigDecimal, decimalPlace)}Y"
        }

    }

    /**
     * 位的显示格式
     * 数字在1万到10万之间的，换算为W并显示至小数点后1位加W+，
     * 数字在10万到100万之间的，换算为W并显示至小数点后0位加W+，
     * 数字达到100万的，显示99W+，超出1亿后单位为Y，保留2位小数
     * 向下去除，没有四舍五入
     * 个人主页 用
     * */
    fun getUserPageWPlus(
        price: String,
        decimalPlace: Int = 0
    ): String {
        // The default decimalPlace 0 truncates the input to a whole number before banding.
        val priceBD = toSafeBigDecimal(price, decimalPlace)
        /*
             准备判断条件
         */
        // 一亿
        val yi = BigDecimal(100000000)
        // 一万
        val wan = BigDecimal(10000)

        return if (
            priceBD.compareTo(yi) < 0
            && priceBD.compareTo(yi.negate()) > 0
        ) {
            // 10,000 to under 100,000 keeps one decimal, e.g. 15678 gives 1.5678, printed as
            // "1.5W+". 100,000 to under 1,000,000 keeps none, e.g. 567890 gives "56W+".
            if (priceBD.compareTo(wan) >= 0 && priceBD.compareTo(wan * BigDecimal(10)) < 0) {
                val bigDecimal = priceBD.divide(wan)
                "${toBigDecimal(bigDecimal, 1)}W+"
            } else if (priceBD.compareTo(wan * BigDecimal(10)) >= 0 && priceBD.compareTo(
                    wan * BigDecimal(
                        100
                    )
                ) < 0
            ) {
                val bigDecimal = priceBD.divide(wan)
                "${toBigDecimal(bigDecimal, 0)}W+"
            } else if (priceBD.compareTo(wan * BigDecimal(100)) < 0 && priceBD.compareTo(
                    wan * BigDecimal(
                        -100
                    )
                ) > 0
            ) {
                priceBD.toString()
            } else {
                "99W+"
            }

        } else {
            val bigDecimal = priceBD.divide(yi)
            "${toBigDecimal(bigDecimal, 2)}Y"
        }
    }


    /**
     *    #.## 如果小数部分超过两位，只保留两位；如果不足两位，不补零。
     *    ,### 千位分隔符，例如 1,234.56。
     *    0.00 最小和最大小数位数都设置为两位，保证输出始终有两位小数。
     *    0.0## 至少保留一位小数，最多保留三位。
     *    0.000 强制保留三位小数，不足时补零。
     *    0.### 最多保留三位小数。
     */
    fun getPriceStyle(price: String, decimalPlace: Int = 2): String {
        // DecimalFormat() takes the default locale's symbols, so grouping and decimal separators
        // follow the device, e.g. 1234567.8 gives "1,234,567.8" in English locales.
        val df = DecimalFormat() //格式化设置
        val toVal = toSafeBigDecimal(price, decimalPlace)
        // Grouping by thousands, with at least one integer digit, e.g. 5 gives "5" and 0.5 gives
        // "0.5". Up to five fraction digits are kept with trailing zeros dropped, but input
        // was already truncated to decimalPlace.
        df.applyPattern(",##0.#####")
        return df.format(toVal) // format 方法中实现
    }


    /**
     * 消息红点数量处理
     */
    fun formatRedPointMaxNum(num: Int, max: Int = 999, isShowPlus: Boolean = true): String {
        // Counts below 1 give an empty string; above max, 1200 gives "999+", or "999" when
        // isShowPlus is false.
        val maxNum = max
        //后面的+数变化
        return if (num < 1) {
            ""
        } else if (num <= maxNum) {
            "${num}"
        } else if (isShowPlus){
            "${maxNum}+"
        }else{
            return "${maxNum}"
        }
    }

    /**
     * 得到图片宽高比
     */
    @Throws(Exception::class)
    fun getImgWH(urls: String):Float{
        // Performs blocking network I/O on the calling thread, and Android throws
        // NetworkOnMainThreadException on the main thread. The whole image is downloaded and
        // decoded just to read its size.
        val url = URL(urls)
        val connection = url.openConnection() as HttpURLConnection
        connection.doInput = true
        connection.connect()
        val inputStream = connection.inputStream
        // Network and decoding errors reach the caller; the finally block still closes the stream
        // and disconnects.
        try {
            val bitmap = BitmapFactory.decodeStream(inputStream)
            val width = bitmap.width
            val height = bitmap.height
            bitmap.recycle()
            // 1920x1080 gives about 1.78 and a 1080x1920 portrait image about 0.56.
            return width.toFloat()/height
        } finally {
            inputStream.close()
            connection.disconnect()
        }
    }
/**
 * 将字符串数字部分设置为指定颜色
 * @param str
 * @param stringColor
 */
fun setNumColor(str: String, stringColor: Int): SpannableStringBuilder {
    // stringColor must be a color resource id, resolved through the application context with no
    // theme, not a packed color int.
    val stringBuilder = SpannableStringBuilder(str)
    for (i in str.indices) {
        val charNum = str[i]
        // Each digit or '.' gets its own one-character span, with exclusive bounds so text
        // inserted later at the edges is not colored.
        if (charNum in '0'..'9' || charNum == '.') {
            stringBuilder.setSpan(
                ForegroundColorSpan(BaseApp.appContext.resources.getColor(stringColor, null)),
                i,
                i + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            stringBuilder.setSpan(
                ForegroundColorSpan(BaseApp.appContext.resources.getColor(stringColor, null)),
                i,
                i + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    return stringBuilder
}

}
