package com.elvatro.message

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.common.util.CacheUtil
import com.elvatro.message.activity.MessageCenterActivity
import com.elvatro.message.adapter.MessageCenterHeadAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import com.elvatro.main.settle

/** The message centre for a member of their own against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MessageCenterTest {

    private val store = StubServer.shared().store()

    @Test
    fun theCentreShowsTheGroupsWithTheirUnreadCounts() {
        synchronized(store) {
            val n = store.users.size
            val u = store.user("msg$n", "1350000%04d".format(n), "Msg#$n", "吴九", "九号五金", "2")
            u.unread.putAll(mapOf("ORDER" to 4, "SYSTEM" to 1))
            CacheUtil.saveToken(store.issueToken(u))
        }
        val app = RuntimeEnvironment.getApplication()
        val a = Robolectric.buildActivity(MessageCenterActivity::class.java, Intent(app, MessageCenterActivity::class.java)).setup().get()
        val rv = a.findViewById<RecyclerView>(R.id.rvMessage)
        settle { rv.adapter != null && rv.childCount == 3 }

        val groups = (rv.adapter as MessageCenterHeadAdapter).data
        assertEquals(listOf("订单消息" to 4, "优惠活动" to 0, "系统通知" to 1), groups.map { it.groupName to it.unReadCount })
        assertEquals(3, rv.childCount)
    }
}
