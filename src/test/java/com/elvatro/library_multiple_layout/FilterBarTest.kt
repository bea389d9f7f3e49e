/*
 * Drives a filter view model built by FilterFixtures directly through its click handlers, by
 * button index, and reads back the bar's items and the request parameters through params(vm). bar
 * re-reads the first-row live data on each access, so every assertion sees the current items. The
 * bare activity gives the popups an anchor view. The tests show that a single choice, a
 * multiple-choice submit, a sort tap or a toggle each rebuild the button's title, its isSelect
 * flag and the parameter map together.
 */
package com.elvatro.library_multiple_layout

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.elvatro.common.R
import com.elvatro.common.widget.popup.PopupWindowHelper
import com.elvatro.library_multiple_layout.FilterFixtures.params
import com.elvatro.library_multiple_layout.FilterFixtures.viewModel
import com.elvatro.library_multiple_layout.filter.FiltrateAllBean
import com.elvatro.library_multiple_layout.filter.ScreenManage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The filter bar's buttons: the choices they offer, single and multiple choice, sort, reset. */
@RunWith(RobolectricTestRunner::class)
class FilterBarTest {

    /**
     * JUnit creates a new instance for each test, so each test starts from a fresh view model with
     * nothing chosen.
     */
    private val vm = viewModel()
    private val bar get() = vm.filtrateFirstLiveData.value!!.listData
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * The content frame of an empty activity, used only as the anchor for popups.
     */
    private val anchor: View = activity.findViewById<FrameLayout>(android.R.id.content)

