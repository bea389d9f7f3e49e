/*
 * Shows the replenishment page: a row of first-level filters, a strip of up to four recommended
 * brand stores, and a two-column staggered list that mixes often-bought goods (type 1) with
 * recommended goods (type 2). initialize wires everything only when a network is present, in the
 * order initData, initClick, initAdapter, createObserver. The view model owns the data, the paging
 * counters and the filter popups, and the fragment renders whatever its LiveData emits. Every
 * click and exposure sends a QtTrackAgent event whose pid_cnt or pid_id numbers recommended goods
 * from zero, after the often-bought ones. Filter popups are rebuilt per key from
 * filterDialogAdapterMap and kept in filterPopupMap so that onPause can dismiss them.
 */
package com.elvatro.search.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.collect.ActionCollect
import com.elvatro.common.databinding.CommonDialogFilterMultiBinding
import com.elvatro.common.databinding.CommonDialogFilterSingleBinding
import com.elvatro.common.databinding.CommonLayoutEmptySearchOftenGoodsBinding
import com.elvatro.common.entity.SkuItem
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.default
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.init
import com.elvatro.common.ext.invisible
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.loadListData
import com.elvatro.common.ext.loadNoRefreshListData
import com.elvatro.common.ext.loadServiceInit
import com.elvatro.common.ext.setMaxHeight
import com.elvatro.common.ext.setOnItemNoDoubleChildClickListener
import com.elvatro.common.ext.setOnItemNoDoubleClickListener
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.visible
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.router.Path
import com.elvatro.common.router.RouterPath
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.PopupWindowHelper
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.ext.loadingDelay
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.NetworkUtil
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogMultiAdapter
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogSingleAdapter
import com.elvatro.library_multiple_layout.adapter.filter.FiltrateFirstAdapter
import com.elvatro.search.adapter.SearchOftenBuyGoodsAdapter
import com.elvatro.search.databinding.SearchFragmentSearchOftenBuyGoodsBinding
import com.elvatro.search.viewmodel.SearchOftenBuyViewModel
import com.elvatro.search.viewmodel.SearchViewModel

/**
 * Binds the SearchFragmentSearchOftenBuyGoodsBinding layout to a SearchOftenBuyViewModel; the base
 * class supplies binding, viewModel, mActivity, mContext and the qtPid values used by the tracking
 * maps.
 */
class SearchOftenBuyGoodsFragment : ElvaTroMVVMFragment<SearchFragmentSearchOftenBuyGoodsBinding, SearchOftenBuyViewModel>() {
    companion object {

        @JvmStatic
        fun newInstance(param1: String = ""): SearchOftenBuyGoodsFragment = SearchOftenBuyGoodsFragment().apply {
            val bundle = Bundle()
            bundle.putString("type",param1)
            arguments = bundle
        }
    }

    /**
     * Assigned in initialize through createViewModel(SearchViewModel::class.java); being lateinit,
     * reading it before initialize throws.
     */
    lateinit var searchViewModel: SearchViewModel
    /**
     * Adapter for the first-level filter row. Its selectPosition follows the last clicked index,
     * and its data is replaced by filtrateFirstLiveData.
     */
    val filterFirstAdapter by lazy { FiltrateFirstAdapter(mutableListOf()) }
    /**
     * Holds both kinds of goods in one list. The tracking code tells them apart only by the type
     * field: 1 for often bought, 2 for recommended.
     */
    val searchGoodsAdapter by lazy { SearchOftenBuyGoodsAdapter(ArrayList()) }
    /**
     * Inflated only inside the network branch of initialize. The observers that add or remove it
     * as a list header are registered in that same branch, so they never see it uninitialised.
     */
    private lateinit var headView: CommonLayoutEmptySearchOftenGoodsBinding

    override fun onResume() {
        ElvaTroApi.logApi.e("SearchOftenBuyGoodsFragment onResume")
        // Refreshes the unread message count on every resume; the value comes back through
        // liveDataCount, which createObserver renders as a badge.
        viewModel.getUnReadCount()
        super.onResume()
    }

    override fun onPause() {
        // Dismisses every filter popup so that none stays on screen once the page leaves the
        // foreground. The entries stay in the map, so the same popups can be shown again later.
        for (entry in viewModel.filterPopupMap) {
            entry.value.dismiss()
        }
        ElvaTroApi.logApi.e("SearchOftenBuyGoodsFragment onPause")
        super.onPause()
    }

    override fun createViewModel(): SearchOftenBuyViewModel = SearchOftenBuyViewModel()

