/*
 * Broadcast receiver that, on each broadcast it receives, reads a network state string from
 * NetworkUtil and hands it to the one registered listener. With no listener set, broadcasts are
 * ignored.
 */
package com.elvatro.common.webview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import com.elvatro.core.util.NetworkUtil

class NetChangeReceiverBroadcast : BroadcastReceiver() {
    private var cacheState: NetworkInfo.State? = null

    private var netType = 0

    private var netChangeInterface: NetChangeInterface? = null

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    fun setNetChangeInterface(netChangeInterface: NetChangeInterface?) {
        this.netChangeInterface = netChangeInterface
    }

    override fun onReceive(context: Context, intent: Intent) {

        netChangeInterface?.onNetChanged(NetworkUtil.getNetworkState(context))

    }

    fun interface NetChangeInterface {
        fun onNetChanged(status: String?)
    }


}
