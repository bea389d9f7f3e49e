/*
 * Exercises the user centre's settings, account-safety, balance, followed-shops and bank-card
 * screens under Robolectric, against one stub server store shared by every test. Each test first
 * calls member(), which adds a fresh user under the store's lock, issues that user a token and
 * caches the token, name and store name, so each screen loads as that user. Screens are built
 * through open(), or from the intent a tap started. settle() then pumps the main looper until the
 * screen shows server data. Most tests tap a row and then a dialog's confirm button, and finally
 * check both the screen and the store's user.
 */
package com.elvatro.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.elvatro.common.util.CacheUtil
import com.elvatro.user.activity.UserAccountSafeActivity
import com.elvatro.user.activity.UserSetUpActivity
import com.elvatro.user.activity.asset.UserMyBalanceActivity
import com.elvatro.user.activity.attention.UserAttentionStoreActivity
import com.elvatro.user.activity.currency.UserBankListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.elvatro.main.PHONE
import com.elvatro.main.activity.MainOuterActivity
import com.elvatro.main.awaitStarted
import com.elvatro.main.nextStarted
import com.elvatro.main.signInAs
import com.elvatro.main.textIn
import com.elvatro.main.assertReachable
import com.elvatro.main.boxInWindow
import stubserver.Store
import stubserver.StubServer

/** The settings, account-safety and balance screens of the user centre, for a member of their own. */
@RunWith(RobolectricTestRunner::class)
class UserSettingsAndAssetsTest {

    /**
     * The store is shared across tests and screens, so every read or write of a user below runs
     * inside synchronized(store), the same lock member() takes.
     */
    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()

    /** A new member signed in, with the name and store the settings header shows. */
    private fun member(): Pair<Store.User, String> = synchronized(store) {
        // n is the user count before adding, so each call gets a new suffix: with 3 users the
        // member is "ub3" with mobile "1360000" + "0003" = 13600000003.
        val n = store.users.size
        val u = store.user("ub$n", "1360000%04d".format(n), "Ub#$n", "周八", "八方建材", "2")
        val token = store.issueToken(u)
        // The cached token is what makes the screens act as a signed-in user; the name and store
        // fill the settings header, which the settings test reads back.
        CacheUtil.saveToken(token)
        CacheUtil.saveUserName(u.userName)
        CacheUtil.saveUserStore(u.company)
        // The token comes back with the user so a test can check the server dropped it.
        u to token
    }

