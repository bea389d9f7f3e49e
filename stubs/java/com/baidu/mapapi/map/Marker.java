// Stands in for Baidu map's Marker (com.baidu.mapapi.map), not served: a marked point.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
}
