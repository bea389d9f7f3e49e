package com.elvatro.main

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.elvatro.common.router.services.LoginInterceptorImpl
import com.elvatro.common.util.CacheUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.elvatro.main.activity.MainOuterActivity
import com.elvatro.main.adapter.MainUserCenterToolsAdapter
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.Store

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

/** The picture picker drops an opening within 600 ms of the last on its clock, which starts anew with each test of the run. */
internal fun pickerGuardOff() = com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -600_000L)

/** Signs the stand-in's user of [mobile] in, as a log-in leaves the app: its token kept, the log-in check on it, ARouter on this test's app. */
internal fun signInAs(store: Store, mobile: String): Store.User {
    val user = synchronized(store) { store.byMobile(mobile).also { CacheUtil.saveToken(store.issueToken(it)) } }
    LoginInterceptorImpl.checkLoginHandler { !CacheUtil.loadToken().isNullOrEmpty() } // as the app does once signed in
    routerOnThisTestsApp()
    return user
}

/** The next activity the app asked to start, whichever context started it; null if none. */
internal fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** The next activity the app asks to start, once the answers that lead to it have come; null if none does. */
internal fun awaitStarted(): Intent? {
    var next: Intent? = null
    settle { nextStarted()?.also { next = it } != null }
    return next
}

/** The text view under [root] that shows [text], as a person finds what to tap; null if none. */
internal fun textIn(root: View, text: String): View? = if (root is TextView && root.text.toString() == text) root
    else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { textIn(g.getChildAt(it), text) } }

/** The rectangle [this] covers in its window. */
internal fun View.boxInWindow(): Rect = IntArray(2).also { getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }

/** A phone-sized window (360x740dp), for the tests that check that a person can get at what they tap. */
internal const val PHONE = "w360dp-h740dp-xxhdpi"

/** Asserts that a person can get at [v]: it lies in the laid-out window, or inside a container that scrolls to it, and a finger can hit it (8dp or more each way). */
internal fun assertReachable(v: View) {
    val xy = IntArray(2).also { v.getLocationInWindow(it) }
    val scrolls = generateSequence(v.parent) { it.parent }.any {
        it is ScrollView || it is HorizontalScrollView || it is NestedScrollView || it is RecyclerView || it is AbsListView || it is ViewPager
    }
    val name = runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.toString())
    assertTrue("$name lies out of reach, at y=${xy[1]} of ${v.rootView.height}", scrolls || xy[1] < v.rootView.height && xy[1] + v.height > 0)
    // Robolectric's default (legacy) graphics measure a text at 1 px a character: a view that shows a word is as wide as the word on a phone.
    // An input's width comes from its layout, not from its text.
    val worded = v !is EditText && (v as? TextView)?.let { !it.text.isNullOrEmpty() || !it.hint.isNullOrEmpty() } == true
    val least = 8 * v.resources.displayMetrics.density
    assertTrue("$name is too small for a finger, ${v.width}x${v.height} px", (worded || v.width >= least) && v.height >= least)
}

internal fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

/** A tap, as a person makes it: the app drops taps that come within half a second of the last one. */
internal fun Activity.tap(id: Int) {
    Thread.sleep(510)
    findViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** 我的 tapped on [home], and its entry [name]: scrolled to, showing its word, and reachable. */
internal fun userCentreEntry(home: MainOuterActivity, name: String): View {
    val tabs = home.binding.rvMainOuterBottom
    settle { tabs.childCount > 0 }
    val mine = (0 until tabs.childCount).map(tabs::getChildAt).single { textIn(it, "我的") != null }
    assertReachable(mine)
    mine.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    val tools = home.viewModel.fragmentUser!!.binding.rvMyTools
    val at = { (tools.adapter as? MainUserCenterToolsAdapter)?.data?.indexOfFirst { it.name == name } ?: -1 }
    settle { at() >= 0 }
    tools.scrollToPosition(at())
    settle { tools.findViewHolderForAdapterPosition(at()) != null }
    val entry = tools.findViewHolderForAdapterPosition(at())!!.itemView
    assertNotNull(textIn(entry, name))
    assertReachable(entry)
    return entry
}

/** A finger put on the middle of [v] and moved slowly [dy] px down (up when negative) before it lifts, through the window's touch handling: with dy 0, a tap. */
internal fun finger(v: View, dy: Int) {
    val at = v.boxInWindow()
    val t = SystemClock.uptimeMillis()
    val n = maxOf(1, Math.abs(dy) / 20)
    for (i in 0..n + 1) {
        val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i > n) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
        val e = MotionEvent.obtain(t, t + i * 200L, action, at.exactCenterX(), at.exactCenterY() + dy * minOf(i, n) / n, 0)
        v.rootView.dispatchTouchEvent(e)
        e.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}
