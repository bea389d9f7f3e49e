/*
 * Connects the bridge web view to the screen that shows it. The page start and finish callbacks
 * run the bridge's own handling first and then notify the optional listener. Link loading asks the
 * bridge first, then sorts the link by scheme, and openOutside builds an intent and starts it with
 * the stored context.
 */
package com.elvatro.common.webview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient

/**
 * 网页加载监听: tells the screen when a page starts and finishes loading, leaves the bridge's own
 * links to the bridge, keeps http(s) links in the web view and hands other schemes (tel:, mailto:,
 * other apps' links) to the system.
 */
class MyBridgeWebViewClient(
    webView: BridgeWebView,
    private val onLoadJSListener: OnLoadJSListener?,
    private val context: Context
) : BridgeWebViewClient(webView) {

    interface OnLoadJSListener {
        fun onLoadStart()
        fun onLoadFinished()
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onLoadJSListener?.onLoadStart()
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        onLoadJSListener?.onLoadFinished()
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // The bridge returns true for its own message links; those stop here and never reach the
        // scheme checks.
        if (super.shouldOverrideUrlLoading(view, request)) return true
        // A request with no URL is left to the web view's normal loading.
        val uri = request.url ?: return false
        val scheme = uri.scheme?.lowercase()
        if (scheme == null || scheme == "http" || scheme == "https" || scheme == "file" || scheme == "about") {
            return false
        }
        // Every other scheme goes to the system. Returning true stops the web view from trying to
        // load it, even when no app can open it.
        openOutside(uri)
        return true
    }

    private fun openOutside(uri: Uri) {
        try {
            // An intent: link is parsed into the intent it describes. The BROWSABLE category is
            // added, and the component and selector are cleared, so only activities that accept
            // browsable links can receive it.
            val intent = if (uri.scheme == "intent") {
                Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    component = null
                    selector = null
                }
            } else {
                Intent(Intent.ACTION_VIEW, uri)
            }
            // NEW_TASK is needed because the stored context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        } catch (e: java.net.URISyntaxException) {
            e.printStackTrace()
        }
    }
}
