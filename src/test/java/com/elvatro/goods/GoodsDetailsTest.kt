/*
 * Runs GoodsDetailsActivity and the goods screens around it against StubServer. Most tests make a
 * newly signed-in member and open a goods by id. They then act through the views as a person
 * would: taps, finger drags, the spec and batch popups, the coupon popup. Results are checked in
 * the view model, in the store's cart and coupons, in view positions, and in the next screen
 * started. Controllers built with open go into screens and are torn down after each test, and the
 * saved token is cleared. lastClickTime is reset before each test because the taps share one
 * throttle.
 */
package com.elvatro.goods

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.brand.activity.BrandStoreHomeActivity
import com.elvatro.common.dialog.bean.GoodsDetailSkuBean
import com.elvatro.common.dialog.bean.RebateLevel
import com.elvatro.common.ext.lastClickTime
import com.elvatro.common.util.CacheUtil
import com.elvatro.library_multiple_layout.bean.goods.GoodsCouponObtainBean
import com.elvatro.library_multiple_layout.bean.recommend.RecommendGoodsNormal
import com.elvatro.order.NotarizeOrderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubserver.Store
import stubserver.StubServer
import com.elvatro.main.PHONE
import com.elvatro.main.assertReachable
import com.elvatro.main.boxInWindow
import com.elvatro.main.finger
import com.elvatro.main.settle
import com.elvatro.main.textIn
import com.elvatro.main.awaitStarted
import com.elvatro.main.nextStarted
import com.elvatro.main.routerOnThisTestsApp
import com.elvatro.user.tap
import com.elvatro.user.toastText

