/*
 * Robolectric tests of the cashier (PaySelectWayActivity) and the pages it leads to, run against
 * the shared StubServer with the demo user signed in. cashier opens the cashier for a bill number
 * and waits for its third-party rows; row and check find and tap rows, and toasts reads the toast
 * texts from the activity's window manager. Tests take an open order bill or create a deposit or
 * bill of their own, pay or fail to pay, and then check the Store under its lock together with the
 * next screen started. closeScreens destroys each activity the tests built.
 */
package com.elvatro.pay

import android.content.Intent
import android.view.View
import android.view.WindowManagerImpl
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.common.router.services.LoginInterceptorImpl
import com.elvatro.pay.activity.PayAddCardActivity
import com.elvatro.pay.activity.PaySelectWayActivity
import com.elvatro.pay.activity.PaySuccessActivity
import com.elvatro.pay.activity.PayWaitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import stubserver.Store
import stubserver.StubServer
import com.elvatro.main.settle
import com.elvatro.main.awaitStarted
import com.elvatro.main.signInAs
import com.elvatro.main.nextStarted

@RunWith(RobolectricTestRunner::class)
class PayTest {

    private val server = StubServer.shared()
    private val store = server.store()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var demo: Store.User
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun signIn() {
        // Signs in with the same mobile number the order tests use.
        demo = signInAs(store, "13800000001")
        com.elvatro.common.ext.lastClickTime = 0 // the taps' shared throttle, which a tap of another test may have just set
    }

    @After
    fun closeScreens() {
        screens.forEach { it.pause().stop().destroy() }
        LoginInterceptorImpl.checkLoginHandler(null)
    }

    private fun cashier(bill: String): PaySelectWayActivity {
        val activity = Robolectric.buildActivity(PaySelectWayActivity::class.java,
            Intent(app, PaySelectWayActivity::class.java).putExtra("combinePayNumber", bill)).also { screens += it }.setup().get()
        // The cashier is ready once the third-party adapter exists and at least one of its rows is
        // laid out.
        settle { activity.adapterThird != null && activity.binding.payThirdList.childCount > 0 }
        return activity
    }

    /**
     * Throws if the row at that position has not been laid out.
     */
    private fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    /** Taps a row's check mark; the app drops a tap within 500 ms of the last one, so it waits that out first. */
    private fun check(list: RecyclerView, position: Int) {
        Thread.sleep(600)
        row(list, position).findViewById<View>(R.id.payCheck).performClick()
    }

