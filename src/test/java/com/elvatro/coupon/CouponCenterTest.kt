/*
 * Runs the coupon centre against StubServer, each test with a newly made member. The member holds
 * exactly the coupons the test needs and is signed in through a saved token. Each test opens
 * CouponCenterActivity either directly or through the home's 领券中心 entry, then checks the view
 * model's lists and what the store recorded. The helpers share one pattern: find a view, wait with
 * settle until the lists and rows exist, tap, and drain the main looper so that the work the tap
 * posted runs. The tests cover taking a coupon, filtering my coupons by state, the type row's
 * decorations and items, and paging.
 */
package com.elvatro.coupon

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.common.ext.lastClickTime
import com.elvatro.common.util.CacheUtil
import com.elvatro.library_multiple_layout.bean.coupon.CouponCenterTopThreeBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponCenterWaitObtainBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponMineObtainedPlatformBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponWaitObtainTypeEnum
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.Store
import stubserver.StubServer
import com.elvatro.main.settle
import com.elvatro.main.boxInWindow
import com.elvatro.main.routerOnThisTestsApp
import com.elvatro.main.activity.MainOuterActivity
import com.elvatro.main.awaitStarted
import com.elvatro.main.fragment.home.MainHomeInnerFragment
import com.elvatro.main.nextStarted
import com.elvatro.main.signInAs
import com.elvatro.main.textIn

