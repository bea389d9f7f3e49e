/*
 * Robolectric tests that start the order module's screens with the intents the app itself would
 * send, run them against a stub server whose store is shared by every test, and then check both
 * what the screens show and what the store recorded. Before each test, signIn creates a new member
 * and saves their token. A test then seeds orders into the store with order(), opens screens with
 * start() or from an intent a tap started, waits with settle for data that loads asynchronously,
 * and taps through the UI. Each controller is kept in screens so that closeScreens can tear it
 * down. lastClickTime is reset wherever the app's repeated-tap guard would otherwise drop a tap.
 */
package com.elvatro.order

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerImpl
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.common.ext.lastClickTime
import com.elvatro.common.util.CacheUtil
import com.elvatro.order.after_sale.ApplyServiceActivity
import com.elvatro.order.after_sale.ServiceDetailActivity
import com.elvatro.order.after_sale.ServiceListActivity
import com.elvatro.order.after_sale.viewmodel.ApplyServiceViewModel
import com.elvatro.order.entity.ApplyAfterSaleBuildEntity
import com.elvatro.order.entity.LiveDataClickBean
import com.elvatro.order.entity.PlantFormOrderBean
import com.google.gson.Gson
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import stubserver.OrderHandlers
import stubserver.Store
import stubserver.StubServer
import com.elvatro.main.settle
import com.elvatro.main.awaitStarted
import com.elvatro.main.nextStarted
import com.elvatro.main.textIn
import com.elvatro.main.routerOnThisTestsApp
import com.elvatro.main.PHONE
import com.elvatro.main.assertReachable
import com.elvatro.main.finger
import com.elvatro.main.boxInWindow
import com.elvatro.main.web.WebActivity
import java.net.URL
import org.robolectric.shadows.ShadowDialog