    override fun initialize(savedInstanceState: Bundle?) {

        // A second view model, separate from viewModel, which createViewModel() supplies.
        searchViewModel = createViewModel(SearchViewModel::class.java)
        setQTPageCode(PageEnum.replenishment_page.toString())
        binding.viewStatusBar.setStatusBarHeight()

        // The back arrow only makes sense when the page is hosted on its own, so it shows only for
        // the "activity" type; tapping it finishes the host activity.
        binding.ivOftenBuyBack.visible("activity" == arguments?.getString("type"))
        binding.ivOftenBuyBack.clickNoRepeat {
            mActivity.finish()
        }


        // When getNetworkState reports "NONE", nothing below runs: no load service, adapters,
        // listeners or observers, so the page stays in its layout defaults.
        if (NetworkUtil.getNetworkState(mContext) != "NONE") {
            // Registers the load-state service on the refresh layout. Its retry callback reloads
            // the filter parameters, but skips the call while loadingDialogLiveData is true so a
            // retry does not stack on a request already running.
            setLoadsir(loadServiceInit(500L, binding.refreshSearchOftenBuyGoods) {
                if (!viewModel.loadingDialogLiveData.value!!) {
                    viewModel.getSelectAllParameters()
                }
            })
            // Inflated with a null parent, so the view is later attached to the goods adapter as a
            // header rather than to any container here.
            headView = CommonLayoutEmptySearchOftenGoodsBinding.bind(LayoutInflater.from(context)
                .inflate(com.elvatro.common.R.layout.common_layout_empty_search_often_goods, null))
            headView.tvSearchEmptyMsg.text = "暂无常购商品哦"

            // Requests start before the observers are registered; this is fine because LiveData
            // delivers its latest value to an observer once it becomes active.
            initData()
            initClick()
            initAdapter()
            createObserver()

        }
    }

    /**
     * Starts the three loads that feed searchOftenBuyGoodsListLiveData, filtrateFirstLiveData and
     * brandListLiveData.
     */
    private fun initData() {
        viewModel.getGoodsList()
        viewModel.getFiltrateList()
        viewModel.getBrandInfo()
    }

    /**
     * Toolbar buttons: search and message centre go through ARouter, and the cart opens through
     * gotoCart.
     */
    private fun initClick() {
        binding.ivOftenBuyCartSearch.clickNoRepeat {
            ARouter.getInstance().build(RouterPath.Search.search_home).navigation()

        }

        binding.ivOftenBuyCartMsg.clickNoRepeat {
            ARouter.getInstance().build(RouterPath.HomePage.PAGER_MINE_MESSAGE).navigation()
        }

        binding.ivOftenBuyCart.clickNoRepeat {
            gotoCart()
        }
    }

