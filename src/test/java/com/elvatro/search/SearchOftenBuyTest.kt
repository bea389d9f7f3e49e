package com.elvatro.search

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.common.R
import com.elvatro.common.ext.lastClickTime
import com.elvatro.common.util.CacheUtil
import com.elvatro.search.fragment.SearchOftenBuyGoodsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import android.widget.TextView
import com.elvatro.main.settle
import com.elvatro.main.routerOnThisTestsApp

/** The often-bought goods tab (the home's tab, here in its own screen) for the seeded member with orders. */
@RunWith(RobolectricTestRunner::class)
class SearchOftenBuyTest {

    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        routerOnThisTestsApp()
        lastClickTime = 0 // the taps' shared throttle, which a tap of another test may have just set
    }

    private fun open(): SearchOftenBuyGoodsFragment {
        val demo = synchronized(store) { store.users.values.first { it.userName == "demo" } }
        CacheUtil.saveToken(store.issueToken(demo))
        val activity = Robolectric.buildActivity(SearchOftenBuyActivity::class.java, Intent(app, SearchOftenBuyActivity::class.java)).setup().get()
        var f: SearchOftenBuyGoodsFragment? = null
        settle { f = activity.supportFragmentManager.fragments.filterIsInstance<SearchOftenBuyGoodsFragment>().firstOrNull(); often(f).isNotEmpty() }
        return f!!
    }

    private fun often(f: SearchOftenBuyGoodsFragment?) = f?.searchGoodsAdapter?.data?.filter { it.type == 1 }?.map { it.skuId }?.toSet() ?: emptySet()

    @Test
    fun oftenBuyTabListsTheUsersOrderedGoodsWithNoEmptyHeader() {
        val f = open()
        // the SKUs of the member's orders, and the filter row (brand, in stock) above them
        assertEquals(setOf("1001", "1002", "1004", "1005", "1006", "1007"), often(f))
        assertFalse(f.searchGoodsAdapter.hasHeaderLayout()) // no "暂无常购商品哦" above them
        settle { f.filterFirstAdapter.data.isNotEmpty() } // the filter row comes in its own answer
        assertEquals(listOf("品牌", "有货"), f.filterFirstAdapter.data.map { it.name })
    }

    @Test
    fun brandFilterNarrowsTheOftenBoughtGoods() {
        val f = open()
        settle { f.binding.recOftenBuyGoodsFilter.findViewHolderForAdapterPosition(0) != null }
        f.binding.recOftenBuyGoodsFilter.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val popup = f.viewModel.filterPopupMap["brand"]!!.getPopupView()!!
        val values = popup.findViewById<RecyclerView>(R.id.recDialogFilterMulti)
        settle { values.findViewHolderForAdapterPosition(2) != null }
        values.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // 东力
        Thread.sleep(600) // taps closer than 500 ms apart (by the wall clock) are dropped
        popup.findViewById<TextView>(R.id.tvDialogFilterMultiConfirm).performClick()
        settle { often(f) == setOf("1005", "1006") }
        assertEquals(setOf("1005", "1006"), often(f))
    }
}