    /**
     * Each round advances the main looper by 10 ms of simulated time, checks the condition, then
     * sleeps 10 ms of real time so work off the main thread can finish; after 300 rounds it
     * returns quietly and the caller's assertion reports the failure.
     */
    private fun settle(until: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            if (until()) return
            Thread.sleep(10)
        }
    }

    /**
     * setup() takes the activity through create, start and resume; the extras block lets a caller
     * add intent extras, as the balance test does.
     */
    private fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(cls, Intent(app, cls).apply(extras)).setup().get()

    /**
     * Walks the tree depth first and keeps only TextViews whose whole ancestor chain is visible
     * (isShown).
     */
    private fun texts(root: View): List<String> = buildList {
        fun walk(v: View) {
            if (v is TextView && v.isShown) add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }

    @Test
    @Config(qualifiers = PHONE)
    fun settingsShowTheServersMarksAndLoggingOutEndsTheSession() {
        val (u, token) = member()
        val screen = open(UserSetUpActivity::class.java)
        // The first row's address count appears only once the server's data has reached the
        // adapter, so waiting for it waits for the load.
        settle { screen.adapter?.data?.firstOrNull()?.info == "0个地址" }
        val rows = screen.adapter!!.data
        assertEquals("0个地址", rows[0].info)
        // The mobile is masked to its first three digits, four stars and its last four:
        // substring(7) of 13600000003 is "0003", giving "136****0003".
        assertEquals("136****" + u.mobile.substring(7), rows[1].info)
        assertTrue(texts(screen.window.decorView).contains("门店名：八方建材"))

        val list = screen.binding.userSetting
        // The logout row has no view to find until the RecyclerView binds it, hence the scroll and
        // the wait that follows.
        list.scrollToPosition(screen.adapter!!.itemCount - 1)
        settle { screen.window.decorView.findViewById<View>(R.id.viewLogout) != null }
        val logout = screen.window.decorView.findViewById<View>(R.id.viewLogout).also(::assertReachable)
        // the list runs from the title down to the window's bottom, so its last row, 退出登录, scrolls into the window however tall the rows are
        assertEquals("the list's bottom", screen.window.decorView.height, list.boxInWindow().bottom)
        assertTrue("退出登录 lies inside the window", logout.boxInWindow().bottom <= screen.window.decorView.height)
        // tap() waits past the double-click guard before clicking.
        logout.tap()
        // Running the posted work attaches the confirm dialog before its button is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // "确定", the dialog's button that runs the screen's confirm action
        screen.window.decorView.findViewById<View>(com.elvatro.common.R.id.tvDialogTipsConfirm).tap()
        // Logging out must both revoke the token on the server and clear the local session, so the
        // wait covers both.
        settle { !store.tokens.containsKey(token) && !CacheUtil.isLogin() }
        assertFalse(store.tokens.containsKey(token))
        assertFalse(CacheUtil.isLogin())
    }

    @Test
    fun accountSafetyUnbindsWeChatAfterTheDialogIsConfirmed() {
        val (u, _) = member()
        // Giving the user an openid makes the server report WeChat as bound, which row 4 shows.
        synchronized(store) { u.openid = "wx-ub" }
        val screen = open(UserAccountSafeActivity::class.java)
        settle { screen.adapter?.data?.getOrNull(4)?.info == "已绑定" }
        assertEquals("未认证", screen.adapter!!.data[2].info)
        // The view model holds 1 while WeChat is bound and 0 once it is unbound, as the end of
        // this test checks.
        assertEquals(1, screen.viewModel.wechatBindStatus)

        val list = screen.binding.userSetting
        list.scrollToPosition(4)
        // Row 4 must be bound to a view holder before its item view can be tapped.
        settle { list.findViewHolderForAdapterPosition(4) != null }
        list.findViewHolderForAdapterPosition(4)!!.itemView.tap()
        shadowOf(Looper.getMainLooper()).idle()
        // the unbinding is the screen's onConfirm, run from "解除绑定" (tvDialogTipsConfirm)
        screen.window.decorView.findViewById<View>(com.elvatro.common.R.id.tvDialogTipsConfirm).tap()
        settle { screen.adapter?.data?.getOrNull(4)?.info == "未绑定" }
        // The confirmed unbinding cleared the openid on the store's user.
        assertEquals(null, synchronized(store) { u.openid })
        assertEquals(0, screen.viewModel.wechatBindStatus)
    }

    @Test
    fun theBalanceScreenShowsTheBalanceAndItsTopUp() {
        val (u, _) = member()
        synchronized(store) { u.money = java.math.BigDecimal("256.40") }
        // The extra holds only a placeholder, so the 256.40 the screen ends up showing must come
        // from the server.
        val screen = open(UserMyBalanceActivity::class.java) { putExtra("mBalance", "…") }
        val total = screen.findViewById<TextView>(R.id.tvUserTotalVirtualMoney)
        settle { total.text.toString() == "256.40" }
        assertEquals("256.40", total.text.toString())
        settle { screen.viewModel.balanceListLiveData.value?.listData?.isNotEmpty() == true }
        val flow = screen.viewModel.balanceListLiveData.value!!.listData
        // For this member the server's flow holds exactly one entry, a top-up whose amount equals
        // the balance.
        assertEquals(listOf("充值"), flow.map { it.tradeTypeName })
        assertEquals("256.40", flow[0].showTradeAmount)
    }

    @Test
    fun followedShopsAreListedInTheOrderFollowed() {
        val (u, _) = member()
        // Followed in the order S003 then S001, and the list keeps that order, so the two store
        // names come back in it.
        synchronized(store) { u.followed.addAll(listOf("S003", "S001")) }
        val screen = open(UserAttentionStoreActivity::class.java)
        settle { screen.viewModel.adapter?.data?.size == 2 }
        assertEquals(listOf("固邦工厂店", "锐工官方旗舰店"), screen.viewModel.adapter!!.data.map { it.storeName })
        assertEquals(listOf("营业中", "营业中"), screen.viewModel.adapter!!.data.map { it.showStoreStatus })
    }

    @Test
    @Config(qualifiers = PHONE)
    fun aClosedFollowedShopIsUnfollowedFromItsRow() {
        val (u, _) = member()
        synchronized(store) { u.followed.addAll(listOf("S001", "S002")) } // S002 is closed
        // The home screen needs a full sign-in, not just the cached token member() saved.
        signInAs(store, u.mobile)
        val home = open(MainOuterActivity::class.java)
        val tabs = home.binding.rvMainOuterBottom
        settle { tabs.childCount > 0 }
        com.elvatro.common.ext.lastClickTime = 0 // 我的's tab drops a tap within 500 ms of another test's last
        (0 until tabs.childCount).map(tabs::getChildAt).single { textIn(it, "我的") != null }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // 我的's 关注店铺, a cell of its behaviour row
        val cells = home.viewModel.fragmentUser!!.binding.rvBehavior
        settle { textIn(cells, "关注店铺") != null }
        // Climbs from the label to the cell that is a direct child of the row, since that cell is
        // the view that takes the click.
        val entry = generateSequence(textIn(cells, "关注店铺")) { it.parent as? View }.first { it.parent === cells }.also(::assertReachable)
        // Drains intents started earlier so awaitStarted() returns the one this tap starts.
        while (nextStarted() != null) Unit
        entry.tap()
        // The screen is built from the started intent so its extras arrive; setClass makes the
        // target explicit.
        val screen = Robolectric.buildActivity(UserAttentionStoreActivity::class.java, awaitStarted()!!.setClass(app, UserAttentionStoreActivity::class.java)).setup().get()
        val list = screen.binding.rvAttention
        settle { list.findViewHolderForAdapterPosition(1) != null }
        // Row 0 is S001, which is open, so it offers entry; row 1 is the closed S002, which offers
        // unfollowing.
        assertEquals("进入店铺", (list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvEnterStore)).text.toString())
        textIn(list.findViewHolderForAdapterPosition(1)!!.itemView, "取消关注")!!.also(::assertReachable).tap()
        shadowOf(Looper.getMainLooper()).idle()
        // "取消关注" sits on tvDialogTipsConfirm, which runs the screen's onConfirm (the unfollowing)
        screen.window.decorView.findViewById<TextView>(com.elvatro.common.R.id.tvDialogTipsConfirm).also { assertEquals("取消关注", it.text.toString()) }.tap()
        // Only S002 is removed, and S001 keeps its place.
        settle { synchronized(store) { u.followed.toList() } == listOf("S001") }
        assertEquals(listOf("S001"), synchronized(store) { u.followed.toList() })
    }

    @Test
    fun aBankCardIsUnboundFromTheCardList() {
        val (u, _) = member()
        // Two cards make the count label show two; row 0 is "6222".
        synchronized(store) { u.bankCards.addAll(listOf("6222", "8848")) }
        val screen = open(UserBankListActivity::class.java)
        val count = screen.findViewById<TextView>(R.id.user_bank_count)
        settle { count.text.toString() == "（2张)" }
        assertEquals("（2张)", count.text.toString())

        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvCurrencyList)
        settle { list.findViewHolderForAdapterPosition(0) != null }
        // Unbinding row 0 removes "6222" and leaves "8848".
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_unbind).tap()
        shadowOf(Looper.getMainLooper()).idle()
        // "确认解绑" sits on tvDialogTipsConfirm, which runs the screen's onConfirm (the unbinding)
        screen.window.decorView.findViewById<View>(com.elvatro.common.R.id.tvDialogTipsConfirm).tap()
        // The label dropping to one shows the list reloaded after the unbinding.
        settle { count.text.toString() == "（1张)" }
        assertEquals(listOf("8848"), synchronized(store) { u.bankCards.toList() })
    }
}
