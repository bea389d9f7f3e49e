/*
 * Shows a store listing page: a row of first-level filter tabs above a three-column grid mixing
 * store header items and goods items, both filled from MainGoodStoreViewModel LiveData. initialize
 * sets up the load-state service, then calls initData, initAdapter, initClick and createObserver
 * in that order. Filter tabs open popups that createObserver builds from filterDialogAdapterMap
 * and stores in viewModel.filterPopupMap under the same keys. Each change of
 * filterParameterLiveData reloads the first page. Item taps and visible-range checks send click
 * and exposure events through QtTrackAgent, with each index counted only among items of the same
 * type.
 */
package com.elvatro.main.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.collect.ActionCollect
import com.elvatro.common.databinding.CommonDialogFilterMultiBinding
import com.elvatro.common.databinding.CommonDialogFilterSingleBinding
import com.elvatro.common.entity.ShopItem
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.init
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.loadListData
import com.elvatro.common.ext.loadNoRefreshListData
import com.elvatro.common.ext.loadServiceInit
import com.elvatro.common.ext.setGoodsEmptyTextOrImage
import com.elvatro.common.ext.setMaxHeight
import com.elvatro.common.ext.setOnItemNoDoubleClickListener
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.ext.loadCallBack.GoodsEmptyCallBack
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.widget.popup.PopupWindowHelper
import com.elvatro.core.ext.loadingDelay
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogMultiAdapter
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogSingleAdapter
import com.elvatro.library_multiple_layout.adapter.filter.FiltrateFirstAdapter
import com.elvatro.main.adapter.MainGoodStoreAdapter
import com.elvatro.main.databinding.MainFragmentMainGoodShopBinding
import com.elvatro.main.entity.SearchGoodsBean
import com.elvatro.main.viewmodel.MainGoodStoreViewModel

/**
 * Binding and view model types come from the ElvaTroMVVMFragment base; createViewModel supplies
 * the view model instance.
 */
