package com.elvatro.common.router

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.push.Convert
import com.elvatro.common.router.parser.ManifestParameter
import com.elvatro.common.router.utils.RouterUtils
import com.elvatro.common.util.UrlUtil
import com.elvatro.core.util.LoggerUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object JumpDispatcher {

    private val TAG = JumpDispatcher::class.java.simpleName
    private var isIntent = true

    const val DATA = "payload"
    const val TARGET_URI = "target-uri"
    const val TARGET_PATH = "target-path"

    fun isIntent(): Boolean {
        return isIntent
    }

    fun setIntent(intent: Boolean) {
        isIntent = intent
    }


    /**
     * Returns true as soon as one route accepts the intent, so the push payload is read only when
     * the data URI is not a usable deep link.
     */
    fun dispatchIfNeeded(context: Context, intent: Intent?): Boolean {
        intent ?: return false
        if (deepLinkJump(context, intent.data)) return true

        if (pushJump(context, intent)) return true

        return false
    }

    private fun pushJump(context: Context, intent: Intent): Boolean {
        val dataStr = intent.getStringExtra(DATA)
        Convert.toMessage(dataStr)?.apply {
            LoggerUtil.d("pushJump data -> $dataStr")
            ext ?: return false
            // A clickType of "0" or a missing ext ends the push route with false, so nothing is
            // opened.
            if ("0" == ext?.clickType) return false
            val targetUri = ext?.value ?: ""
            if (targetUri.startsWith("https://") || targetUri.startsWith("http://")) {
                jumpWebPage(context, targetUri)
                return true
            }
            return dispatch(context, Uri.parse(targetUri))
        } ?: return false
        return false
    }

    private fun deepLinkJump(context: Context, uri: Uri?): Boolean {
        uri ?: return false
        LoggerUtil.d("deepLinkJump uri -> $uri")
        if (SCHEME != uri.scheme) return false
        val path = uri.toString().removePrefix("$SCHEME://")
        if (path.startsWith("https://") || path.startsWith("http://")) {
            if (!UrlUtil.isAppPage(path)) return false
            jumpWebPage(context, path)
            return true
        }
        return dispatch(context, uri)
    }

    fun dispatch(context: Context, uri: Uri?, extras: Map<String, *>? = null): Boolean {
        uri ?: return false
        LoggerUtil.d("dispatch uri $uri")
        val newUri = if (HOST != uri.host) buildUri(uri, extras) else appendExtras(uri, extras)
        LoggerUtil.d("dispatch new uri $newUri")
        val targetPath = newUri.path
        // Navigation runs later on a coroutine, so true means only that a path was found, not that
        // a page opened.
        if (targetPath.isNullOrEmpty()) return false

        launchMainPageIfNeeded(context, newUri)
        return true
    }

    fun appendExtras(uri: Uri, extras: Map<String, *>?): Uri {
        val builder = uri.buildUpon()
        extras?.forEach {
            // appendQueryParameter adds values, so an extra whose key is already in the URI
            // appears twice rather than replacing it.
            builder.appendQueryParameter(it.key, it.value?.toString())
        }
        return builder.build()
    }

    fun buildUri(uri: Uri, extras: Map<String, *>?): Uri {
        val builder = Uri.Builder().scheme(SCHEME).authority(HOST).path(uri.host)
        val params = ManifestParameter.parser(uri)
        LoggerUtil.d("dispatch buildUri params $params")
        params?.forEach { entry ->
            builder.appendQueryParameter(entry.key, entry.value?.toString())
        }
        extras?.forEach {
            builder.appendQueryParameter(it.key, it.value?.toString())
        }
        return builder.build()
    }

    private fun jumpWebPage(context: Context, url: String) {
        // The web address travels as the encoded "url" query parameter of the WebActivity route.
        val uri = Uri.Builder().scheme(SCHEME).authority(HOST).path("/main/WebActivity").appendQueryParameter("url", url).build()
        launchMainPageIfNeeded(context, uri)
    }

    /**
     * The callbacks only log. Arrival, interrupt and lost are not reported back to dispatch's
     * caller.
     */
    fun doNavigation(context: Context, uri: Uri?) =
        ARouter.getInstance().build(uri).navigation(context, object : NavCallback() {
            override fun onArrival(postcard: Postcard) {
                LoggerUtil.d("dispatch router arrival $postcard")
            }

            override fun onInterrupt(postcard: Postcard) {
                LoggerUtil.d("dispatch router interrupt $postcard")
            }

            override fun onLost(postcard: Postcard) {
                LoggerUtil.d("dispatch router lost $postcard")
            }
        })

    private fun launchMainPageIfNeeded(context: Context, newUri: Uri? = null) {
        // Each call creates a new scope that is tied to no lifecycle and ends only through its own
        // cancel.
        val mainScope = CoroutineScope(Dispatchers.Main)
        mainScope.launch {
            while (isActive) {
                // While the main screen is not up, MainOuterActivity is started by class name and
                // checked again after each 1000 ms delay.
                if (!RouterUtils.isAlreadyLauncher()) {//App首页启动
                     context.startActivity(Intent(context, Class.forName("com.elvatro.main.activity.MainOuterActivity")))
                } else {//App首页已启动
                    if (isIntent) {
                        LoggerUtil.d("dispatch launch MainOuterActivity page ")
                        doNavigation(context, newUri)
                        // Clearing the shared flag makes other scopes still waiting skip
                        // navigation, unless a later call sets it again.
                        setIntent(false)
                    }
                    mainScope.cancel()
                }
                delay(1000)
            }
        }
        // When called on the main thread, this runs before the launched body, because launch
        // dispatches it later.
        isIntent = true
    }
}
