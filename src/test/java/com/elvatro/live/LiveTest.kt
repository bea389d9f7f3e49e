package com.elvatro.live

import android.content.Intent
import android.os.Looper
import android.view.View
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
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class LiveTest {

    private val server = StubServer.shared()
    private var token = ""

    @Before
    fun logIn() {
        token = server.store().issueToken(server.store().byMobile("13800000001"))
        CacheUtil.saveToken(token)
    }

    @After
    fun logOut() {
        server.store().revoke(token)
    }

    /** Runs the main looper until [until] holds (answers from other threads arrive meanwhile). */
    private fun settle(until: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    private fun texts(list: RecyclerView, id: Int): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    @Test
    fun theListShowsTheServersLiveRooms() {
        val activity = Robolectric.buildActivity(LiveListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvLive)

        settle { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("电动工具节直播", "五金紧固件专场"), texts(list, R.id.tvLiveName))
        assertEquals("1280观看", texts(list, R.id.tvLookCount)[0])
    }

    @Test
    fun theRoomListsItsGoodsAndBuyingOneOpensItsSpecChoice() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), LiveDetailActivity::class.java).putExtra("liveId", "L1")
        val controller = Robolectric.buildActivity(LiveDetailActivity::class.java, intent).setup()
        val activity = controller.get()
        settle { activity.binding.tvTitleLive.text.isNotEmpty() }
        assertEquals("电动工具节直播", activity.binding.tvTitleLive.text.toString())
        assertEquals("3", activity.binding.tvProdCountLive.text.toString())

        activity.binding.tvProdCountLive.performClick()
        val goods = activity.prodsDialog.getListRv()
        settle { (goods.adapter?.itemCount ?: 0) >= 3 }
        assertTrue(activity.prodsDialog.isShowing)
        assertEquals(listOf("锐工冲击钻 650W", "锐工冲击钻 850W", "铁将角磨机 100型"), texts(goods, R.id.tvGoodsName))

        goods.getChildAt(1).findViewById<View>(R.id.tvBuy).performClick()
        settle { false }
        assertTrue("the spec choice opens over the goods list", !activity.prodsDialog.isShowing)
        controller.pause().stop().destroy()
    }
}
