/*
 * Backs a brand store goods screen. It builds paged goods queries from the brand code, scene,
 * chosen left category and inherited filter parameters, then posts the results to LiveData. It
 * also loads the left category list, the filter options and the rebate bar. Picking a left
 * category through getFiltrateList(item) clears the old filters, then refreshes both the goods and
 * the filter options.
 */
package com.elvatro.brand.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elvatro.brand.adapter.BrandGoodsProviderAdapter
import com.elvatro.brand.net.HttpApi
import com.elvatro.common.dialog.skudialog.SkuDialog
import com.elvatro.common.ext.default
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.model.ListDataUiState
import com.elvatro.core.ext.request
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.brand.BrandRebateBar
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean
import com.elvatro.library_multiple_layout.filter.FilterViewModel
import com.elvatro.library_multiple_layout.filter.FiltrateAllBean
import com.elvatro.library_multiple_layout.filter.FiltrateCustomBean
import com.elvatro.library_multiple_layout.filter.FilterRightBean

class BrandGoodsViewModel : FilterViewModel() {
    /**
     * Every loader reads this at call time, so set it before calling any of them.
     */
    var brandStoreCode = ""//当前品牌商code
    var skuDialog = SkuDialog()//购买弹框

    val goodsAdapter: BrandGoodsProviderAdapter by lazy { BrandGoodsProviderAdapter() }
    var goodsScene = "brand_store_all"//默认所有分类的商品列表
    val storeGoodsListAllLiveData: MutableLiveData<ListDataUiState<BaseMultipleLayoutBean>> =
        MutableLiveData() //所有选中后的分类数据
    /**
     * This same list instance is cleared on each success and passed as listData, so observers
     * always receive one shared list.
     */
    val storeCateRightList = mutableListOf<BaseMultipleLayoutBean>()//seach商店右侧所有类数据
    /**
     * When set, its name becomes an extra request key holding its value, and its scene picks the
     * scene for the filter request.
     */
    var leftCategory: FiltrateAllBean.Item.Value? = null //左侧列表选择，筛选时的搜索条件，默认为null

    val leftCategoryLiveData = MutableLiveData<List<FiltrateAllBean.Item.Value>>() //左侧分类数据
    val addTextLiveData = MutableLiveData<Boolean>() //是否显示文本内容
    val brandRebateBarLiveData = MutableLiveData<BrandRebateBar>() //品牌返利信息

    private var page: Int = 1
    fun getGoodsList(isRefresh: Boolean = true) {
        // A refresh resets to page 1 and a load-more increments before sending. For example, page
        // 2 becomes 3.
        if (isRefresh) page = 1 else page++
        val map = hashMapOf<String, String>()
        map["page"] = page.toString()
        map["source"] = "app"
        map["size"] = "10"
        map["scene"] = goodsScene//所有分类，搜索分类
        map["brandStoreCode"] = brandStoreCode//品牌商code
        leftCategory?.let {
            map[leftCategory!!.name] = leftCategory!!.value
        }
        // The inherited getFilterParam receives the finished map before the request is sent.
        getFilterParam(map)
        request({}, {
            HttpApi.API_BRAND_STORE.getGoodsList(map)
        },{
            storeCateRightList.clear()
            if (it.goodsInfo.isNotNullOrEmpty()) {
                if (page == 1) {
                    // Only the first page decides the add-text flag, using the first item.
                    addTextLiveData.postValue(it.goodsInfo[0].addText.isNotNullOrEmpty())
                }
                it.goodsInfo.forEach { ret ->
                    ret.type = 171
                    storeCateRightList.add(ret)
                }
            }
            val data = ListDataUiState(
                isSuccess = true,
                errMessage = "",
                isRefresh = isRefresh,
                isEmpty = storeCateRightList.isEmpty(),//页面空布局
                hasMore = !isRefresh && (storeCateRightList.isNotNullOrEmpty()),//是否有加载更多
                isFirstEmpty = storeCateRightList.isEmpty() && isRefresh,//是否显示没有更多数据
                listData = storeCateRightList
            )
            storeGoodsListAllLiveData.postValue(data)
        }, {
            // This undoes the increment so a retry asks for the same page. For example, 3 goes
            // back to 2.
            if (!isRefresh) page--
            val data = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                listData =  arrayListOf<BaseMultipleLayoutBean>()
            )
            storeGoodsListAllLiveData.postValue(data)
        })
    }


    //获取品牌所有分类左侧分类列表数据
    fun getFirstCategory() {
        request({}, {
            HttpApi.API_BRAND_STORE.getBrandFirstCategory(brandStoreCode)
        },{
            //list数据在id为category的item中，取其values
            it?.first?.items?.find { ret -> ret.id == "category" }?.let { category ->
                leftCategoryLiveData.postValue(category.values)
            }
        },{

        })
    }

    //筛选左侧点击后的数据
    fun getFiltrateList(item: FiltrateAllBean.Item.Value) {
        // leftCategory must be assigned before the refresh so both requests below include it.
        leftCategory = item
        (filterParameterLiveData.value as? MutableList)?.clear()//清空上一次的筛选条件
        getGoodsList(true)//当前页面按照新的搜索条件刷新数据
        getFiltrateList()
    }

    //获取筛选数据
    override fun getFiltrateList() {
        request({}, {
            val map = hashMapOf<String, String>()
            // Without a left category, the scene falls back to brand_store_all.
            map["scene"] = leftCategory?.scene.default("brand_store_all")//所有分类，搜索分类
            map["brandStoreCode"] = brandStoreCode//品牌商code
            leftCategory?.let {//选中左侧分类时带上分类参数
                map[leftCategory!!.name] = leftCategory!!.value
            }
            HttpApi.API_BRAND_STORE.getBrandFilter(map)
        }, {
            initFiltrate(it)
        }, {
            // On failure, all three filter LiveData are set directly to empty failed states.
            filtrateFirstLiveData.value =
                ListDataUiState(isSuccess =  false, errMessage = "", isRefresh = true, listData = arrayListOf<FiltrateCustomBean>())
            filtrateSecondLiveData.value =
                ListDataUiState(isSuccess =  false, errMessage = "", isRefresh = true, listData = arrayListOf<FiltrateCustomBean>())
            filtrateRightLiveData.value =
                ListDataUiState(isSuccess =  false, errMessage = "", isRefresh = true, listData = arrayListOf<FilterRightBean>())
        })
    }

    //获取品牌返利相关信息
    fun getBrandRebateBar(brandId: String) {
        request({}, {
            HttpApi.API_BRAND_STORE.getBrandRebateBar(brandId)
        }, {
            brandRebateBarLiveData.postValue(it)
        }, {
            // On failure, an empty BrandRebateBar is posted so observers still get a value.
            brandRebateBarLiveData.postValue(BrandRebateBar())
        })
    }

}
