/*
 * Fills each multi-type adapter with beans of its row kinds, lays the RecyclerView out at a fixed
 * size and reads the bound views back by adapter position. show() sets the beans and attaches the
 * list to the activity. It then forces a single measure and layout pass and checks that every bean
 * became a laid-out row, so that text(), texts() and shown() can find each holder. The reuse tests
 * call setList again on the same adapter and lay out again, to check that a rebound holder drops
 * what its earlier bean showed. The countdown tests idle the main looper, either to let timers
 * write their text or to check that they stop.
 */
package com.elvatro.library_multiple_layout

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.elvatro.common.dialog.bean.Amount
import com.elvatro.common.dialog.bean.Deductions
import com.elvatro.common.dialog.bean.GoodsBean
import com.elvatro.common.dialog.bean.GoodsGroup
import com.elvatro.common.dialog.bean.NoBuyGood
import com.elvatro.common.dialog.bean.PromotionInfos
import com.elvatro.library_multiple_layout.adapter.cart.MultipleLayoutShoppingCartAdapter
import com.elvatro.library_multiple_layout.adapter.coupon.MultiCouponCenterAdapter
import com.elvatro.library_multiple_layout.adapter.coupon.MultiCouponMineAdapter
import com.elvatro.library_multiple_layout.adapter.goods.MultiGoodsCouponAdapter
import com.elvatro.library_multiple_layout.adapter.message.MultipleMessageGroupsAdapter
import com.elvatro.library_multiple_layout.adapter.notarizeorder.NotarizeOrderAdapter
import com.elvatro.library_multiple_layout.adapter.recommend.MultipleLayoutRecommendAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.cart.*
import com.elvatro.library_multiple_layout.bean.coupon.*
import com.elvatro.library_multiple_layout.bean.goods.*
import com.elvatro.library_multiple_layout.bean.message.*
import com.elvatro.library_multiple_layout.bean.notarizeorder.Address
import com.elvatro.library_multiple_layout.bean.notarizeorder.AmountList
import com.elvatro.library_multiple_layout.bean.notarizeorder.Count
import com.elvatro.library_multiple_layout.bean.notarizeorder.Good
import com.elvatro.library_multiple_layout.bean.recommend.RecommendGoodsNormal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Each multi-type list of the cart, coupon, goods-coupon, order-confirm and message screens binds one bean of every kind. */
@RunWith(RobolectricTestRunner::class)
class MultiTypeListsTest {

    /**
     * JUnit builds a new instance of the class for each test method, so each test gets its own
     * created, started and resumed activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Calls setList before the adapter is attached, so the first layout pass binds the beans
     * directly and no change notification is needed.
     */
    private fun show(adapter: BaseProviderMultiAdapter<BaseMultipleLayoutBean>, beans: List<BaseMultipleLayoutBean>): RecyclerView {
        adapter.setList(beans)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // The height of 200000 px is far taller than any row set used here, so LinearLayoutManager
        // lays out every row instead of only the rows a screen would hold.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 200000)
        // Guards every later lookup: a row that was not laid out has no holder, and the !! in the
        // helpers below would throw instead of reporting a wrong text.
        assertEquals(beans.size, list.childCount)
        return list
    }

    /**
     * Reads the text of the view with that id in the row at that adapter position; the !! fails if
     * the row has no holder.
     */
    private fun RecyclerView.text(row: Int, id: Int): String =
        findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(id).text.toString()

    /** Every text shown under the view [id] of a row, for rows that add their own views. */
    private fun RecyclerView.texts(row: Int, id: Int): List<String> {
        // Collects texts depth-first, in child order, including the view itself when it is a
        // TextView, so both a plain label and generated rows are covered.
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(findViewHolderForAdapterPosition(row)!!.itemView.findViewById(id))
        return out
    }

