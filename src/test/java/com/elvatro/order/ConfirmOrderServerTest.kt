/*
 * Drives the order confirm page, the order list and the after-sale screens against StubServer's
 * shared store. The tests cover changing the address and with it the freight, choosing a coupon,
 * the delivery and remark popups, a pick-up point carried into the placed order, the order list's
 * state tabs, and sending back an after-sale's goods. setUp installs a login check based on the
 * saved token and routes to this application, and each test calls member to create a signed-in
 * member with two addresses. Screens are opened through open, which records their controllers for
 * closeScreens. A screen started for a result is found with asked, and its result is fed back with
 * receiveResult. Geometry helpers check that popup controls lie on their panel and inside the
 * window.
 */
package com.elvatro.order

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.common.router.services.LoginInterceptorImpl
import com.elvatro.common.util.CacheUtil
import com.elvatro.order.after_sale.AfterSalePostBackActivity
import com.elvatro.order.after_sale.ServiceDetailActivity
import com.elvatro.user.activity.address.UserShippingAddressActivity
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
import org.robolectric.shadows.ShadowActivity
import stubserver.Store
import stubserver.StubServer
import com.elvatro.main.settle
import com.elvatro.main.awaitStarted
import com.elvatro.main.routerOnThisTestsApp
import com.elvatro.main.type
import com.elvatro.main.nextStarted
import com.elvatro.main.PHONE
import com.elvatro.main.assertReachable
import com.elvatro.main.boxInWindow
import com.elvatro.main.textIn
import com.elvatro.main.finger

