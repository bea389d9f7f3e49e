/*
 * Exercises the user centre's tool screens: the path to account removal, the prize record with its
 * paging, a brand task's gold coins, and the general and push settings. Before each test, setUp
 * clears the click guard and drains activities that earlier tests started, so next() sees only
 * intents from this test. After each test, signOut clears the cached token and phone. member()
 * adds a user to the shared store, with points and, if given, prize wins registered in
 * UserToolsHandlers.WINS under that user's id. Later screens are reached with follow(), which
 * builds each activity from the intent the previous tap started. row() scrolls a list and waits
 * until the row is bound.
 */
package com.elvatro.user

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.loadCallBack.UserEmptyCallback
import com.elvatro.common.util.CacheUtil
import com.elvatro.user.activity.UserAccountSafeActivity
import com.elvatro.user.activity.UserKillAccountActivity
import com.elvatro.user.activity.UserMoreServicesActivity
import com.elvatro.user.activity.UserReceivingManagementActivity
import com.elvatro.user.activity.currency.UserCurrencyActivity
import com.elvatro.user.activity.currency.UserMessagePushSettingActivity
import com.elvatro.user.adapter.UserReceivingManagementAdapter
import com.elvatro.user.activity.asset.BrandPsUserMyVirtualMoneyActivity
import com.elvatro.user.activity.tools.UserWinningRecordActivity
import org.junit.After
import org.junit.Assert.assertEquals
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
import stubserver.UserToolsHandlers
import com.elvatro.main.routerOnThisTestsApp
import org.robolectric.annotation.Config
import com.elvatro.main.PHONE
import com.elvatro.main.assertReachable

