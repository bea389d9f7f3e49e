// Stands in for Baidu map's GeoCoder (com.baidu.mapapi.search.geocode), not served: a reverse
// geocode answers, on the main thread, the places of the stand-in's in-memory list within 3 km of
// the point, nearest first.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.Places;

public class GeoCoder {
    private static final int RADIUS = 3000;
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() { return new GeoCoder(); }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) { this.listener = listener; }

    /** Releases the search: its listener gets no further answers. */
    public void destroy() { listener = null; }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) return false;
        ReverseGeoCodeResult result = new ReverseGeoCodeResult(Places.near(null, option.location, RADIUS));
        OnGetGeoCoderResultListener l = listener;
        if (l != null) Places.post(() -> l.onGetReverseGeoCodeResult(result));
        return true;
    }
}
