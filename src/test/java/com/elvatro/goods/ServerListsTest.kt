/*
 * Opens the app's screens under Robolectric against the shared StubServer store and checks what
 * the lists on them show once the server has answered. Each test first signs in a new member with
 * member(), which saves a token, and then builds its screen with open(), so the screen's first
 * requests already carry that token. The store is shared by every test, so each read or write of
 * it here takes its lock. settle polls until a screen's adapter holds the expected data. row() and
 * texts() then read the drawn row. closeScreens tears down every screen that open() built and
 * resets the click throttle and the login check.
 */
package com.elvatro.goods

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvatro.brand.activity.BrandStoreHomeActivity
import com.elvatro.brand.adapter.BrandMainOuterBottomTabAdapter
import com.elvatro.brand.fragment.BrandGoodsFragment
import com.elvatro.cart.ShoppingCartActivity
import com.elvatro.cart.fragment.ShoppingCartInnerFragment
import com.elvatro.cart.fragment.ShoppingCartOuterFragment
import com.elvatro.common.ext.lastClickTime
import com.elvatro.common.router.services.LoginInterceptorImpl
import com.elvatro.common.util.CacheUtil
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartDynamicHeaderBean
import com.elvatro.library_multiple_layout.bean.main.ADBean
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean
import com.elvatro.main.activity.MainOuterActivity
import com.elvatro.main.ceshi.GyjActivity
import com.elvatro.main.fragment.home.MainHomeInnerFragment
import com.elvatro.order.OrderAgainBuyActivity
import com.elvatro.search.SearchGoodsActivity
import com.elvatro.store.activity.StoreAllGoodsActivity
import com.elvatro.store.activity.StoreFactoryListActivity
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
import java.io.File
import com.elvatro.main.PHONE
import com.elvatro.main.assertReachable
import com.elvatro.main.settle
import com.elvatro.main.awaitStarted
import com.elvatro.main.routerOnThisTestsApp

/** The lists the stand-in server answers (prices, collection, sorting, brand and factory goods, banner, pictures, 凑单), on the app's screens. */
@RunWith(RobolectricTestRunner::class)
class ServerListsTest {

