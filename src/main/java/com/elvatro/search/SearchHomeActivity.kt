/*
 * Runs the search landing screen, which shows history and hot words, a suggestion list while the
 * user types, and a horizontal row of recommended cards, and sends each chosen word to a results
 * or order search page. The ARouter injector class below assigns intent extras to the public
 * fields, and onNewIntent assigns them again; the fields are then copied into SearchViewModel. The
 * view model loads the data, and createObserver binds its LiveData to view visibility, the
 * adapters and analytics events. The scene plus storeCode, couponCode, promotionSetCode and
 * brandStoreCode decide which route each tap or search press takes and which extras it sends.
 */
package com.elvatro.search

import com.alibaba.android.arouter.facade.annotation.Route
import com.elvatro.common.router.RoutePath
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.init
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.loadNoRefreshListData
import com.elvatro.common.ext.setOnItemNoDoubleClickListener
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.StackActivityUtil
import com.elvatro.common.widget.FlexboxLayoutManagerCustom
import com.elvatro.common.widget.SearchView
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.PopupFullWindowImpl
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.core.ext.loadingDelay
import com.elvatro.core.util.ToastUtils
import com.elvatro.search.adapter.SearchHomeAdapter
import com.elvatro.search.adapter.SearchLiveListAdapter
import com.elvatro.search.adapter.SearchRecommendListAdapter
import com.elvatro.search.databinding.SearchActivityHomeBinding
import com.elvatro.search.viewmodel.SearchViewModel

import unnamed.KeyBoardUtil

@Route(path = RoutePath.ROUTE_PATH_SEARCH_HOME)
class SearchHomeActivity : ElvaTroMVVMActivity<SearchActivityHomeBinding, SearchViewModel>() {

    /**
     * Filled from the "word" extra. When non-empty it replaces the box's hint, and pressing search
     * with an empty keyword searches this text with scene "search_default".
     */
    @JvmField
    var defaultText: String? = null

    /**
     * Filled from the "search" extra. At start it is put into the box and can trigger suggestions.
     * Typing overwrites it only while it is non-null and the new text is not blank.
     */
    @JvmField
    var hintText: String? = null

    /**
     * Filled from the "scene" extra. The history and hot-word listeners branch on this field,
     * while the suggestion listener and the search button branch on viewModel.scene, which can
     * have been changed since.
     */
    @JvmField
    var scene: String? = null

    /**
     * A non-empty storeCode stops suggestion requests and is forwarded as the storeCode extra when
     * no higher-priority code applies.
     */
    @JvmField
    var storeCode: String? = null

    /**
     * Copied to viewModel.couponCode. In the tap listeners it is checked first among the codes to
     * forward.
     */
    @JvmField
    var couponCode: String? = null

    /**
     * A non-empty value hides the recommended-card row in initialize and is forwarded when no
     * coupon or store code applies.
     */
    @JvmField
    var promotionSetCode: String? = null

    /**
     * Forwarded only when couponCode, storeCode and promotionSetCode are all empty.
     */
    @JvmField
    var brandStoreCode: String? = null

    /**
     * Copied into viewModel.goodsTagId and sent only on "brand_rebate" routes.
     */
    @JvmField
    var goodsTagId: String? = null

    /**
     * Added to every route to SearchGoodsActivity. It stays "" unless the extra is present, and
     * onNewIntent does not re-read it.
     */
    @JvmField
    var accruedType: String = ""

    /**
     * startTime and endTime are sent only to the order search page in the "customer_order" scene.
     */
    @JvmField
    var startTime: String = ""

    @JvmField
    var endTime: String = ""

    /**
     * Sent only on "full_enjoy_detail" and "full_enjoy_cart" routes.
     */
    @JvmField
    var saleId: String = ""


    /**
     * History and hot words use separate instances of the same adapter class. Both start empty and
     * are filled by the observers.
     */
    private val searchHistoryAdapter by lazy { SearchHomeAdapter(arrayListOf()) }
    private val searchHotAdapter by lazy { SearchHomeAdapter(arrayListOf()) }
    /**
     * Holds suggestion items. Its click listener reads the tapped item's itemName and traceId from
     * its own data.
     */
    private val searchLiveListAdapter by lazy { SearchLiveListAdapter(arrayListOf()) }
    /**
     * Filled from viewModel.cardsList when the topic cards arrive.
     */
    private val searchRecommendListAdapter by lazy { SearchRecommendListAdapter(arrayListOf()) }

