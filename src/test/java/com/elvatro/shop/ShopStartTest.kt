/*
 * Runs the shop's start under Robolectric: the splash, the tabbed main screen and its badges, the
 * home page, the categories and brand index, gateway-token renewal, a revoked log-in, a WeChat
 * request and a header adapter. Tests start either as a guest or through signIn. signIn creates a
 * store user and saves both the app's User and a gateway TokenInfo built from the server's token
 * data; that token can also be revoked at once. Screens then fetch over OkGo from the in-process
 * server while settle polls the main looper until the views show the expected counts. tearDown
 * waits out requests still in flight and clears the static settings, saved state and push client
 * id the screens leave behind.
 */
package com.elvatro.shop

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.shop.activity.HomeActivity
import com.elvatro.shop.activity.ListBaseActivity
import com.elvatro.shop.activity.home.BrandListActivity
import com.elvatro.shop.activity.product.CategoryActivity
import com.elvatro.shop.adapter.SimpleImageBanner
import com.elvatro.shop.model.BrandData
import com.elvatro.shop.model.BrandList
import com.elvatro.shop.model.BrandValue
import com.elvatro.shop.model.TokenInfo
import com.elvatro.shop.model.User
import com.elvatro.shop.user.LoginActivity
import com.elvatro.shop.util.MySharedPreferencesUtil
import com.elvatro.shop.util.MyTool
import com.elvatro.shop.util.SHOPSetting
import com.elvatro.shop.util.view.HeaderAndFooterRecyclerViewAdapter
import com.elvatro.shop.util.view.RecyclerViewUtils
import com.elvatro.shop.util.view.WaveSideBar
import com.cjj.MaterialRefreshLayout
import com.flyco.tablayout.CommonTabLayout
import com.igexin.sdk.PushManager
import com.lvr.library.recyclerview.HRecyclerView
import com.lzy.okgo.OkGo
import org.junit.After
import com.elvatro.shop.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.ShopStartHandlers
import stubserver.Store
import stubserver.StubServer
import com.elvatro.main.routerOnThisTestsApp

/**
 * The shop's start: the splash, the tabbed main screen, its home and the category screen the home opens, from the stand-in
 * server's data. (Robolectric's TabHost starts no tab activity, so the home is started as the tab would start it.)
 */
