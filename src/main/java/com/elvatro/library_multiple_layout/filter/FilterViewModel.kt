/*
 * Turns a server filter description into three tiers of filter-bar items plus a flat side-panel
 * list, keeps their selection flags consistent as the user taps bar buttons, popup rows and
 * side-panel rows, and flattens whatever is selected into one parameter list for a request.
 * initFiltrate fills the LiveData lists and the per-item adapter map. The click, popup and
 * side-panel handlers then mutate the beans inside those lists in place and reassign the same list
 * to notify observers. isFirstFilter decides whether the first or second tier is the active bar
 * for every left-side operation, so it must be set before any handler runs. Most mutation paths
 * end in getSelectAllParameters, whose published result getFilterParam turns into request
 * key/value pairs.
 */
package com.elvatro.library_multiple_layout.filter

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.elvatro.common.ext.dp2px
import com.elvatro.common.model.ListDataUiState
import com.elvatro.common.widget.popup.PopupWindowHelper
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogCategory
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogMultiAdapter
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogSingleAdapter

/**
 * Subclasses supply only getFiltrateList. Every list below is mutated in place and exposed through
 * LiveData. Assigning LiveData.value must happen on the main thread. openOrClosePop is only ever
 * posted, so when it is called from the main thread its update reaches observers after the
 * synchronous assignments made around it.
 */
abstract class FilterViewModel : BaseViewModel() {

    /**
     * Active bar items when isFirstFilter is true. Handlers edit these beans directly and make
     * them visible by re-emitting through upDataFirstFilterList.
     */
    val filtrateFirstLiveData by lazy { MutableLiveData<ListDataUiState<FiltrateCustomBean>>() }

    /**
     * Second-tier bar items, active when isFirstFilter is false. upDataSecondFiltrateUI works on
     * this tier alone, whatever isFirstFilter says.
     */
    val filtrateSecondLiveData by lazy { MutableLiveData<ListDataUiState<FiltrateCustomBean>>() }

    /**
     * Flat side-panel list. Each server item contributes a header row followed by at most nine of
     * its child rows. Those child rows are the same objects as the first entries of the header's
     * contentList, so a flag changed through either reference shows in both.
     */
    val filtrateRightLiveData by lazy { MutableLiveData<ListDataUiState<FilterRightBean>>() }

    /**
     * Third-tier items. Only getSelectAllParameters reads them, adding every value of an item
     * whose isSelect is set.
     */
    val filtrateThirdLiveData by lazy { MutableLiveData<List<FiltrateCustomBean>>() }

    /**
     * Is given filterMap itself, so the handlers' lookups see exactly the adapters that
     * initFiltrate created or refilled.
     */
    val filterDialogAdapterMap by lazy { EventLiveData<Map<String, Any>>() }

    /**
     * The final flattened selection. getSelectAllParameters rebuilds it whole on each call and
     * getFilterParam reads it.
     */
    val filterParameterLiveData by lazy { EventLiveData<List<FiltrateAllBean.Item.Value>>() }

    /**
     * Side-panel selections held as parameters. filtrateRightConfirm and upDataRightFiltrateUI
     * rebuild it, and getSelectAllParameters appends each entry unless a bar entry already matches
     * it.
     */
    val filterParameterRight by lazy { mutableListOf<FiltrateAllBean.Item.Value>() }

    val selectThirdFilterLiveData by lazy { EventLiveData<Boolean>() }

    /**
     * Popups keyed by bar item id. filtrateClick dismisses them, and for popSingle and popMulti it
     * reads isShowing through !!, so a popup must be registered under the clicked item's id.
     */
    val filterPopupMap by lazy { mutableMapOf<String, PopupWindowHelper>() }

    /**
     * Adapters keyed by item id, shared by the first and second tiers. An id keeps its entry
     * across initFiltrate calls and only receives fresh values through setList or setData. The
     * handlers cast an entry to the adapter class of its button type, so an id must keep the same
     * button type from load to load.
     */
    val filterMap by lazy { hashMapOf<String, Any>() }

    var isFirst = true

    /**
     * True selects the first tier and false the second as the left list used by clicks, popups and
     * side-panel syncing. The store handling in selectFilterList always clears the first tier,
     * whatever this flag says.
     */
    var isFirstFilter = false

    /**
     * Posted false when a popup is about to open or was closed by a second tap. Posted true from a
     * popup's trailing block, or when a popSingle sort item is selected without opening its popup.
     */
    val openOrClosePop by lazy { MutableLiveData<Boolean>() }

    /**
     * 75% of the screen height minus 120 dp, then 70% of that. Example: a 2000 px screen with
     * 120.dp2px giving 360 px yields (1500 − 360) × 0.7 = 798 px.
     */
    var rvMaxHeight = ((CalcUtil.getScreenHeight() * 0.75 - 120.dp2px) * 0.7).toInt()

    var isStore: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 获取数据
     */
    abstract fun getFiltrateList()

    /**
     * Price inputs from the side panel, kept as strings. filtrateRightConfirm copies them onto
     * rows whose buttonType is "priceRange" and parses them with toInt, which throws on
     * non-numeric text, so any non-empty value must be an integer.
     */
    var maxPrice = "0"
    var minPrice = "0"

    /**
     * Button type and business type of the most recent filtrateClick, written at its end. Because
     * these defaults equal a popSingle sort item, the very first tap on such an item opens its
     * popup.
     */
    var buttonType = "popSingle"
    var businessType = "sort"

