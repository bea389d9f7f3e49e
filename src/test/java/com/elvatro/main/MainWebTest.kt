/*
 * Drives the app's web screens by calling the JS channel object directly with the JSON envelope a
 * page would post, then reading what the screen did: its title bar, the intents it started, its
 * view model, or the last JavaScript it evaluated back into the page. WebActivity is built with a
 * "url" extra, WebFragment is hosted in a bare AppCompatActivity, and GoodsWebDialog is built on
 * its own, so each way of showing a web page gets a test. Bridge replies are told apart by the
 * callbackId they echo, so a test can check whether a given call was answered. Tests that read the
 * user first call onPageFinished on the view's client, as a loaded page would. The class config
 * swaps in ShadowServiceWorkerController, and the router is pointed at this test app before each
 * test.
 */
package com.elvatro.main

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.GoodsWebDialog
import com.elvatro.common.webview.WebFragment
import com.elvatro.main.web.PrivacyWebActivity
import com.elvatro.main.web.WebActivity
import com.github.lzyzsd.jsbridge.BridgeWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** main's web screens and their JS bridge, and the router test screen of scheme links. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class MainWebTest {

    init {
        // Calling the shared server in init brings it up before any test builds a screen; the
        // returned value is not kept.
        StubServer.shared()
    }

    @Before
    fun router() = routerOnThisTestsApp()

    /** What a page does through the bridge: it posts a JSON message to the app's JS channel. */
    private fun pageSends(web: WebView, json: String) {
        // The channel is looked up by the name the app registers on the WebView; if no object was
        // added under that name the shadow gives null and the reflection below fails.
        val channel = shadowOf(web).getJavascriptInterface("AndroidJsBridgeChannel")
        // Reflection calls postMessage on whatever class the channel object has, with the JSON as
        // its one String argument; isAccessible lets the call go through even if that class or
        // method is not public.
        channel.javaClass.getDeclaredMethod("postMessage", String::class.java)
            .apply { isAccessible = true }.invoke(channel, json)
        // The bridge's work may be posted to the main thread, so idling the main looper runs it
        // before the test reads the outcome.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Builds the activity through create, start and resume, with the page address in the "url"
     * extra, the same extra read back from intents the screen starts.
     */
    private fun web(url: String) = Robolectric.buildActivity(
        WebActivity::class.java, Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java).putExtra("url", url)
    ).setup().get()

    @Test
    fun aPageSetsItsTitleAndReadsTheSignedInUserThroughTheBridge() {
        // The saved token is what getUserForH5 is expected to hand back to the page.
        CacheUtil.saveToken("token-of-the-web-test")
        val activity = web("https://h5.shop.example/act/page?id=7")
        val view = activity.binding.bridgeWebView
        // The query already has id=7, so rguniq_time is appended after '&'; only the prefix is
        // compared, so whatever value follows rguniq_time= is not pinned.
        assertTrue(shadowOf(view).lastLoadedUrl.startsWith("https://h5.shop.example/act/page?id=7&rguniq_time="))
        shadowOf(view).webViewClient.onPageFinished(view, shadowOf(view).lastLoadedUrl) // the page has loaded

        // The data field is itself a JSON string nested in the envelope, hence the escaped quotes;
        // setPageTitle carries no callbackId, so the title bar is the only place its effect shows.
        pageSends(view, """{"handlerName":"setPageTitle","data":"{\"title\":\"春季活动\"}"}""")
        assertEquals("春季活动", activity.binding.tvTitle.text.toString())

        pageSends(view, """{"handlerName":"getUserForH5","data":"{}","callbackId":"js_1"}""")
        // A reply reaches the page as evaluated JavaScript, so the last evaluated script holds the
        // answer to callback js_1.
        val answer = shadowOf(view).lastEvaluatedJavascript
        // The reply is checked by content only: it must name the callback, carry the saved token
        // and contain "android"; on failure the script itself is the message.
        assertTrue(answer, answer.contains("js_1") && answer.contains("token-of-the-web-test") && answer.contains("android"))
    }

    @Test
    fun aPictureThePageDownloadsThatIsNoPictureEndsTheDownloadWithItsFailure() {
        val activity = web("https://h5.shop.example/act/album")
        val view = activity.binding.bridgeWebView
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        ShadowBitmapFactory.setAllowInvalidImageData(false) // as on a device: a page's body decodes to no picture
        val notAPicture = StubServer.shared().store().base + "h5/privacy" // answered with a page

        // The list holds one address, so the failure is reported for the first picture, the 1 in
        // the expected message.
        pageSends(view, """{"handlerName":"downloadFiles","data":"{\"list\":[\"$notAPicture\"],\"isVideo\":false}"}""")
        // A lambda, so each look reads the live data's current value instead of one captured
        // before the download ends.
        val state = { activity.viewModel.downloadDialogLiveData.value }
        // The asserts after this repeat the check, so the test fails if the value never becomes
        // false, whatever settle does when time runs out.
        settle { state()?.data == false }
        assertEquals(false, state()?.data)
        assertEquals("第1张图片下载失败,请稍后重试……", state()?.message)
    }

    @Test
    fun aPageOpensAnotherWebPageAndEndsItself() {
        val activity = web("https://h5.shop.example/act/list")
        val view = activity.binding.bridgeWebView

        // A navigateTo with an ordinary address is expected to start a new WebActivity carrying
        // that address unchanged in its "url" extra.
        pageSends(view, """{"handlerName":"navigateTo","data":"{\"url\":\"https://h5.shop.example/act/detail\"}","callbackId":"js_2"}""")
        val next = awaitStarted()
        assertEquals(WebActivity::class.java.name, next?.component?.className)
        assertEquals("https://h5.shop.example/act/detail", next?.getStringExtra("url"))

        pageSends(view, """{"handlerName":"navigateTo","data":"{\"url\":\"https://h5.shop.example/endH5\"}"}""")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun thePrivacyPageOpensByItsRouteAndShowsTheAddressItWasGiven() {
        // Navigation goes by the router's path string, so this checks that the path maps to
        // PrivacyWebActivity and passes url on as a string extra.
        ARouter.getInstance().build("/main/PrivacyWebActivity").withString("url", "https://www.shop.example/privacy.html").navigation()
        val started = awaitStarted()
        val next = started!!
        assertEquals(PrivacyWebActivity::class.java.name, next.component?.className)

        // The started intent is used to build the screen, so its url extra is what the WebView
        // must load exactly, with no parameter appended as WebActivity does.
        val activity = Robolectric.buildActivity(PrivacyWebActivity::class.java, next).setup().get()
        assertEquals("https://www.shop.example/privacy.html", shadowOf(activity.findViewById<WebView>(R.id.webview01)).lastLoadedUrl)
        activity.tap(R.id.ivUserBack)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theRouterScreenListsItsLinks() { // a tapped row's link opens its screen: AppSlipsTest
        val activity = Robolectric.buildActivity(RouterActivity::class.java).setup().get()
        assertEquals("商品详情", activity.findViewById<TextView>(R.id.tvRouter1).text.toString())
        assertEquals("购物车", activity.findViewById<TextView>(R.id.tvRouter4).text.toString())
    }

    @Test
    fun aPageOnAnotherHostGetsNeitherTheUserNorASignature() {
        CacheUtil.saveToken("token-of-the-web-test")
        // Same path, query and saved token as the first test but on another host, so any
        // difference in the outcome comes from the host alone.
        val activity = web("https://h5.elsewhere.example/act/page?id=7")
        val view = activity.binding.bridgeWebView
        shadowOf(view).webViewClient.onPageFinished(view, shadowOf(view).lastLoadedUrl)

        pageSends(view, """{"handlerName":"getUserForH5","data":"{}","callbackId":"js_1"}""")
        // Both requests carry a callbackId, so any reply to either would show its id in the
        // evaluated script.
        pageSends(view, """{"handlerName":"requestSignature","data":"{\"requestMethod\":\"GET\",\"requestPath\":\"/user/info\"}","callbackId":"js_2"}""")
        val answer = shadowOf(view).lastEvaluatedJavascript
        assertFalse(answer, answer.contains("js_1") || answer.contains("js_2"))
    }

    @Test
    fun theWebFragmentAnswersTheAppsOwnPageAndNotAPageItMovesToElsewhere() {
        CacheUtil.saveToken("token-of-the-web-test")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // url is set before the fragment is added, so it is in place when commitNow builds the
        // fragment's view.
        val fragment = WebFragment().apply { url = "https://h5.shop.example/act/page" }
        // commitNow adds the fragment synchronously, so its binding and WebView exist on the next
        // line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.binding.bridgeWebView
        shadowOf(view).webViewClient.onPageFinished(view, shadowOf(view).lastLoadedUrl)
        pageSends(view, """{"handlerName":"getUserForH5","data":"{}","callbackId":"js_1"}""")
        assertTrue(shadowOf(view).lastEvaluatedJavascript.contains("token-of-the-web-test"))

        // Loading a second address on the same WebView moves the page to another host; the same
        // bridge, answered for js_1 above, must now answer neither js_2 nor js_3.
        view.loadUrl("https://h5.elsewhere.example/act/page") // a link on the page
        shadowOf(view).webViewClient.onPageFinished(view, shadowOf(view).lastLoadedUrl)
        pageSends(view, """{"handlerName":"getUserForH5","data":"{}","callbackId":"js_2"}""")
        pageSends(view, """{"handlerName":"requestSignature","data":"{\"requestMethod\":\"GET\",\"requestPath\":\"/user/info\"}","callbackId":"js_3"}""")
        val answer = shadowOf(view).lastEvaluatedJavascript
        assertFalse(answer, answer.contains("js_2") || answer.contains("js_3"))
    }

    @Test
    fun anIntentLinkOnAGoodsWebPageOpensABrowsableScreenAndNotTheScreenItNames() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Only the dialog's WebView is used; its client is called directly below.
        val view = GoodsWebDialog(host, "https://h5.shop.example/goods/deliver").findViewById<BridgeWebView>(R.id.bridgeWebView)
        // An intent: link whose component names the app's own WebActivity; the check is that this
        // named component is not what gets started.
        val link = Uri.parse("intent://item/7#Intent;scheme=shop;component=${host.packageName}/${WebActivity::class.java.name};end")
        // A hand-built main-frame GET with a gesture and no redirect, as a tapped link would give,
        // for the shouldOverrideUrlLoading overload that takes a WebResourceRequest.
        val request = object : WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }

        // true means the WebView does not load the link itself; the client has started an intent
        // instead.
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, request))
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // A null component with CATEGORY_BROWSABLE leaves the intent to be resolved among
        // browsable activities, not sent to the class the link named.
        assertNull(started.component)
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE))
    }
}
