/*
 * Exercises after-sale flows as the demo member against StubServer's shared store. Applying starts
 * from a done order's detail and fills in type, reason, description and an album picture. Closing
 * an after-sale and confirming an exchange's receipt are done from its detail. Other tests cover
 * the refund and logistics shown for existing after-sales, a delivery remark carried from the
 * confirm page into the placed order, and the detail entity surviving a parcel round trip. Screens
 * are built through open, which records each controller so closeScreens can tear it down after
 * every test. Taps go through tap, which checks reachability, resets the shared click throttle and
 * idles the main looper so posted work has run before the next step. Results are checked both on
 * screen and in the store, which is read under its lock.
 */
package com.elvatro.order

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.common.router.services.LoginInterceptorImpl
import com.elvatro.main.PHONE
import com.elvatro.main.assertReachable
import com.elvatro.main.awaitStarted
import com.elvatro.main.boxInWindow
import com.elvatro.main.nextStarted
import com.elvatro.main.pickerGuardOff
import com.elvatro.main.signInAs
import com.elvatro.main.settle
import com.elvatro.main.textIn
import com.elvatro.main.type
import com.elvatro.order.after_sale.ApplyServiceActivity
import com.elvatro.order.after_sale.ServiceDetailActivity
import com.elvatro.order.after_sale.ServiceListActivity
import com.elvatro.order.entity.ServiceDetailEntity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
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
import stubserver.Http
import stubserver.Store
import stubserver.StubServer