    private fun initAdapter() {
        // Pull-to-refresh reloads using getGoodsList's default argument, while load-more passes
        // false; the view model tracks which page comes next (see pageGoods).
        binding.refreshSearchOftenBuyGoods.setOnRefreshListener {
            viewModel.getGoodsList()
        }
        binding.refreshSearchOftenBuyGoods.setOnLoadMoreListener {
            viewModel.getGoodsList(false)
        }

        // Starts with three columns; the first non-empty filtrateFirstLiveData swaps in a layout
        // manager whose span count equals the number of filters.
        binding.recOftenBuyGoodsFilter.init(GridLayoutManager(mContext, 3), filterFirstAdapter)
        binding.recOftenBuyGoodsList.init(StaggeredGridLayoutManager(2, GridLayoutManager.VERTICAL), searchGoodsAdapter)
        // Both tracking hooks read the list's layout manager: one casts it to
        // StaggeredGridLayoutManager and the other uses !!. They must therefore run after init
        // above; called earlier, the cast or !! would throw.
        actionCollectOftenBuy()
        initAction()
        // Selecting a first-level filter sets isFirstFilter before filtrateClick so the view model
        // knows the click came from this row, then refreshes the second-level UI and moves the
        // highlight.
        filterFirstAdapter.setOnItemNoDoubleClickListener { adapter, view, index ->
            viewModel.isFirstFilter = true
            viewModel.filtrateClick(index, view)
            viewModel.upDataSecondFiltrateUI()
            filterFirstAdapter.selectPosition = index
        }

        searchGoodsAdapter.setOnItemNoDoubleClickListener { adapter, view, position ->
            val item = searchGoodsAdapter.data[position]
            ARouter.getInstance().build("/goods/GoodsDetailsActivity").withString("goodsId", item.skuId).withString("traceId", item.traceId).navigation()

            val map = mutableMapOf<String,Any>()
            // Counts every type-1 item in the whole list so recommended items can be numbered
            // after them. With 5 often-bought items, a recommended item at position 7 is reported
            // as index 2.
            var pidCnt = 0
            searchGoodsAdapter.data.forEach {
                if (it.type == 1){
                    pidCnt++
                }
            }
            if (item.type == 1){
                map["pid_cnt"] = PidParam.pid_cnt(context,PageEnum.replenishment_page.toString(),"常购商品","0","常购商品",position ,item.skuId)
            }else{
                // recommended goods are numbered after the often-bought ones
                map["pid_cnt"] = PidParam.pid_cnt(context,PageEnum.replenishment_page.toString(),"常购商品","0","推荐商品",position-pidCnt ,item.skuId)
            }
            map["sku_id"] = item.skuId
            map["trace_id"] = item.traceId

            QtTrackAgent.onEventObject(mContext, "rp_sku_clk", map, PageEnum.replenishment_page.toString())
        }

        // Child-view clicks inside a goods cell; the index is the item position, and view.id picks
        // the action.
        searchGoodsAdapter.setOnItemNoDoubleChildClickListener { adapter, view, index ->
            val item = searchGoodsAdapter.data[index]

            // Same type-1 count as in the item click, used below to shift recommended indices down
            // to start from zero.
            var pidCnt = 0
            searchGoodsAdapter.data.forEach {
                if (it.type == 1){
                    pidCnt++
                }
            }

            when (view.id) {
                R.id.tvBrandName -> {
                    // Brand label: opens the item's brandFestUrl and reports rp_brand_clk with the
                    // brand code and the item index.
                    item.brandFestUrl.jumpHanlder(mActivity)

                    val map = mutableMapOf<String,Any?>()
                    map["pid_pre"] = qtPidPre
                    map["pid_url"] = qtPidUrl

                    map["pid_cnt"] = PidParam.pid_cnt(context,PageEnum.replenishment_page.toString(),item.brandCode,0,0,index ,0)

                    map["brand_code"] = item.brandCode
                    map["clk_type"] = "品牌馆"
                    QtTrackAgent.onEventObject(mContext, "rp_brand_clk", map, PageEnum.replenishment_page.toString())
                }

                // Add-to-cart in the often-bought cell layout. The raw index is reported, and the
                // SKU dialog opens in multi-spec mode when skuNumToSafeInt() is above 1.
                R.id.viewCommonGoodsCart -> {
                    // On a failed add, typeFailPayJump redraws just this row so the cell shows its
                    // state again.
                    viewModel.skuDialog.openSkuDialog(
                        mActivity, item.skuNumToSafeInt() > 1, item.skuId.toString(), "often", item.traceId,
                        pidCnt= PidParam.pid_cnt(context,PageEnum.replenishment_page.toString(),"常购商品","0","常购商品",index ,item.skuId),
                        typeCallback = object : OnPopupActionCallback {},
                        typeFailPayJump = {
                            searchGoodsAdapter.notifyItemChanged(index)
                        },
                        typeRightPayJump = {}
                    ).show()

                    val map = mutableMapOf<String,Any>()
                    map["pid_cnt"] = PidParam.pid_cnt(context,PageEnum.replenishment_page.toString(),"常购商品","0","常购商品",index ,item.skuId)

                    map["sku_id"] = item.skuId
                    map["trace_id"] = item.traceId
                    QtTrackAgent.onEventObject(mContext, "rp_add_cart", map, PageEnum.replenishment_page.toString())


                }

                // Add-to-cart in the recommended cell layout, so the pid_cnt index is index-pidCnt
                // instead of the raw index. With 3 often-bought items, index 4 is reported as 1.
                R.id.ivItemGoodsListCart -> {
                    viewModel.skuDialog.openSkuDialog(mActivity, item.skuNumToSafeInt() > 1, item.skuId.toString(), "often", item.traceId,
                        pidCnt= PidParam.pid_cnt(context,PageEnum.replenishment_page.toString(),"常购商品","0","推荐商品",index-pidCnt ,item.skuId),
                        typeCallback = object : OnPopupActionCallback {},
                        typeFailPayJump = {
                            searchGoodsAdapter.notifyItemChanged(index)
                        },
                        typeRightPayJump = {}
                        ).show()

                    val map = mutableMapOf<String,Any>()
                    map["pid_cnt"] = PidParam.pid_cnt(context,PageEnum.replenishment_page.toString(),"常购商品","0","推荐商品",index-pidCnt ,item.skuId)
                    map["sku_id"] = item.skuId
                    map["trace_id"] = item.traceId
                    QtTrackAgent.onEventObject(mContext, "rp_add_cart", map, PageEnum.replenishment_page.toString())

                }

            }
        }

    }


