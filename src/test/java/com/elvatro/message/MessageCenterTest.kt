/*
 * Drives the message centre screen under Robolectric against the shared StubServer store. The
 * tests cover three things: the group list with its unread counts, following an order message to
 * its order's detail, and a coupon message whose coupon has no end time. Each test creates or
 * signs in a member while holding the store's lock, so the user count that makes the ids unique
 * cannot change between reading it and adding the user. The activity is then built, and settle
 * polls until the RecyclerView has laid out its rows. Taps hand off to the next screen through the
 * started-activity queue, which is drained just before each tap.
 */
package com.elvatro.message

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.common.ext.lastClickTime
import com.elvatro.common.util.CacheUtil
import com.elvatro.message.activity.MessageCenterActivity
import com.elvatro.message.activity.MessageServiceNotificationActivity
import com.elvatro.message.adapter.MessageCenterHeadAdapter
import com.elvatro.order.OrderListDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.Store
import stubserver.StubServer
import com.elvatro.main.PHONE
import com.elvatro.main.assertReachable
import com.elvatro.main.awaitStarted
import com.elvatro.main.nextStarted
import com.elvatro.main.settle
import com.elvatro.main.signInAs
import com.elvatro.main.textIn

/** The message centre for a member of their own against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MessageCenterTest {

    /**
     * One store is shared across test classes through StubServer.shared(), so every change to it
     * below is made while synchronized on it.
     */
    private val store = StubServer.shared().store()

    @Test
    fun theCentreShowsTheGroupsWithTheirUnreadCounts() {
        synchronized(store) {
            // The current user count keeps the id and phone unique: with 7 users, the %04d pad
            // turns the phone into 13500000007.
            val n = store.users.size
            val u = store.user("msg$n", "1350000%04d".format(n), "Msg#$n", "吴九", "九号五金", "2")
            // Unread counts are keyed by group type, and the group with no entry is expected to
            // show 0 below.
            u.unread.putAll(mapOf("ORDER" to 4, "SYSTEM" to 1))
            CacheUtil.saveToken(store.issueToken(u))
        }
        val app = RuntimeEnvironment.getApplication()
        val a = Robolectric.buildActivity(MessageCenterActivity::class.java, Intent(app, MessageCenterActivity::class.java)).setup().get()
        val rv = a.findViewById<RecyclerView>(R.id.rvMessage)
        // Waits for the adapter to be set and for all three group rows to be laid out, since the
        // list fills only after the server's reply.
        settle { rv.adapter != null && rv.childCount == 3 }

        val groups = (rv.adapter as MessageCenterHeadAdapter).data
        // The expected pairs follow the adapter's order: ORDER's 4 and SYSTEM's 1 come from the
        // map above, and the promotion group falls back to 0.
        assertEquals(listOf("订单消息" to 4, "优惠活动" to 0, "系统通知" to 1), groups.map { it.groupName to it.unReadCount })
        assertEquals(3, rv.childCount)
    }

    @Test
    @Config(qualifiers = PHONE)
    fun anOrderMessageOpensThatOrdersDetail() {
        signInAs(store, "13800000001")
        val app = RuntimeEnvironment.getApplication()
        val centre = Robolectric.buildActivity(MessageCenterActivity::class.java, Intent(app, MessageCenterActivity::class.java)).setup().get()
        val groups = centre.findViewById<RecyclerView>(R.id.rvMessage)
        settle { groups.childCount == 3 }
        // single fails if no row, or more than one row, holds the order group's title.
        val orders = (0 until groups.childCount).map(groups::getChildAt).single { textIn(it, "订单消息") != null }
        assertReachable(orders)
        while (nextStarted() != null) Unit // screens other tests started
        orders.performClick()
        // The intent the centre started is handed to a freshly built activity, because Robolectric
        // records started activities but does not launch them.
        val list = Robolectric.buildActivity(MessageServiceNotificationActivity::class.java, awaitStarted()).setup().get()

        val rows = list.findViewById<RecyclerView>(R.id.serviceList)
        var row: View? = null
        // The row is captured inside the settle predicate, so the later checks use the exact view
        // that matched once the list loaded.
        settle { (0 until rows.childCount).map(rows::getChildAt).firstOrNull { textIn(it, "您的订单O20240002已付款，等待发货") != null }?.also { row = it } != null }
        assertReachable(row!!)
        lastClickTime = 0 // the taps' shared throttle
        row!!.performClick()
        val detail = awaitStarted()
        // The detail screen is identified by its class, and the order by the displayNumber extra
        // carried over from the message.
        assertEquals(OrderListDetailActivity::class.java.name, detail?.component?.className)
        assertEquals("O20240002", detail?.getStringExtra("displayNumber"))
    }

    @Test
    @Config(qualifiers = PHONE)
    fun aCouponMessageWithoutAnEndTimeShowsTheCouponAsActive() {
        // The block returns the formatted phone, so that signInAs can sign in this fresh member
        // after the lock is released.
        val phone = synchronized(store) {
            val n = store.users.size
            val u = store.user("msg$n", "1350000%04d".format(n), "Msg#$n", "吴九", "九号五金", "2")
            u.messages.add(Store.Msg("PROMOTION", "电动工具节", "全场9折券可领取", System.currentTimeMillis(), "4", "C2")) // a coupon not held: no end time
            "1350000%04d".format(n)
        }
        signInAs(store, phone)
        val app = RuntimeEnvironment.getApplication()
        val centre = Robolectric.buildActivity(MessageCenterActivity::class.java, Intent(app, MessageCenterActivity::class.java)).setup().get()
        val groups = centre.findViewById<RecyclerView>(R.id.rvMessage)
        settle { groups.childCount == 3 }
        while (nextStarted() != null) Unit // screens other tests started
        lastClickTime = 0 // the taps' shared throttle
        (0 until groups.childCount).map(groups::getChildAt).single { textIn(it, "优惠活动") != null }.performClick()
        val list = Robolectric.buildActivity(MessageServiceNotificationActivity::class.java, awaitStarted()).setup().get()

        val rows = list.findViewById<RecyclerView>(R.id.serviceList)
        var row: View? = null
        settle { (0 until rows.childCount).map(rows::getChildAt).firstOrNull { textIn(it, "全场9折券可领取") != null }?.also { row = it } != null }
        // The finish marker is expected to be INVISIBLE, hidden but keeping its space, rather than
        // GONE or shown.
        assertEquals(View.INVISIBLE, row!!.findViewById<View>(R.id.tvFinish).visibility)
    }
}
