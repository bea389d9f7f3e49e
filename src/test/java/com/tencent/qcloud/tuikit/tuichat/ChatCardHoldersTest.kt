/*
 * Checks how the chat list shows goods, order and after-sale card messages. received() serialises
 * a card with Gson and wraps the JSON bytes in a custom IM message. The matching bean then reads
 * the message through processMessage. Each holder is built on a bare FrameLayout, and
 * layoutVariableViews binds a bean at a list position, after which the texts in the holder's item
 * view are read back. The last test binds two goods cards in turn on one holder to check what a
 * reused row shows.
 */
package com.tencent.qcloud.tuikit.tuichat

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.elvatro.common.entity.im.CardAsOrderMessage
import com.elvatro.common.entity.im.CardGoodsMessage
import com.elvatro.common.entity.im.CardOrderMessage
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.bean.message.CardAsOrderMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.CardGoodsMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.CardOrdersMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CardAsOrderMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CardGoodsMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CardOrdersMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat's card messages (goods, order, after-sale) as the chat list shows them. */
@RunWith(RobolectricTestRunner::class)
class ChatCardHoldersTest {

    /**
     * A fresh plain parent view for each holder, with nothing else in it.
     */
    private fun row() = FrameLayout(ApplicationProvider.getApplicationContext())

    /** The card as it arrives: its JSON in a custom IM message, read into [bean]. */
    private fun <T : TUIMessageBean> received(card: Any, bean: T): T =
        bean.apply { processMessage(V2TIMManager.getMessageManager().createCustomMessage(Gson().toJson(card).toByteArray())) }

    private fun MessageContentHolder.text(id: Int) = itemView.findViewById<TextView>(id).text.toString()

    @Test
    fun aGoodsCardShowsTheGoodsItsPriceAndUnit() {
        // Arguments in order include name, code, price "299.5", unit "台" and spec.
        val bean = received(CardGoodsMessage("", "锐工冲击钻 850W", "RG850", "299.5", "台", "850W 标准套装", "1002"), CardGoodsMessageBean())
        val holder = CardGoodsMessageHolder(row())
        holder.layoutVariableViews(bean, 0)

        assertEquals("[商品消息]", bean.onGetDisplayString())
        assertEquals("锐工冲击钻 850W", holder.text(R.id.tv_card_name))
        assertEquals("850W 标准套装", holder.text(R.id.tv_card_tips))
        // The goods price is padded to two decimals and followed by the unit: 299.5 becomes
        // "¥299.50/台".
        assertEquals("¥299.50/台", holder.text(R.id.tv_card_price))
        assertEquals("您正在咨询的商品", holder.text(R.id.tv_card_title))
    }

    @Test
    fun anOrderCardShowsItsCountTotalNumberAndTime() {
        val card = CardOrderMessage(goodsName = "铁将角磨机 100型", orderNo = "SO20261201001", totalGoodsQuantity = "3",
            actualAmount = "59.9", createdAt = "2026-12-01 10:00:00", showType = 1)
        val holder = CardOrdersMessageHolder(row())
        holder.layoutVariableViews(received(card, CardOrdersMessageBean()), 0)

        assertEquals("铁将角磨机 100型", holder.text(R.id.tv_card_name))
        // The order's amount is shown as given, "59.9", with no padding, unlike the goods price.
        assertEquals("共3件商品 合计 ¥59.9", holder.text(R.id.tv_card_details))
        assertEquals("SO20261201001", holder.text(R.id.tv_order_no))
        assertEquals("2026-12-01 10:00:00", holder.text(R.id.tv_order_create_time))
        assertEquals("您正在咨询的订单", holder.text(R.id.tv_card_title))
    }

    @Test
    fun anAfterSaleCardShowsItsCountAndNumber() {
        val card = CardAsOrderMessage(productName = "五金紧固件套装", aftersalesNo = "AS20261202001", count = "2", createdAt = "2026-12-02 09:30:00")
        val holder = CardAsOrderMessageHolder(row())
        holder.layoutVariableViews(received(card, CardAsOrderMessageBean()), 0)

        assertEquals("五金紧固件套装", holder.text(R.id.tv_card_name))
        assertEquals("申请数量：2", holder.text(R.id.tv_card_details))
        assertEquals("AS20261202001", holder.text(R.id.tv_order_no))
        // The after-sale title row is visible.
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.tv_card_title).visibility)
        assertEquals("您正在咨询的售后单", holder.text(R.id.tv_card_title))
    }

    @Test
    fun aCardThatCantBeReadShowsTheUnsupportedText() {
        // Gson writes a plain string as a JSON string, not an object, so the bean cannot read a
        // card from it and falls back to the unsupported-message text.
        val bean = received("not a card", CardGoodsMessageBean())
        assertEquals(ApplicationProvider.getApplicationContext<android.content.Context>().getString(R.string.no_support_msg), bean.onGetDisplayString())
    }

    @Test
    fun aRecycledGoodsCardWithoutAPriceShowsNoneOfTheLastCardsPrice() {
        val holder = CardGoodsMessageHolder(row())
        holder.layoutVariableViews(received(CardGoodsMessage("", "锐工冲击钻 850W", "RG850", "299.5", "台", "850W 标准套装", "1002"), CardGoodsMessageBean()), 0)
        // The same holder is bound again at position 1 with a card whose price is empty, as when a
        // list row is reused.
        holder.layoutVariableViews(received(CardGoodsMessage("", "五金紧固件套装", "JG01", "", "套", "M6", "1003"), CardGoodsMessageBean()), 1)

        assertEquals("五金紧固件套装", holder.text(R.id.tv_card_name))
        // The price view is cleared rather than keeping the first card's "¥299.50/台".
        assertEquals("", holder.text(R.id.tv_card_price))
    }
}
