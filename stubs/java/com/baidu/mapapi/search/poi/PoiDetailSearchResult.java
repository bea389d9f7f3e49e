// Stands in for Baidu map's PoiDetailSearchResult (com.baidu.mapapi.search.poi), not served.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {}
