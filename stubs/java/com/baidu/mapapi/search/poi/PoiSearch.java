// Stands in for Baidu map's PoiSearch (com.baidu.mapapi.search.poi), not served: keyword searches
// answer, on the main thread, from the stand-in's in-memory list of places.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.Places;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() { return new PoiSearch(); }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) { this.listener = listener; }

    /** Releases the search: its listener gets no further answers. */
    public void destroy() { listener = null; }

    public boolean searchInCity(PoiCitySearchOption o) {
        if (o == null || o.keyword == null || o.city == null) return false;
        return answer(new PoiResult(Places.inCity(o.keyword, o.cityLimit ? o.city : null, o.pageCapacity)));
    }

    public boolean searchNearby(PoiNearbySearchOption o) {
        if (o == null || o.keyword == null || o.location == null) return false;
        return answer(new PoiResult(Places.near(o.keyword, o.location, o.radius)));
    }

    private boolean answer(PoiResult result) {
        OnGetPoiSearchResultListener l = listener;
        if (l != null) Places.post(() -> l.onGetPoiResult(result));
        return true;
    }
}
