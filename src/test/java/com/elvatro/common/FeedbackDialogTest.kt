package com.elvatro.common

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File

/** The home, signed in, when the person takes a screenshot: the feedback dialog with its thumbnail. */
@RunWith(RobolectricTestRunner::class)
class FeedbackDialogTest {

    private val server = StubServer.shared()
    private val store = server.store()
    private val app = RuntimeEnvironment.getApplication()

    /** The device's media store, as far as the screenshot watcher reads it: the one new screenshot. */
    private class MediaStoreWithOneShot(val path: String) : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(path)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Before
    fun signIn() {
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        com.elvatro.common.ext.lastClickTime = 0
        synchronized(store) { CacheUtil.saveToken(store.issueToken(store.byMobile("13800000001"))) }
    }

    private fun settle(until: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun aNewScreenshotOnTheHomeShowsTheFeedbackDialog() {
        val activity = Robolectric.buildActivity(MainOuterActivity::class.java, Intent(app, MainOuterActivity::class.java)).setup().get()
        settle { (activity.binding.rvMainOuterBottom.adapter?.itemCount ?: 0) > 0 }
        val shot = File(app.cacheDir, "Screenshot_1.png").apply {
            outputStream().use { Bitmap.createBitmap(20, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, MediaStoreWithOneShot(shot.path))

        app.contentResolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
        // the showing one: a screen of an earlier test in this run may still watch the screenshots and show one too
        val feedback = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.vFk) != null } }
        settle { feedback() != null }

        val dialog = feedback()!!
        assertEquals("反馈", dialog.findViewById<TextView>(R.id.vFk).text.toString())
    }
}
