/*
 * Fills the store home, store category, recommended-goods and home-shelf adapters with one bean of
 * each of their row kinds and checks what every row shows. show() sets the beans and attaches the
 * list to the activity. It then lays it out 1080 px wide and 200000 px tall, so that every row
 * gets a holder, and asserts that one row exists per bean. row(), text() and shown() then look up
 * views by adapter position and id. Among the expected values are formatted prices and collapsed
 * counts, which are derived from the beans rather than copied from them.
 */
package com.elvatro.library_multiple_layout

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.elvatro.library_multiple_layout.adapter.main.MultipleLayoutAdapter
import com.elvatro.library_multiple_layout.adapter.recommend.MultipleLayoutRecommendAdapter
import com.elvatro.library_multiple_layout.adapter.shop.MultiShopMainAdapter
import com.elvatro.library_multiple_layout.adapter.shop.StoreMainCateNewRightAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartMoreBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponWaitObtainTypeEnum
import com.elvatro.library_multiple_layout.bean.line.Line10Bean
import com.elvatro.library_multiple_layout.bean.line.Line8Bean
import com.elvatro.library_multiple_layout.bean.main.AppHomeTabBean
import com.elvatro.library_multiple_layout.bean.main.MuCHsix
import com.elvatro.library_multiple_layout.bean.recommend.GoodsDetail
import com.elvatro.library_multiple_layout.bean.recommend.RecommendGoodsNormal
import com.elvatro.library_multiple_layout.bean.recommend.RecommendGoodsSellOut
import com.elvatro.library_multiple_layout.bean.recommend.RecommendNoBuyHeader
import com.elvatro.library_multiple_layout.bean.shop.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The store home, store category, recommended-goods and home-shelf lists bind one bean of each of their kinds. */
@RunWith(RobolectricTestRunner::class)
class ShopAndRecommendListsTest {

