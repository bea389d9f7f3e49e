/*
 * Holds the state and network calls behind the search screens: history and hot words, the filter
 * panel, goods results in several scenes, live and store results, coupon and promotion details,
 * topic cards and brand cards. The caller sets mutable fields such as keyword, scene, storeCode,
 * couponCode, brandId, frontCategoryId and promotionSetCode first, and each request method turns
 * them into a parameter map for an HttpApi call made through request. Results are wrapped in
 * ListDataUiState or posted as they are to LiveData and EventLiveData fields that the views
 * observe. The goods, often-goods and store-list loaders share one page counter, and
 * getBrandCardInfo reuses the map built by the last getSearchGoodsList call, so call order
 * matters.
 */
package com.elvatro.search.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.elvatro.common.dialog.skudialog.SkuDialog
import com.elvatro.common.entity.Icon
import com.elvatro.common.entity.SearchEnjoyMsg
import com.elvatro.common.entity.SkuItem
import com.elvatro.common.entity.brand.BrandListBean
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.model.ListDataUiState
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.search.SearchCardConfigBean
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean
import com.elvatro.library_multiple_layout.bean.search.SearchHomeBean
import com.elvatro.library_multiple_layout.bean.search.SearchLiveBean
import com.elvatro.library_multiple_layout.filter.FilterViewModel
import com.elvatro.library_multiple_layout.utils.TrackUtils
import com.elvatro.search.bean.CardsList
import com.elvatro.search.bean.OperationList
import com.elvatro.search.bean.SearchRecommendGoodsBean
import com.elvatro.search.bean.SearchRecommendHotListBean
import com.elvatro.search.bean.SearchTopicCardsBean
import com.elvatro.search.net.HttpApi

/**
 * Extends FilterViewModel: goods queries pass through its getFilterParam, and its initFiltrate and
 * filtrate LiveData fields receive the result of getFiltrateList.
 */
class SearchViewModel : FilterViewModel() {

    var skuDialog = SkuDialog()

    val historyListLiveData = MutableLiveData<ListDataUiState<SearchHomeBean.SearchHomeBeanChild>>()

    val hotListLiveData = MutableLiveData<ListDataUiState<SearchHomeBean.SearchHomeBeanChild>>()

    val searchLiveListLiveData = MutableLiveData<ListDataUiState<SearchLiveBean>>()

    val searchGoodsListLiveData =
        MutableLiveData<ListDataUiState<SearchGoodsBean.SearchGoodsAllBean>>()

    val searchGoodsTipsLiveData = MutableLiveData<SearchGoodsBean.Tip>()

    val recommendGoodsLiveData =
        MutableLiveData<List<SearchGoodsBean.SearchGoodsAllBean>>()

    val searchCouponInfoLiveData = MutableLiveData<SearchCouponInfoBean>()
    val clearHistoryListLiveData = MutableLiveData<Boolean>()
    /**
     * Receives the tracking JSON that TrackUtils.SearchWordJson builds from hintText and the home
     * response, set on each successful home load.
     */
    val QTLiveData = MutableLiveData<String>()


    //搜索关键词
    var keyword = ""

    //提示文字
    var hintText = ""

    //商品参数
    val paramGoodsMap: MutableMap<String, String> = LinkedHashMap()

    var addShopNum: Int = 0

    /** 推荐商品位置*/
    var recommendPosition = -1
    /**
     * When true, getSearchGoodsList and getOftenGoodsList set page to 1 before their refresh
     * check; nothing in this class sets it back to false.
     */
    var isOnNewIntent: Boolean = false
    /**
     * hasGoods and hasEntry are reset by getTopicCards and become true once a card of type goods
     * or entry is parsed.
     */
    var hasGoods: Boolean = false
    var hasEntry: Boolean = false
    var brandCardTop: Boolean = false
    /**
     * Collects every store header row built by getSearchGoodsStoreList; rows are appended on every
     * page, refreshes included, and this class does not clear them.
     */
    var allStoreTitle: MutableList<SearchGoodsBean.SearchGoodsAllBean> = ArrayList()

    //推荐信息
    var recContextInfo = ""
    /**
     * True when the last goods response carried a non-empty recContextInfo.
     */
    var isRecommend: Boolean = false