    /**
     * The one store that every test and screen share; each user, order or cart entry a test adds
     * stays there for the tests after it.
     */
    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The controller of every screen that open() built, so that closeScreens can take each one
     * down after the test.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        routerOnThisTestsApp()
        lastClickTime = 0 // the taps' shared throttle, which a tap of another test may have just set
        // The login interceptor counts the user as signed in only while a non-empty token is
        // cached, so a screen behind login needs member() or saveToken to run before it opens.
        LoginInterceptorImpl.checkLoginHandler { !CacheUtil.loadToken().isNullOrEmpty() }
    }

    @After
    fun closeScreens() {
        // runCatching lets a screen whose teardown throws be skipped, so the screens after it
        // still close and the test does not fail here.
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        // The handler is cleared so that a later test in another class does not inherit this
        // class's login check.
        LoginInterceptorImpl.checkLoginHandler(null)
        lastClickTime = 0
    }

    /** A new member, signed in. */
    private fun member(): Store.User = synchronized(store) {
        // n is the user count, so each call makes a distinct user: with three users already there,
        // the new one is "lists3" with mobile 13500000003. The lock keeps the count and the add
        // together, so two callers cannot get the same n.
        val n = store.users.size
        val u = store.user("lists$n", "1350000%04d".format(n), "Lists#$n", "钱七", "七号五金", "2")
        CacheUtil.saveToken(store.issueToken(u))
        u
    }

    /**
     * setClass points the intent at type. The controller is added to screens before setup(), so a
     * screen whose setup throws is still closed afterwards.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).also { screens += it }.setup().get()

    /** Row [position] of a list, once laid out. */
    private fun row(list: RecyclerView, position: Int): View {
        // The list is measured and laid out at a fixed 1080×1920 so that it binds holders for the
        // rows that fit. A row outside that area, or position -1, has no holder, and the !! then
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Walks the tree depth first and collects each TextView's text in child order. Other leaf
     * views add nothing.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else if (v is TextView) listOf(v.text.toString()) else listOf()

    @Test
    fun searchResultsShowTheGoodsPrice() {
        member()
        val a = open(SearchGoodsActivity::class.java, Intent().putExtra("search", "螺丝"))
        settle { a.searchGoodsAdapter.data.isNotEmpty() }
        // Gives -1 when 1005 is not among the results, and row() then fails on the missing holder.
        val i = a.searchGoodsAdapter.data.indexOfFirst { it.skuId == "1005" }
        // startsWith allows more text after the price in the same view.
        assertTrue(texts(row(a.binding.recSearchGoods, i)).any { it.startsWith("¥18.50") })
    }

    @Test
    fun aFactorysGoodsAreItsOwnAndSortByPrice() {
        member()
        val a = open(StoreAllGoodsActivity::class.java, Intent().putExtra("supplierId", "2"))
        // Re-reads the adapter on each call, so settle and the assertions see the list as it is
        // now.
        val shown = { a.storeAllGoodsAdapter.data.map { it.skuId } }
        settle { shown().isNotEmpty() }
        // Compared as a set: the order is checked only after the sort taps.
        assertEquals(setOf("1004", "1005", "1006"), shown().toSet())

        a.binding.tvPriceOrderFactoryProds.performClick() // price, up
        settle { shown() == listOf("1006", "1005", "1004") }
        assertEquals(listOf("1006", "1005", "1004"), shown())
        a.binding.tvPriceOrderFactoryProds.performClick() // price, down
        settle { shown() == listOf("1004", "1005", "1006") }
        assertEquals(listOf("1004", "1005", "1006"), shown())
    }

    @Test
    fun aBrandsGoodsTabListsOnlyItsGoods() {
        member()
        val a = open(BrandStoreHomeActivity::class.java, Intent().putExtra("brandStoreCode", "BR001").putExtra("brandId", "1"))
        val tabs = a.findViewById<RecyclerView>(com.elvatro.brand.R.id.rvShopOuterBottom).adapter as BrandMainOuterBottomTabAdapter
        a.bottomTabClick(tabs, 1)
        // Looked up anew on each call, because the goods fragment exists only after the tab switch
        // to index 1 has taken effect.
        val goods = { a.supportFragmentManager.fragments.filterIsInstance<BrandGoodsFragment>().first().viewModel.goodsAdapter.data }
        settle { goods().isNotEmpty() }
        // The cast assumes each item of this adapter is a SearchGoodsAllBean; any other item fails
        // the test with a ClassCastException.
        assertEquals(setOf("1001", "1002", "1003"), goods().map { (it as SearchGoodsBean.SearchGoodsAllBean).skuId }.toSet())
    }

    @Test
    @Config(qualifiers = PHONE)
    fun collectingOnGoodsDetailsKeepsTheGoodsInTheCollectionTillUncollected() {
        val u = member()
        val a = open(GoodsDetailsActivity::class.java, Intent().putExtra("goodsId", "1005"))
        // Waits until the details of 1005 have both loaded and shown, so the collect tap acts on
        // this goods.
        settle { a.viewModel.goodsDetailsBean.skuId == "1005" && a.binding.tvGoodsDetailsInfoName.text.isNotEmpty() }
        assertReachable(a.binding.ivGoodsDetailsTitleCollect)
        a.binding.ivGoodsDetailsTitleCollect.performClick()
        // Waits for both the store's record and the screen's flag, so the second tap starts from
        // the collected state.
        settle { synchronized(store) { u.collected.isNotEmpty() } && a.viewModel.goodsDetailsBean.isCollected == 1 }
        assertEquals(listOf("1005"), synchronized(store) { u.collected.toList() })

        Thread.sleep(900) // the button drops a tap within 800 ms of the last
        assertReachable(a.binding.ivGoodsDetailsTitleCollect)
        a.binding.ivGoodsDetailsTitleCollect.performClick()
        // Only the store is awaited here: the second tap must remove 1005 from the user's
        // collection.
        settle { synchronized(store) { u.collected.isEmpty() } }
        assertEquals(listOf<String>(), synchronized(store) { u.collected.toList() })
    }

    @Test
    fun buyingAgainShowsEachGoodsPrice() {
        val u = member()
        // The order number follows the store's order count, e.g. with two orders it is
        // "O20247003". The order holds one unit of 1001, belongs to u and is "done".
        val o = synchronized(store) { Store.Order("O" + (20247001 + store.orders.size), u.id, "done", mutableMapOf("1001" to 1)).also { store.orders.add(it) } }
        val a = open(OrderAgainBuyActivity::class.java, Intent().putExtra("showType", "1").putExtra("displayNumber", o.id))
        // One row, because the order holds a single goods.
        settle { a.baseMultipleLayoutBeanList.size == 1 }
        assertTrue(texts(row(a.binding.rvGoods, 0)).contains("¥199.00"))
    }

    @Test
    fun theHomeBannerShowsItsThreePictures() {
        // Signs in an existing store user found by mobile rather than a new member, so the home
        // screen loads for that user.
        synchronized(store) { CacheUtil.saveToken(store.issueToken(store.byMobile("13800000001"))) }
        val activity = open(MainOuterActivity::class.java, Intent())
        // Every step is a safe call, because the fragments, binding or adapter may not exist yet
        // while settle polls. Each missing step ends in null or an empty list.
        val inner = { activity.viewModel.fragmentHome?.childFragmentManager?.fragments?.filterIsInstance<MainHomeInnerFragment>()?.firstOrNull() }
        val list = { inner()?.binding?.rvFragmentMainInner }
        val modules = { (list()?.adapter as? BaseQuickAdapter<*, *>)?.data.orEmpty() }
        settle { modules().any { it is ADBean } }
        // The banner is the first ADBean among the home modules, and row() lays the list out so
        // that its holder exists.
        val banner = row(list()!!, modules().indexOfFirst { it is ADBean })
        val ids = listOf(com.elvatro.library_multiple_layout.R.id.ivAd1, com.elvatro.library_multiple_layout.R.id.ivAd2, com.elvatro.library_multiple_layout.R.id.ivAd3)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), ids.map { banner.findViewById<View>(it).visibility })
    }

    @Test
    fun aPictureTheAppDownloadsArrivesAsAPicture() {
        val file = File(app.getExternalFilesDir("config"), "yyk.jpg")
        // Deleting the file first keeps a copy left by an earlier run from passing the length
        // check.
        file.delete()
        open(GyjActivity::class.java, Intent()) // it downloads the picture as it opens, off the main thread
        settle { file.length() > 0 }
        assertTrue(file.length() > 0)
    }

    @Test
    fun theFactoryListShowsTheFactoriesOfTheCategory() {
        member()
        val a = open(StoreFactoryListActivity::class.java, Intent().putExtra("categoryId", "111").putExtra("cateName", "冲击钻"))
        settle { a.goodStoreAdapter.data.isNotEmpty() }
        assertEquals(listOf("锐工官方旗舰店"), a.goodStoreAdapter.data.map { it.name })
        // Checks both the adapter's data and the drawn row.
        assertTrue(texts(row(a.binding.recGoodShopHomeShop, 0)).contains("锐工官方旗舰店"))
    }

    @Test
    fun goCollectOrderInTheCartListsThePromotionsGoods() {
        val u = member()
        // The cart is filled in the store before the cart opens, so its first load already holds
        // one selected 1005.
        synchronized(store) { u.cart["1005"] = 1; u.cartSelected.add("1005") }
        val cart = open(ShoppingCartActivity::class.java, Intent())
        var inner: ShoppingCartInnerFragment? = null
        settle {
            // Any link of the fragment chain can still be missing while the cart loads; each
            // missing link makes the check false.
            inner = cart.supportFragmentManager.fragments.filterIsInstance<ShoppingCartOuterFragment>().firstOrNull()?.fragmentList?.firstOrNull() as? ShoppingCartInnerFragment
            inner?.adapter?.data?.any { it is ShoppingCartDynamicHeaderBean } == true
        }
        val header = inner!!.adapter.data.indexOfFirst { it is ShoppingCartDynamicHeaderBean }
        while (shadowOf(app).nextStartedActivity != null) Unit // screens other tests started
        // Taps the viewCollect view of the first dynamic header row; awaitStarted then gives the
        // intent the app started for it.
        row(inner!!.binding.rvCart, header).findViewById<View>(com.elvatro.library_multiple_layout.R.id.viewCollect).performClick()
        val next = awaitStarted()

        // open() replaces the intent's class with SearchGoodsActivity and keeps its extras, so the
        // search runs with what the cart's tap asked for.
        val search = open(SearchGoodsActivity::class.java, next!!)
        settle { search.searchGoodsAdapter.data.isNotEmpty() }
        // Only 1005 and 1006 must come back for the search the header started.
        assertEquals(setOf("1005", "1006"), search.searchGoodsAdapter.data.map { it.skuId }.toSet())
    }
}
