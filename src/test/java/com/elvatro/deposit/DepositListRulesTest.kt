/*
 * Drives DepositListViewModel directly, with no screen, against StubServer and with member
 * 13800000001 signed in. A first load for orderStatus "20" gives one page of one to ten deposits,
 * with more pages flagged and a top tip set. The next call moves to page 2, which adds nothing and
 * clears both hasMore and isRefresh.
 */
package com.elvatro.deposit

import android.os.Looper
import com.elvatro.common.util.CacheUtil
import com.elvatro.deposit.viewmodel.DepositListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class DepositListRulesTest {

    private val store = StubServer.shared().store()

    private fun settle(viewModel: DepositListViewModel) {
        // Reset to null first, so the loop waits for the answer to this load; a value left from
        // the previous load would end the wait at once.
        viewModel.depositListLiveData.value = null
        // About three seconds at most. If no answer comes, the loop returns quietly and the
        // assertions after it report the failure.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.depositListLiveData.value != null) return
            Thread.sleep(10)
        }
    }

    @Test
    fun loadingMoreAppendsTheNextPageAndAnEmptyPageEndsTheList() {
        synchronized(store) { CacheUtil.saveToken(store.issueToken(store.byMobile("13800000001"))) }
        val viewModel = DepositListViewModel().apply { orderStatus = "20" }

        // true loads the first page; the later false asks for the next one.
        viewModel.depositListData(true)
        settle(viewModel)
        val first = viewModel.depositList.size
        assertTrue(first in 1..10)
        assertTrue(viewModel.deposiListDataStateEntity.hasMore)
        assertTrue(viewModel.topTipRemind.isNotEmpty())

        viewModel.depositListData(false)
        settle(viewModel)
        assertEquals(2, viewModel.depositPage)
        // Page 2 is empty, so the list keeps exactly the first page's size.
        assertEquals(first, viewModel.depositList.size)
        assertFalse(viewModel.deposiListDataStateEntity.hasMore)
        assertFalse(viewModel.deposiListDataStateEntity.isRefresh)
    }
}
