/*
 * Drives a two-tab category screen: tab 0 is the default catalogue and tab 1 the factory
 * catalogue. Each tab has a first-level list that is fetched once, plus a flat second-level list
 * that is rebuilt for whichever first-level entry is selected. getCategoryFirstList loads or
 * reuses the first-level list and passes a position to setSelectCateType. That method marks the
 * entry, records its id, and then either replays a trimmed cached second-level list or starts
 * getCategorySecondBanner. Whether the banner request succeeds or fails, it then calls
 * getCategorySecond, which flattens the response into header and item rows and publishes them. The
 * mutable selectTab field decides the branch in all of these, so it must hold the current tab
 * before they run.
 */
package com.elvatro.main.viewmodel.category

import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.model.ListDataUiState
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.main.entity.CateTypeBannerBean
import com.elvatro.main.entity.CateTypeDetailsBean
import com.elvatro.main.entity.CategoryFirstBean
import com.elvatro.main.entity.HorizontalScrollBean
import com.elvatro.main.net.HttpApi

/**
 * Results reach the view through EventLiveData fields. loadingDialogLiveData, inherited from
 * BaseViewModel, is set true as each request starts. It is set false on every failure and on
 * second-level success.
 */
class MainCateFragmentViewModel : BaseViewModel() {

    //是否启用二级分类缓存
    var isOpenCatch = false
        /**
         * When true, getCategorySecond stores each built second-level list under its first-level
         * id and later publishes the stored list instead of a new one. Only this class can change
         * the flag.
         */
        private set

    //选择的Tab页
    var selectTab = 0

    //一级分类数据
    val categoryFirstOriginalLiveData = EventLiveData<ListDataUiState<CategoryFirstBean>>()

    //一级分类集合
    val categoryFirst = mutableListOf<CategoryFirstBean>()

    //工厂一级分类集合
    private val categoryFirstFactory = mutableListOf<CategoryFirstBean>()

    //分类详情数据
    val categorySecondOriginalLiveData = EventLiveData<ListDataUiState<CateTypeDetailsBean>>()

    //当前一级分类 ID
    var categoryId = ""

    //当前一级分类 name
    var categoryName = ""

    //当前一级工厂分类 ID
    var categoryIdFactory = ""

    //分类详情数据集合缓存
    val categorySecondMap = mutableMapOf<String, MutableList<CateTypeDetailsBean>>()

    //分类详情数据集合缓存
    val categorySecondFactoryMap = mutableMapOf<String, MutableList<CateTypeDetailsBean>>()

    /**
     * Banner entries for the current first-level category. They are replaced on each successful
     * banner request and kept unchanged when a banner request fails.
     */
    var imageBanner = mutableListOf<CateTypeBannerBean.BannerBean>()

    val imageBannerlLiveData = EventLiveData<MutableList<CateTypeBannerBean.BannerBean>>()


    /**
     * 水平滚动 Data
     */
    var horizontalScrollViewData = mutableListOf<HorizontalScrollBean>()

    /**
     * 水平滚动 LiveData
     */
    var horizontalScrollViewLiveData = EventLiveData<MutableList<HorizontalScrollBean>>()

