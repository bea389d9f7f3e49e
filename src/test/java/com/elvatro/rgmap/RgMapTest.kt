/*
 * Drives the map module's screens under Robolectric: the city picker, the map screen's
 * locate-and-search flow, the four-level area dialog and the location service. Tests type into and
 * tap real views, then read the view tree or the activity's shadowed result intent. Location is
 * shared between tests through LocationData's fields and the elvatro.location system property, so
 * the before and after hooks reset both around each test. click finds a row's position through
 * rows, so both depend on the same layout pass.
 */
package com.elvatro.rgmap

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.core.PoiInfo
import com.elvatro.rgmap.activity.CitySelectActivity
import com.elvatro.rgmap.activity.RgMapMainActivity
import com.elvatro.rgmap.location.LocationData
import com.elvatro.rgmap.location.LocationService
import com.elvatro.rgmap.model.AreaModel
import com.elvatro.rgmap.utils.AreaDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import com.elvatro.main.settle

@RunWith(RobolectricTestRunner::class)
class RgMapTest {

    @Before
    fun noLocationYet() {
        // Without this reset, a fix that one test caused could decide the city that a later test
        // shows.
        LocationData.nearlyLatitude = Double.MIN_VALUE
        LocationData.nearLyLongitude = Double.MIN_VALUE
        LocationData.nearlyCity = ""
    }

    @After
    fun dropFixedLocation() {
        // Two tests set a fixed location here, and clearing it keeps later tests, such as the
        // Beijing one, without a fix.
        System.clearProperty("elvatro.location")
    }

    private fun rows(list: RecyclerView): List<String> {
        // Robolectric runs no layout pass on its own, so the list is laid out at 480×1600 to bind
        // its visible rows; rows below that height are never children and are not returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)
        // Letter header rows carry tvName too, so letters such as C come back between city names.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }
    }

    private fun click(list: RecyclerView, name: String) {
        val i = rows(list).indexOf(name)
        // If the row is missing, the message lists the rows that were shown, which tells a missing
        // row apart from a misspelt name.
        assertTrue("$name in ${rows(list)}", i >= 0)
        list.getChildAt(i).performClick()
    }

    @Test
    fun citySelectListsCitiesUnderTheirLettersAndReturnsTheOnePicked() {
        val activity = Robolectric.buildActivity(CitySelectActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)

        val shown = rows(list)
        // A letter header such as C is a row of its own between the city groups.
        assertEquals(listOf("保定市", "北京市", "C"), shown.take(3))

        activity.findViewById<TextView>(R.id.etSearch).text = "杭州"
        assertEquals(listOf("杭州市"), rows(list))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rightRecyclerView).visibility)

        click(list, "杭州市")
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("杭州市", shadowOf(activity).resultIntent.getStringExtra("cityName"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theMapScreenLocatesSearchesTheCityAndReturnsTheChosenPlace() {
        System.setProperty("elvatro.location", "31.2402,121.4909,上海市,上海市,黄浦区,外滩街道,中山东一路")
        val activity = Robolectric.buildActivity(RgMapMainActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val city = activity.findViewById<TextView>(R.id.tvCity)

        // the fix names the city and centres the map, whose places nearby are listed
        settle { list.adapter!!.itemCount > 0 }
        assertEquals("上海市", city.text.toString())
        assertEquals("外滩", rows(list).first())

        activity.findViewById<TextView>(R.id.etSearch).text = "东方明珠"
        settle { rows(list) == listOf("东方明珠广播电视塔") }
        // While search results show, the conLayout panel is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.conLayout).visibility)

        click(list, "东方明珠广播电视塔")
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The pick comes back as a parcelable PoiInfo under poiInfo, so its address and
        // coordinates can be read from the result.
        val chosen = shadowOf(activity).resultIntent.getParcelableExtra<PoiInfo>("poiInfo")!!
        assertEquals("上海市浦东新区世纪大道1号", chosen.address)
        assertEquals(31.2454, chosen.location.latitude, 1e-6)
    }

    @Test
    fun theAreaPickerWalksFourLevelsAndTheTownCarriesEveryLevelsCode() {
        StubServer.shared()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var chosen: List<AreaModel>? = null
        val dialog = AreaDialog(activity) { chosen = it.toList() }
        dialog.show()
        val data = dialog.findViewById<RecyclerView>(R.id.dataRecyclerView)

        // 上海市 is tapped twice, once as the province and once as the city under it.
        for (name in listOf("上海市", "上海市", "浦东新区", "陆家嘴街道")) {
            // Each level loads asynchronously, so the test also waits for the loading icon to
            // hide, which keeps a tap from landing on the previous level's rows.
            settle { name in rows(data) && dialog.findViewById<View>(R.id.loadingIcon).visibility == View.GONE }
            click(data, name)
        }

        settle { chosen != null }
        assertEquals(listOf("上海市", "上海市", "浦东新区", "陆家嘴街道"), chosen!!.map { it.name })
        val town = chosen!![3]
        // The last model alone carries the code of every level, from province down to its own town
        // code.
        assertEquals(listOf("310000", "310100", "310115", "310115005"), listOf(town.provinceCode, town.cityCode, town.regionCode, town.code))
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun citySelectIndexesEveryLetterDownToTheLastGroup() {
        val activity = Robolectric.buildActivity(CitySelectActivity::class.java).setup().get()
        // the index's letters run to the last groups (西安市, 银川市, 郑州市), each with its header
        assertEquals(listOf("X", "Y", "Z"), rows(activity.findViewById(R.id.rightRecyclerView)).takeLast(3))
    }

    @Test
    fun theMapScreenWithoutAFixSearchesInBeijing() {
        val activity = Robolectric.buildActivity(RgMapMainActivity::class.java).setup().get()
        // The city label starts empty, so reading it before the fallback city is set would fail.
        settle { activity.findViewById<TextView>(R.id.tvCity).text.isNotEmpty() }
        assertEquals("北京市", activity.findViewById<TextView>(R.id.tvCity).text.toString())
    }

    @Test
    fun stoppingTheLocationServiceDropsItsRepeatingCallback() {
        System.setProperty("elvatro.location", "31.2402,121.4909,上海市,上海市,黄浦区")
        val service = LocationService(RuntimeEnvironment.getApplication())
        var fixes = 0
        service.locationMoreAtTime(1000, "watch") { fixes++ }
        // idle runs only the tasks already due and does not move the clock, so exactly one fix
        // arrives.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, fixes)

        // After stop, a one-shot request goes through the same service; the counter staying at 1
        // shows the repeating callback no longer fires.
        service.stop()
        service.locationOnce("once") {}
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, fixes)
    }
}