/** demo's after-sales through the stand-in: applied for from an order's detail, closed, an exchange's receipt; a confirm page's remark on its order. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class AfterSaleServerTest {

    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by signIn before every test, so the helpers can read it without null checks.
     */
    private lateinit var demo: Store.User
    /**
     * Every controller that open builds is kept here, so closeScreens can take each one through
     * pause, stop and destroy.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun signIn() {
        demo = signInAs(store, "13800000001")
        // Zeroes the taps' shared throttle, so the first tap of a test is not held back by a tap
        // from an earlier test.
        com.elvatro.common.ext.lastClickTime = 0
    }

    @After
    fun closeScreens() {
        screens.forEach { it.pause().stop().destroy() }
        // Removes any login check another test installed.
        LoginInterceptorImpl.checkLoginHandler(null)
        com.elvatro.common.ext.lastClickTime = 0
    }

    /** A done order of demo's, of goods demo has ordered before. */
    private fun doneOrder(): Store.Order = synchronized(store) {
        // Order ids count up from the store's size: with 5 orders the id is O20246006. Goods 1004
        // at quantity 2 is what the apply test later expects as applicableNumber 2.
        Store.Order("O" + (20246001 + store.orders.size), demo.id, "done", mutableMapOf("1004" to 2)).also { store.orders.add(it) }
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).also { screens += it }.setup().get()

    /** A tap, as a person makes it, on a control they can get at. */
    private fun View.tap() {
        assertReachable(this)
        com.elvatro.common.ext.lastClickTime = 0
        performClick()
        // Idling the main looper runs the work the click posted before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The popup list last added to the screen: taps row [position], then OK. */
    private fun choose(activity: Activity, position: Int) {
        val lists = mutableListOf<View>()
        // A depth-first walk that collects, in tree order, every view carrying the popup list's
        // id.
        fun walk(v: View) { if (v.id == R.id.rvPopType) lists += v; if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(activity.window.decorView)
        // Taking the last match picks the list added most recently, because earlier popups may
        // still be attached to the window.
        val list = lists.last() as RecyclerView
        // Waits for the row to be bound, since the popup's list lays out only after the popup is
        // shown.
        settle { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.tvItemName).tap()
        var pop: View = list
        // Climbs the parents until one contains the OK button; it fails with a cast error if no
        // view ancestor does.
        while (pop.findViewById<View>(R.id.tvPopOk) == null) pop = pop.parent as View
        pop.findViewById<View>(R.id.tvPopOk).tap()
    }

    /** The after-sale's detail, once its bottom button [button] has come. */
    private fun detail(no: String, button: String): Pair<ServiceDetailActivity, View> {
        val screen = open(ServiceDetailActivity::class.java, Intent().putExtra("afterSalesNo", no))
        // The button panel fills only after the detail loads, so the wait is for the button's text
        // to appear.
        settle { textIn(screen.binding.llButtonPanel, button) != null }
        return screen to textIn(screen.binding.llButtonPanel, button)!!
    }

    /** Taps [button] on the after-sale's detail, confirms its question [question]; answers the after-sale's status on the server then. */
    private fun confirmOnDetail(no: String, button: String, question: String): Any? {
        val (screen, control) = detail(no, button)
        control.tap()
        // The dialog's views sit in the window's decor view, not in the binding, so they are
        // looked up there.
        assertEquals(question, screen.window.decorView.findViewById<TextView>(com.elvatro.common.R.id.tvDialogTipsTitle).text.toString())
        screen.window.decorView.findViewById<View>(com.elvatro.common.R.id.tvDialogTipsConfirm).tap()
        // Waits for the screen to finish, which follows the confirmed action.
        settle { screen.isFinishing }
        // The status is read from the store, so the check is on what the server recorded rather
        // than on what the screen shows.
        return synchronized(store) { store.afterSales[no]!!["asStatus"] }
    }

    @Test
    fun anAfterSaleIsAppliedForFromADoneOrdersDetail() {
        val o = doneOrder()
        val order = open(OrderListDetailActivity::class.java, Intent().putExtra("showType", 1).putExtra("displayNumber", o.id))
        // The apply entry appears once the order's goods have loaded.
        settle { textIn(order.binding.llGoods, "申请售后") != null }
        while (nextStarted() != null) Unit // screens other tests started
        textIn(order.binding.llGoods, "申请售后")!!.tap()
        val next = awaitStarted()
        // The target's class is checked before the screen is built, since the started intent is
        // only recorded.
        assertEquals(ApplyServiceActivity::class.java.name, next!!.component?.className)

        val apply = open(ApplyServiceActivity::class.java, next)
        // Waits for the type list and for the prefilled contact, so the type tap has options to
        // show and the form has been filled from the order.
        settle { apply.viewModel.typeList.value != null && apply.binding.etAfterSaleContact.text.isNotEmpty() }
        apply.binding.tvServiceType.tap()
        choose(apply, 0) // 退货退款
        // Choosing a type loads the reasons, and the quantity is expected to default to the 2 that
        // were ordered.
        settle { apply.viewModel.reasonList.value?.isNotEmpty() == true && apply.binding.etNum.text.toString() == "2" }
        apply.binding.tvServiceReason.tap()
        choose(apply, 0) // 商品破损
        apply.type(R.id.etProblemDescription, "外壳破损")

        // a picture of the damage, from the album
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        apply.binding.ivUpLoading.tap()
        pickerGuardOff()
        apply.window.decorView.findViewById<View>(com.elvatro.common.R.id.tvMiddle).tap()
        // A 40 by 40 image written to the cache serves as the picked file.
        val picked = File(app.cacheDir, "damage.png").apply { writeBytes(Http.png(40, 40, 0x2266aa, "1")) }
        // Waits for the picker's result listener to be registered before calling it directly with
        // the chosen media.
        settle { SelectorProviders.getInstance().selectorConfig?.onResultCallListener != null }
        try { // what the picker hands back once a picture is chosen
            SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply {
                path = picked.path; realPath = picked.path; fileName = picked.name; size = picked.length(); mimeType = "image/png" }))
        } finally {
            // The picker's provider is destroyed in finally, so its config is cleared even if
            // onResult throws.
            SelectorProviders.getInstance().destroy()
        }
        // One thumbnail means the picked file was accepted into the form.
        settle { apply.binding.llImgContainer.childCount == 1 }

        // Counting the entries before submitting lets drop(before).single() fail unless exactly
        // one new entry follows them.
        val before = synchronized(store) { store.afterSales.size }
        apply.binding.tvSubmit.tap()
        settle { apply.isFinishing }
        val (no, applied) = synchronized(store) { store.afterSales.entries.drop(before).single().toPair() }
        // The expected sub order is the order id with -1 appended and the SKU takes its prefix.
        // Type 1 and reason R1 come from the first popup rows, 2 from the order's quantity, and
        // the user id from demo.
        assertEquals(listOf(o.id + "-1", "SKU1004", "1", "R1", 2, demo.id),
            listOf(applied["orderSubNo"], applied["skuCode"], applied["asType"], applied["reasonId"], applied["applicableNumber"], applied["userId"]))

        // its detail shows where the goods are picked up: the order's address, as the apply sent it
        val home = synchronized(store) { store.addresses.first { it.userId() == demo.id && it.isDefault() } }
        val detail = fromList(applied["orderSubNo"], applied["skuCode"], no)
        settle { detail.binding.tvContactName.text.isNotEmpty() }
        assertTrue("寄件信息 shows", detail.binding.tvSendTitle.isShown && detail.binding.tvSendTitle.text.toString() == "寄件信息")
        // The address line is the four parts joined with no separator.
        assertEquals(listOf(home.name(), home.mobile(), home.province() + home.city() + home.region() + home.detail()),
            listOf(detail.binding.tvContact, detail.binding.tvContactMobile, detail.binding.tvContactAddress).map { it.text.toString() })
    }

    @Test
    fun closingAnAfterSaleFromItsDetailClosesItInTheList() {
        // Creates an after-sale directly in the store for a new done order, so the close flow
        // starts from a known state.
        val no = synchronized(store) { store.afterSale(demo, doneOrder().id, "1004", "1", 1, "1") }
        // -1 is the status the store holds once the after-sale has been closed.
        assertEquals("-1", confirmOnDetail(no, "关闭售后", "确认关闭售后单？"))

        val list = open(ServiceListActivity::class.java, Intent())
        // The list loads asynchronously, so the wait lasts until this after-sale appears in the
        // view model.
        settle { list.viewModel.serviceList.any { it.aftersalesNo == no } }
        assertEquals("已关闭", list.viewModel.serviceList.first { it.aftersalesNo == no }.asStatusWord)
    }

    @Test
    fun confirmingAnExchangesReceiptFromItsDetailFinishesIt() {
        val no = synchronized(store) {
            // The trailing arguments pair keys with values, setting the after-sale's expressCo,
            // expressNo and barterSent fields.
            store.afterSale(demo, doneOrder().id, "1004", "2", 1, "1", "expressCo", "顺丰速运", "expressNo", "SF2000000001", "barterSent", true)
        }
        // 2 is the status the store holds once receipt has been confirmed.
        assertEquals("2", confirmOnDetail(no, "确认收货", "是否确认收货？"))

        // A fresh detail screen loads again from the server, so its title reflects the new status.
        val again = open(ServiceDetailActivity::class.java, Intent().putExtra("afterSalesNo", no))
        settle { again.binding.tvTitle.text.isNotEmpty() }
        assertEquals("换货已完成", again.binding.tvTitle.text.toString())
    }

    /** The after-sale list of an order's goods line, as the line's after-sale entry opens it: the row of [no] tapped, and the detail it opens. */
    private fun fromList(orderSubNo: Any?, skuCode: Any?, no: String): ServiceDetailActivity {
        val list = open(ServiceListActivity::class.java, Intent().putExtra("orderSubNo", orderSubNo.toString()).putExtra("skuCode", skuCode.toString()))
        val rows = list.binding.rvServiceList
        // A lambda, evaluated anew on each poll, because the row's index is only known once the
        // list has loaded.
        val at = { list.viewModel.serviceList.indexOfFirst { it.aftersalesNo == no } }
        // Requires both the item in the data and its bound holder, since a found index may not yet
        // have been laid out.
        settle { at() >= 0 && rows.findViewHolderForAdapterPosition(at()) != null }
        val row = rows.findViewHolderForAdapterPosition(at())!!.itemView
        // textIn gives the view holding the text; the cast and the comparison check that it is a
        // TextView with exactly that text.
        assertEquals("服务编号：$no", (textIn(row, "服务编号：$no") as TextView).text.toString())
        while (nextStarted() != null) Unit // screens other tests started
        row.tap()
        val next = awaitStarted()
        assertEquals(ServiceDetailActivity::class.java.name, next?.component?.className)
        return open(ServiceDetailActivity::class.java, next!!)
    }

    @Test
    fun aRefundedAfterSaleShowsItsRefundAndASentBackOneItsLogisticsNumber() {
        val (refunded, sentBack) = synchronized(store) {
            // Picks from demo's after-sales one that has been refunded, and one with an express
            // number on the same sub order and SKU.
            val mine = store.afterSales.filterValues { it["userId"] == demo.id }
            val r = mine.entries.first { it.value["refundTime"] != null }
            r to mine.entries.first { it.value["expressNo"] != null && it.value["orderSubNo"] == r.value["orderSubNo"] && it.value["skuCode"] == r.value["skuCode"] }
        }
        // The expected refund is one unit at the SKU's price, formatted by Store.money;
        // removePrefix turns SKU1004 into 1004 for the lookup.
        val money = synchronized(store) { Store.money(store.sku(refunded.value["skuCode"].toString().removePrefix("SKU")).price()) } // one at the goods' price
        val detail = fromList(refunded.value["orderSubNo"], refunded.value["skuCode"], refunded.key)
        settle { detail.binding.tvRefundMoney.text.isNotEmpty() }
        assertTrue("a finished return has no 退货地址", !detail.binding.tvBackTitle.isShown)
        assertTrue("no blank logistics or pickup band", !detail.binding.tvLogisticCompany.isShown && !detail.binding.tvSendTitle.isShown)
        assertTrue("the contact row stays without a pickup address", detail.binding.tvContactName.isShown)
        assertEquals("￥$money", detail.binding.tvRefundMoney.text.toString())
        // After the tap, the refund rows are read from llRefundItem, and exactly one row is
        // expected, named by the refund's refundTo.
        detail.binding.tvRefundDetail.tap()
        val items = detail.window.decorView.findViewById<ViewGroup>(R.id.llRefundItem)
        assertEquals(listOf(refunded.value["refundTo"]), (0 until items.childCount).map { items.getChildAt(it).findViewById<TextView>(R.id.tvItemName).text.toString() })
        val (name, amount) = listOf(R.id.tvItemName, R.id.tvItemValue).map { items.getChildAt(0).findViewById<View>(it).boxInWindow() }
        // The name ends left of the amount and their boxes overlap vertically, which puts them on
        // one row.
        assertTrue(name.right <= amount.left && amount.top < name.bottom) // one row: the name, then its amount

        val back = fromList(sentBack.value["orderSubNo"], sentBack.value["skuCode"], sentBack.key)
        settle { back.binding.tvLogisticNo.text.isNotEmpty() }
        assertEquals(sentBack.value["expressNo"], back.binding.tvLogisticNo.text.toString())
    }

    @Test
    fun aRemarkGivenOnTheConfirmPageShowsOnTheCreatedOrdersDetail() {
        // The cart line as JSON, the form in which the confirm page reads its cartSubmitBeanList
        // extra.
        val goods = """[{"count":"1","goodsId":"1007","skuCode":"SKU1007","traceId":"","promotionId":""}]"""
        val page = open(NotarizeOrderActivity::class.java, Intent().putExtra("isCatch", true).putExtra("cartSubmitBeanList", goods))
        settle { page.binding.tvZhifuPrice.text.isNotEmpty() }
        val rows = page.binding.rvNotarizeOrder
        settle { rows.findViewHolderForAdapterPosition(2) != null } // the goods group, after the address and the count
        // Tapping the goods group's remark row opens the remark popup, whose fields are filled
        // next.
        rows.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(com.elvatro.library_multiple_layout.R.id.llRemark).tap()
        settle { page.findViewById<View>(R.id.etName) != null }
        page.type(R.id.etName, "张三")
        page.type(R.id.editPhone, demo.mobile)
        page.type(R.id.etAddress, "杭州物流园7号")
        page.findViewById<View>(R.id.tvConfirm).tap()
        // Waits until the remark is held on the chosen delivery in the view model before
        // submitting.
        settle { page.viewModel.notarizeOrderBean.goods.firstOrNull()?.selectedDelivery?.logisticsNoteTips?.isNotEmpty() == true }

        val before = synchronized(store) { store.orders.size }
        page.binding.tvSubmit.tap()
        // Submitting is asynchronous, and a growing order count in the store shows that the order
        // was created.
        settle { synchronized(store) { store.orders.size > before } }
        // Filters on demo's id, so only this member's new order counts among the orders added
        // since before.
        val created = synchronized(store) { store.orders.drop(before).single { it.userId == demo.id } }
        val order = open(OrderListDetailActivity::class.java, Intent().putExtra("showType", 1).putExtra("displayNumber", created.id))
        val remarks = { order.binding.llGoods.findViewById<ViewGroup>(R.id.llRemarkList) }
        settle { (remarks()?.childCount ?: 0) > 0 }
        // The remark shows as the name, phone and address, joined by single spaces.
        assertEquals("张三 ${demo.mobile} 杭州物流园7号", remarks().getChildAt(0).findViewById<TextView>(R.id.tvValue).text.toString())
    }

    @Test
    fun aCameraPhotoNamedInCapitalsIsUploadedAsAPicture() {
        val o = doneOrder()
        val order = open(OrderListDetailActivity::class.java, Intent().putExtra("showType", 1).putExtra("displayNumber", o.id))
        settle { textIn(order.binding.llGoods, "申请售后") != null }
        while (nextStarted() != null) Unit // screens other tests started
        textIn(order.binding.llGoods, "申请售后")!!.tap()
        val apply = open(ApplyServiceActivity::class.java, awaitStarted()!!)
        settle { apply.viewModel.typeList.value != null && apply.binding.etAfterSaleContact.text.isNotEmpty() }

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        apply.binding.ivUpLoading.tap()
        pickerGuardOff()
        apply.window.decorView.findViewById<View>(com.elvatro.common.R.id.tvMiddle).tap()
        // A file name in capitals with a JPG extension and a jpeg mime type; the check below is
        // that it is treated as a picture.
        val picked = File(app.cacheDir, "IMG_0001.JPG").apply { writeBytes(Http.png(40, 40, 0x2266aa, "1")) }
        settle { SelectorProviders.getInstance().selectorConfig?.onResultCallListener != null }
        try {
            SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply {
                path = picked.path; realPath = picked.path; fileName = picked.name; size = picked.length(); mimeType = "image/jpeg" }))
        } finally {
            SelectorProviders.getInstance().destroy()
        }
        settle { apply.binding.llImgContainer.childCount == 1 }
        assertEquals(1, apply.binding.llImgContainer.childCount)
        assertEquals(View.GONE, apply.binding.llImgContainer.getChildAt(0).findViewById<View>(R.id.ivVideo).visibility) // a picture, not a video
    }

    @Test
    fun aRefundedAfterSalesDetailPassesAsASerializableExtra() {
        // A refunded after-sale of demo's is chosen, so the entity carries a refundDetail through
        // the round trip.
        val no = synchronized(store) { store.afterSales.entries.first { it.value["userId"] == demo.id && it.value["refundTime"] != null }.key }
        val screen = open(ServiceDetailActivity::class.java, Intent().putExtra("afterSalesNo", no))
        settle { screen.viewModel.serviceDetail.value?.refundDetail != null }
        val parcel = Parcel.obtain()
        try {
            // Writing the intent to a parcel and reading it back serializes the entity, as handing
            // it to another screen does.
            Intent().putExtra("detail", screen.viewModel.serviceDetail.value).writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            val passed = Intent.CREATOR.createFromParcel(parcel).getSerializableExtra("detail") as ServiceDetailEntity
            // Comparing actualMoney checks that the nested refund detail survived serialization.
            assertEquals(screen.viewModel.serviceDetail.value!!.refundDetail!!.actualMoney, passed.refundDetail!!.actualMoney)
        } finally {
            // Recycles the pooled parcel even if an assertion fails.
            parcel.recycle()
        }
    }
}
