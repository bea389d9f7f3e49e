/*
 * Covers scattered flows under Robolectric against the stub server: account safety rows, the route
 * link table, the standalone category page, invoice orders, registration with a map place, debug
 * menu buttons, a routed bundle, the action collector's target and paying from the order list.
 * Most tests make a member, open screens through open, tap with tap and read the next started
 * activity's intent with next. setUp resets routing, the click throttle and leftover started
 * activities. tearDown pauses, stops and destroys each screen, then blanks the saved token and
 * phone. Polling uses a local settle of up to 300 rounds, each 10 ms of looper time plus a 10 ms
 * real sleep.
 */
package com.elvatro.common

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.service.PathReplaceService
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.search.core.PoiInfo
import com.elvatro.common.arouter.ArouterUtil
import com.elvatro.common.collect.ActionCollect
import com.elvatro.common.router.RoutePath
import com.elvatro.common.util.CacheUtil
import com.elvatro.main.MainActivity
import com.elvatro.main.RouterActivity
import com.elvatro.main.activity.MainCateActivity
import com.elvatro.main.ceshi.CeShi2Activity
import com.elvatro.main.ceshi.CeShiMVVMActivity
import com.elvatro.main.ceshi.TestActivity
import com.elvatro.main.ceshi.YykActivity
import com.elvatro.main.fragment.category.MainCateFragment
import com.elvatro.main.register.MainRegisterActivity
import com.elvatro.main.viewmodel.GlobalViewModel
import com.elvatro.order.OrderListActivity
import com.elvatro.pay.activity.PaySelectWayActivity
import com.elvatro.rgmap.activity.RgMapMainActivity
import com.elvatro.search.SearchGoodsActivity
import com.elvatro.user.activity.UserAccountSafeActivity
import com.elvatro.user.activity.UserModifyRegisteredPhoneActivity
import com.elvatro.user.activity.authentication.UserAuthenticationModifyPhoneActivity
import com.elvatro.user.activity.authentication.UserAuthenticationWaysActivity
import com.elvatro.user.activity.authentication.UserIdentityAuthenticationActivity
import com.elvatro.user.activity.invoice.UserApplyInvoiceActivity
import com.elvatro.user.activity.invoice.UserInvoiceOrderActivity
import com.elvatro.user.activity.password.UserLoginPassWordSettingActivity
import com.elvatro.user.fragment.UserElvatroInvoiceOrderFragment
import java.io.File
import java.net.InetAddress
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
import stubserver.Store
import stubserver.StubServer
import com.elvatro.main.routerOnThisTestsApp
import com.elvatro.main.PHONE
import com.elvatro.main.assertReachable