    private fun createObserver() {
        // The cart badge is wired only when the host is an ElvaTroMVVMActivity, which keeps the
        // observer in cartSkuNumObserver. A sticky bus delivers the last posted count at once; a
        // null or empty value counts as "0". The number shown is capped through
        // formatRedPointMaxNum(…, 99), and the badge hides when the count is zero.
        if ((mActivity is ElvaTroMVVMActivity<*,*>)) {
            (mActivity as ElvaTroMVVMActivity<*,*>).cartSkuNumObserver = (LiveDataBus.onSticky<String>("global-event://cartSkuNum") {
                binding.tvOftenBuyCartNum.setTextEx(CalcUtil.formatRedPointMaxNum(it.default("0").toInt(), 99))
                    .visible(it.default("0").toInt()>0)
            })
        }
        // On each emission, builds one popup per key and overwrites any popup already stored under
        // that key. Single adapters get a single-choice layout, multi adapters get a layout with
        // confirm and reset, and other adapter types are skipped.
        viewModel.filterDialogAdapterMap.observe(this) {

            for (entry in it) {
                val key = entry.key
                val value = entry.value
                when (value) {
                    is FilterDialogSingleAdapter -> {
                        val bindingSingle = CommonDialogFilterSingleBinding.inflate(layoutInflater)
                        bindingSingle.recDialogFilterSingle.setMaxHeight(viewModel.rvMaxHeight)
                        bindingSingle.recDialogFilterSingle.init(GridLayoutManager(mContext, 3), value)

                        // In a single-choice popup a tap applies at once through filtrateClick
                        // with the extra 0, 0 arguments; there is no confirm step.
                        value.setOnItemNoDoubleClickListener(0L) {
                            adapter, view, position ->
                            viewModel.filtrateClick(position,view,0,0)
                            viewModel.upDataSecondFiltrateUI()
                        }

                        viewModel.filterPopupMap[key] = PopupWindowHelper(activity as Activity,bindingSingle)
                    }

                    is FilterDialogMultiAdapter -> {
                        val bindingMulti = CommonDialogFilterMultiBinding.inflate(layoutInflater)
                        bindingMulti.recDialogFilterMulti.setMaxHeight(viewModel.rvMaxHeight)
                        bindingMulti.recDialogFilterMulti.init(GridLayoutManager(mContext, 3), value)

                        // In a multi-choice popup, taps only go to filtrateClickMulti. The choice
                        // for this key is committed by confirmDataDialog(key), and reset passes
                        // the adapter's secondData, or an empty list when that is null.
                        value.setOnItemNoDoubleClickListener(0L) {
                                adapter, view, position ->
                            viewModel.filtrateClickMulti(position,view)
                            viewModel.upDataSecondFiltrateUI()
                        }

                        bindingMulti.tvDialogFilterMultiConfirm.clickNoRepeat {
                            viewModel.confirmDataDialog(key)
                        }
                        bindingMulti.tvDialogFilterMultiReset.clickNoRepeat {
                            viewModel.resetData(value.secondData ?: mutableListOf())
                        }

                        viewModel.filterPopupMap[key] = PopupWindowHelper(activity as Activity,bindingMulti)
                    }

                    else -> {}
                }
            }
        }

        // Any change to the filter parameters reloads the goods list from its first page.
        viewModel.filterParameterLiveData.observe(this) {
            viewModel.getGoodsList()
        }

        viewModel.filtrateFirstLiveData.observe(this) {
            // An empty filter list is ignored entirely, and isFirst stays true until a non-empty
            // list arrives.
            if (it.listData.isNotNullOrEmpty()) {
                if (viewModel.isFirst) {
                    // Runs only once: the span count becomes the number of filters so they all
                    // share one row. For example, 4 filters give 4 columns. Later emissions keep
                    // this layout.
                    binding.recOftenBuyGoodsFilter.layoutManager = GridLayoutManager(mContext, it.listData.size, GridLayoutManager.VERTICAL, false)
                }
                loadNoRefreshListData(it, filterFirstAdapter)
                viewModel.isFirst = false
            }
        }

        // Whenever the often-bought emptiness changes, the header is removed. The filter row is
        // shown only when there are often-bought goods.
        viewModel.isEmptyOftenBuyGoods().observe(this) {
            if (searchGoodsAdapter.hasHeaderLayout()) {
                searchGoodsAdapter.removeHeaderView(headView.root)
            }
            binding.recOftenBuyGoodsFilter.visible(!it)
        }

        viewModel.searchOftenBuyGoodsListLiveData.observe(this) {
            // The shared loadListData handles paging and refresh state for the list.
            loadListData(it, searchGoodsAdapter, binding.recOftenBuyGoodsList, binding.refreshSearchOftenBuyGoods)
            // Unless the first page came back empty, the often-bought exposure is sent after a
            // 1000 ms delay, giving the list time to lay out so the visible range is real.
            if (!it.isFirstEmpty) {
                loadingDelay(1000L) {
                    initActionCollectOftenBuy(false)
                }
            }
            // On the first page the header is removed before being added, so the adapter ends up
            // with exactly one header however many times page 1 reloads.
            if (viewModel.pageGoods == 1) {
                if (searchGoodsAdapter.hasHeaderLayout()) {
                    searchGoodsAdapter.removeHeaderView(headView.root)
                }
                searchGoodsAdapter.addHeaderView(headView.root)
            }
        }

        // Brand strip with four fixed slots. At step index, slot index+1 is shown and every later
        // slot is set invisible, so after the loop exactly as many slots are visible as there are
        // stores. With 2 stores, slots one and two show and slots three and four stay invisible
        // but keep their space. Stores after the fourth match no branch.
        viewModel.brandListLiveData.observe(this) { brandStoreRecommend ->

            if (brandStoreRecommend.brandStores.isNotEmpty()) {
                binding.clBrandView.visible()
                binding.tvName.text = brandStoreRecommend.title

                val list = mutableListOf<String>()
                repeat(brandStoreRecommend.brandStores.size) { index ->
                    when (index) {
                        0 -> {
                            binding.includeBrandOne.root.visible()
                            binding.includeBrandTwo.root.invisible()
                            binding.includeBrandThree.root.invisible()
                            binding.includeBrandFour.root.invisible()
                            binding.includeBrandOne.tvBrandName.text = brandStoreRecommend.brandStores[index].brandFestName
                            ImageUtil.showRoundPic(
                                mActivity,
                                brandStoreRecommend.brandStores[index].brandLogo,
                                binding.includeBrandOne.ivBrand,
                                50,
                                R.drawable.common_icon_store_default,
                                R.drawable.common_icon_store_default,
                                R.drawable.common_icon_store_default
                            )
                            // Each slot's click opens the brand home using the captured index. It
                            // reports rp_brand_clk with the brand code taken from the same fixed
                            // position as the slot.
                            binding.includeBrandOne.root.clickNoRepeat {
                                ARouter.getInstance().build(RouterPath.BrandPavilion.BrandHomeActivity).withString(Path.BrandPavilion.brandfestUrl, brandStoreRecommend.brandStores[index].brandFestUrl).navigation()
                                val map = mutableMapOf<String,Any?>()
                                map["pid_pre"] = qtPidPre
                                map["pid_url"] = qtPidUrl
                                val pidCnt = PidParam.pid_cnt(
                                    context,
                                    PageEnum.replenishment_page.toString(),
                                    brandStoreRecommend.brandStores[0].brandCode,
                                    null,
                                    null,
                                    index ,
                                    null
                                )
                                map["pid_cnt"] = pidCnt
                                map["brand_code"] = brandStoreRecommend.brandStores[0].brandCode
                                map["clk_type"] = "品牌馆"
                                QtTrackAgent.onEventObject(mContext, "rp_brand_clk", map, PageEnum.replenishment_page.toString())
                            }
                        }
                        1 -> {
                            binding.includeBrandTwo.root.visible()
                            binding.includeBrandThree.root.invisible()
                            binding.includeBrandFour.root.invisible()
                            binding.includeBrandTwo.tvBrandName.text = brandStoreRecommend.brandStores[index].brandFestName
                            ImageUtil.showRoundPic(
                                mActivity,
                                brandStoreRecommend.brandStores[index].brandLogo,
                                binding.includeBrandTwo.ivBrand,
                                50,
                                R.drawable.common_icon_store_default,
                                R.drawable.common_icon_store_default,
                                R.drawable.common_icon_store_default
                            )
                            binding.includeBrandTwo.root.clickNoRepeat {
                                ARouter.getInstance().build(RouterPath.BrandPavilion.BrandHomeActivity).withString(Path.BrandPavilion.brandfestUrl, brandStoreRecommend.brandStores[index].brandFestUrl).navigation()

                                val map = mutableMapOf<String,Any?>()
                                map["pid_pre"] = qtPidPre
                                map["pid_url"] = qtPidUrl

                                val pidCnt = PidParam.pid_cnt(
                                    context,
                                    PageEnum.replenishment_page.toString(),
                                    brandStoreRecommend.brandStores[1].brandCode,
                                    null,
                                    null,
                                    index,
                                    null
                                )
                                map["pid_cnt"] = pidCnt

                                map["brand_code"] = brandStoreRecommend.brandStores[1].brandCode
                                map["clk_type"] = "品牌馆"
                                QtTrackAgent.onEventObject(mContext, "rp_brand_clk", map, PageEnum.replenishment_page.toString())
                            }
                        }
                        2 -> {
                            binding.includeBrandThree.root.visible()
                            binding.includeBrandFour.root.invisible()
                            binding.includeBrandThree.tvBrandName.text = brandStoreRecommend.brandStores[index].brandFestName
                            ImageUtil.showRoundPic(
                                mActivity,
                                brandStoreRecommend.brandStores[index].brandLogo,
                                binding.includeBrandThree.ivBrand,
                                50,
                                R.drawable.common_icon_store_default,
                                R.drawable.common_icon_store_default,
                                R.drawable.common_icon_store_default
                            )
                            binding.includeBrandThree.root.clickNoRepeat {
                                ARouter.getInstance().build(RouterPath.BrandPavilion.BrandHomeActivity).withString(Path.BrandPavilion.brandfestUrl, brandStoreRecommend.brandStores[index].brandFestUrl).navigation()
                                val map = mutableMapOf<String,Any?>()
                                map["pid_pre"] = qtPidPre
                                map["pid_url"] = qtPidUrl

                                val pidCnt = PidParam.pid_cnt(
                                    context,
                                    PageEnum.replenishment_page.toString(),
                                    brandStoreRecommend.brandStores[2].brandCode,
                                    null,
                                    null,
                                    index,
                                    null
                                )
                                map["pid_cnt"] = pidCnt

                                map["brand_code"] = brandStoreRecommend.brandStores[2].brandCode
                                map["clk_type"] = "品牌馆"
                                QtTrackAgent.onEventObject(mContext, "rp_brand_clk", map, PageEnum.replenishment_page.toString())
                            }
                        }

                        3 -> {
                            binding.includeBrandFour.root.visible()
                            binding.includeBrandFour.tvBrandName.text = brandStoreRecommend.brandStores[index].brandFestName
                            ImageUtil.showRoundPic(
                                mActivity,
                                brandStoreRecommend.brandStores[index].brandLogo,
                                binding.includeBrandFour.ivBrand,
                                50,
                                R.drawable.common_icon_store_default,
                                R.drawable.common_icon_store_default,
                                R.drawable.common_icon_store_default
                            )
                            binding.includeBrandFour.root.clickNoRepeat {
                                ARouter.getInstance().build(RouterPath.BrandPavilion.BrandHomeActivity).withString(Path.BrandPavilion.brandfestUrl, brandStoreRecommend.brandStores[index].brandFestUrl).navigation()
                                val map = mutableMapOf<String,Any?>()
                                map["pid_pre"] = qtPidPre
                                map["pid_url"] = qtPidUrl

                                val pidCnt = PidParam.pid_cnt(
                                    context,
                                    PageEnum.replenishment_page.toString(),
                                    brandStoreRecommend.brandStores[3].brandCode,
                                    null,
                                    null,
                                    index,
                                    null
                                )
                                map["pid_cnt"] = pidCnt

                                map["brand_code"] = brandStoreRecommend.brandStores[3].brandCode
                                map["clk_type"] = "品牌馆"
                                QtTrackAgent.onEventObject(mContext, "rp_brand_clk", map, PageEnum.replenishment_page.toString())
                            }
                        }
                    }
                    // only the four displayed brands are reported as exposed
                    if (index < 4) {
                        list.add(brandStoreRecommend.brandStores[index].brandCode)
                    }
                }
                val map = mutableMapOf<String,Any>()
                // One rp_brand_exp event per emission carries all the shown brand codes as a JSON
                // array.
                map["brand_list"] = Gson().toJson(list)
                QtTrackAgent.onEventObject(mContext, "rp_brand_exp", map, PageEnum.replenishment_page.toString())

                // The title row opens the page listing all brands and reports the "more" click
                // under Path.QTPID.BrandMoreClick.
                binding.rlTopTitle.clickNoRepeat {

                    ARouter.getInstance().build(RouterPath.BrandPavilion.AllBrandHomeActivity

                    ).navigation()

                    val muMap = mutableMapOf<String, Any>()
                    muMap["pid_pre"] = qtPidPre
                    muMap[Path.QTPID.pid_url] = qtPidUrl
                    muMap[Path.QTPID.clk_typer] = "查看更多品牌馆"
                    QtTrackAgent.onEventObject(mContext, Path.QTPID.BrandMoreClick, muMap, PageEnum.replenishment_page.toString())
                }
            } else {
                // With no stores the strip is removed from the layout (gone), so it takes no
                // space.
                binding.clBrandView.gone()
            }
        }
        viewModel.liveDataCount.observe(this) {
            // Zero hides the badge, and counts above 99 show "99+". For example, 120 shows "99+"
            // and 7 shows "7".
            if (it == 0) {
                binding.tvOftenBuyMessage.gone()
            } else {
                binding.tvOftenBuyMessage.visible()
                if (it > 99) binding.tvOftenBuyMessage.text = "99+" else binding.tvOftenBuyMessage.text = "$it"
            }
        }
    }