/** The coupon centre and "my coupons", for a member of their own against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CouponCenterTest {

    /**
     * One store shared with every other test class, so reads and writes of it are wrapped in
     * synchronized(store).
     */
    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        routerOnThisTestsApp()
        lastClickTime = 0 // the taps' shared throttle, which a tap of another test may have just set
    }

    /** A new member holding these coupons (id to days left), signed in. */
    private fun member(held: Map<String, Int>): Store.User = synchronized(store) {
        // The current user count gives each new member a distinct name and mobile. For example,
        // with 7 users "1360000%04d".format(7) gives "13600000007". The lock keeps two tests from
        // picking the same number.
        val n = store.users.size
        val u = store.user("coupon$n", "1360000%04d".format(n), "Coupon#$n", "周八", "八号五金", "2")
        // Each entry gives the member coupon [id] with that many days left.
        held.forEach { (id, days) -> store.take(u, store.coupon(id), days) }
        // Saving the token makes the app's later requests act as this member.
        CacheUtil.saveToken(store.issueToken(u))
        u
    }

    private fun open(): CouponCenterActivity =
        Robolectric.buildActivity(CouponCenterActivity::class.java, Intent(app, CouponCenterActivity::class.java)).setup().get()

    /**
     * Titles of the platform coupons in the "my coupons" list, in list order; rows of other types
     * are skipped.
     */
    private fun mine(a: CouponCenterActivity) = a.viewModel.couponMineList.filterIsInstance<CouponMineObtainedPlatformBean>().map { it.title }

    /** The view [id] in the list row at [position] of the page on screen. */
    private fun <V : View> inRow(a: CouponCenterActivity, list: Int, position: Int, id: Int): V {
        val rv = a.findViewById<RecyclerView>(list)
        // Each time the row has no holder yet, the check scrolls to it and returns false, so the
        // next round looks again.
        settle { rv.findViewHolderForAdapterPosition(position) != null || false.also { rv.scrollToPosition(position) } } // scrolled again if the list moved it away
        // The !! holds only when settle ended with the row bound.
        return rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    /** Taps the view [id] in the list row at [position] of the page on screen. */
    private fun tapInRow(a: CouponCenterActivity, list: Int, position: Int, id: Int) {
        inRow<View>(a, list, position, id).performClick()
        // The click's posted work runs before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The member's home, and its 领券中心 entry tapped by its picture: the screen it opens. */
    private fun centreFromHome(): CouponCenterActivity {
        val home = Robolectric.buildActivity(MainOuterActivity::class.java, Intent(app, MainOuterActivity::class.java)).setup().get()
        // Kept as a lambda and re-read on every check, because the home fragment, its inner
        // fragment and its list may not exist yet when the activity is first set up.
        val modules = { home.viewModel.fragmentHome?.childFragmentManager?.fragments?.filterIsInstance<MainHomeInnerFragment>()?.firstOrNull()?.binding?.rvFragmentMainInner }
        var word: View? = null
        settle { modules()?.let { textIn(it, "领券中心") }?.also { word = it } != null }
        // Climbs from the 领券中心 text through its parents to the first one that holds an ivKongImg,
        // so the tap lands on the entry's picture and not on its word. This throws if no ancestor
        // has one.
        val entry = generateSequence(word!!.parent as View) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(R.id.ivKongImg) }
        // Emptied first so that awaitStarted returns the screen opened by this tap.
        while (nextStarted() != null) Unit // screens the home opened on its own
        entry.performClick()
        val started = awaitStarted()!!
        assertEquals(CouponCenterActivity::class.java.name, started.component?.className)
        // Built from the intent the tap actually started, so the screen gets whatever extras the
        // entry put in it.
        return Robolectric.buildActivity(CouponCenterActivity::class.java, started).setup().get()
    }

    @Test
    fun takingACouponInTheCentreMovesItToMyCoupons() {
        // An empty map gives a member with no coupons, so every coupon of the centre is still open
        // to take.
        val u = member(mapOf())
        signInAs(store, u.mobile)
        val a = centreFromHome()
        // the home's entry opens on 领券中心: the three coupons the member can take head it, the one given out follows
        assertFalse(a.viewModel.isMineShowCenterHide)
        val top = { a.viewModel.couponCenterList.filterIsInstance<CouponCenterTopThreeBean>().singleOrNull() }
        // Waits for the top-three block to carry three coupons and for the list to have laid out
        // at least one row.
        settle { top()?.list?.size == 3 && a.findViewById<RecyclerView>(R.id.rvFragmentVpCouponInner)?.childCount ?: 0 > 0 }
        assertEquals(listOf("满100减10", "全场9折", "满500减60"), top()!!.list.map { it.title })
        assertEquals(setOf(CouponWaitObtainTypeEnum.TYPE_GET), top()!!.list.map { it.style }.toSet())
        assertEquals(listOf("满200减30" to CouponWaitObtainTypeEnum.TYPE_UNABLE),
            a.viewModel.couponCenterList.filterIsInstance<CouponCenterWaitObtainBean>().map { it.title to it.style })

        // Row 0 is the top-three block; its second card is list[1], "全场9折".
        val take = inRow<View>(a, R.id.rvFragmentVpCouponInner, 0, R.id.includeMultiCouponCenterTopThreeTwo)
        val word = take.findViewById<TextView>(R.id.tvItemCouponCenterTopThreeOpt)
        assertEquals("立即领取", word.text.toString())
        assertTrue("立即领取 lies on the card that takes the tap", take.boxInWindow().contains(word.boxInWindow()))
        tapInRow(a, R.id.rvFragmentVpCouponInner, 0, R.id.includeMultiCouponCenterTopThreeTwo)
        // The taken card switches from TYPE_GET to TYPE_USE once the answer is back.
        settle { top()!!.list[1].style == CouponWaitObtainTypeEnum.TYPE_USE }
        assertEquals(CouponWaitObtainTypeEnum.TYPE_USE, top()!!.list[1].style)
        // The store shows exactly one coupon held, C2, which is the coupon on that card.
        assertEquals(listOf("C2"), synchronized(store) { u.coupons.map { it.coupon.id() } })

        // Switches to "my coupons", where the coupon just taken should now appear.
        a.findViewById<View>(R.id.tvCouponHideMine).performClick()
        settle { mine(a).isNotEmpty() }
        assertEquals(listOf("全场9折"), mine(a))
    }

    @Test
    fun myCouponsFilterByState() {
        // C1 has 30 days left and C3 has 2. That puts C3 under 即将过期 as well as under the list of
        // all my coupons.
        member(mapOf("C1" to 30, "C3" to 2))
        val a = open()
        // Both the coupon list and the two state types must have arrived before the titles are
        // compared.
        settle { mine(a).size == 2 && a.viewModel.couponTypeList.size == 2 }
        assertEquals(listOf("满100减10", "满500减60"), mine(a))
        assertEquals(listOf("可使用", "即将过期"), a.viewModel.couponTypeList.map { it.name })

        // Position 1 of the type row is 即将过期.
        tapInRow(a, R.id.rvCouponTitleType, 1, R.id.tvItemCenterTypeName)
        settle { mine(a).size == 1 }
        assertEquals(listOf("满500减60"), mine(a))
        assertEquals("expiring", a.viewModel.typeFilterMap["state"])
    }

    @Test
    fun switchingBetweenTheListsKeepsOneSpacingInTheTypeRow() {
        member(mapOf("C1" to 30))
        val a = open()
        val types = { a.viewModel.couponTypeAdapter?.data?.map { it.name } }
        settle { types() == listOf("可使用", "即将过期") }
        a.findViewById<View>(R.id.tvCouponHideCenter).performClick()
        settle { types() == listOf("全部", "满减券", "折扣券") }
        a.findViewById<View>(R.id.tvCouponHideMine).performClick()
        settle { types() == listOf("可使用", "即将过期") }
        assertEquals(1, a.findViewById<RecyclerView>(R.id.rvCouponTitleType).itemDecorationCount)
        assertEquals(1, a.findViewById<RecyclerView>(R.id.rvCouponSecondaryType).itemDecorationCount)
    }

    @Test
    fun anAnswerWithoutCouponTypesShowsAnEmptyTypeRow() {
        member(mapOf("C1" to 30))
        val a = open()
        settle { a.viewModel.couponTypeAdapter?.data?.size == 2 }
        // the list's answer carries no types ("first": [])
        a.viewModel.couponTypeList = mutableListOf()
        a.viewModel.couponTypeListLiveData.value = true
        // The observer runs on the main looper, so the adapter's count is read only after the
        // looper is drained.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, a.findViewById<RecyclerView>(R.id.rvCouponTitleType).adapter!!.itemCount)
    }

    @Test
    fun myCouponsAskForNoPageAfterTheLast() {
        member(mapOf("C1" to 30))
        val a = open()
        settle { mine(a).size == 1 && a.findViewById<View>(R.id.refreshFragmentVpCouponInnerMine) != null }
        val more = a.findViewById<SmartRefreshLayout>(R.id.refreshFragmentVpCouponInnerMine)
        // Up to 300 rounds, each advancing the looper's clock 10 ms and sleeping 10 ms of real
        // time, which gives the network thread its turn. The loop returns as soon as [until]
        // holds.
        fun idleUntil(until: () -> Boolean) {
            repeat(300) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); if (until()) return; Thread.sleep(10) }
        }
        // The member has one coupon, so only one page exists and the page asked for here comes
        // back empty.
        assertTrue(more.autoLoadMore()) // the user pulls up past the one page: the second comes back empty
        // Waits for the load to start and then to finish. Leaving None and returning to it marks
        // one whole load.
        idleUntil { more.state != RefreshState.None }
        idleUntil { more.state == RefreshState.None }
        assertFalse("no further page is asked for", more.autoLoadMore())
    }
}
