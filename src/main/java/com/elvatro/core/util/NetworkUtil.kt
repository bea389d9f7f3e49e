package com.elvatro.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.elvatro.common.net.utils.PlatformUtil
import java.net.HttpURLConnection
import java.net.URL

/**
 * The device's connection (its kind, the Wi-Fi MAC) and a plain GET whose answer goes to a
 * Handler.
 */
object NetworkUtil {

    /** "WIFI", "MOBILE", "ETHERNET", "OTHER" or "NONE". */
    @JvmStatic
    fun getNetworkState(context: Context?): String {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "NONE"
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return "NONE"
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
            else -> "OTHER"
        }
    }

    /** The Wi-Fi MAC address as the system reports it ("" when unknown). */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getMac(context: Context?): String = runCatching {
        (context!!.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo.macAddress
    }.getOrNull().orEmpty()

    /**
     * GETs url on a worker thread and sends handler a message what, its data holding the answer
     * under "result". With the elvatro.server setting the request goes to that server.
     */
    @JvmStatic
    fun sendWxAPI(handler: Handler, url: String, what: Int) {
        Thread {
            val result = runCatching {
                val server = PlatformUtil.server?.trimEnd('/')
                val target = if (server.isNullOrEmpty()) URL(url) else URL(url).let { URL("$server${it.file}") }
                val conn = target.openConnection() as HttpURLConnection
                conn.connectTimeout = 15000
                conn.readTimeout = 15000
                try {
                    conn.inputStream.use { String(it.readBytes()) }
                } finally {
                    conn.disconnect()
                }
            }.getOrDefault("")
            handler.sendMessage(Message.obtain(handler, what).apply { data = Bundle().apply { putString("result", result) } })
        }.start()
    }
}