/** App slips: link schemes, the category page, invoice orders, registration's region, the debug menu, the collector, paying from the order list; account safety's phone row. */
@RunWith(RobolectricTestRunner::class)
class AppSlipsTest {

    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This holds the controllers of every screen opened, so tearDown can take each one through
     * pause, stop and destroy.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        routerOnThisTestsApp()
        // The shared click throttle is reset so that the first tap of the test is not dropped.
        com.elvatro.common.ext.lastClickTime = 0
        while (shadowOf(app).nextStartedActivity != null) Unit // screens other tests started
    }

    /**
     * Each screen's teardown runs inside runCatching, so one that fails doesn't keep the others
     * from being destroyed. The saved token and phone are then blanked.
     */
    @After
    fun tearDown() = screens.forEach { runCatching { it.pause().stop().destroy() } }.also { CacheUtil.saveToken(""); CacheUtil.saveUserPhoneNumber("") }

    /** A new signed-in member. */
    private fun member(): Store.User = synchronized(store) {
        // Login and phone come from the store's user count; for example, n = 12 gives 15990000012.
        // The new token is saved so that requests run as this member.
        val n = store.users.size
        store.user("slip$n", "1599000%04d".format(n), "Slip#$n", "严二", "二林建材", "2").also { CacheUtil.saveToken(store.issueToken(it)) }
    }

    private fun settle(until: () -> Boolean) {
        // The condition gets at most 300 tries. Each advances the main looper's clock by 10 ms,
        // checks, then sleeps 10 ms of real time. When time runs out it returns silently, leaving
        // the caller's assertion to fail.
        repeat(300) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)); if (until()) return; Thread.sleep(10) }
    }
    /**
     * The intent's class is set to cls, so an intent from next can be passed as it is. The
     * controller is recorded before setup runs, so tearDown reaches it even if setup throws.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).also { screens += it }.setup().get()
    /**
     * This polls for the next started activity and returns null if none arrives within settle's
     * limit.
     */
    private fun next(): Intent? { var i: Intent? = null; settle { shadowOf(app).nextStartedActivity?.also { i = it } != null }; return i }
    /**
     * The 510 ms real-time wait first gets past the 500 ms gap the shared click throttle demands
     * between taps.
     */
    private fun View.tap() { Thread.sleep(510); performClick() }
    /**
     * This flattens a view tree depth-first, parent before children, and includes v itself.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())

    /** The link table as the app's start loads it (the server's configARouterAA.json). */
    private fun linkTableLoaded() {
        // A new GlobalViewModel loads the route link table the way the app's start does.
        GlobalViewModel().initConfigARouterToDB()
        val replace = ARouter.getInstance().navigation(PathReplaceService::class.java)
        // The table counts as loaded once the path replace service maps the order-list link to the
        // order list activity's path.
        settle { replace.forUri(android.net.Uri.parse("${RoutePath.SCHEMA_HOST}/orderlist"))?.path == "/order/OrderListActivity" }
    }

    @Test
    fun accountSafetysLoginPasswordRowOpensItsScreen() {
        member()
        linkTableLoaded()
        val screen = open(UserAccountSafeActivity::class.java)
        val list = screen.binding.userSetting
        // The poll waits until the third row's info has loaded and the first row is laid out.
        settle { screen.adapter?.data?.getOrNull(2)?.info?.isNotEmpty() == true && list.findViewHolderForAdapterPosition(0) != null }
        // Row 0 is the login password row.
        list.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        assertEquals(UserLoginPassWordSettingActivity::class.java.name, next()?.component?.className)
    }

    @Test
    @Config(qualifiers = PHONE)
    fun accountSafetysPhoneRowReachesTheNewPhoneScreenAfterTheCode() {
        // The member's own phone number is saved, so the account screen and the code step work
        // with it.
        val u = member().also { CacheUtil.saveUserPhoneNumber(it.mobile) }
        linkTableLoaded()
        val screen = open(UserAccountSafeActivity::class.java)
        val list = screen.binding.userSetting
        settle { screen.adapter?.data?.getOrNull(2)?.info?.isNotEmpty() == true && list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.also { assertReachable(it) }.tap() // 修改注册手机号
        // Each step's started intent opens the next screen: the authentication ways, then the
        // identity check, then the code entry.
        val ways = open(UserAuthenticationWaysActivity::class.java, next()!!).binding.userSetting
        settle { ways.findViewHolderForAdapterPosition(0) != null }
        ways.findViewHolderForAdapterPosition(0)!!.itemView.also { assertReachable(it) }.tap()
        open(UserIdentityAuthenticationActivity::class.java, next()!!).binding.tvSendVerificationCode.also { assertReachable(it) }.tap()
        val check = open(UserAuthenticationModifyPhoneActivity::class.java, next()!!)
        // The code the stub store recorded for the member's phone is typed in.
        check.binding.editCode.setText(synchronized(store) { store.smsCode(u.mobile) })
        assertReachable(check.binding.tvNext)
        check.binding.tvNext.tap()
        assertEquals(UserModifyRegisteredPhoneActivity::class.java.name, next()?.component?.className)
    }

    @Test
    fun theRouterScreensOrderListRowOpensTheOrderList() {
        member()
        linkTableLoaded()
        open(RouterActivity::class.java).findViewById<View>(com.elvatro.main.R.id.tvRouter5).tap() // 订单列表
        assertEquals(OrderListActivity::class.java.name, next()?.component?.className)
    }

    @Test
    fun theStandaloneCategoryPagePagesItsBanner() {
        member()
        // Navigating by the route path gives the page the intent that the router builds.
        ARouter.getInstance().build("/activity/MainCateActivity").navigation()
        val page = open(MainCateActivity::class.java, next()!!)
        settle { page.supportFragmentManager.fragments.any { it is MainCateFragment } }
        val banner = page.supportFragmentManager.fragments.filterIsInstance<MainCateFragment>().single().binding.bannerItemCateType
        // More than one real page is needed, so that moving on by one is possible.
        settle { banner.visibility == View.VISIBLE && banner.realCount > 1 }
        val shown = banner.currentItem
        banner.setCurrentItem(shown + 1) // scrolled to, as its loop does: the page change is logged for the home's tab only
        // The move is done once the new index is current and the pager is idle (scroll state 0).
        settle { banner.currentItem == shown + 1 && banner.viewPager2.scrollState == 0 }
        assertEquals(shown + 1, banner.currentItem)
    }

    @Test
    fun invoiceOrdersShowTheBarAndApplyForAllChosenOrders() {
        val u = member()
        synchronized(store) {
            // There are three done orders: A and B belong on this page and D on the other, so
            // select-all must send only A and B.
            store.orders.add(Store.Order("OS${u.id}A", u.id, "done", mapOf("1005" to 2)))
            store.orders.add(Store.Order("OS${u.id}B", u.id, "done", mapOf("1006" to 1)))
            store.orders.add(Store.Order("OS${u.id}D", u.id, "done", mapOf("1007" to 1))) // a factory shop's: the other page
        }
        val screen = open(UserInvoiceOrderActivity::class.java)
        val list = screen.supportFragmentManager.fragments.filterIsInstance<UserElvatroInvoiceOrderFragment>().single().binding.recUserInvoiceOrder
        // The poll waits for the invoice list data and at least one row in
        // UserElvatroInvoiceOrderFragment's list.
        settle { screen.viewModel.invoiceOrderListLiveData.value != null && (list.adapter?.itemCount ?: 0) > 0 }
        val bottom = screen.binding.viewUserBottom
        assertEquals(View.VISIBLE, bottom.root.visibility)
        bottom.tvUserAllSelect.tap() // 全选
        // Select-all enables the apply button.
        assertTrue(bottom.tvUserSubmit.isEnabled)
        bottom.tvUserSubmit.tap() // 申请开票
        val apply = next()!!
        assertEquals(UserApplyInvoiceActivity::class.java.name, apply.component?.className)
        // The order numbers arrive comma-joined in the orderNo extra, and their order is not
        // compared.
        assertEquals(setOf("OS${u.id}A", "OS${u.id}B"), apply.getStringExtra("orderNo")!!.split(",").toSet())
    }

    @Test
    fun aShopRegisteredAtAPlaceOnTheMapSendsItsRegion() {
        val mobile = "13912340120"
        val screen = open(MainRegisterActivity::class.java, Intent().putExtra("phone", mobile))
        // Location permission is granted before the tap, and the tap is then expected to start the
        // map screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        screen.binding.tvLocation.tap()
        val map = next()!!
        assertEquals(RgMapMainActivity::class.java.name, map.component?.className)
        val place = PoiInfo().apply { province = "浙江省"; city = "杭州市"; area = "西湖区"; name = "文三路五金机电市场"; address = "杭州市西湖区文三路88号" }
        // The chosen place is handed back as the map screen's result, as if the user had picked
        // it.
        shadowOf(screen).receiveResult(map, Activity.RESULT_OK, Intent().putExtra("poiInfo", place))
        // The area line joins province, city and district: 浙江省 + 杭州市 + 西湖区.
        assertEquals("浙江省杭州市西湖区", screen.binding.tvArea.text.toString())
        // The region code is filled in after the place is set, so the test waits for it before
        // registering.
        settle { screen.viewModel.regionCode.isNotEmpty() }

        screen.binding.mainTvGetYzm.tap()
        // A code is requested, then the test waits for the store to record one for this number
        // before typing it.
        settle { synchronized(store) { store.smsCode(mobile) } != null }
        screen.binding.etCode.setText(synchronized(store) { store.smsCode(mobile) })
        for (type in 1..2) { // the licence and the shop front, as the camera or album hands them over
            // A small temp file is uploaded, as image type 1 and then type 2.
            screen.viewModel.upLoadImg(File.createTempFile("licence", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }, type)
            // settle takes the picture flag itself as its condition, waiting for leftPic or
            // rightPic to become true.
            settle { if (type == 1) screen.viewModel.leftPic else screen.viewModel.rightPic }
        }
        screen.binding.viewChangeCheck.tap()
        screen.binding.mainTvRegister.tap()
        // Registration is done once the store has a user with this phone number.
        settle { synchronized(store) { store.byMobile(mobile) } != null }
        // That user's newest address must carry the region from the map place.
        val address = synchronized(store) { store.addresses.last { it.userId() == store.byMobile(mobile).id } }
        assertEquals(listOf("浙江省", "杭州市", "西湖区"), listOf(address.province(), address.city(), address.region()))
    }

    @Test
    fun theDebugMenusTestButtonsOpenTheirScreens() {
        member()
        val menu = open(MainActivity::class.java)
        // Each of the three buttons is clicked in turn, collecting the class each starts, or null
        // where none started.
        val opened = listOf(com.elvatro.main.R.id.btnTest, com.elvatro.main.R.id.btnWzTest, com.elvatro.main.R.id.btnYykTest).map {
            menu.findViewById<View>(it).performClick()
            next()?.component?.className
        }
        assertEquals(listOf(CeShiMVVMActivity::class.java.name, TestActivity::class.java.name, YykActivity::class.java.name), opened)
    }

    @Test
    fun theDebugMenusSearchGoodsOpensTheSearchResults() {
        member()
        linkTableLoaded()
        val menu = open(YykActivity::class.java)
        while (shadowOf(app).nextStartedActivity != null) Unit // its permission request
        menu.findViewById<View>(com.elvatro.main.R.id.btnSearchGoods).tap()
        assertEquals(SearchGoodsActivity::class.java.name, next()?.component?.className)
    }

    @Test
    fun ceShi2GetsTheBundleItIsSent() {
        member()
        // The bundle callback adds a string that the routed screen must show.
        ArouterUtil.startIntent("/main/CeShi2Activity") { it.apply { putString("aaa", "路由带来的字") } }
        val screen = open(CeShi2Activity::class.java, next()!!)
        assertEquals("路由带来的字", screen.binding.tvAaa.text.toString())
    }

    @Test
    fun theActionCollectorSendsToThisMachine() {
        // The private field target of the collector's ds is read by reflection and must hold a
        // loopback address.
        val target = ActionCollect.getUdpInstance()!!.ds!!.let { ds -> ds.javaClass.getDeclaredField("target").apply { isAccessible = true }.get(ds) as InetAddress }
        // The address's text serves as the failure message.
        assertTrue(target.toString(), target.isLoopbackAddress)
    }

    @Test
    @Config(qualifiers = PHONE)
    fun payingAnUnpaidOrderFromTheListOpensTheCashier() {
        val u = member()
        // The order is in the payment state, so its row is expected to show 去支付.
        val order = synchronized(store) { Store.Order("OS${u.id}P", u.id, "payment", mutableMapOf("1005" to 1)).also { store.orders.add(it) } }
        val screen = open(OrderListActivity::class.java, Intent().putExtra("index", 0))
        // This searches the list's whole view tree for a TextView reading 去支付.
        val pay = { views(screen.binding.rvOrderlist).filterIsInstance<TextView>().firstOrNull { it.text.toString() == "去支付" } }
        settle { pay() != null }
        assertReachable(pay()!!)
        pay()!!.tap()
        val cashier = next()!!
        assertEquals(PaySelectWayActivity::class.java.name, cashier.component?.className)
        // The single payment the store opened for this order gives the bill number.
        val bill = synchronized(store) { store.payments.values.single { it.orderNo == order.id }.number }
        // The cashier must receive that number as combinePayNumber, with sceneType 3.
        assertEquals(bill to "3", cashier.getStringExtra("combinePayNumber") to cashier.getStringExtra("sceneType"))
    }
}
