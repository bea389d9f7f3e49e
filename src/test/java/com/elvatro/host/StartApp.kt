package com.elvatro.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import com.elvatro.main.R
import com.tencent.qcloud.tuicore.ServiceInitializer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.io.File

/**
 * The start: runs the app under Robolectric from its launcher with the stand-in server, follows
 * the screens it opens, and saves what each shows as target/start/<n>-<Activity>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        StubServer.shared()
        Robolectric.setupContentProvider(ServiceInitializer::class.java) // the IM kit's provider: the platform creates it as the app starts, Robolectric does not
        val out = File(System.getProperty("start.out", "target/start")).apply { mkdirs() }
        val launcher = Class.forName(System.getProperty("start.launcher", "com.elvatro.main.WelcomeActivity"))
        @Suppress("UNCHECKED_CAST")
        var controller = Robolectric.buildActivity(launcher as Class<Activity>).setup()
        val reached = mutableListOf<String>()
        for (step in 0 until Integer.getInteger("start.steps", 6)) {
            settle()
            val activity = controller.get()
            reached += activity.javaClass.name
            save(activity, File(out, "$step-${activity.javaClass.simpleName}.png"))
            // A first run shows the privacy consent over the splash: accept it, as a person would.
            val accept = activity.findViewById<View?>(R.id.btnAcceptDiaPolity)
            if (accept != null && accept.isShown) {
                accept.performClick()
                settle()
            }
            val next: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
            @Suppress("UNCHECKED_CAST")
            controller = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
        }
        println("start: reached ${reached.joinToString(" -> ")}")
    }

    private fun settle() {
        repeat(50) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun save(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
