/*
 * Shows a pop-up configured by the server through a PopFrameResponse, and builds all of its views
 * when the dialog is constructed. A frame_type of "qualification" shows a web page, with the frame
 * id appended to the URL as game_id. Any other frame_type shows either an image or a web page,
 * chosen by content_type, plus up to two button images. Web content runs in a BridgeWebView whose
 * two JavaScript handlers can read session data and can navigate away or close the dialog. show()
 * loads the stored url just before the dialog appears.
 */
package com.elvatro.main.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.webkit.WebSettings

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.elvatro.common.ext.startActivityExt
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.util.UrlUtil
import com.elvatro.core.ext.view.gone
import com.elvatro.core.ext.view.visible
import com.elvatro.core.util.JsonUtil
import com.elvatro.main.R
import com.elvatro.common.entity.JumpUrlBean
import com.elvatro.common.entity.PopFrameResponse

class PopFrameDialog(private val activity: Activity, themeResId: Int, private val popFrameResponse: PopFrameResponse) : Dialog(activity, themeResId) {
    /**
     * Assigned in both layouts, so it is non-null once initLayout has run.
     */
    private var webView: BridgeWebView? = null

    private var tvUpdateLater: ImageView? = null

    private var btUpdateLaterNowUpdate: ImageView? = null

    private var btUpdateNow: ImageView? = null

    private var btnClose: ImageButton? = null

    private var ivCover: ImageView? = null

    private var rlCanUpdateLater: RelativeLayout? = null

    /**
     * Holds the page that show() will load. It stays null for image content.
     */
    private var url: String? = null

    init {
        initLayout()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initLayout() {
        val contentType = popFrameResponse.frame_type
        if(contentType.equals("qualification")){
            this.setContentView(R.layout.dialog_live_rain)
            webView = findViewById(R.id.webview01)
            webView!!.setBackgroundResource(R.drawable.main_shap_tran)
            webView!!.setBackgroundColor(Color.TRANSPARENT)
            // For example, a content_url of "/game" and a frame_id of 7 give "/game?game_id=7".
            url = popFrameResponse.content_url + "?game_id=" + popFrameResponse.frame_id
            btnClose = findViewById(R.id.btnClose)
            // The close button appears and dismisses the dialog only when show_close is exactly 1.
            // Any other value hides it.
            if (popFrameResponse.show_close == 1) {
                btnClose!!.visible()
                btnClose!!.setOnClickListener { dismiss() }
            } else {
                btnClose!!.gone()
            }
            initWebView()
        }else{
            this.setContentView(R.layout.dialog_promtion_pop)
            ivCover = findViewById(R.id.ivCover)
            webView = findViewById<View>(R.id.webview01) as BridgeWebView
            rlCanUpdateLater = findViewById(R.id.rlCanUpdateLater)
            tvUpdateLater = findViewById(R.id.tvUpdateLater)
            btUpdateLaterNowUpdate = findViewById(R.id.btUpdateLaterNowUpdate)
            btUpdateNow = findViewById(R.id.btUpdateNow)
            btnClose = findViewById(R.id.btnClose)
            val contentType = popFrameResponse.content_type
            // Any content_type other than exactly "IMG" is treated as the URL of a web page.
            if (contentType.equals("IMG")) {
                ivCover!!.visible()
                webView!!.visibility = View.GONE
                ImageUtil.showPic(activity, popFrameResponse.content_url!!, ivCover!!)
            } else {
                ivCover!!.gone()
                webView!!.visibility = View.VISIBLE
                webView!!.setBackgroundResource(R.drawable.main_shap_tran)
                webView!!.setBackgroundColor(Color.TRANSPARENT)
                url = popFrameResponse.content_url
                initWebView()
            }

            if (popFrameResponse.show_close == 1) {
                btnClose!!.visible()
                btnClose!!.setOnClickListener { dismiss() }
            } else {
                btnClose!!.gone()
            }
            // The button count picks the layout. Two or more entries show the first two images in
            // the paired row, and any entries beyond index 1 are ignored. One entry shows the
            // single button, and none hides all of them. No click listeners are attached to these
            // views here.
            if (popFrameResponse.button!!.size > 1) {
                tvUpdateLater!!.visible()
                ImageUtil.showPic(activity, popFrameResponse.button!![0].img_url!!, tvUpdateLater!!)
                btUpdateLaterNowUpdate!!.visible()
                ImageUtil.showPic(activity, popFrameResponse.button!![1].img_url!!, btUpdateLaterNowUpdate!!)
                btUpdateNow!!.gone()
            } else if (popFrameResponse.button!!.size > 0) {
                tvUpdateLater!!.gone()
                btUpdateLaterNowUpdate!!.gone()
                btUpdateNow!!.visible()
                ImageUtil.showPic(activity, popFrameResponse.button!![0].img_url!!, btUpdateNow!!)
            } else {
                tvUpdateLater!!.gone()
                btUpdateLaterNowUpdate!!.gone()
                btUpdateNow!!.gone()
            }
        }

    }

    override fun show() {
        // A null or empty url means image content, so the dialog is shown without loading a page.
        if (url == null || url!!.isEmpty()){
            super.show()
            return
        }
        webView!!.loadUrl(url!!)
        super.show()
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView() {
        // Replies with JSON holding the user id, the token under three keys, the device id and the
        // app version. It replies only while the current page passes UrlUtil.isAppPage; otherwise
        // the callback is never invoked.
        webView!!.registerHandler("getUserForH5") { data: String?, function: CallBackFunction ->
            if (!UrlUtil.isAppPage(webView!!.url)) return@registerHandler
            val map: MutableMap<String, Any?> = HashMap()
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

        // A payload that contains "endH5" anywhere only closes the dialog. Any other non-null
        // payload is parsed as a JumpUrlBean, its url is opened with startActivityExt, and then
        // the dialog closes. Null data is ignored.
        webView!!.registerHandler("navigateTo") { data: String?, function: CallBackFunction ->
            if (data != null) {
                if (data.contains("endH5")) {
                    dismiss()
                } else {
                    val dat: JumpUrlBean = JsonUtil.fromJson(data, JumpUrlBean::class.java)!!
                    activity.startActivityExt(dat.url)
                    dismiss()
                }
            }
        }

        val webSetting = webView!!.settings
        webSetting.domStorageEnabled = true
        // 1024 * 1024 * 8 = 8,388,608 bytes, which caps the app cache at 8 MB in the app-private
        // "cache" directory.
        webSetting.setAppCacheMaxSize((1024 * 1024 * 8).toLong())
        val appCachePath = activity.getDir("cache", Context.MODE_PRIVATE).path
        webSetting.setAppCachePath(appCachePath)
        webSetting.allowFileAccess = false
        webSetting.setAppCacheEnabled(true)
        webSetting.cacheMode = WebSettings.LOAD_DEFAULT
        webSetting.javaScriptEnabled = true
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        // Compatibility mode lets an HTTPS page load some HTTP subresources. The setting exists
        // only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

}