    /**
     * FiltrateAllBean
     * 数据类
     * data 接口数据
     */
    fun initFiltrate(data: FiltrateAllBean) {
        // Builds new tier lists on every call but keeps the filterMap entries, so reloads refill
        // the existing adapters. isSelect starts true only when some value is checked and that
        // value's id is not "0"; a checked "0" value alone counts as no selection.
        val firstList = ArrayList<FiltrateCustomBean>()
        val secondList = ArrayList<FiltrateCustomBean>()
        val thirdList = ArrayList<FiltrateCustomBean>()
        val rightList = ArrayList<FilterRightBean>()
        when {
            data.first.items.isNotEmpty() -> {
                data.first.items.forEach {
                    val firstBean = FiltrateCustomBean(
                        it.id,
                        it.name,
                        it.buttonType,
                        it.businessType,
                        it.values,
                        ArrayList(),
                        isSelect = it.values.any { r -> r.check && r.id != "0" }
                    )
                    firstList.add(firstBean)
                    // Only the three popup types get an adapter. Any other buttonType is just
                    // added to the tier. Whichever branch runs, the id ends up with exactly one
                    // adapter.
                    when (it.buttonType) {
                        //弹出单选列表
                        "popSingle" -> {
                            // An empty map and a missing id both create a new adapter. An existing
                            // entry is cast to this type's adapter class and refilled, which
                            // relies on the id having had the same button type before.
                            if (filterMap.isEmpty()) {
                                filterMap[it.id] = FilterDialogSingleAdapter(it.values)
                            } else {
                                if (filterMap[it.id] != null) {
                                    (filterMap[it.id] as FilterDialogSingleAdapter).setList(it.values)
                                } else {
                                    filterMap[it.id] = FilterDialogSingleAdapter(it.values)
                                }
                            }

                            // showTitle takes the first checked value's text even when that
                            // value's id is "0". isSelect, computed above, does skip that id.
                            for (v in firstBean.values) {
                                if (v.check) {
                                    firstBean.showTitle = v.text
                                    break
                                }
                            }
                        }
                        //多选树
                        "popMultiTree" -> {
                            if (filterMap.isEmpty()) {
                                filterMap[it.id] = FilterDialogCategory(it.values)
                            } else {
                                if (filterMap[it.id] != null) {
                                    (filterMap[it.id] as FilterDialogCategory).setData(it.values)
                                } else {
                                    filterMap[it.id] = FilterDialogCategory(it.values)
                                }
                            }
                        }
                        //弹出多选列表
                        "popMulti" -> {
                            if (filterMap.isEmpty()) {
                                filterMap[it.id] = FilterDialogMultiAdapter(it.values)
                            } else {
                                if (filterMap[it.id] != null) {
                                    (filterMap[it.id] as FilterDialogMultiAdapter).setList(it.values)
                                } else {
                                    filterMap[it.id] = FilterDialogMultiAdapter(it.values)
                                }
                            }

                            // Example: checked values with texts "Red" and "Blue" give the title
                            // "Red/Blue". With nothing checked the title is "".
                            val valueList = mutableListOf<FiltrateAllBean.Item.Value>()
                            firstBean.values.forEach { v ->
                                if (v.check) {
                                    valueList.add(v)
                                }
                            }
                            firstBean.showTitle =
                                if (valueList.isNotEmpty()) valueList.joinToString("/",
                                    transform = { v -> v.text }) else ""
                        }
                    }
                }
            }
        }

        when {
            data.second.items.isNotEmpty() -> {
                data.second.items.forEach {
                    val secondBean = FiltrateCustomBean(
                        it.id,
                        it.name,
                        it.buttonType,
                        it.businessType,
                        it.values,
                        ArrayList(),
                        isSelect = it.values.any { r -> r.check && r.id != "0" }
                    )
                    // Unlike the first tier, second-tier beans also start with valuesSelect
                    // holding their checked values. getSelectAllParameters reads valuesSelect, not
                    // the checks, for this tier's sort and popMulti items.
                    if (it.values.isNotEmpty()) {
                        it.values.forEach { r ->
                            if (r.check) {
                                secondBean.valuesSelect.add(r)
                            }
                        }
                    }
                    secondList.add(secondBean)
                    // This tier shares filterMap with the first tier. A second-tier id equal to a
                    // first-tier id therefore refills that same adapter rather than getting its
                    // own.
                    when (it.buttonType) {
                        //弹出单选列表
                        "popSingle" -> {
                            if (filterMap.isEmpty()) {
                                filterMap[it.id] = FilterDialogSingleAdapter(it.values)
                            } else {
                                if (filterMap[it.id] != null) {
                                    (filterMap[it.id] as FilterDialogSingleAdapter).setList(it.values)
                                } else {
                                    filterMap[it.id] = FilterDialogSingleAdapter(it.values)
                                }
                            }

                            // The title rule is the same as the first tier's: the first checked
                            // value's text, without skipping id "0".
                            for (v in secondBean.values) {
                                if (v.check) {
                                    secondBean.showTitle = v.text
                                    break
                                }
                            }
                        }
                        //多选树
                        "popMultiTree" -> {
                            if (filterMap.isEmpty()) {
                                filterMap[it.id] = FilterDialogCategory(it.values)
                            } else {
                                if (filterMap[it.id] != null) {
                                    (filterMap[it.id] as FilterDialogCategory).setData(it.values)
                                } else {
                                    filterMap[it.id] = FilterDialogCategory(it.values)
                                }
                            }
                        }
                        //弹出多选列表
                        "popMulti" -> {
                            if (filterMap.isEmpty()) {
                                filterMap[it.id] = FilterDialogMultiAdapter(it.values)
                            } else {
                                if (filterMap[it.id] != null) {
                                    (filterMap[it.id] as FilterDialogMultiAdapter).setList(it.values)
                                } else {
                                    filterMap[it.id] = FilterDialogMultiAdapter(it.values)
                                }
                            }

                            val valueList = mutableListOf<FiltrateAllBean.Item.Value>()
                            secondBean.values.forEach { v ->
                                if (v.check) {
                                    valueList.add(v)
                                }
                            }
                            secondBean.showTitle =
                                if (valueList.isNotEmpty()) valueList.joinToString(
                                    "/",
                                    transform = { v -> v.text }
                                ) else ""
                        }
                    }
                }
            }
        }

        when {
            data.third.items.isNotEmpty() -> {
                data.third.items.forEach {
                    // Third-tier beans carry their two images. They get no adapter, no title and
                    // no initial isSelect here.
                    thirdList.add(
                        FiltrateCustomBean(
                            it.id,
                            it.name,
                            it.buttonType,
                            it.businessType,
                            it.values,
                            ArrayList(),
                            selectActiveImg = it.selectActiveImg,
                            selectNegativeImg = it.selectNegativeImg
                        )
                    )
                }
            }
        }

        when {
            data.right.items.isNotEmpty() -> {
                data.right.items.forEach {
                    // Header row for the item. Its id is the server item id, and the child rows
                    // refer back to it through parentId.
                    val rightBean =
                        FilterRightBean(
                            1,
                            3,
                            id = it.id,
                            title = it.name,
                            buttonType = it.buttonType,
                            businessType = it.businessType
                        )
                    rightList.add(rightBean)
                    val contentList = mutableListOf<FilterRightBean>()
                    // Children of elvatroSelector are tagged buttonType "single". That tag lets
                    // upDataRightFiltrateUI match them by id against the values of "single" bar
                    // items.
                    if (rightBean.id == "elvatroSelector") {
                        it.values.forEach { v ->
                            contentList.add(
                                FilterRightBean(
                                    3,
                                    1,
                                    id = v.id,
                                    title = v.text,
                                    value = v.value,
                                    name = v.name,
                                    isSelect = v.check,
                                    parentId = it.id,
                                    buttonType = "single"
                                )
                            )
                        }
                    } else if (rightBean.id == "priceRange") {
                        // priceRange gets one placeholder child and none of its server values.
                        // filtrateRightReset finds this placeholder by its parentId to blank the
                        // prices.
                        contentList.add(
                            FilterRightBean(
                                2,
                                3,
                                isSelect = false,
                                parentId = rightBean.id
                            )
                        )
                    } else {
                        // For any other item, each value becomes a child row with no buttonType
                        // passed, and its selection is copied from the value's check.
                        it.values.forEach { v ->
                            contentList.add(
                                FilterRightBean(
                                    3,
                                    1,
                                    id = v.id,
                                    title = v.text,
                                    value = v.value,
                                    name = v.name,
                                    isSelect = v.check,
                                    parentId = it.id
                                )
                            )
                        }
                    }
                    // Example: an item with 12 values puts its header and children 0–8 into the
                    // flat list, while the header's contentList keeps all 12.
                    if (contentList.size > 9) {
                        rightList.addAll(contentList.subList(0, 9))
                    } else {
                        rightList.addAll(contentList)
                    }
                    // contentList is attached after the rows are copied into the flat list, so the
                    // header holds the full set of children and the flat list holds only the
                    // visible part.
                    rightBean.contentList = contentList
                }
            }
        }

        // Adapters are published first, then the three tiers and the side panel. Each list is
        // wrapped in ListDataUiState with the list's emptiness as the fourth argument.
        filterDialogAdapterMap.value = filterMap
        filtrateFirstLiveData.value =
            ListDataUiState(true, "", true, firstList.isEmpty(), false, false, firstList)
        filtrateSecondLiveData.value =
            ListDataUiState(true, "", true, secondList.isEmpty(), false, false, secondList)
        filtrateThirdLiveData.value = thirdList
        filtrateRightLiveData.value =
            ListDataUiState(true, "", true, rightList.isEmpty(), false, false, rightList)

    }

