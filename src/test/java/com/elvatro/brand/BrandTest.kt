/*
 * Drives the brand screens under Robolectric against the shared StubServer: the brand list, a
 * brand's home switched through its three bottom tabs, and the home screen's brand card opened by
 * a tap. Each test builds its activity, then polls with settle until the server's answer has
 * reached the adapter or views, because the data arrives after setup returns. Expected names come
 * either from the store, read under its monitor, or from fixed strings the stub data is expected
 * to serve.
 */
package com.elvatro.brand

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.brand.activity.BrandListActivity
import com.elvatro.brand.activity.BrandStoreHomeActivity
import com.elvatro.brand.adapter.BrandMainOuterBottomTabAdapter
import com.elvatro.brand.fragment.BrandEquityFragment
import com.elvatro.brand.fragment.BrandGoodsFragment
import com.elvatro.brand.fragment.BrandStoryFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvatro.library_multiple_layout.bean.brand.BrandRebateBean
import com.elvatro.library_multiple_layout.bean.main.AppHomeCHCB
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer
import com.elvatro.main.PHONE
import com.elvatro.main.activity.MainOuterActivity
import com.elvatro.main.assertReachable
import com.elvatro.main.awaitStarted
import com.elvatro.main.boxInWindow
import com.elvatro.main.fragment.home.MainHomeInnerFragment
import com.elvatro.main.nextStarted
import com.elvatro.main.settle
import com.elvatro.main.routerOnThisTestsApp
import com.elvatro.main.signInAs
import com.elvatro.main.textIn
import com.elvatro.user.tap

