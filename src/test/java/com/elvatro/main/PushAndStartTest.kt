/*
 * Exercises the start and the home against the shared server: each test begins with the router
 * set, earlier starts drained, every screen finished, consent recorded for this app version and a
 * token saved for the account 13800000001. settleFor is the waiting step throughout, advancing the
 * main looper's clock in 50 ms steps and giving other threads real time between them. home builds
 * MainOuterActivity and waits until its bottom tab list has items and drawn children. Tests that
 * change shared state, the server's latest version or the JVM's proxy properties, restore it in a
 * finally block.
 */
package com.elvatro.main

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvatro.common.apkupdate.VersionUpdateDialog
import com.elvatro.common.net.network.NetworkApi
import com.elvatro.common.router.RoutePath
import com.elvatro.common.router.SCHEME
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.MMKVUtil
import com.elvatro.common.util.StackActivityUtil
import com.elvatro.library_multiple_layout.bean.main.KongAreaBean
import com.elvatro.main.activity.MainAdverActivity
import com.elvatro.main.activity.MainOuterActivity
import com.elvatro.main.fragment.home.MainHomeInnerFragment
import com.elvatro.main.web.WebActivity
import com.elvatro.message.activity.MessageCenterActivity
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTTransmitMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration

/** The start and the home's own jobs: a push's tap, the version skip, the home offline (its tabs and page), the 我的 tab's shuttle row. */
@RunWith(RobolectricTestRunner::class)
class PushAndStartTest {

    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        routerOnThisTestsApp()
        com.elvatro.common.ext.lastClickTime = 0
        // Intents started by earlier tests stay queued on the application; draining them means
        // every later nextStarted belongs to this test.
        while (nextStarted() != null) Unit // screens other tests started
        StackActivityUtil.finishAllActivity() // a new process: none of the app's screens yet
        CacheUtil.saveIsFirstRunCode(CacheUtil.loadAppVer())
        // Taken under the store's lock, like the other reads of its users, tokens and skips in
        // this file.
        synchronized(store) { CacheUtil.saveToken(store.issueToken(store.byMobile("13800000001"))) }
    }

    @After
    fun tearDown() {
        // Finishing every screen after each test means the next one starts with none of this
        // test's screens.
        StackActivityUtil.finishAllActivity()
    }

    /** Runs the main looper (its clock too: the start's jump waits a second between looks) until [until] holds. */
    private fun settleFor(until: () -> Boolean) {
        // At most 300 rounds of 50 ms looper time, so 15 s of simulated clock plus about 3 s of
        // real sleep; if until never holds it just returns and the caller's asserts fail.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return
            // The real sleep lets work on other threads finish between looper runs.
            Thread.sleep(10)
        }
    }

    private fun home(): MainOuterActivity {
        val activity = Robolectric.buildActivity(MainOuterActivity::class.java, Intent(app, MainOuterActivity::class.java)).setup().get()
        // Both the adapter count and drawn children are needed, because the tests then read tab
        // views by child index.
        settleFor { (activity.binding.rvMainOuterBottom.adapter?.itemCount ?: 0) > 0 && activity.binding.rvMainOuterBottom.childCount > 0 }
        return activity
    }

    @Test
    fun aPushsNotificationOpensItsTargetOnceTheHomeIsUp() {
        // the receiver the program declares for the push host, handed a message as the host does
        val services = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES).services.orEmpty()
        // single fails the test unless exactly one declared service extends GTIntentService.
        val receiver = services.map { Class.forName(it.name) }.single { GTIntentService::class.java.isAssignableFrom(it) }
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(receiver as Class<GTIntentService>).create().get()
        // click_type 1 with a value made of the scheme host and a route path names the message
        // centre as the tap's target.
        val payload = """{"title":"新消息","content":"您有一条新消息","ext":{"click_type":"1","value":"${RoutePath.SCHEMA_HOST}/message/MessageCenterActivity"}}"""
        service.onReceiveMessageData(app, GTTransmitMessage("T1", "M1", payload.toByteArray()))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        settleFor { notifications.allNotifications.isNotEmpty() }
        // The notification's content intent is a PendingIntent; its saved intent is what a tap
        // would send, and it becomes WelcomeActivity's launch intent.
        val tap = shadowOf(notifications.allNotifications.last().contentIntent).savedIntent

        Robolectric.buildActivity(WelcomeActivity::class.java, tap).setup()
        var next: Intent? = null
        // The first start after the welcome screen is expected to be the home, not the message
        // page.
        settleFor { nextStarted()?.also { next = it } != null }
        assertEquals(MainOuterActivity::class.java.name, next?.component?.className)
        // The message page is expected only once the home is up, so the home is built from the
        // welcome screen's intent.
        Robolectric.buildActivity(MainOuterActivity::class.java, next).setup()

        // once the home is up, the message's own page, and the home no more
        val started = mutableListOf<Intent>()
        // Every start is kept until the message centre appears, so the check below also fails if
        // the wait ends with other screens started.
        settleFor { nextStarted()?.also { started.add(it) }?.component?.className == MessageCenterActivity::class.java.name }
        assertEquals(MessageCenterActivity::class.java.name, started.lastOrNull()?.component?.className)
    }

    @Test
    fun aSkippedVersionIsKeptForTheNextCheck() {
        // The server's own latest version is kept so the finally block can put it back for other
        // tests sharing the server.
        val latest = store.latestVersion
        store.latestVersion = "9.9.0"
        try {
            val activity = home()
            // The home first starts the advert screen for a result; the update dialog is awaited
            // only after RESULT_OK is returned to it.
            val ad = shadowOf(activity).nextStartedActivityForResult
            assertEquals(MainAdverActivity::class.java.name, ad.intent.component!!.className)
            shadowOf(activity).receiveResult(ad.intent, Activity.RESULT_OK, null)
            settleFor { ShadowDialog.getLatestDialog() is VersionUpdateDialog }
            val dialog = ShadowDialog.getLatestDialog() as VersionUpdateDialog
            // With the no-alert box ticked, tapping later is expected to store a skip key rather
            // than just close the dialog.
            dialog.findViewById<CheckBox>(R.id.cbNoAlert).isChecked = true
            dialog.findViewById<View>(R.id.tvUpdateLater).performClick()

            // Storing the key may wait on the server, so the test waits until it is non-empty.
            settleFor { MMKVUtil.decodeString("UploadSkipKey").isNotEmpty() }
            // the key the next check sends is the one the server keeps the skip under
            assertEquals("9.9.0", synchronized(store) { store.skips[MMKVUtil.decodeString("UploadSkipKey")] })
        } finally {
            store.latestVersion = latest
        }
    }

    @Test
    fun withTheServerUnreachableTheHomeShowsItsOwnSixTabsAndPage() {
        // a member without orders, whom the server would give five tabs (no 常购)
        synchronized(store) { val n = store.users.size; CacheUtil.saveToken(store.issueToken(store.user("tab$n", "1362000%04d".format(n), "Tab#$n", "赵六", "六合五金", "2"))) }
        // every request goes through a proxy that isn't there (127.* included), on new connections only
        val keys = listOf("http.proxyHost", "http.proxyPort", "http.nonProxyHosts")
        // Current values, null included, are kept so finally can restore or clear each property.
        val saved = keys.map { System.getProperty(it) }
        // Evicting the pool makes the next requests open new connections, which read the proxy
        // properties.
        NetworkApi.INSTANCE.client.connectionPool.evictAll()
        System.setProperty("http.proxyHost", "127.0.0.1"); System.setProperty("http.proxyPort", "9"); System.setProperty("http.nonProxyHosts", "")
        try {
            val activity = home()
            val tabs = activity.binding.rvMainOuterBottom
            val names = (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(R.id.tvItemOuterTabName).text.toString() }
            // All six tabs, including the one the server would leave out for this member, show
            // that the home is using its own list.
            assertEquals(listOf("首页", "分类", "门店", "常购", "购物车", "我的"), names)
            // the home's own page, with its quick entries
            val inner = { activity.viewModel.fragmentHome!!.childFragmentManager.fragments.filterIsInstance<MainHomeInnerFragment>().firstOrNull() }
            // Quick entries are KongAreaBean items in the inner fragment's adapter data; the
            // lambdas re-read them because the fragment and its adapter may appear later.
            val kong = { (inner()?.binding?.rvFragmentMainInner?.adapter as? BaseQuickAdapter<*, *>)?.data.orEmpty().filterIsInstance<KongAreaBean>() }
            settleFor { kong().isNotEmpty() }
            // single requires exactly one quick-entry item, whose two areas are the ones listed.
            assertEquals(listOf("品牌馆", "领券中心"), kong().single().kongAreaBeanList.map { it.areaName })
        } finally {
            // Each property goes back to its saved value, or is cleared if it had none, and the
            // pool is emptied again so no connection made through the proxy is reused.
            keys.zip(saved).forEach { (k, v) -> if (v == null) System.clearProperty(k) else System.setProperty(k, v) }
            NetworkApi.INSTANCE.client.connectionPool.evictAll()
        }
    }

    @Test
    @Config(qualifiers = PHONE)
    fun theMyTabsShuttleRowOpensTheShuttlesPage() {
        val activity = home()
        val tabs = activity.binding.rvMainOuterBottom
        // The tab is found by its label, since the number of tabs can differ by account.
        val tab = tabs.getChildAt((0 until tabs.childCount).single { tabs.getChildAt(it).findViewById<TextView>(R.id.tvItemOuterTabName).text == "我的" })
        assertReachable(tab)
        tab.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val user = activity.viewModel.fragmentUser!!
        settleFor { user.binding.clTimeTravel.visibility == View.VISIBLE } // shown, with its tap, once the server's answer says so
        // Drains anything started while the tab loaded, so the next start seen comes from the
        // row's tap.
        while (nextStarted() != null) Unit

        Thread.sleep(510) // past the double-click guard
        assertReachable(user.binding.clTimeTravel)
        user.binding.clTimeTravel.performClick()
        var next: Intent? = null
        settleFor { nextStarted()?.also { next = it } != null }
        assertEquals(WebActivity::class.java.name, next?.component?.className)
        // The address is the server's base plus h5/shuttle, so it follows whatever base the shared
        // server runs on.
        assertEquals(store.base + "h5/shuttle", next?.getStringExtra("url"))
    }

    @Test
    fun aLinkToAWebPageElsewhereOpensTheHomeAndNotTheWebScreen() {
        // A scheme link wrapping a web address on a host other than the app's pages.
        val link = Intent(app, WelcomeActivity::class.java).setData(Uri.parse("$SCHEME://https://h5.elsewhere.example/act/page"))
        Robolectric.buildActivity(WelcomeActivity::class.java, link).setup()
        var next: Intent? = null
        settleFor { nextStarted()?.also { next = it } != null }
        assertEquals(MainOuterActivity::class.java.name, next?.component?.className)
        Robolectric.buildActivity(MainOuterActivity::class.java, next).setup()

        val started = mutableListOf<Intent>()
        // Starts are collected until a WebActivity appears or settleFor gives up; the assert then
        // demands none is a WebActivity, so the test passes only when the wait runs out.
        settleFor { nextStarted()?.also { started.add(it) }?.component?.className == WebActivity::class.java.name }
        assertEquals(emptyList<Intent>(), started.filter { it.component?.className == WebActivity::class.java.name })
    }
}
