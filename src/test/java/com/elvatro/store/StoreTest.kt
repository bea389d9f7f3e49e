/*
 * Drives a store's outer screen under Robolectric against the shared StubServer store. Each test
 * opens ShopMainOuterActivity for a store code and waits for the bottom-tab adapter. It then
 * switches tabs through bottomTabClick and compares the view model's adapter rows with the goods
 * that store holds for that code. The helpers are used in order: open first, then shown to get a
 * tab's visible fragment, and goodsOf to compute the expected goods under the store's lock. The
 * router and the tap throttle are reset before each test, because both outlive a single test in
 * the process.
 */
package com.elvatro.store

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.common.ext.lastClickTime
import com.elvatro.library_multiple_layout.bean.shop.ShopGoodsBean
import com.elvatro.library_multiple_layout.bean.shop.ShopRecommendFourBean
import com.elvatro.library_multiple_layout.bean.shop.ShopTitleFollowBean
import com.elvatro.store.activity.ShopMainOuterActivity
import com.elvatro.store.fragment.ShopMainAllFragment
import com.elvatro.store.fragment.ShopMainCateFragment
import com.elvatro.store.fragment.ShopMainHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import com.elvatro.main.settle
import com.elvatro.main.routerOnThisTestsApp
import com.elvatro.main.awaitStarted
import com.elvatro.main.nextStarted
import com.elvatro.main.signInAs
import com.elvatro.main.PHONE
import com.elvatro.main.finger
import com.elvatro.main.textIn
import com.elvatro.user.tap

