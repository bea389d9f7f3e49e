/*
 * Exercises the shop's personal pages under Robolectric: the user page, the order list and order
 * detail with cancelling, addresses, the nickname, after-sale and repayment forms, the invoice
 * notice and the loan web page. Before each test, signIn creates a fresh store user and saves it
 * with a server-issued token as the app's signed-in User, so the screens' requests reach that
 * user's data. Tests drive views through button labels and ids and poll with settle while requests
 * run on network threads. They then read the store back under its lock for the server side of each
 * check. The orders and addresses helpers restrict the store to the current user.
 */
package com.elvatro.shop

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.shop.activity.MyInforActivity
import com.elvatro.shop.activity.myinfor.EditMyInforActivity
import com.elvatro.shop.activity.myinfor.baitiao.RepaymentActivity
import com.elvatro.shop.activity.myinfor.baitiao.LoanActivity
import com.elvatro.shop.activity.myinfor.order.OrderDetailActivity
import com.elvatro.shop.activity.myinfor.order.OrderListActivity
import com.elvatro.shop.activity.myinfor.returnback.AddAfterSaleActivity
import com.elvatro.shop.adress.AddressDetailActivity
import com.elvatro.shop.adress.AddressListActivity
import com.elvatro.shop.model.IousOrder
import com.elvatro.shop.model.TokenInfo
import com.elvatro.shop.model.User
import com.elvatro.shop.util.MyTool
import com.lzy.okgo.OkGo
import com.elvatro.shop.activity.invoice.SelectInvoiceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.ShopOrderHandlers
import stubserver.Store
import stubserver.StubServer
import com.elvatro.main.routerOnThisTestsApp

/** The shop version's "my" part: the user page, the orders by state with a detail and cancel, the shipping addresses. */
@RunWith(RobolectricTestRunner::class)
class ShopMyInforTest {

    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by signIn before every test; orders() and addresses() return only this user's data.
     */
    private lateinit var me: Store.User

    @Before
    fun signIn() {
        routerOnThisTestsApp()
        com.elvatro.common.ext.lastClickTime = 0
        // The user count makes the name and mobile unique: with 12 users, n = 12 gives shop12 and
        // 13700000012, which is "1370000" plus n padded to four digits.
        synchronized(store) { val n = store.users.size; me = store.user("shop$n", "1370000%04d".format(n), "Shop#$n", "赵六", "六顺五金", "2") }
        // Only the id and token are saved; the user page test later checks that the page writes
        // the fetched mobile into this same saved User.
        MyTool.save(User().apply { id = me.id; token = synchronized(store) { store.issueToken(me) } }, app, "User") // the shop's own sign-in
    }

    /**
     * Up to 300 rounds of running the main looper and sleeping 10 ms; the return inside the inline
     * repeat leaves settle as soon as until() holds.
     */
    private fun settle(until: () -> Boolean) = repeat(300) { shadowOf(Looper.getMainLooper()).idle(); if (until()) return; Thread.sleep(10) }

