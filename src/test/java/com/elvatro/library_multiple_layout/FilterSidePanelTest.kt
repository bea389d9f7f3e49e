/*
 * Tests the filter's side panel through FilterViewModel and FilterRightAdapter. The panel is one
 * flat list in which group headers and their rows sit together, and each row carries its group id
 * as parentId. Tests choose rows with filtrateRightClick and commit them with
 * filtrateRightConfirm. They then check the bar buttons' titles and selection and the request map
 * from FilterFixtures.params. Two tests put the adapter in a RecyclerView to read views after
 * rebinding.
 */
package com.elvatro.library_multiple_layout

import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.library_multiple_layout.FilterFixtures.params
import com.elvatro.library_multiple_layout.FilterFixtures.viewModel
import com.elvatro.library_multiple_layout.adapter.filter.FilterRightAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The side panel of the filter: rows under each group header, choosing rows, confirming them into
 * the bar and the request, the price range, reset, and long groups folded to nine rows.
 */
@RunWith(RobolectricTestRunner::class)
class FilterSidePanelTest {

    /**
     * JUnit makes a new instance for each test, so every test starts from a freshly loaded view
     * model.
     */
    private val vm = viewModel()
    /**
     * A getter, so it reads the current live-data value on each access instead of keeping one
     * list.
     */
    private val panel get() = vm.filtrateRightLiveData.value!!.listData
    private val bar get() = vm.filtrateFirstLiveData.value!!.listData
    /**
     * Matches on parentId as well as id, so a row is looked up only within its own group.
     */
    private fun row(id: String, group: String) = panel.first { it.id == id && it.parentId == group }

    @Test
    fun aLongGroupShowsNineRowsAndUnfoldsToAllOfThem() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = FilterRightAdapter(panel)
        val list = RecyclerView(activity).apply {
            layoutManager = GridLayoutManager(activity, 3)
            this.adapter = adapter
        }
        activity.findViewById<FrameLayout>(android.R.id.content).addView(list)
        // The header's contentList holds all twelve services, while only nine of them sit in the
        // flat list at first.
        val header = panel.indexOfFirst { it.id == "service" }
        assertEquals(9, panel.count { it.parentId == "service" })
        assertEquals(12, panel[header].contentList.size)

        // Takes the header's position. This first call unfolds the group, bringing the flat list
        // to twelve rows. The second call below folds it back to nine.
        adapter.expandOrCollapse(header)
        // Measuring and laying out makes the list bind holders, so
        // findViewHolderForAdapterPosition can return the header.
        list.measure(1080, 20000); list.layout(0, 0, 1080, 20000)
        assertEquals(12, panel.count { it.parentId == "service" })
        val toggle = list.findViewHolderForAdapterPosition(header)!!.itemView
            .findViewById<TextView>(R.id.tvItemFilterTitleOpen)
        assertEquals("收起", toggle.text.toString())