/** A store's home, its categories and all its goods, by the bottom tabs, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StoreTest {

    /**
     * The store is process-wide and other test classes write to it, so every read below takes its
     * lock and expectations are computed from its current contents.
     */
    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun router() {
        // Set up before any screen is opened, so the screens these tests start route against this
        // test's application.
        routerOnThisTestsApp()
        lastClickTime = 0 // the taps' shared throttle, which a tap of another test may have just set
    }

    /**
     * setup() runs the activity through create, start and resume with the code as the storeCode
     * extra. It then waits until the view model has published its bottom-tab adapter, which the
     * tests read or click next.
     */
    private fun open(code: String): ShopMainOuterActivity {
        val a = Robolectric.buildActivity(ShopMainOuterActivity::class.java,
            Intent(app, ShopMainOuterActivity::class.java).putExtra("storeCode", code)).setup().get()
        settle { a.viewModel.shopMainOuterBottomTabAdapter != null }
        return a
    }

    /**
     * Waits for a fragment of class c that is not hidden, then returns the first one, so after a
     * tab switch it yields that tab's visible page rather than a hidden page of the same class. If
     * none is visible when settle returns, first throws NoSuchElementException.
     */
    private fun <F> shown(a: ShopMainOuterActivity, c: Class<F>): F {
        settle { a.supportFragmentManager.fragments.any { c.isInstance(it) && !it.isHidden } }
        return c.cast(a.supportFragmentManager.fragments.first { c.isInstance(it) && !it.isHidden })
    }

    /**
     * Each call filters a fresh snapshot under the lock, so the expectation reflects the goods
     * held at the moment of the check.
     */
    private fun goodsOf(code: String) = synchronized(store) { store.goods.filter { it.storeCode() == code } }

    @Test
    fun storeHomeShowsItsTitleAndOnlyItsGoods() {
        val a = open("S002")
        // The other tests rely on this order when they click by index: 1 opens all goods and 2
        // opens categories.
        assertEquals(listOf("首页", "全部商品", "商品分类", "店铺资质"), a.viewModel.shopMainOuterBottomTabAdapter!!.data.map { it.name })
        val rows = { a.viewModel.multiShopMainAdapter.data }
        // Rows arrive asynchronously. Once a goods row is present, the single title row is
        // expected as well.
        settle { rows().any { it is ShopGoodsBean } }
        assertEquals("东力五金城", rows().filterIsInstance<ShopTitleFollowBean>().single().name)
        val shown = rows().filterIsInstance<ShopGoodsBean>().map { it.skuId }
        // What is shown must be non-empty and a subset of S002's goods. A goods row from another
        // store fails the test, even though not every S002 item has to appear.
        assertTrue(shown.isNotEmpty() && goodsOf("S002").map { it.skuId() }.containsAll(shown))
    }

    @Test
    fun categoriesTabListsTheStoreCategoriesAndTheirGoods() {
        val a = open("S001")
        a.bottomTabClick(a.viewModel.shopMainOuterBottomTabAdapter!!, 2)
        val f = shown(a, ShopMainCateFragment::class.java)
        // Category ids in the order they first appear among S001's goods. The left list must show
        // their names in this order, and the first one starts selected.
        val cats = goodsOf("S001").map { it.categoryId() }.distinct()
        val right = { a.viewModel.multiShopCateRightAdapter.data.filterIsInstance<ShopGoodsBean>().map { it.skuId }.toSet() }
        val of = { c: Int -> goodsOf("S001").filter { it.categoryId() == c }.map { it.skuId() }.toSet() }
        // Waits both for the left list and for the right side to hold exactly the first category's
        // goods as a set.
        settle { a.viewModel.multiShopCateLeftAdapter.data.isNotEmpty() && right() == of(cats[0]) }
        assertEquals(cats.map { synchronized(store) { store.category(it).name() } }, a.viewModel.multiShopCateLeftAdapter.data.map { it.title })
        assertEquals(of(cats[0]), right())

        // a tap on the second category's title shows its goods instead
        val left = f.requireView().findViewById<RecyclerView>(R.id.rvFragmentShopMainCateLeft)
        // Needs at least two bound left rows before the second title can be tapped. The sleep then
        // waits out the shared tap throttle.
        settle { left.childCount > 1 }
        Thread.sleep(600)
        left.getChildAt(1).findViewById<TextView>(R.id.tvItemCateTypeTitle).performClick()
        settle { right() == of(cats[1]) }
        assertEquals(of(cats[1]), right())
        // The selection must move: afterwards index 1 is selected and index 0 is not.
        assertTrue(a.viewModel.storeCateLeftList[1].isSelect && !a.viewModel.storeCateLeftList[0].isSelect)
    }

    @Test
    fun allGoodsTabListsEveryGoodsOfTheStore() {
        val a = open("S001")
        a.bottomTabClick(a.viewModel.shopMainOuterBottomTabAdapter!!, 1)
        val f = shown(a, ShopMainAllFragment::class.java)
        val shown = { a.viewModel.storeMainAllAdapter.data.filterIsInstance<ShopGoodsBean>().map { it.skuId }.toSet() }
        // Waits for data and for at least one child in the RecyclerView, so the list has been
        // bound and not only filled.
        settle { shown().isNotEmpty() && f.requireView().findViewById<RecyclerView>(R.id.rvFragmentShopMainAll).childCount > 0 }
        // Set equality: every S001 goods must appear and no other, and repeated rows do not count
        // twice.
        assertEquals(goodsOf("S001").map { it.skuId() }.toSet(), shown())
    }

    @Test
    fun theStoreReportedOpenAgainKeepsEachTabOnItsPage() {
        val a = open("S001")
        // The adapter instance is kept so the reload can be detected; getStoreBasic is expected to
        // replace it with a new one.
        val tabs = a.viewModel.shopMainOuterBottomTabAdapter
        a.viewModel.getStoreBasic() // the same open store, whose pages are made already
        settle { a.viewModel.shopMainOuterBottomTabAdapter !== tabs }
        a.bottomTabClick(a.viewModel.shopMainOuterBottomTabAdapter!!, 1)
        // assertSame demands the very fragment the view model already holds, not a second page
        // built by the reload.
        assertSame(a.viewModel.fragmentAll, shown(a, ShopMainAllFragment::class.java))
    }

    @Test
    @Config(qualifiers = PHONE)
    fun allGoodsCategoryFilterNarrowsTheListAndItsFirstChoiceUndoesIt() {
        val a = open("S001")
        a.bottomTabClick(a.viewModel.shopMainOuterBottomTabAdapter!!, 1)
        val bar = shown(a, ShopMainAllFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvFragmentShopMainAllFilter)
        val shown = { a.viewModel.storeMainAllAdapter.data.filterIsInstance<ShopGoodsBean>().map { it.skuId }.toSet() }
        // S001 is expected to show three goods, and the filter bar must offer its 分类 button before
        // the loop starts.
        settle { shown().size == 3 && textIn(bar, "分类") != null }
        var word = "分类"
        // Each round taps the button, waits for the category popup to lay out the chip, taps it
        // and waits for the list to match. For example, 充电钻 leaves 1003 and the button then reads
        // 充电钻. Next, 冲击钻 leaves 1001 and 1002. Finally 全部 restores all three and the word 分类.
        for ((choice, skus) in listOf("充电钻" to setOf("1003"), "冲击钻" to setOf("1001", "1002"), "全部" to setOf("1001", "1002", "1003"))) {
            Thread.sleep(510) // the taps' shared throttle
            finger(textIn(bar, word)!!, 0)
            // The chip is looked up afresh on every call through the category entry of
            // filterPopupMap, and only while that popup is showing.
            val chip = { a.viewModel.filterPopupMap["category"]?.getPopupWindow()?.takeIf { it.isShowing }?.let { textIn(it.contentView, choice) } }
            // Waits until the chip is laid out, not merely present, before it is tapped.
            settle { chip()?.isLaidOut == true }
            Thread.sleep(510)
            finger(chip()!!, 0)
            settle { shown() == skus }
            assertEquals(choice, skus, shown())
            word = if (choice == "全部") "分类" else choice // the button shows the chosen category, its own word when none is
        }
    }

    @Test
    fun fourBlocksSecondPictureOpensItsGoodsDetails() {
        signInAs(store, "13800000001") // goods details ask a member
        val a = open("S001")
        val rows = { a.viewModel.multiShopMainAdapter.data }
        settle { rows().any { it is ShopRecommendFourBean } && rows().any { it is ShopGoodsBean } }
        // the home stays as loaded while it is looked at: no reload empties and refills it
        val block = rows().first { it is ShopRecommendFourBean }
        // Three seconds of main-looper time pass, so a timed reload would have run. The settle
        // then waits for the block to vanish, which the test expects not to happen, and assertSame
        // checks the same object is still the first four-block row.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        settle { rows().none { it === block } }
        assertSame(block, rows().first { it is ShopRecommendFourBean })

        val list = shown(a, ShopMainHomeFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvFragmentShopMainHome)
        // The block is scrolled into view, and its holder must be bound before its second picture
        // can be tapped.
        val at = rows().indexOf(block)
        list.scrollToPosition(at)
        settle { list.findViewHolderForAdapterPosition(at) != null }
        // Drains earlier started screens, so awaitStarted returns the one this tap starts.
        while (nextStarted() != null) Unit // screens other tests started
        list.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<View>(com.elvatro.library_multiple_layout.R.id.ivItemShopRecommendFourTwo).tap()
        val next = awaitStarted()
        assertEquals("com.elvatro.goods.GoodsDetailsActivity", next?.component?.className)
        assertEquals("1002", next!!.getStringExtra("goodsId")) // the second of the store's newest goods
    }
}
