package com.elvatro.shop

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.shop.activity.home.ProductDetailActivity
import com.elvatro.shop.activity.product.NewProductListActivity
import com.elvatro.shop.activity.shoppingcart.ConfirmOrderActivity
import com.elvatro.shop.activity.shoppingcart.ShoppingCartActivity
import com.elvatro.shop.model.GoodsList
import com.elvatro.shop.model.PromotionAdditional
import com.elvatro.shop.model.ProductCartEntity
import com.elvatro.shop.model.TokenInfo
import com.elvatro.shop.model.User
import com.elvatro.shop.util.MyTool
import com.elvatro.shop.util.view.AddNewShopCartSKUDialog
import com.elvatro.shop.util.view.AddShopCartSPUDialog
import com.elvatro.shop.util.view.MoreProductDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.Store
import stubserver.StubServer
import java.time.Duration
import com.elvatro.main.routerOnThisTestsApp

/** The older shop version's goods and cart: its list, details, cart and order confirmation against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h4000dp") // the shop's screens stack their views: a tall screen leaves their lists room
class ShopCartTest {

    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        routerOnThisTestsApp()
        com.elvatro.common.ext.lastClickTime = 0
    }

    /** A new member with these goods (SKU to pieces) in the cart, all ticked, signed in to the shop (its user and gateway token). */
    private fun shopper(cart: Map<String, Int> = emptyMap()): Store.User = synchronized(store) {
        val n = store.users.size
        val u = store.user("shop$n", "1370000%04d".format(n), "Shop#$n", "钱七", "七记五金", "2").apply { this.cart.putAll(cart); cartSelected.addAll(cart.keys) }
        val token = store.issueToken(u)
        MyTool.save(User().apply { id = u.id; this.token = token }, app, "User")
        MyTool.save(TokenInfo().apply { access_token = token; servicetime = System.currentTimeMillis(); timestamp = servicetime / 1000 }, app, "TokenInfo")
        u
    }

    /** Waits (answers come back on OkHttp threads to the main looper) for [actual] to become [expected], then checks it. */
    private fun <T> await(expected: T, actual: () -> T) {
        for (i in 1..300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (actual() == expected) break
            Thread.sleep(10)
        }
        assertEquals(expected, actual())
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T = Robolectric.buildActivity(type, intent).setup().get()
    private fun details(sku: String) = open(ProductDetailActivity::class.java, Intent(app, ProductDetailActivity::class.java).putExtra("ProductId", sku))
    private fun cart(vararg rows: String) = open(ShoppingCartActivity::class.java).also { c -> await(rows.toList()) { names(c) } }

    /** The rows of the screen's list with the goods name each shows, scrolled to one by one (a row is taller than the screen). */
    private fun scan(a: Activity): Sequence<Pair<String, View>> {
        val list = a.findViewById<RecyclerView>(R.id.recyclerview)
        return (0 until (list.adapter?.itemCount ?: 0)).asSequence().mapNotNull { i ->
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(i)?.itemView?.let { row ->
                row.findViewById<TextView>(R.id.i_name)?.let { it.text.toString().trim() to row }
            }
        }
    }

    private fun names(a: Activity) = scan(a).map { it.first }.toList()
    private fun row(a: Activity, name: String) = scan(a).first { it.first == name }.second
    private fun number(row: View) = row.findViewById<TextView>(R.id.countnum).text.toString()
    private fun tap(v: View) = v.performClick().also { shadowOf(Looper.getMainLooper()).idle() }

    /** Taps a row's plus or minus: the cart sends the number after 300 ms without a tap, timed by the wall clock. */
    private fun tapNumber(row: View, id: Int) = tap(row.findViewById(id)).also { Thread.sleep(350) }

    private fun find(root: View, skip: Int = 0, match: (View) -> Boolean): View? = when {
        match(root) -> root
        root is ViewGroup && root.id != skip -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), skip, match) }
        else -> null
    }

    private fun button(a: Activity, text: String) = find(a.window.decorView) { it is TextView && it.text.toString() == text }!!

    /** A view of the details themselves, not of the parts strip (whose rows have the same ids). */
    private fun detail(a: Activity, id: Int) = find(a.window.decorView, R.id.recycle_horizontal) { it.id == id } as TextView

    private fun cartOf(u: Store.User) = synchronized(store) { u.cart.toMap() }

    @Test
    fun theListShowsTheServersGoodsOfTheCategory() {
        shopper()
        // the server answers once the screen is laid out, as on a device (the list's first answer needs its empty row bound)
        val screen = synchronized(store) { open(NewProductListActivity::class.java, Intent(app, NewProductListActivity::class.java).putExtra("CategoryId", "21")) }
        await(listOf("东力不锈钢螺丝 M6×20 100只", "东力六角螺母 M8 100只")) { names(screen) }
    }

    @Test
    fun addingFromTheDetailsPutsTheFirstSkuAtItsMinimumInTheServersCart() {
        val u = shopper()
        val screen = details("1002")
        await("锐工冲击钻 850W") { detail(screen, R.id.i_name).text.toString().trim() }
        tap(screen.findViewById(R.id.add_cart_btn))
        await(listOf("650W", "850W")) { AddShopCartSPUDialog.mDatas.map { it.spec } }
        tap(AddShopCartSPUDialog.layout.findViewById(R.id.add_spu_cart))
        await(mapOf("1001" to 1)) { cartOf(u) }
        assertTrue(synchronized(store) { "1001" in u.cartSelected })
        await("success") { ShadowToast.getTextOfLatestToast() } // the app took the answer here, not at the next test's start
    }

    @Test
    fun theCartChangesItsNumbersAndDeletesOnTheServer() {
        val u = shopper(mapOf("1001" to 2, "1007" to 3))
        val cart = cart("锐工冲击钻 650W", "固邦挂锁 40mm")
        tapNumber(row(cart, "锐工冲击钻 650W"), R.id.countplus)
        await(mapOf("1001" to 3, "1007" to 3)) { cartOf(u) }
        tap(row(cart, "固邦挂锁 40mm").findViewById(R.id.tv_del))
        await(listOf("锐工冲击钻 650W")) { names(cart) }
        assertEquals(mapOf("1001" to 3), cartOf(u))
    }

    @Test
    fun confirmingTheTickedGoodsMakesAnOrderAndEmptiesThemFromTheCart() {
        val u = shopper(mapOf("1004" to 2, "1007" to 1))
        synchronized(store) { u.cartSelected.remove("1007") }
        val cart = cart("铁将角磨机 100型", "固邦挂锁 40mm")
        tap(button(cart, "CreateOrder"))
        val next = shadowOf(cart).nextStartedActivity
        assertEquals(ConfirmOrderActivity::class.java.name, next.component!!.className)
        val confirm = open(ConfirmOrderActivity::class.java, next)
        await("¥258.00") { confirm.findViewById<TextView>(R.id.id_need_money).text.toString() }
        tap(button(confirm, "ConfirmOrder"))
        // made and polled: the shipping reminder that leads on to paying shows
        await(true) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rl_complete)?.isShown == true }
        assertEquals(mapOf("1004" to 2), synchronized(store) { store.orders.single { it.userId == u.id }.items })
        assertEquals(mapOf("1007" to 1), cartOf(u))
    }

    @Test
    fun theCartKeepsANumberBetweenTheMinimumAndTheStock() {
        val u = shopper(mapOf("1002" to 30, "1007" to 1))
        val cart = cart("锐工冲击钻 850W", "固邦挂锁 40mm")
        // one piece is the minimum: minus sends nothing
        val lock = row(cart, "固邦挂锁 40mm")
        tapNumber(lock, R.id.countminus)
        assertEquals("1", number(lock))
        // 30 in stock: the server keeps 30 and the reloaded row shows it
        tapNumber(row(cart, "锐工冲击钻 850W"), R.id.countplus)
        await("30") { number(row(cart, "锐工冲击钻 850W")) }
        assertEquals(mapOf("1002" to 30, "1007" to 1), cartOf(u))
    }

    @Test
    fun soldOutGoodsHaveNoCartButtonOnTheirDetails() {
        shopper()
        val screen = details("1003")
        await("暂时缺货") { detail(screen, R.id.onlineprice).text.toString() }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.add_cart_btn).visibility)
        await(View.VISIBLE) { screen.findViewById<View>(R.id.ll_horizontal).visibility } // the shop's other goods, as parts
    }

    @Test
    fun aMinusAtTheMinimumRightAfterAnotherLeavesTheFirstOnesNumberSent() {
        val u = shopper(mapOf("1007" to 2))
        val lock = row(cart("固邦挂锁 40mm"), "固邦挂锁 40mm")
        tap(lock.findViewById(R.id.countminus))
        Thread.sleep(200)
        tap(lock.findViewById(R.id.countminus)) // already at the minimum, one piece: changes nothing
        Thread.sleep(150)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the first tap's 300 ms wait ends
        await(mapOf("1007" to 1)) { cartOf(u) }
    }

    @Test
    fun theOrdersGoodsListShowsAGoodsRightFlagIcons() {
        val goods = GoodsList().apply {
            i_name = "固邦挂锁 40mm"; count = "1"; onlineprice = "25.00"
            promotion_additional = PromotionAdditional().apply { icon = ""; text = "" }
            flag_icons_r = listOf(store.img("flag-new")) // and no other flag list
        }
        MoreProductDialog(open(Activity::class.java), R.style.moreproduct_dialog, R.layout.moreproduct_dialog, listOf(goods), "无库存商品").show()
        shadowOf(Looper.getMainLooper()).idle()
        val row = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.id_rv).getChildAt(0)
        assertEquals(1, row.findViewById<LinearLayout>(R.id.flag_icons_r_layout).childCount)
    }

    /** The cart's number dialog for 60 pieces of goods at 5.00 (one piece the minimum) with the ladder flag and these tiers (pieces to price). */
    private fun ladderDialog(tiers: List<Pair<String, String>>?): View {
        val goods = ProductCartEntity.GoodsListBean.GoodsBean().apply {
            min_order = "1"; online_price = "5.00"; unit_name = "个"; has_ladder_discount = 1
            package_price = tiers?.map { (n, p) -> ProductCartEntity.GoodsListBean.GoodsBean.PackagePriceBean().apply { package_count = n; price = p } }
        }
        AddNewShopCartSKUDialog.type = false
        AddNewShopCartSKUDialog.getInstance(Robolectric.buildActivity(Activity::class.java).setup().get(),
            ProductCartEntity.GoodsListBean().apply { this.goods = goods; buy_num = 60 }, "1", Handler(Looper.getMainLooper()), 0)
        return AddNewShopCartSKUDialog.layout
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    @Test
    fun theCartsNumberDialogOpensForLadderGoodsWithoutTiers() {
        assertEquals("单价：¥5.00", text(ladderDialog(null), R.id.id_price))
    }

    @Test
    fun aNumberBelowEveryTierIsPricedAtTheOnlinePrice() {
        val dialog = ladderDialog(listOf("10" to "4.50", "50" to "4.00"))
        assertEquals("商品总价：¥240.00", text(dialog, R.id.id_allprice))
        dialog.findViewById<EditText>(R.id.editcount).setText("5")
        assertEquals("商品总价：¥25.00", text(dialog, R.id.id_allprice))
        assertEquals("单价：¥5.00", text(dialog, R.id.id_price))
    }

    @Test
    fun aNumberTooLongForAnIntChangesNothingInTheNumberDialog() {
        val dialog = ladderDialog(listOf("10" to "4.50"))
        dialog.findViewById<EditText>(R.id.editcount).setText("99999999999")
        assertEquals("商品总价：¥270.00", text(dialog, R.id.id_allprice))
    }
}
