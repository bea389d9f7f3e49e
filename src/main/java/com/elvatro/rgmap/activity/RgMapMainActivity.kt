/*
 * Lets the user pick a point of interest on a Baidu map and hands the chosen PoiInfo back to the
 * caller through setResult. Typing a keyword runs a search within citySelect through
 * SimpleMapBuild, and the results refill the adapter. Geo-coder events on the map also refill the
 * list. The city comes from cached LocationData, or from a one-shot location fix with "北京市" as the
 * fallback, and CitySelectActivity can replace it. Map lifecycle calls are forwarded from
 * onResume, onPause and onDestroy.
 */
package com.elvatro.rgmap.activity

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.core.PoiInfo
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.widget.FontIconView
import com.elvatro.rgmap.R
import com.elvatro.rgmap.adapter.MapPoiAdapter
import com.elvatro.rgmap.location.LocationData
import com.elvatro.rgmap.location.LocationService
import com.elvatro.rgmap.location.SimpleMapBuild
import android.content.Intent

/**
 * 百度地图
 */
class RgMapMainActivity : AppCompatActivity() {

    //百度地图
    var mapBuild: SimpleMapBuild? = null
    lateinit var adapter: MapPoiAdapter

    /**
     * The adapter receives this list when it is constructed, and every later result set is passed
     * in through adapter.setData.
     */
    private val poiList = ArrayList<PoiInfo>()
    private lateinit var tvCity: AppCompatTextView
    /**
     * This is the city passed to initSearchCity. It stays empty until a location result, the
     * cached city or a city selection sets it.
     */
    private var citySelect = ""
    private lateinit var conLayout: ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map_select)

        //如果未初始化
        if (!LocationData.isInit) {
            // A failed SDK initialisation is only printed, and the activity carries on building
            // its views.
            try {
                ElvaTroApi.logApi.e("未初始化百度地图，由RgMapMainActivity进行初始化")
                LocationData.initSDK(this@RgMapMainActivity.application)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        conLayout = findViewById(R.id.conLayout)
        val ivBack = findViewById<FontIconView>(R.id.ivBack)
        val etSearch = findViewById<AppCompatEditText>(R.id.etSearch)
        val llMapLayout = findViewById<LinearLayout>(R.id.llMapLayout)

        ivBack.setOnClickListener {
            finish()
            ClickTracker.trackViewOnClick(it)
        }

        //城市选择
        tvCity = findViewById(R.id.tvCity)
        tvCity.setOnClickListener {
            // Clearing the search text fires afterTextChanged with empty text, which shows
            // conLayout again before the city picker opens.
            etSearch.setText("")
            startActivityForResult(
                Intent(this, CitySelectActivity::class.java),
                CITY_SELECT_REQUEST_CODE
            )
            ClickTracker.trackViewOnClick(it)
        }

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MapPoiAdapter(poiList) {
            ElvaTroApi.logApi.e(it.toString())
            // The selected PoiInfo is cast to Parcelable and stored under "poiInfo". The activity
            // then finishes, so the caller gets a single pick.
            setResult(RESULT_OK, Intent().putExtra("poiInfo", it as Parcelable))
            finish()
        }
        recyclerView.adapter = adapter


        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    // Non-empty text hides conLayout and starts a city search. Empty text shows
                    // conLayout and leaves the current list as it is.
                    if (it.isNotNullOrEmpty()) {
                        conLayout.visibility = View.GONE
                        mapBuild?.initSearchCity(it, citySelect) {
                            adapter.setData(it)
                            // The map is recentred only when the first result has a location whose
                            // latitude is not Double.MIN_VALUE. This file treats that value as "no
                            // position".
                            if (it.isNotNullOrEmpty() && it[0].location != null && it[0].location.latitude != Double.MIN_VALUE) {
                                //定位至第一个
                                mapBuild?.setMapCenterPoint(
                                    it[0].location.latitude,
                                    it[0].location.longitude
                                )
                            }
                        }
                    } else {
                        conLayout.visibility = View.VISIBLE
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // The map is created after the text watcher is attached. Until this line mapBuild is null,
        // so the earlier mapBuild?. calls do nothing.
        mapBuild = SimpleMapBuild(this, llMapLayout)
        mapBuild?.removeBdLogo()
        //地图搜索事件
        mapBuild?.initGeoCoderInMap { poiInfoList ->
            adapter.setData(poiInfoList)
        }
        //如果为空
        if (LocationData.nearlyLatitude == Double.MIN_VALUE || LocationData.nearlyLatitude == 0.0) {
            // A cached latitude of Double.MIN_VALUE or 0.0 counts as having no cache, so one
            // location fix is requested. If that fix also lacks a latitude, the map stays where it
            // is and the city falls back to "北京市".
            val location = LocationService(application)
            location.locationOnce("rgMapLocation") {
                if (it.latitude != Double.MIN_VALUE) {
                    mapBuild?.setMapCenterPoint(it.latitude, it.longitude)
                    tvCity.text = it.cityName ?: "北京市"
                    citySelect = it.cityName ?: "北京市"
                } else {
                    tvCity.text = "北京市"
                    citySelect = "北京市"
                }
            }
        } else {
            // With a usable cache, its coordinates and city are used directly and no location
            // request is made.
            mapBuild?.setMapCenterPoint(
                LocationData.nearlyLatitude,
                LocationData.nearLyLongitude
            )
            tvCity.text = LocationData.nearlyCity
            citySelect = LocationData.nearlyCity
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 101 that carries a "cityName" is used. The list is
        // cleared so that results from the previous city disappear.
        if (resultCode == RESULT_OK && requestCode == CITY_SELECT_REQUEST_CODE) {
            data?.extras?.getString("cityName")?.let {
                citySelect = it
                tvCity.text = it
                conLayout.visibility = View.GONE
                adapter.setData(ArrayList())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mapBuild?.mapResume()
    }

    override fun onPause() {
        // The map is paused and destroyed before the superclass calls.
        mapBuild?.mapPause()
        super.onPause()
    }

    override fun onDestroy() {
        mapBuild?.mapDestroy()
        super.onDestroy()
    }

    companion object {
        const val CITY_SELECT_REQUEST_CODE = 101
    }
}
