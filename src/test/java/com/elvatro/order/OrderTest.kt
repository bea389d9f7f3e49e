/*
 * Robolectric tests that drive the order screens against the shared StubServer and check both the
 * views and the Store behind them. They cover confirming cart goods with a coupon and a delivery
 * choice, the order list and its row layout, cancelling from the detail, the logistics link and an
 * after-sale application. Each test signs the demo user in first and builds activities through
 * ActivityController, adding each controller to screens so closeScreens can tear it down. The
 * Store outlives single tests, so reads and writes of its collections are wrapped in
 * synchronized(store), and new records are found by counting from a before value rather than by
 * fixed sizes.
 */
package com.elvatro.order

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.elvatro.common.dialog.bean.CouponXX
import com.elvatro.common.router.services.LoginInterceptorImpl
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.order.after_sale.viewmodel.ApplyServiceViewModel
import com.elvatro.order.entity.ApplyAfterSaleBuildEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import stubserver.Store
import stubserver.StubServer
import com.elvatro.main.settle
import com.elvatro.main.awaitStarted
import com.elvatro.main.nextStarted
import com.elvatro.main.web.WebActivity
import com.elvatro.main.signInAs
import com.elvatro.main.PHONE
import com.elvatro.main.assertReachable
import com.elvatro.main.boxInWindow

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class OrderTest {

    /**
     * One StubServer instance serves every test, and its Store keeps state between them, which is
     * why tests filter by user id and compare counts taken just before an action.
     */
    private val server = StubServer.shared()
    private val store = server.store()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var demo: Store.User
    /**
     * Every activity a test builds is added here, so closeScreens can pause, stop and destroy it
     * even when an assertion failed midway.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun signIn() {
        // Runs before each test, so demo is the signed-in account with this mobile number, whose
        // id and coupons newOrder and the assertions use.
        demo = signInAs(store, "13800000001")
    }

    @After
    fun closeScreens() {
        screens.forEach { it.pause().stop().destroy() }
        // Clears the login check handler so that no handler carries over into the next test.
        LoginInterceptorImpl.checkLoginHandler(null)
    }

    /** An order of the demo user's, to pay, with one goods line. */
    private fun newOrder(sku: String, n: Int): Store.Order = synchronized(store) {
        // The id counts on from the store's current size: with 12 orders stored, the new one is
        // "O20249013". Status "payment" is the unpaid state that the detail shows as 待付款.
        val o = Store.Order("O" + (20249001 + store.orders.size), demo.id, "payment", mutableMapOf(sku to n))
        store.orders.add(o)
        o
    }

    @Test
    fun confirmingTheCartsGoodsAppliesTheCouponAndDeliveryAndCreatesTheOrder() {
        // Nine units of goods 1006 in the JSON form the cart hands over; in this format count is a
        // string.
        val goods = """[{"count":"9","goodsId":"1006","skuCode":"SKU1006","traceId":"","promotionId":""}]"""
        // The intent carries that JSON under cartSubmitBeanList, and setup() takes the activity
        // through create, start and resume before get() returns it.
        val activity = Robolectric.buildActivity(NotarizeOrderActivity::class.java,
            Intent(app, NotarizeOrderActivity::class.java).putExtra("isCatch", true).putExtra("cartSubmitBeanList", goods))
            .also { screens += it }.setup().get()
        val model = activity.viewModel
        // Waits until the payable total has been filled in from the server's answer before reading
        // it.
        settle { activity.binding.tvZhifuPrice.text.isNotEmpty() }
        // 9 × 12.00 = 108.00, free delivery from 99 yuan
        assertTrue(activity.binding.tvZhifuPrice.text.toString(), activity.binding.tvZhifuPrice.text.contains("108.00"))
        assertEquals("已免运费", activity.binding.tvYunFei.text.toString())

        // selectCoupon and selectDelivery below both take this token from the loaded confirmation.
        val token = model.notarizeOrderBean.createToken
        // Picks the demo user's unused coupon C1 by its serial number; first throws if no unused
        // C1 is left.
        val sn = synchronized(store) { demo.coupons.first { it.coupon.id() == "C1" && !it.used }.sn }
        // the coupon dialog, as the coupon row opens it, then the coupon chosen there
        model.notarizeOrderManage.showCoupon(activity, model.notarizeOrderBean.goods[0].couponList, false, CouponXX(), null, null,
            object : OnPopupActionCallback {}, { model.selectCoupon(token, it.first, it.second, "0") }, {}, {}).show()
        model.selectCoupon(token, sn, "1", "0") // 满100减10: 98.00 of goods, so express costs 10 again
        settle { activity.binding.tvYunFei.text.startsWith("含运费") }
        assertEquals("含运费 ¥10.00", activity.binding.tvYunFei.text.toString())
        // Goods of 108.00 less the coupon's 10.00 is 98.00, and adding 10.00 delivery gives 108.00
        // again, so the payable total is unchanged.
        assertTrue(activity.binding.tvZhifuPrice.text.contains("108.00"))

        model.selectDelivery(token, "2", "1") // self pick-up
        // Without delivery the total falls to the goods after the coupon: 108.00 − 10.00 = 98.00.
        settle { activity.binding.tvZhifuPrice.text.contains("98.00") && !activity.binding.tvZhifuPrice.text.contains("108") }
        assertEquals("已免运费", activity.binding.tvYunFei.text.toString())

        // Counts the orders first, so the new order is whatever gets appended after this count.
        val before = synchronized(store) { store.orders.size }
        assertReachable(activity.binding.tvSubmit)
        activity.binding.tvSubmit.performClick()
        // Waits for the server side to append the order to the store.
        settle { synchronized(store) { store.orders.size > before } }
        val created = synchronized(store) { store.orders.last() }
        // Only the goods line of 9 × 1006 is recorded, and the order stays in payment until it is
        // paid.
        assertEquals(mapOf("1006" to 9), created.items)
        assertEquals("payment", created.status)
        // The bill holds its amount in hundredths, so 98.00 due is stored as 9800.
        assertEquals(9800L, synchronized(store) { store.payments.values.first { it.orderNo == created.id }.amount })
        // Submitting also marks the chosen coupon as used in the store.
        assertTrue(synchronized(store) { demo.coupons.first { it.sn == sn }.used })
    }

    @Test
    fun theOrderListShowsTheUsersOrders() {
        val activity = Robolectric.buildActivity(OrderListActivity::class.java,
            Intent(app, OrderListActivity::class.java).putExtra("index", 0)).also { screens += it }.setup().get()
        // Waits for the first page of orders to reach the view model.
        settle { activity.viewModel.orderListBean.isNotEmpty() }
        val mine = synchronized(store) { store.orders.filter { it.userId == demo.id }.map { it.id } }
        // The list shows the user's orders in store order, at most ten of them, each identified by
        // its displayNumber.
        assertEquals(mine.take(10), activity.viewModel.orderListBean.map { it.displayNumber })

        // a tap on the first order's row opens its detail
        val rows = activity.binding.rvOrderlist
        // The RecyclerView binds rows only after layout, so the test waits until position 0 has a
        // view holder.
        settle { rows.findViewHolderForAdapterPosition(0) != null }

        // the row's 实付： (or 应付：) stands on its amount's row, just left of the amount
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        val label = first.findViewById<TextView>(R.id.tvShifu).boxInWindow()
        val amount = first.findViewById<TextView>(R.id.tvPrice).boxInWindow()
        // Checks vertical overlap: each box's top lies above the other's bottom, so the label and
        // the amount share a row.
        assertTrue("label $label, amount $amount", label.top < amount.bottom && amount.top < label.bottom)
        // The label ends at or before the amount starts, with less than 20 pixels between them;
        // for example, a label right edge of 180 and an amount left edge of 190 gives a gap of 10.
        assertTrue("label $label, amount $amount", label.right <= amount.left && amount.left - label.right < 20)
        // the first row has no 最常购买商品 under it, so it shows no heading
        assertEquals(View.GONE, first.findViewById<View>(R.id.rlTopTitle).visibility)
        while (nextStarted() != null) Unit // screens other tests started
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.viewItemclick).also { assertReachable(it) }.performClick()
        // After the drain, the next started intent is the one this tap fired.
        val detail = awaitStarted()
        assertEquals(OrderListDetailActivity::class.java.name, detail?.component?.className)
        // mine[0] belongs to the first row, because the rows follow the store order checked above.
        assertEquals(mine[0], detail?.getStringExtra("displayNumber"))
    }

    @Test
    fun theDetailShowsTheOrderAndCancelsIt() {
        // A fresh unpaid order of two units of 1007, so cancelling it leaves alone the orders
        // other tests read.
        val order = newOrder("1007", 2)
        val activity = Robolectric.buildActivity(OrderListDetailActivity::class.java,
            Intent(app, OrderListDetailActivity::class.java).putExtra("showType", 1).putExtra("displayNumber", order.id))
            .also { screens += it }.setup().get()
        // showType 1 with the order's displayNumber loads this order, whose payment status shows
        // as 待付款.
        settle { activity.binding.tvCollectTitle.text == "待付款" }
        assertEquals("待付款", activity.binding.tvCollectTitle.text.toString())

        // Calls the view model directly with a cancel reason, instead of going through the cancel
        // dialog.
        activity.viewModel.cancelOrder(activity, order.id, "不想买了")
        settle { activity.binding.tvCollectTitle.text == "已取消" }
        // The store's own order object changes to cancelled, and the title follows it to 已取消.
        assertEquals("cancelled", synchronized(store) { order.status })
        assertEquals("已取消", activity.binding.tvCollectTitle.text.toString())
    }

    @Test
    fun aShippedOrdersLogisticsLineOpensItsTrace() {
        // signature is the status the detail shows as 待收货, the state in which the logistics row
        // links to a trace.
        val order = newOrder("1004", 1).also { synchronized(store) { it.status = "signature" } }
        val activity = Robolectric.buildActivity(OrderListDetailActivity::class.java,
            Intent(app, OrderListDetailActivity::class.java).putExtra("showType", 1).putExtra("displayNumber", order.id))
            .also { screens += it }.setup().get()
        settle { activity.binding.tvCollectTitle.text == "待收货" }
        // The arrow marks the logistics row as one that can be opened.
        assertEquals(View.VISIBLE, activity.binding.ivArrowRight.visibility)
        while (nextStarted() != null) Unit // screens other tests started
        assertReachable(activity.binding.rlLogistics)
        activity.binding.rlLogistics.performClick()
        val trace = awaitStarted()
        assertEquals(WebActivity::class.java.name, trace?.component?.className)
        // The trace opens as a web page whose URL is the store's base plus the express-trace path
        // and the order number, for example base +
        // "rot/Order/expressTrace?displayNumber=O20249007".
        assertEquals(store.base + "rot/Order/expressTrace?displayNumber=" + order.id, trace?.getStringExtra("url"))
    }

    @Test
    fun applyingForAnAfterSaleRecordsItOnTheServer() {
        val order = newOrder("1004", 3)
        // The view model is used without any screen; settle then waits until createResult has been
        // given a value.
        val model = ApplyServiceViewModel()
        val before = synchronized(store) { store.afterSales.size }
        // orderSubNo is the order id followed by "-1" for its single goods line, and
        // applicableNumber asks for 2 of the 3 units bought.
        model.createAfterSale(ApplyAfterSaleBuildEntity(orderSubNo = order.id + "-1", skuCode = "SKU1004", applicableNumber = "2",
            asType = "1", reasonId = "R1", liaison = "张三", mobile = demo.mobile, description = "外壳破损"))
        settle { model.createResult.value != null }
        // Takes the entries added since the earlier count; single() fails unless exactly one
        // application arrived.
        val applied = synchronized(store) { store.afterSales.values.drop(before).single() }
        // The entity carries "2" as text, yet the store's record holds the integer 2, so the
        // comparison is against an Int.
        assertEquals(2, applied["applicableNumber"])
        assertEquals("R1", applied["reasonId"])
    }
}