    /**
     * 获取一级分类
     */
    fun getCategoryFirstList(selectTab: Int) {
        // The parameter shadows the selectTab field. setSelectCateType, called below, branches on
        // the field, not on this parameter, so the field must already hold the same tab.
        when (selectTab) {
            //这里要区分两个页面
            0 -> {
                //默认页面
                if (categoryFirst.isEmpty()) {
                    // The default tab's first-level list is fetched only while it is empty. Later
                    // calls reuse it and only re-apply the selection.
                    request(
                        {
                            //添加loading动画
                            loadingDialogLiveData.value = true
                        },
                        {
                            //get http Source
                            HttpApi().API_SERVICE_MAIN.getCategoryFirst()
                        },
                        {
                            //请求成功
                            categoryFirst.addAll(it)
                            // Publishes a success state built from categoryFirst itself, with its
                            // emptiness passed in two positions.
                            categoryFirstOriginalLiveData.setValue(
                                ListDataUiState(
                                    true, "", true,
                                    categoryFirst.isEmpty(),
                                    false,
                                    categoryFirst.isEmpty(),
                                    categoryFirst
                                )
                            )
                            // Selecting position 0 marks the first entry and starts loading its
                            // second-level data. setSelectCateType indexes categoryFirst[0], so
                            // the response must not be empty here.
                            setSelectCateType(0)
                        },
                        {
                            //请求失败
                            loadingDialogLiveData.value = false
                            // On failure the loading flag is cleared and a failure state with an
                            // empty message is published. categoryFirst stays empty, so the next
                            // call fetches again.
                            categoryFirstOriginalLiveData.setValue(
                                ListDataUiState(false, "")
                            )
                        },
                        {

                        },
                        false
                    )
                } else {
                    // Reuse path: the entry flagged isSelect by an earlier selection is selected
                    // again, which republishes the list and replays or reloads its second-level
                    // data. If no entry is flagged, nothing is published.
                    categoryFirst.forEachIndexed { index, categoryFirstBean ->
                        if(categoryFirstBean.isSelect) {
                            setSelectCateType(index)
                        }
                    }
                }
            }
            // The factory tab mirrors the default branch, using categoryFirstFactory and
            // getCategoryFirstFactory. Both branches publish into the same
            // categoryFirstOriginalLiveData, so observers see whichever tab published last.
            1 -> {
                //工厂页面
                if (categoryFirstFactory.isEmpty()) {
                    request(
                        {
                            //添加loading动画
                            loadingDialogLiveData.value = true
                        },
                        {
                            //get http Source
                            HttpApi().API_SERVICE_MAIN.getCategoryFirstFactory()
                        },
                        {
                            //请求成功
                            categoryFirstFactory.addAll(it)
                            categoryFirstOriginalLiveData.setValue(
                                ListDataUiState(
                                    true, "", true,
                                    categoryFirstFactory.isEmpty(),
                                    false,
                                    categoryFirstFactory.isEmpty(),
                                    categoryFirstFactory
                                )
                            )
                            setSelectCateType(0)
                        },
                        {
                            //请求失败
                            loadingDialogLiveData.value = false
                            categoryFirstOriginalLiveData.setValue(
                                ListDataUiState(false, "")
                            )
                        },
                        {

                        },
                        false
                    )
                } else {
                    // Same reuse path as the default tab, applied to the factory list.
                    categoryFirstFactory.forEachIndexed { index, categoryFirstBean ->
                        if(categoryFirstBean.isSelect) {
                            setSelectCateType(index)
                        }
                    }
                }
            }
        }
    }

    /**
     * flag 获取二级分类的Banner图片
     */
    private fun getCategorySecondBanner() {
        // Empty accumulator that getCategorySecond fills with rows. A new list is made on each
        // call, so a list already stored in a cache map is never appended to.
        val data = mutableListOf<CateTypeDetailsBean>()
        // The banner request is keyed by the current tab. Tab 1 sends categoryIdFactory and "2",
        // tab 0 sends categoryId and "1"; the second argument is selectTab + 1.
        request(
            {
                //添加loading动画
                loadingDialogLiveData.value = true
            },
            {
                //get http Source
                HttpApi().API_SERVICE_MAIN.getCategorySecondBanner(
                    if (selectTab == 1) categoryIdFactory else categoryId,
                    (selectTab + 1).toString()
                )
            },
            {
                //请求成功
                imageBanner.clear()
                // The banner list is cleared before refilling, so it holds only the current
                // category's banners.
                imageBanner.addAll(it.list)
                // Published with postValue, while most other results in this class use setValue.
                imageBannerlLiveData.postValue(imageBanner)
                // Second-level loading is chained after the banner response, so the two requests
                // run one after the other.
                getCategorySecond(selectTab, data)
            },
            {
                //请求失败
                loadingDialogLiveData.value = false
                // A banner failure still loads the second-level data. In that case imageBanner
                // keeps the previous category's entries.
                getCategorySecond(selectTab, data)
            },
            {

            },
            false
        )
    }