    /**
     * Runs when the activity is brought back with a new intent. It reassigns fields, resets the
     * view model's scene and codes, and reloads history and hot words.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // Each read replaces its field, so a key missing from the new intent resets that field
            // to null. accruedType, startTime, endTime and saleId are not read here and keep their
            // earlier values.
            hintText = intent.extras?.get("search") as String?
            scene =
                intent.extras?.get("scene")?.toString()
            storeCode = intent.extras?.get("storeCode") as String?
            couponCode = intent.extras?.get("couponCode") as String?
            promotionSetCode = intent.extras?.get("promotionSetCode") as String?
            brandStoreCode = intent.extras?.get("brandStoreCode") as String?
            defaultText = intent.extras?.get("word") as String?
            goodsTagId = intent.extras?.get("goodsTagId") as String?
        }
        // Order matters here: the scene comes first from the field, then storeCode forces
        // "store_search", then couponCode forces "coupon_center". With both codes present the
        // scene ends up "coupon_center".
        viewModel.scene = scene ?: ""
        viewModel.storeCode = storeCode
        viewModel.couponCode = couponCode
        if (storeCode != null) {
            viewModel.scene = "store_search"
            viewModel.storeCode = storeCode
        }
        if (couponCode != null) {
            viewModel.scene = "coupon_center"
            viewModel.couponCode = couponCode
        }
        if (goodsTagId != null) {
            viewModel.goodsTagId = goodsTagId!!
        }
        // Sets the search icon to opaque red and puts in the fixed fallback hint. The lines after
        // it swap the hint for defaultText when that is non-empty.
        binding.searchViewSearch.setSearchIconColor(Color.argb(255, 255, 0, 0))
        binding.searchViewSearch.setSearchHitText("请输入关键字")
        // 首页默认的搜索词
        defaultText?.let {
            if (it.isNotNullOrEmpty()) {
                // 获取传递的字符串
                binding.searchViewSearch.setSearchHitText(it)
            }
        }

        // Unlike initialize, hintText here only reaches the view model: the box text is not set
        // and no suggestions are requested.
        if (hintText != null) {
            viewModel.hintText = hintText!!
        }
        // Refocuses the box and reloads history and hot words for the new extras.
        binding.searchViewSearch.requestEdtFocus()
        initData()
    }

    //创建viewModel
    override fun createViewModel(): SearchViewModel {
        // Supplies a new SearchViewModel instance to the base class.
        return SearchViewModel()
    }


    /**
     * First-time setup. It copies the fields into the view model, prefills the box, then wires
     * clicks, adapters and observers before asking for data.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        binding.viewStatusBar.setStatusBarHeight()
        setQTPageCode(PageEnum.search_page.toString())

        // Only non-null fields are copied, and unlike onNewIntent the scene is not forced to
        // "store_search" or "coupon_center" here.
        if (scene != null) {
            viewModel.scene = scene.toString()
        }
        if (storeCode != null) {
            viewModel.storeCode = storeCode
        }
        if (couponCode != null) {
            viewModel.couponCode = couponCode
        }
        if (goodsTagId != null) {
            viewModel.goodsTagId = goodsTagId!!
        }
        binding.searchViewSearch.setSearchIconColor(Color.argb(255, 255, 0, 0))
        binding.searchViewSearch.setSearchHitText("请输入关键字")
        // 首页默认的搜索词
        defaultText?.let {
            if (it.isNotNullOrEmpty()) {
                // 获取传递的字符串
                binding.searchViewSearch.setSearchHitText(it)
            }
        }

        // Clears the box before writing hintText so the prefill replaces any text, then focuses
        // it.
        hintText?.let {
            binding.searchViewSearch.searchViewClean()
            binding.searchViewSearch.setSearchEdtText(it)
            binding.searchViewSearch.requestEdtFocus()

            // The keyboard is opened through loadingDelay(300) rather than at once, on the common
            // edit field found inside the SearchView.
            loadingDelay(300) {
                KeyBoardUtil.openKeyBord(this, binding.searchViewSearch.findViewById(com.elvatro.common.R.id.edtCommonSearchView))
            }
            // In the "often_goods" and "customer_order" scenes a prefilled word neither sets the
            // keyword nor fetches suggestions.
            if (viewModel.scene != "often_goods" && viewModel.scene != "customer_order") {
                viewModel.keyword = it
                if (viewModel.keyword.isNotNullOrEmpty()) {
                    // Suggestions are fetched only when there is no storeCode.
                    if (viewModel.storeCode.isNullOrEmpty()) {
                        viewModel.getSearchLiveListDate()
                    }
                } else {
                    // An empty prefill shows the home layout and hides the suggestion list.
                    binding.layoutHome.visible()
                    binding.recSearchList.visible(false)
                }
            }
            // viewModel.hintText is set whatever the scene.
            viewModel.hintText = it
        }
        initClick()
        initAdapter()
        createObserver()
        initData()
        // Cards load only when there is no promotionSetCode and the scene is not "customer_order";
        // otherwise the row is hidden at once.
        if (TextUtils.isEmpty(promotionSetCode) && !TextUtils.equals(
                viewModel.scene,
                "customer_order"
            )
        ) {
            viewModel.getTopicCards()
        } else {
            binding.rvRecommend.visible(false)
        }
    }

    // 获取搜索页面的数据 包含历史搜索和热门搜索
    private fun initData() {
        // Shared by initialize, onNewIntent and the clear-history observer, so every one of them
        // triggers a fresh history and hot-word request.
        viewModel.getSearchHomeData()
    }

    /**
     * Binds each LiveData from the view model to views, adapters and analytics. It observes with
     * this activity as owner.
     */
    private fun createObserver() {

        // 搜索历史数据
        viewModel.historyListLiveData.observe(this, { state ->
            binding.ivSearchHistoryDelete.visible(!state.isEmpty)
            // The delete icon, title and list are all tied to whether the history state is empty,
            // so clearing history hides the whole section.
            binding.tvSearchHistoryTitle.visible(!state.isEmpty)
            binding.recSearchHistory.visible(!state.isEmpty)
            // Hands the state to the shared list loader together with the history adapter.
            loadNoRefreshListData(state, searchHistoryAdapter)
        })

        // 热搜数据
        viewModel.hotListLiveData.observe(this, { state ->
            binding.recSearchHot.visible(!state.isEmpty)
            // The hot title and list hide together when the state is empty.
            binding.tvSearchHotTitle.visible(!state.isEmpty)
            loadNoRefreshListData(state, searchHotAdapter)
        })

        // 搜索的联想结果
        viewModel.searchLiveListLiveData.observe(this, { state ->

            if (!state.isEmpty || state.isSuccess) {
                binding.layoutHome.visible(false)
                // The home layout and the suggestion list are shown as alternatives; every branch
                // sets both.
                binding.recSearchList.visible()

                if (!state.isEmpty) {
                    var trackData = hashMapOf<String, Any?>()
                    // Indexing [0] is reached only in the non-empty branch. The exposure carries
                    // the first item's traceId.
                    trackData["trace_id"] = state.listData[0].traceId
                    QtTrackAgent.onEventObject(
                        this, "sp_associative_exp",
                        trackData, PageEnum.search_page.toString()
                    )
                } else {
                    // Sends the current keyword with the fixed failure reason as event
                    // "sp_search_word_result".
                    var ext = hashMapOf<String, Any?>()
                    ext["custom_search"] = viewModel.keyword
                    ext["failure_reason"] = "无联想结果"
                    QtTrackAgent.onEventObject(
                        this, "sp_search_word_result",
                        ext, PageEnum.search_page.toString()
                    )
                }
            } else {
                // Neither data nor success: the home layout comes back, and the same failure event
                // is logged as for an empty success.
                binding.layoutHome.visible()
                binding.recSearchList.visible(false)

                var ext = hashMapOf<String, Any?>()
                ext["custom_search"] = viewModel.keyword
                ext["failure_reason"] = "无联想结果"
                QtTrackAgent.onEventObject(
                    this, "sp_search_word_result",
                    ext, PageEnum.search_page.toString()
                )
            }
            // The adapter is loaded in every case, so stale suggestions are replaced even when the
            // home layout is shown.
            loadNoRefreshListData(state, searchLiveListAdapter)

        })


        viewModel.clearHistoryListLiveData.observe(this, {
            // Clearing history on the server triggers a reload of both history and hot words.
            initData()
        })

        viewModel.QTLiveData.observe(this, {
            // Each emission, the search word, is logged as an exposure event.
            var trackData = hashMapOf<String, Any?>()
            trackData["search_word"] = it
            QtTrackAgent.onEventObject(
                this@SearchHomeActivity, "sp_search_word_exp",
                trackData, PageEnum.search_page.toString()
            )
        })
        // 获取推荐的卡片
        viewModel.topicCardsLiveData.observe(this, {
            // The row's visibility and its list both come from viewModel.cardsList, not from the
            // observed value.
            binding.rvRecommend.visible(viewModel.cardsList.isNotNullOrEmpty())
            searchRecommendListAdapter.setList(viewModel.cardsList)
            if (viewModel.cardsList.isNotNullOrEmpty()) {
                var ext = hashMapOf<String, Any?>()
                // operationList is serialized to one JSON string for the event.
                ext["rec_set_operation_list"] = Gson().toJson(viewModel.operationList)
                QtTrackAgent.onEventObject(
                    this@SearchHomeActivity, "sp_rec_set_operation_exp",
                    ext, PageEnum.search_page.toString()
                )

                // Goods and entry exposures are sent only when the view model sets hasGoods or
                // hasEntry, and only if cards are non-empty.
                if (viewModel.hasGoods) {
                    QtTrackAgent.onEventObject(
                        this@SearchHomeActivity,
                        "sp_rec_set_sku_exp",
                        viewModel.goodsParams,
                        PageEnum.search_page.toString()
                    )
                }
                if (viewModel.hasEntry) {
                    QtTrackAgent.onEventObject(
                        this@SearchHomeActivity,
                        "sp_topic_cards_exp",
                        viewModel.entryParams,
                        PageEnum.search_page.toString()
                    )
                }
            }
        })

    }

