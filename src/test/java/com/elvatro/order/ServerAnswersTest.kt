/*
 * Robolectric tests that open the search, cart, store, live, order detail, deposit and home
 * screens, let them load answers from the shared StubServer's Store, and check what they show and
 * what they write back. Most tests start with member(), which adds a new signed-in user, so the
 * data each test seeds (search history, cart lines, deposits, orders) is its own and stays apart
 * from other tests in the same Store. setUp routes to this test's app, clears the tap throttle and
 * installs a login check based on the saved token; closeScreens destroys every activity built
 * through open and removes that check. The helpers detail, button and home wait for, in turn, a
 * loaded order, a shown order button, and the home once the activity it starts for a result has
 * answered.
 */
package com.elvatro.order

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.elvatro.cart.ShoppingCartActivity
import com.elvatro.cart.fragment.ShoppingCartOuterFragment
import com.elvatro.cart.fragment.ShoppingCartInnerFragment
import com.elvatro.common.apkupdate.VersionUpdateDialog
import com.elvatro.common.ext.lastClickTime
import com.elvatro.common.router.services.LoginInterceptorImpl
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.widget.RedPacketFloatView
import com.elvatro.coupon.CouponCenterActivity
import com.elvatro.deposit.activity.DepositListForOrderDetailActivity
import com.elvatro.goods.GoodsRecommendInfoActivity
import com.elvatro.library_multiple_layout.filter.FilterRightBean
import com.elvatro.live.LiveDetailActivity
import com.elvatro.live.view.LiveCouponDialog
import com.elvatro.main.activity.MainOuterActivity
import com.elvatro.main.ceshi.YykActivity
import com.elvatro.main.fragment.user.MainUserCenterFragment
import com.elvatro.search.SearchGoodsActivity
import com.elvatro.search.SearchHomeActivity
import com.elvatro.store.activity.ShopMainOuterActivity
import com.elvatro.store.fragment.ShopMainInfoFragment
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import stubserver.OrderHandlers
import stubserver.Store
import stubserver.StubServer
import java.io.File
import com.elvatro.main.settle
import com.elvatro.main.awaitStarted
import com.elvatro.main.routerOnThisTestsApp
import com.elvatro.main.PHONE
import com.elvatro.main.assertReachable

/** The stand-in server's answers the app's screens read: search, cart, store, order detail, the home's version and float window. */
@RunWith(RobolectricTestRunner::class)
class ServerAnswersTest {