@RunWith(RobolectricTestRunner::class)
class ShopStartTest {

    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        routerOnThisTestsApp()
        com.elvatro.common.ext.lastClickTime = 0
    }

    @After
    fun tearDown() {
        // The requests a screen left in flight answer in this test, not in the next one.
        settle { OkGo.getClient().dispatcher.runningCallsCount() == 0 }
        // Runs the callbacks of the calls that just finished, before the statics they could write
        // are reset.
        shadowOf(Looper.getMainLooper()).idle()
        // Puts back the static settings the screens change, so each test starts from the same
        // values.
        SHOPSetting.banner = null; SHOPSetting.bitmap = null; SHOPSetting.ordertype = "1"; SHOPSetting.cartcount = "0"; SHOPSetting.tologin = true
        MyTool.SPclear(app)
        // Clears PushManager's client id through reflection, so the next test starts without a
        // registered device id.
        PushManager::class.java.getDeclaredField("clientId").apply { isAccessible = true }.set(PushManager.getInstance(), null)
    }

    /**
     * Returns whether until() came true within the 300 rounds of 10 ms, so tests can wrap it in
     * assertTrue.
     */
    private fun settle(until: () -> Boolean): Boolean {
        repeat(300) { shadowOf(Looper.getMainLooper()).idle(); if (until()) return true; Thread.sleep(10) }
        return false
    }

    /** A new user signed in as the shop's log-in leaves it: the user and the gateway token saved. */
    private fun signIn(unread: Int = 0, gatewayExpired: Boolean = false, token: (Store.User) -> String = { store.issueToken(it) }): Store.User {
        // The user count makes the name and mobile unique, and the unread ORDER count set here is
        // what the main screen's message badge shows.
        val u = synchronized(store) {
            val n = store.users.size
            store.user("ss$n", "1370000%04d".format(n), "Ss#$n", "周八", "八方五金", "2").also { it.unread["ORDER"] = unread }
        }
        // The token lambda lets a caller issue a token and revoke it at once, as the revoked
        // log-in test does. It runs while the store's lock is held.
        MyTool.save(User().apply { id = u.id; this.token = synchronized(store) { token(u) }; customer_type = "2" }, app, "User")
        // The server's own token data fills the saved TokenInfo, so its access token is one the
        // server knows.
        val t = ShopStartHandlers.tokenInfo(store, u)
        // Revoking the access token on the server makes the saved token expired from the server's
        // side while it still looks valid on the device.
        if (gatewayExpired) synchronized(store) { store.revoke(t["access_token"] as String) }
        MyTool.save(TokenInfo().apply {
            access_token = t["access_token"] as String; refresh_token = t["refresh_token"] as String
            expires_in = t["expires_in"] as Long; timestamp = t["timestamp"] as Long; servicetime = System.currentTimeMillis()
        }, app, "TokenInfo")
        return u
    }

    /** The items a list shows (an HRecyclerView adds its headers and load-more footer). */
    private fun count(screen: Activity, id: Int) = screen.findViewById<RecyclerView>(id).let { v ->
        v.adapter!!.itemCount - if (v is HRecyclerView) v.headerViewsCount + 1 else 0
    }

    @Test
    fun splashSavesTheConfigAndOpensTheMainScreen() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // Read on every poll, because the splash saves the config only after its request returns.
        val config = { MySharedPreferencesUtil.getSharedPrefrences(app, "APPCONFIG") }
        // Waits for three things: the banner is set, the config is saved and the next screen has
        // been started.
        assertTrue(settle { SHOPSetting.banner != null && config() != null && shadowOf(welcome).peekNextStartedActivity() != null })
        // The saved config is the server's UpdateContent_android entry.
        assertEquals(ShopStartHandlers.CONFIG["UpdateContent_android"], config())
        assertEquals(store.img("welcome-1"), SHOPSetting.banner.img_url)
        val next = shadowOf(welcome).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The popup view on the main screen becomes visible from the server's data.
        assertTrue(settle { main.findViewById<View>(R.id.popview).visibility == View.VISIBLE })
        assertEquals(View.GONE, main.findViewById<CommonTabLayout>(R.id.tl_2).getMsgView(3).visibility) // a guest's cart
    }

    @Test
    fun guestHomeGetsAGatewayTokenAndShowsTheServersSections() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val areas = home.findViewById<LinearLayout>(R.id.arealist_layout)
        // no gateway token yet: the home asks the auth server for its time and a token, then for the entrances and areas
        assertTrue(settle { count(home, R.id.recycler_findgoods) > 0 && areas.childCount > 0 && count(home, R.id.recycler_entrance) > 0 })
        // The guest's home has saved a gateway access token by now.
        assertTrue((MyTool.read(app, "TokenInfo") as TokenInfo).access_token.isNotEmpty())
        assertEquals(store.banners.size, home.findViewById<SimpleImageBanner>(R.id.homebanner).itemCount)
        // The entrance lists top-level categories and their direct children: a category counts
        // when its parent is 0 or its parent's parent is 0, so one two levels down does not.
        assertEquals(store.categories.count { it.parent() == 0 || store.category(it.parent()).parent() == 0 }, count(home, R.id.recycler_entrance))
        assertEquals(store.brands.size, areas.childCount)
        assertEquals(store.brands.size, count(home, R.id.recycler_brand))
        // The found-goods list shows at most 10 items even when the store has more goods.
        assertEquals(minOf(10, store.goods.size), count(home, R.id.recycler_findgoods))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.qiang_layout).visibility)
        assertEquals(ShopStartHandlers.DEALS.size, count(home, R.id.recycler_qiang))
        // A guest gets no message badge.
        assertEquals(View.GONE, home.findViewById<View>(R.id.id_msg_count).visibility)
    }

    @Test
    fun signedInUserGetsTheirCountsAndRegistersTheDevice() {
        val u = signIn(unread = 3)
        PushManager.getInstance().initialize(app) // as the shop's Application does
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<CommonTabLayout>(R.id.tl_2)
        // Waits until the server holds the device's push id for the user and the main screen's
        // message tab shows its badge.
        assertTrue(settle { synchronized(store) { u.getuiToken != null } && tabs.getMsgView(2).visibility == View.VISIBLE })
        assertEquals(PushManager.getInstance().getClientid(app), synchronized(store) { u.getuiToken })
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The home also shows the message count for a signed-in user.
        assertTrue(settle { home.findViewById<View>(R.id.id_msg_count).visibility == View.VISIBLE && count(home, R.id.recycler_entrance) > 0 })
    }

    @Test
    fun theHomeOpensTheCategories() {
        signIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.show_category).performClick()
        val category = Robolectric.buildActivity(CategoryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // the channels, and the first one's sub-channels and brands
        val brands = store.goodsUnder(store.children(0)[0].id()).map { it.brandId() }.distinct().size
        assertTrue(settle { count(category, R.id.categorybrand) == brands && count(category, R.id.categorysecond) > 0 })
        assertEquals(store.children(0).size, count(category, R.id.categoryfirst))
        // The second list shows the first channel's sub-channels.
        assertEquals(store.children(store.children(0)[0].id()).size, count(category, R.id.categorysecond))
    }

    @Test
    fun anExpiredGatewayTokenIsRenewedAndTheCartCountShown() {
        val u = signIn(gatewayExpired = true)
        // Two cart entries with quantities 2 and 1: the badge is expected to read "2", the number
        // of entries, not 3, the sum of quantities.
        synchronized(store) { u.cart.putAll(mapOf("1001" to 2, "1005" to 1)) }
        val expired = (MyTool.read(app, "TokenInfo") as TokenInfo).access_token
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val badge = main.findViewById<CommonTabLayout>(R.id.tl_2).getMsgView(3)
        assertTrue(settle { badge.visibility == View.VISIBLE })
        assertEquals("2", badge.text.toString())
        val renewed = (MyTool.read(app, "TokenInfo") as TokenInfo).access_token
        // The renewed token differs from the revoked one, and the server maps it to the same user.
        assertTrue(renewed != expired && synchronized(store) { store.userByToken(renewed) } == u)
    }

    @Test
    fun aTokenTheServerNoLongerKnowsSendsTheUserToLogIn() {
        signIn { u -> store.issueToken(u).also { store.revoke(it) } } // signed in elsewhere meanwhile
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Drains every started activity until one is the log-in screen.
        assertTrue(settle { generateSequence { shadowOf(main).nextStartedActivity }.any { it.component?.className == LoginActivity::class.java.name } })
        // The saved User no longer has an id once the server refuses the token.
        assertNull((MyTool.read(app, "User") as User).id)
    }

    @Test
    fun aDealTappedWhileTheHomeRefreshesOpensNothingAndTheDealsComeBack() {
        signIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val deals = home.findViewById<RecyclerView>(R.id.recycler_qiang)
        assertTrue(settle { deals.childCount > 0 })
        // Drains the activities started so far, so that the null check below sees only what the
        // tap starts.
        while (shadowOf(home).nextStartedActivity != null) Unit
        home.findViewById<MaterialRefreshLayout>(R.id.refresh).autoRefresh() // pulled down: the home asks again
        // Tapped while the refresh's requests are still out.
        deals.getChildAt(0).performClick() // before the answers are in
        assertNull(shadowOf(home).nextStartedActivity)
        // Once the answers arrive, the deals list is full again.
        assertTrue(settle { count(home, R.id.recycler_qiang) == ShopStartHandlers.DEALS.size })
    }

    @Test
    fun theCategoryTabKeepsTheTappedChannelWhenItIsRefreshed() {
        signIn()
        // the main screen's category tab, an ActivityGroup child (a plain activity stands in as the group)
        val tab = Robolectric.buildActivity(CategoryActivity::class.java, Intent(app, CategoryActivity::class.java).putExtra("IsFromTab", true))
        // The parent is attached before setup, as for the user page in the other test class.
        shadowOf(tab.get()).setParent(Robolectric.buildActivity(Activity::class.java).setup().get())
        val category = tab.setup().get()
        val second = category.findViewById<RecyclerView>(R.id.categorysecond)
        fun shown() = (0 until second.childCount).mapNotNull { second.getChildAt(it).findViewById<TextView>(R.id.category_second_title)?.text?.toString() }
        // Destructuring needs at least two top-level channels; one and two are the names of their
        // sub-channels.
        val (one, two) = store.children(0).map { c -> store.children(c.id()).map { it.name() } }
        assertTrue(settle { shown() == one })
        val first = category.findViewById<RecyclerView>(R.id.categoryfirst)
        // Scrolls to the channel, taps it, waits for its sub-channels, then asks for a refresh and
        // resumes the tab. The same sub-channels must still show after every request has ended.
        fun tapAndRefresh(position: Int, shows: List<String>) {
            first.scrollToPosition(position)
            assertTrue(settle { first.findViewHolderForAdapterPosition(position) != null })
            first.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            assertTrue(settle { shown() == shows })
            SHOPSetting.TAB_CATEGORY_UPDATE = true // the tab is to be refreshed when it shows again
            tab.pause().resume()
            settle { OkGo.getClient().dispatcher.runningCallsCount() == 0 }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(shows, shown())
        }
        // Going to channel 1 and then back to 0 means a refresh that always reloaded the first
        // channel would fail the first call.
        tapAndRefresh(1, two)
        tapAndRefresh(0, one)
    }

    @Test
    fun aMiniProgramLaunchWithoutAPageLeavesTheAppWhereItIs() {
        // The entry is built without setup, so its wxapi is set by hand before onReq is called.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).get()
        entry.wxapi = WXAPIFactory.createWXAPI(app, "wx-test", false)

        entry.onReq(ShowMessageFromWX.Req().apply { message = WXMediaMessage() }) // no extra message

        // Nothing is started and the entry does not finish.
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(entry.isFinishing)
    }

    @Test
    fun theIndexBarScrollsTheBrandListToTheTappedLetter() {
        signIn()
        val screen = Robolectric.buildActivity(BrandListActivity::class.java).setup().get()
        // Waits for the screen's own request to end before its data is replaced below.
        settle { OkGo.getClient().dispatcher.runningCallsCount() == 0 }
        // the brand list's answer: six letters of three brands each, no promoted brands
        val data = BrandData().apply { list = "ABCDEF".map { k -> BrandList().apply { key = "$k"
            // Each letter gets brands named, for example, A1 to A3, eighteen brands in all.
            value = (1..3).map { n -> BrandValue().apply { name = "$k$n"; brand_id = "$k$n"; logo = store.img("brand-$k$n") } } } } }
        // Reads the list screen's private handler through reflection, so the data can be handed
        // over as if it had come back from the server.
        val handler = ListBaseActivity::class.java.getDeclaredField("handler").apply { isAccessible = true }.get(screen) as Handler
        // Posts the data to that handler with what = 272, the message the screen handles for the
        // brand list.
        handler.sendMessage(handler.obtainMessage(272, data))
        shadowOf(Looper.getMainLooper()).idle()
        // The bar gets an explicit 24 by 600 pixel layout, so the touch below falls within known
        // bounds.
        val bar = screen.findViewById<WaveSideBar>(R.id.side_bar).apply { layout(0, 0, 24, 600) }
        val t = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 250f, 0)) // the third letter, C
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)
        // Measuring and laying out the list makes it place its rows after the bar's scroll.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 800)
        // The first row on screen carries the index text C, so the list scrolled to that letter's
        // section.
        assertEquals("C", list.getChildAt(0).findViewById<TextView>(R.id.tv_index)?.text?.toString())
    }

    @Test
    fun aRowTheInnerAdapterInsertsShowsUnderTheHeader() {
        val rows = mutableListOf("a", "b")
        val inner = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = rows.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) { (holder.itemView as TextView).text = rows[position] }
        }
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The inner adapter is wrapped in the header-and-footer adapter before any header is
        // added.
        val list = RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen); adapter = HeaderAndFooterRecyclerViewAdapter(inner) }
        screen.setContentView(list)
        // The header is set after the adapter, so the header takes the first position.
        RecyclerViewUtils.setHeaderView(list, TextView(screen).apply { text = "header" })
        fun shown() = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        assertTrue(settle { shown() == listOf("header", "a", "b") })
        rows.add("c")
        // The inner adapter reports the insert at its own position 2, which sits at position 3 in
        // the wrapper once the header is counted.
        inner.notifyItemInserted(2)
        settle { shown().size == 4 }
        // The new row shows under the header and after the existing rows, in inner-adapter order.
        assertEquals(listOf("header", "a", "b", "c"), shown())
    }
}