    /** The layout's button that calls the screen's method {@code name}. */
    private fun Activity.tap(name: String) = window.decorView.find { it is Button && it.text == name }!!.performClick()
    /**
     * Depth-first search that returns the view itself when it matches, otherwise the first match
     * among its descendants, or null.
     */
    private fun View.find(test: (View) -> Boolean): View? =
        if (test(this)) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(test) } }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Copies the handler's result into a list while the lock is held, so later filtering doesn't
     * race the server's threads.
     */
    private fun orders() = synchronized(store) { ShopOrderHandlers.orders(store, me).toList() }
    private fun addresses() = synchronized(store) { store.addresses.filter { it.userId() == me.id } }

    /**
     * The user page is MainActivity's "我的" tab, an ActivityGroup child that asks through its parent. Robolectric can't host
     * a group's children (LocalActivityManager fails in ActivityThread.performLaunchActivity): a plain activity stands in as
     * the group.
     */
    @Test
    fun myInforShowsTheUserFromTheServer() {
        val tab = Robolectric.buildActivity(MyInforActivity::class.java)
        // The parent has to be attached before setup runs, because the tab's requests go through
        // its parent from the start.
        shadowOf(tab.get()).setParent(Robolectric.buildActivity(Activity::class.java).setup().get())
        val screen = tab.setup().get()
        // The mobile text arrives from the server, so its appearance marks that the user data has
        // loaded.
        settle { screen.text(R.id.id_my_elvatro_mobile) == me.mobile }
        assertEquals(me.mobile, screen.text(R.id.id_my_elvatro_mobile))
        // Each of the three order-count badges reads 1 for the new user's orders.
        assertEquals(listOf("1", "1", "1"), listOf(R.id.id_my_elvatro_wait_pay_count, R.id.id_my_elvatro_wait_sign_count, R.id.id_my_elvatro_wait_comment_count).map { screen.text(it) })
        assertEquals(View.GONE, screen.findViewById<View>(R.id.id_my_elvatro_has_aftersales_count).visibility)
        assertEquals(me.mobile, (MyTool.read(app, "User") as User).mobile)
    }

    @Test
    fun orderListShowsTheOrdersByStateAndOpensADetail() {
        // OrderType 2 opens the list on the tab that, as the first assertion shows, lists the
        // order with status "4".
        val list = Robolectric.buildActivity(OrderListActivity::class.java, Intent(app, OrderListActivity::class.java).putExtra("OrderType", 2)).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerview)
        // Reads the order-number text of the rows currently bound; rows without that text view are
        // skipped by mapNotNull.
        fun numbers() = (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextView>(R.id.id_item_ordernumber)?.text?.toString() }
        // single() fails unless the user has exactly one order with status "4" and one with status
        // "6". Both numbers get the same label prefix that the rows show.
        val (sent, done) = listOf("4", "6").map { s -> "订单编号：" + orders().single { it.status == s }.number }
        settle { numbers().isNotEmpty() }
        assertEquals(listOf(sent), numbers()) // 待收货
        // The tab's label TextView sits two levels below the clickable tab view, so the click goes
        // to the label's grandparent.
        list.findViewById<View>(R.id.tl_3).find { it is TextView && it.text == "已完成" }!!.let { it.parent.parent as View }.performClick()
        settle { numbers() == listOf(done) }
        assertEquals(listOf(done), numbers())
        // After the switch, the first rl_child row found is the completed order's row.
        rows.find { it.id == R.id.rl_child }!!.performClick()
        // The detail is built from the intent the list started, so it receives whatever extras the
        // list put in.
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // The detail shows the bare number, so the prefix is added before comparing with done.
        settle { "订单编号：" + detail.text(R.id.ordernum) == done }
        assertEquals("已完成", detail.text(R.id.id_orderstatus_tv))
        // A completed order has no first action button.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.order_item_btn1).visibility)
    }

    @Test
    fun anUnpaidOrderIsCancelledFromItsDetail() {
        // the gateway token the shop keeps once signed in (cancelling goes through the gateway)
        MyTool.save(TokenInfo().apply { refresh_token = "r"; access_token = "a"; servicetime = System.currentTimeMillis(); expires_in = 7200 }, app, "TokenInfo")
        // The user's single order with status "1" is the unpaid one.
        val unpaid = orders().single { it.status == "1" }
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, Intent(app, OrderDetailActivity::class.java)
            .putExtra("OrderId", unpaid.main).putExtra("OrderNumber", unpaid.main)).setup().get()
        // The detail's number appearing marks that the order's data has loaded.
        settle { detail.text(R.id.ordernum) == unpaid.number }
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.order_item_btn1).visibility)
        // The first action button is visible for an unpaid order, and tapping it opens the
        // confirmation dialog.
        detail.tap("Orderbtn1")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        settle { detail.text(R.id.id_orderstatus_tv) == "已取消" }
        // On the server, cancelling sets the order's status to "-1".
        assertEquals("-1", synchronized(store) { unpaid.status })
        assertEquals("已取消", detail.text(R.id.id_orderstatus_tv))
    }

    /** The address list as the user's details (EditMyInforActivity) open it, and its form for a new address, filled in. */
    private fun addressForm(name: String, phone: String, type: String? = null): Pair<ActivityController<AddressListActivity>, AddressDetailActivity> {
        // The type and addresstype extras reproduce how the user-details screen opens the list.
        // The controller is returned so a test can pause and resume the list.
        val list = Robolectric.buildActivity(AddressListActivity::class.java, Intent(app, AddressListActivity::class.java)
            .putExtra("type", "EditMyInforActivity").putExtra("addresstype", "0")).setup()
        list.get().tap("AddAddress")
        // The form's intent is the one the list started, with AddressType added; it is null when
        // no type is given.
        val form = Robolectric.buildActivity(AddressDetailActivity::class.java, shadowOf(list.get()).nextStartedActivity.putExtra("AddressType", type)).setup().get()
        listOf(R.id.addressname to name, R.id.addressphone to phone, R.id.address to "五金路8号").forEach { (id, v) -> form.findViewById<EditText>(id).setText(v) }
        // the picker's areas are read on a thread of the form's own
        (AddressDetailActivity::class.java.getDeclaredField("thread").apply { isAccessible = true }.get(form) as Thread).join()
        // Opens the area picker and accepts its preselected area with the positive button.
        form.tap("AddressWheelShow")
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work the dialog's button posted, so the chosen area is written into the form.
        shadowOf(Looper.getMainLooper()).idle()
        return list to form
    }

    @Test
    fun anAddressIsAddedAndDeleted() {
        val (list, form) = addressForm("赵六", "13912345678")
        // The area text joins province, city and district, here the picker's preselected choice.
        assertEquals("北京市北京市东城区", form.text(R.id.addresswheel))
        form.tap("SaveAddress")
        settle { form.isFinishing }
        // single() fails if the save created no address or more than one.
        val added = addresses().single()
        // The first address is stored as the default even though no type was given.
        assertEquals(listOf("赵六", "13912345678", "北京市", "东城区", "五金路8号", true),
            listOf(added.name(), added.mobile(), added.province(), added.region(), added.detail(), added.isDefault()))
        val rows = list.get().findViewById<ListView>(R.id.ListView)
        // Pausing and resuming is what returning from the form does, and that reload brings the
        // new address into the list.
        list.pause().resume() // back from the form: the list reloads
        settle { rows.adapter.count == 1 }
        // The delete button comes from a freshly built row view for position 0, not from a view
        // already on screen.
        rows.adapter.getView(0, null, rows).findViewById<View>(R.id.address_delete_btn).performClick()
        settle { rows.adapter.count == 0 }
        assertEquals(listOf<Store.Address>(), addresses())
    }

    @Test
    fun aNewAddressOfAGivenTypeIsSavedWithThatType() {
        // An address is saved first so that the second one is not the user's only address.
        val (_, first) = addressForm("赵六", "13912345678")
        first.tap("SaveAddress")
        settle { first.isFinishing }
        val (_, form) = addressForm("钱七", "13987654321", "1")
        form.tap("SaveAddress")
        // Waits both for the form to finish and for the store to show the new address as default.
        settle { form.isFinishing && addresses().any { it.name() == "钱七" && it.isDefault() } }
        // Exactly one default remains, so saving with type "1" took the default away from the
        // first address.
        assertEquals(listOf("钱七"), addresses().filter { it.isDefault() }.map { it.name() })
    }

    @Test
    fun theAddressFormIsCheckedBeforeSendingAndByTheServer() {
        val (_, form) = addressForm("赵六", "")
        form.tap("SaveAddress")
        // The empty phone is refused on the device, with a toast and no request sent.
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast())
        // A five-digit phone passes the form's own check, so the save request is sent and the
        // server refuses it.
        form.findViewById<EditText>(R.id.addressphone).setText("12345")
        form.tap("SaveAddress")
        // Waits until OkGo has no running calls, then idles so the refusal's callback runs on the
        // main thread.
        settle { OkGo.getClient().dispatcher.runningCallsCount() == 0 }
        shadowOf(Looper.getMainLooper()).idle()
        // The form stays open and the store holds no address, so nothing was saved.
        assertFalse(form.isFinishing)
        assertEquals(listOf<Store.Address>(), addresses())
    }

    @Test
    fun aNewNicknameIsSavedAsTheNicknameAndKeepsTheUserName() {
        // Overwrites the saved User so that it carries the user name and true name the details
        // screen shows.
        MyTool.save(User().apply { id = me.id; token = synchronized(store) { store.issueToken(me) }; mname = me.userName; mname_true = me.trueName }, app, "User")
        val details = Robolectric.buildActivity(EditMyInforActivity::class.java).setup().get()
        details.tap("EditName")
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.id_nickname).setText("小六")
        dialog.findViewById<View>(R.id.modify).performClick()
        settle { details.text(R.id.nickname) == "小六" }
        assertEquals("小六", details.text(R.id.nickname))
        // The server stores the new nickname as the user's trueName.
        assertEquals("小六", synchronized(store) { me.trueName })
        val saved = MyTool.read(app, "User") as User
        // The saved User keeps mname and only mname_true takes the new nickname.
        assertEquals(listOf(me.userName, "小六"), listOf(saved.mname, saved.mname_true))
    }

    @Test
    fun switchingTheOrderTabBeforeTheListArrivesShowsOnlyTheNewTabsOrders() {
        val done = "订单编号：" + orders().single { it.status == "6" }.number
        // the server answers nothing until the user has switched from 全部 to 已完成
        val list = synchronized(store) {
            // The lock is held while the list is built and the tab is switched. Both requests are
            // then pending when it is released, and the first tab's answer may arrive after the
            // switch.
            Robolectric.buildActivity(OrderListActivity::class.java, Intent(app, OrderListActivity::class.java).putExtra("OrderType", 0)).setup().get().also { l ->
                l.findViewById<View>(R.id.tl_3).find { it is TextView && it.text == "已完成" }!!.let { it.parent.parent as View }.performClick()
            }
        }
        val rows = list.findViewById<RecyclerView>(R.id.recyclerview)
        fun numbers() = (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextView>(R.id.id_item_ordernumber)?.text?.toString() }
        // Waits for every call to end and for rows to show, so a late answer for the first tab
        // would already be on screen.
        settle { OkGo.getClient().dispatcher.runningCallsCount() == 0 && numbers().isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        // Only the completed order is listed: the earlier tab's answer did not replace the new
        // tab's rows.
        assertEquals(listOf(done), numbers())
    }

    @Test
    @Config(qualifiers = "h2000dp") // the detail's product rows sit below its many header lines
    fun anAfterSaleApplicationWithoutAnAddressAsksForOne() {
        // Unlike the cancel test, this detail is opened with the order's own id and number.
        val done = orders().single { it.status == "6" }
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, Intent(app, OrderDetailActivity::class.java)
            .putExtra("OrderId", done.id).putExtra("OrderNumber", done.number)).setup().get()
        // Looks up a visible after-service button anywhere in the detail, since it only appears
        // once the product rows are bound.
        val afterSale = { detail.window.decorView.find { it.id == R.id.afterService && it.visibility == View.VISIBLE } }
        settle { afterSale() != null }
        afterSale()!!.performClick()
        // The form is built from the intent the detail started when the button was tapped.
        val form = Robolectric.buildActivity(AddAfterSaleActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // The form's own requests must finish before the fields are filled, so that their answers
        // cannot overwrite the typed text.
        settle { OkGo.getClient().dispatcher.runningCallsCount() == 0 }
        shadowOf(Looper.getMainLooper()).idle()
        listOf(R.id.description to "电钻不转", R.id.emergency_contact_name to "赵六", R.id.emergency_contact_mobile to "13912345678")
            .forEach { (id, v) -> form.findViewById<TextView>(id).setText(v) }
        form.tap("AfterSaleUpload") // the user has no shipping address yet
        // The form stays open after the toast.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)
    }

    @Test
    fun aRepaymentNoticeSubmittedBeforeItsInfoArrivedAsksToFillItIn() {
        // The notice gets an order with only trade_no set.
        val notice = Robolectric.buildActivity(RepaymentActivity::class.java, Intent(app, RepaymentActivity::class.java)
            .putExtra("IousOrder", IousOrder().apply { trade_no = "T1" })).setup().get()
        notice.tap("UploadRepayment") // the repayment info has not come back
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theInvoiceNoticeShowsOnlyItsConfirmButton() {
        val screen = Robolectric.buildActivity(SelectInvoiceActivity::class.java).setup().get()

        // The go button opens the notice dialog.
        screen.findViewById<View>(R.id.go).performClick()

        val notice = ShadowDialog.getLatestDialog()
        assertEquals("我知道了", notice.findViewById<TextView>(R.id.tv_confirm).text.toString())
        // The close button is hidden, so the dialog can only be dismissed with its confirm button.
        assertEquals(View.GONE, notice.findViewById<View>(R.id.tv_close).visibility)
    }

    @Test
    fun aLinkOnTheLoanPageToAnotherSiteOpensOutsideTheLoanScreen() {
        val loan = Robolectric.buildActivity(LoanActivity::class.java, Intent(app, LoanActivity::class.java)
            .putExtra("url", "https://loan.partner.example/apply")).setup().get()
        val view = loan.findViewById<WebView>(R.id.loanWebView)
        // Waits until the web view has loaded its first page.
        settle { shadowOf(view).lastLoadedUrl != null }

        // A link to the same host is loaded inside the web view.
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "https://loan.partner.example/step2")
        assertEquals("https://loan.partner.example/step2", shadowOf(view).lastLoadedUrl)
        // A link to another host leaves the web view's last URL unchanged and starts another
        // activity with the link as its data.
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "https://www.elsewhere.example/news")
        assertEquals("https://loan.partner.example/step2", shadowOf(view).lastLoadedUrl)
        assertEquals("https://www.elsewhere.example/news", shadowOf(loan).nextStartedActivity?.dataString)
    }

    @Test
    fun aScannedIdCardReachesTheLoanPageAsOneLineOfBase64() {
        val loan = Robolectric.buildActivity(LoanActivity::class.java, Intent(app, LoanActivity::class.java)
            .putExtra("url", "https://loan.partner.example/apply")).setup().get()
        val view = loan.findViewById<WebView>(R.id.loanWebView)
        settle { shadowOf(view).lastLoadedUrl != null }
        // Calls the page's entry for the front side, which starts an activity for a result that is
        // fed back below.
        loan.javascriptInvoke("front")
        val image = ByteArray(300) { it.toByte() } // an ID card picture's bytes: far more than one 76-character line
        // Delivers the side, state and image bytes as that activity's result, using the intent the
        // loan screen started.
        shadowOf(loan).receiveResult(shadowOf(loan).nextStartedActivityForResult.intent, 101,
            Intent().putExtra("side", "front").putExtra("state", "over").putExtra("idcardImg", image))
        // 300 bytes encode to 400 Base64 characters. Java's basic encoder inserts no line breaks,
        // so the expected call carries the whole image on one line.
        assertEquals("javascript:showImg('front','" + java.util.Base64.getEncoder().encodeToString(image) + "')", shadowOf(view).lastLoadedUrl)
    }
}