    /**
     * The one StubServer's Store; the helpers below hold its monitor while they read it and add
     * users and orders.
     */
    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        routerOnThisTestsApp()
        // Resets the shared tap throttle, so another test's last tap cannot make this test's first
        // tap be dropped.
        lastClickTime = 0
        // Login counts as done exactly when a non-empty token is saved, which member() provides.
        LoginInterceptorImpl.checkLoginHandler { !CacheUtil.loadToken().isNullOrEmpty() }
    }

    @After
    fun closeScreens() {
        screens.forEach { it.pause().stop().destroy() }
        LoginInterceptorImpl.checkLoginHandler(null)
    }

    /** A tap past the app's 500 ms double-click guard. */
    private fun View.tap() {
        // The extra 10 ms keeps the tap clear of the 500 ms boundary.
        Thread.sleep(510)
        performClick()
    }

    /**
     * Copies the given intent and points the copy at c, so callers pass only extras and an intent
     * taken from awaitStarted is left as it was; the controller goes into screens for teardown.
     */
    private fun <A : Activity> open(c: Class<A>, intent: Intent = Intent()): A =
        Robolectric.buildActivity(c, Intent(intent).setClass(app, c)).also { screens += it }.setup().get()

    /** A new member of their own, signed in. */
    private fun member(): Store.User = synchronized(store) {
        // Numbers members by the store's current user count: with 7 users the login is "answers7"
        // and the mobile "13500000007", since %04d pads to four digits.
        val n = store.users.size
        val u = store.user("answers$n", "1350000%04d".format(n), "Answers#$n", "吴九", "九号五金", "2")
        // Saving the issued token signs the app in as this member for the login check set in
        // setUp.
        CacheUtil.saveToken(store.issueToken(u))
        u
    }

    private fun order(u: Store.User, status: String): Store.Order = synchronized(store) {
        // Each order takes the next id after the store's count, for example "O20247004" with 3
        // orders stored, and holds one goods line of two units of 1004.
        val o = Store.Order("O" + (20247001 + store.orders.size), u.id, status, mutableMapOf("1004" to 2))
        store.orders.add(o)
        o
    }

    private fun detail(o: Store.Order): OrderListDetailActivity {
        val a = open(OrderListDetailActivity::class.java, Intent().putExtra("showType", 1).putExtra("displayNumber", o.id))
        // The detail counts as ready only once its view model holds this very order, not an order
        // loaded earlier.
        settle { a.viewModel.orderInfoBean.mainOrderInfo.orderMainNo == o.id }
        return a
    }

    @Test
    fun clearingTheSearchHistoryEmptiesTheList() {
        val u = member()
        synchronized(store) { u.searchHistory.addAll(listOf("角磨机", "螺母")) }
        val a = open(SearchHomeActivity::class.java)
        val history = a.binding.recSearchHistory
        // Waits for both history entries to be bound before clearing them.
        settle { (history.adapter?.itemCount ?: 0) == 2 }
        a.binding.ivSearchHistoryDelete.tap()
        // Runs the work the first tap posted, so the confirm button exists in the window before
        // the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        a.window.decorView.findViewById<View>(com.elvatro.common.R.id.tvDialogTipsConfirm).tap()
        settle { history.adapter?.itemCount == 0 }
        assertEquals(0, history.adapter?.itemCount)
        // Clearing must reach the server: the member's stored history is empty as well, not only
        // the list.
        assertTrue(synchronized(store) { u.searchHistory.isEmpty() })
    }

    @Test
    fun theRightHandFilterDrawerNarrowsTheResults() {
        member()
        val a = open(SearchGoodsActivity::class.java, Intent().putExtra("search", "钻"))
        // Reads the skuIds now in the result adapter, as a set so that their order does not
        // matter.
        val found = { a.searchGoodsAdapter.data.map { it.skuId }.toSet() }
        // Waits both for the three goods matching the search word and for the drawer's rows to be
        // filled.
        settle { found() == setOf("1001", "1002", "1003") && a.filtrateRightAdapter.data.isNotEmpty() }
        val rows = a.filtrateRightAdapter.data.map { it as FilterRightBean }
        // Position of the 有货 row in the selector group; indexOfFirst returns -1 when it is
        // missing, and then the wait below never succeeds.
        val inStock = rows.indexOfFirst { it.parentId == "elvatroSelector" && it.title == "有货" }
        assertTrue(rows.any { it.parentId == "brand" && it.title == "锐工" })
        val list = a.binding.recRightFiltrate
        settle { list.findViewHolderForAdapterPosition(inStock) != null }
        list.findViewHolderForAdapterPosition(inStock)!!.itemView.tap()
        a.binding.tvSearchGoodsRightConfirm.tap()
        // With the stock filter applied, 1003 drops out and 1001 and 1002 remain.
        settle { found() == setOf("1001", "1002") }
        assertEquals(setOf("1001", "1002"), found())
    }

    @Test
    fun theCartShowsTheRecommendNotice() {
        val u = member()
        // Gives the member one cart line and a recommendation of two units of 1004, which the
        // cart's notice is drawn from.
        synchronized(store) { u.cart["1001"] = 1; u.recommended["1004"] = 2 }
        val a = open(ShoppingCartActivity::class.java)
        var outer: ShoppingCartOuterFragment? = null
        // outer is assigned inside the wait because the outer fragment and its inner fragments are
        // added after the activity has started.
        settle { outer = a.supportFragmentManager.fragments.filterIsInstance<ShoppingCartOuterFragment>().firstOrNull(); outer?.fragmentList?.isNotEmpty() == true }
        // The first inner fragment is the one whose recommend group is checked.
        val inner = outer!!.fragmentList[0] as ShoppingCartInnerFragment
        settle { inner.binding.groupRecommendGoods.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, inner.binding.groupRecommendGoods.visibility)
    }

    @Test
    fun addingTheRecommendedGoodsPutsThemInTheCartOnce() {
        val u = member()
        synchronized(store) { u.recommended["1004"] = 2; u.recommendedPicked.add("1004") }
        val a = open(GoodsRecommendInfoActivity::class.java, Intent().putExtra("recommendId", "R1").putExtra("recommendedNo", "TJ0001"))
        // Waits until the answer has enabled the add button and the goods list has been built.
        settle { a.viewModel.recommendGoodsInfoBean.addButton && a.viewModel.baseMultipleLayoutBeanList.isNotEmpty() }
        a.binding.tvSubmit.performClick()
        settle { a.isFinishing }
        Thread.sleep(300)
        settle { false }
        assertTrue(a.isFinishing)
        // The cart holds exactly the recommended 2 of 1004, so the goods were added once and not
        // twice.
        assertEquals(2, synchronized(store) { u.cart["1004"] })
    }

    @Test
    fun theStoreLicenceReadsLabelThenValue() {
        val a = open(ShopMainOuterActivity::class.java, Intent().putExtra("storeCode", "S001"))
        settle { a.viewModel.shopMainOuterBottomTabAdapter != null }
        // Bottom tab position 3 is the one that brings up ShopMainInfoFragment, which the next
        // wait looks for.
        a.bottomTabClick(a.viewModel.shopMainOuterBottomTabAdapter!!, 3)
        settle { a.supportFragmentManager.fragments.any { it is ShopMainInfoFragment && it.view != null } }
        val f = a.supportFragmentManager.fragments.first { it is ShopMainInfoFragment }
        // Tapping the info title marked 3 opens a dialog whose content view is read next.
        f.requireView().findViewById<View>(com.elvatro.store.R.id.tvFragmentShopMainInfoShopInfoTitle3).tap()
        val content = { a.window.decorView.findViewById<TextView>(com.elvatro.store.R.id.tvDialogFragmentMainInfoContent)?.text?.toString().orEmpty() }
        settle { content().isNotEmpty() }
        // Each entry is a label, a colon, the value and a line break; here there is one entry.
        assertEquals("企业名称: 锐工官方旗舰店\n", content())
    }

    @Test
    fun aShippedOrdersDetailShowsItsLogistics() {
        // signature is the shipped status, for which the detail shows the logistics row.
        val a = detail(order(member(), "signature"))
        settle { a.binding.rlLogistics.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, a.binding.rlLogistics.visibility)
        assertEquals("您的订单已发货", a.binding.tvLogisticsTitle.text.toString())
    }

    @Test
    @Config(qualifiers = PHONE)
    fun aServiceTypeOfTheDetailSubmitsAWorkOrder() {
        val u = member()
        val o = order(u, "delivery")
        val a = detail(o)
        val rows = a.binding.rvFuwu
        settle { rows.findViewHolderForAdapterPosition(0) != null }
        // The first service row of the detail starts SubmitCustomerServiceActivity instead of
        // submitting directly.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvFuwuName).also { assertReachable(it) }.performClick()
        val next = awaitStarted()
        assertEquals(SubmitCustomerServiceActivity::class.java.name, next!!.component?.className)

        // The form is built from the very intent the tap started, so it carries that intent's
        // extras.
        val form = open(SubmitCustomerServiceActivity::class.java, next!!)
        form.binding.editMsg.setText("请尽快发货")
        form.binding.editPhone.setText(u.mobile)
        // WORK_ORDERS is a static map shared by all tests, so the count is taken just before
        // submitting.
        val before = OrderHandlers.WORK_ORDERS.size
        form.binding.tvSubmit.performClick()
        settle { form.binding.llSubok.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, form.binding.llSubok.visibility)
        // The new work order is the one for this order's first goods line, o.id plus "-1"; single
        // throws unless exactly one matches.
        val made = OrderHandlers.WORK_ORDERS.entries.single { it.value["orderSubNo"] == o.id + "-1" }
        assertEquals(before + 1, OrderHandlers.WORK_ORDERS.size)
        // The work order stores the sub-order, type "1", the typed phone and the typed message,
        // and nothing else.
        assertEquals(mapOf("orderSubNo" to o.id + "-1", "type" to "1", "contactMobile" to u.mobile, "description" to "请尽快发货"), made.value)
        // The success alert quotes the new work order's key.
        assertTrue(form.binding.tvAlertMsg.text.contains(made.key))
    }

    /** The button of the order detail (footer or goods line) with this word, once shown. */
    private fun button(a: Activity, word: String): TextView? {
        // Searches depth first from the window's decor view: a tvButton whose text equals word is
        // returned, otherwise the children are searched in order and the first hit wins; it
        // returns null while no such button exists yet.
        fun find(v: View): TextView? = when {
            v.id == R.id.tvButton && (v as TextView).text.toString() == word -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(a.window.decorView)
    }

    @Test
    @Config(qualifiers = PHONE)
    fun aFinishedOrderOffersToBuyAgain() {
        val a = detail(order(member(), "done"))
        // A done order's detail offers 再次购买, and the wait is for that button to be drawn.
        settle { button(a, "再次购买") != null }
        button(a, "再次购买")!!.also { assertReachable(it) }.performClick()
        val next = awaitStarted()
        assertEquals(OrderAgainBuyActivity::class.java.name, next!!.component?.className)
    }

    @Test
    fun aLiveRoomsCouponOpensItsDialog() {
        member()
        val a = open(LiveDetailActivity::class.java, Intent().putExtra("liveId", "L1"))
        // Waits for the live room's coupon info before checking the coupon icon.
        settle { a.viewModel.couponVersion.isNotEmpty() }
        assertEquals(View.VISIBLE, a.binding.ivCoupon.visibility)
        a.binding.ivCoupon.performClick()
        // The dialog the tap opened is the latest one Robolectric recorded.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is LiveCouponDialog && dialog.isShowing)
        val page = dialog.findViewById<android.webkit.WebView>(com.elvatro.live.R.id.webview01)
        // The dialog's web view loads a page for coupon C1, and its URL is printed if the check
        // fails.
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.contains("couponId=C1"))
    }

    @Test
    @Config(qualifiers = PHONE)
    fun aGoodsLineBoughtOnDepositListsItsDeposits() {
        val u = member()
        // Records a deposit for two units of 1004 for this member; its depNo is what the deposit
        // list must show.
        val d = synchronized(store) { store.deposit(u.id, mapOf("1004" to 2), 20, System.currentTimeMillis()) }
        // The order holds the same goods as the deposit, two units of 1004.
        val a = detail(order(u, "delivery"))
        settle { button(a, "定金明细") != null }
        button(a, "定金明细")!!.also { assertReachable(it) }.performClick()
        val next = awaitStarted()
        assertEquals(DepositListForOrderDetailActivity::class.java.name, next!!.component?.className)
        val list = open(DepositListForOrderDetailActivity::class.java, next!!)
        settle { list.adapter.data.isNotEmpty() }
        // Exactly the one deposit made above is listed.
        assertEquals(listOf(d.depNo), list.adapter.data.map { it.depNo })
    }

    @Test
    fun theUserCentreShowsTheDepositDue() {
        val u = member()
        synchronized(store) { store.deposit(u.id, mapOf("1002" to 1), 10, System.currentTimeMillis()) }
        val a = home()
        val tabs = a.binding.rvMainOuterBottom
        // Bottom tab views exist only after layout; the tab named 我的 is then found by its text and
        // tapped.
        settle { tabs.childCount > 0 }
        (0 until tabs.childCount).map { tabs.getChildAt(it) }
            .first { it.findViewById<TextView>(com.elvatro.main.R.id.tvItemOuterTabName).text.toString() == "我的" }.performClick()
        val user = { a.supportFragmentManager.fragments.filterIsInstance<MainUserCenterFragment>().firstOrNull() }
        settle { user()?.binding?.includeUserDepositOneGoods?.tvDepositType?.text?.toString() == "待付定金" } // the block shows before its text is set
        val b = user()!!.binding
        assertEquals(View.VISIBLE, b.clDeposit.visibility)
        assertEquals("待付定金", b.includeUserDepositOneGoods.tvDepositType.text.toString())
        assertEquals("付定金", b.includeUserDepositOneGoods.tvDepositPayment.text.toString())
    }

    /** The home as the launcher opens it, once its start ad has returned. */
    private fun home(): MainOuterActivity {
        val a = open(MainOuterActivity::class.java)
        var ad: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // Keeps polling for the activity the home starts for a result, and remembers its intent.
        settle { shadowOf(a).nextStartedActivityForResult?.also { ad = it } != null }
        // Returning RESULT_OK lets the home go on as if that screen had closed normally.
        shadowOf(a).receiveResult(ad!!.intent, Activity.RESULT_OK, null)
        return a
    }

    @Test
    fun aForcedUpdateOffersOnlyUpdateNowAndDownloadsThePackage() {
        member()
        // External storage is reported as mounted for the package download.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // The oldest supported version, 9.0.0, lies above the latest, 1.2.0, and for this setup
        // the dialog must offer only updating now.
        store.latestVersion = "1.2.0"
        store.oldestVersion = "9.0.0"
        try {
            val a = home()
            // Looks up the update dialog among all shown dialogs, taking the last one still
            // showing.
            val dialog = { ShadowDialog.getShownDialogs().filterIsInstance<VersionUpdateDialog>().lastOrNull { it.isShowing } }
            settle { dialog() != null }
            val d = dialog()!!
            assertEquals(View.VISIBLE, d.findViewById<View>(com.elvatro.common.R.id.btUpdateNow).visibility)
            assertEquals(View.GONE, d.findViewById<View>(com.elvatro.common.R.id.rlCanUpdateLater).visibility)
            // The package path is updata.apk in the app's external ErrorLog folder; deleting it
            // first means any bytes found later come from this download.
            val apk = File(a.getExternalFilesDir("ErrorLog").toString(), "updata.apk").apply { delete() }
            d.findViewById<View>(com.elvatro.common.R.id.btUpdateNow).performClick()
            // Waits until the written file holds the entry name assets/version.txt.
            settle { apk.length() > 0 && apk.readBytes().decodeToString().contains("assets/version.txt") }
            // An APK is a ZIP archive, and a ZIP file's first two bytes are PK.
            assertEquals("PK", apk.readBytes().copyOf(2).decodeToString())
        } finally {
            // The versions are put back in finally because the Store is shared with the tests that
            // follow.
            store.latestVersion = "1.0.0"
            store.oldestVersion = "0.9.0"
        }
    }

    @Test
    fun theSampleVideoDownloadsIntoTheGallery() {
        member()
        val saved = java.io.ByteArrayOutputStream() // the gallery rows the download may get, as the host's resolver numbers them
        (1..5).forEach { shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Video.Media.EXTERNAL_CONTENT_URI}/$it"), saved) }
        val a = open(YykActivity::class.java)
        a.binding.btnDownloadVideo.tap()
        // Waits for at least 8 bytes, enough for the MP4 header's size and type fields.
        settle { saved.size() >= 8 }
        // In an MP4 file, bytes 4 to 7 hold the box type ftyp, after the 4-byte box size.
        assertEquals("ftyp", saved.toByteArray().copyOfRange(4, 8).decodeToString())
    }

    @Test
    fun theHomesRedPacketOpensTheCouponCentre() {
        member()
        val a = home()
        // Finds the RedPacketFloatView among the direct children of the content frame, or returns
        // null.
        val float = { a.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).let { c ->
            (0 until c.childCount).map { c.getChildAt(it) }.filterIsInstance<RedPacketFloatView>().firstOrNull() } }
        settle { float() != null }
        val v = float()!!
        // A down and an up at the same point, 10 ms apart, form a short tap with no movement.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
        var next: Intent? = null
        // Intents started for other screens are taken and dropped until one for
        // CouponCenterActivity turns up.
        settle { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == CouponCenterActivity::class.java.name }?.also { next = it } != null }
        assertEquals(CouponCenterActivity::class.java.name, next?.component?.className)
    }
}
