package com.elvatro.pay.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.luck.picture.lib.utils.ToastUtils
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.visible
import com.elvatro.common.util.StackActivityUtil
import com.elvatro.pay.R
import com.elvatro.pay.databinding.PayWebviewBinding
import com.elvatro.pay.viewmodel.PaySelectWayViewModel
import java.io.UnsupportedEncodingException
import java.net.URISyntaxException
import java.net.URLDecoder

@Route(path = "/pay/PayWebviewActivity")
class PayWebviewActivity : ElvaTroMVVMActivity<PayWebviewBinding, PaySelectWayViewModel>() {
    /**
     * The current page address: onReceivedError may rewrite it, and retry reloads whatever it
     * holds.
     */
    private var url: String? = null
    /**
     * Counts retry taps: the network toast shows from the first retry on, and the outside hand-off
     * only after more than two.
     */
    private var retryNum: Int = 0
    /**
     * Set after an outside app or browser is launched.
     */
    private var isEnter: Boolean = false
    private var webView: BridgeWebView? = null
    private var clickable = true  // 是否可以重新加载
    override fun onResume() {
        super.onResume()
        // onResume also runs when the screen first shows, while isEnter is still false, so only a
        // return from the launched app closes the screen.
        if (isEnter) {
            finish()
        }
    }

    override fun createViewModel(): PaySelectWayViewModel {
        return PaySelectWayViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // A "url" extra is required, because url!! throws when it is absent.
        url = intent.getStringExtra("url")
        webView = findViewById<View>(R.id.webview01) as BridgeWebView
        webView!!.loadUrl(url!!)
        binding.xmLoading.visible()
        webView!!.settings.javaScriptEnabled = true
        webView!!.webChromeClient = WebChromeClient()
        //支付宝
        webView!!.setWebViewClient(object : WebViewClient() {
            // Every branch returns true, so the WebView never navigates by itself; any URL that is
            // not Alipay is loaded again explicitly in its raw, undecoded form.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                var decoded = url
                binding.xmLoading.gone()

                clickable = true //重置状态 可以加载新页面
                try {
                    decoded = URLDecoder.decode(url, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }

                if (decoded.contains("alipays://")) {
                    val intent: Intent
                    try {
                        val alipayUrl = decoded.substring(decoded.lastIndexOf("alipays://"))
                        intent = Intent(Intent.ACTION_VIEW, Uri.parse(alipayUrl))
                        startActivity(intent)
                        // Set only when startActivity returns without throwing, so if no app can
                        // handle the link the screen stays open.
                        isEnter = true
                    } catch (e: Exception) {
                        // 防止没有安装的情况
                    }

                    return true
                } else {
                    view.loadUrl(url)
                }

                return true
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                binding.xmLoading.gone()
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                // Errors in subresources are ignored; only a failed main page shows the error
                // layout.
                if (!request.isForMainFrame) return
                binding.xmLoading.gone()
                clickable = true
                binding.errorLayout.visible()

                // The first qr.alipay.com prefix is replaced by the mobilecodec download page,
                // with the rest of the address as its qrcode value, and the page is loaded at
                // once.
                if (url!!.contains("https://qr.alipay.com/")) {
                    url =
                        url!!.replaceFirst(
                            "https://qr.alipay.com/".toRegex(),
                            "https://mobilecodec.alipay.com/client_download.htm?qrcode="
                        )
                    view.loadUrl(url!!)
                }
                // For example, a third retry tap makes retryNum 3, so the next main-frame failure
                // on the rewritten download page hands it to ToWebLoad.
                if (retryNum > 0) {
                    ToastUtils.showToast(this@PayWebviewActivity, "网络不好,请重新尝试")
                    url?.let {
                        if (retryNum > 2 && it.contains("https://mobilecodec.alipay.com/client_download.htm?qrcode="))
                            ToWebLoad(it)
                    }

                }
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                handler.cancel() // 证书校验失败时终止加载
            }
        })

        // Registers this activity as a script object named game; on API 17 and up, pages can reach
        // only methods annotated with @JavascriptInterface.
        webView!!.addJavascriptInterface(this, "game")

        val webSettings = webView!!.settings

        webSettings.domStorageEnabled = true
        // An 8 MiB (8 * 1024 * 1024 byte) application cache, kept in the app-private "cache"
        // directory.
        webSettings.setAppCacheMaxSize((8 * 1024 * 1024).toLong())

        val appCachePath = applicationContext.getDir("cache", Context.MODE_PRIVATE).path
        webSettings.setAppCachePath(appCachePath)
        webSettings.setAllowFileAccess(false)
        webSettings.setAppCacheEnabled(true)
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        // 清空缓存
        webView!!.clearCache(true)
        // Taps during one load count only once, because clickable stays false until a navigation
        // callback or an error sets it again; the click is tracked either way.
        binding.errorRetry.setOnClickListener {
            if (clickable) {
                webView!!.loadUrl(url!!)
                binding.xmLoading.visible()
                clickable = false
                retryNum++
            }
            ClickTracker.trackViewOnClick(it)
        }
        binding.errorBack.setOnClickListener {
            // Back leaves through StackActivityUtil.popActivity with the name PayTypeActivity.
            StackActivityUtil.popActivity(3, "PayTypeActivity")
            ClickTracker.trackViewOnClick(it)
        }
    }


    /**
     * For a plain https address, Intent.parseUri gives an ACTION_VIEW intent for that address. The
     * BROWSABLE category and the null component limit the launch to apps that accept browsable
     * links and ignore any component named in the URI.
     */
    fun ToWebLoad(url: String?) {
        val intent: Intent
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            startActivity(intent)
            // Once this is set, coming back to this screen closes it in onResume.
            isEnter = true
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }

    }


}
