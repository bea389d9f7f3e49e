/*
 * Runs the shopping cart screens under Robolectric against the shared stub server: ticking, plus
 * and minus with their delayed send, promotion choice, edit-mode and long-press delete, clearing
 * sold-out goods, checkout, the often-bought tab, the collect-order route, the empty cart and
 * coupon binding. Each test seeds a fresh member with shopper and opens ShoppingCartActivity
 * through openCart, which waits for the outer fragment's page list and the inner fragment's rows.
 * The tests then act on rows through inRow and tapInRow and poll with settle until the screen or
 * the store shows the result. The shared click throttle is reset before each test, and every cart
 * window opened is removed after it.
 */
package com.elvatro.cart

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.cart.fragment.OftenBuyFragment
import com.elvatro.cart.fragment.ShoppingCartInnerFragment
import com.elvatro.cart.fragment.ShoppingCartOuterFragment
import com.elvatro.common.router.RoutePath
import com.elvatro.common.util.CacheUtil
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartEmptyBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartNoBuyHeaderBean
import com.elvatro.shoppingcart.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubserver.Store
import stubserver.StubServer
import java.time.Duration
import com.elvatro.main.settle
import com.elvatro.main.awaitStarted
import com.elvatro.main.PHONE
import com.elvatro.main.assertReachable