    /**
     * flag 获取二级分类
     */
    private fun getCategorySecond(
        selectTab: Int, categorySecond: MutableList<CateTypeDetailsBean>,
        maxShowNum: Int = 6
    ) {
        // Builds a flat grid list in categorySecond: each header row is followed directly by its
        // item rows (typeCustom 2, spanSize 1). The header's contentList holds those same item
        // objects, which is how setSelectCateType later finds which rows to trim.
        when (selectTab) {
            0 -> {
                //默认页面
                request(
                    {
                        //添加loading动画
                        loadingDialogLiveData.value = true
                    },
                    {
                        //get http Source
                        HttpApi().API_SERVICE_MAIN.getCategorySecond(categoryId)
                    },
                    {
                        //清空HorizontalData
                        horizontalScrollViewData.clear()
                        //请求成功
                        loadingDialogLiveData.value = false
                        // childrenCategory feeds both the horizontal strip and the grid rows. When
                        // it is empty, only the brand section can fill the list.
                        if (isNotNullOrEmpty(it.childrenCategory)) {
                            if(selectTab == 0){
                                //设置横向滚动scrollView
                                (0 until it.childrenCategory.size).forEach { index ->
                                    val horizontalScrollBean =
                                        HorizontalScrollBean(
                                            it.childrenCategory[index].name, index == 0, it.childrenCategory[index].id
                                        )
                                    // One strip entry per child category, carrying its name and
                                    // id. Only the entry at index 0 starts selected.
                                    horizontalScrollViewData.add(horizontalScrollBean)
                                }
                            }
                            it.childrenCategory.forEach { childrenBean ->
                                val cateType = CateTypeDetailsBean(
                                    1, 3, childrenBean.id, childrenBean.defaulted, childrenBean.status,
                                    title = childrenBean.name,
                                    traceId = childrenBean.traceId
                                )
                                // The header is added before its items, keeping the
                                // header-then-children order in the flat list.
                                categorySecond.add(cateType)
                                val categoryTypeList = mutableListOf<CateTypeDetailsBean>()
                                childrenBean.categories.forEachIndexed { index, categoriesBean ->
                                    val bean = CateTypeDetailsBean().apply {
                                        typeCustom = 2
                                        spanSize = 1
                                        title = categoriesBean.name
                                        id = categoriesBean.id
                                        image = categoriesBean.logo
                                        type = categoriesBean.type
                                        onShelf = categoriesBean.onShelf
                                        visible = categoriesBean.visible
                                        // The position within its own group, restarting at 0 for
                                        // each child category. It is not the position in
                                        // categorySecond.
                                        this.index = index
                                        // Items take their group's traceId rather than one of
                                        // their own.
                                        traceId = childrenBean.traceId
                                    }
                                    categoryTypeList.add(bean)

                                }
                                categorySecond.addAll(categoryTypeList)

                                // contentList shares the item objects just added to
                                // categorySecond. setSelectCateType relies on this to remove
                                // exactly these rows from a copy with removeAll.
                                cateType.contentList = categoryTypeList
                            }
                        }
                        if (isNotNullOrEmpty(it.brandInfo)) {
                            // The brand header takes the traceId of the first brand in brandInfo.
                            val brandTraceId = it.brandInfo[0].traceId
                            val cateType = CateTypeDetailsBean().apply {
                                typeCustom = 1
                                spanSize = 3
                                title = "按品牌"
                                // id -1 marks the synthetic brand header, matching the -1 id of
                                // the brand strip entry below.
                                id = -1
                                traceId = brandTraceId
                            }
                            // The brand strip entry starts selected only when no category entry
                            // precedes it. For example, an empty childrenCategory leaves the strip
                            // at size 0, so the brand entry becomes the selected one.
                            val brandScrollBean =
                                HorizontalScrollBean(
                                    "品牌", horizontalScrollViewData.size == 0, -1
                                )
                            horizontalScrollViewData.add(brandScrollBean)
                            categorySecond.add(cateType)
                            val brandInfoList = mutableListOf<CateTypeDetailsBean>()

                            it.brandInfo.forEachIndexed { index, brandInfoBean ->
                                val brandInfoCache = CateTypeDetailsBean().apply {
                                    typeCustom = 3
                                    spanSize = 1
                                    title = brandInfoBean.name
                                    id = brandInfoBean.id
                                    // A missing brand logo becomes an empty string.
                                    image = brandInfoBean.logo ?: ""
                                    this.index = index
                                    initial = brandInfoBean.initial
                                    traceId = brandInfoBean.traceId
                                }
                                brandInfoList.add(brandInfoCache)
                            }
                            // Brand rows come after all category groups in the flat list.
                            categorySecond.addAll(brandInfoList)

                            cateType.contentList = brandInfoList
                        }

                        if (selectTab == 0) {
                            // The strip is posted after both the category entries and the brand
                            // entry are added, so the brand tab always comes last.
                            horizontalScrollViewLiveData.postValue(
                                horizontalScrollViewData
                            )
                        }
                        // With caching on, the first list built for a categoryId is stored. Later
                        // responses for the same id are still built, but the stored list is
                        // published instead.
                        if (isOpenCatch) {
                            if (categorySecondMap.isNotEmpty()) {
                                //缓存中有数据
                                val getData = categorySecondMap[categoryId]
                                // The stored list takes precedence, and the freshly built
                                // categorySecond is discarded.
                                if (getData != null) {
                                    //根据存在的Id 拿取不同的数据
                                    categorySecondOriginalLiveData.setValue(
                                        ListDataUiState(
                                            true, "", true,
                                            getData.isEmpty(),
                                            false,
                                            getData.isEmpty(),
                                            getData
                                        )
                                    )
                                } else {
                                    //无数据 新增去存储 并且给的是  categorySecond
                                    categorySecondMap[categoryId] = categorySecond
                                    categorySecondOriginalLiveData.setValue(
                                        ListDataUiState(
                                            true, "", true,
                                            categorySecond.isEmpty(),
                                            false,
                                            categorySecond.isEmpty(),
                                            categorySecond
                                        )
                                    )
                                }
                            } else {
                                //缓存为空 直接存储 并且给的categorySecond
                                categorySecondMap[categoryId] = categorySecond
                                categorySecondOriginalLiveData.setValue(
                                    ListDataUiState(
                                        true, "", true,
                                        categorySecond.isEmpty(),
                                        false,
                                        categorySecond.isEmpty(),
                                        categorySecond
                                    )
                                )
                            }
                        } else {
                            // With caching off, the new list is published and nothing is stored.
                            categorySecondOriginalLiveData.setValue(
                                ListDataUiState(
                                    true, "", true,
                                    categorySecond.isEmpty(),
                                    false,
                                    categorySecond.isEmpty(),
                                    categorySecond
                                )
                            )
                        }
                    },
                    {
                        //请求失败
                        loadingDialogLiveData.value = false
                        // A failure publishes a false state with an empty list. The banner from
                        // the preceding request stays as it was.
                        categorySecondOriginalLiveData.setValue(
                            ListDataUiState(
                                false, "",
                                listData = ArrayList()
                            )
                        )
                    },
                    {

                    },
                    false
                )
            }
            // The factory tab uses the same header-and-items layout from getCategorySecondFactory.
            // It adds no strip entries, traceId or per-item index, and it appends a shop
            // recommendation section.
            1 -> {
                request(
                    {
                        //添加loading动画
                        loadingDialogLiveData.value = true
                    },
                    {
                        //get http Source
                        HttpApi().API_SERVICE_MAIN.getCategorySecondFactory(categoryIdFactory)
                    },
                    {
                        //请求成功
                        loadingDialogLiveData.value = false
                        if (isNotNullOrEmpty(it.childrenCategory)) {
                            it.childrenCategory.forEach { childrenBean ->
                                val cateType = CateTypeDetailsBean().apply {
                                    spanSize = 3
                                    typeCustom = 1
                                    title = childrenBean.name
                                    id = childrenBean.id
                                }
                                categorySecond.add(cateType)
                                val categoryTypeList = mutableListOf<CateTypeDetailsBean>()
                                childrenBean.categories.forEachIndexed { _, categoriesBean ->
                                    val bean = CateTypeDetailsBean().apply {
                                        spanSize = 1
                                        typeCustom = 2
                                        title = categoriesBean.name
                                        id = categoriesBean.id
                                        image = categoriesBean.logo
                                        onShelf = categoriesBean.onShelf
                                        type = categoriesBean.type
                                        visible = categoriesBean.visible
                                    }

                                    categoryTypeList.add(bean)
                                }
                                categorySecond.addAll(categoryTypeList)

                                // As in tab 0, contentList shares the item rows so they can be
                                // trimmed later.
                                cateType.contentList = categoryTypeList
                            }
                        }
                        //设置工厂推荐
                        if (isNotNullOrEmpty(it.shop)) {
                            // Shop section header. Unlike the category headers, its contentList is
                            // not assigned here.
                            val cateType = CateTypeDetailsBean().apply {
                                spanSize = 3
                                typeCustom = 1
                                title = "工厂推荐"
                            }
                            categorySecond.add(cateType)
                            val categoryTypeList = mutableListOf<CateTypeDetailsBean>()
                            it.shop.forEach { shopBean ->
                                val bean = CateTypeDetailsBean().apply {
                                    // Each shop row spans the full width (spanSize 3), unlike the
                                    // one-column category items.
                                    spanSize = 3
                                    typeCustom = 4
                                    title = shopBean.name
                                    id = shopBean.shopId
                                    deliveryAppraise = shopBean.deliveryAppraise
                                    serviceAppraise = shopBean.serviceAppraise
                                    starLevel = shopBean.starLevel
                                    describeAppraise = shopBean.describeAppraise
                                    // A missing shop logo becomes an empty string.
                                    image = shopBean.logo ?: ""
                                    hotProducts = shopBean.hotProducts
                                    productImages = shopBean.productImages
                                    this.tags = shopBean.tags
                                    this.supplierId = shopBean.supplierId
                                }
                                categoryTypeList.add(bean)
                            }
                            // Shop rows follow their header, after all factory category groups.
                            categorySecond.addAll(categoryTypeList)

                        }
                        // Same per-id cache policy as tab 0, but keyed by categoryIdFactory in
                        // categorySecondFactoryMap.
                        if (isOpenCatch) {
                            if (categorySecondFactoryMap.isNotEmpty()) {
                                //缓存中有数据
                                val getData = categorySecondFactoryMap[categoryIdFactory]
                                if (getData != null) {
                                    //根据存在的Id 拿取不同的数据
                                    categorySecondOriginalLiveData.setValue(
                                        ListDataUiState(
                                            true, "", true,
                                            getData.isEmpty(),
                                            false,
                                            getData.isEmpty(),
                                            getData
                                        )
                                    )
                                } else {
                                    //无数据 新增去存储 并且给的是  categorySecond
                                    categorySecondFactoryMap[categoryIdFactory] = categorySecond
                                    categorySecondOriginalLiveData.setValue(
                                        ListDataUiState(
                                            true, "", true,
                                            categorySecond.isEmpty(),
                                            false,
                                            categorySecond.isEmpty(),
                                            categorySecond
                                        )
                                    )
                                }
                            } else {
                                //缓存为空 直接存储 并且给的categorySecond
                                categorySecondFactoryMap[categoryIdFactory] = categorySecond
                                categorySecondOriginalLiveData.setValue(
                                    ListDataUiState(
                                        true, "", true,
                                        categorySecond.isEmpty(),
                                        false,
                                        categorySecond.isEmpty(),
                                        categorySecond
                                    )
                                )
                            }
                        } else {
                            categorySecondOriginalLiveData.setValue(
                                ListDataUiState(
                                    true, "", true,
                                    categorySecond.isEmpty(),
                                    false,
                                    categorySecond.isEmpty(),
                                    categorySecond
                                )
                            )
                        }
                    },
                    {
                        //请求失败
                        loadingDialogLiveData.value = false
                        // A failure publishes a false state with an empty list, matching tab 0.
                        categorySecondOriginalLiveData.setValue(
                            ListDataUiState(
                                false, "",
                                listData = ArrayList()
                            )

                        )
                    },
                    {

                    },
                    false
                )
            }
        }
    }

