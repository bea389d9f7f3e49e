/*
 * Pins down CalcUtil's arithmetic on money strings, the split of a time difference into padded
 * parts, the activity time status, a picture's width-to-height ratio, red-dot count text, and the
 * day formatting of both DateUtil classes. Most checks call the functions directly with fixed
 * inputs; the status check builds its times from the current clock, and the ratio check fetches a
 * picture from the shared StubServer on a worker thread.
 */
package com.elvatro.core

import com.elvatro.core.util.CalcUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CalcUtilTest {

    @Test
    fun moneyIsTruncatedToTwoPlacesBeforeItIsAddedOrMultiplied() {
        // Cut to two places the inputs are 1.11 and 2.22, summing to 3.33; rounding them would
        // give 1.12 + 2.23 = 3.35.
        assertEquals("3.33", CalcUtil.add("1.119", "2.229"))
        // 1.239 is cut to 1.23 and doubled to 2.46, and the result keeps four decimal places.
        assertEquals("2.4600", CalcUtil.mul("1.239", "2"))
        // A divisor below one hundredth gives "0" instead of 5000.
        assertEquals("0", CalcUtil.div("5", "0.001"))
    }

    @Test
    fun datePeriodSplitsADifferenceIntoDaysHoursMinutesSeconds() {
        // 90061000 ms is 90061 s, which is 86400 s (one day) + 3600 s + 60 s + 1 s, so each part
        // is 1, padded to two digits.
        val period = CalcUtil.getDatePeriod(0L, 90061000L)!!
        assertEquals(listOf("01", "01", "01", "01"), listOf(period.day, period.hour, period.minute, period.second))
        // A start after the end gives null rather than a negative period.
        assertNull(CalcUtil.getDatePeriod(2L, 1L))
    }

    @Test
    fun activityTimeStatusTellsEndedRunningAndHowFarTheStartIs() {
        val now = System.currentTimeMillis()
        fun status(startOffset: Long, endOffset: Long) =
            CalcUtil.activityTimeStatus(format(now + startOffset), format(now + endOffset)).type
        val hour = 3600_000L
        // Start and end both in the past give 1; a range around now gives 2; a start two days away
        // gives 3 and a start one hour away gives 4.
        assertEquals(1, status(-3 * hour, -hour))
        assertEquals(2, status(-hour, hour))
        assertEquals(3, status(48 * hour, 50 * hour))
        assertEquals(4, status(hour, 2 * hour))
    }

    @Test
    fun theWidthToHeightRatioOfAPictureKeepsItsFraction() {
        // the picture code the stand-in server draws is 120x48
        val url = StubServer.shared().store().base + "v0.2/captcha/ratio"
        val worker = Executors.newSingleThreadExecutor()
        try {
            // Run off the test thread with a 30 second cap on the wait for the download.
            val ratio = worker.submit<Double> { CalcUtil.getImgWH(url).toDouble() }.get(30, TimeUnit.SECONDS)
            // 120 / 48 = 2.5; whole-number division would give 2.
            assertEquals(2.5, ratio, 0.001)
        } finally {
            worker.shutdown()
        }
    }

    @Test
    fun redPointCountIsCappedWithAPlus() {
        // Zero gives an empty text, and 1000 passes the default cap of 999, so it shows "999+".
        assertEquals("", CalcUtil.formatRedPointMaxNum(0))
        assertEquals("999+", CalcUtil.formatRedPointMaxNum(1000))
        // With a cap of 99 and false as the third argument, 120 shows as "99" with no plus sign.
        assertEquals("99", CalcUtil.formatRedPointMaxNum(120, 99, false))
    }

    private fun format(time: Long) =
        java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(time)

    @Test
    fun aDateTimeTextIsFormattedAsItsDay() {
        // The time of day is dropped and the date is written with year, month and day markers.
        assertEquals("2024年03月05日", com.elvatro.core.util.DateUtil.format("2024-03-05 18:30:00"))
    }

    @Test
    fun theCommonDateUtilFormatsADateTimeTextAsItsDay() {
        // The common module's DateUtil must give the same text as the core one for the same input.
        assertEquals("2024年03月05日", com.elvatro.common.util.DateUtil.format("2024-03-05 18:30:00"))
    }
}
