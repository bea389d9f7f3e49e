/*
 * Exercises the deposit screens against StubServer with member 13800000001 signed in before each
 * test. The tests cover the list and its pay button, the detail with its amounts and its cancel
 * dialog, and confirming a new deposit from goods. Every controller a test builds goes into
 * screens, and the @After step pauses, stops and destroys each one. Screens the app starts through
 * ARouter are picked up with awaitStarted and checked by component name and extras, without being
 * opened.
 */
package com.elvatro.deposit

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.elvatro.common.router.services.LoginInterceptorImpl
import com.elvatro.deposit.activity.DepositListActivity
import com.elvatro.deposit.activity.DepositMainDetailActivity
import com.elvatro.deposit.activity.DepositNotarizeOrderActivity
import com.elvatro.deposit.net.HttpApi
import com.elvatro.pay.activity.PaySelectWayActivity
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import stubserver.Store
import stubserver.StubServer
import com.elvatro.main.settle
import com.elvatro.main.awaitStarted
import com.elvatro.main.signInAs

@RunWith(RobolectricTestRunner::class)
class DepositTest {

    private val server = StubServer.shared()
    private val store = server.store()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var demo: Store.User
    /**
     * Collected so that closeScreens can tear down each screen a test built, whether the test
     * passed or failed.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun signIn() {
        demo = signInAs(store, "13800000001")
    }

    @After
    fun closeScreens() {
        screens.forEach { it.pause().stop().destroy() }
        // Once the screens are closed, the login interceptor's handler is reset with null.
        LoginInterceptorImpl.checkLoginHandler(null)
    }

    /** The next screen the app opened (ARouter starts it from the main thread after its interceptors). */
    private fun started(): Intent {
        val next = awaitStarted()
        return next!!
    }

    /**
     * Reads the TextView [id] inside each child of [group], in child order. A child without that
     * view makes this throw.
     */
    private fun texts(group: LinearLayout, id: Int) =
        (0 until group.childCount).map { group.getChildAt(it).findViewById<TextView>(id).text.toString() }

    /** Taps a view the app guards against double taps: it drops a tap within 500 ms of the last one, so this waits that out. */
    private fun tap(view: View) {
        // 600 ms is enough to pass the 500 ms window even if another tap happened just before.
        Thread.sleep(600)
        view.performClick()
    }

    private fun newDeposit(): Store.Deposit = synchronized(store) {
        // A new deposit for the demo member over two of goods 1004. The detail test expects it to
        // open as 待付定金 and to total 2 × 129.00.
        store.deposit(demo.id, mapOf("1004" to 2), 10, System.currentTimeMillis())
    }

    @Test
    fun theListShowsADepositDueAndItsPayButtonOpensTheCashier() {
        val activity = Robolectric.buildActivity(DepositListActivity::class.java,
            Intent(app, DepositListActivity::class.java).putExtra("index", 0)).also { screens += it }.setup().get()
        val list = activity.binding.rvDepositList
        settle { activity.depositListAdapter.data.isNotEmpty() && list.childCount > 0 }

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Matches the first row to the store's deposit by depNo, so the assertions compare against
        // what the server holds.
        val due = synchronized(store) { store.deposits.first { it.depNo == activity.depositListAdapter.data[0].depNo } }
        assertEquals(10, due.status)
        assertEquals("待付定金", row.findViewById<TextView>(R.id.tvOrderType).text.toString())
        assertEquals(due.depNo, row.findViewById<TextView>(R.id.tvOrderNumber).text.toString())
        val buttons = row.findViewById<LinearLayout>(R.id.llButton)
        assertEquals(listOf("取消定单", "付定金"), texts(buttons, R.id.tvButton))
        assertEquals(View.VISIBLE, activity.binding.tvTipsRemind.visibility)

        // Child 1 is 付定金, following the order the texts assertion above confirmed.
        buttons.getChildAt(1).performClick()
        val next = started()
        assertEquals(PaySelectWayActivity::class.java.name, next.component!!.className)
        assertEquals(due.payNumber, next.getStringExtra("combinePayNumber"))
        // The cashier is given the deposit's payNumber and scene "6".
        assertEquals("6", next.getStringExtra("sceneType"))
    }

