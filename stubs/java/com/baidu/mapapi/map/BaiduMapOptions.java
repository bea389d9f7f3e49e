// Stands in for Baidu map's BaiduMapOptions (com.baidu.mapapi.map), not served: the settings the
// map is built with (the stand-in draws no map, so they are only kept).
package com.baidu.mapapi.map;

public class BaiduMapOptions {
    int mapType = BaiduMap.MAP_TYPE_NORMAL;
    boolean compass, zoomControls, zoomGestures, scaleControl, scrollGestures, rotateGestures, overlookingGestures;

    public BaiduMapOptions mapType(int type) { mapType = type; return this; }
    public BaiduMapOptions compassEnabled(boolean on) { compass = on; return this; }
    public BaiduMapOptions zoomControlsEnabled(boolean on) { zoomControls = on; return this; }
    public BaiduMapOptions zoomGesturesEnabled(boolean on) { zoomGestures = on; return this; }
    public BaiduMapOptions scaleControlEnabled(boolean on) { scaleControl = on; return this; }
    public BaiduMapOptions scrollGesturesEnabled(boolean on) { scrollGestures = on; return this; }
    public BaiduMapOptions rotateGesturesEnabled(boolean on) { rotateGestures = on; return this; }
    public BaiduMapOptions overlookingGesturesEnabled(boolean on) { overlookingGestures = on; return this; }
}