        adapter.expandOrCollapse(header)
        assertEquals(9, panel.count { it.parentId == "service" })
    }

    @Test
    fun aMultipleGroupTogglesRowsAndASingleGroupKeepsOne() {
        // Brand allows several picks: b1 on, b3 on, b1 off leaves only b3. Origin allows one:
        // picking o2 drops o1.
        vm.filtrateRightClick(row("b1", "brand"))
        vm.filtrateRightClick(row("b3", "brand"))
        vm.filtrateRightClick(row("b1", "brand"))
        vm.filtrateRightClick(row("o1", "origin"))
        vm.filtrateRightClick(row("o2", "origin"))

        assertEquals(listOf(false, false, true), listOf("b1", "b2", "b3").map { row(it, "brand").isSelect })
        assertEquals(listOf(false, true), listOf("o1", "o2").map { row(it, "origin").isSelect })
    }

    @Test
    fun confirmingThePanelChecksTheBarAndNamesItsButtons() {
        vm.filtrateRightClick(row("b2", "brand"))
        vm.filtrateRightClick(row("b3", "brand"))
        vm.filtrateRightClick(row("o2", "origin"))
        // After confirm, the brand button (bar index 2) is titled with the picked texts joined by
        // "/", and its request value joins the picks' values with commas: "12,13".
        vm.filtrateRightConfirm()

        assertEquals("李宁/特步", bar[2].getTitle())
        assertEquals("进口", bar[3].getTitle())
        assertTrue(bar[2].isSelect && bar[3].isSelect)
        assertEquals(mapOf("brandId" to "12,13", "origin" to "im"), params(vm))
    }

    @Test
    fun aPanelRowNoButtonOwnsIsSentOnItsOwn() {
        // sv4's value is "4". No bar button owns the service group, so only the request changes.
        vm.filtrateRightClick(row("sv4", "service"))
        vm.filtrateRightConfirm()

        assertEquals(mapOf("service" to "4"), params(vm))
        assertTrue(bar.none { it.isSelect })
    }

    @Test
    fun thePriceRangeIsSentLowestFirstWhicheverWayItWasTyped() {
        // The bounds are typed high-first; the request is expected to carry 20 as minPrice and 50
        // as maxPrice.
        vm.minPrice = "50"
        vm.maxPrice = "20"
        vm.filtrateRightConfirm()

        assertEquals(mapOf("minPrice" to "20", "maxPrice" to "50"), params(vm))
    }

    @Test
    fun anEmptyPriceBoundIsNotSent() {
        // An empty minimum leaves only maxPrice in the map.
        vm.minPrice = ""
        vm.maxPrice = "300"
        vm.filtrateRightConfirm()
        assertEquals(mapOf("maxPrice" to "300"), params(vm))
    }

    @Test
    fun resetUnselectsEveryRowAndEmptiesThePriceFields() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = GridLayoutManager(activity, 3)
            adapter = FilterRightAdapter(panel)
        }
        activity.findViewById<FrameLayout>(android.R.id.content).addView(list)
        // The price range is a single row whose parentId is the priceRange group.
        val priceRow = panel.first { it.parentId == "priceRange" }
        priceRow.minPrice = "10"
        priceRow.maxPrice = "99"
        vm.filtrateRightClick(row("b1", "brand"))
        // Each call rebinds all holders and lays them out again, so the field shows the row's
        // current minPrice.
        fun minField(): EditText {
            list.adapter!!.notifyDataSetChanged()
            list.measure(1080, 20000); list.layout(0, 0, 1080, 20000)
            return list.findViewHolderForAdapterPosition(panel.indexOf(priceRow))!!.itemView
                .findViewById(R.id.edtItemFilterRightPriceMin)
        }
        assertEquals("10", minField().text.toString())

        // Reset should clear every isSelect flag and both price strings, and the rebound field
        // should then be empty.
        vm.filtrateRightReset()
        assertEquals("", minField().text.toString())
        assertTrue(panel.none { it.isSelect })
        assertEquals("" to "", priceRow.minPrice to priceRow.maxPrice)
    }

    @Test
    fun unchoosingALateValueOfALongMultipleButtonUnticksItInThePanel() {
        // String.replace changes every occurrence, so b4 to b12 are added after b3 in both the
        // bar's brand button and the panel's brand group.
        val last = """{"id":"b3","text":"特步","name":"brandId","value":"13"}"""
        val more = (4..12).joinToString("") { """,{"id":"b$it","text":"品牌$it","name":"brandId","value":"$it"}""" }
        val vm = viewModel(FilterFixtures.json.replace(last, last + more))
        val brand = vm.filtrateFirstLiveData.value!!.listData[2]
        val group = vm.filtrateRightLiveData.value!!.listData.first { it.id == "brand" }

        // Index 10 is b11, one of the values past the first nine. Submitting popup 2 should copy
        // its check into the panel group's contentList at the same index.
        brand.values[10].check = true
        vm.multiPopupSubmitClick(2)
        assertTrue(group.contentList[10].isSelect)

        // Unchecking and submitting again should leave no brand value selected in the panel.
        brand.values[10].check = false
        vm.multiPopupSubmitClick(2)
        assertTrue(group.contentList.none { it.isSelect })
    }
}