class GoodStoreFragment :
    ElvaTroMVVMFragment<MainFragmentMainGoodShopBinding, MainGoodStoreViewModel>() {
    companion object {
        /**
         * type is stored under "type", and initialize reads it to decide whether the back button
         * is shown.
         */
        fun newInstance(type: String = ""): GoodStoreFragment {
            val fragment = GoodStoreFragment()
            val args = Bundle()
            // With the default empty type, initialize hides the back button, because only
            // "activity" shows it.
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Each adapter is created once with an empty list and refilled later by the load helpers, so
     * every click and exposure handler reads goodStoreAdapter.data as the current list.
     */
    private val goodStoreAdapter: MainGoodStoreAdapter by lazy { MainGoodStoreAdapter(arrayListOf()) }
    private val filtrateFirstAdapter: FiltrateFirstAdapter by lazy { FiltrateFirstAdapter(arrayListOf()) }


    override fun createViewModel(): MainGoodStoreViewModel = MainGoodStoreViewModel()

    /**
     * Ordering matters: initAdapter attaches the layout managers that initAction and the exposure
     * callbacks later dereference with !!.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        setQTPageCode(PageEnum.pop_shop_page.toString())
        val type = arguments?.getString("type")
        binding.viewStatusBar.setStatusBarHeight()

        // A missing argument or any value other than "activity" hides the back button.
        binding.ivGoodStoreBack.visible(type == "activity")

        // The retry callback reruns getSelectAllParameters only while loadingDialogLiveData holds
        // false, so a retry cannot start a second load while one is in progress.
        loadsir = loadServiceInit(500L, binding.refreshGoodShop) {
            if (!viewModel.loadingDialogLiveData.value!!) {
                viewModel.getSelectAllParameters()
            }
        }
        loadsir.setGoodsEmptyTextOrImage("抱歉，没有找到相关店铺哦～")
        initData()
        initAdapter()
        initClick()
        createObserver()
    }

    override fun onResume() {
        super.onResume()
        // The shared flag is cleared right after reloading, so one flag set causes exactly one
        // reload on the next resume.
        if (CacheUtil.refreshRecommendBean.isStoreRefresh) {
            initData()
            CacheUtil.refreshRecommendBean.isStoreRefresh = false
        }
    }

    private fun initData() {
        viewModel.getFiltrateList()
        // true asks for the first page, matching the pull-to-refresh listener; load-more passes
        // false.
        viewModel.getMainGoodStore(true)
    }

    private fun initAdapter() {
        // Three columns is only a starting layout; createObserver swaps in one column per filter
        // when filter data first arrives.
        binding.recGoodShopHomeFilter.init(GridLayoutManager(context, 3), filtrateFirstAdapter)


        binding.recGoodShopHomeShop.init(GridLayoutManager(context, 3), goodStoreAdapter)

        // The callback receives an adapter position and reports which store that goods item
        // belongs to, by looking its storeCode up in viewModel.allStoreTitle.
        viewModel.actionCollectGoodsList(
            binding.recGoodShopHomeShop,
            binding.recGoodShopHomeShop.layoutManager!!,
            goodStoreAdapter,
            R.id.viewActionGoodsItemBottom
        ) { positions ->
            if (goodStoreAdapter.data.isNotNullOrEmpty() && positions >= 0) {

                val storeGoodsBean =
                    (goodStoreAdapter.data[positions] as SearchGoodsBean.SearchGoodsAllBean).storeGoodsBean


                var bean = SearchGoodsBean.SearchGoodsAllBean()

                val map = hashMapOf<String, String>()


                // If several entries share the storeCode, the last one wins.
                for (data in viewModel.allStoreTitle) {
                    if (storeGoodsBean.storeCode == data.storeHeadBean.storeCode) {
                        bean = data
                    }
                }
                // The position >= 0 check skips the report whenever indexOf finds no matching
                // entry.
                val position = viewModel.allStoreTitle.indexOf(bean)
                if (viewModel.allStoreTitle.isNotNullOrEmpty() && position >= 0) {
                    map["store_id_list"] = viewModel.allStoreTitle[position].storeHeadBean.storeCode
                    map["index"] = position.toString()
                    ActionCollect.pageLastGoods(this, "0001", map)
                }
            }
        }
        initAction()



        //一级筛选
        filtrateFirstAdapter.setOnItemNoDoubleClickListener { _, view, positions ->
            viewModel.isFirstFilter = true
            //点击筛选
            viewModel.filtrateClick(positions, view, 10)
            //更新二级筛选
            viewModel.upDataSecondFiltrateUI()

            // The popup handlers in createObserver read selectPosition to know which first-level
            // filter their popup belongs to.
            filtrateFirstAdapter.selectPosition = positions

        }

        //门店
        goodStoreAdapter.setOnItemNoDoubleClickListener { _, _, positions ->
            val bean = goodStoreAdapter.data[positions] as SearchGoodsBean.SearchGoodsAllBean

            // Type 134 is a goods item and 131 is a store header; any other type does nothing on
            // tap.
            when (bean.type) {
                134 -> {
                    //商品
                    ARouter.getInstance()
                        .build("/goods/GoodsDetailsActivity")
                        .withString("goodsId", bean.storeGoodsBean.skuId)
                        .withString("traceId", bean.storeGoodsBean.traceId)
                        .navigation()

                    val map = hashMapOf<String, Any>()

                    // The reported index counts goods items only, so store headers between them do
                    // not shift it.
                    val filter = goodStoreAdapter.data.filter { it.type == 134 }

                    var positions = filter.indexOf(bean)

                    // Indexes 3 to 5 are moved back by three, so 4 becomes 1. Indexes 0 to 2 and 6
                    // or higher pass through unchanged, so 7 stays 7.
                    if (positions / 3 == 1) {
                        positions -= 3
                    }

                    // The store code, two zeros, the adjusted index and the skuId are passed to
                    // PidParam.pid_cnt to build the pid value for the event.
                    map["pid_cnt"] = PidParam.pid_cnt(
                        mContext,
                        PageEnum.pop_shop_page.toString(),
                        bean.storeGoodsBean.storeCode,
                        0,
                        0,
                        positions,
                        bean.storeGoodsBean.skuId
                    )
                    map["sku_id"] = bean.storeGoodsBean.skuId
                    map["trace_id"] = bean.storeGoodsBean.traceId
                    map["shop_code"] = bean.storeGoodsBean.storeCode

                    QtTrackAgent.onEventObject(mContext, "psp_sku_clk", map, PageEnum.pop_shop_page.toString())
                }
                131 -> {
                    //门店

                    ARouter.getInstance()
                        .build("/shop/ShopMainOuterActivity")
                        .withString("storeCode", bean.storeHeadBean.storeCode)
                        .navigation()
                    val map = hashMapOf<String, Any>()

                    val filter = goodStoreAdapter.data.filter { it.type == 131 }
                    // The index counts store headers only, which is the same numbering the
                    // exposure events use for pid_id.
                    val index = filter.indexOf(bean)
                    map["pid_cnt"] = PidParam.pid_cnt(
                        mContext,
                        PageEnum.pop_shop_page.toString(),
                        bean.storeHeadBean.storeCode,
                        0,
                        0,
                        index,
                        0
                    )
                    map["shop_code"] = bean.storeHeadBean.storeCode
                    QtTrackAgent.onEventObject(mContext, "psp_shop_clk", map, PageEnum.pop_shop_page.toString())
                }
            }
        }


        /**
         * 刷新或者加载更多
         */
        binding.refreshGoodShop.setOnRefreshListener { viewModel.getMainGoodStore(true) }
        // Both listeners call the same loader; the boolean alone selects a first-page reload or
        // the next page.
        binding.refreshGoodShop.setOnLoadMoreListener { viewModel.getMainGoodStore(false) }
    }


    private fun createObserver() {
        // When filter data is non-empty it replaces the tab list. An empty or missing list hides
        // the filter row.
        viewModel.filtrateFirstLiveData.observe(this) {
            if (it.listData.isNotNullOrEmpty()) {

                // On the first non-empty result, the span count is set to the number of filters so
                // all tabs fit in one row; for example, 4 filters give 4 columns. isFirst then
                // stays false, so later updates keep that layout.
                if (viewModel.isFirst) {
                    binding.recGoodShopHomeFilter.layoutManager =
                        GridLayoutManager(context, it.listData.size, GridLayoutManager.VERTICAL, false)
                }
                loadNoRefreshListData(it, filtrateFirstAdapter)
                viewModel.isFirst = false
            }
            binding.recGoodShopHomeFilter.visible(it.listData.isNotNullOrEmpty())
        }

        // Each emission inflates a popup for every key and overwrites that key's entry in
        // filterPopupMap. The tab click path opens popups from that map.
        viewModel.filterDialogAdapterMap.observe(this) { adapterMap ->

            //循环foreach绑定pop多选与单选的监听以及初始化
            adapterMap.forEach { (key, value) ->
                if (value is FilterDialogSingleAdapter) {
                    val bind =
                        CommonDialogFilterSingleBinding.inflate(layoutInflater)
                    bind.recDialogFilterSingle.setMaxHeight(viewModel.rvMaxHeight)
                    bind.recDialogFilterSingle.init(GridLayoutManager(context, 3), value)
                    //设置PopWindow的点击
                    value.setOnItemNoDoubleClickListener { _, _, positions ->

                        filtrateFirstAdapter.selectPosition

                        // A single choice is applied right away with the item index, the selected
                        // first-level filter and the key; the list is then redrawn and the popup
                        // closed.
                        viewModel.dialogSingleAdapterClick(
                            positions,
                            filtrateFirstAdapter.selectPosition,
                            key
                        )

                        value.notifyDataSetChanged()

                        viewModel.filterPopupMap[key]?.dismiss()
                    }
                    //保存popupWindow到集合中
                    viewModel.filterPopupMap[key] = PopupWindowHelper(
                        activity,
                        bind
                    )
                } else if (value is FilterDialogMultiAdapter) {
                    val bind =
                        CommonDialogFilterMultiBinding.inflate(layoutInflater)
                    bind.recDialogFilterMulti.setMaxHeight(viewModel.rvMaxHeight)
                    bind.recDialogFilterMulti.init(GridLayoutManager(context, 3), value)
                    bind.viewBg.visible(false)
                    //设置PopWindow的点击
                    value.setOnItemNoDoubleClickListener { _, _, position ->
                        val items =
                            viewModel.filtrateFirstLiveData.value
                                ?.listData?.get(filtrateFirstAdapter.selectPosition)?.values!!

                        items[position].check = !items[position].check

                        value.notifyDataSetChanged()
                    }
                    //确定按钮
                    bind.tvDialogFilterMultiConfirm.clickNoRepeat {
                        // When no tab is selected, confirm skips the submit call and only redraws
                        // and closes the popup.
                        if (filtrateFirstAdapter.selectPosition != RecyclerView.NO_POSITION) {
                            viewModel.multiPopupSubmitClick(filtrateFirstAdapter.selectPosition)
                        }
                        value.notifyDataSetChanged()
                        viewModel.filterPopupMap[key]?.dismiss()
                    }
                    //重置按钮
                    bind.tvDialogFilterMultiReset.clickNoRepeat {
                        // Reset clears the current tab's selections through the view model but
                        // leaves the popup open.
                        if (filtrateFirstAdapter.selectPosition != RecyclerView.NO_POSITION) {
                            viewModel.resetPopupSelect(filtrateFirstAdapter.selectPosition)
                        }
                        value.notifyDataSetChanged()
                    }
                    viewModel.filterPopupMap[key] = PopupWindowHelper(
                        activity,
                        bind
                    )
                }
            }
        }


        //筛选结果
        viewModel.filterParameterLiveData.observe(this) {
            // resetNoMoreData clears the no-more-data state from the previous result set, so
            // load-more works again for the new filter.
            viewModel.getMainGoodStore(true)
            binding.refreshGoodShop.resetNoMoreData()
        }


        //门店数据
        viewModel.goodStoreListLiveData.observe(this) {


            // loadListData applies the page to the adapter, ends the refresh or load-more state
            // and shows GoodsEmptyCallBack through loadsir when there is nothing to show.
            loadListData(it, goodStoreAdapter, binding.recGoodShopHomeShop, binding.refreshGoodShop, GoodsEmptyCallBack(), loadsir)

            if (!it.isFirstEmpty) {
                // The one-second delay gives the grid time to lay out the new items before the
                // visible range is read.
                loadingDelay(1000) {
                    viewModel.getActionCollectGoodsListSimple<Any>(binding.recGoodShopHomeShop.layoutManager!!) {

                        // start and end are inclusive adapter indexes; for example, 2 and 5 slice
                        // four items. The range is checked by actionCollectArrayOverStep before
                        // slicing.
                        val start = it[0]
                        val end = it[1]
                        if (viewModel.actionCollectArrayOverStep(it, goodStoreAdapter.data)) {
                            val array = arrayListOf<ShopItem>()
                            val storeHeads = goodStoreAdapter.data.filter { it.type == 131 }
                            goodStoreAdapter.data.slice(start..end).map {
                                if (it.type == 131) {
                                    val item = ShopItem()
                                    item.shop_id = it.storeHeadBean.storeCode
                                    // pid_id is the header's index among all store headers in the
                                    // adapter, not its index within the visible slice.
                                    item.pid_id = storeHeads.indexOf(it)
                                    array.add(item)
                                }
                            }
                            val map = hashMapOf<String, Any>()
                            val json = Gson().toJson(array)
                            map["shop_list"] = json
                            QtTrackAgent.onEventObject(mContext, "psp_shop_exp", map, PageEnum.pop_shop_page.toString())
                        }

                    }
                }

            }
            // This event is sent on every list update, load-more pages included. If no filter has
            // been set yet, Gson serialises the null value as "null".
            val map = hashMapOf<String, Any>()

            val json = Gson().toJson(viewModel.filterParameterLiveData.value)

            map["filtrate_list"] = json

            QtTrackAgent.onEventObject(mContext, "psp_filtrate_clk", map, PageEnum.pop_shop_page.toString())


        }

    }

    /**
     * Sends store-header exposure events for the range that actionCollectGoodsListNew reports from
     * the shop grid. The list-update observer builds the same event after each page loads.
     */
    private fun initAction() {
        //门店卡片曝光
        viewModel.actionCollectGoodsListNew(
            binding.recGoodShopHomeShop,
            binding.recGoodShopHomeShop.layoutManager!!,
            goodStoreAdapter
        ) { it ->
            val start = it[0]
            val end = it[1]
            // Nothing is sent when the reported range fails actionCollectArrayOverStep against the
            // current data. Otherwise only type 131 items in the slice are reported.
            if (viewModel.actionCollectArrayOverStep(it, goodStoreAdapter.data)) {
                val array = arrayListOf<ShopItem>()

                val storeHeads = goodStoreAdapter.data.filter { it.type == 131 }

                goodStoreAdapter.data.slice(start..end).map { it ->

                    if (it.type == 131) {
                        val item = ShopItem()
                        item.shop_id = it.storeHeadBean.storeCode
                        item.pid_id = storeHeads.indexOf(it)
                        array.add(item)
                    }
                }

                val map = hashMapOf<String, Any>()
                val json = Gson().toJson(array)
                map["shop_list"] = json
                QtTrackAgent.onEventObject(mContext, "psp_shop_exp", map, PageEnum.pop_shop_page.toString())
            }
        }
    }

    /**
     * Search, message and back buttons all go through clickNoRepeat, so a quick double tap opens
     * only one screen.
     */
    private fun initClick() {
        //搜索
        binding.tvGoodShopHomeSearch.clickNoRepeat {
            ARouter.getInstance()
                .build("/search/SearchHomeActivity")
                .withString("scene", "store_list")
                .navigation()
        }
        /**
         * 消息
         */
        binding.tvGoodShopHomeMessage.clickNoRepeat {
            ARouter.getInstance()
                .build("/message/MessageCenterActivity")
                .navigation()
        }
        binding.ivGoodStoreBack.clickNoRepeat {
            // This finishes the host activity; the button is visible only when the fragment was
            // created with type "activity".
            mActivity.finish()
        }
    }


}