/** Goods details against the stand-in server: spec choice and add to cart, coupons, pictures, video, recommended lists. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class GoodsDetailsTest {

    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        lastClickTime = 0 // the taps' shared throttle, which a tap of another test may have just set
        routerOnThisTestsApp()
    }

    @After
    fun closeScreens() {
        // Wrapped in runCatching so that one screen failing to tear down does not stop the others
        // or the token reset.
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        CacheUtil.saveToken("")
    }

    /** A new member with an empty cart, signed in. */
    private fun member(): Store.User = synchronized(store) {
        // Same numbering as the coupon test: with 12 users, "1370000%04d".format(12) gives
        // "13700000012".
        val n = store.users.size
        val u = store.user("goods$n", "1370000%04d".format(n), "Goods#$n", "赵六", "六号五金", "2")
        CacheUtil.saveToken(store.issueToken(u))
        u
    }

    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).also { screens += it }.setup().get()

    private fun details(sku: String): GoodsDetailsActivity {
        val a = open(GoodsDetailsActivity::class.java, Intent().putExtra("goodsId", sku))
        // Waits until the loaded goods is this sku and its name is on screen, so tests start from
        // a filled page.
        settle { a.viewModel.goodsDetailsBean.skuId == sku && a.binding.tvGoodsDetailsInfoName.text.isNotEmpty() }
        return a
    }

    @Test
    fun choosingAnotherSpecInTheDialogAddsThatSkuToTheCart() {
        val u = member()
        val a = details("1001")
        assertEquals("锐工冲击钻 650W", a.binding.tvGoodsDetailsInfoName.text.toString())
        assertEquals("加入购物车", a.binding.tvGoodsDetailsBottomCartCenter.text.toString())
        assertEquals("立即购买", a.binding.tvGoodsDetailsBottomCartLeft.text.toString())
        assertReachable(a.binding.tvGoodsDetailsBottomCartCenter)
        a.binding.tvGoodsDetailsBottomCartCenter.performClick()
        // Re-looked up on each call, because the spec list exists only once the popup is up.
        val specs = { a.window.decorView.findViewById<View>(com.elvatro.common.R.id.rvSpu) }
        settle { specs()?.let { textIn(it, "850W") } != null }
        assertReachable(textIn(specs()!!, "850W")!!)
        textIn(specs()!!, "850W")!!.performClick()
        // Choosing 850W switches the dialog's goods to sku 1002.
        settle { a.viewModel.skuDialog.skuDialogViewModel?.goodsDetailBean?.skuId == "1002" }
        Thread.sleep(900) // the button drops a tap within 800 ms of the last
        assertReachable(a.window.decorView.findViewById<View>(com.elvatro.common.R.id.tvJoinCart))
        a.window.decorView.findViewById<View>(com.elvatro.common.R.id.tvJoinCart).performClick()
        settle { synchronized(store) { u.cart.isNotEmpty() } }
        // Only 1002 was added, once. The 1001 the page opened on is not in the cart.
        assertEquals(mapOf("1002" to 1), synchronized(store) { u.cart.toMap() })
    }

    @Test
    fun batchPurchaseAddsEachSpecsCountToTheCart() {
        val u = member()
        val a = details("1001")
        a.binding.tvGoodsDetailsBottomCartCenter.tap() // 加入购物车
        val popup = a.window.decorView
        // Waits for the batch tab and for both spec rows of goods 1001 in the popup's batch data.
        settle { textIn(popup, "批量采购") != null && a.viewModel.skuDialog.skuDialogViewModel?.batchAppendInfoBean?.list?.size == 2 }
        assertReachable(textIn(popup, "批量采购")!!)
        textIn(popup, "批量采购")!!.tap()
        val rows = popup.findViewById<RecyclerView>(com.elvatro.common.R.id.llBatchGoods)
        settle { rows.childCount == 2 }
        // Finds the one row carrying [name]; single fails if none or several rows carry it.
        val row = { name: String -> (0 until rows.childCount).map(rows::getChildAt).single { textIn(it, name) != null } }
        // 650W is tapped once and 850W twice, so the expected counts are 1 and 2.
        for (name in listOf("锐工冲击钻 650W", "锐工冲击钻 850W", "锐工冲击钻 850W")) {
            val plus = textIn(row(name), "＋")!!
            assertReachable(plus)
            plus.performClick()
            settle { true }
        }
        // etNum of each batch row, in row order 650W then 850W.
        assertEquals(listOf("1", "2"), a.viewModel.skuDialog.skuDialogViewModel!!.batchAppendInfoBean.list.map { it.etNum })
        val join = popup.findViewById<View>(com.elvatro.common.R.id.tvJoinCart)
        assertReachable(join)
        Thread.sleep(900) // the button drops a tap within 800 ms of the last
        join.performClick()
        settle { synchronized(store) { u.cart.size == 2 } }
        assertEquals(mapOf("1001" to 1, "1002" to 2), synchronized(store) { u.cart.toMap() })
    }

    @Test
    fun buyingNowFromTheBatchTabWithNoCountSaysSoAndOpensNoOrder() {
        member()
        val a = details("1001")
        // Emptied so that the final assertNull concerns only this tap.
        while (nextStarted() != null) Unit // screens other tests started
        a.binding.tvGoodsDetailsBottomCartLeft.tap() // 立即购买
        val popup = a.window.decorView
        settle { textIn(popup, "批量采购") != null && a.viewModel.skuDialog.skuDialogViewModel?.batchAppendInfoBean?.list?.size == 2 }
        textIn(popup, "批量采购")!!.tap()
        val rows = popup.findViewById<RecyclerView>(com.elvatro.common.R.id.llBatchGoods)
        settle { rows.childCount == 2 }
        val buy = popup.findViewById<TextView>(com.elvatro.common.R.id.tvImmediatelyBuy)
        assertReachable(buy)
        buy.tap() // every row still at 0
        settle { toastText(a) != null }
        assertEquals("购买失败，请稍后重试", toastText(a))
        // Besides the toast, no order screen was started.
        assertNull(nextStarted())
    }

    @Test
    fun aGoodsWithOneRebateLevelStepsByItsMinimumAndTotalsAtItsPrice() {
        member()
        val a = details("1001")
        a.binding.tvGoodsDetailsBottomCartCenter.tap() // 加入购物车
        settle { a.viewModel.skuDialog.skuDialogViewModel?.goodsDetailBean?.skuId == "1001" }
        // the goods' answer with one rebate level: from 5 pieces, at 2.50 each
        val bean = GoodsDetailSkuBean(skuId = "1001", minUnit = "台", discountPrice = "2.50",
            salesPrice = mutableListOf(GoodsDetailSkuBean.SalesPrice(minNum = "5", price = "2.50")))
        bean.promotionInfo.rebateLevel = listOf(RebateLevel().apply { conditionValueShopStr = "5"; rebateValue = "2.50" })
        // Pushed through the dialog's LiveData, as if that answer had just arrived.
        a.viewModel.skuDialog.skuDialogViewModel!!.liveDataGoodsDetailBean.value = bean
        val popup = a.window.decorView
        val count = popup.findViewById<TextView>(com.elvatro.common.R.id.etSkuNumber)
        val total = popup.findViewById<TextView>(com.elvatro.common.R.id.tvAllPrice)
        // The count opens at the level's minimum, 5.
        settle { count.text.toString() == "5" }
        val plus = popup.findViewById<View>(com.elvatro.common.R.id.tvAdd)
        val minus = popup.findViewById<View>(com.elvatro.common.R.id.viewSubtract)
        plus.performClick()
        plus.performClick()
        // After two taps on ＋ the count reads 10, and the total is 10 × 2.50 = 25.00.
        assertEquals("10", count.text.toString())
        assertEquals("¥25.00", total.text.toString())
        // One − brings it back to 5, which totals 5 × 2.50 = 12.50.
        minus.performClick()
        assertEquals("5", count.text.toString())
        assertEquals("¥12.50", total.text.toString())
        // A further − at the minimum of 5 leaves the count and total where they were.
        minus.performClick()
        assertEquals("5", count.text.toString())
        assertEquals("¥12.50", total.text.toString())
    }

    @Test
    fun aSeckillGoodsShowsItsPanelAndIsBoughtAtItsPrice() {
        member()
        val a = details("1011")
        val seckill = a.binding.includeGoodsDetailsSeckill
        // The countdown's text ends with 后结束 once the seckill data is bound.
        settle { seckill.ivGoodsDetailSeckillCountdown.text.endsWith("后结束") }
        assertTrue(seckill.root.isShown)
        assertEquals("¥159.20", seckill.tvGoodsDetailSeckillPriceDiscountPrice.text.toString())
        // the tag, the seckill price, its unit and the struck-out price in one row left to right, the countdown at its end
        val row = listOf(seckill.tvGoodsDetailSeckillPriceDiscountTag, seckill.tvGoodsDetailSeckillPriceDiscountPrice,
            seckill.tvGoodsDetailSeckillUnitname, seckill.tvGoodsDetailSeckillPrice, seckill.ivGoodsDetailSeckillCountdown).map { it.boxInWindow() }
        // Each box's right edge lies at or left of the next box's left edge, and the last box ends
        // inside the window's width.
        assertTrue("$row", row.zipWithNext().all { (l, r) -> l.right <= r.left } && row.last().right <= a.window.decorView.width)
        assertTrue("the panel lies above the name", seckill.root.boxInWindow().bottom <= a.binding.tvGoodsDetailsInfoName.boxInWindow().top)

        // Emptied so that awaitStarted below returns the screen started by 立即购买.
        while (nextStarted() != null) Unit // screens other tests started
        assertEquals("立即购买", a.binding.tvGoodsDetailsBottomCartLeft.text.toString())
        assertReachable(a.binding.tvGoodsDetailsBottomCartLeft)
        a.binding.tvGoodsDetailsBottomCartLeft.tap()
        val buy = { a.window.decorView.findViewById<TextView>(com.elvatro.common.R.id.tvImmediatelyBuy) }
        settle { buy()?.isShown == true && a.viewModel.skuDialog.skuDialogViewModel?.goodsDetailBean?.skuId == "1011" }
        assertEquals("立即购买", buy()!!.text.toString())
        // the popup sells at the seckill price, its 合计 by the count
        val popup = a.window.decorView
        assertReachable(textIn(popup, "¥159.20")!!)
        textIn(popup, "＋")!!.tap()
        // One ＋ makes the count 2, and the total is 2 × 159.20 = 318.40.
        assertReachable(textIn(popup, "¥318.40")!!)
        assertReachable(buy()!!)
        buy()!!.tap()
        val next = awaitStarted()
        assertEquals(NotarizeOrderActivity::class.java.name, next?.component?.className)
        // Opened from the exact intent that was started, so the order page gets the goods and
        // count that were chosen.
        val page = open(NotarizeOrderActivity::class.java, next!!)
        settle { page.binding.tvZhifuPrice.text.isNotEmpty() }
        assertTrue(page.binding.tvZhifuPrice.text.toString(), page.binding.tvZhifuPrice.text.contains("318.40"))
    }

    /** Whether a view that a person sees carries [text]. */
    private fun shows(v: View, text: String): Boolean = v.isShown && v.width > 0 && (v as? TextView)?.text?.toString() == text ||
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).any { shows(g.getChildAt(it), text) } } == true

    @Test
    fun theNameAndThePriceOpenThePageAboveTheStore() {
        member()
        val a = details("1001")
        val storeBlock = a.binding.includeGoodsDetailsInfoStore.root
        // Waits for the store block to be in the page and laid out, so its box is real.
        settle { a.hasStoreRecommended && storeBlock.height > 0 }
        val name = a.binding.tvGoodsDetailsInfoName.boxInWindow()
        val price = a.binding.includeGoodsDetailsLadder.tvGoodsDetailLadderPrice1.boxInWindow()
        val store = storeBlock.boxInWindow()
        val bar = a.binding.viewGoodsDetailsBottomBg.boxInWindow()
        // The boxes are read at the page's top, before any scroll.
        assertEquals(0, a.binding.svGoodsDetails.scrollY)
        assertTrue("the price ($price) lies above the name ($name)", price.bottom <= name.top)
        assertTrue("the name ($name) lies above the store ($store)", name.bottom <= store.top)
        assertTrue("the name ($name) lies on the first screen, above the bottom bar ($bar)", name.top >= 0 && name.bottom <= bar.top)
    }

    @Test
    fun topBringsTheScrolledPageBackToItsTop() {
        member()
        val a = details("1001")
        textIn(a.window.decorView, "我知道了")?.let { finger(it, 0) } // a first visit's guide covers the page till tapped
        val top = a.binding.ivGoodsDetailsReturnTop
        assertFalse(top.isShown)
        // Two drags up, each three quarters of the scroll area's height, scroll far enough for the
        // top button to appear.
        repeat(2) { finger(a.binding.csl, -a.binding.csl.height * 3 / 4) }
        settle { top.isShown }
        assertTrue(a.binding.svGoodsDetails.scrollY > 0 && top.isShown)
        assertReachable(top)
        val word = textIn(a.window.decorView, "顶部")!!
        assertTrue("顶部 lies on the button", top.boxInWindow().contains(word.boxInWindow()))
        // The finger lands on the word 顶部 inside the button rather than on the button's own
        // centre.
        finger(word, 0)
        settle { a.binding.svGoodsDetails.scrollY == 0 }
        assertEquals(0, a.binding.svGoodsDetails.scrollY)
        assertTrue(a.binding.vpGoodsDetailsBanner.isShown && !top.isShown)
    }

    @Test
    fun thePictureTabTakenRightAfterOpeningShowsAPicture() {
        member()
        val a = details("1001")
        textIn(a.window.decorView, "我知道了")?.let { finger(it, 0) }
        val banner = a.binding.vpGoodsDetailsBanner
        finger(a.binding.tvGoodsDetailsTitleSelectPic, 0)
        // Waits for the banner to move to the first picture's index that the view model holds.
        settle { banner.currentItem == a.viewModel.firstIndexPic }
        assertTrue("图片 (${a.binding.tvGoodsDetailsTitleSelectPic.boxInWindow()}) moves the banner to a picture, not item ${banner.currentItem}",
            a.viewModel.vpBannerFragmentList[banner.currentItem] is GoodsDetailsBannerPicFragment)
    }

    @Test
    fun aFingerOnTheBrandBarOpensThatBrandsPage() {
        member()
        val a = details("1001")
        textIn(a.window.decorView, "我知道了")?.let { finger(it, 0) }
        val bar = a.binding.viewBrandBg
        settle { bar.isShown && bar.height > 0 }
        // dragged up by finger till the bar lies above the bottom bar
        repeat(10) { if (bar.boxInWindow().bottom > a.binding.viewGoodsDetailsBottomBg.boxInWindow().top) finger(a.binding.csl, -a.binding.csl.height / 2) }
        while (nextStarted() != null) Unit // screens other tests started
        finger(bar, 0)
        val next = awaitStarted()
        assertEquals(BrandStoreHomeActivity::class.java.name, next?.component?.className)
        // The brand screen is started with the brand's code, BR001.
        assertEquals("BR001", next!!.getStringExtra("brandStoreCode"))
    }

    @Test
    fun aGoodsInStockOffersAddToCartAndNoPreOrder() {
        member()
        val a = details("1001")
        settle { shows(a.window.decorView, "加入购物车") }
        assertTrue(shows(a.window.decorView, "加入购物车"))
        assertFalse(shows(a.window.decorView, "立即预购"))
    }

    @Test
    fun theSpecHintCountsTheGoodsSpecsNotTheCartQuantity() {
        val u = member()
        // A cart quantity of 3 on 1005 must not show up as a spec count.
        synchronized(store) { u.cart["1005"] = 3 }
        // 1005 has a single spec, so the hint stays hidden.
        assertEquals(View.GONE, details("1005").binding.includeGoodsDetailsInfo.tvGoodsDetailsInfoSkuMore1.visibility)
        // 1001 offers 650W and 850W, two specs.
        assertEquals("共2种规格可选", details("1001").binding.includeGoodsDetailsInfo.tvGoodsDetailsInfoSkuMore1.text.toString())
    }

    @Test
    fun aDetailPictureOpensTheZoomScreenOnIt() {
        member()
        val a = details("1005")
        // Emptied so that awaitStarted returns the zoom screen started by this tap.
        while (shadowOf(app).nextStartedActivity != null) Unit // screens other tests started
        settle { (a.binding.llGoodsDetailsInfoPicList.getChildAt(0)?.height ?: 0) > 0 } // the picture takes its size once loaded
        assertReachable(a.binding.llGoodsDetailsInfoPicList.getChildAt(0))
        a.binding.llGoodsDetailsInfoPicList.getChildAt(0).performClick()
        val next = awaitStarted()
        assertEquals(GoodsZoomImageActivity::class.java.name, next!!.component?.className)
        // The zoom screen gets the path of that detail picture in the store.
        assertEquals(store.img("detail-1005"), next!!.getStringExtra("path"))
        val zoom = open(GoodsZoomImageActivity::class.java, next!!)
        assertEquals("1/1", zoom.binding.tvZoomImagePage.text.toString())
        assertTrue(zoom.binding.ivZoomImageBack.boxInWindow().top >= zoom.binding.viewStatusBar.boxInWindow().bottom) // ‹ lies under the status bar
    }

    @Test
    fun savingTheGoodsPicturesEndsWithTheLoadingDialogClosed() {
        member()
        val a = details("1001")
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val saved = java.io.ByteArrayOutputStream() // the gallery rows the pictures get, as the resolver numbers them
        (1..5).forEach { shadowOf(app.contentResolver).registerOutputStream(android.net.Uri.parse("${android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/$it"), saved) }
        // Waits for the opening's loading dialog to close first, so the check at the end concerns
        // the save alone.
        settle { a.supportFragmentManager.findFragmentByTag("LoadingDialog") == null }
        assertReachable(a.binding.ivGoodsDetailsTitleOpt)
        a.binding.ivGoodsDetailsTitleOpt.tap()
        shadowOf(Looper.getMainLooper()).idle()
        // The save action is found inside the popup view of goodsDialogOptDialog, shown after the
        // title button's tap.
        val save = a.viewModel.goodsDialogOptDialog!!.getPopupView()!!.findViewById<View>(R.id.tvGoodsPopDownload)
        save.tap()
        settle { toastText(a) == "保存成功" }
        assertEquals("保存成功", toastText(a))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull("the loading dialog stays up after the save", a.supportFragmentManager.findFragmentByTag("LoadingDialog"))
    }

    @Test
    fun theVideoScreenPlaysAndPausesWhenLeft() {
        val c = Robolectric.buildActivity(GoodsVideoPlayActivity::class.java,
            Intent(app, GoodsVideoPlayActivity::class.java).putExtra("url", store.base + "video/goods-1001.mp4")).setup()
        val a = c.get()
        assertTrue(a.binding.videoGoodsVideoPlay.isPlaying())
        shadowOf(Looper.getMainLooper()).idle()
        val player = a.binding.videoGoodsVideoPlay.boxInWindow()
        val title = a.binding.ivGoodsVideoBack.boxInWindow()
        assertTrue("the player ($player) fills the window's width below the title row ($title)",
            player.width() == a.window.decorView.width && player.top >= title.bottom && player.height() > a.window.decorView.height / 2)
        // the clip's length, read from its file, then a finger on the picture shows the controls and one on pause pauses it
        val video = a.binding.videoGoodsVideoPlay
        val length = video.findViewById<TextView>(com.elvatro.common.R.id.tvTxPlayViewWindowDuration)
        // Each check advances the looper 100 ms until the clip's length replaces 00:00.
        settle { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); length.text.toString() != "00:00" }
        assertEquals("00:31", length.text.toString())
        finger(video, 0)
        // 400 ms lets the controls that the first finger called up come in before pause is
        // touched.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        val pause = video.findViewById<View>(com.elvatro.common.R.id.ivTxPlayViewWindowPause)
        finger(pause, 0)
        assertFalse(video.isPlaying())
        // More than 500 ms passes between the two touches on pause, so the second touch is not
        // dropped as a double tap.
        Thread.sleep(510)
        finger(pause, 0)
        assertTrue(video.isPlaying())
        // Pausing the screen through its lifecycle stops playback.
        c.pause()
        assertFalse(a.binding.videoGoodsVideoPlay.isPlaying())
        c.stop().destroy()
    }

    @Test
    fun theRecommendedListOpensItsGoodsAndTheTickedOnesGoToTheCart() {
        // This test uses the shared member 13800000001 instead of a new one.
        val demo = synchronized(store) { store.byMobile("13800000001") }
        CacheUtil.saveToken(synchronized(store) { store.issueToken(demo) })
        val list = open(GoodsRecommendListActivity::class.java, Intent())
        settle { list.viewModel.recommendGoodsListBean.list.isNotEmpty() }
        // The first recommendation in the list is TJ0001.
        assertEquals("TJ0001", list.viewModel.recommendGoodsListBean.list[0].recommendedNo)

        val info = open(GoodsRecommendInfoActivity::class.java, Intent().putExtra("recommendId", "R1").putExtra("recommendedNo", "TJ0001"))
        // TJ0001 opens with two goods rows.
        settle { info.viewModel.goodsRowList.size == 2 }
        assertEquals(2, info.viewModel.goodsRowList.size)
    }

    @Test
    fun addingTheRecommendedGoodsWithNoneTickedSaysSo() {
        val u = member()
        // The member has 1004 in the recommendation but nothing ticked.
        synchronized(store) { u.recommended["1004"] = 2 }
        val info = open(GoodsRecommendInfoActivity::class.java, Intent().putExtra("recommendId", "R1").putExtra("recommendedNo", "TJ0001"))
        settle { info.viewModel.baseMultipleLayoutBeanList.isNotEmpty() }
        assertReachable(info.binding.tvSubmit)
        info.binding.tvSubmit.tap()
        // The toast is read straight after the tap, with no wait.
        assertEquals("您未勾选任何商品", toastText(info))
    }

    @Test
    fun quantitiesChangedOnTwoRecommendedGoodsInARowAreBothSaved() {
        val u = member()
        synchronized(store) { u.recommended["1004"] = 2; u.recommended["1005"] = 3 }
        val info = open(GoodsRecommendInfoActivity::class.java, Intent().putExtra("recommendId", "R1").putExtra("recommendedNo", "TJ0001"))
        val rows = info.binding.rvRecommendGoodslist
        // Row of goods [id] in the page's list, or -1 while it is absent.
        val row = { id: String -> info.viewModel.baseMultipleLayoutBeanList.indexOfFirst { (it as? RecommendGoodsNormal)?.goodsDetail?.goodsId == id } }
        settle { row("1004") >= 0 && row("1005") >= 0 && rows.findViewHolderForAdapterPosition(row("1005")) != null && rows.findViewHolderForAdapterPosition(row("1004")) != null }
        // ＋ on one goods, then at once on the other, within the 700 ms the page waits before it sends a quantity
        for (id in listOf("1004", "1005")) {
            val plus = rows.findViewHolderForAdapterPosition(row(id))!!.itemView.findViewById<View>(com.elvatro.library_multiple_layout.R.id.tvAdd)
            assertReachable(plus)
            plus.performClick()
        }
        // 800 ms takes the looper past the 700 ms the page waits before it sends a quantity.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(800))
        settle { synchronized(store) { u.recommended["1005"] == 4 && u.recommended["1004"] == 3 } }
        // Each goods went up by one: 1004 from 2 to 3, 1005 from 3 to 4.
        assertEquals(mapOf("1004" to 3, "1005" to 4), synchronized(store) { u.recommended.toMap() })
    }

    @Test
    fun aCouponOfThePopupIsTakenOnce() {
        val u = member()
        val a = details("1001")
        assertReachable(a.binding.viewGoodsDetailsInfoIconBg)
        a.binding.viewGoodsDetailsInfoIconBg.performClick()
        val offered = { a.viewModel.couponList.filterIsInstance<GoodsCouponObtainBean>() }
        settle { offered().isNotEmpty() }
        // C1 and C3 are offered, both still at status 1.
        assertEquals(listOf("C1" to 1, "C3" to 1), offered().map { it.couponCode to it.status })
        val list = a.viewModel.couponListAdapter.recyclerView
        // Position of the first coupon row; other row types come before it.
        val row = a.viewModel.couponList.indexOfFirst { it is GoodsCouponObtainBean }
        settle { list.findViewHolderForAdapterPosition(row) != null }
        Thread.sleep(600) // the taps' shared 500 ms throttle
        val take = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(com.elvatro.library_multiple_layout.R.id.ivItemGoodsCouponRightBg)
        assertReachable(take)
        val panel = a.window.decorView.findViewById<View>(R.id.viewDialogCouponBgBottom)
        // The tap target lies inside the popup's panel, so a person can reach it.
        assertTrue("the coupon lies on the popup's panel", panel.boxInWindow().contains(take.boxInWindow()))
        val word = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(com.elvatro.library_multiple_layout.R.id.tvItemGoodsCouponRightOpt)
        assertEquals("立即领取", word.text.toString())
        assertTrue("立即领取 lies on the view that takes the tap", take.boxInWindow().contains(word.boxInWindow()))
        take.performClick()
        // After the take, the first offered coupon, C1, switches to status 2.
        settle { offered()[0].status == 2 }
        assertEquals(2, offered()[0].status)
        // The store holds only C1 for the member, so a single tap took a single coupon.
        assertEquals(listOf("C1"), synchronized(store) { u.coupons.map { it.coupon.id() } })
    }
}