    /**
     * Toasts are views added to the activity's window manager; their texts are read through that
     * manager's shadow and the toast's message id.
     */
    private fun toasts(activity: PaySelectWayActivity): List<String> =
        Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager as WindowManagerImpl).views
            .mapNotNull { it.findViewById<TextView>(com.elvatro.core.R.id.coreToastMsg)?.text?.toString() }

    /** An order's bill that is still open, for a test that leaves it so. */
    private fun openOrderBill(): Store.Payment = synchronized(store) {
        // first throws when the demo user has no unpaid bill with sourceType 1 left.
        store.payments.values.first { !it.paid && it.sourceType == 1 && it.userId == demo.id }
    }

    @Test
    fun theCashierListsTheWaysToPayAndTheAmountDue() {
        val bill = openOrderBill()
        val activity = cashier(bill.number)

        assertEquals("收银台", activity.binding.clUserCommonTitle.tvUserTitle.text.toString())
        // The due amount is shown in yuan, as Store.yuan formats the bill's amount.
        assertTrue(activity.binding.payPendingPayAmount.text.toString().contains(Store.yuan(bill.amount)))
        val third = activity.binding.payThirdList
        // The first three third-party rows, in order.
        assertEquals(listOf("微信支付", "支付宝", "云闪付"),
            (0 until 3).map { row(third, it).findViewById<TextView>(R.id.payTitle).text.toString() })
        assertTrue(row(activity.binding.payWalletList, 0).findViewById<TextView>(R.id.payTitle).text.startsWith("账户余额 (¥"))
        // Nothing is selected yet, so paying is disabled.
        assertFalse(activity.binding.payButton.isEnabled)
    }

    @Test
    fun theAddCardRowOpensAddingABankCardForTheBill() {
        val bill = openOrderBill()
        val third = cashier(bill.number).binding.payThirdList
        // After the three ways a fourth row appears: the add-card entry.
        settle { third.childCount == 4 }
        assertEquals("添加银行卡", row(third, 3).findViewById<TextView>(R.id.payTitle).text.toString())
        while (nextStarted() != null) Unit // screens other tests started
        // Waits out the 500 ms tap guard before tapping the row.
        Thread.sleep(600)
        row(third, 3).findViewById<View>(R.id.payLayout).performClick()
        val next = awaitStarted()
        assertEquals(PayAddCardActivity::class.java.name, next!!.component!!.className)
        // The add-card screen carries the bill number it was opened for.
        assertEquals(bill.number, next!!.getStringExtra("combinePayNumber"))
    }

    @Test
    fun aThirdPartyPaymentThatIsNotMadeLeavesTheOrderUnpaid() {
        val bill = openOrderBill()
        val activity = cashier(bill.number)

        check(activity.binding.payThirdList, 1) // 支付宝
        settle { activity.binding.payButton.isEnabled }
        activity.binding.payButton.performClick()
        // The payment is not completed here, and the app reports 支付失败 as a toast.
        settle { "支付失败" in toasts(activity) }

        assertTrue("支付失败" in toasts(activity))
        synchronized(store) {
            assertFalse(bill.paid)
            // The bill stays unpaid, its order keeps the status payment, and the cashier stays
            // open.
            assertEquals("payment", store.orders.first { it.id == bill.orderNo }.status)
        }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun paidFromTheBalanceTheSuccessPageShowsTheDepositPaid() {
        val (bill, before) = synchronized(store) {
            // Creates a deposit bill for one unit of 1001 and notes the balance before paying,
            // both under a single lock.
            store.payments[store.deposit(demo.id, mapOf("1001" to 1), 10, System.currentTimeMillis()).payNumber]!! to demo.money
        }
        val activity = cashier(bill.number)

        // The balance is the first wallet row.
        check(activity.binding.payWalletList, 0)
        settle { activity.binding.payButton.isEnabled }
        assertTrue(activity.binding.payButton.isEnabled)
        activity.binding.payButton.performClick()
        val next = awaitStarted()

        assertEquals(PaySuccessActivity::class.java.name, next!!.component!!.className)
        assertEquals(bill.number, next!!.getStringExtra("combinePayNumber"))
        synchronized(store) {
            assertTrue(bill.paid)
            // Paying moves the deposit, found through the bill's orderNo, to status 20.
            assertEquals(20, store.deposits.first { it.depNo == bill.orderNo }.status)
            // The balance falls by exactly 39.80.
            assertEquals(before.subtract(java.math.BigDecimal("39.80")), demo.money)
        }

        val success = Robolectric.buildActivity(PaySuccessActivity::class.java, next).also { screens += it }.setup().get()
        settle { success.viewModel.payResult != null }
        assertEquals("支付成功", success.binding.clUserCommonTitle.tvUserTitle.text.toString())
        // For a deposit bill, the success page's button reads 查看定金单.
        assertEquals("查看定金单", success.binding.tvJixuShop.text.toString())
    }

    @Test
    fun theWaitPageOfAPaidBillOpensTheSuccessPageAndCloses() {
        // A new bill for the demo user's first order, marked paid before the wait page opens.
        val bill = synchronized(store) { store.bill(demo.id, store.orders.first { it.userId == demo.id }.id, 1990, 1).also { it.paid = true } }
        while (nextStarted() != null) Unit // screens other tests started
        val wait = Robolectric.buildActivity(PayWaitActivity::class.java, Intent(app, PayWaitActivity::class.java)
            .putExtra("combinePayNumber", bill.number).putExtra("sceneType", "1")).also { screens += it }.setup().get()
        // The wait page starts the success page without any tap, because the bill is already paid.
        val next = awaitStarted()
        assertEquals(PaySuccessActivity::class.java.name, next!!.component!!.className)
        // The wait page then finishes itself.
        settle { wait.isFinishing }
        assertTrue(wait.isFinishing)
    }
}
