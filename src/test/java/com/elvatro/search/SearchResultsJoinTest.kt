package com.elvatro.search

import android.content.Intent
import android.os.Looper
import android.view.View
import com.elvatro.common.ext.lastClickTime
import com.elvatro.common.util.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubserver.Store
import stubserver.StubServer
import com.elvatro.main.settle
import com.elvatro.main.awaitStarted
import com.elvatro.main.routerOnThisTestsApp

/** The results screen's rows, cart icon, filter drawer and third filter, as SearchGoodsActivity joins them. */
@RunWith(RobolectricTestRunner::class)
class SearchResultsJoinTest {

    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        routerOnThisTestsApp()
        lastClickTime = 0 // the taps' shared throttle, which a tap of another test may have just set
    }

    /** A new member with an empty cart, signed in. */
    private fun member(): Store.User = synchronized(store) {
        val n = store.users.size
        val u = store.user("join$n", "1360000%04d".format(n), "Join#$n", "钱七", "七号五金", "2")
        CacheUtil.saveToken(store.issueToken(u))
        u
    }

    private fun results(word: String): SearchGoodsActivity {
        val a = Robolectric.buildActivity(SearchGoodsActivity::class.java,
            Intent(app, SearchGoodsActivity::class.java).putExtra("search", word)).setup().get()
        settle { a.searchGoodsAdapter.data.isNotEmpty() && a.binding.recSearchGoods.findViewHolderForAdapterPosition(0) != null }
        return a
    }

    private fun row(a: SearchGoodsActivity, id: Int): View =
        a.binding.recSearchGoods.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(id)

    @Test
    fun aResultsCartButtonAddsItToTheServersCartAndTheCountShows() {
        val u = member()
        val a = results("角磨")
        assertEquals("1004", a.searchGoodsAdapter.data[0].skuId)
        row(a, com.elvatro.library_multiple_layout.R.id.viewCommonGoodsCart).performClick()
        settle { a.viewModel.skuDialog.skuDialogViewModel?.goodsDetailBean?.skuId == "1004" }
        Thread.sleep(900) // the button drops a tap within 800 ms of the last
        a.window.decorView.findViewById<View>(com.elvatro.common.R.id.tvJoinCart).performClick()
        // the badge shows, until the add's answer comes, a count an earlier test left; the new member's cart held
        // nothing, so the add's answer counts one kind
        settle { a.viewModel.skuDialog.skuDialogViewModel?.addCartBean?.cartNum?.totalSku == "1" && a.binding.tvSearchGoodsCartNum.text.toString() == "1" }
        assertEquals(mapOf("1004" to 1), synchronized(store) { u.cart.toMap() })
        assertEquals("1", a.binding.tvSearchGoodsCartNum.text.toString())
    }

    @Test
    fun aResultsStoreOpensThatStoreAndTheCartIconTheCart() {
        member()
        val a = results("角磨")
        assertEquals(View.GONE, row(a, com.elvatro.library_multiple_layout.R.id.viewCommonGoodsMask).visibility) // 1004 is in stock: no grey mask
        while (shadowOf(app).nextStartedActivity != null) Unit // screens other tests started
        row(a, com.elvatro.library_multiple_layout.R.id.tvCartCollectOrderItemStore).performClick()
        val shop = awaitStarted()
        assertEquals("com.elvatro.store.activity.ShopMainOuterActivity", shop?.component?.className)
        assertEquals("S002", shop?.getStringExtra("storeCode"))
        lastClickTime = 0
        a.binding.ivSearchGoodsCart.performClick()
        assertEquals("com.elvatro.cart.ShoppingCartActivity", awaitStarted()?.component?.className)
    }

    @Test
    fun theFilterButtonOpensTheRightHandDrawer() {
        member()
        val a = results("钻")
        val first = a.binding.recSearchGoodsFiltrateFirst
        val filterAt = { a.filtrateFirstAdapter.data.indexOfFirst { (it as com.elvatro.library_multiple_layout.filter.FiltrateCustomBean).buttonType == "filter" } }
        settle { filterAt() >= 0 } // the filter row has its own answer, which may come after the goods'
        val filter = filterAt()
        settle { first.findViewHolderForAdapterPosition(filter) != null }
        first.findViewHolderForAdapterPosition(filter)!!.itemView.performClick()
        repeat(30) { // the drawer slides in as frames are drawn: step the clock and its scroll
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            a.binding.dlContent.computeScroll()
        }
        assertTrue(a.binding.dlContent.isDrawerOpen(a.binding.layoutSideBarFiltrate))
    }

    @Test
    fun theThirdFilterNarrowsTheResults() {
        member()
        val a = results("钻")
        assertEquals(setOf("1001", "1002", "1003"), a.searchGoodsAdapter.data.map { it.skuId }.toSet())
        settle { a.binding.ivSearchGoodsFiltrateThird.visibility == View.VISIBLE }
        a.binding.ivSearchGoodsFiltrateThird.performClick()
        settle { a.searchGoodsAdapter.data.map { it.skuId }.toSet() == setOf("1001", "1002") }
        assertEquals(setOf("1001", "1002"), a.searchGoodsAdapter.data.map { it.skuId }.toSet())
    }
}