    //from
    val source = "app"

    //场景
    var scene = ""

    /**
     * Sent only with the clear-history request.
     */
    var shopId = ""

    //商品查询个数
    var size = "10"

    /**
     * Loads history and hot words for the current scene; a null storeCode is sent as an empty
     * string, and so are empty promotionSetCode or brandStoreCode values. On success the history
     * state's isEmpty follows the list, and on failure both lists get a failed, empty refresh
     * state.
     */
    fun getSearchHomeData() {
        request(
            {},
            block = {
                if (storeCode != null) {
                    HttpApi().API_SERVICE_SEARCH.getSearchHome(
                        storeCode!!,
                        scene,
                        if (promotionSetCode.isNotNullOrEmpty()) promotionSetCode else "",
                        if (brandStoreCode.isNotNullOrEmpty()) brandStoreCode else ""
                    )
                } else {
                    HttpApi().API_SERVICE_SEARCH.getSearchHome(
                        "",
                        scene,
                        if (promotionSetCode.isNotNullOrEmpty()) promotionSetCode else "",
                        if (brandStoreCode.isNotNullOrEmpty()) brandStoreCode else ""
                    )

                }
            },
            success = {
                QTLiveData.value = TrackUtils.SearchWordJson(hintText, it)
                historyListLiveData.value = ListDataUiState(
                    isSuccess = true,
                    errMessage = "",
                    isRefresh = true,
                    isEmpty = it.history.isEmpty(),
                    hasMore = false,
                    isFirstEmpty = it.history.isEmpty(),
                    listData = it.history
                )
                if (!TextUtils.equals(scene, "customer_order")) {

                    // Hot words are skipped in the customer_order scene, so hotListLiveData keeps
                    // whatever value it already had.
                    hotListLiveData.value = ListDataUiState(
                        isSuccess = true,
                        errMessage = "",
                        isRefresh = true,
                        isEmpty = it.top.isEmpty(),
                        hasMore = false,
                        isFirstEmpty = it.top.isEmpty(),
                        listData = it.top
                    )
                }
            },
            error = {
                historyListLiveData.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = "",
                    isRefresh = true,
                    isEmpty = true
                )
                hotListLiveData.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = "",
                    isRefresh = true,
                    isEmpty = true
                )
            }
        )
    }

    /**
     * 获取筛选列表
     */
    override fun getFiltrateList() {
        // The filter request is built in a fixed order, so later rules override earlier ones:
        // oftenCategory is sent as scene category, and the keyword is dropped for store_selector,
        // for any category query, for a brand query outside often_goods, and for a goods tag.
        val map = HashMap<String, String>()
        map["keyword"] = keyword
        if (scene == "oftenCategory") {
            map["scene"] = "category"
        } else {
            map["scene"] = scene
        }
        if (scene == "store_selector") {
            map.remove("keyword")
        }
        // With a category, the oftenCategory scene sends categoryId and every other scene sends
        // frontCategoryId.
        frontCategoryId?.let {
            //分类查询，可以不触发关键字
            map.remove("keyword")
            if (scene == "oftenCategory") {
                map["categoryId"] = it
            } else {
                map["frontCategoryId"] = it
            }
        }
        map["source"] = source

        // A brandId forces scene to brand even after the category rule; e.g. scene often_goods
        // with brandId B sends scene brand and brandId B and keeps the keyword.
        brandId?.let {
            //brand品牌
            if (scene != "often_goods") {
                map.remove("keyword")
            }
            map["scene"] = "brand" //品牌查询，可以不触发关键字
            map["brandId"] = it
        }
        storeCode?.let {
            //门店专属
            map["storeCode"] = it
        }
        //优惠券
        couponCode?.let {
            // The coupon sets the activity fields before the store block, so with a non-empty
            // storeCode a non-null activityGroup or activityId replaces the coupon values;
            // getSearchGoodsList applies these two steps in the opposite order.
            map["activityGroup"] = "MA"
            map["activityId"] = it
        }
        if (!TextUtils.isEmpty(storeCode)) {
            activityGroup?.let {
                map["activityGroup"] = it
            }
            activityId?.let {
                map["activityId"] = it
            }
        }

        // Empty promotionSetCode and brandStoreCode values are left out of the map.
        if (!TextUtils.isEmpty(promotionSetCode)) {
            map["promotionSetCode"] = promotionSetCode
        }

        if (!TextUtils.isEmpty(brandStoreCode)) {
            map["brandStoreCode"] = brandStoreCode
        }
        //商品标签
        if (!TextUtils.isEmpty(goodsTagId)) {
            // A goods tag is applied after the coupon and store steps and overrides both activity
            // fields.
            map["activityGroup"] = "PRODUCT_TAG"
            map["activityId"] = goodsTagId
            map.remove("keyword")
        }
        if (TextUtils.equals(scene, "full_enjoy_detail") || TextUtils.equals(
                scene,
                "full_enjoy_cart"
            )
        ) {
            // salesId is sent only in the two full_enjoy scenes and takes its value from saleId.
            map["salesId"] = saleId
        }
        request(
            block = { HttpApi().API_SERVICE_SEARCH.getSearchGoodsFiltrate(map) },
            start = {},
            success = {
                initFiltrate(it)
                if (it.second.items.isNotNullOrEmpty()) {
                    // The second-level names are replaced and secondLiveData is posted only when
                    // the response has items; an empty list leaves the previous names in place.
                    secondItems.clear()
                    it.second.items.forEach { item -> secondItems.add(item.name) }
                    secondLiveData.postValue(true)
                }
            },
            error = {
                filtrateFirstLiveData.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = "",
                    isRefresh = true,
                    isEmpty = false,
                    hasMore = false,
                    isFirstEmpty = false,
                    listData = ArrayList()
                )
                filtrateSecondLiveData.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = "",
                    isRefresh = true,
                    isEmpty = false,
                    hasMore = false,
                    isFirstEmpty = false,
                    listData = ArrayList()
                )
                filtrateRightLiveData.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = "",
                    isRefresh = true,
                    isEmpty = false,
                    hasMore = false,
                    isFirstEmpty = false,
                    listData = ArrayList()
                )
            })
    }

    /**
     * Fetches live results for keyword, source and scene; any failure publishes a failed, empty
     * refresh state.
     */
    fun getSearchLiveListDate() {

        val map = HashMap<String, String>()
        map["keyword"] = keyword
        map["source"] = source
        map["scene"] = scene

        request(
            block = { HttpApi().API_SERVICE_SEARCH.getSearchHomeLive(map) },
            start = {},
            success = {
                searchLiveListLiveData.value = ListDataUiState(
                    isSuccess = true,
                    errMessage = "",
                    isRefresh = true,
                    isEmpty = it.isEmpty(),
                    hasMore = false,
                    isFirstEmpty = it.isEmpty(),
                    listData = it.toMutableList()
                )
            },
            error = {
                searchLiveListLiveData.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = "",
                    isRefresh = true,
                    isEmpty = true,
                    hasMore = false,
                    isFirstEmpty = true,
                    listData = ArrayList()
                )
            })
    }

    //优惠券信息
    fun getCouponInfo() {
        // couponCode must be set before this call, since the block dereferences it with !!; a
        // failed request posts null to searchCouponInfoLiveData.
        request(
            {},
            block = {
                HttpApi().API_SERVICE_SEARCH.getCouponInfo(couponCode = couponCode!!)
            },
            success = {
                searchCouponInfoLiveData.value = it
            },
            error = {
                searchCouponInfoLiveData.value = null
            })
    }


    /**
     * Clears search history for the current scene and shopId while a loading indicator shows; only
     * success posts true, and failures post nothing.
     */
    fun postSearchClearHistory() {
        val map: HashMap<String, String> = HashMap()
        map["source"] = source
        map["scene"] = scene
        map["shopId"] = shopId


        request(
            {},
            { HttpApi().API_SERVICE_SEARCH.postSearchClearHistory(map) },
            success = {
                clearHistoryListLiveData.value = true
            },
            error = {},
            isShowLoading = true
        )
    }

    /**
     * Shared page counter for getSearchGoodsList, getOftenGoodsList and getSearchGoodsStoreList,
     * so switching between them without a refresh continues from the other loader's page.
     */
    var page = 1

    //商品标签
    var goodsTagId = ""

    var noRemovekeyWord = ""

    /**
     * 查询商品列表
     */
    fun getSearchGoodsList(isRefresh: Boolean) {
        if (isOnNewIntent) {
            //isOnNewIntent为true时，无论isRefresh是否为true，都让page=1
            page = 1
            recContextInfo = ""
        }
        // A refresh restarts at page 1 and drops recContextInfo; a load-more increments page, e.g.
        // from 1 to 2, and sends the recContextInfo kept from the previous response.
        if (isRefresh) {
            page = 1
            recContextInfo = ""
        } else {
            ++page
        }
        // paramGoodsMap is rebuilt from scratch on each call and kept afterwards, because
        // getBrandCardInfo sends this same map; the oftenCategory scene is sent as an empty scene.
        paramGoodsMap.clear()

        paramGoodsMap["keyword"] = keyword
        paramGoodsMap["page"] = page.toString()
        if (scene == "oftenCategory") {
            paramGoodsMap["scene"] = ""
        } else {
            paramGoodsMap["scene"] = scene
        }

        // Store activity fields are set before the coupon and goods-tag steps, so those later
        // steps override them; e.g. storeCode S, activityGroup X and couponCode C send
        // activityGroup MA and activityId C.
        if (!TextUtils.isEmpty(storeCode)) {
            activityGroup?.let {
                paramGoodsMap["activityGroup"] = it
            }
            activityId?.let {
                paramGoodsMap["activityId"] = it
            }
        }

        if (scene == "store_selector") {
            paramGoodsMap.remove("keyword")
        }
        frontCategoryId?.let {
            //分类查询，可以不触发关键字
            paramGoodsMap.remove("keyword")
            if (scene == "oftenCategory") {
                paramGoodsMap["categoryId"] = it
            } else {
                paramGoodsMap["frontCategoryId"] = it
            }
        }
        paramGoodsMap["source"] = source
        // size sets the page length and defaults to 10.
        paramGoodsMap["size"] = size

        // Unlike getFiltrateList, a brand here only drops the keyword and leaves scene unchanged.
        brandId?.let {
            paramGoodsMap.remove("keyword")
            paramGoodsMap["brandId"] = it
        }
        storeCode?.let {
            paramGoodsMap["storeCode"] = it
        }
        //优惠券
        couponCode?.let {
            paramGoodsMap["activityGroup"] = "MA"
            paramGoodsMap["activityId"] = it
        }
        if (!TextUtils.isEmpty(promotionSetCode)) {
            paramGoodsMap["promotionSetCode"] = promotionSetCode
        }
        if (!TextUtils.isEmpty(brandStoreCode)) {
            paramGoodsMap["brandStoreCode"] = brandStoreCode
        }

        // Sent even when empty; the success handler replaces recContextInfo only when the response
        // has a non-null value, so a null reply keeps the previous context for the next page.
        paramGoodsMap["recContextInfo"] = recContextInfo

        if (!TextUtils.isEmpty(goodsTagId)) {
            paramGoodsMap["activityGroup"] = "PRODUCT_TAG"
            paramGoodsMap["activityId"] = goodsTagId
            paramGoodsMap.remove("keyword")
        }

        if (TextUtils.equals(scene, "full_enjoy_detail") || TextUtils.equals(
                scene,
                "full_enjoy_cart"
            )
        ) {
            paramGoodsMap["salesId"] = saleId
        }
        // Filter selections from the parent class are merged in after every scene key has been
        // set.
        getFilterParam(paramGoodsMap)
        request(
            block = {
                HttpApi().API_SERVICE_SEARCH.getSearchGoodsList(paramGoodsMap)
            },
            start = {},
            success = {
                it.recContextInfo?.let { info -> recContextInfo = info }
                isRecommend = it.recContextInfo.isNotNullOrEmpty()
                if (!TextUtils.isEmpty(promotionSetCode)) {
                    // In a promotion every item becomes type 4, and the landing-page URLs are
                    // copied only when both are non-empty in searchCardConfig, which getCardConfig
                    // fills; without an earlier getCardConfig the items get no URLs.
                    for (i in it.goodsInfo.indices) {
                        it.goodsInfo[i].type = 4 //促销添加type名称
                        if (!TextUtils.isEmpty(searchCardConfig.landingPageAddUrl) && !TextUtils.isEmpty(
                                searchCardConfig.landingPageAtlasUrl
                            )
                        ) {
                            it.goodsInfo[i].landingPageAddUrl = searchCardConfig.landingPageAddUrl
                            it.goodsInfo[i].landingPageAtlasUrl =
                                searchCardConfig.landingPageAtlasUrl
                        }
                    }
                }
                if (isRefresh && it.goodsInfo.size < 10 && it.goodsInfo.size > 0 && brandStoreCode.isNotNullOrEmpty()) {
                    // On a brand-store refresh with 1 to 9 items, a type 5 row is appended, e.g. 6
                    // items become 7 rows; 0 items or 10 and more get none, and isEmpty below is
                    // judged after the append.
                    it.goodsInfo.add(SearchGoodsBean.SearchGoodsAllBean().apply { type = 5 })
                }

                if (isRefresh) {
                    // The tip is replaced only on refresh, so paging keeps the first page's tip.
                    // hasMore below is false for every first page and true for a later page only
                    // while that page returns items.
                    searchGoodsTipsLiveData.value = it.tip
                }

                searchGoodsListLiveData.postValue(
                    ListDataUiState(
                        isSuccess = true,
                        errMessage = "",
                        isRefresh = isRefresh,
                        isEmpty = it.goodsInfo.isEmpty(),
                        hasMore = !isRefresh && it.goodsInfo.isNotNullOrEmpty(),
                        isFirstEmpty = it.goodsInfo.isEmpty() && isRefresh,
                        listData = it.goodsInfo
                    )
                )
            },
            error = {
                searchGoodsListLiveData.postValue(
                    ListDataUiState(
                        isSuccess = false,
                        isRefresh = isRefresh,
                        listData = ArrayList()
                    )
                )
            })
    }

    /***
     * 高频购买商品
     */
    fun getOftenGoodsList(isRefresh: Boolean = true) {
        // Always queries the often_goods scene with source app, whatever the scene field holds,
        // and reports paging through searchGoodsListLiveData like the main goods list.
        if (isOnNewIntent) {
            page = 1
        }
        if (isRefresh) {
            page = 1
        } else {
            ++page
        }

        val map = HashMap<String, String>()
        map["scene"] = "often_goods"
        map["source"] = "app"
        map["keyword"] = keyword
        map["page"] = page.toString()
        map["size"] = size
        getFilterParam(map)
        request(
            block = { oftenGoodsListRequest(map) },
            start = {},
            success = {
                searchGoodsListLiveData.value = ListDataUiState(
                    isSuccess = true,
                    errMessage = "",
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = !isRefresh && it.isNotNullOrEmpty(),
                    isFirstEmpty = it.isEmpty() && isRefresh,
                    listData = it.toMutableList()
                )
            },
            error = {
                searchGoodsListLiveData.value = ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    listData = ArrayList()
                )
            }
        )
    }


    /**
     *   进门店精选查询
     */
    fun getSearchGoodsStoreList(isRefresh: Boolean) {

        // Store-list paging does not check isOnNewIntent and sends scene store_list;
        // frontCategoryId is added without removing the keyword.
        if (isRefresh) {
            page = 1
        } else {
            ++page
        }
        val map = HashMap<String, String>()
        map["page"] = page.toString()
        map["scene"] = "store_list"
        map["source"] = source
        map["size"] = size
        map["keyword"] = keyword
        frontCategoryId?.let {
            map["frontCategoryId"] = it
        }

        // Shows a loading indicator; a failure publishes a failed state with an empty list.
        request(
            block = { HttpApi().API_SERVICE_SEARCH.getSearchGoodsStore(map) },
            start = {},
            success = { listBean ->

                val list = ArrayList<SearchGoodsBean.SearchGoodsAllBean>()

                if (listBean.isNotNullOrEmpty()) {

                    // Each store yields a type 3 header row followed by one type 1 row per goods
                    // item, e.g. two stores with 3 and 2 goods give 7 rows.
                    for (bean in listBean) {
                        val bean1 = SearchGoodsBean.SearchGoodsAllBean(
                            //门店头部item
                            type = 3,
                            storeHeadBean = bean.storeInfo
                        )
                        list.add(bean1)
                        allStoreTitle.add(bean1) //头部门店itemList

                        // Every goods item of a store receives the same list, which holds the
                        // icons of all that store's goods and not only its own.
                        val listIcon = ArrayList<Icon>()
                        bean.goodsInfo.forEach {
                            //list中的B和C
                            listIcon.add(
                                Icon(
                                    cIcon = it.cIcon.toMutableList(),
                                    bIcon = it.bIcon.toMutableList(),
                                    priceIcon = it.priceIcon
                                )
                            )
                        }
                        for (i in bean.goodsInfo.indices) {
                            val item = bean.goodsInfo[i]
                            item.iconList = listIcon

                            list.add(
                                SearchGoodsBean.SearchGoodsAllBean(
                                    //商品item
                                    type = 1,
                                    storeBean = item
                                )
                            )
                        }
                    }
                }
                searchGoodsListLiveData.value = ListDataUiState(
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
                searchGoodsListLiveData.value = ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    listData = ArrayList()
                )
            },
            isShowLoading = true
        )
    }

    //推荐商品
    fun getRecommendGoods(goodsId: String, position: Int, traceId: String) {
        // position is stored before the request starts, so it holds the latest call's value even
        // when an earlier request finishes later.
        recommendPosition = position
        request(
            block = { recommendGoodsRequest(goodsId, this, traceId) },
            start = {},
            success = {
                val list = ArrayList<SearchGoodsBean.SearchGoodsAllBean>()
                if (it.size > 3) {
                    // At most the first three goods are kept, e.g. five results give three; each
                    // kept item then gets the same icon list built from all kept items, and a
                    // failure posts an empty list.
                    list.addAll(it.subList(0, 3))
                } else {
                    list.addAll(it)
                }

                val listIcon = ArrayList<Icon>()
                list.forEach {
                    listIcon.add(
                        Icon(
                            cIcon = it.cIcon.toMutableList(),
                            bIcon = it.bIcon.toMutableList(),
                            priceIcon = it.priceIcon
                        )
                    )
                }
                list.forEach {
                    it.iconList = listIcon
                }

                recommendGoodsLiveData.value = list
            },
            error = {
                recommendGoodsLiveData.value = ArrayList()
            })
    }

    //促销场景
    var promotionSetCode = ""


    // 当前进入品牌
    var brandStoreCode = ""

    //链接配置
    var searchCardConfig = SearchCardConfigBean()

    val searchCardConfigBean = EventLiveData<SearchCardConfigBean>()
    /**
     * Stores the promotion's card config for the landing-page URLs in getSearchGoodsList and posts
     * it; failures are ignored and leave the previous config.
     */
    fun getCardConfig(promotionSetCode: String) {
        request({}, { cardConfigRequest(promotionSetCode) }, { it ->
            this.searchCardConfig = it
            searchCardConfigBean.postValue(it)
        }, {})
    }

    fun getCartSkuNum() {}

    /**
     * These nullable codes select the query mode: a non-null value adds its key to the filter and
     * goods maps and can cause the keyword to be dropped.
     */
    var frontCategoryId: String? = null
    var brandId: String? = null
    var storeCode: String? = null
    var couponCode: String? = null
    var activityGroup: String? = null
    var activityId: String? = null
    /**
     * Posted true when getFiltrateList has refilled secondItems.
     */
    var secondLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var secondItems: MutableList<String> = ArrayList()
    /**
     * 满享会带参数
     */
    var saleId: String = ""

    /**
     * 专题卡片数据
     */
    var cardsList: MutableList<SearchTopicCardsBean> = ArrayList()
    /**
     * Posted true after every successful topic-card response, even one with no cards, in which
     * case the lists keep their previous content.
     */
    var topicCardsLiveData: EventLiveData<Boolean> = EventLiveData()
    var operationList: MutableList<OperationList> = ArrayList()
    //Goods
    var skuList: MutableList<SkuItem> = ArrayList()
    /**
     * goodsParams and entryParams hold tracking data that getTopicCards rebuilds.
     */
    var goodsParams: MutableMap<String, Any> = HashMap()
    //Entry
    var entryParams: MutableMap<String, Any> = HashMap()
    /**
     * Loads the rankings_mix topic cards and turns each card into a SearchTopicCardsBean whose
     * rows depend on cardType; all lists, params and flags are cleared first, but only when the
     * response has cards.
     */
    fun getTopicCards(){
        request(
            {},
            { HttpApi().API_SERVICE_SEARCH.getTopicCards("rankings_mix") },
            success = {
                if (it.cards.isNotNullOrEmpty()){
                    cardsList.clear()
                    operationList.clear()
                    skuList.clear()
                    goodsParams.clear()
                    entryParams.clear()
                    hasGoods = false
                    hasEntry = false
                    for (i in it.cards.indices) {
                        val item = it.cards[i]
                        // operationList records each card's position i in the response.
                        operationList.add(OperationList(item.promotionSetCode,item.title,i,item.cardType))
                        var list: MutableList<BaseMultipleLayoutBean> = ArrayList()
                        // Only entry and goods cards get rows; any other cardType still yields a
                        // card with an empty row list.
                        when (item.cardType){
                            "entry"->{
                                var entryList:MutableList<CardsList> = ArrayList()
                                for (j in item.entryInfo.indices){
                                    val items = item.entryInfo[j]
                                    list.add(
                                        SearchRecommendHotListBean(
                                         items,item.title,item.cardType
                                        )
                                    )
                                    entryList.add(CardsList(items.name,j,items.traceId,items.promotionSetCode))
                                }
                                // entryParams is overwritten for each entry card, so with several
                                // entry cards it describes only the last one.
                                entryParams["rec_set_name"] = item.title
                                entryParams["topic_cards_list"] = Gson().toJson(entryList)
                                hasEntry = true
                            }
                            "goods"->{
                                for (j in item.goodsInfo.indices){
                                    val items = item.goodsInfo[j]
                                    list.add(
                                        SearchRecommendGoodsBean(
                                            items,item.promotionSetCode,item.title,item.cardType,item.recommendedType
                                        )
                                    )
                                    val skuItem = SkuItem()
                                    skuItem.sku_id = items.skuId
                                    skuItem.trace_id = items.traceId
                                    // pid_id restarts at 0 for each goods card while skuList keeps
                                    // growing across cards, so sku_list serializes every goods
                                    // item seen so far, and rec_set_id and rec_set_name come from
                                    // the last goods card.
                                    skuItem.pid_id = j
                                    skuList.add(skuItem)
                                }
                                goodsParams["sku_list"] = Gson().toJson(skuList)
                                goodsParams["rec_set_id"] = item.promotionSetCode
                                goodsParams["rec_set_name"] = item.title
                                hasGoods = true
                            }
                        }
                        // The background image and title colour come from the response-wide theme,
                        // so every card shares them.
                        val topicCards = SearchTopicCardsBean(
                            it.themeConfiguration.bgImage,
                            item.title,it.themeConfiguration.titleColor,
                            item.target, item.promotionSetCode,
                            item.cardType,
                            list
                        )
                        cardsList.add(topicCards)
                    }
                }
                topicCardsLiveData.postValue(true)
            },
            error = {}
        )
    }


    /**
     * 品牌卡片信息
     */
    var brandCardLiveData: EventLiveData<BrandListBean> = EventLiveData()

    /**
     * Sends paramGoodsMap as the last getSearchGoodsList call built it, so that call must run
     * first; no error handler is passed.
     */
    fun getBrandCardInfo() {

        request(
            {},
            block = {
                HttpApi().API_SERVICE_SEARCH.getBrandRecommend(paramGoodsMap)
            },
            success = {
                brandCardLiveData.postValue(it)
            })
    }

    /**
     * 满享会描述
     */
    var searchEnjoyMsgLiveData: EventLiveData<SearchEnjoyMsg> = EventLiveData()
    /**
     * Loads the description for saleId and posts it to searchEnjoyMsgLiveData; failures post
     * nothing.
     */
    fun getEnjoyMsg(saleId: String) {
        request(
            {},
            { HttpApi().API_SERVICE_SEARCH.getEnjoyMsg(saleId) },
            success = {
                searchEnjoyMsgLiveData.postValue(it)
            })
    }
}
