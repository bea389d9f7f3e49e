/*
 * Opens the coupon centre as a newly issued user, taps its record entry and follows the intent it
 * starts into the history-record screen, which must then lay out with LinearLayout parameters on
 * its status-bar view. Before each test the router is set up for this test's application and the
 * shared click throttle is cleared, since a throttled tap would start nothing. Intents that
 * earlier tests left behind are drained first, so the intent awaited after the tap is the one this
 * tap started.
 */
package com.elvatro.common

import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import com.elvatro.common.ext.lastClickTime
import com.elvatro.common.util.CacheUtil
import com.elvatro.coupon.CouponCenterActivity
import com.elvatro.coupon.CouponHistoryRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import com.elvatro.main.settle
import com.elvatro.main.awaitStarted
import com.elvatro.main.routerOnThisTestsApp

/** Screens that their layouts made crash on open, each opened from its entry. */
@RunWith(RobolectricTestRunner::class)
class LayoutCrashTest {

    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        routerOnThisTestsApp()
        lastClickTime = 0 // the taps' shared throttle, which a tap of another test may have just set
    }

    @Test
    fun theCouponCentresUseRecordOpens() {
        // Locked on the shared store because other tests may add users at the same time; the
        // current user count keeps the name and mobile unique, e.g. n = 7 gives mobile
        // "13721000007".
        synchronized(store) {
            val n = store.users.size
            CacheUtil.saveToken(store.issueToken(store.user("layout$n", "1372100%04d".format(n), "Layout#$n", "周九", "九号五金", "2")))
        }
        val centre = Robolectric.buildActivity(CouponCenterActivity::class.java, Intent(app, CouponCenterActivity::class.java)).setup().get()
        // nextStartedActivity removes one queued intent per call, so the loop empties the queue
        // before the tap.
        while (shadowOf(app).nextStartedActivity != null) Unit // screens other tests started
        centre.binding.tvCouponRecord.performClick()
        val next = awaitStarted()
        assertEquals(CouponHistoryRecordActivity::class.java.name, next!!.component?.className)

        // setClass points the router's intent at the record activity class, so the screen is built
        // with whatever extras the intent carries.
        val record = Robolectric.buildActivity(CouponHistoryRecordActivity::class.java, next!!.setClass(app, CouponHistoryRecordActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle() // its first layout pass
        // The status-bar view's layout parameters must be of the LinearLayout kind after the first
        // layout pass.
        assertTrue(record.binding.viewStatusBar.layoutParams is LinearLayout.LayoutParams)
    }
}
