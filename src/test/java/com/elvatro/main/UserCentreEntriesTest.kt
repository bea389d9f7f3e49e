/*
 * Signs in the account 13800000001, builds the home, taps its 我的 tab and checks what that tab's
 * lists show and open. userTab does the sign-in, waits for the bottom tabs and picks 我的 by its
 * label; texts reads one TextView from each drawn child of a list. Each test then waits on the
 * user fragment's views, drains earlier starts, taps, and checks the next started intent.
 */
package com.elvatro.main

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.coupon.CouponCenterActivity
import com.elvatro.library_multiple_layout.bean.coupon.CouponMineObtainedPlatformBean
import com.elvatro.main.activity.MainOuterActivity
import com.elvatro.main.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The 我的 tab's row of entries and its 客服 row for a signed-in member. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class UserCentreEntriesTest {

    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Reads drawn children only, not the adapter's data, so a row scrolled out of view is absent.
     */
    private fun texts(list: RecyclerView, id: Int) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    /** The 我的 tab of the demo member, tapped. */
    private fun userTab(): MainOuterActivity {
        signInAs(store, "13800000001")
        val activity = Robolectric.buildActivity(MainOuterActivity::class.java, Intent(app, MainOuterActivity::class.java)).setup().get()
        val tabs = activity.binding.rvMainOuterBottom
        settle { tabs.childCount > 0 }
        // indexOf gives -1 if no tab has that label, and getChildAt(-1) returns null, so the
        // reachability check then fails.
        val tab = tabs.getChildAt(texts(tabs, R.id.tvItemOuterTabName).indexOf("我的"))
        assertReachable(tab)
        tab.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theUserTabDrawsAllSevenEntries() {
        val activity = userTab()
        val tools = activity.viewModel.fragmentUser!!.binding.rvMyTools
        // Waits for all seven items and at least four drawn, since a narrow screen may draw fewer
        // than seven.
        settle { (tools.adapter?.itemCount ?: 0) == 7 && tools.childCount >= 4 }
        assertEquals(7, tools.adapter!!.itemCount)
        // side by side from the left (the list scrolls sideways when the screen holds fewer)
        val shown = texts(tools, com.elvatro.user.R.id.userCommonTabName)
        assertTrue(shown.toString(), shown.size >= 4)
        // take(shown.size) compares only as many labels as are drawn, in order from the first.
        assertEquals(listOf("收货地址", "我的收藏", "浏览记录", "意见反馈", "帮助中心", "开发票", "我要询货").take(shown.size), shown)

        // 客服 shows the picture the stand-in serves (identityKF's img/kf.png) and opens the page of its link (callUs)
        val user = activity.viewModel.fragmentUser!!.binding
        settle { user.ivCustomer.drawable is BitmapDrawable }
        assertTrue(user.ivCustomer.drawable is BitmapDrawable)
        routerOnThisTestsApp()
        while (nextStarted() != null) Unit
        assertReachable(user.llCustomer)
        user.llCustomer.performClick()
        val web = awaitStarted()!!
        assertEquals(listOf(WebActivity::class.java.name, store.base + "h5/kf"), listOf(web.component?.className, web.getStringExtra("url")))
    }

    @Test
    fun theCouponsAssetOpensTheMembersCoupons() {
        val money = userTab().viewModel.fragmentUser!!.binding.rvMoney
        settle { money.childCount == 3 }
        val coupons = money.getChildAt(texts(money, com.elvatro.user.R.id.tvName).indexOf("优惠券"))
        assertReachable(coupons)
        while (nextStarted() != null) Unit
        coupons.performClick()
        val started = awaitStarted()!!
        assertEquals(CouponCenterActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(CouponCenterActivity::class.java, started).setup().get()
        // Held coupons are the member's unused ones whose expiry is still ahead of now, named in
        // the store's order; the screen's list must match in that same order.
        val held = synchronized(store) { store.byMobile("13800000001").coupons.filter { !it.used && it.expires > System.currentTimeMillis() }.map { it.coupon.name() } }
        val mine = { screen.viewModel.couponMineList.filterIsInstance<CouponMineObtainedPlatformBean>().map { it.title } }
        // Waits only for the count to match; names and order are checked below.
        settle { mine().size == held.size }
        // Opened from this asset, the screen must show the member's own coupons rather than the
        // coupon centre.
        assertTrue(screen.viewModel.isMineShowCenterHide)
        assertEquals(held, mine())
    }
}
