/*
 * Exercises the search home and the results screen against the shared stub server. Each test signs
 * in a fresh member, so search history written by other tests doesn't mix in. Tests build the
 * activity with its intent extras, wait with settle for asynchronous answers to reach the
 * adapters, then compare adapter data or laid-out rows with the store's seeded goods.
 */
package com.elvatro.search

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.common.ext.lastClickTime
import com.elvatro.common.util.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import com.elvatro.main.settle
import com.elvatro.main.routerOnThisTestsApp
import com.elvatro.main.textIn
import com.elvatro.main.awaitStarted

/** The search home (history and hot words) and the results screen (a word, then a filter). */
@RunWith(RobolectricTestRunner::class)
class SearchScreensTest {

    /**
     * The store is shared by every test class, so the reads and writes of its users here are made
     * under its lock.
     */
    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        routerOnThisTestsApp()
        lastClickTime = 0 // the taps' shared throttle, which a tap of another test may have just set
    }

    /** A new member of their own (searches add to the history), with these past searches, signed in. */
    private fun signIn(history: List<String> = listOf()) = synchronized(store) {
        // The user count makes each member unique: with 5 users, the new member is search5 with
        // phone 13700000005.
        val n = store.users.size
        val u = store.user("search$n", "1370000%04d".format(n), "Search#$n", "郑十", "十号五金", "2")
        // Past searches are seeded in the store, and the home screen is expected to list them in
        // this order.
        u.searchHistory.addAll(history)
        CacheUtil.saveToken(store.issueToken(u))
    }

    @Test
    fun searchHomeShowsHistoryAndHotWords() {
        signIn(listOf("角磨机", "螺母"))
        val a = Robolectric.buildActivity(SearchHomeActivity::class.java, Intent(app, SearchHomeActivity::class.java)).setup().get()
        val history = a.binding.recSearchHistory
        // The test waits for both data and laid-out children, because the history is read from
        // child views, not from the adapter.
        settle { (history.adapter?.itemCount ?: 0) > 0 && history.childCount > 0 }
        assertEquals(listOf("角磨机", "螺母"), (0 until history.childCount).map { history.getChildAt(it).findViewById<TextView>(com.elvatro.search.R.id.tvItemFlexBox)?.text.toString() })
        assertEquals(3, a.binding.recSearchHot.adapter?.itemCount)
    }

    @Test
    fun searchHomeShowsARecommendationCardWithItsGoods() {
        signIn()
        val a = Robolectric.buildActivity(SearchHomeActivity::class.java, Intent(app, SearchHomeActivity::class.java)).setup().get()
        // These lambdas look up the card and its inner list again on each call, because the view
        // holders exist only once the recommendations have loaded.
        val card = { a.binding.rvRecommend.findViewHolderForAdapterPosition(0)?.itemView }
        val goods = { card()?.findViewById<RecyclerView>(R.id.rvList) }
        settle { (goods()?.childCount ?: 0) > 0 }
        assertEquals(View.VISIBLE, a.binding.rvRecommend.visibility)
        assertNotNull(textIn(card()!!, "热销榜"))
        // the best seller heads the ranking
        assertNotNull(textIn(goods()!!.getChildAt(0), "东力不锈钢螺丝 M6×20 100只"))
    }

    private fun results(word: String): SearchGoodsActivity {
        signIn()
        val a = Robolectric.buildActivity(SearchGoodsActivity::class.java,
            Intent(app, SearchGoodsActivity::class.java).putExtra("search", word)).setup().get()
        // This waits only for adapter data, because the tests that use it check the adapter and
        // not the rows.
        settle { a.searchGoodsAdapter.data.isNotEmpty() }
        return a
    }

    @Test
    fun wordSearchListsMatchingGoods() {
        val a = results("螺")
        // The check compares sets, so it does not depend on the order of the server's answer.
        assertEquals(setOf("1005", "1006"), a.searchGoodsAdapter.data.map { it.skuId }.toSet())
    }

    @Test
    fun inStockFilterNarrowsTheResults() {
        val a = results("钻")
        assertEquals(setOf("1001", "1002", "1003"), a.searchGoodsAdapter.data.map { it.skuId }.toSet())
        val row = a.binding.recSearchGoodsFiltrateFirst
        // The filter row has its own answer, which can arrive after the goods, so its second cell
        // may not be bound yet.
        settle { row.findViewHolderForAdapterPosition(1) != null }
        row.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // 有货
        settle { a.searchGoodsAdapter.data.map { it.skuId }.toSet() == setOf("1001", "1002") }
        assertEquals(setOf("1001", "1002"), a.searchGoodsAdapter.data.map { it.skuId }.toSet())
    }

    @Test
    fun aSuggestionPickedInACouponSearchSearchesThatCouponsGoods() {
        signIn()
        val a = Robolectric.buildActivity(SearchHomeActivity::class.java,
            Intent(app, SearchHomeActivity::class.java).putExtra("couponCode", "CP1")).setup().get()
        // Typing brings up the suggestion list, and tapping its first row must pass the intent's
        // coupon code on to the screen it starts.
        a.binding.searchViewSearch.setSearchEdtText("螺")
        val list = a.binding.recSearchList
        settle { list.childCount > 0 }
        list.getChildAt(0).performClick()
        assertEquals("CP1", awaitStarted()!!.getStringExtra("couponCode"))
    }
}