    /**
     * Counts only VISIBLE: both INVISIBLE and GONE give false, and the visibility of the row's
     * parents is not checked.
     */
    private fun RecyclerView.shown(row: Int, id: Int) =
        findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun theCartListShowsEveryKindOfCartRow() {
        val goods = ShoppingCartBean().apply {
            goodsName = "保温杯"; skuCode = "SKU-1"; buyNum = "2"; unitName = "个"; currentPrice = "39.90"
            salesLimitCount = "0"; isOverStock = "0"; stockWord = "仅剩3件"
        }
        // A goods bean in the SELL_OUT group with selected "-1", bound below at row 5.
        val noBuy = ShoppingCartNoBuyBean().apply { groupType = "SELL_OUT"; goodsName = "旧款水杯"; statusWord = "已下架"; sellOutWord = "失效"; selected = "-1" }
        val more = ShoppingCartMoreBean().apply { groupType = "SELL_OUT"; openUp = "查看更多"; putAway = "收起" }
        val depositHeader = ShoppingCartDepositHeaderBean().apply { tipsTitle = "定金预售"; tipsWord = "尾款05-20开始支付"; isMore = true }
        val deposit = ShoppingCartDepositBean().apply {
            depositData.selectedCommodityTypes = "2"; depositData.finalPaymentAmount = "80"
            depositData.groupDeposit.tipsTitle = "阶梯定金"; depositData.groupDeposit.isFinalPayment = "1"
        }
        val shop = ShoppingCartShopHeaderBean().apply { tips_word = "示例旗舰店"; selected = "1" }
        val dynamic = ShoppingCartDynamicHeaderBean().apply { tips_word = "满99减10"; selected = "1" }
        val noBuyHeader = ShoppingCartNoBuyHeaderBean().apply { isEdit = true }
        val recommend = CartRecommendBean(goodsName = "推荐好物", model = "500ml", unitName = "瓶", discountPrice = "12", skuNum = 1)
        val empty = ShoppingCartEmptyBean().apply { listType = "2" }
        // Adapter positions follow this order: 0 shop header, 1 dynamic header, 2 goods, 3 default
        // normal bean, 4 no-buy header, 5 no-buy goods, 6 more, 7 deposit header, 8 deposit, 9
        // recommend, 10 empty.
        val rows = listOf(shop, dynamic, goods, ShoppingCartNormalBean(), noBuyHeader, noBuy, more, depositHeader, deposit, recommend, empty)
        val list = show(MultipleLayoutShoppingCartAdapter(), rows)

        assertEquals("示例旗舰店", list.text(0, R.id.tvShopName))
        assertEquals("满99减10", list.text(1, R.id.tvCollectMsg))
        assertEquals("保温杯", list.text(2, R.id.tvCartGoodsTitle))
        assertEquals("SKU-1", list.text(2, R.id.tvSkuCode))
        // The bought count sits in an EditText, so it is read with that type instead of through
        // text().
        assertEquals("2", list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<EditText>(R.id.etCartNumber).text.toString())
        // unitName "个" is shown with a leading slash as the price unit.
        assertEquals("/个", list.text(2, R.id.tvCartGoodsPriceSpec))
        assertEquals("仅剩3件", list.text(2, R.id.tvGoodsLimit))
        // The no-buy header was given isEdit = true, and its clear action must then be VISIBLE.
        assertTrue(list.shown(4, R.id.tvCartGoodsClear))
        assertEquals("旧款水杯", list.text(5, R.id.tvCartGoodsTitle))
        assertEquals("已下架", list.text(5, R.id.tvShopMsg))
        assertEquals("查看更多", list.text(6, R.id.tvType))
        assertEquals("定金预售", list.text(7, R.id.tvTitle))
        // With isMore set, the header's tvType shows the fixed expand label and not any text taken
        // from the bean.
        assertEquals("展开", list.text(7, R.id.tvType))
        assertEquals("阶梯定金", list.text(8, R.id.tvTitle))
        // selectedCommodityTypes "2" is placed inside the fixed sentence on the left of the
        // deposit row.
        assertEquals("已选中2种，尾款合计：", list.text(8, R.id.tvLeftText))
        assertEquals("推荐好物", list.text(9, R.id.tvItemGoodsListTitle))
        // An empty-row bean with listType "2" shows the fixed empty-cart message.
        assertEquals("购物车为空", list.text(10, R.id.tvCartEmptyMsg))
    }

