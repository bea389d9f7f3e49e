/*
 * Loads a paged list of recommended stores and flattens it into a single list of typed rows for a
 * multi-layout adapter, and supplies the filter options this screen shares with FilterViewModel.
 * getMainGoodStore moves the page counter, builds the request parameters and requests the list,
 * then publishes a ListDataUiState through goodStoreListLiveData. For each store it emits a header
 * row, at most three goods rows and a spacer row. A refresh always reports hasMore as false, and a
 * load-more reports it as true whenever the page produced any rows.
 */
package com.elvatro.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.model.ListDataUiState
import com.elvatro.core.ext.request
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.filter.FilterViewModel
import com.elvatro.main.entity.MainGoodStoreBean
import com.elvatro.main.entity.SearchGoodsBean
import com.elvatro.main.net.HttpApi

class MainGoodStoreViewModel : FilterViewModel() {
    /**
     * Refresh resets this to 1 and load-more increments it before the request, so it always holds
     * the page that was asked for last.
     */
    var page = 1
    var size = "10"
    var source = "app"
    var scene = "rec_store"
    val goodStoreListLiveData = MutableLiveData<ListDataUiState<SearchGoodsBean.SearchGoodsAllBean>>()
    /**
     * Collects the header rows of every page loaded since the last refresh, unlike the per-request
     * list that is published.
     */
    var allStoreTitle = mutableListOf<SearchGoodsBean.SearchGoodsAllBean>()
    /**
     * The filter request runs without a loading indicator, and on failure each of the three filter
     * LiveData receives a failed state with an empty list.
     */
    override fun getFiltrateList() {
        request({ }, {
            HttpApi().API_SERVICE_MAIN.getMainGoodStoreFilter()
        }, success = {
            initFiltrate(it)
        }, error = {
            filtrateFirstLiveData.value = ListDataUiState(false, "", true, false, false, false, arrayListOf())
            filtrateSecondLiveData.value = ListDataUiState(false, "", true, false, false, false, arrayListOf())
            filtrateRightLiveData.value = ListDataUiState(false, "", true, false, false, false, arrayListOf())
        }, isShowLoading = false)
    }

    fun getMainGoodStore(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
            allStoreTitle.clear()
        } else {
            page++
        }
        val paramMap = hashMapOf<String, String>()
        paramMap["page"] = page.toString()
        paramMap["source"] = source
        paramMap["size"] = size
        paramMap["scene"] = scene
        paramMap["type"] = "rec"
        // The map is handed to getFilterParam after the fixed keys and before the request captures
        // it.
        getFilterParam(paramMap)
        request(
            { },
            {
                HttpApi().API_SERVICE_MAIN.getMainGoodStoreList(paramMap)
            }, success = { listBean ->
                val list = mutableListOf<SearchGoodsBean.SearchGoodsAllBean>()
                listBean.forEach {
                    val childList = mutableListOf<SearchGoodsBean.SearchGoodsAllBean>()
                    // The header spans 3 while each goods row spans 1, so a header and up to three
                    // goods rows use the same width per store.
                    val titleBean = SearchGoodsBean.SearchGoodsAllBean(
                        type = 131,
                        spanSize = 3,
                        storeHeadBean = it.storeInfo
                    )
                    list.add(titleBean)
                    allStoreTitle.add(titleBean)
                    it.goodsInfo.forEachIndexed { index, goodsInfo ->
                        val searchBean = SearchGoodsBean.SearchGoodsAllBean(
                            type = 134,
                            spanSize = 1,
                            storeGoodsBean = goodsInfo
                        )
                        // Every goods item gets the store's whole goods list, including the items
                        // past the third that are not shown as rows.
                        goodsInfo.allGoods.addAll(it.goodsInfo)
                        childList.add(searchBean)
                    }
                    // Each store shows at most three goods
                    if (childList.size > 3) {
                        // Example: two stores with 5 and 2 goods give 1+3+1 plus 1+2+1, which is 9
                        // rows.
                        list.addAll(childList.subList(0, 3))
                    } else {
                        list.addAll(childList)
                    }

                    // The spacer row closing each store still carries that store's storeInfo.
                    list.add(
                        SearchGoodsBean.SearchGoodsAllBean(
                            type = MultipleLayoutItemType.MULTIPE_LAYOUT_KONG_LINE_TEN,
                            spanSize = 3,
                            storeHeadBean = it.storeInfo
                        )
                    )
                }
                goodStoreListLiveData.value = ListDataUiState(
                    isSuccess = true,
                    errMessage = "",
                    isRefresh = isRefresh,
                    isEmpty = list.isEmpty(),
                    hasMore = !isRefresh && list.isNotNullOrEmpty(),
                    isFirstEmpty = list.isEmpty() && isRefresh,
                    listData = list
                )
            },
            error = {
                if (!isRefresh) {
                    // Rolling back the counter makes the next load-more request the same page
                    // again; for example, failing on page 3 returns the counter to 2.
                    page--
                }
                goodStoreListLiveData.value = ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
            },
            { },
            isShowLoading = true
        )
    }
}