    @Test
    fun theDetailShowsTheAmountsAndCancelsTheDepositOnRequest() {
        val deposit = newDeposit()
        val activity = Robolectric.buildActivity(DepositMainDetailActivity::class.java,
            Intent(app, DepositMainDetailActivity::class.java).putExtra("depNo", deposit.depNo).putExtra("index", 0)).also { screens += it }.setup().get()
        // The amount rows are filled only once the detail answer arrives.
        settle { activity.binding.llDiscount.childCount > 0 }

        assertEquals("待付定金", activity.binding.tvTitle.text.toString())
        assertEquals("定金单号：${deposit.depNo}", activity.binding.tvOrderInfoNumber.text.toString())
        assertEquals(listOf("商品总额", "定金", "尾款"), texts(activity.binding.llDiscount, R.id.tvDetailName))
        // 2 × 129.00 = 258.00, of which 20% is the deposit
        assertEquals(listOf("¥258.00", "¥51.60", "¥206.40"), texts(activity.binding.llDiscount, R.id.tvDetailPrice))
        assertEquals(1, activity.binding.llGoodsItem.childCount)

        val buttons = activity.binding.llButton
        (0 until buttons.childCount).map { buttons.getChildAt(it) as TextView }.first { it.text == "取消定单" }.performClick()
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        // In this dialog the view with id tvDialogTipsCancel carries 确认取消, so tapping it carries
        // out the cancel.
        assertEquals("确认取消", content.findViewById<TextView>(com.elvatro.common.R.id.tvDialogTipsCancel).text.toString())
        tap(content.findViewById(com.elvatro.common.R.id.tvDialogTipsCancel))
        settle { activity.binding.tvTitle.text == "已取消" }

        assertEquals("已取消", activity.binding.tvTitle.text.toString())
        // The store marks the cancelled deposit with status -1.
        assertEquals(-1, synchronized(store) { deposit.status })
    }

    @Test
    fun confirmingTheDepositCreatesItAndOpensTheCashier() {
        val goods = """[{"count":"2","goodsId":"1005","skuCode":"SKU1005","traceId":"","promotionId":""}]"""
        // The pre-create answer is fetched straight from the API, then handed to the screen as
        // Gson JSON together with the same goods JSON.
        val bean = runBlocking { HttpApi().API_SERVICE_DEPOSIT.getPreCreateOrderData(goods) }.data!!
        val activity = Robolectric.buildActivity(DepositNotarizeOrderActivity::class.java,
            Intent(app, DepositNotarizeOrderActivity::class.java).putExtra("depositNotarizeOrderBean", Gson().toJson(bean))
                .putExtra("cartSubmitBeanJson", goods)).also { screens += it }.setup().get()
        // Lets the screen's posted work run before the price is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.binding.tvZhifuPrice.text.toString().contains("7.40")) // 20% of 2 × 18.50
        // Counted before the submit, so the new deposit is the single one past this index.
        val before = synchronized(store) { store.deposits.size }

        // ivCheck is ticked before the submit.
        activity.binding.ivCheck.performClick()
        tap(activity.binding.tvSubmit)
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        // By the time the confirm dialog shows, the store already holds the deposit. single()
        // fails if none or more than one was created.
        settle { content.findViewById<View>(com.elvatro.common.R.id.tvDialogTipsConfirm) != null }
        val created = synchronized(store) { store.deposits.drop(before).single() }
        assertEquals(mapOf("1005" to 2), created.items)
        assertEquals(10, created.status)

        tap(content.findViewById(com.elvatro.common.R.id.tvDialogTipsConfirm))
        val next = started()
        assertEquals(PaySelectWayActivity::class.java.name, next.component!!.className)
        assertEquals(created.payNumber, next.getStringExtra("combinePayNumber"))
    }
}