    //初始化各种适配器
    private fun initAdapter() {
        // History and hot words use the flex layout manager; the suggestion list is vertical and
        // the cards horizontal.
        binding.recSearchHistory.init(
            FlexboxLayoutManagerCustom(
                this,
                3
            ), searchHistoryAdapter
        )
        binding.recSearchHot.init(
            FlexboxLayoutManagerCustom(
                this,
                3
            ), searchHotAdapter
        )
        binding.recSearchList.init(
            LinearLayoutManager(this),
            searchLiveListAdapter
        )
        // This list is set up directly rather than through the init extension.
        binding.rvRecommend.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvRecommend.adapter = searchRecommendListAdapter

        // 历史搜索适配器
        searchHistoryAdapter.setOnItemClickListener { _, _, i ->
            val data = viewModel.historyListLiveData.value?.listData?.get(i)
            // Items of type "resource" do not navigate; a toast shows their url.
            if (data?.type == "resource") {
                 ToastUtils.showToast(this, data.url)
            } else {
                // StackActivityUtil.finishActivity(SearchGoodsActivity) runs before every route in
                // this listener, including the order-page route.
                StackActivityUtil.finishActivity(SearchGoodsActivity::class.java)
                // The branch uses the activity's scene field. Listed scenes keep their scene and
                // add their own extras; any other scene falls to the default.
                when (scene) {
                    "store_list" -> {
                        ARouter.getInstance().build("/search/SearchGoodsActivity")
                            .withString("search", data?.value)
                            .withString("scene", viewModel.scene)
                            .withString("accruedType", accruedType)
                            .navigation()
                    }
                    "full_enjoy_detail" -> {
                        ARouter.getInstance().build("/search/SearchGoodsActivity")
                            .withString("search", data?.value)
                            .withString("scene", viewModel.scene)
                            .withString("saleId", saleId)
                            .withString("accruedType", accruedType)
                            .navigation()
                    }
                    "customer_order" -> {
                        // The order page gets only the word and the time range: no scene or
                        // accruedType.
                        ARouter.getInstance().build("/order/OrderSearchActivity")
                            .withString("search", data?.value)
                            .withString("startTime", startTime)
                            .withString("endTime", endTime)
                            .navigation()
                    }
                    "brand_rebate" -> {
                        // "brand_rebate" routes alone carry goodsTagId and the fixed
                        // noRemovekeyWord extra.
                        ARouter.getInstance().build("/search/SearchGoodsActivity")
                            .withString("search", data?.value)
                            .withString("scene", viewModel.scene)
                            .withString("goodsTagId", viewModel.goodsTagId)
                            .withString("noRemovekeyWord", "noRemovekeyWord")
                            .withString("accruedType", accruedType)
                            .navigation()
                    }
                    "full_enjoy_cart" -> {
                        ARouter.getInstance().build("/search/SearchGoodsActivity")
                            .withString("search", data?.value)
                            .withString("scene", viewModel.scene)
                            .withString("saleId", saleId)
                            .withString("accruedType", accruedType)
                            .navigation()
                    }
                    "often_goods" -> {
                        ARouter.getInstance().build("/search/SearchGoodsActivity")
                            .withString("search", data?.value)
                            .withString("scene", viewModel.scene)
                            .withString("accruedType", accruedType)
                            .navigation()
                    }
                    else -> {
                        // 需要获取到点击的那个词作为返回值
                        viewModel.scene = "search_history"
                        //打点
                        var ext = hashMapOf<String, Any?>()
                        // The scene was just set to "search_history" in the view model and stays
                        // there, so later search presses and taps see it.
                        ext["search_type"] = "search_history"
                        // Appending "" turns a null value into the text "null" rather than leaving
                        // the entry null.
                        ext["hit_search"] = data?.value + ""
                        ext["trace_id"] = data?.traceId + ""
                        ext["pid_cnt"] = PidParam.pid_cnt(this, PageEnum.search_page.toString(), "搜索页", 0, "search_history",0,0)
                        QtTrackAgent.onEventObject(
                            this, "sp_search_clk",
                            ext, PageEnum.search_page.toString()
                        )

                        // Priority is couponCode, then storeCode, then promotionSetCode, then
                        // brandStoreCode. Only the first non-empty code is forwarded. Example:
                        // coupon "C1" and store "S1" sends only couponCode.
                        if (viewModel.couponCode.isNullOrEmpty().not()) {
                            ARouter.getInstance().build("/search/SearchGoodsActivity")
                                .withString("search", data?.value)
                                .withString("scene", viewModel.scene)
                                .withString("couponCode", viewModel.couponCode)
                                .withString("accruedType", accruedType)
                                .navigation()
                        } else if (viewModel.storeCode.isNullOrEmpty().not()) {
                            ARouter.getInstance().build("/search/SearchGoodsActivity")
                                .withString("search", data?.value)
                                .withString("storeCode", viewModel.storeCode)
                                .withString("scene", viewModel.scene)
                                .withString("accruedType", accruedType)
                                .navigation()
                        } else if (promotionSetCode.isNullOrEmpty().not()) {
                            ARouter.getInstance().build("/search/SearchGoodsActivity")
                                .withString("search", data?.value)
                                .withString("promotionSetCode", promotionSetCode)
                                .withString("scene", viewModel.scene)
                                .withString("accruedType", accruedType)
                                .navigation()
                        } else if (brandStoreCode.isNullOrEmpty().not()) {
                            ARouter.getInstance().build("/search/SearchGoodsActivity")
                                .withString("search", data?.value)
                                .withString("brandStoreCode", brandStoreCode)
                                .withString("scene", viewModel.scene)
                                .withString("accruedType", accruedType)
                                .navigation()
                        } else {
                            ARouter.getInstance().build("/search/SearchGoodsActivity")
                                .withString("search", data?.value)
                                .withString("scene", viewModel.scene)
                                .withString("accruedType", accruedType)
                                .navigation()
                        }
                    }
                }
            }
        }

        // 热门搜索适配器
        searchHotAdapter.setOnItemClickListener { _, _, i ->
            val data = viewModel.hotListLiveData.value?.listData?.get(i)
            if (data?.type == "resource") {
                // Same rule as for history items: a "resource" item only toasts its url.
                ToastUtils.showToast(this, data.url)
            } else {
                // Before any route, StackActivityUtil.finishActivity(SearchGoodsActivity) is
                // called, just as for history taps.
                StackActivityUtil.finishActivity(SearchGoodsActivity::class.java)
                // Like a history tap, a hot-word tap in the "customer_order" scene opens the order
                // search page.
                when (scene) {
                    "customer_order" -> {
                        ARouter.getInstance().build("/order/OrderSearchActivity")
                            .withString("search", data?.value)
                            .withString("startTime", startTime)
                            .withString("endTime", endTime)
                            .navigation()
                    }
                    "store_list" -> {
                        ARouter.getInstance().build("/search/SearchGoodsActivity")
                            .withString("search", data?.value)
                            .withString("scene", viewModel.scene)
                            .withString("accruedType", accruedType)
                            .navigation()
                    }
                    "full_enjoy_detail" -> {
                        ARouter.getInstance().build("/search/SearchGoodsActivity")
                            .withString("search", data?.value)
                            .withString("scene", viewModel.scene)
                            .withString("saleId", saleId)
                            .withString("accruedType", accruedType)
                            .navigation()
                    }
                    "brand_rebate" -> {
                        ARouter.getInstance().build("/search/SearchGoodsActivity")
                            .withString("search", data?.value)
                            .withString("scene", viewModel.scene)
                            .withString("goodsTagId", viewModel.goodsTagId)
                            .withString("noRemovekeyWord", "noRemovekeyWord")
                            .withString("accruedType", accruedType)
                            .navigation()
                    }
                    "full_enjoy_cart" -> {
                        ARouter.getInstance().build("/search/SearchGoodsActivity")
                            .withString("search", data?.value)
                            .withString("scene", viewModel.scene)
                            .withString("saleId", saleId)
                            .withString("accruedType", accruedType)
                            .navigation()
                    }
                    "often_goods" -> {
                        ARouter.getInstance().build("/search/SearchGoodsActivity")
                            .withString("search", data?.value)
                            .withString("scene", viewModel.scene)
                            .withString("accruedType", accruedType)
                            .navigation()
                    }
                    else -> {
                        // 需要获取到点击的那个词作为返回值
                        viewModel.scene = "search_hot"

                        //打点
                        val ext = hashMapOf<String, Any?>()
                        // The scene becomes "search_hot" in the view model before logging and
                        // routing, and it stays set afterwards.
                        ext["search_type"] = "search_hot"
                        ext["hit_search"] = data?.value + ""
                        ext["trace_id"] = data?.traceId + ""
                        ext["pid_cnt"] = PidParam.pid_cnt(this, PageEnum.search_page.toString(), "搜索页", 0, "search_hot",0,0)
                        QtTrackAgent.onEventObject(
                            this, "sp_search_clk",
                            ext, PageEnum.search_page.toString()
                        )

                        // Same code priority as history taps: coupon, store, promotion set, brand
                        // store.
                        if (viewModel.couponCode.isNullOrEmpty().not()) {
                            ARouter.getInstance().build("/search/SearchGoodsActivity")
                                .withString("search", data?.value)
                                .withString("scene", viewModel.scene)
                                .withString("couponCode", viewModel.couponCode)
                                .withString("accruedType", accruedType)
                                .navigation()
                        } else if (viewModel.storeCode.isNullOrEmpty().not()) {
                            ARouter.getInstance().build("/search/SearchGoodsActivity")
                                .withString("search", data?.value)
                                .withString("storeCode", viewModel.storeCode)
                                .withString("scene", viewModel.scene)
                                .withString("accruedType", accruedType)
                                .navigation()
                        } else if (promotionSetCode.isNullOrEmpty().not()) {
                            ARouter.getInstance().build("/search/SearchGoodsActivity")
                                .withString("search", data?.value)
                                .withString("promotionSetCode", promotionSetCode)
                                .withString("scene", viewModel.scene)
                                .withString("accruedType", accruedType)
                                .navigation()
                        } else if (brandStoreCode.isNullOrEmpty().not()) {
                            ARouter.getInstance().build("/search/SearchGoodsActivity")
                                .withString("search", data?.value)
                                .withString("brandStoreCode", brandStoreCode)
                                .withString("scene", viewModel.scene)
                                .withString("accruedType", accruedType)
                                .navigation()
                        } else {
                            ARouter.getInstance().build("/search/SearchGoodsActivity")
                                .withString("search", data?.value)
                                .withString("scene", viewModel.scene)
                                .withString("accruedType", accruedType)
                                .navigation()
                        }
                    }
                }
            }
        }

        // 搜索联想结果适配器
        searchLiveListAdapter.setOnItemNoDoubleClickListener { adapter, view, i ->
            val data = searchLiveListAdapter.data[i]
            // 记录点击前输入的关键字
            val itemName = viewModel.keyword
            // The typed text is kept in itemName, and then the keyword becomes the tapped
            // suggestion. Example: typing "ap" and tapping "apple" logs custom_search "ap" and
            // hit_search "apple", then searches "apple".
            viewModel.keyword = data.itemName

            // StackActivityUtil.finishActivity(SearchGoodsActivity) is called before the scene
            // check, for every tapped suggestion.
            StackActivityUtil.finishActivity(SearchGoodsActivity::class.java)
            // This branch uses viewModel.scene, which earlier taps or presses may have set to
            // values such as "search" or "search_hot"; those land in else.
            when (viewModel.scene) {
                "store_list" -> {
                    ARouter.getInstance().build("/search/SearchGoodsActivity")
                        .withString("search", viewModel.keyword)
                        .withString("scene", viewModel.scene)
                        .withString("accruedType", accruedType)
                        .navigation()
                }
                "full_enjoy_detail" -> {
                    ARouter.getInstance().build("/search/SearchGoodsActivity")
                        .withString("search", viewModel.keyword)
                        .withString("scene", viewModel.scene)
                        .withString("saleId", saleId)
                        .withString("accruedType", accruedType)
                        .navigation()
                }
                "brand_rebate" -> {
                    ARouter.getInstance().build("/search/SearchGoodsActivity")
                        .withString("search", viewModel.keyword)
                        .withString("scene", viewModel.scene)
                        .withString("goodsTagId", viewModel.goodsTagId)
                        .withString("noRemovekeyWord", "noRemovekeyWord")
                        .withString("accruedType", accruedType)
                        .navigation()
                }
                "full_enjoy_cart" -> {
                    ARouter.getInstance().build("/search/SearchGoodsActivity")
                        .withString("search", viewModel.keyword)
                        .withString("scene", viewModel.scene)
                        .withString("saleId", saleId)
                        .withString("accruedType", accruedType)
                        .navigation()
                }
                "often_goods" -> {
                    ARouter.getInstance().build("/search/SearchGoodsActivity")
                        .withString("search", viewModel.keyword)
                        .withString("scene", viewModel.scene)
                        .withString("accruedType", accruedType)
                        .navigation()
                }
                else -> {
                    //打点
                    val ext = hashMapOf<String, Any?>()
                    ext["search_type"] = "search_associative"
                    val resultStr = mutableListOf<String>()
                    // Every suggestion currently shown is collected, not only the tapped one, and
                    // sent as a JSON array in search_word.
                    searchLiveListAdapter.data?.forEach {
                        resultStr.add(it.itemName)
                    }
                    ext["custom_search"] = itemName
                    ext["search_word"] = Gson().toJson(resultStr)
                    ext["hit_search"] = viewModel.keyword + ""
                    // The trace id comes from the tapped item itself.
                    ext["trace_id"] = searchLiveListAdapter.getItem(i).traceId
                    ext["pid_cnt"] = PidParam.pid_cnt(this, PageEnum.search_page.toString(), "搜索页", 0, "search_associative",0,0)

                    QtTrackAgent.onEventObject(
                        this, "sp_search_clk",
                        ext, PageEnum.search_page.toString()
                    )

                    // Forwards couponCode, promotionSetCode or brandStoreCode, never storeCode.
                    // The scene "search_associative" is sent but not stored in the view
                    // model.
                    if (viewModel.couponCode.isNullOrEmpty().not()) {
                        ARouter.getInstance().build("/search/SearchGoodsActivity")
                            .withString("search", viewModel.keyword)
                            .withString("couponCode", viewModel.couponCode)
                            .withString("scene", "search_associative")
                            .withString("accruedType", accruedType)
                            .navigation()
                    } else if (promotionSetCode.isNotNullOrEmpty()) {
                        ARouter.getInstance().build("/search/SearchGoodsActivity")
                            .withString("search", viewModel.keyword)
                            .withString("promotionSetCode", promotionSetCode)
                            .withString("scene", "search_associative")
                            .withString("accruedType", accruedType)
                            .navigation()
                    } else if (brandStoreCode.isNotNullOrEmpty()) {
                        ARouter.getInstance().build("/search/SearchGoodsActivity")
                            .withString("search", viewModel.keyword)
                            .withString("brandStoreCode", brandStoreCode)
                            .withString("scene", "search_associative")
                            .withString("accruedType", accruedType)
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/search/SearchGoodsActivity")
                            .withString("search", viewModel.keyword)
                            .withString("scene", "search_associative")
                            .withString("accruedType", accruedType)
                            .navigation()
                    }
                }
            }
        }

    }

