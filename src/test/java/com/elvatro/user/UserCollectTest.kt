/*
 * Exercises the collections screen against the shared stub store. Each test seeds a member's
 * collected skus, signs in by saving an issued token, opens the screen and waits, through settle,
 * for adapter data or view holders. The first test checks that an available goods and a sold-out
 * goods get their types, pictures and sold-out texts. It then enters edit mode, selects the first
 * row and uncollects it, and confirms the store keeps only the other id. The second test replaces
 * the first bound item with an empty spec count and rebinds it, to check that its spec chips are
 * hidden.
 */
package com.elvatro.user

import android.content.Intent
import android.os.Looper
import android.view.View
import com.elvatro.common.util.CacheUtil
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutItemGoodsOneRowOneColumnBinding
import com.elvatro.user.activity.mycollect.UserMyCollectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.elvatro.main.PHONE
import com.elvatro.main.assertReachable
import stubserver.StubServer

/** The collections screen: what the member collected, and uncollecting in edit mode. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class UserCollectTest {

    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Up to 300 rounds, each idling the main looper by 10 ms and then sleeping 10 ms. It returns
     * quietly if the condition never holds, so the next assertion reports the failure.
     */
    private fun settle(until: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            if (until()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun collectedGoodsAreListedAndUncollectedInEditMode() {
        val u = synchronized(store) {
            val n = store.users.size
            // n, the number of users so far, makes ids and the phone unique. For example, 4 users
            // give 13500000004.
            val u = store.user("uc$n", "1350000%04d".format(n), "Uc#$n", "吴九", "九州五金", "2")
            u.collected.addAll(listOf("1001", "1003"))
            CacheUtil.saveToken(store.issueToken(u))
            u
        }
        val screen = Robolectric.buildActivity(UserMyCollectActivity::class.java, Intent(app, UserMyCollectActivity::class.java)).setup().get()
        val adapter = screen.userMyCollectGoodsAdapter
        // A row typed failure appears only once the sold-out 1003 has been loaded, so this waits
        // for the whole list rather than the first row.
        settle { adapter.data.any { it.type == "failure" } }
        // Rows typed isFailure are dropped, so only the two goods rows are matched against their
        // types and skus.
        val goods = adapter.data.filter { it.type != "isFailure" }
        assertEquals(listOf("goods" to "1001", "failure" to "1003"), goods.map { it.type to it.data.skuId })
        // each row gets its goods' picture; the sold-out one reads as restocking, with no empty badge
        assertEquals(listOf(store.img("goods-1001"), store.img("goods-1003")), goods.map { it.data.icon })
        val list = screen.binding.recUserMyCollectGoods
        // The sold-out row's position is looked up, not assumed, and the loop waits until its
        // holder is laid out.
        val failed = adapter.data.indexOfFirst { it.type == "failure" }
        settle { list.findViewHolderForAdapterPosition(failed) != null }
        val row = MultiplelayoutItemGoodsOneRowOneColumnBinding.bind(list.findViewHolderForAdapterPosition(failed)!!.itemView)
        assertEquals("您收藏的商品正在补货中" to "已下架", row.tvGoodsSpec.text.toString() to row.tvPresell.text.toString())
        assertTrue(row.tvGoodsSpec.isShown && row.tvPresell.isShown && !row.viewMsgTag.isShown)

        assertReachable(screen.binding.clUserCommonTitle.tvUserRight)
        // tvUserRight puts the list into edit mode, which is where each row's ivSelect can be
        // tapped.
        screen.binding.clUserCommonTitle.tvUserRight.tap()
        shadowOf(Looper.getMainLooper()).idle()
        settle { list.findViewHolderForAdapterPosition(0) != null }
        // Row 0 holds 1001, so selecting it and tapping tvCancelCollect should leave only 1003
        // collected.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.elvatro.library_multiple_layout.R.id.ivSelect).also(::assertReachable).tap()
        shadowOf(Looper.getMainLooper()).idle()
        assertReachable(screen.binding.tvCancelCollect)
        screen.binding.tvCancelCollect.tap()
        // Uncollecting goes through the network, so the store is polled under its lock until the
        // list matches.
        settle { synchronized(store) { u.collected == listOf("1003") } }
        assertEquals(listOf("1003"), synchronized(store) { u.collected.toList() })
    }

    @Test
    fun aCollectedGoodsWithoutItsSpecCountIsListedWithoutSpecChips() {
        synchronized(store) {
            val n = store.users.size
            val u = store.user("uc$n", "1350000%04d".format(n), "Uc#$n", "吴九", "九州五金", "2")
            u.collected.add("1001")
            CacheUtil.saveToken(store.issueToken(u))
        }
        val screen = Robolectric.buildActivity(UserMyCollectActivity::class.java, Intent(app, UserMyCollectActivity::class.java)).setup().get()
        val adapter = screen.userMyCollectGoodsAdapter
        val list = screen.binding.recUserMyCollectGoods
        settle { list.findViewHolderForAdapterPosition(0) != null }
        // The bound item is swapped for a copy with an empty skuNum, and only that position is
        // rebound.
        adapter.data[0].data = adapter.data[0].data.copy(skuNum = "") // a goods sent with an empty spec count
        adapter.notifyItemChanged(0)
        // notifyItemChanged schedules a layout pass. Waiting for it to finish ensures the holder
        // read next shows the rebound item.
        settle { !list.isLayoutRequested && list.findViewHolderForAdapterPosition(0) != null }
        val row = MultiplelayoutItemGoodsOneRowOneColumnBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // The title still shows, so the row is drawn; only the spec chips are left hidden.
        assertTrue(row.tvGoodsTitle.isShown && !row.flowCommonGoodsSpec.isShown)
    }
}
