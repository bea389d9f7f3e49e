package com.elvatro.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [until] holds, giving the stand-in server's answers time to arrive. */
internal fun settle(until: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (until()) return
        Thread.sleep(10)
    }
}

/** ARouter keeps the Application of its one-time init (the run's first test): hand it this test's one. */
internal fun routerOnThisTestsApp() {
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
}

/** The next activity the app asked to start, whichever context started it; null if none. */
internal fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

internal fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

/** A tap, as a person makes it: the app drops taps that come within half a second of the last one. */
internal fun Activity.tap(id: Int) {
    Thread.sleep(510)
    findViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
