/*
 * Shows a list of city names read from a bundled JSON asset, grouped under single-letter headers.
 * It returns the chosen name to the caller as the "cityName" extra with RESULT_OK. onCreate does
 * all the work in order: it parses and sorts the cities, inserts a header before each letter group
 * and cuts each entry down to its displayed name. It then wires up the list, a letter index bar, a
 * search box and an optional nearby-city shortcut. The scroll listener, the search filter and the
 * index bar all read positions and text from the same flattened list, and the index bar scrolls
 * with TopScroller.
 */
package com.elvatro.rgmap.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.widget.FontIconView
import com.elvatro.rgmap.R
import com.elvatro.rgmap.adapter.CitySelectAdapter
import com.elvatro.rgmap.adapter.StringSelectAdapter
import com.elvatro.rgmap.location.LocationData
import com.elvatro.rgmap.utils.MapUtils
import java.util.Locale

class CitySelectActivity : AppCompatActivity() {

    /**
     * Created when the activity is constructed and shared with the scroll listener, which reads
     * the first visible position from it.
     */
    val layoutManager = LinearLayoutManager(this)

    lateinit var adapter: CitySelectAdapter

    private val gson: Gson = GsonBuilder().create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_city_select)

        // 处理城市
        val jsonData: String = MapUtils.loadJSONFromAssets(this, "city.json")

        // Gson is given the raw ArrayList class, so the element types come from the JSON itself,
        // and the asset must be an array of strings.
        val data = gson.fromJson<ArrayList<String>>(jsonData, ArrayList<String>()::class.java)

        val cityList = mutableListOf<String>()
        cityList.addAll(MapUtils.getCharAndSortList(data))

        ElvaTroApi.logApi.e(cityList.toString())


        // Insert an upper-case letter header before the first entry of each letter group
        val tabChars = mutableListOf<String>()
        // Walks by index because the list grows during the loop. After a header is inserted at
        // index, the current entry moves to index + 1, which the increment visits next, finding
        // its letter already present. For example, entries starting "b", "b", "c" become "B", both
        // b entries, "C", then the c entry.
        var index = 0
        while (index < cityList.size) {
            val item = cityList[index]
            val letter = item.first().toString().uppercase(Locale.ROOT)
            if (!cityList.contains(letter)) {
                cityList.add(index, letter)
                tabChars.add(letter)
            }
            index++
        }

        ElvaTroApi.logApi.e(cityList.toString())
        ElvaTroApi.logApi.e(tabChars.toString())

        // Each sorted entry holds its sort key in the first half and the city name in the second half
        val list = mutableListOf<String>()
        // Skips element 0, the first group's header, so that letter never appears in list.
        // One-character entries are kept as headers. Longer entries keep only their second half,
        // so a 10-character entry yields its last 5 characters, and a 9-character one yields
        // characters 4 to 8.
        cityList.subList(1, cityList.size).forEach {
            if (it.length > 1) {
                val city = it.substring((it.length / 2), it.length)
                list.add(city)
            } else {
                list.add(it)
            }
        }

        ElvaTroApi.logApi.e(list.toString())


        val ivBack = findViewById<FontIconView>(R.id.ivBack)


        val ll_location = findViewById<ConstraintLayout>(R.id.llLocationLayout)
        val tv_city = findViewById<AppCompatTextView>(R.id.tvCity)
        val tv_title = findViewById<AppCompatTextView>(R.id.tvTabTitle)

        val et_search = findViewById<AppCompatEditText>(R.id.etSearch)
        val noData = findViewById<AppCompatTextView>(R.id.recyclerViewNoData)


        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val rightRecyclerView = findViewById<RecyclerView>(R.id.rightRecyclerView)

        ivBack.setOnClickListener {
            finish()
        }

        // The nearby-city shortcut is shown only when a location name exists, and tapping it
        // returns that name just as a list tap does.
        if (LocationData.nearlyCity.isNotNullOrEmpty()) {
            ll_location.visibility = View.VISIBLE
            tv_city.text = LocationData.nearlyCity

            tv_city.setOnClickListener {
                setResult(RESULT_OK, Intent().putExtra("cityName", tv_city.text.toString()))
                finish()
            }
        }

        recyclerView.layoutManager = layoutManager
        // Header rows are letters held in tabChars, so tapping one does nothing. Any other row
        // ends the activity with its text as the result.
        adapter =
            CitySelectAdapter(block = {
                if (!tabChars.contains(it)) {
                    setResult(RESULT_OK, Intent().putExtra("cityName", it))
                    finish()
                }
            })

        // The adapter starts with the full list, and search later replaces its data with filtered
        // copies while list itself stays unchanged.
        adapter.setData(list)
        recyclerView.adapter = adapter

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Runs only when the scroll state changes. The first visible row's first letter
                // becomes the floating title, and when getFirstLetter gives nothing, the row text
                // itself is shown.
                val hChar = MapUtils.getFirstLetter(list[layoutManager.findFirstVisibleItemPosition()])
                if (hChar.isNotNullOrEmpty()) {
                    val upperCase = hChar.first().toString().uppercase(Locale.ROOT)
                    tv_title.text = upperCase
                } else {
                    tv_title.text = list[layoutManager.findFirstVisibleItemPosition()]
                }
            }
        })

        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 在文本改变之前的回调，这里什么也不做
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 在文本改变时的回调，这里什么也不做
            }

            // Filtering is a case-sensitive substring match over list, rebuilt on every edit.
            override fun afterTextChanged(s: Editable?) {
                // 在文本改变后的回调
                s?.let {
                    val filterList = mutableListOf<String>()
                    list.forEach { str ->
                        if (str.contains(it.toString())) {
                            filterList.add(str)
                        }
                    }
                    adapter.setData(filterList)

                    // Only a result as large as list, such as from an empty query that every
                    // string contains, brings back the title and index bar, with the title reset
                    // to "A". Any narrower result hides both.
                    if (filterList.size == list.size) {
                        tv_title.visibility = View.VISIBLE
                        rightRecyclerView.visibility = View.VISIBLE
                        tv_title.text = "A"
                    } else {
                        tv_title.visibility = View.GONE
                        rightRecyclerView.visibility = View.GONE
                    }

                    // The empty-state view shows only when nothing matches.
                    if (filterList.isNotNullOrEmpty()) {
                        noData.visibility = View.GONE
                    } else {
                        noData.visibility = View.VISIBLE
                    }

                }
            }
        })

        rightRecyclerView.layoutManager =
            LinearLayoutManager(this)

        val rightAdapter = StringSelectAdapter(block = {
            val index = list.indexOf(it)
            recyclerView.layoutManager?.apply {
                val smoothScroller: RecyclerView.SmoothScroller = TopScroller(this@CitySelectActivity)
                // indexOf gives -1 for the first tab letter, because that header was dropped from
                // list, so the target becomes 0. For other letters the target is the row after the
                // header: a header at 12 scrolls to 13.
                smoothScroller.targetPosition = if (index == 0) 0 else index + 1
                startSmoothScroll(smoothScroller)
            }
        })
        rightAdapter.setData(tabChars)
        rightRecyclerView.adapter = rightAdapter
    }

    /**
     * A smooth scroller used by the index bar so that the target row lines up with the start of
     * the list, instead of stopping once the row first becomes visible.
     */
    inner class TopScroller(context: Context) : LinearSmoothScroller(context) {

        
        //当此item到达屏幕顶部时返回一个下面的值，返回-1，0，1，只有是-1的时候到达父控件顶部，其他时候到达父控件底部(可能到父顶部)
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }

        //当此item到达屏幕顶部时返回一个下面的值，返回-1，0，1，只有是-1的时候到达父控件左部，其他时候到达父控件右部(可能到父左部)
        override fun getHorizontalSnapPreference(): Int {
            return -1
        }
    }
}