    /**
     * post最外层点击事件监听
     */
    fun filtrateClick(position: Int, view: View, yOff: Int = 0, xOff: Int = 0) {
        val selectSize = filtrateFirstLiveData.value?.listData?.size ?: 0
        if (position > selectSize) {
            return
        }
        // position must be a valid index in the tier chosen by isFirstFilter. The tier is read
        // with !!, so initFiltrate must already have published it.
        val filterBean: FiltrateCustomBean =
            if (isFirstFilter) filtrateFirstLiveData.value?.listData?.get(position)!! else filtrateSecondLiveData.value?.listData?.get(
                position)!!

        // Dispatches on the clicked item's button type. The non-popup branches close every popup
        // unconditionally; the popup branches close only the popups that are showing.
        when (filterBean.buttonType) {
            //单选
            "single" -> {
                filterPopupMap.forEach { _, value ->
                    value.dismiss()
                }
                // A non-sort single item flips its own isSelect. selectFilterList then inverts
                // every one of its value checks, so a second tap undoes the first. For sort items,
                // selectFilterList makes the clicked one exclusive instead.
                if (filterBean.businessType == "sort") {
                    selectFilterList(position)
                } else {
                    filterBean.isSelect = !filterBean.isSelect
                    selectFilterList(position)
                }
                // The side panel is synced before parameters are rebuilt, because
                // upDataRightFiltrateUI refills filterParameterRight and getSelectAllParameters
                // merges it.
                upDataRightFiltrateUI()
                getSelectAllParameters()
            }
            //弹出单选
            "popSingle" -> {
                filterBean.isSelect = true
                // A second tap on this item's open popup closes it. isSelect then falls back to
                // whether a title has been chosen, and the tier and adapter are refreshed.
                if (filterPopupMap[filterBean.id]?.isShowing()!!) {
                    filterPopupMap[filterBean.id]?.dismiss()
                    filterBean.isSelect = filterBean.showTitle.isNotEmpty()
                    selectFilterList(position, false)
                    (filterDialogAdapterMap.value?.get(filterBean.id) as FilterDialogSingleAdapter).notifyDataSetChanged()
                    openOrClosePop.postValue(false)
                } else {
                    filterPopupMap.forEach { (_, value) ->
                        if (value.isShowing()) {
                            value.dismiss()
                        }
                    }
                    // Opens the popup unless this is a sort item and the previous click was not
                    // itself a popSingle sort item. The middle test is false in every case inside
                    // this branch. Example: tapping a popSingle sort item right after a store
                    // button selects it in place, posts true and shows nothing.
                    if (buttonType == filterBean.buttonType && businessType == filterBean.businessType || filterBean.buttonType != "popSingle" || filterBean.businessType != "sort") {
                        selectFilterList(position, true)
                        openOrClosePop.postValue(false)
                        // The trailing block passed to showAsDownCustom restores isSelect from
                        // showTitle, clears isShowPopup, re-emits the active tier and refreshes
                        // the adapter. When isFirstFilter is false, a fixed 10 dp vertical offset
                        // replaces yOff.
                        filterPopupMap[filterBean.id]?.showAsDownCustom(view,
                            false,
                            xOff,
                            (if (isFirstFilter) yOff else 10).dp2px) {
                            openOrClosePop.postValue(true)
                            filterBean.isSelect = filterBean.showTitle.isNotEmpty()
                            filterBean.isShowPopup = false
                            if (isFirstFilter) {
                                upDataFirstFilterList()
                            } else {
                                upDataSecondFilterList()
                            }
                            (filterDialogAdapterMap.value?.get(filterBean.id) as FilterDialogSingleAdapter).notifyDataSetChanged()
                        }
                    } else {
                        selectFilterList(position, false)
                        openOrClosePop.postValue(true)
                    }

                    (filterDialogAdapterMap.value?.get(filterBean.id) as FilterDialogSingleAdapter).notifyDataSetChanged()
                    // Only sort items rebuild parameters at this point. Other popSingle items get
                    // theirs through filterSinglePopupAdapterClick when a row is picked.
                    if (filterBean.businessType == "sort") {
                        getSelectAllParameters()
                    }
                }
            }
            //弹出多选
            "popMulti" -> {
                filterBean.isSelect = true
                // Same close-on-second-tap toggle as popSingle, but the popup always opens on the
                // first tap. When isFirstFilter is false the vertical offset is 0 dp.
                if (filterPopupMap[filterBean.id]?.isShowing()!!) {
                    filterPopupMap[filterBean.id]?.dismiss()
                    openOrClosePop.postValue(false)
                    filterBean.isSelect = filterBean.showTitle.isNotEmpty()
                    selectFilterList(position, false)
                    (filterDialogAdapterMap.value?.get(filterBean.id) as FilterDialogMultiAdapter).notifyDataSetChanged()
                } else {
                    filterPopupMap.forEach { (_, value) ->
                        if (value.isShowing()) {
                            value.dismiss()
                        }
                    }
                    selectFilterList(position, true)
                    openOrClosePop.postValue(false)
                    (filterDialogAdapterMap.value?.get(filterBean.id) as FilterDialogMultiAdapter).notifyDataSetChanged()
                    filterPopupMap[filterBean.id]?.showAsDownCustom(view,
                        false,
                        xOff,
                        (if (isFirstFilter) yOff else 0).dp2px) {
                        openOrClosePop.postValue(true)
                        filterBean.isSelect = filterBean.showTitle.isNotEmpty()
                        filterBean.isShowPopup = false
                        if (isFirstFilter) {
                            upDataFirstFilterList()
                        } else {
                            upDataSecondFilterList()
                        }
                        (filterDialogAdapterMap.value?.get(filterBean.id) as FilterDialogMultiAdapter).notifyDataSetChanged()
                    }
                }
            }
            //弹出多选树状结构
            "popMultiTree" -> {
                // Tree popups have no second-tap close. Each tap closes any showing popup and
                // opens this one, with loadUi run before showing and again in the trailing block.
                filterBean.isSelect = true
                filterPopupMap.forEach { (_, value) ->
                    if (value.isShowing()) {
                        value.dismiss()
                    }
                }
                selectFilterList(position, true)
                openOrClosePop.postValue(false)
                (filterDialogAdapterMap.value?.get(filterBean.id) as FilterDialogCategory).loadUi()
                filterPopupMap[filterBean.id]?.showAsDownCustom(view,
                    false,
                    xOff,
                    (if (isFirstFilter) yOff else 0).dp2px) {
                    openOrClosePop.postValue(true)
                    filterBean.isSelect = filterBean.showTitle.isNotEmpty()
                    filterBean.isShowPopup = false
                    if (isFirstFilter) {
                        upDataFirstFilterList()
                    } else {
                        upDataSecondFilterList()
                    }
                    (filterDialogAdapterMap.value?.get(filterBean.id) as FilterDialogCategory).loadUi()
                }
            }
            //关闭筛选列表
            "filter" -> {
                // A "filter" button only closes popups. It changes no selection and does not
                // rebuild parameters.
                filterPopupMap.forEach { _, value ->
                    value.dismiss()
                }
            }
            //排序
            "sort" -> {
                filterPopupMap.forEach { (_, value) ->
                    value.dismiss()
                }
                // Needs at least two values, since both indexes are written. Example: with
                // isOrderUp false, a tap checks values[0] and sets isOrderUp to true; the next tap
                // checks values[1] and sets it back to false.
                if (filterBean.isOrderUp) {
                    filterBean.values[0].check = false
                    filterBean.values[1].check = true
                } else {
                    filterBean.values[0].check = true
                    filterBean.values[1].check = false
                }
                filterBean.isOrderUp = !filterBean.isOrderUp
                selectFilterList(position)
                getSelectAllParameters()
            }
            //有库存
            "store" -> {
                filterPopupMap.forEach { _, value ->
                    value.dismiss()
                }
                // selectFilterList gives store its exclusive behaviour, clearing every other
                // first-tier selection before parameters are rebuilt.
                selectFilterList(position)
                getSelectAllParameters()
            }
        }
        // Stored for the popSingle sort decision made on the next tap.
        buttonType = filterBean.buttonType
        businessType = filterBean.businessType
    }