    @Test
    fun theCouponCentreShowsCouponsByTheirState() {
        // Every coupon carries the same subtitle, amount and condition, so only the title and
        // style differ between rows.
        fun coupon(title: String, style: CouponWaitObtainTypeEnum) =
            CouponCenterWaitObtainBean(title = title, subTitle = "今日有效", discountMoney = "20", condition = "满199可用", style = style)
        // Builds a top bean whose itemType picks the layout (112, 113 or 114) and which holds n
        // obtainable coupons titled with their index, from 0 to n-1.
        val top = { type: Int, n: Int -> CouponCenterTopThreeBean().apply { itemType = type; repeat(n) { list.add(coupon("爆款券$it", CouponWaitObtainTypeEnum.TYPE_GET)) } } }
        // The unable coupon has its itemType set to 111 by hand, while the obtainable shop coupon
        // keeps the itemType its constructor gives.
        val unable = coupon("已抢光的券", CouponWaitObtainTypeEnum.TYPE_UNABLE).apply { itemType = 111 }
        // Positions: 0 three-card row, 1 two-card row, 2 one-card row, 3 line, 4 obtainable
        // coupon, 5 unable coupon.
        val rows = listOf(top(112, 3), top(113, 2), top(114, 1), CouponLineBean(),
            coupon("店铺券", CouponWaitObtainTypeEnum.TYPE_GET), unable)
        val list = show(MultiCouponCenterAdapter(), rows)

        val three = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The third card of the three-card row shows title index 2, so the cards bind the bean's
        // list in order.
        assertEquals("爆款券2", three.findViewById<View>(R.id.includeMultiCouponCenterTopThreeThree)
            .findViewById<TextView>(R.id.tvItemCouponCenterTopThreeTips).text.toString())
        val two = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("立即领取", two.findViewById<View>(R.id.includeMultiCouponCenterTopTwoTwo)
            .findViewById<TextView>(R.id.tvItemCouponCenterTopThreeOpt).text.toString())
        // discountMoney "20" is shown with the currency sign in front.
        assertEquals("￥20", list.text(2, R.id.tvItemCouponCenterTopThreeTitle))
        assertEquals("满199可用", list.text(2, R.id.tvItemCouponCenterTopThreeSubtitle))
        // Only the start of the title is compared, so any text the row appends after the coupon's
        // title does not matter.
        assertTrue(list.text(4, R.id.tvItemCouponCenterWaitObtainedRightTitle).startsWith("店铺券"))
        assertEquals("立即领取", list.text(4, R.id.tvItemCouponCenterWaitObtainedRightOpt))
        assertEquals("今日有效", list.text(5, R.id.tvItemCouponCenterUnableRightSubtitle))
    }

    @Test
    fun myCouponsShowPlatformExpenseAndShopGroups() {
        // Positions: 0 platform, 1 line, 2 expense, 3 shop title, 4 shop coupon, 5 line with -1, 6
        // shop bottom, 7 empty shop title, 8 expand row with count 3.
        val rows = listOf(
            CouponMineObtainedPlatformBean(title = "全场通用券"), CouponLineBean(),
            CouponMineObtainedExpensesBean(title = "运费券", discountMoney = "5"), CouponMineShopTitleBean(0, "", "示例旗舰店", "S1"),
            CouponMineObtainedShopBean(title = "店铺满减券"), CouponLineBean(-1), CouponMineShopBottomEmptyBean(),
            CouponMineShopTitleEmptyBean(1), CouponMineExpendBean(false, 3))
        val list = show(MultiCouponMineAdapter(), rows)

        assertTrue(list.text(0, R.id.tvItemCouponMineObtainedPlatformRightTitle).startsWith("全场通用券"))
        // The expense row's right title shows discountMoney "5" with the currency sign, not the
        // bean's title.
        assertEquals("￥5", list.text(2, R.id.tvItemCouponMineObtainedExpensesRightTitle))
        assertEquals("示例旗舰店", list.text(3, R.id.tvItemCouponMineShopTitleName))
        assertTrue(list.text(4, R.id.tvItemCouponMineObtainedShopRightTitle).startsWith("店铺满减券"))
        // The count 3 given to the expand bean goes into its label about the remaining coupons.
        assertTrue(list.text(8, R.id.tvItemCouponMineExpendContent).startsWith("展开剩余3张"))
    }

