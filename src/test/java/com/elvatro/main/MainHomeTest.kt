/*
 * Checks the signed-in home screen against the shared StubServer's data: its bottom tabs, the
 * recommend tab's modules and cards, the category tab, the user centre and the pop-up frame.
 * Before each test, signIn saves a token issued for the demo member and points ARouter at the
 * current application. start then opens MainOuterActivity and waits for the server-built tab bar.
 * Card helpers find a module by its index in the adapter data, scroll to it and take its view
 * holder. Tests that tap drain earlier start requests first, so awaitStarted returns only the
 * intent the tap caused. Reads of the store happen under its lock.
 */
package com.elvatro.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvatro.common.apkupdate.PopFrameDialog
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.entity.PopFrameResponse
import com.elvatro.library_multiple_layout.bean.main.ADBean
import com.elvatro.library_multiple_layout.bean.main.CommodityBean
import com.elvatro.library_multiple_layout.bean.main.LiveBean
import com.elvatro.library_multiple_layout.bean.main.MuPOne
import com.elvatro.library_multiple_layout.bean.main.MuPThreeBean
import com.elvatro.library_multiple_layout.bean.main.MuTSixteenBean
import com.elvatro.main.activity.MainAdverActivity
import com.elvatro.main.entity.CategoryFirstBean
import com.elvatro.main.entity.CateTypeDetailsBean
import com.elvatro.main.activity.MainOuterActivity
import com.elvatro.main.fragment.category.MainCateFragment
import com.elvatro.main.fragment.home.MainHomeInnerFragment
import com.elvatro.main.fragment.user.MainUserCenterFragment
import com.elvatro.user.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.Store
import stubserver.StubServer

