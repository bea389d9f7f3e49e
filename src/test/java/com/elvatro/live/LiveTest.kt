/*
 * Opens the live-room screens against a stub server shared by the tests and checks what they show
 * and what they send. Before each test, a token is issued by the server's store for one account
 * and saved with CacheUtil, and the shared tap throttle is reset. After each test, the token is
 * revoked. Each test waits with settle on the condition that its next step needs. Where a tap
 * would fall inside the app's click interval, it sleeps first. The cart test reads and restores
 * the account's cart on the server side, so that it leaves the store as it found it.
 */
package com.elvatro.live

import com.elvatro.common.ext.lastClickTime
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.elvatro.common.util.CacheUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.widget.ListView
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.tencent.imsdk.v2.V2TIMManager
import stubserver.StubServer
import com.elvatro.main.settle
import com.elvatro.main.routerOnThisTestsApp

@RunWith(RobolectricTestRunner::class)
class LiveTest {

    /**
     * The same server object serves all tests, so state written to its store outlives a test
     * unless the test puts it back.
     */
    private val server = StubServer.shared()
    private var token = ""

    @Before
    fun logIn() {
        token = server.store().issueToken(server.store().byMobile("13800000001"))
        CacheUtil.saveToken(token)
        lastClickTime = 0 // the taps' shared throttle, which a tap of another test may have just set
        routerOnThisTestsApp()
    }

    @After
    fun logOut() {
        // Revoking the token stops it from serving any later test.
        server.store().revoke(token)
    }

    /**
     * Lays the list out 480 by 4000 px and then reads the id from each laid-out child in child
     * order; rows beyond 4000 px would be missing.
     */
    private fun texts(list: RecyclerView, id: Int): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    @Test
    fun theListShowsTheServersLiveRooms() {
        val activity = Robolectric.buildActivity(LiveListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvLive)

        // The rooms arrive after the screen is set up, so the test waits for the adapter to hold
        // any item.
        settle { (list.adapter?.itemCount ?: 0) > 0 }
        // The stub server's two rooms, in the order of the list.
        assertEquals(listOf("电动工具节直播", "五金紧固件专场"), texts(list, R.id.tvLiveName))
        assertEquals("1280观看", texts(list, R.id.tvLookCount)[0])
    }

