// Stands in for Baidu location's BDAbstractLocationListener (com.baidu.location), not served.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
