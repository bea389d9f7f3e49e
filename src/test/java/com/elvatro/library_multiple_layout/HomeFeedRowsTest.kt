/*
 * Tests the home feed's row adapters by binding sample beans and reading the resulting views. Each
 * test fills a MultipleLayoutAdapter, MultipleLayoutKongAdapter or
 * MultipleBrandEquityProviderAdapter, then lays it out with show on a list tall enough that every
 * row gets a holder. It then reads texts, visibility, colours or geometry by view id. Several
 * tests bind the holder at position 0 again with position 1's data, as scrolling would, and check
 * that nothing from the first binding is left. Others tap slots with missing data and expect
 * either a "敬请期待" toast or no crash.
 */
package com.elvatro.library_multiple_layout

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.library_multiple_layout.adapter.brand.MultipleBrandEquityProviderAdapter
import com.elvatro.library_multiple_layout.adapter.main.MultipleLayoutAdapter
import com.elvatro.library_multiple_layout.adapter.main.MultipleLayoutKongAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.brand.BrandCouponTitleBean
import com.elvatro.library_multiple_layout.bean.brand.BrandRebateBean
import com.elvatro.library_multiple_layout.bean.main.AppHomeCHCB
import com.elvatro.library_multiple_layout.bean.main.AppHomeCHR1
import com.elvatro.library_multiple_layout.bean.main.AppHomeCRPC1
import com.elvatro.library_multiple_layout.bean.main.AppHomeCSI1
import com.elvatro.library_multiple_layout.bean.main.AppHomeCSR1Bean
import com.elvatro.library_multiple_layout.bean.main.AppHomeGoods
import com.elvatro.library_multiple_layout.bean.main.AppHomeTabBean
import com.elvatro.library_multiple_layout.bean.main.CommodityBean
import com.elvatro.library_multiple_layout.bean.main.KongAreaBean
import com.elvatro.library_multiple_layout.bean.main.MuCHThreeBean
import com.elvatro.library_multiple_layout.bean.main.MuPOne
import com.elvatro.library_multiple_layout.bean.main.MuPThreeBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric runs these on the JVM with a real view hierarchy, so layouts inflate, measure and
 * dispatch clicks.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFeedRowsTest {

    /**
     * A new, fully set-up activity per test, whose content view hosts the list.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** Lays the adapter out on a list tall enough for every row, as the home screen's list does. */
    private fun show(adapter: RecyclerView.Adapter<*>): RecyclerView {
        // show attaches the list at 1080 × 60000 and measures it with exact specs. A layout pass
        // is needed before findViewHolderForAdapterPosition returns holders, and the great height
        // keeps every row bound at once.
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.findViewById<FrameLayout>(android.R.id.content).addView(list, ViewGroup.LayoutParams(1080, 60000))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 60000)
        return list
    }

    /**
     * Fails with a NullPointerException if the position has no laid-out holder.
     */
    private fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /**
     * The skuId comes from the name: goods("锤子", "9.90") gets skuId "sku-锤子". Every such goods has
     * originPrice "20.00".
     */
    private fun goods(name: String, price: String) =
        AppHomeTabBean.Module.GoodsInfo(goodsName = name, discountPrice = price, originPrice = "20.00", skuId = "sku-$name")

    @Test
    fun theHomeFeedShowsEachUnitWithItsOwnLayout() {
        // Two goods. The test expects "199.00" shown as "¥199" and "12.50" kept as "¥12.50", with
        // the unit shown as "/把".
        val crpc = AppHomeCRPC1().apply {
            unitData = AppHomeGoods.UnitData(code = "CRPC1", title = "每周推荐", subTitle = "好物精选",
                goodsInfo = listOf(AppHomeGoods.UnitData.GoodsInfo(skuId = "1", goodsName = "电钻", unitName = "台", discountPrice = "199.00"),
                    AppHomeGoods.UnitData.GoodsInfo(skuId = "2", goodsName = "扳手", unitName = "把", discountPrice = "12.50")))
        }
        val chcb = AppHomeCHCB().apply {
            unitData = AppHomeGoods.UnitData(code = "CHCB", brandInfoList = mutableListOf(
                AppHomeGoods.UnitData.BrandInfoList(brandCode = "b1", brandName = "甲"), AppHomeGoods.UnitData.BrandInfoList(brandCode = "b2", brandName = "乙")))
        }
        val pOne = MuPOne().apply { code = "hot"; title = "热销爆品"; goodsInfo.addAll(listOf(goods("锤子", "9.90"), goods("卷尺", "5.00"), goods("胶带", "3.00"))) }
        val pThree = MuPThreeBean().apply {
            code = "brands"; brandInfo.addAll(listOf(AppHomeTabBean.Module.BrandInfo(id = "1", name = "甲"), AppHomeTabBean.Module.BrandInfo(id = "2", name = "乙"),
                AppHomeTabBean.Module.BrandInfo(id = "3", name = "丙"), AppHomeTabBean.Module.BrandInfo(id = "4", name = "丁")))
        }
        val commodity = CommodityBean().apply { unitData = AppHomeGoods.UnitData(skuId = "7", goodsName = "冲击钻", model = "X-500", discountPrice = "299.00") }
        val chThree = MuCHThreeBean().apply {
            title = "新品"; subTitle = "抢先看"
            goodsInfo.addAll(listOf(MuCHThreeBean.GoodsInfo().apply { discountPrice = "8.80"; originPrice = "10.00" }))
        }
        val csi = AppHomeCSI1().apply { unitData = AppHomeGoods.UnitData(storeName = "五金旗舰店") }
        val csr = AppHomeCSR1Bean().apply {
            unitData = AppHomeGoods.UnitData(storeInfoList = listOf(AppHomeGoods.UnitData.StoreInfo(storeName = "一号店"), AppHomeGoods.UnitData.StoreInfo(storeName = "二号店")))
        }
        val chr = AppHomeCHR1().apply {
            unitData = AppHomeGoods.UnitData(goodsList = listOf(AppHomeGoods.UnitData.Goods(goodsName = "工装裤", saleQuantity = "10")))
        }
        // The beans take positions 0 to 8 in this order, which the row lookups below rely on.
        val adapter = MultipleLayoutAdapter()
        adapter.setList(listOf<BaseMultipleLayoutBean>(crpc, chcb, pOne, pThree, commodity, chThree, csi, csr, chr))
        val list = show(adapter)

        row(list, 0).let {
            assertEquals("每周推荐", text(it, R.id.tvCRPMainTitle))
            assertEquals("电钻", text(it, R.id.tvGoodsOne))
            assertEquals("¥199", text(it, R.id.tvGoodsPriceOne))
            assertEquals("¥12.50", text(it, R.id.tvGoodsPriceTwo))
            assertEquals("/把", text(it, R.id.tvGoodsSpecTwo))
        }
        // Two brand entries give the inner brand list two items.
        assertEquals(2, row(list, 1).findViewById<RecyclerView>(R.id.rvBrand).adapter!!.itemCount)
        val goodsGrid = row(list, 2).findViewById<RecyclerView>(R.id.rvGoods)
        // The nested goods list was laid out with its parent, so its first three holders exist.
        assertEquals(listOf("锤子", "卷尺", "胶带"), (0 until 3).map { text(goodsGrid.findViewHolderForAdapterPosition(it)!!.itemView, R.id.tvItemGoodsListTitle) })
        assertEquals(4, row(list, 3).findViewById<RecyclerView>(R.id.rvImage).adapter!!.itemCount)
        // The title is checked with contains, so more text may surround the goods name.
        assertTrue(text(row(list, 4), R.id.tvItemGoodsListTitle).contains("冲击钻"))
        assertEquals("X-500", text(row(list, 4), R.id.tvItemGoodsListSpec))
        // The goods card reads its name, its spec, then its price with the unit right after it on the price's line.
        val (name, spec, price, unit) = listOf(R.id.tvItemGoodsListTitle, R.id.tvItemGoodsListSpec, R.id.tvItemGoodsListPrice, R.id.tvItemGoodsListPriceUnit).map { row(list, 4).findViewById<View>(it) }
        // The name ends above the spec, and the spec ends above the price. The unit starts right
        // of the price and overlaps its vertical span.
        assertTrue(name.bottom <= spec.top && spec.bottom <= price.top && unit.left >= price.right && unit.top < price.bottom && unit.bottom > price.top)
        row(list, 5).let {
            assertEquals("新品", text(it, R.id.tvCh3Title))
            assertEquals("¥8.80", text(it, R.id.tvCh3Price))
        }
        assertEquals("五金旗舰店", text(row(list, 6), R.id.tvPlantName))
        assertEquals("二号店", text(row(list, 7), R.id.tvRankTwoShopTitle))
        assertEquals("工装裤", text(row(list, 8), R.id.tvRankOneTitle))
    }

    @Test
    fun aReusedKongRowWithoutItsOwnColourShowsTheLayoutsTitleColour() {
        // Only the first entry has a colour. The second one relies on whatever colour its binding
        // sets.
        val items = mutableListOf(
            KongAreaBean.KongAreaBeanList().apply { areaName = "秒杀"; color = "#FF0000"; target = "/main/seckill" },
            KongAreaBean.KongAreaBeanList().apply { areaName = "新品"; target = "/main/new" })
        val adapter = MultipleLayoutKongAdapter(items)
        val list = show(adapter)
        // The colour a fresh binding of the uncoloured entry gives, used as the baseline.
        val plain = row(list, 1).findViewById<TextView>(R.id.ivKongTitle).currentTextColor

        // The red row's holder is bound again to the row without a colour, as scrolling does.
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(list.findViewHolderForAdapterPosition(0)!!, 1)
        // Position 0's holder now shows the second entry's data.
        val title = row(list, 0).findViewById<TextView>(R.id.ivKongTitle)
        assertEquals("新品", title.text.toString())
        // The red from the earlier binding must not remain.
        assertEquals(plain, title.currentTextColor)
    }

    @Test
    fun theBrandEquityListShowsTheRebateAndTheCouponTitle() {
        // The rebate has two tiers and two buttons. accruedType "4" is copied as it stands into
        // both rebate tests.
        val rebate = BrandRebateBean().apply {
            showName = "季度返利"; rebateTime = "2026-12-31"; accruedType = "4"; content = "再买 100 元得返利"; userAccumAmount = "150"
            rebateConditionVOList = listOf(BrandRebateBean.RebateConditionVOList(targetValue = 100.0, targetValueRemark = "满100"),
                BrandRebateBean.RebateConditionVOList(targetValue = 300.0, targetValueRemark = "满300"))
            buttonList = listOf(BrandRebateBean.ButtonList(buttonName = "去采购", isHighlight = true), BrandRebateBean.ButtonList(buttonName = "规则"))
        }
        val adapter = MultipleBrandEquityProviderAdapter()
        adapter.setList(listOf<BaseMultipleLayoutBean>(rebate, BrandCouponTitleBean(isMore = true), BrandCouponTitleBean(isMore = false)))
        val list = show(adapter)

        row(list, 0).let {
            assertEquals("季度返利", text(it, R.id.tvTitle))
            assertEquals("2026-12-31", text(it, R.id.tvTime))
            assertEquals("再买 100 元得返利", text(it, R.id.tvProTitle))
            val buttons = it.findViewById<LinearLayout>(R.id.llSub)
            // The buttons are read as children of llSub, in order.
            assertEquals(listOf("去采购", "规则"), (0 until buttons.childCount).map { i -> text(buttons.getChildAt(i), R.id.tvSub) })
        }
        // isMore true shows the "more" link; the false row below hides it.
        assertEquals(View.VISIBLE, row(list, 1).findViewById<View>(R.id.tvGetMore).visibility)
        assertEquals(View.GONE, row(list, 2).findViewById<View>(R.id.tvGetMore).visibility)
    }

    @Test
    fun aRebateRowReusedForARebateWithSixTiersWidensItsProgressBarToSixSegments() {
        // Each argument becomes one tier, with the remark "满" plus its whole value, e.g. 300.0 →
        // "满300".
        fun rebate(vararg targets: Double) = BrandRebateBean().apply {
            accruedType = "4"; content = "再买 100 元得返利"; userAccumAmount = "150"
            rebateConditionVOList = targets.map { BrandRebateBean.RebateConditionVOList(targetValue = it, targetValueRemark = "满${it.toInt()}") }
        }
        val adapter = MultipleBrandEquityProviderAdapter()
        adapter.setList(listOf<BaseMultipleLayoutBean>(rebate(100.0, 300.0), rebate(100.0, 200.0, 300.0, 400.0, 500.0, 600.0)))
        val list = show(adapter)

        // The two-tier row's holder is bound again to the six-tier rebate, as scrolling does, and the list is laid out again.
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(list.findViewHolderForAdapterPosition(0)!!, 1)
        // The list is measured and laid out again so the rebound bar's new size takes effect.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 60000)
        val bar = row(list, 0).findViewById<com.elvatro.common.widget.ProgressSegmentBar>(R.id.progressSegmentBar)
        // For six tiers the bar's width must be six segment widths, truncated to Int; a segment
        // width of 100.5 would need 603.
        assertEquals((6 * bar.getSegmentWidth()).toInt(), bar.width)
    }

    @Test
    fun aRebateWhoseFirstTierStartsAtZeroDrawsItsProgressBarBeforeAnythingIsBought() {
        // The first tier's target is 0 and nothing has been bought. The test passes if drawing
        // throws nothing, since it has no assertion.
        val rebate = BrandRebateBean().apply {
            accruedType = "4"; content = "再买 100 元得返利"; userAccumAmount = "0"
            rebateConditionVOList = listOf(0.0, 100.0, 200.0).map { BrandRebateBean.RebateConditionVOList(targetValue = it, targetValueRemark = "满${it.toInt()}") }
        }
        val adapter = MultipleBrandEquityProviderAdapter()
        adapter.setList(listOf<BaseMultipleLayoutBean>(rebate))
        val list = show(adapter)

        val bar = row(list, 0).findViewById<com.elvatro.common.widget.ProgressSegmentBar>(R.id.progressSegmentBar)
        bar.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(bar.width, bar.height, android.graphics.Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun tappingAnEmptyGoodsSlotOfTheThreeGoodsCardOpensTheCardWithoutACrash() {
        // Only the first goods slot has data, so the second slot has nothing to open.
        val card = MuCHThreeBean().apply { title = "新品"; goodsInfo.add(MuCHThreeBean.GoodsInfo().apply { skuId = "1"; discountPrice = "8.80" }) }
        val adapter = MultipleLayoutAdapter()
        adapter.setList(listOf<BaseMultipleLayoutBean>(card))
        val list = show(adapter)

        row(list, 0).findViewById<View>(R.id.ivCh3Goods2).performClick()
        // Reads the last toast's text through a helper from com.elvatro.user.
        assertEquals("敬请期待", com.elvatro.user.toastText(activity))
    }

    @Test
    fun tappingTheRightBlockOfATwoBlockRankingWithOneEntryDoesNotCrash() {
        // The number says two blocks while the list has one entry. After the tap, the row must
        // still show that entry.
        val ranking = com.elvatro.library_multiple_layout.bean.main.MuROneBean().apply {
            number = "2"; list.add(com.elvatro.library_multiple_layout.bean.main.MuROneBean.ListInfo().apply { title = "热卖榜" })
        }
        val adapter = MultipleLayoutAdapter()
        adapter.setList(listOf<BaseMultipleLayoutBean>(ranking))
        val list = show(adapter)

        row(list, 0).findViewById<View>(R.id.ivRankingRightTwo).performClick()
        assertEquals("热卖榜", text(row(list, 0), R.id.tvRankingLeftOneTitle))
    }

    @Test
    fun tappingTheFirstGoodsOfAnActivityColumnWithoutGoodsOpensTheColumnWithoutACrash() {
        // The card has titles for both columns but no goods in either.
        val activityCard = com.elvatro.library_multiple_layout.bean.main.DynamicBean().apply { left.title = "限时活动"; right.title = "品牌日" }
        val adapter = MultipleLayoutAdapter()
        adapter.setList(listOf<BaseMultipleLayoutBean>(activityCard))
        val list = show(adapter)

        row(list, 0).findViewById<View>(R.id.includeLeftLeft).performClick()
        assertEquals("敬请期待", com.elvatro.user.toastText(activity))
    }

    @Test
    fun tappingTheSecondSlotOfAWeeklyPickWithOneGoodsDoesNotCrash() {
        val crpc = AppHomeCRPC1().apply {
            unitData = AppHomeGoods.UnitData(code = "CRPC1", title = "每周推荐",
                goodsInfo = listOf(AppHomeGoods.UnitData.GoodsInfo(skuId = "1", goodsName = "电钻", unitName = "台", discountPrice = "199.00")))
        }
        val adapter = MultipleLayoutAdapter()
        adapter.setList(listOf<BaseMultipleLayoutBean>(crpc))
        val list = show(adapter)

        // Waits 510 ms of real time before the tap.
        Thread.sleep(510)
        // clGoodsTwo is the second goods slot, and the card has only one goods.
        row(list, 0).findViewById<View>(R.id.clGoodsTwo).performClick()
        assertEquals("电钻", text(row(list, 0), R.id.tvGoodsOne))
    }

    @Test
    fun aBrandCardReusedForACardWithoutCountdownIsNotMarkedEndedByTheOldTimer() {
        // Only the first card shows a countdown, set to "5". The second card has none.
        val timed = com.elvatro.library_multiple_layout.bean.main.MuCHOneBean().apply { title = "品牌秒杀"; showCountdown = "1"; countdown = "5" }
        val plain = com.elvatro.library_multiple_layout.bean.main.MuCHOneBean().apply { title = "品牌馆"; subTitle = "大牌直降" }
        val adapter = MultipleLayoutAdapter()
        adapter.setList(listOf<BaseMultipleLayoutBean>(timed, plain))
        val list = show(adapter)

        // The counting card's holder is bound again to the plain card, as scrolling does, and the old countdown's time passes.
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(list.findViewHolderForAdapterPosition(0)!!, 1)
        // Runs the main looper ten seconds ahead, past the five-second countdown, so any timer
        // left from the first binding would fire.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10))
        assertEquals("大牌直降", text(row(list, 0), R.id.tvBrandSub))
        assertEquals(View.GONE, row(list, 0).findViewById<View>(R.id.tvRobTag).visibility)
    }

    @Test
    fun aRankedGoodsCardReusedForACardWithOneGoodsShowsNoOldGoodsInTheOtherSlots() {
        // Each name becomes one goods with a sale quantity of "10".
        fun ranked(vararg names: String) = AppHomeCHR1().apply {
            unitData = AppHomeGoods.UnitData(goodsList = names.map { AppHomeGoods.UnitData.Goods(goodsName = it, saleQuantity = "10") })
        }
        val adapter = MultipleLayoutAdapter()
        adapter.setList(listOf<BaseMultipleLayoutBean>(ranked("工装裤", "安全帽", "手套"), ranked("雨靴")))
        val list = show(adapter)

        // The three-goods card's holder is bound again to the one-goods card, as scrolling does.
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(list.findViewHolderForAdapterPosition(0)!!, 1)
        // After rebinding to the one-goods card, the second and third slots' titles and numbers
        // must all be empty.
        assertEquals(listOf("雨靴", "", "", "", ""), listOf(R.id.tvRankOneTitle, R.id.tvRankTwoTitle, R.id.tvRankTwoNumber, R.id.tvRankThreeTitle, R.id.tvRankThreeNumber)
            .map { text(row(list, 0), it) })
    }

    @Test
    fun aThreeBlockRankingReusedForARankingWithTwoEntriesShowsNoOldTitleInTheThirdBlock() {
        // number stays "3" while the list may hold fewer titles.
        fun ranking(vararg titles: String) = com.elvatro.library_multiple_layout.bean.main.MuROneBean().apply {
            number = "3"; list.addAll(titles.map { com.elvatro.library_multiple_layout.bean.main.MuROneBean.ListInfo().apply { title = it } })
        }
        val adapter = MultipleLayoutAdapter()
        adapter.setList(listOf<BaseMultipleLayoutBean>(ranking("热卖榜", "新品榜", "好评榜"), ranking("销量榜", "人气榜")))
        val list = show(adapter)

        // The three-entry ranking's holder is bound again to the two-entry ranking, as scrolling does.
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(list.findViewHolderForAdapterPosition(0)!!, 1)
        // The third block must be empty after rebinding to two entries.
        assertEquals(listOf("销量榜", "人气榜", ""), listOf(R.id.tvRankingThreeOneTitle, R.id.tvRankingThreeTwoTitle, R.id.tvRankingThreeThreeTitle)
            .map { text(row(list, 0), it) })
    }

    @Test
    fun aTimeCardReusedForACardWithOnlyItsBackgroundLeavesItsAdSlotsWithoutATap() {
        // Each title becomes one image entry. The first entry is the card's background, and any
        // further entries fill the ad slots.
        fun card(vararg titles: String) = com.elvatro.library_multiple_layout.bean.main.MuTSixteenBean().apply {
            imagelist.addAll(titles.map { com.elvatro.library_multiple_layout.bean.main.MuTSixteenBean.ImageList().apply { title = it } })
        }
        val adapter = MultipleLayoutAdapter()
        adapter.setList(listOf<BaseMultipleLayoutBean>(card("背景", "锤子", "卷尺"), card("背景")))
        val list = show(adapter)

        // The card with two ads is bound again to the card with its background alone, as scrolling does.
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(list.findViewHolderForAdapterPosition(0)!!, 1)
        // View.performClick returns false when no click listener is set, so both false means
        // neither ad slot keeps a tap from the earlier binding.
        assertEquals(listOf(false, false), listOf(R.id.ivAd1Tsix, R.id.ivAd2Tsix).map { row(list, 0).findViewById<View>(it).performClick() })
    }

    @Test
    fun aRecommendKongAreaShowsItsColourWithAnAlphaPart() {
        // isRecommend "1" selects the recommend style. The colour string carries an alpha byte,
        // 0x80, ahead of its RGB part.
        val kong = KongAreaBean().apply {
            isRecommend = "1"; vajradayaColor = "#80FF0000"
            kongAreaBeanList.addAll(listOf(KongAreaBean.KongAreaBeanList().apply { areaName = "秒杀" }, KongAreaBean.KongAreaBeanList().apply { areaName = "新品" }))
        }
        val adapter = MultipleLayoutAdapter()
        adapter.setList(listOf<BaseMultipleLayoutBean>(kong))
        val list = show(adapter)

        val background = row(list, 0).findViewById<View>(R.id.clKong).background as android.graphics.drawable.GradientDrawable
        // 0x80FF0000 is a Long literal, and toInt turns it into the signed ARGB int with alpha
        // 0x80 that the background's default colour should equal.
        assertEquals(0x80FF0000.toInt(), background.color!!.defaultColor)
    }
}