    // 初始化点击和输入栏里面文字监听
    private fun initClick() {
        // Pressing back finishes the screen.
        binding.btnSearchBack.clickNoRepeat {
            finish()
        }

        binding.ivSearchHistoryDelete.clickNoRepeat {
            // Pressing the delete icon while the dialog is already open does not show it a second
            // time.
            if (!tipsDialog.isShowing) {
                tipsDialog.show()
            }
        }

        binding.searchViewSearch.setOnClickView(object : SearchView.OnClickView {
            override fun onSearchEdtTextStr(str: String) {
                // In the "often_goods" and "customer_order" scenes typing changes nothing here;
                // the keyword is set only by the search button.
                if (viewModel.scene != "often_goods" && viewModel.scene != "customer_order") {
                    if (hintText != null) {
                        if (str.trim().isNotNullOrEmpty()) {
                            // hintText follows typing only if it started non-null, and blank input
                            // does not overwrite it.
                            hintText = str
                        }
                    }
                    // The keyword takes the raw text, blank included, on every change.
                    viewModel.keyword = str
                    if (viewModel.keyword.isNotNullOrEmpty()) {
                        if (viewModel.storeCode.isNullOrEmpty()) {
                            // As in initialize, suggestions are fetched only without a storeCode.
                            viewModel.getSearchLiveListDate()
                        }
                    } else {
                        binding.layoutHome.visible()
                        binding.recSearchList.visible(false)
                    }
                }
            }

            // 点击搜索按钮
            override fun onSearchBtnClick(str: String) {
                // Blank input keeps the previous keyword, which can come from typing, a suggestion
                // tap or defaultText.
                if (!TextUtils.isEmpty(str.trim())) {
                    viewModel.keyword = str
                }
                if (viewModel.keyword.trim().isNotNullOrEmpty()) {
                    // Listed scenes keep their value. Any other scene, for example
                    // "search_history" or "coupon_center", becomes "search" before routing.
                    when (viewModel.scene) {
                        "store_list", "full_enjoy_detail", "full_enjoy_cart", "often_goods" -> {}
                        "customer_order" -> {}
                        "brand_rebate" -> {}
                        else -> {
                            viewModel.scene = "search"
                        }
                    }

                    // 由查询订单得过来
                    if (TextUtils.equals(viewModel.scene, "customer_order")) {
                        // The order page gets only the keyword and the time range.
                        ARouter.getInstance().build("/order/OrderSearchActivity")
                            .withString("search", viewModel.keyword)
                            .withString("startTime", startTime)
                            .withString("endTime", endTime)
                            .navigation()
                    } else if (TextUtils.equals(viewModel.scene, "brand_rebate")) {
                        // "brand_rebate" gets goodsTagId and the fixed noRemovekeyWord extra. No
                        // finishActivity call happens in this branch.
                        ARouter.getInstance().build("/search/SearchGoodsActivity")
                            .withString("search", viewModel.keyword)
                            .withString("scene", viewModel.scene)
                            .withString("goodsTagId", viewModel.goodsTagId)
                            .withString("noRemovekeyWord", "noRemovekeyWord")
                            .withString("accruedType", accruedType)
                            .navigation()
                    } else if (TextUtils.equals(viewModel.scene, "full_enjoy_detail") || TextUtils.equals(viewModel.scene, "full_enjoy_cart")) {
                        // Both sale scenes send saleId. Like the branches above, this one skips
                        // StackActivityUtil.finishActivity.
                        ARouter.getInstance().build("/search/SearchGoodsActivity")
                            .withString("search", viewModel.keyword)
                            .withString("scene", viewModel.scene)
                            .withString("saleId", saleId)
                            .withString("accruedType", accruedType)
                            .navigation()
                    } else {
                        // Only this branch calls
                        // StackActivityUtil.finishActivity(SearchGoodsActivity) before routing.
                        StackActivityUtil.finishActivity(SearchGoodsActivity::class.java)

                        // 入门搜索的搜索接口传递对应的参数
                        if (viewModel.storeCode.isNullOrEmpty().not()) {
                            // Here storeCode is checked before couponCode, the reverse of the tap
                            // listeners.
                            ARouter.getInstance().build("/search/SearchGoodsActivity")
                                .withString("search", viewModel.keyword)
                                .withString("scene", viewModel.scene)
                                .withString("storeCode", viewModel.storeCode)
                                .withString("accruedType", accruedType)
                                .navigation()
                        } else if (viewModel.couponCode.isNullOrEmpty().not()) {
                            ARouter.getInstance().build("/search/SearchGoodsActivity")
                                .withString("search", viewModel.keyword)
                                .withString("scene", viewModel.scene)
                                .withString("couponCode", viewModel.couponCode)
                                .withString("accruedType", accruedType)
                                .navigation()
                        } else if (promotionSetCode.isNullOrEmpty().not()) {
                            ARouter.getInstance().build("/search/SearchGoodsActivity")
                                .withString("search", viewModel.keyword)
                                .withString("promotionSetCode", promotionSetCode)
                                .withString("scene", viewModel.scene)
                                .withString("accruedType", accruedType)
                                .navigation()
                        } else if (brandStoreCode.isNullOrEmpty().not()) {
                            ARouter.getInstance().build("/search/SearchGoodsActivity")
                                .withString("search", viewModel.keyword)
                                .withString("brandStoreCode", brandStoreCode)
                                .withString("scene", viewModel.scene)
                                .withString("accruedType", accruedType)
                                .navigation()
                        } else {
                            //打点
                            val ext = hashMapOf<String, Any?>()
                            // The "search_custom" click event is logged only when no store,
                            // coupon, promotion or brand code is forwarded.
                            ext["search_type"] = "search_custom"
                            ext["hit_search"] = viewModel.keyword
                            ext["pid_cnt"] = PidParam.pid_cnt(this@SearchHomeActivity, PageEnum.search_page.toString(), "搜索页", 0, "search_custom",0,0)

                            QtTrackAgent.onEventObject(
                                this@SearchHomeActivity, "sp_search_clk",
                                ext, PageEnum.search_page.toString()
                            )
                            ARouter.getInstance().build("/search/SearchGoodsActivity")
                                .withString("search", viewModel.keyword)
                                .withString("scene", viewModel.scene)
                                .withString("accruedType", accruedType)
                                .navigation()
                        }
                    }

                } else {
                    // Blank keyword: the sale and brand scenes still route, using the current
                    // keyword as it stands.
                    if (TextUtils.equals(viewModel.scene, "full_enjoy_detail") || TextUtils.equals(
                            viewModel.scene,
                            "full_enjoy_cart"
                        )
                    ) {
                        ARouter.getInstance().build("/search/SearchGoodsActivity")
                            .withString("search", viewModel.keyword)
                            .withString("scene", viewModel.scene)
                            .withString("saleId", saleId)
                            .withString("accruedType", accruedType)
                            .navigation()
                    } else if (TextUtils.equals(viewModel.scene, "brand_rebate")) {
                        ARouter.getInstance().build("/search/SearchGoodsActivity")
                            .withString("search", viewModel.keyword)
                            .withString("scene", viewModel.scene)
                            .withString("goodsTagId", viewModel.goodsTagId)
                            .withString("noRemovekeyWord", "noRemovekeyWord")
                            .withString("accruedType", accruedType)
                            .navigation()
                    } else {
                        // A non-null defaultText supplies the keyword. Example: empty box with
                        // defaultText "tea" searches "tea" with scene "search_default". An empty
                        // defaultText fails the check below, so nothing happens.
                        defaultText?.let {
                            viewModel.scene = "search_default"
                            viewModel.keyword = it
                        }

                        // With no defaultText and a blank keyword, pressing search does nothing.
                        if (viewModel.keyword.trim().isNotNullOrEmpty()) {
                            StackActivityUtil.finishActivity(SearchGoodsActivity::class.java)
                            // Same store-first code priority as the non-blank path.
                            if (viewModel.storeCode.isNullOrEmpty().not()) {
                                ARouter.getInstance().build("/search/SearchGoodsActivity")
                                    .withString("search", viewModel.keyword)
                                    .withString("scene", viewModel.scene)
                                    .withString("storeCode", viewModel.storeCode)
                                    .withString("accruedType", accruedType)
                                    .navigation()
                            } else if (viewModel.couponCode.isNullOrEmpty().not()) {
                                ARouter.getInstance().build("/search/SearchGoodsActivity")
                                    .withString("search", viewModel.keyword)
                                    .withString("scene", viewModel.scene)
                                    .withString("couponCode", viewModel.couponCode)
                                    .withString("accruedType", accruedType)
                                    .navigation()
                            } else if (promotionSetCode.isNullOrEmpty().not()) {
                                ARouter.getInstance().build("/search/SearchGoodsActivity")
                                    .withString("search", viewModel.keyword)
                                    .withString("promotionSetCode", promotionSetCode)
                                    .withString("scene", viewModel.scene)
                                    .withString("accruedType", accruedType)
                                    .navigation()
                            } else if (brandStoreCode.isNullOrEmpty().not()) {
                                ARouter.getInstance().build("/search/SearchGoodsActivity")
                                    .withString("search", viewModel.keyword)
                                    .withString("brandStoreCode", brandStoreCode)
                                    .withString("scene", viewModel.scene)
                                    .withString("accruedType", accruedType)
                                    .navigation()
                            } else {
                                //打点
                                val ext = hashMapOf<String, Any?>()
                                // The "search_default" click event is logged only when no code is
                                // forwarded.
                                ext["search_type"] = "search_default"
                                ext["hit_search"] = viewModel.keyword
                                ext["pid_cnt"] = PidParam.pid_cnt(this@SearchHomeActivity, PageEnum.search_page.toString(), "搜索页", 0, "search_default",0,0)
                                QtTrackAgent.onEventObject(
                                    this@SearchHomeActivity, "sp_search_clk",
                                    ext, PageEnum.search_page.toString()
                                )

                                ARouter.getInstance().build("/search/SearchGoodsActivity")
                                    .withString("search", viewModel.keyword)
                                    .withString("scene", viewModel.scene)
                                    .withString("accruedType", accruedType)
                                    .navigation()
                            }
                        }
                    }
                }
            }
        })

        // Watches the horizontal card row for the end of a scroll.
        binding.rvRecommend.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //当前状态为停止滑动状态SCROLL_STATE_IDLE时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Each time scrolling stops, a debug line is written and the slide event is
                    // logged with an empty parameter map.
                    Log.e("askdjaksdjias", "停止滑动")
                    var ext = hashMapOf<String, Any?>()
                    QtTrackAgent.onEventObject(
                        this@SearchHomeActivity, "sp_operation_slide",
                        ext, PageEnum.search_page.toString()
                    )
                }
            }
        })
    }

    // 清空历史记录确认弹窗
    private val tipsDialog: PopupFullWindowImpl by lazy {
        // The dialog is built lazily on the first delete tap. Confirming calls
        // postSearchClearHistory, whose LiveData makes the observer reload through initData.
        BaseDialog.showTipsDialogEx(
            this,
            TipsDialogConfig(
                subTitle = "确认删除全部历史记录?",
            ),
            callback = object : OnPopupActionCallback {
                // Opening and closing the dialog need no extra work.
                override fun onOpen() {
                }

                override fun onClose() {
                }
            }, onConfirm = {
                viewModel.postSearchClearHistory()
            }, onCancel = {
            })
    }
}
