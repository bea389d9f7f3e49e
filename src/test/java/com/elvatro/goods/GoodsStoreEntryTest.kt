package com.elvatro.goods

import android.content.Intent
import android.view.View
import com.elvatro.common.ext.lastClickTime
import com.elvatro.common.util.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import com.elvatro.main.PHONE
import com.elvatro.main.assertReachable
import com.elvatro.main.settle
import com.elvatro.main.awaitStarted
import com.elvatro.main.routerOnThisTestsApp

/** Goods details' way into the goods' store. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class GoodsStoreEntryTest {

    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        lastClickTime = 0 // the taps' shared throttle, which a tap of another test may have just set
        routerOnThisTestsApp()
        synchronized(store) {
            val n = store.users.size
            CacheUtil.saveToken(store.issueToken(store.user("entry$n", "1340000%04d".format(n), "Entry#$n", "孙八", "八号五金", "2")))
        }
    }

    @Test
    fun intoTheStoreOpensTheGoodsStore() {
        val a = Robolectric.buildActivity(GoodsDetailsActivity::class.java,
            Intent(app, GoodsDetailsActivity::class.java).putExtra("goodsId", "1004")).setup().get()
        val into = a.binding.includeGoodsDetailsInfoStore.tvGoodsDetailsInfoStoreTitleInto
        // the block shows on the store answer; the tap reads the store code of the details answer, asked for beside it
        settle { a.binding.includeGoodsDetailsInfoStore.root.visibility == View.VISIBLE && a.hasStoreRecommended && a.viewModel.goodsDetailsBean.storeCode.isNotEmpty() }
        while (shadowOf(app).nextStartedActivity != null) Unit // screens other tests started
        assertReachable(into)
        into.performClick()
        val next = awaitStarted()
        assertEquals("com.elvatro.store.activity.ShopMainOuterActivity", next?.component?.className)
        assertEquals("S002", next?.getStringExtra("storeCode"))
    }
}