    @Test
    fun theCouponCountdownsStopWhenTheirScreenIsDestroyed() {
        // A separate controller is kept so that this test can destroy its own activity without
        // touching the shared one.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val adapter = MultiCouponMineAdapter().apply {
            // Both coupons have a countdownTime of 3600, so both rows show a running countdown.
            setList(listOf(CouponMineObtainedShopBean(title = "店铺满减券", countdownTime = 3600), CouponMineObtainedPlatformBean(title = "平台券", countdownTime = 3600)))
        }
        val list = RecyclerView(screen.get()).apply { layoutManager = LinearLayoutManager(screen.get()); this.adapter = adapter }
        screen.get().setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 200000)
        // Runs the tasks posted to the main looper so that each countdown writes its first text
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val countdowns = listOf(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvItemCouponMineObtainedShopRightSubtitle2),
            list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvItemCouponMineObtainedPlatformRightSubTitle2))
        val shown = countdowns.map { it.text.toString() }
        assertTrue(shown.all { it.startsWith("即将到期") })

        // Takes the screen through pause, stop and destroy, which is the moment the countdowns
        // must stop.
        screen.pause().stop().destroy()
        // Advances the main looper by 3 s; a countdown still running would rewrite its text during
        // this time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        // Equal texts mean that no tick touched either view after the destroy.
        assertEquals(shown, countdowns.map { it.text.toString() })
    }

    @Test
    fun theGoodsCouponPanelShowsTitlesDiscountsAndCoupons() {
        val obtain = GoodsCouponObtainBean(couponName = "新人券", couponTypeValue = "店铺券", effectiveTime = "2025.01.01-2025.01.31", status = 1)
        // Positions: 0 top, 1 title A, 2 title B, 3 discount, 4 line, 5 obtainable coupon, 6
        // bottom.
        val rows = listOf(GoodsCouponViewTopBean(), GoodsCouponTitleABean().apply { title = "优惠" },
            GoodsCouponTitleBBean(title = "促销", subTitle = "以下促销可在购物车任选其一"),
            GoodsCouponDiscountBean(desc = "满2件9折"), GoodsCouponLineBean(16, true), obtain, GoodsCouponViewBottomBean(10, 10, 0, 10, 10))
        val list = show(MultiGoodsCouponAdapter(), rows)

        assertEquals("优惠", list.text(1, R.id.tvItemGoodsCouponTitleA))
        assertEquals("以下促销可在购物车任选其一", list.text(2, R.id.tvItemGoodsCouponTitleBSubtitle))
        assertEquals("满2件9折", list.text(3, R.id.tvItemGoodsCouponDiscountContent))
        // couponTypeValue becomes the left tag, and status 1 gives the get label on the right.
        assertEquals("店铺券", list.text(5, R.id.tvItemGoodsCouponLeftTag))
        assertEquals("立即领取", list.text(5, R.id.tvItemGoodsCouponRightOpt))
    }

    @Test
    fun theOrderConfirmListShowsAddressGoodsUnavailableGoodsAndAmounts() {
        // The address row joins consignee and mobile with three spaces in tvAddressName, as
        // checked below.
        val address = Address().apply { addressId = "A1"; address = "科技园1号"; addressPrefix = "广东省深圳市"; consignee = "张三"; consigneeMobile = "13800000001" }
        val goods = GoodsBean().apply { picture = ""; count = "2" }
        val good = Good().apply {
            platformShopCode = "S1"; platformShopName = "示例旗舰店"
            goodsGroup = mutableListOf(GoodsGroup().apply { goodsList = mutableListOf(goods) })
        }
        // A count of one unavailable goods with a single NoBuyGood; the row lists it through views
        // that it adds itself.
        val noBuy = Count().apply { noBuyTotalCount = "1"; noBuyGoods = mutableListOf(NoBuyGood().apply { count = "1" }) }
        val amounts = AmountList().apply { amountList = mutableListOf(Amount().apply { labelName = "商品金额"; labelValue = "99"; labelType = "4" }) }
        val list = show(NotarizeOrderAdapter(), listOf(address, good, noBuy, amounts))

        assertEquals("科技园1号", list.text(0, R.id.tvSelectAddressName))
        // Checks the exact joined text, three spaces included.
        assertEquals("张三   13800000001", list.text(0, R.id.tvAddressName))
        assertEquals("示例旗舰店", list.text(1, R.id.tvShopName))
        // texts() is used because the unavailable row builds its children at bind time, so no
        // fixed id holds the count text.
        assertTrue("共计1种" in list.texts(2, R.id.llNobuyGoods))
        // An amount with labelType "4" still lists its labelName in the added rows under
        // llDiscount.
        assertTrue("商品金额" in list.texts(3, R.id.llDiscount))
    }

    @Test
    fun theMessageGroupShowsEachMessageTemplate() {
        val rows = mutableListOf<BaseMultipleLayoutBean>(
            MessageOnlyContentBean(headerName = "平台公告", content = "系统升级通知", dateStr = "今天 11:50"),
            MessageTopIconBottomContentBean(headerName = "活动", content = "新品上市", dateStr = "昨天"),
            MessageLeftIconRightContentBean(headerName = "物流", content = "您的包裹已发出", dateStr = "05-01"),
            MessageCouponBean(headerName = "优惠券", content = "您有一张券到账", discount = "20元", endTime = "2099-12-31 23:59:59"))
        // This adapter takes its rows in the constructor, so the list is built here instead of
        // with show(), and the childCount check is not made.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = MultipleMessageGroupsAdapter(rows) }
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 200000)

        assertEquals("系统升级通知", list.text(0, R.id.messageGoodsContent))
        assertEquals("活动", list.text(1, R.id.messageTitle))
        assertEquals("您的包裹已发出", list.text(2, R.id.messageGoodsContent))
        assertEquals("20元", list.text(3, R.id.couponInfo))
    }

    @Test
    fun aMessageRowReusedForAMessageWithoutTimesDropsTheOldCountdown() {
        // A start time one hour from now, in the default locale and time zone, puts each row in
        // its about-to-start state with a running countdown.
        val soon = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date(System.currentTimeMillis() + 60 * 60 * 1000))
        val adapter = MultipleMessageGroupsAdapter(mutableListOf())
        val list = show(adapter, listOf(
            MessageTopIconBottomContentBean(headerName = "活动", startTime = soon, endTime = "2099-12-31 23:59:59"),
            MessageLeftIconRightContentBean(headerName = "活动", startTime = soon, endTime = "2099-12-31 23:59:59"),
            MessageOnlyContentBean(headerName = "活动", startTime = soon, endTime = "2099-12-31 23:59:59")))
        // Lets the countdowns post their first text.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(list.text(1, R.id.timeState).startsWith("即将开始"))

        // The replacement beans carry no start or end time, so each reused holder must drop the
        // countdown it started for the earlier bean.
        adapter.setList(listOf(MessageTopIconBottomContentBean(headerName = "物流"), MessageLeftIconRightContentBean(headerName = "物流"), MessageOnlyContentBean(headerName = "物流")))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 200000)
        // Gives a leftover countdown 2 s of looper time in which to write text into a reused row.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        list.layout(0, 0, 1080, 200000) // the window's own pass laid out only the rows its height holds
        // An empty state in all three templates shows that no old timer survived the rebind.
        assertEquals("", list.text(0, R.id.timeState))
        assertEquals("", list.text(1, R.id.timeState))
        assertEquals("", list.text(2, R.id.timeState))
    }

    @Test
    fun aRecommendedGoodsRowReusedForAPlainGoodsDropsTheDepositPriceAndTags() {
        // Builds one recommended goods; with deposit it also sets the price text, a deposit amount
        // and one tag icon, which the plain goods leave unset.
        fun goods(name: String, deposit: Boolean) = RecommendGoodsNormal().apply {
            goodsDetail.skuNum = "1"
            goodsDetail.goodsDetail.goodsName = name; goodsDetail.goodsDetail.discountPrice = "99"; goodsDetail.goodsDetail.unitName = "台"
            if (deposit) {
                goodsDetail.goodsDetail.showPriceText = "定金购"; goodsDetail.goodsDetail.depositAmount = "20"
                goodsDetail.goodsDetail.bIcon = mutableListOf("img/tag-presale.png")
            }
        }
        val adapter = MultipleLayoutRecommendAdapter()
        val list = show(adapter, listOf(goods("预售电钻", true)))
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // isShown also needs every parent to be visible and the view to be attached, so this
        // checks what the user actually sees.
        assertTrue(row.findViewById<View>(R.id.tvDepositGoodsPrice).isShown)

        adapter.setList(listOf(goods("角磨机", false)))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 200000)
        // assertSame proves that the same item view was rebound; with a new view the later checks
        // would prove nothing about reuse.
        assertSame(row, list.findViewHolderForAdapterPosition(0)!!.itemView)
        // Trimmed, because only the name is compared and not any padding around it.
        assertEquals("角磨机", list.text(0, R.id.tvCartGoodsTitle).trim())
        assertFalse(row.findViewById<View>(R.id.tvDepositGoodsPrice).isShown)
        // The tag container must be emptied at rebind, not keep the earlier goods' icon view.
        assertEquals(0, row.findViewById<android.view.ViewGroup>(R.id.flCartGoodsTag).childCount)
    }

    @Test
    fun anOrderAmountsRowReusedWithoutAmountsOrDeductionsDropsTheOldRows() {
        val filled = AmountList().apply {
            // One deduction and one amount, which give the single child counted in each container
            // below.
            deductionsList = mutableListOf(Deductions().apply { type = "2"; name = "金币"; total = "20" })
            amountList = mutableListOf(Amount().apply { labelName = "商品金额"; labelValue = "99"; labelType = "1" })
        }
        val adapter = NotarizeOrderAdapter()
        val list = show(adapter, listOf(filled))
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Reads the two containers from the first row view each time it is called, so after the
        // rebind it still counts in that same view.
        val rowCounts = { listOf(R.id.llDiscountTop, R.id.llDiscount).map { row.findViewById<android.view.ViewGroup>(it).childCount } }
        assertEquals(listOf(1, 1), rowCounts())

        // An AmountList with neither list filled, which must leave both containers with no
        // children.
        adapter.setList(listOf(AmountList()))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 200000)
        assertSame(row, list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(listOf(0, 0), rowCounts())
    }

    /** A cart goods whose seckill ends in [seckillSeconds] (0: ended already), or without a seckill for null. */
    private fun cartGoods(name: String, seckillSeconds: Int?) = ShoppingCartBean().apply {
        goodsName = name; buyNum = "1"; unitName = "个"; currentPrice = "39.90"; salesLimitCount = "0"; isOverStock = "0"
        // A seckill needs the goods' promotionId to match a PromotionInfos entry of type
        // SINGLE_SECKILL.
        if (seckillSeconds != null) {
            promotionId = "S1"
            // distanceEndTime holds the remaining seconds as a string, for example "3600", or "0"
            // for a seckill that has already ended.
            promotionInfos = mutableListOf(PromotionInfos().apply { promotionId = "S1"; type = "SINGLE_SECKILL"; distanceEndTime = "$seckillSeconds" })
        }
    }

    @Test
    fun aCartRowReusedAfterAnEndedSeckillShowsTheNextGoodsOwnSeckillState() {
        val adapter = MultipleLayoutShoppingCartAdapter()
        // The first bean's seckill has ended, so the row takes on its ended state before it is
        // reused.
        val list = show(adapter, listOf(cartGoods("保温杯", 0)))
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView

        adapter.setList(listOf(cartGoods("水杯", 3600)))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 200000)
        // Lets the new goods' countdown post its text.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(row, list.findViewHolderForAdapterPosition(0)!!.itemView)
        // The ended message of the earlier goods must be cleared, while the new goods' timer is
        // VISIBLE.
        assertEquals("", list.text(0, R.id.tvCartSeckillMsg))
        assertTrue(list.shown(0, R.id.tvSeckillTime))

        // Goods without any seckill: the reused row must blank the timer text left from the
        // previous goods.
        adapter.setList(listOf(cartGoods("饭盒", null)))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 200000)
        assertEquals("", list.text(0, R.id.tvSeckillTime))
    }
}