    @Test
    fun aChoiceTheServerMarkedNamesAndHighlightsItsButton() {
        // Inserts "check":true before option o2's id, as if the server had marked it. Button 3
        // then takes that value's name as its title and is selected, unlike the default bar.
        val json = FilterFixtures.json.replace(""""id":"o2"""", """"check":true,"id":"o2"""")
        val origin = viewModel(json).filtrateFirstLiveData.value!!.listData[3]

        assertEquals("进口", origin.getTitle())
        assertTrue(origin.isSelect)
        assertEquals("产地", bar[3].getTitle())
        assertFalse(bar[3].isSelect)
    }

    @Test
    fun aSingleChoiceKeepsOneValueAndTheAllValueClearsTheButton() {
        // The first argument is the value's position and the second is the button's, as the checks
        // below show. Choosing 2 and then 1 leaves only value 1 checked.
        vm.filterSinglePopupAdapterClick(2, 3)
        vm.filterSinglePopupAdapterClick(1, 3)

        assertEquals(listOf(false, true, false), bar[3].values.map { it.check })
        assertEquals("国产", bar[3].getTitle())
        assertEquals(mapOf("origin" to "cn"), params(vm))

        // Value 0 acts as the all-value: it puts back the button's own name, clears the selection
        // and drops the origin parameter.
        vm.filterSinglePopupAdapterClick(0, 3)
        assertEquals("产地", bar[3].getTitle())
        assertFalse(bar[3].isSelect)
        assertTrue(vm.filterParameterLiveData.value!!.isEmpty())
    }

    @Test
    fun aMultipleChoiceJoinsItsValuesInTheTitleAndTheRequest() {
        // The checks are set on the values directly; only multiPopupSubmitClick turns them into
        // the title "A/B" and the comma-joined ids, e.g. values 0 and 2 give "11,13".
        bar[2].values[0].check = true
        bar[2].values[2].check = true
        vm.multiPopupSubmitClick(2)

        assertEquals("安踏/特步", bar[2].getTitle())
        assertTrue(bar[2].isSelect)
        assertEquals(mapOf("brandId" to "11,13"), params(vm))
    }

    @Test
    fun resettingTheMultiplePopupAndSubmittingClearsTheButton() {
        bar[2].values[1].check = true
        vm.multiPopupSubmitClick(2)
        // Reset clears the checks but leaves the title from the last submit until the next submit.
        vm.resetPopupSelect(2)

        assertTrue(bar[2].values.none { it.check })
        assertEquals("李宁", bar[2].getTitle())
        vm.multiPopupSubmitClick(2)
        assertEquals("品牌", bar[2].getTitle())
        assertFalse(bar[2].isSelect)
        assertTrue(vm.filterParameterLiveData.value!!.isEmpty())
    }

    @Test
    fun theSortButtonFlipsBetweenAscendingAndDescending() {
        // Button 1 sorts. The first tap gives asc with isOrderUp set, and each further tap flips
        // the order.
        vm.filtrateClick(1, anchor)
        assertEquals(mapOf("order" to "asc"), params(vm))
        assertTrue(bar[1].isOrderUp)

        vm.filtrateClick(1, anchor)
        assertEquals(mapOf("order" to "desc"), params(vm))
        assertFalse(bar[1].isOrderUp)
    }

    @Test
    fun oneSortReplacesTheOther() {
        vm.filterSinglePopupAdapterClick(1, 0)
        assertEquals(mapOf("sort" to "sales"), params(vm))

        // The price sort deselects button 0, and its order parameter replaces sort in the map.
        vm.filtrateClick(1, anchor)
        assertFalse(bar[0].isSelect)
        assertTrue(bar[1].isSelect)
        assertEquals(mapOf("order" to "asc"), params(vm))
    }

    @Test
    fun aToggleButtonAddsItsValueAndASecondTapTakesItAway() {
        // Button 4 toggles hasStock=1 on and off with no popup.
        vm.filtrateClick(4, anchor)
        assertTrue(bar[4].isSelect)
        assertEquals(mapOf("hasStock" to "1"), params(vm))

        vm.filtrateClick(4, anchor)
        assertFalse(bar[4].isSelect)
        assertTrue(vm.filterParameterLiveData.value!!.isEmpty())
    }

    @Test
    fun theStoreButtonClearsEveryOtherChoice() {
        bar[2].values[0].check = true
        vm.multiPopupSubmitClick(2)
        vm.filtrateClick(4, anchor)

        // Button 5 is the one whose id is "store": it clears the selection and the checked values
        // of every other button.
        vm.filtrateClick(5, anchor)
        assertTrue(bar[5].isSelect)
        assertTrue(bar.filter { it.id != "store" }.none { it.isSelect })
        assertTrue(bar[2].values.none { it.check } && bar[4].values.none { it.check })
    }

    @Test
    fun aPopupButtonOpensItsPopupAndASecondTapClosesIt() {
        val popup = PopupWindowHelper(activity, R.layout.common_dialog_filter_single)
        // The popup is stored under button 3's parameter key, so filtrateClick(3) shows this one.
        vm.filterPopupMap["origin"] = popup

        vm.filtrateClick(3, anchor)
        assertTrue(popup.isShowing())
        assertTrue(bar[3].isShowPopup)

        vm.filtrateClick(3, anchor)
        // The dismiss takes effect only after the main looper runs.
        ShadowLooper.idleMainLooper()
        assertFalse(popup.isShowing())
        assertFalse(bar[3].isShowPopup)
        assertFalse(bar[3].isSelect)
    }

    @Test
    fun theScreenDataFillsTheBarAndItsChipRow() {
        val data = Gson().fromJson(FilterFixtures.json, FiltrateAllBean::class.java)
        val rows = listOf(RecyclerView(activity), RecyclerView(activity))
        ScreenManage.init(activity, rows, anchor)
        // The chip row gets the first two right-hand items, so it holds 2 rows, while the first
        // row mirrors the bar's 7 buttons.
        ScreenManage.setScreenData(data.copy(second = FiltrateAllBean.Second(data.right.items.take(2))))

        assertEquals(bar.map { it.name }, ScreenManage.filtrateFirstAdapter.data.map { it.name })
        assertEquals(listOf(7, 2), rows.map { it.adapter!!.itemCount })
    }
}
