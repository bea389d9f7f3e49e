/*
 * Builds and shows a pop-up frame described by a PopFrameResponse. The constructor lays out the
 * view immediately. The "qualification" frame type gets a web-only layout. Any other type gets a
 * promotion layout showing either an image or web content, plus up to two button images. When web
 * content is used, initWebView registers the JS bridge handlers and configures the WebView, and
 * show() loads the stored url before displaying.
 */
package com.elvatro.common.apkupdate

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.webkit.WebSettings
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.R
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.entity.JumpUrlBean
import com.elvatro.common.entity.PopFrameResponse
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.visible
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.common.net.utils.SecretUtil
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.util.UrlUtil
import com.elvatro.common.webview.entity.WebSignatureBean
import com.elvatro.common.webview.entity.WebSignatureResultBean
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.JsonUtil

class PopFrameDialog(act: Activity, themeResId: Int,private val popFrameResponse: PopFrameResponse)
    : Dialog(act, themeResId) {

    /**
     * These stay null until initLayout runs. The qualification branch assigns only webView and
     * btnClose.
     */
    private var ivCover: ImageView? = null
    private var webView: BridgeWebView? = null
    private var rlCanUpdateLater: RelativeLayout? = null
    private var tvUpdateLater: ImageView? = null
    private var btUpdateLaterNowUpdate: ImageView? = null
    private var btUpdateNow: ImageView? = null
    private var btnClose: ImageButton? = null

    /**
     * Set only for web content. It stays null for IMG frames, so show() then skips loading.
     */
    private var url: String? = null

    private val activity: Activity = act

    // Runs after the fields above are initialized so that the views and url set here are kept
    init {
        initLayout()
    }

    private fun initLayout() {

        // With content_url "A" and frame_id 7 the page is "A?game_id=7". The early return leaves
        // the promotion views and buttons unassigned.
        if (popFrameResponse.frame_type == "qualification") {
            setContentView(R.layout.common_dialog_live_rain)
            webView = findViewById(R.id.webview01)
            webView!!.setBackgroundResource(R.drawable.live_bg_corners_10dp)
            webView!!.setBackgroundColor(0)
            url = popFrameResponse.content_url + "?game_id=" + popFrameResponse.frame_id
            btnClose = findViewById(R.id.btnClose)
            // Only show_close equal to 1 reveals the close button. Any other value hides it.
            if (popFrameResponse.show_close == 1) {
                btnClose!!.visible()
                btnClose!!.setOnClickListener {
                    dismiss()
                    ClickTracker.trackViewOnClick(it)
                }
            } else {
                btnClose!!.gone()
            }
            initWebView()
            return
        }
        setContentView(R.layout.common_dialog_promtion_pop)

        ivCover = findViewById(R.id.ivCover)
        webView = findViewById(R.id.webview01)
        rlCanUpdateLater = findViewById(R.id.rlCanUpdateLater)
        tvUpdateLater = findViewById(R.id.tvUpdateLater)
        btUpdateLaterNowUpdate = findViewById(R.id.btUpdateLaterNowUpdate)
        btUpdateNow = findViewById(R.id.btUpdateNow)
        btnClose = findViewById(R.id.btnClose)

        // Only the exact string "IMG" selects the image. Every other content_type goes to the
        // WebView. content_url must be non-null here or the !! throws.
        if (popFrameResponse.content_type == "IMG") {
            ivCover!!.visible()
            webView!!.visibility = View.GONE

            ImageUtil.showPic(activity, popFrameResponse.content_url!!,
                ivCover!!)
        } else {
            ivCover!!.gone()
            webView!!.visibility = View.VISIBLE
            webView!!.setBackgroundResource(R.drawable.live_bg_corners_10dp)
            webView!!.setBackgroundColor(0)
            url = popFrameResponse.content_url
            initWebView()
        }

        if (popFrameResponse.show_close ==1) {
            btnClose!!.visible()
            btnClose!!.setOnClickListener {
                dismiss()
                ClickTracker.trackViewOnClick(it)
            }
        } else {
            btnClose!!.gone()
        }



        // button must be non-null. With two or more entries, the first two images fill
        // tvUpdateLater and btUpdateLaterNowUpdate and any extras are ignored. With exactly one
        // entry, only btUpdateNow is used. With none, all three are hidden.
        if (popFrameResponse.button!!.size > 1) {
            tvUpdateLater!!.visible()
            ImageUtil.showPic(activity, popFrameResponse.button!![0].img_url!!,
                tvUpdateLater!!)

            btUpdateLaterNowUpdate!!.visible()

            ImageUtil.showPic(activity, popFrameResponse.button!![1].img_url!!,
                btUpdateLaterNowUpdate!!)

            btUpdateNow!!.gone()
        } else if (popFrameResponse.button!!.size > 0) {
            tvUpdateLater!!.gone()  //只显示一个按钮，下次再说
            btUpdateLaterNowUpdate!!.gone() //只显示一个按钮，下次再说
            btUpdateNow!!.visible()   //只显示一个按钮，立即查看
            ImageUtil.showPic(activity, popFrameResponse.button!![0].img_url!!,
                btUpdateNow!!)
        } else {
            tvUpdateLater!!.gone()
            btUpdateLaterNowUpdate!!.gone()
            btUpdateNow!!.gone()
        }

    }

    override fun show() {
        // A null or empty url means no web content, so the dialog shows without loading. Otherwise
        // the page is reloaded on every show() call.
        if (url == null || url!!.length == 0) {
            super.show()
            return
        }
        webView!!.loadUrl(url!!)
        super.show()
    }


    private fun initWebView(){
        // If the current page fails UrlUtil.isAppPage, the handler returns without calling back,
        // so the page never receives a reply. Otherwise it replies with the user id, the token
        // under three keys, device id, app version and platform as JSON.
        webView!!.registerHandler("getUserForH5") { s: String?, function: CallBackFunction ->
            if (!UrlUtil.isAppPage(webView!!.url)) return@registerHandler
            val map: MutableMap<String, Any?> =
                HashMap()
            map["user_id"] = CacheUtil.loadUserId()
            map["token"] = CacheUtil.loadUserToken()
            map["access_token"] = CacheUtil.loadUserToken()
            map["user_token"] = CacheUtil.loadUserToken()
            map["device_id"] = CacheUtil.loadDeviceId()
            map["rg_ver"] = CacheUtil.loadAppVer()
            map["rg_id"] = "android"
            map["session_code"] = ""
            function.onCallBack(JsonUtil.toJson(map))
        }

        // Unlike the other two handlers, this one does not check isAppPage. A null payload is
        // ignored. Any payload containing "endH5" only dismisses the dialog. Any other payload
        // must parse as a JumpUrlBean, or the !! throws; it is then routed through jumpHanlder
        // before dismissing.
        webView!!.registerHandler("navigateTo") { s, function ->
            if (s != null) {
                if (s.contains("endH5")) {
                    dismiss()
                } else {
                    val bJson =
                        JsonUtil.fromJson(
                            s, JumpUrlBean::class.java
                        )!!
                    jumpHanlder(bJson.url, activity)
                    dismiss()
                }
            }
        }

        webView!!.registerHandler("requestSignature") { s, function ->
            if (!UrlUtil.isAppPage(webView!!.url)) return@registerHandler
            val b =
                JsonUtil.fromJson(
                    s, WebSignatureBean::class.java
                )

            //1. 取缓存中的token
            val token = ElvaTroApi.cacheApi.loadToken()
            //2. 取当前时间GMT格式
            val currentTime = CalcUtil.getCurrentGMTDateStr()

            // Null bean fields interpolate as "null". With GET, /a, query q, no post body, token T
            // and time X, the signed string is "GET|/a|q|null|T|X".
            var signatureVal =
                "${b?.requestMethod}|${b?.requestPath}|${b?.queryParam}|${b?.postParam}|${token}|${currentTime}"

            //3. 用key和secret对以上字符串签名
            val hmaskeyval: Pair<String, String> = PlatformUtil.getHmacKeyValue()
            val username = hmaskeyval.first
            val secret = hmaskeyval.second
            val signature = SecretUtil.signature(signatureVal, secret)
            // The returned time is the same string that was signed. The last field is "1" when
            // time travel is cached as on and "0" otherwise.
            val resultBean = WebSignatureResultBean(
                "Bearer ${token}",
                "username=\"${username}\",algorithm=\"hmac-sha256\",signature=\"${signature}\"",
                "${currentTime}",
                if (ElvaTroApi.cacheApi.loadIsTimeTravel()) "1" else "0"
            )
            function.onCallBack(JsonUtil.toJson(resultBean))
        }

        // JavaScript must be enabled for the bridge handlers above to be reachable from the page.
        val settings = webView!!.getSettings()
        settings!!.domStorageEnabled = true
        // 1024 * 1024 * 8 gives 8,388,608 bytes, the app cache limit. The cache lives in the
        // app-private "cache" directory returned by getDir.
        settings!!.setAppCacheMaxSize(1024 * 1024 * 8.toLong())
        val appCachePath =
            activity.getDir("cache", Context.MODE_PRIVATE).getPath()
        settings!!.setAppCachePath(appCachePath)
        settings!!.allowFileAccess = true
        settings!!.setAppCacheEnabled(true)
        settings!!.cacheMode = WebSettings.LOAD_DEFAULT
        settings!!.javaScriptEnabled = true
        settings!!.javaScriptCanOpenWindowsAutomatically = true
        settings!!.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }
}
