/*
 * Checks that the plus control on a buy-again goods row raises its quantity by one. signIn creates
 * a fresh member under the store's lock, saves their token, routes to this test's application and
 * resets the click throttle. The test then seeds a done order of 4 of goods 1005 and opens the
 * screen for it. It measures and lays out the list by hand, then taps plus and idles the looper
 * before reading the bean.
 */
package com.elvatro.order

import android.content.Intent
import android.os.Looper
import android.view.View
import com.elvatro.common.ext.lastClickTime
import com.elvatro.common.util.CacheUtil
import com.elvatro.order.entity.BuyAgainOkBean
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.Store
import stubserver.StubServer
import com.elvatro.main.settle
import com.elvatro.main.routerOnThisTestsApp
import com.elvatro.main.PHONE
import com.elvatro.main.assertReachable

/** The buy-again screen's rows, for a member of their own. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class AgainBuyRowsTest {

    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var me: Store.User

    @Before
    fun signIn() {
        synchronized(store) {
            val n = store.users.size
            // The user count keeps the id and phone unique across tests.
            me = store.user("again$n", "1361000%04d".format(n), "Again#$n", "王五", "五号五金", "2")
            CacheUtil.saveToken(store.issueToken(me))
        }
        routerOnThisTestsApp()
        lastClickTime = 0
    }

    @Test
    fun aRowsPlusAddsOneLotToItsQuantity() {
        val o = synchronized(store) {
            Store.Order("O" + (20249001 + store.orders.size), me.id, "done", mutableMapOf("1005" to 4)).also { store.orders.add(it) }
        }
        val intent = Intent(app, OrderAgainBuyActivity::class.java).putExtra("showType", "1").putExtra("displayNumber", o.id)
        val activity = Robolectric.buildActivity(OrderAgainBuyActivity::class.java, intent).setup().get()
        // Waits for the single row of the seeded order.
        settle { activity.baseMultipleLayoutBeanList.size == 1 }
        val list = activity.binding.rvGoods
        // Laying out the list by hand at 1080 by 1920 binds the first row and gives it a size
        // before it is looked up and checked for reachability.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        val plus = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.elvatro.library_multiple_layout.R.id.tvAdd)
        assertReachable(plus)
        plus.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // 4 ordered plus one gives 5, held as a string in the bean.
        assertEquals("5", (activity.baseMultipleLayoutBeanList[0] as BuyAgainOkBean).buyNum)
    }
}