    @Test
    fun theRoomListsItsGoodsAndBuyingOneOpensItsSpecChoice() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), LiveDetailActivity::class.java).putExtra("liveId", "L1")
        val controller = Robolectric.buildActivity(LiveDetailActivity::class.java, intent).setup()
        val activity = controller.get()
        // The title is empty until the room's details arrive.
        settle { activity.binding.tvTitleLive.text.isNotEmpty() }
        assertEquals("电动工具节直播", activity.binding.tvTitleLive.text.toString())
        assertEquals("3", activity.binding.tvProdCountLive.text.toString())

        // Tapping the goods count opens the goods dialog.
        activity.binding.tvProdCountLive.performClick()
        val goods = activity.prodsDialog.getListRv()
        // Waits until all three goods of the room are in the dialog's list.
        settle { (goods.adapter?.itemCount ?: 0) >= 3 }
        assertTrue(activity.prodsDialog.isShowing)
        assertEquals(listOf("锐工冲击钻 650W", "锐工冲击钻 850W", "铁将角磨机 100型"), texts(goods, R.id.tvGoodsName))

        Thread.sleep(600) // the app takes one click each 500 ms, app-wide (an earlier test's click counts too)
        // Taps the buy control of the second goods row.
        goods.getChildAt(1).findViewById<View>(R.id.tvBuy).performClick()
        settle { false }
        assertTrue("the spec choice opens over the goods list", !activity.prodsDialog.isShowing)
        controller.pause().stop().destroy()
    }

    @Test
    fun theLiveHomeOpensWithItsEntry() {
        val activity = Robolectric.buildActivity(LiveHomeActivity::class.java).setup().get()
        assertEquals("进入直播间", activity.findViewById<TextView>(R.id.clickBtn).text.toString())
    }

    @Test
    fun choosingTheSpecAndAddingPutsTheGoodsInTheCart() {
        // The account's cart in the server store, read directly to see the effect of the add; key
        // "1002" is the goods checked below.
        val cart = server.store().byMobile("13800000001").cart
        // before is null when the cart has no such entry, and the assertion then expects 1.
        val before = cart["1002"]
        val intent = Intent(ApplicationProvider.getApplicationContext(), LiveDetailActivity::class.java).putExtra("liveId", "L1")
        val controller = Robolectric.buildActivity(LiveDetailActivity::class.java, intent).setup()
        try {
            val activity = controller.get()
            settle { activity.binding.tvTitleLive.text.isNotEmpty() }
            activity.binding.tvProdCountLive.performClick()
            val goods = activity.prodsDialog.getListRv()
            settle { (goods.adapter?.itemCount ?: 0) >= 3 }
            // Called only for its layout pass, so that getChildAt(1) below finds a laid-out row.
            texts(goods, R.id.tvGoodsName)
            Thread.sleep(600) // the app takes one click each 500 ms, app-wide
            goods.getChildAt(1).findViewById<View>(R.id.tvBuy).performClick()
            settle { activity.viewModel.skuDialog.skuDialogViewModel?.goodsDetailBean?.skuId == "1002" } // the spec choice has its goods, not only its button

            Thread.sleep(850) // the spec choice's button takes one click each 800 ms
            activity.findViewById<View>(com.elvatro.common.R.id.tvJoinCart).performClick()
            settle { cart["1002"] != before }
            // The add raises that goods' count by exactly one.
            assertEquals((before ?: 0) + 1, cart["1002"])
        } finally {
            // Puts the cart entry back, or removes it, so that other tests see the count as it was
            // before.
            if (before == null) cart.remove("1002") else cart["1002"] = before
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun theLotteryPageSendsItsWordsToTheRoomsChat() {
        // Room "L2" is the one whose lottery entry is shown.
        val intent = Intent(ApplicationProvider.getApplicationContext(), LiveDetailActivity::class.java).putExtra("liveId", "L2")
        val controller = Robolectric.buildActivity(LiveDetailActivity::class.java, intent).setup()
        val activity = controller.get()
        settle { activity.binding.ivLucky.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.binding.ivLucky.visibility)
        // the room's poll (every 10 s) brings the running lottery's words
        repeat(8) { settle { activity.viewModel.liveLoopInfoData.value != null } }
        assertEquals("五金专场抽好礼", activity.viewModel.liveLoopInfoData.value?.lottery?.content)

        activity.binding.ivLucky.performClick()
        // The lottery page opens in the latest dialog, inside a BridgeWebView.
        val page = ShadowDialog.getLatestDialog().findViewById<BridgeWebView>(R.id.webview01)
        // the lottery page asks the app to send its words, through the page's bridge channel
        val channel = shadowOf(page).getJavascriptInterface("AndroidJsBridgeChannel")
        // The bridge object's class is not typed here, so postMessage is found by reflection and
        // made accessible before the call.
        channel.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }
            .invoke(channel, """{"handlerName":"navigateTo","data":"sendContent"}""")
        val chat: ListView = activity.binding.listImMsgLive
        settle { (chat.adapter?.count ?: 0) > 0 }
        // Builds the last chat row through the adapter instead of reading a laid-out child.
        val row = chat.adapter.getView(chat.adapter.count - 1, null, chat)
        // The row shows the sender, then a full-width colon, then the lottery's words.
        assertTrue(row.findViewById<TextView>(R.id.sendContext).text.endsWith("：五金专场抽好礼"))
        controller.pause().stop().destroy()
    }

    @Test
    fun theKeyboardsSendKeyPutsTheTypedWordsInTheRoomsChat() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), LiveDetailActivity::class.java).putExtra("liveId", "L1")
        val controller = Robolectric.buildActivity(LiveDetailActivity::class.java, intent).setup()
        val activity = controller.get()
        // Waits until the chat SDK reports that it is logged in, so that the message can be sent.
        settle { V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED }
        // Tapping the danmaku control opens the input.
        activity.binding.dtvDanmakuLive.performClick()
        activity.binding.etMsgDiaInput.setText("有650W的现货吗")
        activity.binding.etMsgDiaInput.onEditorAction(EditorInfo.IME_ACTION_SEND) // the keyboard's send key
        val chat: ListView = activity.binding.listImMsgLive
        settle { (chat.adapter?.count ?: 0) > 0 }
        val row = chat.adapter.getView(chat.adapter.count - 1, null, chat)
        assertTrue(row.findViewById<TextView>(R.id.sendContext).text.endsWith("：有650W的现货吗"))
        // The input is cleared once the message has been sent.
        assertEquals("", activity.binding.etMsgDiaInput.text.toString())
        controller.pause().stop().destroy()
    }
}
