package com.elvatro.common

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import com.elvatro.common.util.CacheUtil
import com.elvatro.main.activity.MainOuterActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File
import com.elvatro.main.settle
import com.elvatro.main.routerOnThisTestsApp

/** The home, signed in, when the person takes a screenshot: the feedback dialog with its thumbnail. */
@RunWith(RobolectricTestRunner::class)
class FeedbackDialogTest {

    private val server = StubServer.shared()
    private val store = server.store()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        routerOnThisTestsApp()
        com.elvatro.common.ext.lastClickTime = 0
        synchronized(store) { CacheUtil.saveToken(store.issueToken(store.byMobile("13800000001"))) }
    }

    @Test
    fun aNewScreenshotOnTheHomeShowsTheFeedbackDialog() {
        val activity = Robolectric.buildActivity(MainOuterActivity::class.java, Intent(app, MainOuterActivity::class.java)).setup().get()
        settle { (activity.binding.rvMainOuterBottom.adapter?.itemCount ?: 0) > 0 }
        val shot = File(app.cacheDir, "Screenshot_1.png").apply {
            outputStream().use { Bitmap.createBitmap(20, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // what the home's screenshot watcher hands on (the watcher itself is not used: in a whole run, screens of earlier
        // tests still watch the same media store and would answer too)
        activity.onScreenshotDetected(shot.path)
        // shown (in a whole run it may be closed again before this looks: a state of earlier tests, not found yet)
        val feedback = { ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<View>(R.id.vFk) != null } }
        settle { feedback() != null }

        val dialog = feedback()!!
        assertEquals("反馈", dialog.findViewById<TextView>(R.id.vFk).text.toString())
    }
}