/** The brand list and a brand's home (story, goods, equity) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BrandTest {

    /**
     * The shared stub server's store is the source of the expected brand names, and reads of it
     * are made inside synchronized(store).
     */
    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun router() {
        // This runs before every test and before any activity is built, so the helper's routing
        // setup is in place when screens navigate.
        routerOnThisTestsApp()
    }

    @Test
    fun brandListShowsTheBrands() {
        // setup() takes the activity through create, start and resume, so the view tree exists
        // before the checks.
        val a = Robolectric.buildActivity(BrandListActivity::class.java, Intent(app, BrandListActivity::class.java).putExtra("title", "品牌馆"))
            .setup().get()
        val rv = a.findViewById<RecyclerView>(R.id.rvAttention)
        // This waits for both the adapter data and at least one laid-out row, because the first
        // row is read below and an empty list would fail there.
        settle { a.viewModel.adapter.data.isNotEmpty() && rv.childCount > 0 }
        // The list must mirror the store's brands in the same order. For example, a store holding
        // [锐工, 铁将] must yield exactly those two names, in that order.
        assertEquals(synchronized(store) { store.brands.map { it.name() } }, a.viewModel.adapter.data.map { it.brandPavilionInfo.brandName })
        assertEquals("锐工", rv.getChildAt(0).findViewById<TextView>(R.id.tvBrandName).text.toString())
    }

    @Test
    fun brandHomeShowsStoryThenGoodsAndEquityByTab() {
        // Brand code BR002 with id 2 is the brand whose story must name 铁将 below.
        val intent = Intent(app, BrandStoreHomeActivity::class.java).putExtra("brandStoreCode", "BR002").putExtra("brandId", "2")
        val a = Robolectric.buildActivity(BrandStoreHomeActivity::class.java, intent).setup().get()
        val tabs = a.findViewById<RecyclerView>(R.id.rvShopOuterBottom).adapter as BrandMainOuterBottomTabAdapter
        // The bar holds exactly three tabs in this order, so the indexes 0, 1 and 2 passed to
        // bottomTabClick mean story, goods and equity.
        assertEquals(listOf("品牌故事", "品牌商品", "品牌权益"), tabs.data.map { it.name })
        // This returns the one fragment of class c that is currently not hidden. first throws when
        // there is none, so a tab switch that fails to show its fragment fails here.
        fun <F> shown(c: Class<F>): F = c.cast(a.supportFragmentManager.fragments.first { c.isInstance(it) && !it.isHidden })

        // The tab is switched by calling the activity's own handler with the adapter and an index,
        // not by clicking a view.
        a.bottomTabClick(tabs, 0)
        // The lookup is a lambda, so each poll reads the currently shown fragment afresh.
        val name = { shown(BrandStoryFragment::class.java).view?.findViewById<TextView>(R.id.tvBrandName)?.text?.toString() }
        settle { name() == "铁将" }
        assertEquals("铁将", name())

        a.bottomTabClick(tabs, 1)
        val goods = { shown(BrandGoodsFragment::class.java).viewModel.goodsAdapter.data }
        settle { goods().isNotEmpty() }
        // Every goods row must be a SearchGoodsAllBean. The isNotEmpty check is needed because
        // all() is true on an empty list.
        assertTrue(goods().isNotEmpty() && goods().all { it is SearchGoodsBean.SearchGoodsAllBean })

        a.bottomTabClick(tabs, 2)
        val equity = { shown(BrandEquityFragment::class.java).viewModel.equityData }
        settle { equity().isNotEmpty() }
        // Only rebate entries are compared, since filterIsInstance drops the other kinds of equity
        // rows.
        assertEquals(listOf("铁将年度返利"), equity().filterIsInstance<BrandRebateBean>().map { it.showName })
    }

    @Test
    @Config(qualifiers = PHONE)
    fun aFingerOnTheSecondBrandOfTheHomesBrandCardOpensThatBrandsPage() {
        // The member with this phone number is signed in before the home screen is built.
        signInAs(store, "13800000001")
        val home = Robolectric.buildActivity(MainOuterActivity::class.java, Intent(app, MainOuterActivity::class.java)).setup().get()
        // The home tab's inner list is reached through the fragment tree. Each step is null-safe,
        // so a poll made before the fragments are attached yields null instead of throwing.
        val list = { home.viewModel.fragmentHome?.childFragmentManager?.fragments?.filterIsInstance<MainHomeInnerFragment>()?.firstOrNull()?.binding?.rvFragmentMainInner }
        // This gives the position of the first AppHomeCHCB row in the home list's data, or -1
        // while that row hasn't arrived.
        val at = { (list()?.adapter as? BaseQuickAdapter<*, *>)?.data.orEmpty().indexOfFirst { it is AppHomeCHCB } }
        settle { at() >= 0 }
        // Scrolling brings the card into layout, so findViewHolderForAdapterPosition can return
        // its holder.
        list()!!.scrollToPosition(at())
        val brands = { list()!!.findViewHolderForAdapterPosition(at())?.itemView?.findViewById<RecyclerView>(R.id.rvBrand) }
        // At least two brand cells are needed, because the one at index 1 is tapped.
        settle { (brands()?.childCount ?: 0) > 1 }
        val second = brands()!!.getChildAt(1).findViewById<View>(R.id.ivBrand)
        assertReachable(second)
        // Activity starts left from earlier steps are drained until nextStarted returns null, so
        // awaitStarted below sees the intent this tap sends.
        while (nextStarted() != null) Unit
        second.tap()
        // The brand page is built from the intent the tap started, so its extras are whatever the
        // home card put in.
        val page = Robolectric.buildActivity(BrandStoreHomeActivity::class.java, awaitStarted()).setup().get()
        // generateSequence yields the 品牌故事 text view first and then its ancestors. The first of
        // these with a click listener, the tab cell rather than its label, is the one tapped.
        generateSequence(textIn(page.findViewById(R.id.rvShopOuterBottom), "品牌故事")) { it.parent as? View }.first { it.hasOnClickListeners() }.tap()
        val story = { page.supportFragmentManager.fragments.first { it is BrandStoryFragment && !it.isHidden }.view }
        val name = { story()?.findViewById<TextView>(R.id.tvBrandName)?.text?.toString() }
        settle { name() == "铁将" }
        assertEquals("铁将", name())
        // the history line keeps the story's 16dp side margin (48 px at this density)
        assertEquals(48, story()!!.findViewById<View>(R.id.llBrandHistory).boxInWindow().left)
    }
}
