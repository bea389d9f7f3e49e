/*
 * Signs in a user created for the test in the shared store, opens the balance screen and taps its
 * 线下充值 entry. It then builds the started recharge-method screen from the captured intent and
 * checks the account number, account name, tips and the layout of the account-name row. Setup
 * resets the router and tap throttle and drains started activities; afterwards the saved token is
 * cleared. The local settle advances the main looper in 10 ms steps, returning as soon as its
 * condition holds.
 */
package com.elvatro.user

import android.content.Intent
import android.os.Looper
import com.elvatro.common.util.CacheUtil
import com.elvatro.user.activity.asset.UserMyBalanceActivity
import com.elvatro.user.activity.asset.UserRechargeMethodActivity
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
import stubserver.StubServer
import com.elvatro.main.routerOnThisTestsApp
import com.elvatro.main.PHONE
import com.elvatro.main.assertReachable
import org.robolectric.annotation.Config

/** 线下充值 on the balance screen, on to the account the top-up is paid into. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class RechargeMethodTest {

    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        routerOnThisTestsApp()
        com.elvatro.common.ext.lastClickTime = 0
        // nextStartedActivity removes one intent per call, so the loop empties the queue and the
        // intent read later is this test's own.
        while (shadowOf(app).nextStartedActivity != null) Unit // screens other tests started
    }

    @After
    fun signOut() = CacheUtil.saveToken("")

    private fun settle(until: () -> Boolean) {
        // Each round idles 10 ms of looper time, then sleeps 10 ms of real time so background work
        // can post its result. After 300 rounds it returns silently and leaves the following
        // assertion to fail.
        repeat(300) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)); if (until()) return; Thread.sleep(10) }
    }

    @Test
    fun offlineTopUpShowsTheServersAccountToPayInto() {
        // Counting and creating under one lock keeps n fixed in between. For n = 7 the login is
        // ur7 and the phone 13780000007.
        val u = synchronized(store) {
            val n = store.users.size
            store.user("ur$n", "1378000%04d".format(n), "Ur#$n", "郑十", "十方五金", "2").also { CacheUtil.saveToken(store.issueToken(it)) }
        }
        val balance = Robolectric.buildActivity(UserMyBalanceActivity::class.java, Intent(app, UserMyBalanceActivity::class.java)).setup().get()
        assertEquals("线下充值", balance.binding.tvUserVirtualMoney.text.toString())
        assertReachable(balance.binding.tvUserVirtualMoney)
        balance.binding.tvUserVirtualMoney.tap()

        var next: Intent? = null
        // The intent is kept in next because nextStartedActivity consumes it; a second call would
        // return a later one or null.
        settle { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(UserRechargeMethodActivity::class.java.name, next?.component?.className)
        // Robolectric does not launch started activities itself, so the target screen is built
        // from the captured intent.
        val screen = Robolectric.buildActivity(UserRechargeMethodActivity::class.java, next).setup().get()
        val number = screen.binding.viewUserAccountNo.tvUserContent
        settle { number.text.isNotEmpty() }
        // 9558 followed by the user id zero-padded to 12 digits: id 42 gives 9558000000000042.
        assertEquals("9558" + "%012d".format(u.id.toLong()), number.text.toString())
        assertEquals("示例商城科技有限公司", screen.binding.viewUserAccountName.tvUserContent.text.toString())
        assertEquals("请以十方五金的名义转账，到账后计入余额", screen.binding.tvUserTips.text.toString())
        val row = screen.binding.viewUserAccountName // one row: its label, then its value, then 复制
        // Equal tops and ordered edges put title, value and copy on one row, left to right. A
        // title right edge of at least 1 means the title has width.
        assertEquals(row.tvUserTitle.top, row.tvUserContent.top)
        assertTrue(row.tvUserTitle.right in 1..row.tvUserContent.left && row.tvUserContent.right <= row.tvUserCopy.left)
    }
}