/** Order's other screens, each started as the app starts it, for a member of their own (their orders, cart and after-sales). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class OrderMoreTest {

    /**
     * One store for all tests, so users, orders and after-sales pile up across tests; names and
     * ids here are derived from its counts to stay distinct.
     */
    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set anew by signIn before each test; other helpers use its id, mobile and userName.
     */
    private lateinit var me: Store.User
    /**
     * Includes activities built straight from a started intent, so closeScreens also tears those
     * down.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun signIn() {
        // The lock keeps reading the count and creating the user together, so two sign-ins cannot
        // take the same n.
        synchronized(store) {
            // For example, with 7 users already present the new one is "order7" with mobile
            // "13600000007" ("1360000" plus n padded to four digits).
            val n = store.users.size
            me = store.user("order$n", "1360000%04d".format(n), "Order#$n", "李四", "四号五金", "2")
            // The token is saved where the app reads it, so every request the screens send is made
            // as this member.
            CacheUtil.saveToken(store.issueToken(me))
        }
        routerOnThisTestsApp()
        // Starts from zero so a tap made earlier is never treated as too close to this test's
        // first tap.
        lastClickTime = 0
    }

    @After
    fun closeScreens() {
        // Controllers are taken through pause, stop and destroy in that order, which mirrors how a
        // screen leaves.
        screens.forEach { it.pause().stop().destroy() }
        lastClickTime = 0 // this test's last tap does not drop the next test's first
    }

    /**
     * Ids count up from the store's size: with 3 orders already present, the new id is
     * "O20248004". Each item pairs a SKU number with a quantity, and the lock keeps the id and the
     * add together.
     */
    private fun order(status: String, vararg items: Pair<String, Int>): Store.Order = synchronized(store) {
        Store.Order("O" + (20248001 + store.orders.size), me.id, status, mutableMapOf(*items)).also { store.orders.add(it) }
    }

    private fun <T : Activity> start(type: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(app, type)
        // Int extras stay Int; anything else is put as its string, so screens that read
        // getStringExtra still get their values.
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        // The controller is recorded before setup() runs create, start and resume, and the
        // activity that setup() produced is returned.
        return Robolectric.buildActivity(type, intent).also { screens += it }.setup().get()
    }

    /** The newest of core's toasts, which ToastUtils shows as windows over the activity. */
    private fun toast(activity: Activity): String? =
        Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager as WindowManagerImpl).views
            .mapNotNull { it.findViewById<TextView>(com.elvatro.core.R.id.coreToastMsg)?.text?.toString() }.lastOrNull()

    /** Lays a list out so that its rows exist, and answers row [position]. */
    private fun row(list: RecyclerView, position: Int): View {
        // Measuring at exactly 1080×1920 and laying out makes the RecyclerView bind its on-screen
        // rows. A row outside that area has no holder, and the !! then fails the test at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** An after-sale for the order's line, applied for as the apply screen's view model sends it. */
    private fun applyFor(o: Store.Order, sku: String): String {
        // Keys from before the call, so the one new application can be found as the difference.
        val before = synchronized(store) { store.afterSales.keys.toList() }
        val model = ApplyServiceViewModel()
        // The sub-order number is the order id plus "-1" and the SKU code is "SKU" plus the
        // number, which is the same form the list and apply screens use below.
        model.createAfterSale(ApplyAfterSaleBuildEntity(orderSubNo = o.id + "-1", skuCode = "SKU$sku", applicableNumber = "1",
            asType = "1", reasonId = "R1", liaison = "李四", mobile = me.mobile, description = "外壳破损"))
        // Waits until the view model has posted its result, that is, until the request has come
        // back.
        settle { model.createResult.value != null }
        // single() fails if the call added no application or more than one.
        return synchronized(store) { (store.afterSales.keys - before.toSet()).single() }
    }

    @Test
    fun searchingOrdersListsThoseWhoseGoodsMatch() {
        // Only the order holding SKU 1007 should match a search for that SKU's name; the 1001
        // order is there to be left out.
        val drill = order("delivery", "1007" to 2)
        order("done", "1001" to 1)
        val word = synchronized(store) { store.sku("1007").name() }
        val activity = start(OrderSearchActivity::class.java, "search" to word)
        settle { activity.orderListAdapter.data.isNotEmpty() }
        assertEquals(listOf(drill.id), activity.orderListAdapter.data.map { it.displayNumber })
        // The search box also shows the word that came in the extra.
        assertEquals(word, activity.binding.searchViewSearch.getSearchText())
    }

    @Test
    fun cancellingAnOrderInTheListWithAReasonCancelsItOnTheServer() {
        val o = order("payment", "1007" to 1)
        val activity = start(OrderListActivity::class.java, "index" to 0)
        settle { activity.viewModel.orderListBean.any { it.displayNumber == o.id } }
        // The new order is the only one listed, so it sits in row 0.
        textIn(row(activity.binding.rvOrderlist, 0), "取消订单")!!.also { assertReachable(it) }.performClick()
        // Runs the posted work so the confirm dialog is on screen before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        textIn(activity.window.decorView, "确认取消")!!.also { assertReachable(it) }.performClick()
        // A lambda, because the reasons list fills only after the dialog's request returns, so it
        // is looked up again on each call.
        val reasons = { activity.window.decorView.findViewById<ViewGroup>(com.elvatro.common.R.id.llList) }
        settle { (reasons()?.childCount ?: 0) > 0 }
        (textIn(reasons(), "其他原因")!!.parent as View).also { assertReachable(it) }.performClick() // the row it shows in
        // Real time passes here instead of resetting lastClickTime, so that the guard's
        // half-second window is exceeded for real: 510 ms is just past 500.
        Thread.sleep(510) // the app drops a tap within half a second of the last
        // Looked up under the reasons list's parent, so this confirms the reasons dialog and no
        // other dialog's button with the same label.
        textIn(reasons().parent as View, "确定")!!.also { assertReachable(it) }.performClick()
        // The status changes only once the stub server handles the cancel, which may happen after
        // the tap returns.
        settle { synchronized(store) { o.status } == "cancelled" }
        assertEquals("cancelled", synchronized(store) { o.status })
    }

    @Test
    fun buyingAgainPutsTheOrdersGoodsStillOnSaleInTheCart() {
        val o = order("done", "1003" to 1, "1005" to 4) // 1003 is sold out
        val activity = start(OrderAgainBuyActivity::class.java, "showType" to "1", "displayNumber" to o.id)
        // Waits until the screen's list holds its two entries.
        settle { activity.baseMultipleLayoutBeanList.size == 2 }
        assertReachable(activity.binding.tvSubmit)
        activity.binding.tvSubmit.performClick()
        settle { activity.isFinishing }
        // Only the SKU still on sale reaches the cart, with its quantity of 4 kept; the sold-out
        // 1003 is left out.
        assertEquals(mapOf("1005" to 4), synchronized(store) { me.cart.toMap() })
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theInventoryIsMailedToTheAddressGiven() {
        val o = order("done", "1002" to 1)
        // The payment number given is shown as the order number.
        val activity = start(InventoryActivity::class.java, "paymentNo" to o.id, "times" to "2024-05-01 10:00")
        assertEquals(o.id, activity.binding.tvOrderNumber.text.toString())
        activity.binding.tvEmail.performClick()
        settle { activity.binding.groupEmail.visibility == View.VISIBLE }
        // The field is prefilled with the member's address, the userName plus "@mail.example",
        // before the member edits it.
        assertEquals(me.userName + "@mail.example", activity.binding.etEmail.text.toString())
        activity.binding.etEmail.setText("buyer@shop.example")
        activity.binding.tvOk.performClick()
        settle { toast(activity) == "发送成功" }
        // The stub server records the address it was asked to mail to, keyed by order id.
        assertEquals("buyer@shop.example", OrderHandlers.MAILED[o.id])
        // A successful send also hides the email group again.
        assertEquals(View.GONE, activity.binding.groupEmail.visibility)
    }

    @Test
    fun aPickUpPointChosenGoesBackToTheConfirmPage() {
        // nanoTime keeps the draft token unique within the shared store.
        val token = "T" + System.nanoTime()
        synchronized(store) { store.orderDrafts[token] = OrderHandlers.Draft(me.id, mutableMapOf("1006" to 1)) }
        val activity = start(PickUpActivity::class.java, "createToken" to token, "goodsGroupType" to "1", "selfPickId" to "P2", "freightType" to "2")
        settle { activity.pickUpAdapter.data.isNotEmpty() }
        // With "P2" passed as selfPickId, the second point is marked selected and the first is
        // not.
        assertEquals(listOf("0", "1"), activity.pickUpAdapter.data.map { it.is_selected })
        // Tapping the first point returns its id, "P1", and not the one that came in.
        row(activity.binding.recyclerView, 0).findViewById<View>(R.id.rlClick).performClick()
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("P1", result.resultIntent.getStringExtra("self_pick_id"))
        // The createToken is handed back so the confirm page can match the result to its draft.
        assertEquals(token, result.resultIntent.getStringExtra("createToken"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun platformGoodsListsTheOrdersGoods() {
        val o = order("delivery", "1005" to 3, "1006" to 2)
        val activity = start(PlatformGoodsActivity::class.java, "orderStatus" to "2", "orderMainNo" to o.id, "title" to "平台代发")
        settle { activity.platformGoodsAdapter.data.isNotEmpty() }
        assertEquals("平台代发", activity.binding.tvCollectTitle.text.toString())
        // Compared as a set because the order of the lines is not asserted; quantities arrive as
        // strings.
        assertEquals(setOf("SKU1005" to "3", "SKU1006" to "2"), activity.platformGoodsAdapter.data.map { it.skuCode to it.goodsNum }.toSet())
    }

    /** The order list at tab [index], once it shows order [o]: its row. */
    private fun listRow(index: Int, o: Store.Order): View {
        val activity = start(OrderListActivity::class.java, "index" to index)
        // The order may not be on the first response, so the wait is for this order's row in
        // particular and not for any data.
        settle { activity.orderListAdapter.data.any { it.displayNumber == o.id } }
        // The row is taken at the order's position in the adapter, not at 0.
        return row(activity.binding.rvOrderlist, activity.orderListAdapter.data.indexOfFirst { it.displayNumber == o.id })
    }

    @Test
    fun anAppraisalFromTheListNeedsEveryRatingIsSentAndTheRowNoLongerOffersIt() {
        val o = order("done", "1001" to 1)
        // Drains intents left queued by earlier tests, so awaitStarted below returns the one this
        // tap starts.
        while (nextStarted() != null) Unit // screens other tests started
        // Tab 4 is where the finished order shows up.
        textIn(listRow(4, o), "去评价")!!.also { assertReachable(it) }.performClick()
        val next = awaitStarted()
        assertEquals(SubAppraiseActivity::class.java.name, next?.component?.className)
        val activity = Robolectric.buildActivity(SubAppraiseActivity::class.java, next).also { screens += it }.setup().get()
        activity.binding.tvSubmit.performClick()
        // Submitting before any rating is given is refused with a toast.
        assertEquals("评价无效，请重新提交", toast(activity))
        // a touch past the last star gives all five
        listOf(activity.binding.rrOne, activity.binding.rrTwo, activity.binding.rrThree).forEach {
            val t = SystemClock.uptimeMillis()
            // A down event at x = 10 000, far past the bar's width, sets each of the three ratings
            // to its top value of 5.
            it.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10_000f, 5f, 0))
        }
        activity.binding.etText.setText("送货很快")
        activity.binding.tvSubmit.performClick()
        settle { activity.isFinishing }
        // The stub server stores the three ratings as strings, followed by the text.
        assertEquals(listOf("5", "5", "5", "送货很快"), OrderHandlers.APPRAISED[o.id])
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast())

        // A new list screen, which has to reload, must show the appraised order with "再次购买" and
        // without "去评价".
        val again = listRow(4, o)
        assertTrue(textIn(again, "再次购买") != null)
        assertEquals(null, textIn(again, "去评价"))
    }

    @Test
    fun confirmingReceiptFromTheListFinishesTheOrder() {
        val o = order("signature", "1002" to 1)
        // Tab 3 lists orders in the "signature" state.
        val row = listRow(3, o)
        textIn(row, "确认收货")!!.also { assertReachable(it) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm dialog's button is found from the row's root view, so it is expected to sit
        // in the activity's own view tree.
        val confirm = row.rootView.findViewById<TextView>(com.elvatro.common.R.id.tvDialogTipsConfirm)
        assertEquals("确认收货", confirm.text.toString())
        confirm.also { assertReachable(it) }.performClick()
        settle { synchronized(store) { o.status } == "done" }
        assertEquals("done", synchronized(store) { o.status })
    }

    @Test
    fun aFinishedOrdersInventoryOpensTheServersPageListingItsGoods() {
        val o = order("done", "1001" to 1, "1005" to 4)
        while (nextStarted() != null) Unit // screens other tests started
        textIn(listRow(4, o), "查看详单")!!.also { assertReachable(it) }.performClick()
        // Built from the intent that the tap started, so it carries the extras the list passes.
        val inventory = Robolectric.buildActivity(InventoryActivity::class.java, awaitStarted()).also { screens += it }.setup().get()
        assertEquals(o.id, inventory.binding.tvOrderNumber.text.toString())
        textIn(inventory.window.decorView, "查看清单")!!.also { assertReachable(it) }.performClick()
        val web = awaitStarted()
        assertEquals(WebActivity::class.java.name, web?.component?.className)
        // The URL points at the stub server; its page is fetched and must contain the id, each
        // name, the quantities, and the prices and line totals, for example 4 × 18.50 = 74.00.
        val page = URL(web!!.getStringExtra("url")).readText()
        listOf(o.id, "锐工冲击钻 650W", "1台", "199.00", "东力不锈钢螺丝 M6×20 100只", "4盒", "18.50", "74.00").forEach { assertTrue(page, it in page) }
    }

    @Test
    fun filteringTheLastMonthListsFewerOrdersThanTheLastSixEachInTheRange() {
        val recent = order("delivery", "1005" to 1)
        // Orders created 40 and 100 days ago, next to one created now, so each range of 1, 3 and 6
        // months takes in one more order than the range before.
        val earlier = listOf(40L, 100L).map { days -> order("done", "1007" to 1).also { synchronized(store) { it.createTime = OrderHandlers.daysAgo(days) } } }
        val activity = start(OrderListActivity::class.java, "index" to 0)
        settle { activity.orderListAdapter.data.size == 3 }
        // Checks that the back button sits below the status bar view in window coordinates.
        assertTrue("‹ under the status bar", activity.binding.btnSearchBack.boxInWindow().top >= activity.binding.viewStatusBar.boxInWindow().bottom)
        fun filter(range: String, listed: List<Store.Order>) {
            finger(textIn(activity.window.decorView, "筛选")!!, 0)
            // The filter opens as a dialog, so it is taken as the latest dialog.
            val popup = ShadowDialog.getLatestDialog().window!!.decorView
            assertEquals("起始时间", popup.findViewById<TextView>(R.id.tvStartTime).hint)
            textIn(popup, range)!!.also { assertReachable(it) }.performClick()
            textIn(popup, "确定")!!.also { assertReachable(it) }.performClick()
            // The wait is for the exact list in order, since the previous filter's list is still
            // shown until the new response arrives.
            settle { activity.orderListAdapter.data.map { it.displayNumber } == listed.map { it.id } }
            assertEquals(range, listed.map { it.id }, activity.orderListAdapter.data.map { it.displayNumber })
            val (from, to) = activity.viewModel.startTime to activity.viewModel.endTime
            // Dates are compared as strings. The end is matched against only the first ten
            // characters of createTime, so an order made later on the end day still counts as in
            // range.
            activity.orderListAdapter.data.forEach { assertTrue("${it.createTime} from $from to $to", it.createTime >= from && it.createTime.take(10) <= to) }
        }
        // The 40-day-old order is outside the one-month range; the three-month range adds it, and
        // six months adds the 100-day-old one too.
        filter("近1个月", listOf(recent))
        filter("近3个月", listOf(recent, earlier[0]))
        filter("近6个月", listOf(recent) + earlier)
    }

    @Test
    fun aRowWhoseOrderHasNoButtonsShowsNoneAfterItsHolderShowedSome() {
        order("payment", "1007" to 1)
        val shipping = order("delivery", "1005" to 1)
        val activity = start(OrderListActivity::class.java, "index" to 1)
        settle { activity.orderListAdapter.data.isNotEmpty() }
        // Tab 1 shows the unpaid order with a pay button, so the holder for row 0 now holds
        // buttons.
        assertTrue(textIn(row(activity.binding.rvOrderlist, 0), "去支付") != null)
        (activity.binding.tabCouponSecondaryTitleMineType.getTitleView(2).parent.parent as View).performClick() // 待发货
        settle { activity.orderListAdapter.data.map { it.displayNumber } == listOf(shipping.id) }
        // Once the shipping order is bound to that same row, no button from the unpaid order may
        // remain.
        assertEquals(0, row(activity.binding.rvOrderlist, 0).findViewById<ViewGroup>(R.id.llButton).childCount)
    }

    @Test
    fun theAfterSaleListShowsTheOrdersApplications() {
        val o = order("signature", "1004" to 3)
        // Another order with the same SKU gets an application too; the list is filtered by
        // sub-order number, so it must leave that one out.
        order("signature", "1004" to 1).also { applyFor(it, "1004") } // another order's: not listed
        val no = applyFor(o, "1004")
        val activity = start(ServiceListActivity::class.java, "orderSubNo" to o.id + "-1", "skuCode" to "SKU1004")
        settle { activity.binding.rvServiceList.adapter!!.itemCount > 0 }
        assertEquals(listOf(no), activity.viewModel.serviceList.map { it.aftersalesNo })
        // A new application starts in the reviewing state.
        assertEquals("审核中", activity.viewModel.serviceList[0].asStatusWord)
    }

    @Test
    fun theAfterSaleDetailShowsTheApplication() {
        val o = order("signature", "1004" to 3)
        val no = applyFor(o, "1004")
        val activity = start(ServiceDetailActivity::class.java, "afterSalesNo" to no)
        settle { activity.binding.tvServiceNo.text.isNotEmpty() }
        assertEquals(no, activity.binding.tvServiceNo.text.toString())
        assertEquals(o.id + "-1", activity.binding.tvOrderNo.text.toString())
        assertEquals("退货退款审核中", activity.binding.tvTitle.text.toString())
        assertEquals("商品破损", activity.binding.tvProblemReason.text.toString())
        // One SKU line is shown for the single item applied for.
        assertEquals(1, activity.binding.llSkuContainer.childCount)
    }

    /** The popup list last added to the screen. */
    private fun popupList(activity: Activity): RecyclerView {
        val lists = mutableListOf<View>()
        // Walks the whole tree depth first, collecting every view with the popup list's id; a
        // later popup is added after an earlier one, so it comes last.
        fun walk(v: View) { if (v.id == R.id.rvPopType) lists += v; if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(activity.window.decorView)
        return lists.last() as RecyclerView
    }

    /** The popup list last added to the screen: taps row [position], then OK. */
    private fun choose(activity: Activity, position: Int) {
        val list = popupList(activity)
        // The click listener is on the row's name label, not on the row itself.
        row(list, position).findViewById<TextView>(R.id.tvItemName).performClick()
        var pop: View = list
        // Climbs from the list to the first ancestor that holds an OK button, which is the popup
        // around that list.
        while (pop.findViewById<View>(R.id.tvPopOk) == null) pop = pop.parent as View
        pop.findViewById<View>(R.id.tvPopOk).performClick()
        // Lets the popup's dismissal and the work it posts run before the caller checks the
        // screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The apply screen for order [o]'s line, as the order's after-sale tap starts it, once its types and contact have come. */
    private fun applyScreen(o: Store.Order): ApplyServiceActivity {
        // The goods JSON is written by hand with the SKU's current name from the store, as the
        // screen expects it inside the click bean.
        val goods = """{"skuCode":"SKU1004","goodsName":"${synchronized(store) { store.sku("1004").name() }}","displayModel":"","goodsPicture":""}"""
        val click = LiveDataClickBean().apply {
            type = "9"; displayNumber = o.id + "-1"; goodsString = goods; osOrderDeliverType = "8"
            pickupConsignee = "李四"; pickupMobile = me.mobile; pickupLocationId = "A1"; pickupLocation = "杭州市西湖区文三路 1 号"
        }
        val activity = start(ApplyServiceActivity::class.java, "goodsInfo" to Gson().toJson(click))
        // Both the service types and the prefilled contact come from requests, so the screen is
        // returned only after both have arrived.
        settle { activity.viewModel.typeList.value != null && activity.binding.etAfterSaleContact.text.isNotEmpty() }
        return activity
    }

    @Test
    fun theTypePopupsSecondChoiceIsOnTheScreen() {
        val activity = applyScreen(order("signature", "1004" to 1))
        activity.binding.tvServiceType.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The popup list is laid out by the screen itself, so its second holder already exists.
        val second = popupList(activity).findViewHolderForAdapterPosition(1)!!.itemView
        val at = IntArray(2).also { second.getLocationInWindow(it) }
        // The bottom of the second row, measured in window coordinates, must not pass the bottom
        // of the decor view.
        assertTrue(at[1] + second.height <= activity.window.decorView.height)
    }

    @Test
    fun theApplyScreenSendsTheChosenTypeReasonAndQuantity() {
        val o = order("signature", "1004" to 3)
        val activity = applyScreen(o)
        assertEquals("李四", activity.binding.etAfterSaleContact.text.toString())

        activity.binding.tvServiceType.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        choose(activity, 0)
        assertEquals("退货退款", activity.binding.tvServiceType.text.toString())
        // Choosing a type starts the reasons request and fills the quantity with the order's 3.
        settle { activity.viewModel.reasonList.value?.isNotEmpty() == true && activity.binding.etNum.text.toString() == "3" }
        activity.binding.tvServiceReason.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        choose(activity, 0)
        assertEquals("商品破损", activity.binding.tvServiceReason.text.toString())

        // The quantity is lowered to 2, so the stored application must carry 2 and not the
        // prefilled 3.
        activity.binding.etNum.setText("2")
        val before = synchronized(store) { store.afterSales.size }
        // The popup taps just before would otherwise make the guard drop this submit.
        lastClickTime = 0
        activity.binding.tvSubmit.performClick()
        settle { activity.isFinishing }
        val applied = synchronized(store) { store.afterSales.values.drop(before).single() }
        // The quantity is stored as a number and the reason, type and sub-order number as strings.
        assertEquals(listOf(2, "R1", "1", o.id + "-1"), listOf(applied["applicableNumber"], applied["reasonId"], applied["asType"], applied["orderSubNo"]))
        assertEquals("申请成功", toast(activity))
    }

    @Test
    fun monthsPickedAndClosedAreNotAppliedByALaterConfirm() {
        order("delivery", "1005" to 1)
        val activity = start(OrderListActivity::class.java, "index" to 0)
        settle { activity.orderListAdapter.data.isNotEmpty() }
        finger(textIn(activity.window.decorView, "筛选")!!, 0)
        val picked = ShadowDialog.getLatestDialog().window!!.decorView
        // Each field opens a picker, and confirming the picker unchanged puts this month in that
        // field.
        for (field in listOf(R.id.tvStartTime, R.id.tvEndTime)) { // this month as start and as end
            picked.findViewById<View>(field).performClick()
            // Reset between the field tap and the picker's confirm, which come faster than the
            // guard allows.
            lastClickTime = 0
            ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(R.id.tvUserConfirm).performClick()
        }
        assertTrue(picked.findViewById<TextView>(R.id.tvEndTime).text.isNotEmpty())
        // Closing the popup must throw the picked months away.
        picked.findViewById<View>(R.id.ivClose).performClick() // closed without confirming

        finger(textIn(activity.window.decorView, "筛选")!!, 0)
        val again = ShadowDialog.getLatestDialog().window!!.decorView
        // A reopened filter starts with an empty start field.
        assertEquals("", again.findViewById<TextView>(R.id.tvStartTime).text.toString())
        textIn(again, "确定")!!.performClick()
        // Confirming the empty filter leaves both of the view model's times empty.
        assertEquals("" to "", activity.viewModel.startTime to activity.viewModel.endTime)
    }

    @Test
    fun aPlatformGoodsRowStillToPayIsLabelledAsDue() {
        val o = order("payment", "1005" to 1)
        // With orderStatus "1" and an unpaid order, the price label reads as due.
        val activity = start(PlatformGoodsActivity::class.java, "orderStatus" to "1", "orderMainNo" to o.id)
        settle { activity.platformGoodsAdapter.data.isNotEmpty() }
        assertEquals("应付：", row(activity.binding.rvGoods, 0).findViewById<TextView>(R.id.tvPriceTag).text.toString())
    }

    @Test
    fun aPlatformGoodsLineWithoutButtonsKeepsNoneOfTheLastLinesBoundThere() {
        val o = order("delivery", "1005" to 1)
        val activity = start(PlatformGoodsActivity::class.java, "orderStatus" to "2", "orderMainNo" to o.id)
        settle { activity.platformGoodsAdapter.data.isNotEmpty() }
        val adapter = activity.platformGoodsAdapter
        val line = adapter.data[0]
        // Two copies of the loaded line: the first with a single button and the second with none.
        adapter.setList(listOf(line.copy(button = listOf(PlantFormOrderBean.Button("确认收货", "5"))), line.copy(button = listOf())))
        // one holder bound to the first line, then to the second, as a scrolled list reuses it
        val holder = adapter.createViewHolder(activity.binding.rvGoods, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        adapter.bindViewHolder(holder, 1)
        // Binding the buttonless line must clear the button the first line added to the same
        // holder.
        assertEquals(0, holder.vb.llButton.childCount)
    }
}
