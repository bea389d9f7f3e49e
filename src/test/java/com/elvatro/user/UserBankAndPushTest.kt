/*
 * Opens user-centre screens under Robolectric against the stub server: adding a bank card at the
 * cashier, a group's push switch, the coins entry and the push settings list. Each test starts a
 * member whose identity number and legal name are already on the server. Screens are opened with
 * open(). next() reads the shadow application's queue of started activities, and that queue is
 * drained in setUp and before taps, so next() only sees intents from the step under test.
 */
package com.elvatro.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.elvatro.common.util.CacheUtil
import com.elvatro.main.activity.MainOuterActivity
import com.elvatro.pay.activity.PayAddCardActivity
import com.elvatro.user.activity.UserReceivingManagementActivity
import com.elvatro.user.activity.asset.UserMyVirtualMoneyActivity
import com.elvatro.user.activity.currency.UserBankListActivity
import com.elvatro.user.activity.currency.UserMessagePushSettingActivity
import com.elvatro.user.adapter.UserReceivingManagementAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.Store
import stubserver.StubServer
import com.elvatro.main.routerOnThisTestsApp

/** The user centre's bank card added at the cashier, a message group's push switch, the 积分 entry. */
@RunWith(RobolectricTestRunner::class)
class UserBankAndPushTest {

    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        routerOnThisTestsApp()
        com.elvatro.common.ext.lastClickTime = 0
        // Drains queued start intents left by earlier tests, so next() cannot return them.
        while (shadowOf(app).nextStartedActivity != null) Unit // screens other tests started
    }

    @After
    fun signOut() { CacheUtil.saveToken(""); CacheUtil.saveUserPhoneNumber("") }

    private fun member(): Store.User = synchronized(store) {
        val n = store.users.size
        // The counter makes the name and phone unique, e.g. "bp5" and "13750000005".
        val u = store.user("bp$n", "1375000%04d".format(n), "Bp#$n", "张三", "三和五金", "2")
        // These match the name and ID number typed into the add-card form, so the server can
        // accept the card for this holder.
        u.idcard = "11010519491231002X"
        u.legalName = "张三"
        CacheUtil.saveToken(store.issueToken(u)); CacheUtil.saveUserPhoneNumber(u.mobile)
        u
    }

    private fun settle(until: () -> Boolean) {
        repeat(300) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)); if (until()) return; Thread.sleep(10) }
    }

    private fun <T> expect(want: T, got: () -> T) { settle { got() == want }; assertEquals(want, got()) }
    /**
     * setClass aims any intent passed in at cls, which keeps its extras.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T = Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()
    /** The next screen started (past the permission requests a screen makes as it opens). */
    private fun next(): Intent {
        var i: Intent? = null
        // Each round drains the queue and keeps the first intent that names a component. Intents
        // without a component are discarded, and so are any that come after a match.
        settle { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component != null }?.also { i = it } != null }
        return i!!
    }

    @Test
    fun aCardAddedByTheHoldersIdentityIsListedAmongTheBankCards() {
        val u = member()
        val add = open(PayAddCardActivity::class.java, Intent().putExtra("combinePayNumber", "CP1").putExtra("sceneType", "1"))
        add.binding.etName.setText("张三")
        add.binding.editIdCard.setText("11010519491231002X")
        add.binding.mainTvRegister.tap()
        // Registering opens a web screen, and the stub server has stored exactly one card for the
        // member by then.
        assertEquals("com.elvatro.main.web.WebActivity", next().component?.className)
        val tail = synchronized(store) { u.bankCards.single() }

        val cards = open(UserBankListActivity::class.java)
        // The list screen fetches the cards from the server, so its count text shows the new card.
        expect("（1张)") { cards.binding.userBankCount.text.toString() }
        // The listed card's tail number must match the one the server stored.
        assertEquals(tail, cards.adapter!!.data.single().cardTailNo)
    }

    @Test
    fun aGroupsPushSwitchRedrawsTheListFromTheServer() {
        member()
        val groups = open(UserReceivingManagementActivity::class.java)
        // Returns null until the adapter is set and has rows, so expect keeps waiting instead of
        // failing.
        val first = { (groups.binding.rvList.adapter as? UserReceivingManagementAdapter)?.data?.get(0)?.pushStatus }
        expect(1) { first() }
        settle { groups.binding.rvList.findViewHolderForAdapterPosition(0) != null }
        // Tapping the first row's switch sends the change, and the list is then redrawn from the
        // server's data.
        groups.binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.viewButton).tap()
        expect(0) { first() }
    }

    @Test
    fun theCentresPointsEntryOpensTheCoinsScreen() {
        member()
        val home = Robolectric.buildActivity(MainOuterActivity::class.java, Intent(app, MainOuterActivity::class.java)).setup().get()
        val tabs = home.binding.rvMainOuterBottom
        settle { tabs.childCount > 0 }
        // Finds the user tab by its label rather than its position.
        val names = (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(com.elvatro.main.R.id.tvItemOuterTabName).text.toString() }
        tabs.getChildAt(names.indexOf("我的")).performClick()
        val money = { home.viewModel.fragmentUser?.binding?.rvMoney }
        settle { money()?.findViewHolderForAdapterPosition(2) != null }
        // Clears intents started while the home screen opened, so next() returns the one started
        // by the tap.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // The third row of the money list is the coins entry.
        money()!!.findViewHolderForAdapterPosition(2)!!.itemView.tap()
        assertEquals(UserMyVirtualMoneyActivity::class.java.name, next().component?.className)
    }

    @Test
    fun thePushSettingsShowTheirTwoRowsOnceAfterTheScreenIsRecreated() {
        member()
        val screen = Robolectric.buildActivity(UserMessagePushSettingActivity::class.java, Intent(app, UserMessagePushSettingActivity::class.java)).setup()
        // The first creation loads the two rows.
        settle { screen.get().adapter?.data?.size == 2 }
        screen.recreate()
        // This condition should never be met. Settle runs its full rounds so that any duplicate
        // rows added after recreate() have time to appear, and the assertion then requires exactly
        // the two.
        settle { (screen.get().adapter?.data?.size ?: 0) > 2 }
        assertEquals(listOf("声音提醒", "震动提醒"), screen.get().adapter?.data?.map { it.content })
    }
}
