// Stands in for Baidu map's PoiResult (com.baidu.mapapi.search.poi), not served.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {
    private final List<PoiInfo> allPoi;

    /** Like the SDK's, a search that finds nothing has no list (null) and RESULT_NOT_FOUND. */
    public PoiResult(List<PoiInfo> found) {
        allPoi = found.isEmpty() ? null : found;
        if (allPoi == null) error = ERRORNO.RESULT_NOT_FOUND;
    }

    public List<PoiInfo> getAllPoi() { return allPoi; }
    public int getTotalPoiNum() { return allPoi == null ? 0 : allPoi.size(); }
}