    /**
     * 滑动右侧筛选列表点击
     */
    fun filtrateRightClick(bean: FilterRightBean) {
        // bean is a child row. Its header is the flat-list row whose id equals bean.parentId, and
        // the change is made on that header's contentList. Because the first nine children are the
        // same objects as the visible rows, the visible row changes with it. popMulti and single
        // headers flip only the first child with a matching id; popSingle headers keep exactly
        // that child selected. Headers of any other type are left alone, and nothing is re-emitted
        // here.
        filtrateRightLiveData.value?.listData?.forEach {
            if (bean.parentId == it.id) {
                when (it.buttonType) {
                    "popMulti" -> {
                        for (c in it.contentList) {
                            if (c.id == bean.id) {
                                c.isSelect = !bean.isSelect
                                break
                            }
                        }
                    }
                    "single" -> {
                        for (c in it.contentList) {
                            if (c.id == bean.id) {
                                c.isSelect = !bean.isSelect
                                break
                            }
                        }
                    }
                    "popSingle" -> {
                        it.contentList.forEach { c ->
                            c.isSelect = c.id == bean.id
                        }
                    }
                }
            }
        }
    }

    /**
     * 右侧筛选确定
     */
    fun filtrateRightConfirm() {
        // Gathers every selected row plus synthetic minPrice/maxPrice rows. It then writes them
        // back into the left tier's values, moves what no left item covers into
        // filterParameterRight, and rebuilds parameters.
        val selectedContList = mutableListOf<FilterRightBean>()
        filtrateRightLiveData.value?.listData?.forEach { t ->
            if (t.buttonType == "priceRange") {
                t.maxPrice = maxPrice
                t.minPrice = minPrice
                if (t.minPrice.isNotEmpty() && t.minPrice.toInt() > 0) {
                    // The local maxPrice holds the value for the minPrice entry, and the local
                    // minPrice below holds the value for the maxPrice entry. When the max compares
                    // below the min through safeToInt the two are exchanged. Example: min "500"
                    // and max "200" produce the entries minPrice "200" and maxPrice "500".
                    val maxPrice =
                        if (t.safeToInt(t.maxPrice) < t.safeToInt(t.minPrice)) t.maxPrice else t.minPrice
                    selectedContList.add(FilterRightBean(id = "minPrice",
                        title = "最低价格",
                        value = maxPrice,
                        name = "minPrice",
                        isSelect = true))
                }
                if (t.maxPrice.isNotEmpty() && t.maxPrice.toInt() > 0) {
                    val minPrice =
                        if (t.safeToInt(t.maxPrice) < t.safeToInt(t.minPrice)) t.minPrice else t.maxPrice
                    selectedContList.add(FilterRightBean(id = "maxPrice",
                        title = "最高价格",
                        value = minPrice,
                        name = "maxPrice",
                        isSelect = true))
                }
            }
            // Any flagged row is added as well, whether it is a header, a child or the price
            // placeholder.
            if (t.isSelect) {
                selectedContList.add(t)
            }
        }
        //点击确定后修改筛选左侧列表的数据
        val list = if (isFirstFilter) {
            filtrateFirstLiveData.value?.listData
        } else {
            filtrateSecondLiveData.value?.listData
        }!!

        // For each left item, values matching any side-panel row by both id and name are unchecked
        // first. Those matching a selected row are then checked again, so the side panel decides
        // the state of every shared entry.
        if (list.isNotEmpty()) {
            list.forEach { f ->
                f.values.forEach { v ->
                    filtrateRightLiveData.value?.listData?.forEach { c ->
                        if (v.id == c.id && v.name == c.name) {
                            v.check = false
                        }
                    }
                }

                selectedContList.forEach { c ->
                    f.values.forEach { v ->
                        if (c.id == v.id && c.name == v.name) {
                            v.check = true
                        }
                    }
                }

                // Rebuilds each item's derived state. For popMulti, valuesSelect becomes the
                // checked values and the title their texts joined by "/". For popSingle, the title
                // is the first checked value whose id is not "0", and the popup flag is cleared.
                when (f.buttonType) {
                    "popMulti" -> {
                        f.valuesSelect.clear()
                        f.values.forEach { v ->
                            if (v.check) {
                                if (f.valuesSelect.isNotEmpty()) {
                                    f.valuesSelect.clear()
                                }
                                return@forEach
                            }
                        }
                        f.values.forEach { v ->
                            if (v.check) {
                                f.valuesSelect.add(v)
                            }
                        }

                        f.showTitle =
                            if (f.valuesSelect.isNotEmpty()) f.valuesSelect.joinToString("/",
                                transform = { v -> v.text }) else ""
                        f.isSelect = f.showTitle.isNotEmpty()
                    }
                    "popSingle" -> {
                        var title = ""
                        for (v in f.values) {
                            if (v.check && v.id != "0") {
                                title = v.text
                                break
                            }
                        }
                        f.showTitle = title
                        f.isSelect = f.showTitle.isNotEmpty()
                        f.isShowPopup = false
                    }
                    "single" -> {
                        if (f.businessType != "sort") {
                            f.values.forEach { p ->
                                f.isSelect = p.check
                            }
                        }
                    }
                }
            }
            // After this loop, filterParameterRight keeps only selected rows whose id matches no
            // left value and whose parentId is no left item's id. A row whose parentId names a
            // left item instead marks that item selected.
            filterParameterRight.clear()
            with(selectedContList) {
                this.forEach { e ->
                    var isIn = false
                    list.forEach { f ->
                        f.values.forEach { v ->
                            if (e.id == v.id) {
                                isIn = true
                            }
                        }
                    }
                    if (!isIn) {
                        filterParameterRight.add(FiltrateAllBean.Item.Value(
                            true, id = e.id, name = e.name, text = e.title, value = e.value
                        ))
                        list.forEach { f ->
                            if (e.parentId == f.id) {
                                f.isSelect = true
                                // 已归属左侧筛选项的条件不再单独作为右侧参数
                                var removeValue = FiltrateAllBean.Item.Value()
                                filterParameterRight.forEach { r ->
                                    if (r.id == e.id) {
                                        removeValue = r
                                    }
                                }
                                filterParameterRight.remove(removeValue)
                            }
                        }
                    }
                }
            }

            // Copies isSelect into isSelectConfirm for rows owned by left items.
            // upDataRightFiltrateUI restores isSelect from this copy, so side-panel taps that were
            // never confirmed are dropped at the next sync.
            filtrateRightLiveData.value?.listData?.forEach { rightRow ->
                list.forEach { leftItem ->
                    if (rightRow.parentId == leftItem.id) {
                        rightRow.isSelectConfirm = rightRow.isSelect
                    }
                }
            }
            // Only the active tier is re-emitted. The side panel is not re-emitted here.
            if (isFirstFilter) {
                upDataFirstFilterList()
            } else {
                upDataSecondFilterList()
            }
        } else {
            // With no left items nothing can match, so every selected row becomes a side-panel
            // parameter.
            filterParameterRight.clear()
            with(selectedContList) {
                this.forEach {
                    var isIn = false
                    list.forEach { item ->
                        item.values.forEach { v ->
                            if (it.id == v.id) {
                                isIn = true
                            }
                        }
                    }
                    if (!isIn) {
                        filterParameterRight.add(FiltrateAllBean.Item.Value(
                            true, id = it.id, name = it.name, text = it.title, value = it.value
                        ))
                    }
                }
            }
        }
        // Runs in both branches. In the empty-tier branch no tier is re-emitted first.
        getSelectAllParameters()
    }