    /**
     * A new set-up activity for each test method, because JUnit creates a new instance of the
     * class per test.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Height 200000 px lets LinearLayoutManager lay out every row; the childCount check fails
     * early when a row is missing, instead of a null holder failing later.
     */
    private fun show(adapter: BaseProviderMultiAdapter<BaseMultipleLayoutBean>, beans: List<BaseMultipleLayoutBean>): RecyclerView {
        adapter.setList(beans)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 200000)
        assertEquals(beans.size, list.childCount)
        return list
    }

    /**
     * The !! throws when the row at that adapter position was not laid out.
     */
    private fun RecyclerView.row(row: Int): View = findViewHolderForAdapterPosition(row)!!.itemView

    private fun RecyclerView.text(row: Int, id: Int): String = row(row).findViewById<TextView>(id).text.toString()

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both read as hidden, and parent visibility is not
     * checked.
     */
    private fun RecyclerView.shown(row: Int, id: Int) = row(row).findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun theStoreHomeShowsEveryKindOfSection() {
        // Every coupon shares its tag, amount and condition, so only the title and style differ.
        val coupon = { title: String, style: CouponWaitObtainTypeEnum ->
            ShopCouponBean.Item(title = title, tag = "店铺券", isMoney = true, discountMoney = "10", condition = "满100可用", style = style)
        }
        // Positions: 0 title and follow, 1 line, 2 notice, 3 business time, 4 coupons, 5 recommend
        // title, 6 four-item block, 7 three-item block, 8 goods.
        val rows = listOf(
            ShopTitleFollowBean(name = "示例旗舰店", isFollow = true),
            ShopLineBean(Color.RED),
            ShopNoticeBean("周日店休"),
            ShopBusinessTimeBean("09:00-21:00"),
            ShopCouponBean(mutableListOf(coupon("满减", CouponWaitObtainTypeEnum.TYPE_GET), coupon("折扣", CouponWaitObtainTypeEnum.TYPE_USE))),
            ShopRecommendTitleBean("店铺精选"),
            ShopRecommendFourBean(title = "电动专区", addTextOne = "敬请期待", moneyTwo = "12.5"),
            ShopRecommendThreeBean(title = "精选好物", subtitle = "好物捡漏"),
            ShopGoodsBean(goodsName = "矿泉水", model = "550ml*24", unitName = "箱", salesPrice = "36", discountPrice = "29.9", addNum = 3)
        )
        val list = show(MultiShopMainAdapter(), rows)

        assertEquals("示例旗舰店", list.text(0, R.id.tvItemShopTitleFollowName))
        // isFollow = true gives the fixed followed label.
        assertEquals("已关注", list.text(0, R.id.tvItemShopTitleFollowOpt))
        // The line bean's colour becomes the row's background as a ColorDrawable.
        assertEquals(Color.RED, (list.row(1).background as ColorDrawable).color)
        assertEquals("周日店休", list.text(2, R.id.tvItemShopNoticeContent))
        assertEquals("09:00-21:00", list.text(3, R.id.tvItemShopBusinessTime))
        val coupons = list.row(4)
        // A TYPE_GET coupon in the first card shows the get label split over two lines.
        assertEquals("领\n取", coupons.findViewById<View>(R.id.includeMultiItemShopCouponOne)
            .findViewById<TextView>(R.id.tvItemShopCouponRightTitle).text.toString())
        assertEquals("满100可用", coupons.findViewById<View>(R.id.includeMultiItemShopCouponTwo)
            .findViewById<TextView>(R.id.tvItemShopCouponLeftSubtitle).text.toString())
        // With only two coupons in the bean, the third card is not VISIBLE.
        assertFalse(list.shown(4, R.id.includeMultiItemShopCouponThree))
        assertEquals("店铺精选", list.text(5, R.id.tvItemShopRecommendTitleName))
        assertEquals("电动专区", list.text(6, R.id.tvItemShopRecommendFourTitle))
        assertEquals("敬请期待", list.text(6, R.id.tvItemShopRecommendFourOne))
        // moneyTwo "12.5" is shown with the yen sign and padded to two decimals.
        assertEquals("¥12.50", list.text(6, R.id.tvItemShopRecommendFourTwo))
        assertEquals("好物捡漏", list.text(7, R.id.tvItemShopRecommendThreeSubtitle))
        assertEquals("矿泉水", list.text(8, R.id.tvItemGoodsListTitle))
        assertEquals("550ml*24", list.text(8, R.id.tvItemGoodsListSpec))
        // discountPrice "29.9" is shown as "¥29.90", which means the discount price is used and
        // not salesPrice "36".
        assertEquals("¥29.90", list.text(8, R.id.tvItemGoodsListPrice))
        // addNum 3 is shown as the count already in the cart.
        assertEquals("3", list.text(8, R.id.tvItemGoodsListCartNum))
    }

    @Test
    fun theStoreCategoryPageShowsACollapsedTreeAndItsGoods() {
        // Twelve children, more than the collapsed tree lists.
        val children = (1..12).map { CategoryTreeBean.CategoryBean.Children(storeCateName = "小类$it") }
        val tree = CategoryTreeBean.CategoryBean(children = children, isVirtual = "0", storeCateName = "饮料")
        val goods = ShopGoodsBean(goodsName = "可乐", model = "330ml", unitName = "罐", salesPrice = "3")
        val list = show(StoreMainCateNewRightAdapter(), listOf(tree, goods))

        assertEquals("饮料", list.text(0, R.id.tvItemCateTypeTitleSubTitle))
        assertEquals("展开", list.text(0, R.id.tvItemCateTypeTitleOpen))
        // The collapsed tree lists only 9 of its 12 children, and its open control shows the
        // expand label.
        assertEquals(9, list.row(0).findViewById<RecyclerView>(R.id.rvCateGory).adapter!!.itemCount)
        assertEquals("可乐", list.text(1, R.id.tvGoodsTitle))
        // unitName "罐" is shown with a leading slash as the price unit.
        assertEquals("/罐", list.text(1, R.id.tvGoodsPriceSpec))
    }

    @Test
    fun theRecommendedGoodsListShowsOnSaleSoldOutAndMoreRows() {
        fun detail(name: String, code: String) = GoodsDetail().apply {
            goodsDetail.goodsName = name; skuCode = code; isFirst = "2"; isSelected = "1"
        }
        val normal = RecommendGoodsNormal().apply { goodsDetail = detail("保温杯", "SKU-1") }
        val soldOut = RecommendGoodsSellOut().apply { goodsDetail = detail("旧款水杯", "SKU-2") }
        // isMore = true gives the collapse label at tvType, as checked below.
        val more = ShoppingCartMoreBean().apply { isMore = true }
        // Positions: 0 on-sale goods, 1 no-buy header, 2 sold-out goods, 3 more row.
        val list = show(MultipleLayoutRecommendAdapter(), listOf(normal, RecommendNoBuyHeader(), soldOut, more))

        assertEquals("保温杯", list.text(0, R.id.tvCartGoodsTitle))
        assertEquals("SKU-1", list.text(0, R.id.tvSkuCode))
        // The no-buy header here is a default bean, and its clear action is not VISIBLE.
        assertFalse(list.shown(1, R.id.tvCartGoodsClear))
        assertEquals("旧款水杯", list.text(2, R.id.tvCartGoodsTitle))
        assertEquals("收起", list.text(3, R.id.tvType))
    }

    @Test
    fun theHomeShelfShowsSpacersAndTheOneBigTwoSmallBlock() {
        // Only the upper block of this bean gets titles and goods prices; the lower one gets only
        // isCommon.
        val ch6 = MuCHsix().apply {
            model.ch6UR.title = "今日特价"; model.ch6UR.titleColor = "#212121"
            model.ch6UR.subTitle = "低至5折"; model.ch6UR.subTitleColor = "#F40F0F"
            model.ch6UR.goodsList = listOf(AppHomeTabBean.Module.GoodsList(discountPrice = "9.9"), AppHomeTabBean.Module.GoodsList(discountPrice = "19.9"))
            model.ch6LR.isCommon = "1"
        }
        val list = show(MultipleLayoutAdapter(), listOf(Line8Bean(), ch6, Line10Bean()))

        assertEquals("今日特价", list.text(1, R.id.tvTopTitle))
        // Shelf prices keep the given digits after the yen sign, so "9.9" stays "¥9.9" and is not
        // padded.
        assertEquals("¥9.9", list.text(1, R.id.tvTopLeftMoney))
        assertEquals("¥19.9", list.text(1, R.id.tvTopRightMoney))
        assertEquals("低至5折", list.text(1, R.id.tvSubTitle))
        // The bottom title is hidden when its block has isCommon "1" and no title.
        assertFalse(list.shown(1, R.id.tvBottomTitle))
        // Both spacer rows take some height, and the Line10 spacer is taller than the Line8 one.
        assertTrue(list.row(0).height > 0 && list.row(2).height > list.row(0).height)
    }
}