/** The user centre's tools: more services, the lottery prizes won, a brand task's gold coins, the push settings. */
@RunWith(RobolectricTestRunner::class)
class UserToolsAndVirtualMoneyTest {

    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        routerOnThisTestsApp()
        // Resetting the shared last-click time lets the first tap of this test pass the
        // double-click guard, whatever earlier tests did.
        com.elvatro.common.ext.lastClickTime = 0
        while (shadowOf(app).nextStartedActivity != null) Unit // screens other tests started
    }

    @After
    fun signOut() { CacheUtil.saveToken(""); CacheUtil.saveUserPhoneNumber("") }

    private fun member(points: Int = 0, wins: List<UserToolsHandlers.Win> = listOf()): Store.User = synchronized(store) {
        val n = store.users.size
        // The mobile is "1378000" plus n padded to four digits, e.g. n = 12 gives 13780000012, so
        // each member is distinct.
        val u = store.user("ut$n", "1378000%04d".format(n), "Ut#$n", "钱八", "八方五金", "2")
        u.points = points
        // A member without wins gets no entry in WINS at all.
        if (wins.isNotEmpty()) UserToolsHandlers.WINS[u.id] = wins.toMutableList()
        CacheUtil.saveToken(store.issueToken(u)); CacheUtil.saveUserPhoneNumber(u.mobile)
        u
    }

    private fun settle(until: () -> Boolean) {
        // Each round advances the main looper by 10 ms and sleeps 10 ms of real time, for at most
        // 300 rounds.
        repeat(300) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)); if (until()) return; Thread.sleep(10) }
    }

    /**
     * The final assert re-reads the value, so a timeout reports what was last seen.
     */
    private fun <T> expect(want: T, got: () -> T) { settle { got() == want }; assertEquals(want, got()) }
    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls, Intent(app, cls)).setup().get()
    /**
     * Keeps the first activity intent that turns up while settling; if none turns up, i stays null
     * and !! throws.
     */
    private fun next(): Intent { var i: Intent? = null; settle { shadowOf(app).nextStartedActivity?.also { i = it } != null }; return i!! }
    /**
     * setClass fixes the target class so the built activity receives the intent's extras.
     */
    private fun <T : Activity> follow(cls: Class<T>): T = Robolectric.buildActivity(cls, next().setClass(app, cls)).setup().get()
    /**
     * Scrolling alone does not bind the row, so it waits for the view holder at i.
     */
    private fun RecyclerView.row(i: Int): View { scrollToPosition(i); settle { findViewHolderForAdapterPosition(i) != null }; return findViewHolderForAdapterPosition(i)!!.itemView }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun moreServicesLeadFromAccountSafetyToAccountRemoval() {
        member()
        open(UserAccountSafeActivity::class.java).binding.tvMoreService.tap()
        val more = follow(UserMoreServicesActivity::class.java)
        assertEquals("更多服务", more.binding.clUserCommonTitle.tvUserTitle.text.toString())
        // On this screen viewLogout is the account-removal row, labelled "账户注销".
        more.binding.viewLogout.apply { assertEquals("账户注销", left!!.text.toString()) }.tap()
        // Only the started intent's target is checked; the removal screen itself is not opened.
        assertEquals(UserKillAccountActivity::class.java.name, next().component?.className)
    }

    @Test
    fun prizesAreGroupedByMonthAndAMonthGoingOnOverPagesIsJoined() {
        // twelve prizes, newest first: eleven in December (the first page holds ten), one in November
        val wins = (12 downTo 2).map { UserToolsHandlers.Win("2026-12-%02d 10:00:00".format(it), "抽奖$it", "${it}元券") } +
                UserToolsHandlers.Win("2026-11-30 10:00:00", "抽奖1", "1元券")
        member(wins = wins)
        val screen = open(UserWinningRecordActivity::class.java)
        val groups = { screen.viewModel.adapter!!.data.map { it.time to it.data.size } }
        // The first page is the ten newest wins, all in the later month, so there is one group
        // holding 10.
        expect(listOf("2026-12" to 10)) { groups() }
        val first = screen.binding.rvRecordList.row(0)
        // The tip counts all twelve wins, not just the ten on this page.
        assertEquals(listOf("你共中奖12次", "2026-12"), listOf(first.text(R.id.tvTips), first.text(R.id.tvMonth)))
        val prize = first.findViewById<RecyclerView>(R.id.rvList).row(0)
        assertEquals(listOf("抽奖12", "12元券"), listOf(prize.text(R.id.tvName), prize.text(R.id.tvWin)))

        // On page two, the eleventh win joins the existing group, which grows to 11, while the
        // twelfth starts a new group rather than repeating one.
        screen.binding.refreshRecord.autoLoadMore()
        expect(listOf("2026-12" to 11, "2026-11" to 1)) { groups() }
        assertEquals("1元券", screen.viewModel.adapter!!.data[1].data[0].prizeValue)
    }

    @Test
    fun theNextPageOfPrizesLeavesTheRecordWhereItWasScrolledTo() {
        // fifteen prizes a year apart: ten groups on the first page, five on the second
        member(wins = (25 downTo 11).map { UserToolsHandlers.Win("20$it-06-01 10:00:00", "抽奖$it", "${it}元券") })
        val screen = open(UserWinningRecordActivity::class.java)
        val list = screen.binding.rvRecordList
        expect(10) { screen.viewModel.adapter!!.data.size }
        // Scrolls to the last group of the first page before the next page loads.
        list.row(9)
        screen.binding.refreshRecord.autoLoadMore()
        expect(15) { screen.viewModel.adapter!!.data.size }
        // Waits for the layout after the append to finish, so the first visible position reflects
        // it.
        settle { !list.isLayoutRequested }
        // A first visible position above 0 shows that appending did not throw the list back to its
        // top.
        assertTrue((list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 0)
    }

    @Test
    fun withoutPrizesTheRecordSaysSo() {
        member()
        val screen = open(UserWinningRecordActivity::class.java)
        // Waits for the load to report success; with no wins, the list's row 0 is its empty view.
        settle { screen.viewModel.recordListDataStateEntity.isSuccess }
        assertEquals("您还没有中奖记录", screen.binding.rvRecordList.row(0).text(com.elvatro.message.R.id.tvEmptyContent))
    }

    @Test
    fun aBrandTasksLinkOpensItsGoldCoinsWithTheirArrival() {
        member(points = 75)
        ("ruigushop://app.shop.example/user/BrandPsUserMyVirtualMoneyActivity?taskId=T9&title=" + Uri.encode("新品试用金币")).jumpHanlder(app)
        val screen = follow(BrandPsUserMyVirtualMoneyActivity::class.java)
        // Both query parameters reach the screen: taskId as a field, the title in its title view.
        assertEquals(listOf("T9", "新品试用金币"), listOf(screen.taskId, screen.binding.tvTitle.text.toString()))
        // The 75 points member() gave show as the total and as a single "+75" arrival.
        expect("75") { screen.binding.tvUserTotalVirtualMoney.text.toString() }
        assertEquals("+75", screen.binding.recUserVirtualMoney.row(0).text(R.id.tvUserGold))
    }

    @Test
    fun withoutGoldCoinsTheBrandScreenShowsItsEmptyPage() {
        member()
        val screen = open(BrandPsUserMyVirtualMoneyActivity::class.java)
        // With zero points, the load state settles on the empty page.
        expect(UserEmptyCallback::class.java) { screen.loadsir.currentCallback }
        assertEquals("还没有金币到账哦", screen.findViewById<TextView>(R.id.tvNoData).text.toString())
        expect("0") { screen.binding.tvUserTotalVirtualMoney.text.toString() }
    }

    @Test
    @Config(qualifiers = PHONE)
    fun pushSettingsSwitchTheSoundAndAGroupsPushOnTheServer() {
        // Sound starts on, so the later switch tap must turn it off.
        val u = member().also { CacheUtil.saveVoice(true) }
        com.elvatro.main.viewmodel.GlobalViewModel().initConfigTextToDB() // the config texts, as the app's start loads them
        // The general list is opened only once the network-check config text is cached; its fifth
        // row is then checked to be the network check.
        settle { CacheUtil.getConfigText("showNetCheck").isNotEmpty() }
        val general = open(UserCurrencyActivity::class.java)
        settle { (general.adapter?.itemCount ?: 0) > 0 }
        assertEquals("网络检测", general.adapter!!.data[4].content)
        general.binding.rvCurrencyList.row(4).also { assertReachable(it) }.tap()
        val check = follow(com.elvatro.main.web.NetCheckWebActivity::class.java)
        // The shadow WebView records the last URL it was asked to load, which here is a bundled
        // asset.
        val page = shadowOf(check.findViewById<android.webkit.WebView>(com.elvatro.main.R.id.webview01)).lastLoadedUrl
        assertEquals("file:///android_asset/netcheck3.html", page)
        // Reading the asset back checks that the page exists and carries the expected title.
        val html = app.assets.open(page.removePrefix("file:///android_asset/")).bufferedReader().use { it.readText() }
        assertTrue(html.contains("<title>网络检测</title>"))
        general.binding.rvCurrencyList.row(0).also { assertReachable(it) }.tap()
        val push = follow(UserMessagePushSettingActivity::class.java)
        // Both rows are expected with switchPic 0 once the adapter has loaded.
        expect(listOf("声音提醒" to 0, "震动提醒" to 0)) { push.adapter?.data?.map { it.content to it.switchPic } }
        push.binding.userSetting.row(0).findViewById<View>(com.elvatro.common.R.id.switchButton).also { assertReachable(it) }.tap()
        // Tapping the sound row's switch saved sound as off.
        assertEquals(false, CacheUtil.loadVoice())

        assertReachable(push.binding.viewMessageManage)
        push.binding.viewMessageManage.tap()
        val groups = follow(UserReceivingManagementActivity::class.java)
        settle { groups.binding.rvList.adapter != null }
        val first = (groups.binding.rvList.adapter as UserReceivingManagementAdapter).data[0]
        // The first group starts with its push on (1) as the server reports it.
        assertEquals(1, first.pushStatus)
        groups.binding.rvList.row(0).findViewById<View>(com.elvatro.user.R.id.viewButton).also { assertReachable(it) }.tap()
        // Tapping the group's button turns its push off on the server, so its code alone lands in
        // pushOff.
        expect(setOf(first.groupCode)) { synchronized(store) { u.pushOff.toSet() } }
        // the list shows the server's switches again when the screen comes back
        val again = open(UserReceivingManagementActivity::class.java)
        expect(0) { (again.binding.rvList.adapter as? UserReceivingManagementAdapter)?.data?.get(0)?.pushStatus }
    }
}
