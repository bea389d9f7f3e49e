// Stands in for Baidu map's MapStatusUpdateFactory (com.baidu.mapapi.map), not served.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdateFactory {
    private MapStatusUpdateFactory() {}

    public static MapStatusUpdate newLatLngZoom(LatLng latLng, float zoom) { return new MapStatusUpdate(latLng, zoom); }
}
