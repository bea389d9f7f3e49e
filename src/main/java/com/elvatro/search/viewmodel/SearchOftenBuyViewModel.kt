/*
 * getGoodsList pages the "often_goods" scene with filter parameters. When a page comes back empty,
 * it hands over to getRecommendList, which pages the "often_recommend" scene and keeps what it
 * gets in allRecommendGoodsList. Both paths end in post, which fills
 * searchOftenBuyGoodsListLiveData. Brand and category responses are flattened into title rows and
 * item rows for a four-column grid. The filter methods use popup and adapter state inherited from
 * FilterViewModel, and isFirstFilter chooses which filter list is active.
 */
package com.elvatro.search.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elvatro.common.dialog.skudialog.SkuDialog
import com.elvatro.common.model.ListDataUiState
import com.elvatro.common.net.HttpApi as CommonHttpApi
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogMultiAdapter
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean.SearchGoodsAllBean
import com.elvatro.library_multiple_layout.bean.search.SearchOftenBuyBrandBean
import com.elvatro.library_multiple_layout.bean.search.SearchOftenBuyCategoryBean
import com.elvatro.library_multiple_layout.filter.FiltrateAllBean
import com.elvatro.library_multiple_layout.filter.FilterViewModel
import com.elvatro.search.bean.BrandStoreRecommend
import com.elvatro.search.net.HttpApi

/**
 * The often-bought pages: the user's often-bought goods (type 1) followed by recommended goods
 * (type 2) once they run out, their filters, the brands and categories bought before, and the
 * unread-message count.
 */
class SearchOftenBuyViewModel : FilterViewModel() {

    var skuDialog = SkuDialog()
    val searchOftenBuyGoodsListLiveData = MutableLiveData<ListDataUiState<SearchGoodsAllBean>>()
    val searchOftenBuyBrandListLiveData = MutableLiveData<ListDataUiState<SearchOftenBuyBrandBean>>()
    val searchOftenBuySlideBarListLiveData = MutableLiveData<List<String>>()
    val searchOftenBuyCategoryListLiveData = MutableLiveData<ListDataUiState<SearchOftenBuyCategoryBean>>()
    val brandListLiveData = MutableLiveData<BrandStoreRecommend>()
    val liveDataCount = EventLiveData<Int>()
    /**
     * Holds the recommended goods received since the last refresh. Once it has items, load-more
     * skips the often-bought request, and getRecommendList advances pageRecommend before asking.
     */
    val allRecommendGoodsList = mutableListOf<SearchGoodsAllBean>()
    /** Whether the last page posted holds recommended goods. */
    val isRecommendLiveData = MutableLiveData(false)
    /**
     * Next often-bought page to request. It advances only after a non-empty page, and only a
     * refresh resets it.
     */
    var pageGoods = 1
    var pageRecommend = 1
    var size = "10"

    /** True while the first page of often-bought goods came back empty. */
    private val emptyOftenBuyGoods = MutableLiveData<Boolean>()
    fun isEmptyOftenBuyGoods(): LiveData<Boolean> = emptyOftenBuyGoods

    override fun getFiltrateList() {
        request(block = { HttpApi().API_SERVICE_SEARCH.getOftenBuyFilter() }, success = { initFiltrate(it) })
    }

    /** Often-bought goods page by page; once a page has none, recommended goods follow. */
    fun getGoodsList(isRefresh: Boolean = true) {
        // A refresh resets both counters and the recommended list, so paging restarts from
        // often-bought page 1.
        if (isRefresh) {
            pageGoods = 1
            pageRecommend = 1
            allRecommendGoodsList.clear()
        } else if (allRecommendGoodsList.isNotEmpty()) return getRecommendList(false)
        // The map is passed to getFilterParam before the request. The recommended request skips
        // this step.
        val map = hashMapOf("scene" to "often_goods", "source" to "app", "page" to pageGoods.toString(), "size" to size)
        getFilterParam(map)
        // Items get type 1. An empty page switches to recommended goods with the same isRefresh,
        // so a refresh that finds no often-bought goods shows recommended page 1 as its first
        // page. A non-empty page always posts with hasMore true.
        request(block = { HttpApi().API_SERVICE_SEARCH.getRecommendGoods(map) }, success = { list ->
            list.forEach { it.type = 1 }
            if (pageGoods == 1) emptyOftenBuyGoods.value = list.isEmpty()
            if (list.isEmpty()) getRecommendList(isRefresh) else { pageGoods++; isRecommendLiveData.value = false; post(list, isRefresh, true) }
        }, error = {
            searchOftenBuyGoodsListLiveData.value = ListDataUiState(isSuccess = false, isRefresh = isRefresh, listData = ArrayList())
        })
    }

    private fun getRecommendList(isRefresh: Boolean) {
        // Example: often-bought page 2 comes back empty while the recommended list is still empty,
        // so page 1 is asked; on the next load-more the list holds 10 items, so page 2 is asked.
        // If recommended page 1 is empty, the list stays empty and the next load-more asks the
        // often-bought page again.
        if (allRecommendGoodsList.isNotEmpty()) pageRecommend++
        val map = mapOf("scene" to "often_recommend", "source" to "app", "page" to pageRecommend.toString(), "size" to size)
        // Items get type 2. hasMore follows whether the page had items, so an empty recommended
        // page ends loading.
        request(block = { HttpApi().API_SERVICE_SEARCH.getRecommendGoods(map) }, success = { list ->
            list.forEach { it.type = 2 }
            allRecommendGoodsList.addAll(list)
            isRecommendLiveData.value = true
            post(list, isRefresh, list.isNotEmpty())
        }, error = {
            searchOftenBuyGoodsListLiveData.value = ListDataUiState(isSuccess = false, isRefresh = isRefresh, listData = ArrayList())
        })
    }

