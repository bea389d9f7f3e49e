/*
 * Calls the cart and spec-dialog network services directly, without screens, and checks the stub
 * server's cart rules: stock caps, sold-out goods under select-all, tier prices, promotion
 * thresholds and adding to the cart. Each test makes a fresh member through shopper, which seeds
 * the cart and ticks in the store and saves that member's token. The suspend service calls are run
 * with runBlocking. Answers are checked in the response data and, where something changes, in the
 * store under its monitor.
 */
package com.elvatro.cart

import com.elvatro.cart.net.HttpApi
import com.elvatro.common.util.CacheUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store
import stubserver.StubServer
import com.elvatro.common.dialog.skudialog.net.HttpApi as SkuDialogApi

/** The cart's rules as the server keeps them, through the app's own cart and spec-dialog services. */
@RunWith(RobolectricTestRunner::class)
class CartRulesTest {

    private val store = StubServer.shared().store()
    /**
     * This is a getter, so each use builds a new HttpApi and takes its cart service.
     */
    private val cart get() = HttpApi().API_SERVICE_CART

    /**
     * Each call makes a distinct member, with the store's user count n picking the login, phone
     * and nickname. For example, with 3 users the phone is 13700000003.
     */
    private fun shopper(goods: Map<String, Int>, ticked: Set<String>): Store.User = synchronized(store) {
        val n = store.users.size
        val u = store.user("rules$n", "1370000%04d".format(n), "Rules#$n", "孙七", "七号五金", "2")
        u.cart.putAll(goods)
        u.cartSelected.addAll(ticked)
        // The issued token is saved through CacheUtil, so the service calls that follow run for
        // this member rather than one from an earlier test.
        CacheUtil.saveToken(store.issueToken(u))
        u
    }

    @Test
    fun aNumberStaysWithinTheStock() {
        val u = shopper(mapOf("1007" to 1), setOf("1007"))

        // This asks for 200 pieces of SKU 1007, which has only 120 in stock.
        val answer = runBlocking { cart.changeGoodsNum("2", "1007", "200") }.data!!

        // The cap to 120 shows in three places: the returned row, the tip text and the stored
        // cart.
        assertEquals("120", answer.goodsData[0].goodsList[0].buyNum)
        assertEquals("库存仅剩120把", answer.limitCountTips)
        assertEquals(120, synchronized(store) { u.cart["1007"] })
    }

    @Test
    fun selectingAllLeavesTheSoldOutGoodsUnticked() {
        shopper(mapOf("1001" to 1, "1003" to 1), setOf())

        // This test passes "1" to select all and, below, "-1" to clear all.
        val all = runBlocking { cart.selectAllGoods("2", "1") }.data!!
        assertEquals("1", all.selectedAll)
        // Only one SKU counts as selected although two are in the cart, because 1003 falls into
        // the SELL_OUT group and stays unticked.
        assertEquals("1", all.goodsAmount.skuSelectedTotal)
        assertEquals(listOf("NORMAL", "SELL_OUT"), all.goodsData.map { it.groupType })
        assertEquals("0", all.goodsData[1].goodsList[0].selected)

        val none = runBlocking { cart.selectAllGoods("2", "-1") }.data!!
        assertEquals("0", none.selectedAll)
        // With nothing ticked, the total is still written with two decimals.
        assertEquals("0.00", none.totalGoods.totalMoney)
    }

    @Test
    fun theTotalCountsTickedGoodsAtTheirTierPrice() {
        shopper(mapOf("1004" to 10, "1001" to 1), setOf("1004"))

        val answer = runBlocking { cart.getCartData("", "2") }.data!!

        assertEquals("1225.50", answer.totalGoods.totalMoney) // 10 × 129.00 at 95% from 10 pieces
        // skuAllTotal counts both cart lines, while skuSelectedTotal counts only the ticked 1004.
        assertEquals("2", answer.goodsAmount.skuAllTotal)
        assertEquals("1", answer.goodsAmount.skuSelectedTotal)
    }

    @Test
    fun aPromotionTakesItsDiscountOnceItsThresholdIsReached() {
        shopper(mapOf("1005" to 5, "1006" to 1), setOf("1005", "1006"))

        val together = runBlocking { cart.getCartData("", "2") }.data!!
        assertEquals("94.50", together.totalGoods.totalMoney) // 104.50 reaches 100: less 10
        assertEquals("紧固件满100减10，已减¥10.00", together.goodsData.single().groupPromotion.tipsWord)

        // Moving 1006 to P2 splits the two SKUs into separate groups. 1005 alone comes to 92.50,
        // 7.50 short of 100, and 1006 is one piece, 4 short of 5. Neither discount applies, so the
        // total is the full 104.50.
        val apart = runBlocking { cart.changPromotion("2", "", "P2", "1006") }.data!!
        assertEquals("104.50", apart.totalGoods.totalMoney)
        assertEquals(listOf("紧固件满100减10，还差¥7.50", "紧固件满5件9折，还差4件"), apart.goodsData.map { it.groupPromotion.tipsWord })
    }

    @Test
    fun theSpecDialogServiceDescribesTheSkusAndAddsUpToTheStock() {
        val u = shopper(mapOf(), setOf())
        val api = SkuDialogApi().API_SERVICE_SKUDIALOG

        // The first spec group of SKU 1001 offers 650W and 850W, matching SKUs 1001 and 1002.
        val spec = runBlocking { api.goodsSpecification("1001") }.data!!
        assertEquals(listOf("650W", "850W"), spec.spec[0].specifications.map { it.specValueText })
        assertEquals(listOf("1001", "1002"), spec.skuSpec.map { it.skuId })

        // Asking to add 100 of 1004 is capped at 80, and the cart then holds one SKU.
        val added = runBlocking { api.addCart("1004", "100", "cart", "") }.data!!
        assertEquals("80", added.buyNum)
        assertEquals("1", added.cartNum.totalSku)
        // One more piece fails with code -1, and the stored cart keeps exactly 80 of 1004.
        assertEquals(-1, runBlocking { api.addCart("1004", "1", "cart", "") }.code)
        assertEquals(mapOf("1004" to 80), synchronized(store) { u.cart.toMap() })
    }
}
