// Stands in for Baidu location's BDAbstractLocationListener (com.baidu.location), not served.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);

    /** A change of the Wi-Fi hot spot the device is on; the stand-in reports none. */
    public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) { }
}
