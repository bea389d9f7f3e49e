/*
 * Builds a Baidu map view inside a caller's LinearLayout and wraps markers, POI keyword search and
 * centre-point reverse geocoding behind one object. Construction builds the options, then the
 * MapView and its map, and the final init block attaches the view to the layout. Markers carry
 * their MapLocationModel in the overlay bundle under "locationData". PoiSearch and GeoCoder are
 * created only on first use, and each search call installs its own listener on the shared
 * instance. The host forwards resume, pause and destroy through mapResume, mapPause and
 * mapDestroy.
 */
package com.elvatro.rgmap.location

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BaiduMapOptions
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.elvatro.common.ElvaTroApi

/**
 * activity is used only to create the MapView, and layout only in the init block, so neither is
 * kept as a field.
 */
class SimpleMapBuild(
    activity: Activity,
    layout: LinearLayout /*父布局*/
) {

    lateinit var geoListener: OnGetGeoCoderResultListener

    /**
     * Set as a side effect while mapView is being initialised, so it is filled in before any
     * public method can run.
     */
    private lateinit var mOption: BaiduMapOptions

    lateinit var searchListener: OnGetPoiSearchResultListener

    /**
     * DSL 获取默认地图信息并构建
     */
    private fun getDefaultLocationClientOption(): BaiduMapOptions {
        return BaiduMapOptions().apply {
            mapType(BaiduMap.MAP_TYPE_NORMAL)//显示普通地图
            compassEnabled(true)//显示指南针
            zoomControlsEnabled(true)//显示浮动按钮
            zoomGesturesEnabled(true)//双击和双指缩放手势
            scaleControlEnabled(true)//显示比例尺
            scrollGesturesEnabled(true)//平移
            rotateGesturesEnabled(false)//旋转
            overlookingGesturesEnabled(false)//俯视
        }.also {
            // Runs during construction because the mapView initializer calls this function.
            mOption = it
        }
    }

    /**
     * Property initializers run in declaration order, so mapView exists before baiduMap reads its
     * map.
     */
    private val mapView = MapView(activity, getDefaultLocationClientOption())
    private val baiduMap = mapView.map
    /**
     * The Lazy object is kept so mapDestroy can test isInitialized without forcing a GeoCoder into
     * existence.
     */
    private val geoCoderLazy = lazy { GeoCoder.newInstance() }
    private val geoCoder by geoCoderLazy
    private val poiSearchLazy = lazy { PoiSearch.newInstance() }
    private val poiSearch by poiSearchLazy
    /**
     * Built on first use in initGeoCoderInMap, and repeated calls register the same listener
     * instance.
     */
    private val mapStatusChangeListener by lazy { getDefaultMapStatusChangeListener() }

    // 移除地图的logo
    fun removeBdLogo() {
        // Relies on the child order inside MapView and removes whatever view sits at index 1.
        mapView.removeViewAt(1)
    }

    // 地图中心坐标点
    fun setMapCenterPoint(lat: Double, lon: Double) {
        // Zoom is always reset to 15, whatever the current zoom level.
        baiduMap.setMapStatus(
            MapStatusUpdateFactory.newLatLngZoom(
                LatLng(lat, lon), 15f
            )
        )
    }

    /**
     * 地图中添加标记物（单个标记）
     * @param marker MapLocationModel 数据模型
     * @param bitmap BitmapDescriptor 图片
     */
    fun setOneMapMarker(marker: MapLocationModel, bitmap: BitmapDescriptor) {
        // Double.MIN_VALUE is used as the "no coordinates" marker, and only latitude is checked.
        if (marker.latitude == Double.MIN_VALUE) {
            // 未存在经纬度信息
            return
        }
        val overlayOptions = MarkerOptions().apply {
            position(LatLng(marker.latitude, marker.longitude))
            icon(bitmap)
            val bundle = Bundle()
            // A click handler can read the model back from the marker's extra info under this key.
            bundle.putSerializable("locationData", marker)
            extraInfo(bundle)
        }
        baiduMap.addOverlay(overlayOptions)
    }

    /**
     * 地图中添加标记物（多个标记）
     * @param markerList ArrayList<MapLocationModel> 数据模型
     * @param bitmap BitmapDescriptor 图片
     */
    fun setMoreMapMarker(markerList: ArrayList<MapLocationModel>, bitmap: BitmapDescriptor) {
        // Entries are not checked for the MIN_VALUE marker here, so every entry gets a marker.
        if (markerList.isEmpty()) {
            // 列表为空
            return
        }
        for (marker in markerList) {
            val overlayOptions = MarkerOptions().apply {
                position(LatLng(marker.latitude, marker.longitude))
                icon(bitmap)
                val bundle = Bundle()
                bundle.putSerializable("locationData", marker)
                extraInfo(bundle)
            }
            baiduMap.addOverlay(overlayOptions)
        }
    }

    // 搜索当前地点附近点 仅仅搜索附近的点，和范围有关系  可用于地图选点
    fun initSearchNearly(key: String, latLng: LatLng, radius: Int, callback: (List<PoiInfo>) -> Unit) {
        // Invalid input returns without ever calling callback.
        if (key.isEmpty() || latLng.latitude == Double.MIN_VALUE || radius <= 0) {
            return
        }
        // 设置 POI 搜索结果监听
        poiSearch.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
            override fun onGetPoiResult(result: PoiResult?) {
                // 处理 POI 搜索结果
                result?.let {
                    // A null result skips the callback, and a null POI list is passed on as an
                    // empty list.
                    callback(it.allPoi ?: emptyList())
                }
            }

            override fun onGetPoiDetailResult(p0: PoiDetailResult?) {}
            override fun onGetPoiDetailResult(p0: PoiDetailSearchResult?) {}
            override fun onGetPoiIndoorResult(p0: PoiIndoorResult?) {}
        })
        // 设置 POI 搜索参数
        val searchOption = PoiNearbySearchOption().apply {
            keyword(key)
            location(latLng)
            radius(radius)  // 搜索半径，单位米
        }
        // 发起 POI 搜索请求
        poiSearch.searchNearby(searchOption)
    }

    // 搜索当前城市 根据关键字搜索 与位置无关系 可用于地图选点
    fun initSearchCity(key: String, city: String, callback: (List<PoiInfo>) -> Unit) {
        // Either string empty means no search and no callback.
        if (key.isEmpty() || city.isEmpty()) {
            return
        }
        // 设置 POI 搜索结果监听
        poiSearch.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
            override fun onGetPoiResult(result: PoiResult?) {
                // 处理 POI 搜索结果
                result?.let {
                    // Logs the total hit count and the returned list at error level.
                    ElvaTroApi.logApi.e("${it.totalPoiNum} -- ${it.allPoi}")
                    callback(it.allPoi ?: emptyList())
                }
            }

            override fun onGetPoiDetailResult(p0: PoiDetailResult?) {
            }

            override fun onGetPoiDetailResult(p0: PoiDetailSearchResult?) {}
            override fun onGetPoiIndoorResult(p0: PoiIndoorResult?) {}
        })
        // 设置 POI 搜索参数
        val searchOption = PoiCitySearchOption().apply {
            keyword(key)
            city(city)
            // Up to 20 POIs per page, and cityLimit keeps results inside the named city.
            pageCapacity(20)
            cityLimit(true)
        }
        // 发起 POI 搜索请求
        poiSearch.searchInCity(searchOption)
    }

    // 选点回调结果
    fun initGeoCoderInMap(callback: (List<PoiInfo>) -> Unit) {
        // Results come from reverse-geocode requests sent by the map status listener whenever the
        // map stops moving.
        geoCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(p0: GeoCodeResult?) {}
            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                // A null result or any error code still calls callback, with an empty list, so the
                // caller gets one call per reply.
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    callback(result.poiList ?: emptyList())
                } else {
                    callback(emptyList())
                }
            }
        })
        // Until this runs, panning the map sends no reverse-geocode requests.
        baiduMap.setOnMapStatusChangeListener(mapStatusChangeListener)
    }

    // 默认地图状态变化监听器
    private fun getDefaultMapStatusChangeListener(): BaiduMap.OnMapStatusChangeListener {
        return object : BaiduMap.OnMapStatusChangeListener {
            override fun onMapStatusChangeFinish(mapStatus: MapStatus?) {
                // Reading geoCoder here creates the GeoCoder if it does not exist yet.
                geoCoder?.let { coder ->
                    if (mapStatus != null) {
                        // target is the map centre after the move ends, so the POIs describe the
                        // point under the centre of the view.
                        coder.reverseGeoCode(ReverseGeoCodeOption().location(mapStatus.target))
                    }
                }
            }

            override fun onMapStatusChangeStart(p0: MapStatus?) {}
            override fun onMapStatusChange(p0: MapStatus?) {}
            override fun onMapStatusChangeStart(p0: MapStatus?, p1: Int) {}
        }
    }

    // 地图资源生命周期控制
    fun mapResume() {
        mapView.onResume()
    }

    fun mapPause() {
        mapView.onPause()
    }

    fun mapDestroy() {
        // Only instances that were actually created are destroyed, so no searcher is created just
        // to be released.
        if (geoCoderLazy.isInitialized()) geoCoder.destroy()
        if (poiSearchLazy.isInitialized()) poiSearch.destroy()
        mapView.onDestroy()
    }

    init {
        // Placed after all property initializers, so mapView is fully built when it is added to
        // the parent layout.
        layout.addView(mapView)
    }
}