    /**
     * 右侧筛选重置
     */
    fun filtrateRightReset() {
        // Clears isSelect on every flat-list row and blanks the prices on the priceRange
        // placeholder. isSelectConfirm, this class's maxPrice/minPrice, filterParameterRight and
        // the LiveData emission are left unchanged. Children beyond the first nine exist only in
        // contentList, so they keep their flags.
        filtrateRightLiveData.value?.listData?.forEach {
            if (it.parentId == "priceRange") {
                it.minPrice = ""
                it.maxPrice = ""
            }
            it.isSelect = false
        }
    }

    /**
     * 根据筛选左侧列表 更新右侧UI
     */
    fun upDataRightFiltrateUI() {
        // Mirrors the active left tier into the side panel. Confirmed flags are restored first,
        // then overwritten by each left item's rule, and finally filterParameterRight is rebuilt
        // and the panel re-emitted. The left tier is read with !!, so it must be loaded whenever
        // the side panel has rows.
        if (null != filtrateRightLiveData.value) {
            val rightList = filtrateRightLiveData.value?.listData!!
            if (rightList.isNotEmpty()) {
                val leftList = if (isFirstFilter) {
                    filtrateFirstLiveData.value?.listData
                } else {
                    filtrateSecondLiveData.value?.listData
                }!!
                // Rows owned by a left item return to their last confirmed state, discarding
                // unconfirmed taps before the left selection is applied.
                filtrateRightLiveData.value?.listData?.forEach { rightRow ->
                    leftList.forEach { leftItem ->
                        if (rightRow.parentId == leftItem.id) {
                            rightRow.isSelect = rightRow.isSelectConfirm
                        }
                    }
                }
                leftList.forEach { parent ->
                    when (parent.buttonType) {
                        "popMulti" -> {
                            // For popMulti, the item's child rows and every entry of its header's
                            // contentList are cleared. Rows and contentList entries whose id
                            // appears in valuesSelect are then marked, which also reaches children
                            // past the first nine.
                            filtrateRightLiveData.value?.listData?.forEach { rightRow ->
                                if (rightRow.parentId == parent.id) {
                                    rightRow.isSelect = false
                                }
                                if (rightRow.id == parent.id) {
                                    rightRow.contentList.forEach { content -> content.isSelect = false }
                                }
                            }
                            parent.valuesSelect.forEach { child ->
                                filtrateRightLiveData.value?.listData?.forEach { rightRow ->
                                    if (rightRow.parentId == parent.id) {
                                        if (rightRow.id == child.id) {
                                            rightRow.isSelect = true
                                        }
                                        filtrateRightLiveData.value?.listData?.forEach { headerRow ->
                                            if (rightRow.parentId == headerRow.id) {
                                                headerRow.contentList.forEach { content ->
                                                    if (content.id == child.id) {
                                                        content.isSelect = true
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        "popSingle" -> {
                            // For popSingle, each checked value makes the item's child rows and
                            // contentList behave like radio buttons on that value's id. When
                            // several values are checked, the last one processed wins.
                            parent.values.forEach { child ->
                                if (child.check) {
                                    filtrateRightLiveData.value?.listData?.forEach { rightRow ->
                                        if (rightRow.parentId == parent.id) {
                                            rightRow.isSelect = rightRow.id == child.id

                                            filtrateRightLiveData.value?.listData?.forEach { headerRow ->
                                                if (headerRow.id == rightRow.parentId) {
                                                    headerRow.contentList.forEach { content ->
                                                        content.isSelect = content.id == child.id
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        "single" -> {
                            // For single, any side-panel row tagged "single" whose id matches one
                            // of this item's values takes that value's check, whatever the row's
                            // parentId. The "single" tag comes from initFiltrate's elvatroSelector
                            // children.
                            filtrateRightLiveData.value?.listData?.forEach { rightRow ->
                                parent.values.forEach { child ->
                                    if (rightRow.buttonType == "single") {
                                        if (child.id == rightRow.id) {
                                            rightRow.isSelect = child.check
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Unlike filtrateRightConfirm, this keeps every selected row, including those
                // owned by left items. getSelectAllParameters later drops any whose name, text or
                // id is already present.
                filterParameterRight.clear()
                filtrateRightLiveData.value?.listData?.forEach { r ->
                    if (r.isSelect) {
                        filterParameterRight.add(FiltrateAllBean.Item.Value(
                            true, id = r.id, name = r.name, text = r.title, value = r.value))
                    }
                }

                // Re-emits so the panel shows the flags changed above.
                upDataRightFilterList()
            }
        }
    }

    /**
     * 筛选左右两侧列表点击事件时判断是否有未选中项改为选中状态
     * selectPosition 筛选左侧列表position
     * isShow 是否显示popupwindow
     */
    private fun selectFilterList(selectPosition: Int, isShow: Boolean = false) {
        // Normalises the active tier after a tap on selectPosition. The clicked type's rule is
        // applied first. Then other popup items re-derive isSelect from their values or titles,
        // the clicked item's isShowPopup is set to isShow, and both tiers are re-emitted.
        val filterList = if (isFirstFilter) {
            filtrateFirstLiveData.value?.listData
        } else {
            filtrateSecondLiveData.value?.listData
        }!!
        val filterBean = filterList[selectPosition]
        when (filterBean.buttonType) {
            "popSingle" -> {
                // Makes sort items mutually exclusive. Every sort-business item is cleared, then
                // the clicked one is set again; it is always found because it belongs to its own
                // list.
                filterList.forEach {
                    if (filterBean.businessType == "sort") {
                        if (it.businessType == "sort") {
                            it.isSelect = false
                        }
                    }
                }
                if (filterBean.businessType == "sort") {
                    filterList.forEach {
                        if (it.businessType == "sort") {
                            if (filterBean.id == it.id) {
                                filterBean.isSelect = true
                                return@forEach
                            }
                        }
                    }
                }
            }
            "single" -> {
                filterList.forEach {
                    if (filterBean.businessType == "sort") {
                        if (it.businessType == "sort") {
                            it.isSelect = false
                        }
                    }
                }
                if (filterBean.businessType == "sort") {
                    filterList.forEach {
                        if (it.businessType == "sort") {
                            if (filterBean.id == it.id) {
                                filterBean.isSelect = true
                                return@forEach
                            }
                        }
                    }
                } else {
                    // Non-sort single items invert every value's check. Paired with the isSelect
                    // flip in filtrateClick, repeated taps alternate between the two states.
                    filterBean.values.forEach { value ->
                        value.check = !value.check
                    }
                }
            }
            "popMultiTree" -> {
                // With a title, every node whose id appears in childrenSelect is checked together
                // with its ancestors; leaves sit at the second or third level. Checks that were
                // already set are not cleared first. Without a title, all nodes at all three
                // levels are unchecked.
                if (filterBean.showTitle.length > 0) {
                    if (filterBean.childrenSelect.isNotEmpty()) {
                        for (child in filterBean.childrenSelect) {
                            for (filterValue in filterBean.values) {
                                for (children in filterValue.children) {
                                    if (children.children.size > 0) {
                                        for (child1 in children.children) {
                                            if (TextUtils.equals(child.id,
                                                    child1.id)) {
                                                filterValue.isItemCheck = true
                                                children.isItemCheck = true
                                                child1.isItemCheck = true
                                            }
                                        }
                                    } else {
                                        if (TextUtils.equals(child.id,
                                                children.id)) {
                                            filterValue.isItemCheck = true
                                            children.isItemCheck = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    for (filterValue in filterBean.values) {
                        filterValue.isItemCheck = false
                        for (children in filterValue.children) {
                            children.isItemCheck = false
                            for (child in children.children) {
                                child.isItemCheck = false
                            }
                        }
                    }
                }
            }
            "sort" -> {
                // Net effect: the clicked item ends selected and every other sort-business item is
                // cleared.
                filterBean.isSelect = true
                filterList.forEach {
                    if (it.businessType == "sort") {
                        it.isSelect = false
                    }
                }

                filterList.forEach {
                    if (it.businessType == "sort") {
                        if (filterBean.id == it.id) {
                            filterBean.isSelect = true
                            return@forEach
                        }
                    }
                }
            }
            "store" -> {
                filterBean.isSelect = true
            }
            "popMulti" -> {
                // With a title and a non-empty valuesSelect, the checks are reset to exactly
                // valuesSelect's ids. With a title but an empty valuesSelect the checks stay as
                // they are. With no title, all checks are cleared.
                if (filterBean.showTitle.length > 0) {
                    if (filterBean.valuesSelect.isNotEmpty()) {
                        for (filterValue in filterBean.values) {
                            filterValue.check = false
                            for (child in filterBean.valuesSelect) {
                                if (filterValue.id == child.id) {
                                    filterValue.check = true
                                    break
                                }
                            }
                        }
                    }
                } else {
                    for (filterValue in filterBean.values) {
                        filterValue.check = false
                    }
                }
            }
        }

        (if (isFirstFilter) {
            filtrateFirstLiveData.value
        } else {
            filtrateSecondLiveData.value
        })?.listData?.forEach {
            // Every popup item's isShowPopup is cleared here. Only the clicked item gets its flag
            // set again, from isShow, further down.
            when (it.buttonType) {
                "popSingle" -> {
                    it.isShowPopup = false
                    if (it.id != filterBean.id) {
                        // For other non-sort popSingle items, the first checked value decides. Id
                        // "0" clears both title and selection, any other id selects the item, and
                        // no checked value clears both. Example: values ["0" checked, "5"] give
                        // showTitle "" and isSelect false.
                        if (it.businessType != "sort") {
                            var hasCheck = false
                            for (child in it.values) {
                                if (child.check) {
                                    if (child.id == "0") {
                                        it.showTitle = ""
                                        it.isSelect = false
                                    } else {
                                        it.isSelect = true
                                    }
                                    hasCheck = true
                                    break
                                }
                            }
                            if (!hasCheck) {
                                it.isSelect = false
                                it.showTitle = ""
                            }
                        }
                    }
                }
                "popMultiTree" -> {
                    // Other tree and popMulti items take isSelect from whether they have a title.
                    // When they have none, their tree nodes or value checks are cleared too.
                    it.isShowPopup = false
                    if (it.id != filterBean.id) {
                        it.isSelect = it.showTitle.isNotEmpty()
                        if (!it.isSelect) {
                            for (parent in it.values) {
                                parent.isItemCheck = false
                                for (children in parent.children) {
                                    children.isItemCheck = false
                                    for (child in children.children) {
                                        child.isItemCheck = false
                                    }
                                }
                            }
                        }
                    }
                }
                "popMulti" -> {
                    it.isShowPopup = false
                    if (it.id != filterBean.id) {
                        it.isSelect = it.showTitle.isNotEmpty()
                        if (!it.isSelect) {
                            it.values.forEach { child ->
                                child.check = false
                            }
                        }
                    }
                }
            }
        }

        filterBean.isShowPopup = isShow
        //有库存按钮处理
        if (filterBean.buttonType == "store") {
            // Store is exclusive over the first tier, whatever isFirstFilter says. Every
            // first-tier item loses its selection, popup flag and valuesSelect, and all but
            // popSingle items lose their value checks. Then only the store item is selected.
            filtrateFirstLiveData.value?.listData?.forEach {
                it.isSelect = false
                it.isShowPopup = false
                it.valuesSelect.clear()
                if (it.buttonType != "popSingle") {
                    it.values.forEach { value ->
                        value.check = false
                    }
                }
            }
            filterBean.isSelect = true
        }
        // Both tiers are re-emitted, regardless of which one is active.
        upDataFirstFilterList()
        upDataSecondFilterList()
    }

    /**
     * 单选弹窗点击事件
     */
    fun filterSinglePopupAdapterClick(position: Int, selectPosition: Int) {
        // position indexes the values of the bar item at selectPosition in the active tier. Both
        // lookups use !!, so that tier must be loaded.
        val filtrateChildEntity =
            (if (isFirstFilter) filtrateFirstLiveData.value?.listData else filtrateSecondLiveData.value?.listData)?.get(
                selectPosition)?.values!!
        val selectList =
            if (isFirstFilter) filtrateFirstLiveData.value?.listData else filtrateSecondLiveData.value?.listData
        // Radio behaviour: every value is unchecked and then only the clicked one is checked.
        filtrateChildEntity.forEach {
            it.check = false
        }
        filtrateChildEntity[position].check = true

        // Only the clicked value is checked now, so the loop can find nothing else. Its text
        // becomes the title unless its id is "0", in which case the title stays "" and isSelect
        // ends false.
        var title = ""
        for (it in selectList!![selectPosition].values) {
            if (it.check && it.id != "0") {
                title = filtrateChildEntity[position].text
                break
            }
        }
        selectList[selectPosition].showTitle = title

        selectList[selectPosition].isShowPopup = false
        selectList[selectPosition].isSelect = selectList[selectPosition].showTitle.isNotEmpty()
        // Order matters. The tier is normalised first, then the side panel mirrors it, then
        // parameters are rebuilt from both.
        selectFilterList(selectPosition)
        upDataRightFiltrateUI()
        getSelectAllParameters()
    }

    /**
     * 多选弹窗点击事件 数据处理
     */
    fun multiPopupSubmitClick(position: Int) {
        val selectList =
            if (isFirstFilter) filtrateFirstLiveData.value?.listData else filtrateSecondLiveData.value?.listData
        // position indexes the active tier, which must be loaded, as the !! shows.
        val itemList = selectList!![position]

        // Both selection collections are emptied, so the result depends only on the current
        // checks.
        itemList.valuesSelect.clear()
        itemList.childrenSelect.clear()
        for (it in itemList.values) {
            if (it.check) {
                if (itemList.valuesSelect.isNotEmpty()) {
                    itemList.valuesSelect.clear()
                }
                break
            }
        }

        // A tree leaf is collected only when its whole path is checked. A checked second-level
        // node with no children is collected itself; otherwise its checked children are collected.
        // Example: "Clothes" checked, "Shirts" checked with "Long" checked and "Short" unchecked
        // gives childrenSelect [Long] and the title "Long".
        if (itemList.buttonType == "popMultiTree") {
            for (filterValue in itemList.values) {
                if (filterValue.isItemCheck) {
                    for (child in filterValue.children) {
                        if (child.isItemCheck) {
                            if (child.children.size > 0) {
                                for (children in child.children) {
                                    if (children.isItemCheck) {
                                        itemList.childrenSelect.add(children)
                                    }
                                }
                            } else {
                                itemList.childrenSelect.add(child)
                            }
                        }
                    }
                }
            }

            itemList.showTitle =
                if (itemList.childrenSelect.isNotEmpty()) itemList.childrenSelect.joinToString("/",
                    transform = { c -> c.name }) else ""
        } else {
            // Example: checked texts "S" and "XL" give valuesSelect [S, XL] and the title "S/XL".
            for (filterValue in itemList.values) {
                if (filterValue.check) {
                    itemList.valuesSelect.add(filterValue)
                }
            }
            itemList.showTitle =
                if (itemList.valuesSelect.isNotEmpty()) itemList.valuesSelect.joinToString("/",
                    transform = { v -> v.text }) else ""
        }

        // The item counts as selected exactly when the rebuilt title is non-empty. Its popup flag
        // is reset by selectFilterList, since isShow defaults to false.
        itemList.isSelect = itemList.showTitle.isNotEmpty()
        selectFilterList(position)
        upDataRightFiltrateUI()
        getSelectAllParameters()
    }

    /**
     * dialog单选列表点击事件
     */
    fun dialogSingleAdapterClick(
        position: Int,
        selectPosition: Int,
        k: String
    ) {
        // -1 means no row was picked, and nothing changes. Otherwise this behaves exactly like
        // filterSinglePopupAdapterClick.
        if (position != -1) {
            filterSinglePopupAdapterClick(position, selectPosition)
        }
    }

    /**
     * 弹窗重置
     */
    fun resetPopupSelect(position: Int) {
        // Unchecks every value of the item at position in the active tier, which must be loaded.
        // showTitle, isSelect, valuesSelect and the parameter list are not changed; only that tier
        // is re-emitted.
        val selectList =
            if (isFirstFilter) filtrateFirstLiveData.value?.listData else filtrateSecondLiveData.value?.listData
        val valuesList = selectList!![position].values

        valuesList.forEach {
            it.check = false
        }

        if (isFirstFilter) {
            upDataFirstFilterList()
        } else {
            upDataSecondFilterList()
        }
    }

    /**
     * 根据列表数据更新筛选按钮UI
     */
    fun upDataSecondFiltrateUI() {
        // Always works on the second tier, which must be loaded. popMulti items take isSelect from
        // their title and, when selected with a non-empty valuesSelect, have their checks set to
        // exactly valuesSelect's ids; unselected ones lose all checks. popSingle items are only
        // ever deselected here, when their title is empty.
        filtrateSecondLiveData.value?.listData!!.forEach { filterBean ->
            when (filterBean.buttonType) {
                "popMulti" -> {
                    filterBean.isSelect = filterBean.showTitle.isNotEmpty()
                    if (filterBean.isSelect) {
                        if (filterBean.valuesSelect.isNotEmpty()) {
                            filterBean.values.forEach { v ->
                                v.check = filterBean.valuesSelect.any { f -> f.id == v.id }
                            }
                        }
                    } else {
                        filterBean.values.forEach { v ->
                            v.check = false
                        }
                    }
                    filterBean.isShowPopup = false
                }
                "popSingle" -> {
                    if (filterBean.showTitle.isEmpty()) {
                        filterBean.isSelect = false
                    }
                    filterBean.isShowPopup = false
                }
            }
        }
        upDataSecondFilterList()
    }

    /**
     * Collects selected entries from the first, second and third tiers, then appends side-panel
     * parameters that no collected entry already matches, and publishes the whole list in one
     * assignment.
     */
    fun getSelectAllParameters() {
        val allList = mutableListOf<FiltrateAllBean.Item.Value>()
        val filterRightList = mutableListOf<FiltrateAllBean.Item.Value>()
        // Only items with isSelect set contribute. Items of type store or filter, and any other
        // unlisted type, contribute nothing.
        filtrateFirstLiveData.value?.listData?.forEach { first ->
            if (first.isSelect) {
                if (first.buttonType == "popSingle") {
                    first.values.forEach { firstValue ->
                        if (firstValue.check) {
                            allList.add(firstValue)
                        }
                    }
                } else if (first.buttonType == "single") {
                    // A single item contributes its first value only, so its values must not be
                    // empty.
                    allList.add(first.values[0])
                } else if (first.buttonType == "popMultiTree") {
                    // Tree items contribute new Value objects that carry only name and value, one
                    // for each checked leaf under checked ancestors.
                    for (value in first.values) {
                        if (value.isItemCheck) {
                            for (children in value.children) {
                                if (children.isItemCheck) {
                                    if (children.children.size > 0) {
                                        for (child in children.children) {
                                            if (child.isItemCheck) {
                                                allList.add(
                                                    FiltrateAllBean.Item.Value().apply {
                                                        name = child.name
                                                        this.value = child.value
                                                    })
                                            }
                                        }
                                    } else {
                                        allList.add(
                                            FiltrateAllBean.Item.Value().apply {
                                                name = children.name
                                                this.value = children.value
                                            })
                                    }
                                }
                            }
                        }
                    }
                } else if (first.buttonType == "sort" || first.buttonType == "popMulti") {
                    // In the first tier, sort and popMulti items contribute their checked values.
                    // The second tier instead reads valuesSelect for these types.
                    first.values.forEach { firstValue ->
                        if (firstValue.check) {
                            allList.add(firstValue)
                        }
                    }
                }
            }
        }
        filtrateSecondLiveData.value?.listData?.forEach { second ->
            if (second.isSelect) {
                if (second.buttonType == "popSingle") {
                    second.values.forEach { secondValue ->
                        if (secondValue.check) {
                            allList.add(secondValue)
                        }
                    }
                } else if (second.buttonType == "single") {
                    // In the second tier, a single item adds values[0] once for each checked value
                    // it has.
                    second.values.forEach { secondValue ->
                        if (secondValue.check) {
                            allList.add(second.values[0])
                        }
                    }
                } else if (second.buttonType == "popMultiTree") {
                    for (value in second.values) {
                        if (value.isItemCheck) {
                            for (children in value.children) {
                                if (children.isItemCheck) {
                                    if (children.children.size > 0) {
                                        for (child in children.children) {
                                            if (child.isItemCheck) {
                                                allList.add(
                                                    FiltrateAllBean.Item.Value().apply {
                                                        name = child.name
                                                        this.value = child.value
                                                    })
                                            }
                                        }
                                    } else {
                                        allList.add(
                                            FiltrateAllBean.Item.Value().apply {
                                                name = children.name
                                                this.value = children.value
                                            })
                                    }
                                }
                            }
                        }
                    }

                } else if (second.buttonType == "sort" || second.buttonType == "popMulti") {
                    second.valuesSelect.forEach { secondValue ->
                        allList.add(secondValue)
                    }
                }
            }
        }

        // A selected third-tier item contributes all of its values, checked or not.
        filtrateThirdLiveData.value?.forEach { third ->
            if (third.isSelect) {
                third.values.forEach { thirdValue ->
                    allList.add(thirdValue)
                }
            }
        }

        filterRightList.clear()
        // A side-panel parameter is skipped when any collected entry has the same name, text or
        // id. Example: a side-panel "brand" entry is dropped if any bar entry is named "brand",
        // even when the two values differ.
        if (filterParameterRight.isNotEmpty()) {
            filterParameterRight.forEach { right ->
                var isInList = false
                for (index in 0 until allList.size) {
                    if (TextUtils.equals(right.name, allList[index].name) || TextUtils.equals(
                            right.text,
                            allList[index].text) || TextUtils.equals(right.id,
                            allList[index].id)) {
                        isInList = true
                        break
                    }
                }
                if (!isInList) {
                    filterRightList.add(right)
                }
            }
        }
        allList.addAll(filterRightList)
        // Replaces the published list whole, so observers always receive the full current
        // selection.
        filterParameterLiveData.value = allList
    }

    /**
     * 将已选筛选条件写入请求参数
     */
    fun getFilterParam(paramGoodsMap: MutableMap<String, String>) {
        // Does nothing when no selection has been published or the list is empty, so keys already
        // in paramGoodsMap stay as they are.
        if (filterParameterLiveData.value.isNullOrEmpty()) {
            return
        }
        filterParameterLiveData.value?.let { list ->
            list.forEach { p ->
                val key = p.name
                // Entries that share a name are merged. Example: two "brand" entries with values
                // "3" and "7" give "3,7"; the same string is rebuilt for each of them and written
                // to the same key.
                val keyList = mutableListOf<String>()
                for (value in list) {
                    if (value.name == key) {
                        keyList.add(value.value)
                    }
                }
                val valueStr: String = if (keyList.size > 1) {
                    keyList.joinToString(",", transform = { it })
                } else {
                    p.value
                }
                // Overwrites any existing value for the key. Keys absent from the selection are
                // left in the map untouched.
                paramGoodsMap[key] = valueStr
            }
        }
    }

    /**
     * 第一个筛选列表更新数据源
     */
    fun upDataFirstFilterList() {
        // LiveData notifies active observers on every setValue, even when the value is the same
        // object. Re-assigning it therefore re-renders beans that were mutated in place.
        filtrateFirstLiveData.value = filtrateFirstLiveData.value
    }

    /**
     * 第二个筛选列表更新数据源
     */
    fun upDataSecondFilterList() {
        // Same re-emit for the second tier. selectFilterList calls this even when the first tier
        // is active.
        filtrateSecondLiveData.value = filtrateSecondLiveData.value
    }

    /**
     * 更新右侧筛选刷新数据源
     */
    fun upDataRightFilterList() {
        // Re-emits the side panel after its rows or their contentList flags change.
        filtrateRightLiveData.value = filtrateRightLiveData.value
    }
}
