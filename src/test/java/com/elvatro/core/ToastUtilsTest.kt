/*
 * Checks ToastUtils.showToast against the window list of a real activity under Robolectric. The
 * literal text "null" adds no window. A real message adds a window whose R.id.coreToastMsg view
 * holds that text. That window leaves the list once the main looper has run for the duration
 * passed in.
 */
package com.elvatro.core

import android.view.WindowManagerImpl
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elvatro.core.R
import com.elvatro.core.util.ToastUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class ToastUtilsTest {

    @Test
    fun toastShowsTheMessageOverTheActivityForItsDurationAndDropsNullText() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val windows = Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager as WindowManagerImpl)
        // Counted before any toast, so the "null" case is measured against the windows the
        // activity already has.
        val before = windows.views.size

        ToastUtils.showToast(activity, "null")
        assertEquals(before, windows.views.size)

        ToastUtils.showToast(activity, "已加入购物车", duration = 1000)
        val toast = windows.views.last()
        assertEquals("已加入购物车", toast.findViewById<TextView>(R.id.coreToastMsg)!!.text.toString())

        // The window is looked for only after the main looper has been advanced by the full 1000
        // ms given as duration.
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertTrue(toast !in windows.views)
    }
}