/** The stand-in server's answers to the confirm page's choices, the order list's tabs and the after-sale post back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class ConfirmOrderServerTest {

    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        // A member counts as signed in when a non-empty token is saved; closeScreens removes both
        // the check and the token.
        LoginInterceptorImpl.checkLoginHandler { !CacheUtil.loadToken().isNullOrEmpty() }
        routerOnThisTestsApp()
        com.elvatro.common.ext.lastClickTime = 0
    }

    @After
    fun closeScreens() {
        screens.forEach { it.pause().stop().destroy() }
        LoginInterceptorImpl.checkLoginHandler(null)
        // Saving an empty token signs the member out before the next test.
        CacheUtil.saveToken("")
    }

    /** A new signed-in member with a default address in 北京市 and another in 河北省. */
    private fun member(): Store.User = synchronized(store) {
        val n = store.users.size
        val u = store.user("co$n", "1376000%04d".format(n), "Co#$n", "周七", "七星五金", "2")
        for ((name, area) in listOf("周七" to listOf("北京市", "北京市", "东城区"), "周七仓库" to listOf("河北省", "廊坊市", "广阳区")))
            // Address ids follow on from the sizes of both address lists plus one, and only the
            // first of the two addresses is the default.
            store.addresses.add(Store.Address((store.addresses.size + store.invoiceAddresses.size + 1).toString(), u.id, name, u.mobile,
                area[0], area[1], area[2], "物流园7号", name == "周七"))
        CacheUtil.saveToken(store.issueToken(u))
        u
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).also { screens += it }.setup().get()

    /** The confirm page of the cart's goods: one line of [n] of [sku]. */
    private fun confirm(sku: String, n: Int): NotarizeOrderActivity {
        // For 1007 and 3, this yields count 3, goodsId 1007 and skuCode SKU1007.
        val goods = """[{"count":"$n","goodsId":"$sku","skuCode":"SKU$sku","traceId":"","promotionId":""}]"""
        val page = open(NotarizeOrderActivity::class.java, Intent().putExtra("isCatch", true).putExtra("cartSubmitBeanList", goods))
        // The pay total filling in shows that the page has loaded its server answer.
        settle { page.binding.tvZhifuPrice.text.isNotEmpty() }
        return page
    }

    private fun RecyclerView.row(i: Int): View {
        // Scrolls first, so a holder exists even for a row outside the visible part of the list.
        scrollToPosition(i)
        settle { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun View.tap(id: Int = View.NO_ID) {
        com.elvatro.common.ext.lastClickTime = 0
        (if (id == View.NO_ID) this else findViewById<View>(id)).also { assertReachable(it) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The screen the page started for its result (through ARouter's interceptors, off the main thread). */
    private fun Activity.asked(): ShadowActivity.IntentForResult {
        var asked: ShadowActivity.IntentForResult? = null
        // Polled, because the start goes through ARouter off the main thread and may not have been
        // recorded yet.
        settle { shadowOf(this).nextStartedActivityForResult?.also { asked = it } != null }
        return asked!!
    }

    /** The goods group's row of the confirm page (after the address and the count). */
    private fun NotarizeOrderActivity.goodsRow() = binding.rvNotarizeOrder.row(2)

    /** Asserts that [views] lie on the popup's opaque panel [panel] (the popup's viewBg), and the panel in the window. */
    private fun assertOnPanel(panel: View, vararg views: View) {
        // The panel's background must be a plain colour drawable of opaque white, and the cast
        // fails for any other drawable.
        assertEquals(0xFFFFFFFF.toInt(), (panel.background as ColorDrawable).color)
        val p = panel.boxInWindow()
        // The panel must lie wholly inside the root view's height.
        assertTrue("the panel lies out of the window, at y=${p.top}", p.top >= 0 && p.bottom <= panel.rootView.height)
        for (v in views) {
            // Falls back to the view's toString when its id has no resource name.
            val name = runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.toString())
            assertTrue("$name lies off its panel", p.contains(v.boxInWindow()))
        }
    }

    @Test
    fun anotherAddressChangesTheOrdersAddressAndFreight() {
        member()
        val page = confirm("1007", 1) // 25.00, under the free-delivery 99
        // The freight charged for the default address.
        assertEquals("含运费 ¥10.00", page.binding.tvYunFei.text.toString())

        page.binding.rvNotarizeOrder.row(0).tap(com.elvatro.library_multiple_layout.R.id.viewAddressBg)
        val asked = page.asked()
        val addresses = open(UserShippingAddressActivity::class.java, asked.intent)
        val list = addresses.findViewById<RecyclerView>(com.elvatro.user.R.id.rvAddressList)
        settle { (list.adapter?.itemCount ?: 0) >= 2 }
        // The second row is the other address, and tapping it sets the address screen's result.
        list.row(1).tap(com.elvatro.user.R.id.root)
        // Robolectric does not deliver results on its own, so the address screen's result is
        // handed to the confirm page by hand.
        shadowOf(page).receiveResult(asked.intent, shadowOf(addresses).resultCode, shadowOf(addresses).resultIntent)

        // Waits for the view model to hold the new consignee before the row on screen is read.
        settle { page.viewModel.notarizeOrderBean.address.consignee == "周七仓库" }
        val shown = page.binding.rvNotarizeOrder.row(0).findViewById<TextView>(com.elvatro.library_multiple_layout.R.id.tvAddressName).text.toString()
        assertTrue(shown, shown.startsWith("周七仓库"))
        // The other address brings 15.00 freight.
        assertEquals("含运费 ¥15.00", page.binding.tvYunFei.text.toString())
    }

    @Test
    fun aCouponChosenInItsDialogChangesTheTotal() {
        val u = member()
        synchronized(store) { store.take(u, store.coupon("C1"), 10) } // 满100减10
        val page = confirm("1002", 1) // 259.00
        assertTrue(page.binding.tvZhifuPrice.text.contains("259.00"))

        page.goodsRow().tap(com.elvatro.library_multiple_layout.R.id.rlItemTwo)
        // The coupon dialog's list is reached through the view model's manager, since it lies
        // outside the page's binding.
        val coupons = page.viewModel.notarizeOrderManage.rvList!!
        assertOnPanel((coupons.parent as View).findViewById(com.elvatro.common.R.id.viewBg), coupons, coupons.row(0))
        coupons.row(0).tap(com.elvatro.common.R.id.ivCouponBg)
        // 259.00 less the 10 off gives 249.00.
        settle { page.binding.tvZhifuPrice.text.contains("249.00") }
        assertTrue(page.binding.tvZhifuPrice.text.toString(), page.binding.tvZhifuPrice.text.contains("249.00"))
    }

    @Test
    fun theCouponAndFreightRowsLieInTheWindow() {
        member()
        val page = confirm("1007", 1)
        val rows = page.binding.rvNotarizeOrder
        var i = 0 // the amounts' row, after the goods group
        // Scans rows until the one holding the amounts' top is found; row scrolls to each index,
        // and an index past the end fails its wait.
        while (rows.row(i).findViewById<View>(com.elvatro.library_multiple_layout.R.id.llDiscountTop) == null) i++
        val amounts = rows.row(i).findViewById<View>(com.elvatro.library_multiple_layout.R.id.llDiscount)
        for (word in listOf("优惠券", "运费")) {
            // The word's parent is taken as the whole row whose box is checked.
            val row = (textIn(amounts, word) ?: throw AssertionError("no $word row")).parent as View
            val box = row.boxInWindow()
            // A row with an empty box is rejected, as is one reaching outside the window.
            assertTrue("the $word row lies at $box", !box.isEmpty && Rect(0, 0, row.rootView.width, row.rootView.height).contains(box))
        }
    }

    @Test
    fun theDeliveryPopupOffersBothMethodsAndSwitchesToPickUp() {
        member()
        val page = confirm("1007", 1)
        page.goodsRow().tap(com.elvatro.library_multiple_layout.R.id.rlItemFour)
        val methods = page.findViewById<ViewGroup>(com.elvatro.common.R.id.llList)
        // Exactly two delivery methods are listed.
        assertEquals(2, methods.childCount)
        assertOnPanel((methods.parent as View).findViewById(com.elvatro.common.R.id.viewBg), methods)
        for (i in 0 until methods.childCount) {
            val circle = methods.getChildAt(i).findViewById<View>(com.elvatro.common.R.id.ivClick).boxInWindow()
            val name = methods.getChildAt(i).findViewById<View>(com.elvatro.common.R.id.tvName).boxInWindow()
            // The circle and its word overlap vertically, and the circle ends left of the word.
            assertTrue("option $i's circle $circle lies off its word's row $name", circle.top < name.bottom && name.top < circle.bottom && circle.right <= name.left)
        }
        // The second method's circle is tapped and then confirmed, switching to pick-up.
        methods.getChildAt(1).tap(com.elvatro.common.R.id.ivClick)
        page.findViewById<View>(com.elvatro.common.R.id.tvConfirm).tap()

        // Choosing pick-up drops the freight.
        settle { page.binding.tvYunFei.text == "已免运费" }
        val shown = { page.goodsRow().findViewById<TextView>(com.elvatro.library_multiple_layout.R.id.tvZitiLogistics).text.toString() }
        settle { shown().contains("五金城自提点") }
        assertTrue(shown(), shown().contains("五金城自提点"))

        // 快递配送 still offers its freight while 门店自提 is chosen
        page.goodsRow().tap(com.elvatro.library_multiple_layout.R.id.rlItemFour)
        // The first method still shows its freight text.
        val express = page.findViewById<ViewGroup>(com.elvatro.common.R.id.llList).getChildAt(0).findViewById<TextView>(com.elvatro.common.R.id.tvName)
        assertEquals("快递配送 ¥10.00", express.text.toString())
    }

    @Test
    fun aRemarkEnteredWithLogisticsDeliveryShowsOnTheConfirmPage() {
        member()
        val page = confirm("1007", 3)
        val count = page.binding.rvNotarizeOrder.row(1).findViewById<TextView>(com.elvatro.library_multiple_layout.R.id.tvGoodsNumber)
        // A quantity of 3 still counts as one kind of goods in the count row.
        assertEquals("本次共下单1种商品，以下是商品明细", count.text.toString())
        val remark = { page.goodsRow().findViewById<TextView>(com.elvatro.library_multiple_layout.R.id.tvRemark).text.toString() }
        assertEquals("请填写", remark())
        page.goodsRow().tap(com.elvatro.library_multiple_layout.R.id.llRemark)
        settle { page.findViewById<View>(R.id.etName) != null }
        val popup = page.findViewById<View>(R.id.etName).parent as View
        assertOnPanel(popup.findViewById(R.id.viewBg), *listOf(R.id.tvTitle, R.id.etName, R.id.editPhone, R.id.etAddress, R.id.tvConfirm)
            .map { popup.findViewById<View>(it) }.toTypedArray())
        page.type(R.id.etName, "周七")
        page.type(R.id.editPhone, "13760000000")
        page.type(R.id.etAddress, "杭州物流园7号")
        page.findViewById<View>(R.id.tvConfirm).tap()
        settle { remark() != "请填写" }
        assertEquals("周七 13760000000 杭州物流园7号", remark())
    }

    @Test
    fun aPickUpPointChosenShowsOnTheConfirmPageAndInThePlacedOrdersDetail() {
        val u = member()
        val page = confirm("1007", 1)
        // Switches the delivery through the view model directly, with the page's createToken,
        // rather than through the popup.
        page.viewModel.selectDelivery(page.viewModel.notarizeOrderBean.createToken, "2", "1")
        // selfPickFlag 2 on the selected delivery shows the switch has taken effect.
        settle { page.viewModel.notarizeOrderBean.goods.firstOrNull()?.selectedDelivery?.selfPickFlag == "2" }

        page.goodsRow().tap(com.elvatro.library_multiple_layout.R.id.rlItemFive)
        val asked = page.asked()
        val points = open(PickUpActivity::class.java, asked.intent)
        // Waits for both pick-up points to be listed.
        settle { (points.binding.recyclerView.adapter?.itemCount ?: 0) == 2 }
        val words = points.binding.recyclerView.row(1).findViewById<View>(R.id.tvAddressName)
        assertReachable(words)
        finger(words, 0) // a finger on the point's address takes the point
        // The points screen's result is fed back to the confirm page by hand, as with the address
        // screen.
        shadowOf(page).receiveResult(asked.intent, shadowOf(points).resultCode, shadowOf(points).resultIntent)

        val shown = { page.goodsRow().findViewById<TextView>(com.elvatro.library_multiple_layout.R.id.tvZitiLogistics).text.toString() }
        settle { shown().contains("城东仓库自提点") }
        assertTrue(shown(), shown().contains("城东仓库自提点"))

        // the order placed keeps its delivery and point: its detail shows them
        page.binding.tvSubmit.tap()
        settle { synchronized(store) { store.orders.any { it.userId == u.id } } }
        // The member is fresh, so their only order is the one just placed.
        val placed = synchronized(store) { store.orders.first { it.userId == u.id } }
        val detail = open(OrderListDetailActivity::class.java, Intent().putExtra("showType", 1).putExtra("displayNumber", placed.id))
        // The title shows once the detail has loaded the new, unpaid order.
        settle { detail.binding.tvCollectTitle.text == "待付款" }
        assertEquals("门店自提", detail.binding.tvLogisticsName.text.toString())
        assertEquals("城东仓库自提点 杭州市江干区九堡 8 号", detail.binding.tvZitiAddress.text.toString())
    }

    @Test
    fun theOrderTabsShowTheOrdersOfTheirState() {
        val u = member()
        val ids = synchronized(store) {
            // One order per state, with each id kept against its state for the tab checks.
            listOf("payment", "delivery", "signature", "done").associateWith { s ->
                Store.Order("O" + (20248001 + store.orders.size), u.id, s, mutableMapOf("1005" to 1)).also { store.orders.add(it) }.id
            }
        }
        val list = open(OrderListActivity::class.java, Intent().putExtra("index", 0))
        settle { list.viewModel.orderListBean.size == 4 }
        // the tabs 待发货, 待收货, 已完成
        for ((tab, state) in listOf(2 to "delivery", 3 to "signature", 4 to "done")) {
            (list.binding.tabCouponSecondaryTitleMineType.getTitleView(tab).parent.parent as View).tap()
            // Each tab is expected to show exactly the one order of its state.
            settle { list.viewModel.orderListBean.map { it.displayNumber } == listOf(ids[state]) }
            assertEquals(state, listOf(ids[state]), list.viewModel.orderListBean.map { it.displayNumber })
        }
    }

    @Test
    fun theGoodsOfAnAfterSaleAreSentBackInOneParcel() {
        val u = member()
        val (first, second) = synchronized(store) {
            val o = Store.Order("O" + (20248001 + store.orders.size), u.id, "done", mutableMapOf("1004" to 2, "1007" to 1))
            store.orders.add(o)
            listOf("SKU1004", "SKU1007").map { sku ->
                val no = "AS" + (20248001 + store.afterSales.size)
                // Two after-sales on the same sub order, one for each SKU, both with status 1.
                store.afterSales[no] = linkedMapOf<String, Any>("orderSubNo" to o.id + "-1", "skuCode" to sku, "asType" to "1", "applicableNumber" to 1,
                    "reasonId" to "R1", "description" to "", "userId" to u.id, "asStatus" to "1", "createdAt" to "2026-12-16 10:00:00",
                    "liaison" to "周七", "mobile" to u.mobile)
                no
            }.let { it[0] to it[1] }
        }
        val screen = open(AfterSalePostBackActivity::class.java, Intent().putExtra("afterSalesNo", first))
        settle { screen.binding.tvBackContact.text.isNotEmpty() }
        // The return contact comes from the server's after-sales address.
        assertEquals("五金自营售后部", screen.binding.tvBackContact.text.toString())
        // Waits for the single row of goods to send back.
        settle { (screen.binding.rvServiceList.adapter?.itemCount ?: 0) == 1 }

        screen.binding.etCompany.setText("顺丰速运")
        screen.binding.etNo.setText("SF1234567890")
        screen.binding.tvSubmit.tap()
        settle { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals("SF1234567890", synchronized(store) { store.afterSales[first]!!["expressNo"] })
        // The other after-sale on the same order gets no express number.
        assertEquals(null, synchronized(store) { store.afterSales[second]!!["expressNo"] })
    }

    @Test
    fun anAfterSaleAwaitingTheGoodsOffersToSendThemBack() {
        val u = member()
        val no = synchronized(store) {
            val o = Store.Order("O" + (20248001 + store.orders.size), u.id, "done", mutableMapOf("1004" to 1)).also { store.orders.add(it) }
            ("AS" + (20248001 + store.afterSales.size)).also { store.afterSales[it] = linkedMapOf<String, Any>("orderSubNo" to o.id + "-1",
                "skuCode" to "SKU1004", "asType" to "1", "applicableNumber" to 1, "reasonId" to "R1", "description" to "", "userId" to u.id,
                "asStatus" to "1", "createdAt" to "2026-12-16 10:00:00", "liaison" to "周七", "mobile" to u.mobile) }
        }
        // For an after-sale with status 1, the panel's first button is expected to be the
        // send-back one.
        val panel = open(ServiceDetailActivity::class.java, Intent().putExtra("afterSalesNo", no)).binding.llButtonPanel
        settle { panel.childCount > 0 }
        assertEquals("寄回商品", (panel.getChildAt(0) as TextView).text.toString())
        while (nextStarted() != null) Unit // screens other tests started
        panel.getChildAt(0).tap()
        val next = awaitStarted()
        assertEquals(AfterSalePostBackActivity::class.java.name, next!!.component?.className)
        // The send-back screen receives the after-sale number as its extra.
        assertEquals(no, next!!.getStringExtra("afterSalesNo"))
    }
}