/** The home screen as the launcher opens it for a signed-in member, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MainHomeTest {

    private val server = StubServer.shared()
    /**
     * The store is read directly to get the values the screens should show.
     */
    private val store = server.store()
    /**
     * The Robolectric application is used to build intents and to read which activities were
     * started.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is set in signIn before every test and used to check the user centre's name.
     */
    private lateinit var demo: Store.User

    @Before
    fun signIn() {
        // The lookup and the token issue happen under the store's lock, so they run as one step
        // against the server's threads.
        synchronized(store) {
            demo = store.byMobile("13800000001")
            CacheUtil.saveToken(store.issueToken(demo))
        }
        // This runs for each test, because each test gets a new application while ARouter keeps
        // the one it was first given.
        routerOnThisTestsApp()
    }

    private fun start(): MainOuterActivity {
        // The activity is built with an explicit intent for its own class, as a launch opens it.
        val activity = Robolectric.buildActivity(MainOuterActivity::class.java, Intent(app, MainOuterActivity::class.java)).setup().get()
        // The tabs come from a server answer, so the wait needs both adapter items and laid-out
        // children. If they never come, settle gives up after 300 rounds and the later checks
        // fail.
        settle { (activity.binding.rvMainOuterBottom.adapter?.itemCount ?: 0) > 0 && activity.binding.rvMainOuterBottom.childCount > 0 }
        return activity
    }

    private fun texts(list: RecyclerView, id: Int) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    private fun tab(activity: MainOuterActivity, name: String) {
        val tabs = activity.binding.rvMainOuterBottom
        // A name that is not shown gives index -1, and the test fails on the missing tab.
        val tab = tabs.getChildAt(texts(tabs, R.id.tvItemOuterTabName).indexOf(name))
        assertReachable(tab)
        tab.performClick()
        // Idling the looper lets the fragment switch that the click starts take effect.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theHomeShowsTheServersBottomTabsAndTheHomeTabsModules() {
        val activity = start()

        // the member has orders, so the server adds the replenish tab
        assertEquals(listOf("首页", "分类", "门店", "常购", "购物车", "我的"), texts(activity.binding.rvMainOuterBottom, R.id.tvItemOuterTabName))
        // These lambdas look the fragment and its adapter up again on each call, since both appear
        // only once the answers arrive.
        val inner = { activity.viewModel.fragmentHome!!.childFragmentManager.fragments.filterIsInstance<MainHomeInnerFragment>().firstOrNull() }
        val modules = { (inner()?.binding?.rvFragmentMainInner?.adapter as? BaseQuickAdapter<*, *>)?.data.orEmpty() }
        // A brand module in the data is taken as the sign that the home's modules have loaded.
        settle { modules().any { it is MuPThreeBean } }

        // single() also asserts that exactly one banner module exists; its image count must equal
        // the store's banners.
        val banner = modules().filterIsInstance<ADBean>().single()
        assertEquals(store.banners.size, banner.imageList.size)
        assertEquals("热销爆品", modules().filterIsInstance<MuPOne>().single().title)
        assertEquals("品牌推荐", modules().filterIsInstance<MuPThreeBean>().single().title)
        // the recommend tab's goods feed, asked for with its rackId 0 as the front category
        settle { modules().any { it is CommodityBean } }
        assertTrue(modules().any { it is CommodityBean })
        // an in-stock goods on the feed (1005, stock 500) shows its picture undimmed, with no 缺货
        val inStock = homeCard(activity) { it is CommodityBean && it.unitData.skuId == "1005" }
        assertEquals(android.view.View.GONE, inStock.findViewById<android.view.View>(R.id.viewItemGoodsListDisable).visibility)
        assertEquals(android.view.View.GONE, inStock.findViewById<android.view.View>(R.id.tvItemGoodsListDisable).visibility)
        // The activity's toast text must differ from 分类不存在.
        assertNotEquals("分类不存在", com.elvatro.user.toastText(activity))
    }

    @Test
    fun eachTapOnTheHotCardsChangeShowsOtherGoods() {
        val activity = start()
        // The list, the index and the card are re-read on each use, because the recycler rebinds
        // rows as the data changes.
        val list = { activity.viewModel.fragmentHome!!.childFragmentManager.fragments.filterIsInstance<MainHomeInnerFragment>().firstOrNull()?.binding?.rvFragmentMainInner }
        val at = { (list()?.adapter as? BaseQuickAdapter<*, *>)?.data.orEmpty().indexOfFirst { it is MuPOne } }
        settle { at() >= 0 }
        // Scrolling to the card's position makes the recycler bind it, so it has a view holder.
        list()!!.scrollToPosition(at())
        val card = { list()!!.findViewHolderForAdapterPosition(at())?.itemView }
        val shown = { card()?.findViewById<RecyclerView>(R.id.rvGoods)?.let { texts(it, R.id.tvItemGoodsListTitle) }.orEmpty() }
        settle { shown().isNotEmpty() }
        // Two rounds in a row show that the change keeps working after the first swap.
        repeat(2) {
            val before = shown()
            // the word 换一换 lies on the button that takes the tap
            val button = card()!!.findViewById<android.view.View>(R.id.ivHuanyihuanGoodsOne)
            // The word is located as a person would find it, by its text. Its centre must fall
            // inside the button's window box.
            val word = textIn(card()!!, "换一换")!!.boxInWindow()
            assertTrue(button.boxInWindow().contains(word.centerX(), word.centerY()))
            assertReachable(button)
            Thread.sleep(510) // past the double-click guard
            button.performClick()
            // Waiting for a non-empty list that differs from before keeps the check from reading a
            // half-loaded row.
            settle { shown().isNotEmpty() && shown() != before }
            assertTrue("$before, then ${shown()}", shown().isNotEmpty() && shown().none { it in before })
        }
    }

    /** The recommend tab's first card that [kind] picks, scrolled to as a finger scrolls the home. */
    private fun homeCard(activity: MainOuterActivity, kind: (Any?) -> Boolean): android.view.View {
        val list = { activity.viewModel.fragmentHome!!.childFragmentManager.fragments.filterIsInstance<MainHomeInnerFragment>().firstOrNull()?.binding?.rvFragmentMainInner }
        // The index is -1 while no item matches kind yet.
        val at = { (list()?.adapter as? BaseQuickAdapter<*, *>)?.data.orEmpty().indexOfFirst(kind) }
        settle { at() >= 0 }
        assertTrue("the card comes on the recommend tab", at() >= 0)
        list()!!.scrollToPosition(at())
        // The row is bound only once the looper runs the layout that the scroll asked for.
        settle { list()!!.findViewHolderForAdapterPosition(at()) != null }
        return list()!!.findViewHolderForAdapterPosition(at())!!.itemView
    }

    @Test
    @Config(qualifiers = PHONE)
    fun aFingerOnTheLiveCardOpensALiveRoom() {
        val activity = start()
        val room = homeCard(activity) { it is LiveBean }.findViewById<android.view.View>(R.id.ivRightTopBg)
        assertReachable(room)
        // Each call pops one recorded start, so this empties the queue before the tap.
        while (nextStarted() != null) Unit
        room.tap()
        val next = awaitStarted()
        assertEquals("com.elvatro.live.LiveDetailActivity", next?.component?.className)
        // The room opened is the store's first live, passed as the liveId extra.
        assertEquals(synchronized(store) { store.lives[0].id() }, next?.getStringExtra("liveId"))
    }

    @Test
    @Config(qualifiers = PHONE)
    fun aFingerOnTheLiveCardsCarouselOpensTheListOfTheServersRooms() {
        val activity = start()
        val banner = homeCard(activity) { it is LiveBean }.findViewById<com.youth.banner.Banner<*, *>>(R.id.banner)
        // The page is the banner's current item, taken from the RecyclerView inside its
        // ViewPager2.
        val page = { (banner.viewPager2.getChildAt(0) as RecyclerView).layoutManager?.findViewByPosition(banner.currentItem) }
        settle { page() != null }
        // If the page is never found, the check falls back to the banner itself.
        assertReachable(page() ?: banner)
        while (nextStarted() != null) Unit
        page()!!.tap()
        val next = awaitStarted()
        assertEquals("com.elvatro.live.LiveListActivity", next?.component?.className)
        // The list activity is built from the captured intent, so its rooms come from the server
        // and must match the store's names in order.
        val rooms = Robolectric.buildActivity(com.elvatro.live.LiveListActivity::class.java, next).setup().get().findViewById<RecyclerView>(R.id.rvLive)
        settle { rooms.childCount > 0 }
        assertEquals(synchronized(store) { store.lives.map { it.name() } }, texts(rooms, R.id.tvLiveName))
    }

    @Test
    @Config(qualifiers = PHONE)
    fun theFlashSaleCardCountsDownInOneRowAndAFingerOnItsGoodsOpensIt() {
        val activity = start()
        val card = homeCard(activity) { it is MuTSixteenBean }
        // The six views are listed in reading order: tag, hours, colon, minutes, colon, seconds.
        val row = listOf(R.id.tvCardTsixteenTag, R.id.tvCountdownHour, R.id.tvMaohao, R.id.tvCountdownMinute, R.id.tvMaohaoTwo, R.id.tvCountdownThreeSecond)
            .map { card.findViewById<TextView>(it) }
        // The wait needs the seconds to have both text and a width, so the positions below are
        // real.
        settle { row.last().text.isNotEmpty() && row.last().width > 0 }
        // 距结束 hh:mm:ss, left to right on one line
        assertEquals("距结束", row[0].text.toString())
        // The five time views joined, such as 01 : 05 : 09 making 01:05:09, must match hh:mm:ss.
        assertTrue(row.joinToString("") { it.text }, row.drop(1).joinToString("") { it.text }.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        // Each neighbour pair must sit left to right and overlap vertically, which holds only when
        // all six share one row.
        row.map { it.boxInWindow() }.zipWithNext { a, b -> assertTrue("$a, then $b", a.right <= b.left && a.top < b.bottom && b.top < a.bottom) }
        // The seconds must end inside the root view's width.
        assertTrue("${row.last().boxInWindow()} in the window", row.last().boxInWindow().right <= card.rootView.width)
        // its first goods opens that goods' details
        val goods = card.findViewById<android.view.View>(R.id.ivAd1Tsix)
        assertReachable(goods)
        while (nextStarted() != null) Unit
        goods.tap()
        val next = awaitStarted()
        assertEquals("com.elvatro.goods.GoodsDetailsActivity", next?.component?.className)
        // The goodsId extra must be the first goods under category 0 in the store.
        assertEquals(synchronized(store) { store.goodsUnder(0)[0].skuId() }, next?.getStringExtra("goodsId"))
    }

    @Test
    fun theCategoryTabListsTheServersCategories() {
        val activity = start()
        tab(activity, "分类")

        val cate = activity.viewModel.fragmentCate!!
        val first = cate.binding.recMainCateType
        val details = cate.binding.recMainCateTypeDetails
        settle { first.childCount > 0 && details.childCount > 0 }
        // top is the store's root categories; second is the children of the first top category.
        val (top, second) = synchronized(store) { store.children(0).let { top -> top to store.children(top[0].id()) } }
        // the first-level column holds the server's top categories, the first one chosen
        val shownFirst = (first.adapter as BaseQuickAdapter<*, *>).data.map { it as CategoryFirstBean }
        assertEquals(top.map { it.name() }, shownFirst.map { it.name })
        assertTrue(shownFirst[0].isSelect)
        // An equal child count shows every first-level row is laid out.
        assertEquals(top.size, first.childCount)
        // the detail list heads each second-level category of the chosen one
        val headers = (0 until details.childCount).mapNotNull { details.getChildAt(it).findViewById<TextView>(R.id.tvItemCateTypeTitleSubTitle)?.text?.toString() }
        // containsAll is used because the detail list also holds rows other than the headers, and
        // only laid-out ones are read.
        assertTrue(headers.toString(), headers.containsAll(second.map { it.name() }))
        assertTrue(activity.supportFragmentManager.fragments.filterIsInstance<MainCateFragment>().single().isVisible)
    }

    @Test
    fun theCategoryTabsFactoryTabOpensTheFactoriesOfASubCategory() {
        val activity = start()
        // The wait for the server's showFactory config comes before opening the tab.
        settle { CacheUtil.getConfigText("showFactory") == "1" }
        tab(activity, "分类")
        val cate = activity.viewModel.fragmentCate!!
        assertEquals("找工厂", cate.binding.tabMainCate.getTitleView(1).text.toString())
        (cate.binding.tabMainCate.getTitleView(1).parent.parent as android.view.View).performClick()
        val details = cate.binding.recMainCateTypeDetails
        val rows = { (details.adapter as BaseQuickAdapter<*, *>).data.map { it as CateTypeDetailsBean } }
        // The wait needs tab 1 to be selected and a row with typeCustom 2 to be shown, the row
        // that opens factories.
        settle { cate.viewModel.selectTab == 1 && rows().any { it.typeCustom == 2 } && details.childCount > 0 }
        val at = rows().indexOfFirst { it.typeCustom == 2 }
        // This drains the starts already recorded, so awaitStarted sees only this click's.
        while (shadowOf(app).nextStartedActivity != null) Unit
        Thread.sleep(510) // past the double-click guard
        details.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        val next = awaitStarted()
        assertEquals("com.elvatro.store.activity.StoreFactoryListActivity", next?.component?.className)
        // The categoryId extra is the tapped row's id as text.
        assertEquals(rows()[at].id.toString(), next?.getStringExtra("categoryId"))
    }

    @Test
    @Config(qualifiers = PHONE)
    fun theUserTabShowsTheSignedInMembersCentre() {
        val activity = start()
        tab(activity, "我的")

        val user = activity.viewModel.fragmentUser!!
        settle { user.binding.tvMyName.text.isNotEmpty() }
        // The centre shows the demo member's user name.
        assertEquals(demo.userName, user.binding.tvMyName.text.toString())
        assertTrue(activity.supportFragmentManager.fragments.filterIsInstance<MainUserCenterFragment>().single().isVisible)

        // an entry's link opens its screen: the first tool, the addresses
        val tools = user.binding.rvMyTools
        settle { tools.findViewHolderForAdapterPosition(0) != null }
        while (shadowOf(app).nextStartedActivity != null) Unit
        Thread.sleep(510) // past the double-click guard
        assertReachable(tools.findViewHolderForAdapterPosition(0)!!.itemView)
        // The first tool is tapped only after the checks that it is bound and reachable.
        tools.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = awaitStarted()
        assertEquals("com.elvatro.user.activity.address.UserShippingAddressActivity", next?.component?.className)
    }

    @Test
    fun afterTheStartAdTheHomePopUpFrameIsShownOnce() {
        synchronized(store) { // a member new to the server's frame: other tests start the home as the demo member
            val n = store.users.size
            // The store's size makes the account unique, for example n = 12 gives 13590000012.
            CacheUtil.saveToken(store.issueToken(store.user("pf$n", "1359000%04d".format(n), "Pf#$n", "卫九", "九和建材", "2")))
        }
        // The count before the starts is kept, so only frames shown during this test are compared.
        val shown = { ShadowDialog.getShownDialogs().filterIsInstance<PopFrameDialog>() }
        val before = shown().size
        repeat(2) {
            val activity = start()
            // The home asks for the start ad for a result; receiveResult hands back RESULT_OK, as
            // the ad screen does when it closes.
            val ad = shadowOf(activity).nextStartedActivityForResult
            assertEquals(MainAdverActivity::class.java.name, ad.intent.component!!.className)
            shadowOf(activity).receiveResult(ad.intent, Activity.RESULT_OK, null)
            settle { shown().size > before }
            Thread.sleep(300)
            // This always runs the full 300 rounds, giving any late second frame time to appear
            // before the count is checked.
            settle { false }
        }
        // the first start shows the server's frame, the second finds it already seen
        assertEquals(before + 1, shown().size)
        assertTrue(shown().last().isShowing)
    }

    @Test
    fun aPopUpFramesPageOnAnotherHostGetsNeitherTheUserNorASignature() {
        // A plain activity hosts the dialog, with no home screen involved.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The frame's page sits on a host other than the app's.
        val frame = PopFrameResponse("F9", "popup", "H5", "https://h5.elsewhere.example/pop", 1, emptyList())
        val dialog = PopFrameDialog(activity, com.elvatro.common.R.style.common_IOSDialog, frame).apply { show() }
        val view = dialog.findViewById<WebView>(com.elvatro.common.R.id.webview01)
        // The client's onPageFinished is called by hand with the last loaded URL, as a finished
        // load would call it.
        shadowOf(view).webViewClient.onPageFinished(view, shadowOf(view).lastLoadedUrl)

        val channel = shadowOf(view).getJavascriptInterface("AndroidJsBridgeChannel")
        // The bridge's postMessage is reached by reflection and fed two messages as the page's
        // script would send them.
        val post = channel.javaClass.getDeclaredMethod("postMessage", String::class.java).apply { isAccessible = true }
        post.invoke(channel, """{"handlerName":"getUserForH5","data":"{}","callbackId":"js_1"}""")
        post.invoke(channel, """{"handlerName":"requestSignature","data":"{\"requestMethod\":\"GET\",\"requestPath\":\"/user/info\"}","callbackId":"js_2"}""")
        // Idling the looper lets any answer posted to the main thread be evaluated.
        shadowOf(Looper.getMainLooper()).idle()
        val answer = shadowOf(view).lastEvaluatedJavascript
        // The last script run in the page must mention neither callback id, so neither request got
        // an answer.
        assertFalse(answer, answer.contains("js_1") || answer.contains("js_2"))
    }
}
