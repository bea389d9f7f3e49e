/*
 * Holds day, hour, minute and second as strings defaulting to "00"; each Int getter throws
 * NumberFormatException on non-numeric text.
 */
package com.elvatro.core.util

data class TimePeriodBean(
    var day: String="00",
    var hour: String="00",
    var minute: String="00",
    var second: String="00"
) {
    fun getDayInt() = day.toInt()
    fun getHourInt() = hour.toInt()
    fun getMinuteInt() = minute.toInt()
    fun getSecondInt() = second.toInt()
}