    /**
     * flag 设置当前分类取值
     */
    fun setSelectCateType(position: Int) {
        // Branches on the selectTab field. position must be a valid index into that tab's
        // first-level list.
        when (selectTab) {
            0 -> {
                // Every flag is cleared first, so exactly one entry is selected afterwards.
                categoryFirst.forEach {
                    it.isSelect = false
                }
                categoryFirst[position].isSelect = true
                // The string form of the id becomes the key into categorySecondMap and the id that
                // getCategorySecond sends.
                categoryId = categoryFirst[position].id.toString()
                categoryName = categoryFirst[position].name.toString()

                // The whole first-level list is republished so the view can restyle the selection.
                categoryFirstOriginalLiveData.setValue(
                    ListDataUiState(
                        true, "", true,
                        categoryFirst.isEmpty(),
                        false,
                        categoryFirst.isEmpty(),
                        categoryFirst
                    )
                )
                // The cache is read whatever isOpenCatch holds. Within this class the maps are
                // written only when isOpenCatch is true.
                if (categorySecondMap.isNotEmpty()) {
                    val getData = categorySecondMap[categoryId]
                    // Working copy for display; the cached list itself is not shortened.
                    val data = mutableListOf<CateTypeDetailsBean>()
                    if (getData != null) {
                        val excludeBean = mutableListOf<Int>()
                        data.addAll(getData)
                        // Collects the positions of cached rows whose isExpand is false.
                        getData.forEachIndexed { index, CateTypeDetailsBean ->
                            //找到没打开全部  然后移除
                            if (!CateTypeDetailsBean.isExpand) {
                                excludeBean.add(index)
                                //去除未展开数据
                            }
                        }
                        //符合条件的未展开数据 仅保留前 9 个子项
                        excludeBean.forEach {
                            // For each collapsed row, the contentList entries from index 9 onward
                            // are removed from the copy, leaving nine children. For example, a
                            // header with 12 items and isExpand false loses items 9 to 11 and
                            // shows 9.
                            val excludeDataList = mutableListOf<CateTypeDetailsBean>()
                            val excludeData = getData[it]
                            excludeDataList.addAll(
                                excludeData.contentList.subList(
                                    9, excludeData.contentList.size
                                )
                            )
                            data.removeAll(excludeDataList)
                        }
                        // Replays the trimmed copy with no request. No banner request is made on
                        // this path.
                        categorySecondOriginalLiveData.setValue(
                            ListDataUiState(
                                true, "", true, data.isEmpty(),
                                false, data.isEmpty(), data
                            )
                        )
                    } else {
                        /**
                         * 数据请求 获取Banner 和 分类数据
                         */
                        getCategorySecondBanner()
                        //获取二级分类
                    }
                } else {
                    //无数据请求
                    /**
                     * 数据请求 获取Banner 和 分类数据
                     */
                    getCategorySecondBanner()

                }
            }
            // The factory tab follows the same steps with categoryFirstFactory, categoryIdFactory
            // and categorySecondFactoryMap. categoryName is left unchanged.
            1 -> {
                categoryFirstFactory.forEach {
                    it.isSelect = false
                }
                categoryFirstFactory[position].isSelect = true
                categoryIdFactory = categoryFirstFactory[position].id.toString()
                //style更新
                categoryFirstOriginalLiveData.setValue(
                    ListDataUiState(
                        true, "", true,
                        categoryFirstFactory.isEmpty(),
                        false,
                        categoryFirstFactory.isEmpty(),
                        categoryFirstFactory
                    )
                )
                //加载缓存
                if (categorySecondFactoryMap.isNotEmpty()) {
                    // Cached factory rows for the selected id, trimmed below exactly as in tab 0.
                    val getData = categorySecondFactoryMap[categoryIdFactory]
                    val data = mutableListOf<CateTypeDetailsBean>()
                    if (getData != null) {
                        val excludeBean = mutableListOf<Int>()
                        data.addAll(getData)
                        getData.forEachIndexed { index, CateTypeDetailsBean ->
                            //找到没打开全部  然后移除
                            if (!CateTypeDetailsBean.isExpand) {
                                excludeBean.add(index)
                                //去除未展开数据
                            }
                        }
                        //符合条件的未展开数据 仅保留前 9 个子项
                        excludeBean.forEach {
                            val excludeDataList = mutableListOf<CateTypeDetailsBean>()
                            // Same trimming rule: a collapsed row keeps only its first nine
                            // children in the copy.
                            val excludeData = getData[it]
                            excludeDataList.addAll(
                                excludeData.contentList.subList(
                                    9, excludeData.contentList.size
                                )
                            )
                            data.removeAll(excludeDataList)
                        }
                        categorySecondOriginalLiveData.setValue(
                            ListDataUiState(
                                true, "", true,
                                data.isEmpty(),
                                false,
                                data.isEmpty(),
                                data
                            )

                        )
                    } else {
                        /**
                         * 数据请求 获取Banner 和 分类数据
                         */
                        getCategorySecondBanner()
                        //获取二级分类
                    }
                } else {
                    //无数据请求
                    /**
                     * 数据请求 获取Banner 和 分类数据
                     */
                    getCategorySecondBanner()

                }
            }
        }
    }

}
