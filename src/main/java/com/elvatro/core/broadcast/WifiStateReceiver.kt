package com.elvatro.core.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager

/**
 * Wi-Fi 开关广播: tells its listener true when Wi-Fi is switched on and false when switched off;
 * the states in between are not reported.
 */
class WifiStateReceiver : BroadcastReceiver() {

    interface WifiStateChangeListener {
        fun onChanged(intent: Boolean)
    }

    private var listener: WifiStateChangeListener? = null

    fun setWifiStateChange(listener: WifiStateChangeListener?) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (WifiManager.WIFI_STATE_CHANGED_ACTION != intent.action) return
        when (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)) {
            WifiManager.WIFI_STATE_ENABLED -> listener?.onChanged(true)
            WifiManager.WIFI_STATE_DISABLED -> listener?.onChanged(false)
        }
    }
}