    /**
     * Reports the furthest goods item reached, with the viewActionGoodsItemBottom view inside each
     * cell used as the marker. A position at or past the data size is stepped back one: with 10
     * items, position 10 becomes 9. Often-bought items report their list index with code "0001".
     * Recommended items are looked up in allRecommendGoodsList, and the result is decremented when
     * a header exists. A result of 0 reports the item just before instead with "0001"; any other
     * result reports that recommended index with "0002", using an empty skuId if it is out of
     * range.
     */
    private fun actionCollectOftenBuy(){
        // reports the last goods item reached in the list
        viewModel.actionCollectGoodsList(binding.recOftenBuyGoodsList,(binding.recOftenBuyGoodsList.layoutManager as StaggeredGridLayoutManager),searchGoodsAdapter,
            R.id.viewActionGoodsItemBottom){ position ->
            var lastIndex = position
            if (searchGoodsAdapter.data.isNotNullOrEmpty() && lastIndex >= 0) {
                if (lastIndex >= searchGoodsAdapter.data.size) {
                    lastIndex--
                }
                if (lastIndex >= 0) {
                    val goodsBean = searchGoodsAdapter.data[lastIndex]
                    val map = HashMap<String, String>()
                    when (goodsBean.type) {
                        1 -> {
                            map["index"] = lastIndex.toString()
                            map["sku_id_list"] = searchGoodsAdapter.data[lastIndex].skuId
                            ActionCollect.pageLastGoods(this, "0001", map)
                        }
                        2 -> {
                            var recommendIndex = viewModel.allRecommendGoodsList.indexOf(goodsBean)
                            if (searchGoodsAdapter.hasHeaderLayout()) {
                                recommendIndex--
                            }
                            if (recommendIndex == 0) {
                                // first recommended item: report the last often-bought item instead
                                val previous = lastIndex - 1
                                map["index"] = previous.toString()
                                map["sku_id_list"] = searchGoodsAdapter.data[previous].skuId
                                ActionCollect.pageLastGoods(this, "0001", map)
                            } else {
                                map["index"] = recommendIndex.toString()
                                map["sku_id_list"] = viewModel.allRecommendGoodsList.getOrNull(recommendIndex)?.skuId ?: ""
                                ActionCollect.pageLastGoods(this, "0002", map)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends exposure on scroll for the visible range, positions[0] through positions[1] inclusive,
     * but only when actionCollectArrayOverStep accepts the range. oftenSize counts type-1 items
     * across the whole list. With 6 often-bought items and range 4..8, items 4 and 5 report pid_id
     * 4 and 5, and items 6–8 report 0, 1 and 2 as recommended. Each kind goes out as its own
     * rp_sku_exp event, and only when that kind has at least one visible item.
     */
    private fun initAction(){

        // exposure tracking of the visible often-bought and recommended goods while scrolling
        viewModel.actionCollectGoodsListSimple(binding.recOftenBuyGoodsList,binding.recOftenBuyGoodsList.layoutManager!!){ positions ->
            var oftenSize = 0
            val start = positions[0]
            val end = positions[1]
            if (viewModel.actionCollectArrayOverStep(positions, searchGoodsAdapter.data)) {
                searchGoodsAdapter.data.forEach {
                    if (it.type == 1) {
                        oftenSize++
                    }
                }
                val skuOftenList = mutableListOf<SkuItem>()
                val skuRecList = mutableListOf<SkuItem>()
                for (bean in searchGoodsAdapter.data.slice(IntRange(start, end))) {
                    if (bean.type == 1) {
                        val item = SkuItem()
                        item.sku_id = bean.skuId
                        item.trace_id = bean.traceId
                        // indexOf returns the first element equal to bean, so pid_id is the item's
                        // list position as long as no earlier item compares equal.
                        item.pid_id = searchGoodsAdapter.data.indexOf(bean)
                        skuOftenList.add(item)
                    }
                    if (bean.type == 2) {
                        val item = SkuItem()
                        item.sku_id = bean.skuId
                        item.trace_id = bean.traceId
                        item.pid_id = searchGoodsAdapter.data.indexOf(bean) - oftenSize
                        skuRecList.add(item)
                    }
                }
                if (skuOftenList.size > 0) {
                    val map = mutableMapOf<String, Any>()
                    map["sku_list"] = Gson().toJson(skuOftenList)
                    map["exp_type"] = "常购曝光"
                    QtTrackAgent.onEventObject(mContext, "rp_sku_exp", map, PageEnum.replenishment_page.toString())
                }
                if (skuRecList.size > 0) {
                    val map = mutableMapOf<String, Any>()
                    map["sku_list"] = Gson().toJson(skuRecList)
                    map["exp_type"] = "推荐曝光"
                    QtTrackAgent.onEventObject(mContext, "rp_sku_exp", map, PageEnum.replenishment_page.toString())
                }
            }
        }

    }

    /**
     * First-page exposure for one kind of goods. false sends often-bought items and runs only
     * while pageGoods is at most 1; true sends recommended items and runs only while pageRecommend
     * is at most 1. pid_id starts at the range start and rises by one for each matching item only,
     * so the ids are consecutive from that start even when other types sit in between. Unlike
     * initAction, the event is sent even when the list is empty.
     */
    fun initActionCollectOftenBuy(it: Boolean){
        // exposure tracking of the goods visible after the first page is loaded
        if (!it){
            if (viewModel.pageGoods > 1)return
            viewModel.getActionCollectGoodsListSimple<Any>(binding.recOftenBuyGoodsList.layoutManager!!){ positions ->
                var start = positions[0]
                val end = positions[1]
                // Any exception while building this exposure is caught and dropped, so it never
                // reaches the delayed callback that called it.
                try {
                    if (viewModel.actionCollectArrayOverStep(positions, searchGoodsAdapter.data)) {
                        // An end equal to the data size is pulled back to the last index, so the
                        // inclusive slice stays in bounds. With 8 items and end 8, the slice ends
                        // at 7.
                        val last = if (end == searchGoodsAdapter.data.size) searchGoodsAdapter.data.size - 1 else end
                        val skuList = mutableListOf<SkuItem>()
                        for (bean in searchGoodsAdapter.data.slice(IntRange(start, last))) {
                            if (bean.type == 1) {
                                val item = SkuItem()
                                item.sku_id = bean.skuId
                                item.trace_id = bean.traceId
                                item.pid_id = start
                                skuList.add(item)
                                start++
                            }
                        }
                        val map = mutableMapOf<String, Any>()
                        map["sku_list"] = Gson().toJson(skuList)
                        map["exp_type"] = "常购曝光"
                        QtTrackAgent.onEventObject(mContext, "rp_sku_exp", map, PageEnum.replenishment_page.toString())
                    }
                } catch (e: Exception) {
                }
            }
        }else{
            if (viewModel.pageRecommend > 1)return
            viewModel.getActionCollectGoodsListSimple<Any>(binding.recOftenBuyGoodsList.layoutManager!!){ positions ->
                var start = positions[0]
                val end = positions[1]
                if (viewModel.actionCollectArrayOverStep(positions, searchGoodsAdapter.data)) {
                    // With a single item in the list the range collapses to its start; otherwise
                    // the reported end is used as given.
                    val last = if (searchGoodsAdapter.data.size == 1) positions[0] else end
                    val skuList = mutableListOf<SkuItem>()
                    for (bean in searchGoodsAdapter.data.slice(IntRange(start, last))) {
                        if (bean.type == 2) {
                            val item = SkuItem()
                            item.sku_id = bean.skuId
                            item.trace_id = bean.traceId
                            item.pid_id = start
                            skuList.add(item)
                            start++
                        }
                    }
                    val map = mutableMapOf<String, Any>()
                    map["sku_list"] = Gson().toJson(skuList)
                    map["exp_type"] = "推荐曝光"
                    QtTrackAgent.onEventObject(mContext, "rp_sku_exp", map, PageEnum.replenishment_page.toString())
                }
            }
        }
    }
}
