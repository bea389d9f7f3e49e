/*
 * Checks that the message centre, when started with userId and userName extras, starts the chat
 * activity for that user and passes the same values on as chatId and chatName. A fresh member's
 * token is saved first. The content provider is set up by hand, and earlier started activities are
 * drained, so the next intent read is the one this launch produced.
 */
package com.elvatro.message

import android.content.Intent
import com.elvatro.common.util.CacheUtil
import com.elvatro.message.activity.MessageCenterActivity
import com.tencent.qcloud.tuicore.ServiceInitializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The message centre handed a customer-service user opens the chat with them. */
@RunWith(RobolectricTestRunner::class)
class MessageCustomerServiceTest {

    private val store = StubServer.shared().store()

    @Test
    fun theCustomerServiceEntryStartsTheChatScreen() {
        synchronized(store) {
            val n = store.users.size
            // The user count keeps the id and phone unique across tests that share the store.
            CacheUtil.saveToken(store.issueToken(store.user("kefu$n", "1330000%04d".format(n), "Kefu#$n", "周十", "十号五金", "2")))
        }
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(ServiceInitializer::class.java) // the provider the platform creates as the app starts, which Robolectric leaves out
        while (shadowOf(app).nextStartedActivity != null) Unit // screens other tests started
        Robolectric.buildActivity(MessageCenterActivity::class.java, Intent(app, MessageCenterActivity::class.java)
            .putExtra("userId", "kefu_S002").putExtra("userName", "东力五金城")).setup()
        // This is read straight after setup returns, so the chat must have been started while the
        // centre was being created.
        val chat = shadowOf(app).nextStartedActivity
        assertEquals("com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity", chat?.component?.className)
        assertEquals("kefu_S002", chat?.getStringExtra("chatId"))
        assertEquals("东力五金城", chat?.getStringExtra("chatName"))
    }
}