    private fun post(list: List<SearchGoodsAllBean>, isRefresh: Boolean, hasMore: Boolean) {
        // This is set through value, which LiveData allows only on the main thread. The sixth
        // argument is true only for an empty refresh; an empty load-more page gives false there.
        searchOftenBuyGoodsListLiveData.value = ListDataUiState(true, "", isRefresh, list.isEmpty(), hasMore,
            list.isEmpty() && isRefresh, list.toMutableList())
    }

    fun getBrandInfo() {
        request(block = { HttpApi().API_SERVICE_SEARCH.getBrandInfo() }, success = { brandListLiveData.value = it })
    }

    fun getUnReadCount() {
        request({}, { CommonHttpApi().API_SERVICE_COMMON.unread() }, { liveDataCount.postValue(it) })
    }

    /** Brands grouped by initial: a full-width title row per initial, then four brands a row. */
    fun getOftenBuyBrandList() {
        // Example: group "A" with three brands gives four rows, one title of span 4 and three
        // brand rows of span 1. The slide bar gets one initial per group in response order, even
        // for a group with no brands.
        request(block = { HttpApi().API_SERVICE_SEARCH.getOftenBuyBrandList() }, success = { groups ->
            val rows = mutableListOf<SearchOftenBuyBrandBean>()
            groups.forEach { g ->
                rows.add(SearchOftenBuyBrandBean(initial = g.initial, type = 1, spanSize = 4))
                g.brandInfo.forEach { rows.add(SearchOftenBuyBrandBean(initial = g.initial, brandInfoBean = it, type = 2, spanSize = 1)) }
            }
            searchOftenBuySlideBarListLiveData.value = groups.map { it.initial }
            searchOftenBuyBrandListLiveData.value = ListDataUiState(true, "", true, rows.isEmpty(), false, rows.isEmpty(), rows)
        }, error = {
            searchOftenBuyBrandListLiveData.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg, isRefresh = true)
        })
    }

    /** Categories: a full-width title row per category, then its children four a row. */
    fun getOftenBuyCategoryList() {
        request(block = { HttpApi().API_SERVICE_SEARCH.getOftenBuyCategoryList() }, success = { cats ->
            val rows = mutableListOf<SearchOftenBuyCategoryBean>()
            cats.forEach { c ->
                rows.add(SearchOftenBuyCategoryBean(id = c.id, name = c.name, logo = c.logo, type = 1, spanSize = 4))
                // Child rows carry the parent's id and name but no logo; only title rows get the
                // logo.
                c.children.forEach { rows.add(SearchOftenBuyCategoryBean(id = c.id, name = c.name, childrenBean = it, type = 2, spanSize = 1)) }
            }
            searchOftenBuyCategoryListLiveData.value = ListDataUiState(true, "", true, rows.isEmpty(), false, rows.isEmpty(), rows)
        }, error = {
            searchOftenBuyCategoryListLiveData.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg, isRefresh = true)
        })
    }

    /** A tap on a value of the open multi-choice popup toggles it until confirm. */
    fun filtrateClickMulti(position: Int, view: View) {
        // The item chosen is the one whose popup is showing. With no showing popup or a position
        // out of range, nothing changes.
        val bean = (if (isFirstFilter) filtrateFirstLiveData.value else filtrateSecondLiveData.value)
            ?.listData?.firstOrNull { filterPopupMap[it.id]?.isShowing() == true } ?: return
        val value = bean.values.getOrNull(position) ?: return
        // Only the check flag flips and that one row redraws; the filter is applied on confirm.
        value.check = !value.check
        (filterDialogAdapterMap.value?.get(bean.id) as? FilterDialogMultiAdapter)?.notifyItemChanged(position)
    }

    /** Confirm of the multi-choice popup under [key]: its checked values become the filter. */
    fun confirmDataDialog(key: String) {
        val list = (if (isFirstFilter) filtrateFirstLiveData.value else filtrateSecondLiveData.value)?.listData ?: return
        val position = list.indexOfFirst { it.id == key }
        // An unknown key returns without dismissing anything.
        if (position < 0) return
        filterPopupMap[key]?.dismiss()
        // The popup is dismissed first, then the item's index in the active list is submitted.
        multiPopupSubmitClick(position)
    }

    /** Reset of a multi-choice popup: unchecks every value shown. */
    fun resetData(values: MutableList<FiltrateAllBean.Item.Value>) {
        values.forEach { it.check = false }
        // Only dialog adapters whose data is this very list instance are redrawn, compared by
        // identity.
        filterDialogAdapterMap.value?.values?.filterIsInstance<FilterDialogMultiAdapter>()
            ?.filter { it.data === values }?.forEach { it.notifyDataSetChanged() }
    }
}