/** The cart tab and the cart's screens, for a member of their own against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ShoppingCartTest {

    /**
     * One stub server is shared by all tests, and its store holds the members, carts, ticks and
     * promotions checked below.
     */
    private val server = StubServer.shared()
    private val store = server.store()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun noTapYet() {
        com.elvatro.common.ext.lastClickTime = 0 // the taps' shared throttle, which a tap of another test may have just set
    }

    /**
     * This collects every cart activity that openCart builds, so closeCarts can take each one off
     * the window manager.
     */
    private val opened = mutableListOf<ShoppingCartActivity>()

    /** Takes the carts off the window: an answer coming late would lay one out, and run its keyboard watch, at the next test's start. */
    @After
    fun closeCarts() = opened.forEach { it.windowManager.removeViewImmediate(it.window.decorView) }

    /** A new member with these goods (SKU to pieces) in the cart, the given ones ticked, signed in. */
    private fun shopper(cart: Map<String, Int>, ticked: Set<String>): Store.User = synchronized(store) {
        // The store's user count makes the login and phone unique. For example, n = 4 gives
        // 13900000004.
        val n = store.users.size
        val u = store.user("cart$n", "1390000%04d".format(n), "Cart#$n", "赵六", "六记五金", "2")
        u.cart.putAll(cart)
        u.cartSelected.addAll(ticked)
        CacheUtil.saveToken(store.issueToken(u))
        u
    }

    /**
     * This bundles the activity with its outer cart fragment and the first page's inner fragment,
     * which the tests drive.
     */
    private class Cart(val activity: ShoppingCartActivity, val outer: ShoppingCartOuterFragment, val inner: ShoppingCartInnerFragment)

    /** Opens the cart screen (the cart tab inside it) and waits for the goods rows. */
    private fun openCart(rows: Int): Cart {
        val activity = Robolectric.buildActivity(ShoppingCartActivity::class.java, Intent(app, ShoppingCartActivity::class.java)).setup().get().also { opened += it }
        var outer: ShoppingCartOuterFragment? = null
        /**
         * The poll keeps the latest outer fragment found and stops once its fragmentList has been
         * filled.
         */
        settle { outer = activity.supportFragmentManager.fragments.filterIsInstance<ShoppingCartOuterFragment>().firstOrNull(); outer?.fragmentList?.isNotEmpty() == true }
        /**
         * The first page of the outer fragment is the cart list itself.
         */
        val inner = outer!!.fragmentList[0] as ShoppingCartInnerFragment
        /**
         * The poll needs the goods count to equal rows and at least one laid-out child. With rows
         * = 0, the empty-cart row still has to be laid out.
         */
        settle { goods(inner).size == rows && inner.binding.rvCart.childCount > 0 }
        return Cart(activity, outer!!, inner)
    }

    /**
     * Only ShoppingCartBean entries count as goods, so headers and other row kinds in the adapter
     * data are skipped.
     */
    private fun goods(inner: ShoppingCartInnerFragment) = inner.adapter.data.filterIsInstance<ShoppingCartBean>()

    /** The view [id] in the list row at [position], once the row is on screen. */
    private fun inRow(inner: ShoppingCartInnerFragment, position: Int, id: Int): View {
        val list = inner.binding.rvCart
        list.scrollToPosition(position)
        // Scrolling doesn't create the holder at once, because layout happens on later looper
        // passes; hence the poll.
        settle { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    /** Taps the view [id] in the list row at [position], once the row is on screen. */
    private fun tapInRow(inner: ShoppingCartInnerFragment, position: Int, id: Int) {
        inRow(inner, position, id).performClick()
        // Running the main looper's queued work lets the click's effects land before the caller
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * This gives the adapter position of the row for sku, counting non-goods rows too, or -1 when
     * it is absent.
     */
    private fun rowOf(inner: ShoppingCartInnerFragment, sku: String) = inner.adapter.data.indexOfFirst { it is ShoppingCartBean && it.skuId == sku }

    @Test
    fun theCartTabShowsTheGoodsAndTheTotalOfTheTickedOnes() {
        shopper(mapOf("1001" to 2, "1004" to 1), setOf("1001"))
        val cart = openCart(2)

        assertEquals(listOf("锐工冲击钻 650W", "铁将角磨机 100型"), goods(cart.inner).map { it.goodsName })
        // Only 1001 is ticked, so the total is 2 × 199.00 = 398.00, and 已选1种 counts SKUs, not
        // pieces.
        assertEquals("已选1种 ", cart.inner.binding.tvNumber.text.toString())
        assertEquals("¥398.00", cart.inner.binding.tvAllPrice.text.toString())
        assertEquals("去结算", cart.inner.binding.tvSubmit.text.toString())
        assertEquals("编辑", cart.outer.binding.tvCompile.text.toString())
    }

    @Test
    fun tickingAGoodsAddsItToTheTotal() {
        val u = shopper(mapOf("1001" to 1, "1004" to 2), setOf("1001"))
        val cart = openCart(2)

        tapInRow(cart.inner, rowOf(cart.inner, "1004"), R.id.ivCartSelect)
        settle { cart.inner.binding.tvNumber.text.toString() == "已选2种 " }

        assertEquals("已选2种 ", cart.inner.binding.tvNumber.text.toString())
        // 1001 once at 199.00 plus 1004 twice at 129.00 makes 457.00.
        assertEquals("¥457.00", cart.inner.binding.tvAllPrice.text.toString())
        // The tick is also recorded in the store, not only on screen.
        assertEquals(setOf("1001", "1004"), synchronized(store) { u.cartSelected.toSet() })
    }

    @Test
    @Config(qualifiers = PHONE)
    fun thePlusAndMinusButtonsChangeTheNumberOnTheServer() {
        val u = shopper(mapOf("1004" to 1), setOf("1004"))
        val cart = openCart(1)

        // Before each tap the row is fetched afresh, scrolled to and checked as reachable.
        assertReachable(inRow(cart.inner, rowOf(cart.inner, "1004"), R.id.tvAdd))
        tapInRow(cart.inner, rowOf(cart.inner, "1004"), R.id.tvAdd)
        assertReachable(inRow(cart.inner, rowOf(cart.inner, "1004"), R.id.tvAdd))
        tapInRow(cart.inner, rowOf(cart.inner, "1004"), R.id.tvAdd)
        // The shown number changes at once, before anything is sent to the server.
        assertEquals("3", goods(cart.inner)[0].buyNum)
        // the change goes to the server 700 ms after the last tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        // The total becomes 3 × 129.00 = 387.00 once the server's answer is applied.
        settle { cart.inner.binding.tvAllPrice.text.toString() == "¥387.00" }

        assertEquals(3, synchronized(store) { u.cart["1004"] })
        assertEquals("¥387.00", cart.inner.binding.tvAllPrice.text.toString())

        assertReachable(inRow(cart.inner, rowOf(cart.inner, "1004"), R.id.viewSubtract)) // the tap area over －
        tapInRow(cart.inner, rowOf(cart.inner, "1004"), R.id.viewSubtract)
        assertEquals("2", goods(cart.inner)[0].buyNum)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        // The total becomes 2 × 129.00 = 258.00.
        settle { cart.inner.binding.tvAllPrice.text.toString() == "¥258.00" }

        assertEquals(2, synchronized(store) { u.cart["1004"] })
        assertEquals("¥258.00", cart.inner.binding.tvAllPrice.text.toString())
    }

    @Test
    fun changingTwoGoodsOneRightAfterTheOtherSendsBothNumbers() {
        val u = shopper(mapOf("1001" to 1, "1004" to 1), setOf("1001", "1004"))
        val cart = openCart(2)

        tapInRow(cart.inner, rowOf(cart.inner, "1001"), R.id.tvAdd)
        tapInRow(cart.inner, rowOf(cart.inner, "1004"), R.id.tvAdd) // before the first change's 700 ms are up
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        // The test passes only if both numbers reach the store, so the second change inside the
        // delay must not drop the first.
        settle { synchronized(store) { u.cart["1001"] == 2 && u.cart["1004"] == 2 } }

        assertEquals(mapOf("1001" to 2, "1004" to 2), synchronized(store) { u.cart.toMap() })
    }

    @Test
    fun choosingAnotherPromotionMovesTheGoodsToIt() {
        val u = shopper(mapOf("1005" to 6), setOf("1005"))
        val cart = openCart(1)
        assertEquals("¥101.00", cart.inner.binding.tvAllPrice.text.toString()) // 111.00 less 10 (P1, from 100)

        // Tapping the row's promotion area opens the dynamic sheet in the outer fragment, which
        // lists the row's two promotions.
        tapInRow(cart.inner, rowOf(cart.inner, "1005"), R.id.bgPromote)
        val sheet = cart.outer.binding.includeCartDialogDynamic
        settle { sheet.clDialog.visibility == View.VISIBLE && sheet.llList.childCount == 2 }
        // The second entry's click icon is the one tapped.
        sheet.llList.getChildAt(1).findViewById<ImageView>(com.elvatro.common.R.id.ivClick).performClick()
        settle { cart.inner.binding.tvAllPrice.text.toString() == "¥99.90" }

        assertEquals("P2", synchronized(store) { u.cartPromotion["1005"] })
        assertEquals("¥99.90", cart.inner.binding.tvAllPrice.text.toString()) // 111.00 at 90% (P2, from 5 pieces)
    }

    @Test
    fun deletingTheTickedGoodsInEditModeRemovesThemFromTheCart() {
        val u = shopper(mapOf("1001" to 1, "1004" to 1), setOf("1004"))
        val cart = openCart(2)

        // The outer fragment's 编辑 button puts the inner list into edit mode, where the submit
        // button reads 删除.
        cart.outer.binding.tvCompile.performClick()
        settle { cart.inner.binding.tvSubmit.text.toString() == "删除" }
        assertEquals("完成", cart.outer.binding.tvCompile.text.toString())
        cart.inner.binding.tvSubmit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = cart.activity.window.decorView // the tips pop-up sits over the screen's content
        // The count in the prompt is the single ticked goods, 1004.
        assertEquals("确认要删除这1个商品吗", dialog.findViewById<TextView>(com.elvatro.common.R.id.tvDialogTipsSubTitle).text.toString())
        Thread.sleep(600) // taps closer than 500 ms to the last one are dropped
        dialog.findViewById<TextView>(com.elvatro.common.R.id.tvDialogTipsConfirm).performClick()
        settle { goods(cart.inner).size == 1 }

        assertEquals(setOf("1001"), synchronized(store) { u.cart.keys.toSet() })
        assertEquals("1001", goods(cart.inner)[0].skuId)
    }

    @Test
    @Config(qualifiers = PHONE)
    fun longPressingAGoodsOffersDeleteWhichRemovesItAlone() {
        val u = shopper(mapOf("1001" to 1, "1004" to 1), setOf("1001"))
        val cart = openCart(2)
        val row = rowOf(cart.inner, "1004")
        val list = cart.inner.binding.rvCart
        fun shown(id: Int) = list.findViewHolderForAdapterPosition(row)?.itemView?.findViewById<View>(id)?.isShown == true
        assertFalse(shown(R.id.tvRemove)) // 删除 waits for a long press

        // A long press on the row itself is what reveals the remove control.
        list.findViewHolderForAdapterPosition(row)!!.itemView.performLongClick()
        settle { shown(R.id.tvRemove) }
        assertReachable(list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.viewRemove))
        // The tap goes to viewRemove, not to the tvRemove view whose visibility was checked.
        tapInRow(cart.inner, row, R.id.viewRemove)
        settle { goods(cart.inner).size == 1 }

        assertEquals(setOf("1001"), synchronized(store) { u.cart.keys.toSet() })
        assertEquals("1001", goods(cart.inner)[0].skuId)
    }

    @Test
    fun clearingTheInvalidGoodsRemovesTheSoldOutOnes() {
        val u = shopper(mapOf("1001" to 1, "1003" to 2), setOf("1001"))
        val cart = openCart(1)
        // openCart(1) expects one goods row although two SKUs are in the cart, because the
        // sold-out 1003 is listed apart under this header row.
        val header = cart.inner.adapter.data.indexOfFirst { it is ShoppingCartNoBuyHeaderBean }
        assertTrue(header >= 0)

        tapInRow(cart.inner, header, com.elvatro.library_multiple_layout.R.id.tvCartGoodsClear)
        // The header's disappearance shows that the invalid group is gone from the list.
        settle { cart.inner.adapter.data.none { it is ShoppingCartNoBuyHeaderBean } }

        assertEquals(setOf("1001"), synchronized(store) { u.cart.keys.toSet() })
        assertEquals(listOf("1001"), goods(cart.inner).map { it.skuId })
    }

    @Test
    fun checkoutSendsTheTickedGoodsToTheOrderConfirmation() {
        shopper(mapOf("1001" to 2, "1004" to 1), setOf("1001"))
        val cart = openCart(2)

        // Outside edit mode, the submit button checks out the ticked goods.
        cart.inner.binding.tvSubmit.performClick()
        val model = cart.inner.viewModel
        settle { model.liveDataNotarizeOrderBean.value != null }

        assertEquals("1", model.liveDataNotarizeOrderBean.value!!.buyTotalCount)
        // cartSubmitBeanList holds the submitted goods as a JSON array string.
        val sent = com.google.gson.JsonParser.parseString(model.cartSubmitBeanList).asJsonArray
        // Only the ticked 1001 is sent, with the count 2 it has in the cart, and 1004 is left out.
        assertEquals(1, sent.size())
        assertEquals("1001", sent[0].asJsonObject["goodsId"].asString)
        assertEquals("2", sent[0].asJsonObject["count"].asString)
    }

    @Test
    fun theOftenBoughtTabListsGoodsToBuyAgain() {
        shopper(mapOf("1001" to 1), setOf("1001"))
        val cart = openCart(1)

        // This switches the outer pager to its second page, which holds OftenBuyFragment.
        cart.outer.binding.tvOftenBuy.performClick()
        val often = cart.outer.fragmentList[1] as OftenBuyFragment
        settle { often.oftenBuyAdapter.data.isNotEmpty() }

        assertEquals(1, cart.outer.binding.vpFragmentCartContent.currentItem)
        // On this page the edit button is gone.
        assertEquals(View.GONE, cart.outer.binding.tvCompile.visibility)
        assertFalse(often.oftenBuyAdapter.data.any { it.skuId == "1001" }) // what the cart holds already is left out
        assertEquals("东力不锈钢螺丝 M6×20 100只", often.oftenBuyAdapter.data[0].goodsName)
    }

    @Test
    fun theCollectOrderScreenOpensByItsPathAndGoesBackToTheCart() {
        ARouter.getInstance().build(RoutePath.ROUTE_PATH_COLLECT_ORDER_ACTIVITY).greenChannel().navigation(app) // the route table alone, without the sign-in check
        val next = awaitStarted()
        // The route resolves to CollectOrderActivity, and the started intent is then reused to
        // build it.
        assertEquals(CollectOrderActivity::class.java.name, next!!.component!!.className)

        val activity = Robolectric.buildActivity(CollectOrderActivity::class.java, next!!).setup().get()
        activity.binding.tvBackCart.performClick()
        // Its back-to-cart button finishes the screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anEmptyCartOffersToGoShopping() {
        shopper(emptyMap(), emptySet())
        val cart = openCart(0)
        // An empty cart shows a single ShoppingCartEmptyBean row at position 0.
        settle { cart.inner.adapter.data.firstOrNull() is ShoppingCartEmptyBean }

        assertEquals("购物车为空", (inRow(cart.inner, 0, R.id.tvCartEmptyMsg) as TextView).text.toString())
        assertTrue(inRow(cart.inner, 0, R.id.tvCartStroll).isShown)
    }

    @Test
    fun anOftenBoughtRowBoundToOtherGoodsShowsOnlyTheirCoupons() {
        shopper(mapOf("1001" to 1), setOf("1001"))
        val cart = openCart(1)
        cart.outer.binding.tvOftenBuy.performClick()
        val often = cart.outer.fragmentList[1] as OftenBuyFragment
        settle { often.oftenBuyAdapter.data.size >= 2 }
        val adapter = often.oftenBuyAdapter
        // Two icons go on the first goods and one on the second, so the final count tells which
        // bind's icons stayed on the row.
        adapter.data[0].cIcon = listOf(store.base + "img/coupon-a.png", store.base + "img/coupon-b.png")
        adapter.data[1].cIcon = listOf(store.base + "img/coupon-c.png")
        // One holder, created but never attached, serves both binds, as a recycled row would.
        val holder = adapter.createViewHolder(often.binding.rvGoods, adapter.getItemViewType(0))

        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1) // the row is taken for the next goods at once, as in a fast scroll
        Thread.sleep(300) // a bind adds its coupon icons 100 ms later
        shadowOf(Looper.getMainLooper()).idle()

        // Only the second goods' single icon may remain. A count of 2 or 3 would mean the first
        // bind's delayed icons landed on the reused row.
        assertEquals(1, holder.vb.flowCommonGoodsCoupon.childCount)
    }
}
