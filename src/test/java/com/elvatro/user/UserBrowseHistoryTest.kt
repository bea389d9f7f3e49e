/*
 * Runs the browse-history screen under Robolectric against the shared stub store. The test seeds a
 * member with two browsed goods and a cart entry, and signs them in by saving an issued token. It
 * then opens a goods detail page so that goods is recorded, opens the history screen, checks its
 * rows and one bound row, and clears the history through the confirm dialog. The settle helper
 * advances the main looper until a condition holds. The @After hook saves an empty token so the
 * next test starts signed out.
 */
package com.elvatro.user

import android.content.Intent
import android.os.Looper
import android.view.View
import com.elvatro.common.util.CacheUtil
import com.elvatro.goods.GoodsDetailsActivity
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutItemGoodsOneRowOneColumnBinding
import com.elvatro.main.routerOnThisTestsApp
import com.elvatro.user.activity.browsinghistory.UserBrowseHistoryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The browsing history: the goods looked at (their details opened) under their day, and clearing it after the dialog. */
@RunWith(RobolectricTestRunner::class)
class UserBrowseHistoryTest {

    /**
     * The store is shared by tests running in this process, so each read or write below locks it.
     */
    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun signOut() = CacheUtil.saveToken("")

    /**
     * Polls up to 300 rounds of 10 ms of looper time plus a 10 ms real sleep, so work on other
     * threads can progress. It returns silently on timeout and leaves the following assertion to
     * fail.
     */
    private fun settle(until: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            if (until()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun theGoodsLookedAtAreListedUnderTheirDayAndCleared() {
        val u = synchronized(store) {
            val n = store.users.size
            // The current user count n keeps the login, phone and name unique. For example, with 7
            // users the phone is 13200000007.
            val u = store.user("uh$n", "1320000%04d".format(n), "Uh#$n", "陈一", "一品五金", "2")
            u.browsed.addAll(listOf("1005", "1001"))
            u.cart["1005"] = 3
            CacheUtil.saveToken(store.issueToken(u))
            u
        }
        // the goods whose details the user opens goes first in the history
        routerOnThisTestsApp()
        // Opening the details of 1007 is what puts it at the head of the history, ahead of the two
        // seeded ids.
        val details = Robolectric.buildActivity(GoodsDetailsActivity::class.java, Intent(app, GoodsDetailsActivity::class.java).putExtra("goodsId", "1007")).setup().get()
        settle { details.viewModel.goodsDetailsBean.skuId == "1007" }
        val screen = Robolectric.buildActivity(UserBrowseHistoryActivity::class.java, Intent(app, UserBrowseHistoryActivity::class.java)).setup().get()
        val rows = screen.viewModel.historyAllList
        settle { rows.size == 4 }
        // Row 0, of type 1, carries no goods (drop(1) skips it) and heads the three goods rows of
        // type 2.
        assertEquals(listOf(1, 2, 2, 2), rows.map { it.type })
        assertEquals(listOf("1007", "1005", "1001"), rows.drop(1).map { it.data.skuId })
        // 1005 has one spec and 3 in the cart: its row shows no spec chip, and its cart dot reads 3
        val list = screen.binding.recBrowsingHistory
        // A view holder exists only for a laid-out position. Position 2 is 1005 because the header
        // takes position 0.
        list.scrollToPosition(2)
        settle { list.findViewHolderForAdapterPosition(2) != null }
        val row = MultiplelayoutItemGoodsOneRowOneColumnBinding.bind(list.findViewHolderForAdapterPosition(2)!!.itemView)
        assertEquals(false to "3", row.flowCommonGoodsSpec.isShown to row.viewMsgTag.text.toString())
        assertTrue(row.viewMsgTag.isShown)

        // tvUserRight opens the confirm dialog. Idling attaches it to the window before its button
        // is looked up there.
        screen.binding.clUserCommonTitle.tvUserRight.tap()
        shadowOf(Looper.getMainLooper()).idle()
        // the clearing is the dialog's onConfirm, run from tvDialogTipsConfirm
        screen.window.decorView.findViewById<View>(com.elvatro.common.R.id.tvDialogTipsConfirm).tap()
        // Waits for both sides: the server's record and the screen's list must be emptied.
        settle { synchronized(store) { u.browsed.isEmpty() } && rows.isEmpty() }
        assertTrue(synchronized(store) { u.browsed.isEmpty() })
        assertTrue(rows.isEmpty())
    }
}
