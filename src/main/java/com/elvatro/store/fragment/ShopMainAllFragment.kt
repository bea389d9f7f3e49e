/*
 * Shows one store's full product list as a two-column grid with pull-to-refresh and paging, along
 * with a top row of first-level filter buttons, a side drawer of detailed filters, popup filter
 * dialogs, follow, search, cart and a more-options popup. onViewCreated first asks the view model
 * for the filter list and the first goods page, then registers observers so that each LiveData
 * result is pushed into its adapter. Filter dialogs and the drawer change the view model's filter
 * state, and every post to filterParameterLiveData reloads the goods. The view model holds the
 * product adapter, the goods list, the follow state and the popups, so this fragment mostly
 * forwards clicks and renders results. Visible items, add-to-cart taps and item clicks are also
 * reported as analytics events under the shop_all_sku_page code.
 */
package com.elvatro.store.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.databinding.CommonDialogFilterCategoryBinding
import com.elvatro.common.databinding.CommonDialogFilterMultiBinding
import com.elvatro.common.databinding.CommonDialogFilterSingleBinding
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.init
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.loadCallBack.GoodsEmptyCallBack
import com.elvatro.common.ext.loadListData
import com.elvatro.common.ext.loadNoRefreshListData
import com.elvatro.common.ext.loadServiceInit
import com.elvatro.common.ext.setMaxHeight
import com.elvatro.common.ext.setOnItemNoDoubleChildClickListener
import com.elvatro.common.ext.setOnItemNoDoubleClickListener
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.model.ListDataUiState
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.PopupWindowHelper
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.ext.loadingDelay
import com.elvatro.core.util.ToastUtils
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogCategory
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogMultiAdapter
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogSingleAdapter
import com.elvatro.library_multiple_layout.adapter.filter.FilterRightAdapter
import com.elvatro.library_multiple_layout.adapter.filter.FiltrateFirstAdapter
import com.elvatro.library_multiple_layout.adapter.filter.FiltrateSecondAdapter
import com.elvatro.library_multiple_layout.bean.shop.ShopGoodsBean
import com.elvatro.library_multiple_layout.filter.FiltrateCustomBean
import com.elvatro.library_multiple_layout.utils.TrackUtils
import com.elvatro.store.R
import com.elvatro.store.databinding.ShopDialogOptBinding
import com.elvatro.store.databinding.ShopFragmentMainAllCoorBinding
import com.elvatro.store.viewmodel.ShopMainOuterActivityViewModel

class ShopMainAllFragment : ElvaTroMVVMFragment<ShopFragmentMainAllCoorBinding, ShopMainOuterActivityViewModel>() {

    companion object {
        /**
         * Bundle key under which newInstance stores its single string argument.
         */
        private const val paramKey = "param"

        /**
         * Factory that attaches the given string to the fragment's arguments, so it is kept when
         * the system re-creates the fragment.
         */
        fun newInstance(param1: String) = ShopMainAllFragment().apply {
            arguments = Bundle().apply {
                putString(paramKey, param1)
            }
        }
    }

    /**
     * 搜索商品一级筛选适配器
     */
    internal val searchGoodsFiltrateFirstAdapter: FiltrateFirstAdapter by lazy {
        FiltrateFirstAdapter(
            ArrayList()
        )
    }

    /**
     * 搜索商品二级筛选适配器
     */
    internal val searchGoodsFiltrateSecondAdapter: FiltrateSecondAdapter by lazy {
        FiltrateSecondAdapter(ArrayList())
    }

    /**
     * 搜索商品右二级筛选适配器
     */
    internal val searchGoodsFiltrateRightAdapter: FilterRightAdapter by lazy {
        // The right-drawer adapter receives two price-filter initializers, both bound to this
        // fragment, next to its initially empty item list.
        FilterRightAdapter(
            ArrayList(),
            MinPriceFilterInit(this@ShopMainAllFragment), MaxPriceFilterInit(this@ShopMainAllFragment)
        )
    }

    var storeFilterList : List<FiltrateCustomBean> = ArrayList()
    
    /**
     * Runs on every resume, not only the first, so the transparent bar and dark status-bar icons
     * come back after another screen has changed them. viewStatusBar is then sized to the
     * status-bar height.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).flymeOSStatusBarFontColor("#000000").init()
        setStatusBarHeight(binding.viewStatusBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the page code used by the tracking helpers such as getQTPidUrl, so it is set before
        // any event can fire.
        setQTPageCode(PageEnum.shop_all_sku_page.toString())
        setQTFragType(false)

        binding.ivFragmentShopMainAllBack.clickNoRepeat {
            mActivity.finish()
        }

        binding.svFragmentShopMainAllSearch.setSearchHitText("请输入您想要搜索的商品")
        //设置搜索框放大镜颜色
        binding.svFragmentShopMainAllSearch.setSearchIconColor(
            Color.argb(
                255,
                255,
                0,
                0
            )
        )

        // Both requests start before their observers are registered. A LiveData observer still
        // receives the latest value when it subscribes, so results that arrive early are not lost.
        viewModel.getFiltrateList()
        viewModel.getStoreGoodsAll(isRefresh = true)

        // loadsir is read inside the list observer below, so it must be assigned before the first
        // list result is delivered.
        loadsir = loadServiceInit(500, binding.refreshFragmentShopMainAll) {
            viewModel.getStoreGoodsAll(isRefresh = true)
        }

        // The list observer is tied to the fragment's view lifecycle.
        viewModel.storeGoodsListAllLiveData.observe(viewLifecycleOwner) {
            // loadListData decides from the UI state whether to replace or append the adapter
            // data, finish the refresh or load-more, and show GoodsEmptyCallBack through loadsir
            // when the list is empty.
            loadListData(
                it,
                viewModel.storeMainAllAdapter,
                binding.rvFragmentShopMainAll,
                binding.refreshFragmentShopMainAll,
                GoodsEmptyCallBack(),
                loadsir
            )

            // Only a result that is not a first-page empty list schedules
            // OnViewCreatedInitActions, and only after a 1000 ms delay.
            if(!it.isFirstEmpty) {
                loadingDelay(1000, OnViewCreatedInitActions(this@ShopMainAllFragment))
            }

        }

        // Order matters here. initAdapter sets the product grid's layoutManager, and the exposure
        // hook below reads it with !!, so initAdapter must run before that hook is installed.
        initTitleFollow()
        initAdapter()
        createObserver()

        binding.ivFragmentShopMainAllOpt.clickNoRepeat {
            clickOpt()
        }

        binding.tvFragmentShopMainAllTitleFollowOpt.clickNoRepeat {
            // Picks unfollow or follow from the current followStatus. The button is not changed
            // here; it is redrawn when the matching LiveData below posts true.
            if(viewModel.storeMainHomeBasicEntity!!.followStatus) {
                viewModel.postNoFollowStore()
            } else {
                viewModel.postFollowStore()
            }
        }

        // Opens the search screen scoped to this store: scene store_search, an empty query and the
        // current storeCode.
        binding.svFragmentShopMainAllSearch.setClickJumpPage {
            ARouter.getInstance().build("/search/SearchHomeActivity")
                .withString("scene", "store_search").withString("search", "")
                .withString("storeCode", viewModel.storeCode)
                .navigation()
        }

        binding.ivFragmentShopMainAllCart.clickNoRepeat(action = OnViewCreatedCartClick)

        // Only a true result redraws the button and shows the toast. setFollowOpt reads
        // followStatus again, so the text shows whatever the entity holds at that moment.
        viewModel.storeFollowLiveData.observe(viewLifecycleOwner) {
            if(it) {
                setFollowOpt()
                ToastUtils.showToast(context, "关注成功")
            }
        }

        viewModel.storeNoFollowLiveData.observe(viewLifecycleOwner) {
            if(it) {
                setFollowOpt()
                ToastUtils.showToast(context, "取消关注成功")
            }
        }

        // Applies the drawer selections, closes the drawer and redraws the drawer list so it
        // matches the applied state.
        binding.tvSearchGoodsRightcConfirm.clickNoRepeat {
            viewModel.filtrateRightConfirm()
            binding.root.closeDrawer(binding.layoutSideBarFiltrate)
            searchGoodsFiltrateRightAdapter.notifyDataSetChanged()
        }

        // Reset clears the drawer selections but keeps the drawer open, so the user can choose
        // again before confirming.
        binding.tvSearchGoodsRightReset.clickNoRepeat {
            viewModel.filtrateRightReset()
            searchGoodsFiltrateRightAdapter.notifyDataSetChanged()
        }

        // Exposure tracking. positions[0] and positions[1] are adapter positions, and they are
        // mapped to indices in storeMainAllGoodsList through indexOf. For example, if positions 4
        // to 9 are visible and both items are goods in the same order, sku_list covers goods 4 to
        // 9. If the start item is not a ShopGoodsBean, first stays 0.
        viewModel.actionCollectGoodsListNew(binding.rvFragmentShopMainAll,
            binding.rvFragmentShopMainAll.layoutManager!!, viewModel.storeMainAllAdapter) { positions ->
            var first = 0
            val start = positions[0]
            val end = positions[1]
            // positions holds the first and last visible adapter positions. end is negative when
            // nothing is visible.
            if (end >= 0 //有可见的 item曝光，否则取到负数
                && viewModel.storeMainAllGoodsList.isNotNullOrEmpty()
                && viewModel.storeMainAllAdapter.data.isNotNullOrEmpty()
            ) {
                // The condition only checks end, so this line relies on start also being a valid
                // index whenever end is 0 or more.
                val startItem = viewModel.storeMainAllAdapter.data[start]
                if (startItem is ShopGoodsBean) {
                    first = viewModel.storeMainAllGoodsList.indexOf(startItem)
                }
                val endItem = viewModel.storeMainAllAdapter.data[end]
                if (endItem is ShopGoodsBean) {
                    // indexOf returns -1 if the adapter item is not in storeMainAllGoodsList. That
                    // value is passed to SkuListCartJson as it is.
                    val last = viewModel.storeMainAllGoodsList.indexOf(endItem)
                    // A mutable copy of the goods list is handed to the JSON helper, so the view
                    // model's list object is not passed to it.
                    val skuList = TrackUtils.SkuListCartJson(viewModel.storeMainAllGoodsList.toMutableList(), first, last)
                    val hashMap: HashMap<String, Any> = hashMapOf(
                        "shop_code" to viewModel.storeCode,
                        "sku_list" to skuList,
                        "pid_url" to getQTPidUrl()
                    )
                    QtTrackAgent.onEventObject(mContext, "sasp_sku_exp", hashMap, PageEnum.shop_all_sku_page.toString())
                }
            }
        }
    }

    /**
     * Registers the observers for filter data. It is called after initAdapter, so the grid set up
     * here replaces the 5-column one from initAdapter.
     */
    private fun createObserver() {
        viewModel.filtrateFirstLiveData.observe(viewLifecycleOwner) {
            if(it.listData.isNotNullOrEmpty()) {
                // Only on the first non-empty delivery does the span count become the item count,
                // so all buttons sit in one row; for example, 4 buttons give 4 columns. Later
                // deliveries keep that layout.
                if(viewModel.isFirst) {
                    binding.rvFragmentShopMainAllFilter.layoutManager =
                        GridLayoutManager(mActivity, it.listData.size, GridLayoutManager.VERTICAL, false)
                }
                loadNoRefreshListData(
                    it,
                    searchGoodsFiltrateFirstAdapter
                )
                // isFirst is cleared only after a non-empty list, so an empty first result still
                // lets the next one set the span count.
                viewModel.isFirst = false
            }
        }

        // Builds one popup for each map entry according to the adapter's type and stores it in
        // filterPopupMap under the same key. Entries of any other type get no popup. Each delivery
        // inflates fresh views for every entry.
        viewModel.filterDialogAdapterMap.observe(viewLifecycleOwner) {
            for (item in it) {
                val key = item.key
                val value = item.value
                // Single-choice dialog: a 3-column grid capped at rvMaxHeight. The click handler
                // receives the key so it can tell which filter was chosen.
                if(value is FilterDialogSingleAdapter) {
                    val bind = CommonDialogFilterSingleBinding.inflate(layoutInflater)
                    bind.recDialogFilterSingle.setMaxHeight(viewModel.rvMaxHeight)
                    bind.recDialogFilterSingle.init(
                        GridLayoutManager(mActivity, 3),
                        value
                    )
                    value.setOnItemNoDoubleClickListener(0,
                        CreateObserverSingleFilterClick(
                            this@ShopMainAllFragment,
                            key,
                            value
                        )
                    )

                    viewModel.filterPopupMap.put(
                        key, PopupWindowHelper(mActivity, bind)
                    )
                } else if(value is FilterDialogMultiAdapter) {
                    val bind = CommonDialogFilterMultiBinding.inflate(layoutInflater)
                    bind.recDialogFilterMulti.setMaxHeight(viewModel.rvMaxHeight)
                    bind.recDialogFilterMulti.init(
                        GridLayoutManager(mActivity, 3),
                        value
                    )
                    value.setOnItemNoDoubleClickListener(
                        0,
                        CreateObserverMultiFilterClick(
                            this@ShopMainAllFragment,
                            value
                        )
                    )
                    bind.tvDialogFilterMultiConfirm.clickNoRepeat(
                        action = CreateObserverMultiFilterSubmit(
                            this@ShopMainAllFragment,
                            value,
                            key
                        )
                    )
                    bind.tvDialogFilterMultiReset.clickNoRepeat(
                        action = CreateObserverMultiFilterReset(this@ShopMainAllFragment, value)
                    )

                    viewModel.filterPopupMap.put(
                        key, PopupWindowHelper(mActivity, bind)
                    )
                } else if (value is FilterDialogCategory) {
                    //品类筛选
                    val bind = CommonDialogFilterCategoryBinding.inflate(layoutInflater)
                    bind.recDialogFilterCategoryOne.setMaxHeight(viewModel.rvMaxHeight)
                    bind.recDialogFilterCategoryTwo.setMaxHeight(viewModel.rvMaxHeight)
                    bind.recDialogFilterCategoryThree.setMaxHeight(viewModel.rvMaxHeight)
                    value.apply {
                        this.setContext(this@ShopMainAllFragment.context)
                        this.setBinding(bind)
                        this.setConfirmListener(CreateObserverCategoryConfirm(this@ShopMainAllFragment, key))
                    }
                    viewModel.filterPopupMap.put(
                        key, PopupWindowHelper(mActivity, bind)
                    )
                }
            }

        }

        viewModel.filtrateRightLiveData.observe(viewLifecycleOwner) {
            loadNoRefreshListData(it, searchGoodsFiltrateRightAdapter)
        }

        // Any change to the filter parameters reloads the goods. getStoreGoodsAll is called
        // without isRefresh here, so its default applies.
        viewModel.filterParameterLiveData.observe(viewLifecycleOwner) {
            //筛选参数变化，重新加载商品
            viewModel.getStoreGoodsAll()
        }

    }

    /**
     * 初始化适配器方法
     */
    private fun initAdapter() {
        //初始化一级分类筛选
        binding.rvFragmentShopMainAllFilter.init(
            GridLayoutManager(mActivity, 5),
            searchGoodsFiltrateFirstAdapter
        )
        //初始化右边二级筛选
        binding.recRightFiltrate.init(
            GridLayoutManager(mActivity, 3),
            searchGoodsFiltrateRightAdapter
        )
        //右边筛选详细点击事件
        searchGoodsFiltrateRightAdapter.setOnItemNoDoubleClickListener{ adapter, view, position ->
            val data = searchGoodsFiltrateRightAdapter.data[position]
            // Type 1 entries are group headers. They expand or collapse only when the group holds
            // more than 9 options; for example, 12 options can toggle but 9 cannot. Any other
            // entry toggles a selection in the view model.
            if (data.type == 1) {
                //展开收起
                if (data.contentList.size > 9) {
                    searchGoodsFiltrateRightAdapter.expandOrCollapse(position)
                }
            } else {
                viewModel.filtrateRightClick(data)
            }
            // After either case the adapter's own data is posted back into filtrateRightLiveData,
            // and the observer in createObserver sends it through loadNoRefreshListData. The empty
            // flag comes from data.isEmpty().
            viewModel.filtrateRightLiveData.value =
                ListDataUiState(
                    true,
                    "",
                    true,
                    searchGoodsFiltrateRightAdapter.data.isEmpty(),
                    false,
                    false,
                    searchGoodsFiltrateRightAdapter.data
                )
        }

        //一级分类筛选点击事件
        searchGoodsFiltrateFirstAdapter.setOnItemNoDoubleClickListener{ adapter, view, position ->
            viewModel.isFirstFilter = true
            viewModel.filtrateClick(position, view)
            //用来刷新二级
            viewModel.upDataSecondFiltrateUI()
            searchGoodsFiltrateFirstAdapter.selectPosition = position
            filtrateFirstAdapterClick(position)
        }

        // A two-column vertical staggered grid. It must be set before the exposure hook in
        // onViewCreated reads layoutManager with !!.
        binding.rvFragmentShopMainAll.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvFragmentShopMainAll.adapter = viewModel.storeMainAllAdapter

        // The tracker watches the view with id viewActionGoodsItemBottom in each item and reports
        // the position it finds. The callback skips negative positions and an empty list, then
        // passes the skuId and the position as a string.
        viewModel.actionCollectGoodsList(binding.rvFragmentShopMainAll,
            binding.rvFragmentShopMainAll.layoutManager!!, viewModel.storeMainAllAdapter, R.id.viewActionGoodsItemBottom) { position ->
            if (viewModel.storeMainAllAdapter.data.isNotNullOrEmpty() && position >= 0) {
                val item = viewModel.storeMainAllAdapter.data[position]
                actionCollectGoodsList(this, item.skuId, position.toString(), "0001")
            }
        }

        // Child clicks inside a product item: the cart icon opens the SKU picker, and the item
        // root opens the goods detail page. Both send an analytics event first.
        viewModel.storeMainAllAdapter.setOnItemNoDoubleChildClickListener{ adapter, view, position ->
            val item = viewModel.storeMainAllAdapter.data[position]
            when (view.id) {
                //购物车
                R.id.ivItemGoodsListCart -> {
                    val hashMap: HashMap<String, Any> = hashMapOf(
                        "shop_code" to viewModel.storeCode,
                        "sku_id" to item.skuId,
                        "trace_id" to item.traceId,
                        "pid_url" to getQTPidUrl(),
                        "pid_cnt" to PidParam.pid_cnt(mContext, PageEnum.shop_all_sku_page.toString(), viewModel.storeCode,  0,  0, position, item.skuId),
                    )
                    QtTrackAgent.onEventObject(mContext, "sasp_add_cart", hashMap, PageEnum.shop_all_sku_page.toString())
                    // type is 1 when the goods has more than one SKU (skuNum > 1) and 0 otherwise.
                    // On confirm, AddNumUpdater receives the item, adapter and position, so it can
                    // update that row.
                    viewModel.skuDialog.openSkuDialog(
                        activity = mActivity,
                        type = if (item.skuNum>1) 1 else 0,
                        skuId = item.skuId,
                        addCartScene = "sasPaddCart",
                        traceId = item.traceId, liveId = "",
                        pidCnt = PidParam.pid_cnt(mContext, PageEnum.shop_all_sku_page.toString(), viewModel.storeCode,  0,  0, position, item.skuId),
                        storeCode = viewModel.storeCode, h5EventCode = "", recommendedSku = "", brandCode = "",
                        homeParam = emptyList(), animIn = null, animOut = null,
                        callback =  InitAdapterPopupCallback(),
                        onConfirm = AddNumUpdater(item, adapter, position), onTotalSku = {}, onSelectSkuId = {},
                        onCancel = InitAdapterNoOp
                    ).apply {
                        show()
                    }
                }

                R.id.clItemGoodsListRoot -> {
                    val hashMap: HashMap<String, Any> = hashMapOf(
                        "shop_code" to viewModel.storeCode,
                        "sku_id" to item.skuId,
                        "trace_id" to item.traceId,
                        "pid_url" to getQTPidUrl(),
                        "pid_cnt" to  PidParam.pid_cnt(context, PageEnum.shop_all_sku_page.toString(), viewModel.storeCode,  0,  0, position, item.skuId),
                    )
                    QtTrackAgent.onEventObject(mContext, "sasp_sku_clk", hashMap, PageEnum.shop_all_sku_page.toString())
                    // Goes to goods details with the item's skuId as goodsId, plus its traceId.
                    ARouter.getInstance().build("/goods/GoodsDetailsActivity")
                        .withString("goodsId", item.skuId)
                        .withString("traceId", item.traceId).navigation()
                }
            }

        }

        // Pull-to-refresh reloads page one, while load-more asks for the next page with isRefresh
        // = false.
        binding.refreshFragmentShopMainAll.setOnRefreshListener {
            viewModel.getStoreGoodsAll(isRefresh = true)
        }

        binding.refreshFragmentShopMainAll.setOnLoadMoreListener {
            viewModel.getStoreGoodsAll(isRefresh = false)
        }

    }

    /**
     * 筛选框一级点击事件
     */
    fun filtrateFirstAdapterClick(position: Int) {
        var filter  = FiltrateCustomBean()
        var store  = FiltrateCustomBean()
        // If no item has a given buttonType, an empty FiltrateCustomBean stands in for it. If
        // several items share one, the last one wins.
        searchGoodsFiltrateFirstAdapter.data.forEachIndexed { _, item ->
            if(item.buttonType == "filter") {
                filter = item
            } else if (item.buttonType == "store") {
                store = item
            }
        }

        // isStore still holds the previous state here. When the store button is selected, the
        // filter button is masked. When it is not selected, the mask copies the previous state, so
        // on the tap that deselects the store the filter stays masked once, because the old value
        // is true.
        filter.isMask = if(!store.isSelect) {
            viewModel.isStore.value!!
        } else {
            true
        }
        // isStore.value must already be non-null before this method runs, because it is read with
        // !! above.
        viewModel.isStore.value = store.isSelect
        searchGoodsFiltrateFirstAdapter.notifyDataSetChanged()
        // When second-level options are showing and the store button is selected, the method stops
        // here and never opens the drawer.
        if(viewModel.filtrateSecondLiveData.value?.listData?.isNotNullOrEmpty() == true) {
            searchGoodsFiltrateFirstAdapter.data.forEachIndexed { index, item ->
                if(item.buttonType == "store") {
                    if(item.isSelect) {
                        return
                    }
                }
            }
        }

        // A tap on the filter button clears isFirstFilter. If the store button is selected, it
        // masks that entry in filtrateFirstLiveData and returns. Otherwise it refreshes the drawer
        // and opens it.
        if(searchGoodsFiltrateFirstAdapter.data[position].buttonType  == "filter") {
            viewModel.isFirstFilter = false
            for (item in searchGoodsFiltrateFirstAdapter.data) {
                if(item.buttonType == "store" && item.isSelect) {
                    viewModel.filtrateFirstLiveData.value
                        ?.listData
                        ?.get(position)
                        ?.isMask = true
                    return
                }
            }
            searchGoodsFiltrateRightAdapter.notifyDataSetChanged()
            binding.root.openDrawer(binding.layoutSideBarFiltrate)
        }
    }


    /**
     * 设置关注按钮
     */
    private fun setFollowOpt() {
        binding.tvFragmentShopMainAllTitleFollowOpt.apply {
            if(viewModel.storeMainHomeBasicEntity!!.followStatus) {
                text = "已关注"
            } else {
                text = "关注"
                addTag(TagConfig(Type.IMAGE).apply {
                    imageResource = R.drawable.common_icon_unfollow_white
                    drawableZoomType = 1
                    imageHeight = getDp2px(14)
                    imageWidth = getDp2px(14)
                    textMarginImage = getDp2px(4)
                    position = 0
                })
            }
        }
    }

    /**
     * 初始化关注
     */
    private fun initTitleFollow() {
        viewModel.storeMainHomeBasicEntity?.logo?.let {
            ElvaTroApi.imageApi.showCirclePic(
                mActivity, it, binding.ivFragmentShopMainAllTitleFollowPic,
                R.drawable.common_icon_store_default,
                R.drawable.common_icon_store_default,
                R.drawable.common_icon_store_default,
            )
        }
        binding.tvFragmentShopMainAllTitleFollowName.text = viewModel.storeMainHomeBasicEntity?.storeName
        binding.tvFragmentShopMainAllTitleFollowOpt.apply {
            setFollowOpt()
        }
    }

    /**
     * Each call returns a new ShopMainOuterActivityViewModel.
     */
    override fun createViewModel() = ShopMainOuterActivityViewModel()

    override fun initialize(savedInstanceState: Bundle?) {
    }

    /**
     * 点击操作按钮
     */
    private fun clickOpt() {
        val bind = ShopDialogOptBinding.inflate(layoutInflater)


        bind.tvShopPopMsg.apply {
            addTag(TagConfig(Type.IMAGE).apply {
                imageHeight = getDp2px(22)
                imageWidth = getDp2px(22)
                drawableZoomType = 1
                textMarginImage = getDp2px(8)
                position = 0
                imageResource = R.drawable.common_message_212121
            })
            clickNoRepeat {
                viewModel.shopDialogOptDialog?.dismiss()
                ARouter.getInstance().build("/message/MessageCenterActivity")
                    .navigation()
            }
        }

        bind.tvShopPopService.apply {
            addTag(TagConfig(Type.IMAGE).apply {
                imageHeight = getDp2px(22)
                imageWidth = getDp2px(22)
                drawableZoomType = 1
                textMarginImage = getDp2px(8)
                position = 0
                imageResource = R.drawable.common_icon_popup_service_black
            })
            clickNoRepeat {
                viewModel.shopDialogOptDialog?.dismiss()
                // Needs storeBasicBean with a non-null storeCode and storeName. The !! operators
                // throw if any of them is missing.
                goToChat(viewModel.storeBasicBean?.storeCode!!, viewModel.storeBasicBean?.storeName!!)
            }
        }


        bind.tvShopPopTel.apply {
            addTag(TagConfig(Type.IMAGE).apply {
                imageHeight = getDp2px(22)
                imageWidth = getDp2px(22)
                drawableZoomType = 1
                textMarginImage = getDp2px(8)
                position = 0
                imageResource = R.drawable.common_phone_212121
            })
            clickNoRepeat{
                viewModel.shopDialogOptDialog?.dismiss()
                // The view model gets the activity to present the store's contact details.
                viewModel.getStoreContact(mActivity)
            }
        }

        bind.tvShopPopShare.apply {
            addTag(TagConfig(Type.IMAGE).apply {
                imageHeight = getDp2px(22)
                imageWidth = getDp2px(22)
                drawableZoomType = 1
                marginRight = getDp2px(8)
                position = 0
                imageResource = R.drawable.common_icon_popup_share
            })
            clickNoRepeat{
                viewModel.shopDialogOptDialog?.dismiss()
                // Opens the shared share dialog. ClickOptShareCallback is bound to this fragment
                // so the chosen share target can act on it.
                BaseDialog.showShareDialog(mActivity,
                    callback = ClickOptPopupCallback(),
                    onConfirm = ClickOptShareCallback(this@ShopMainAllFragment)
                )
            }
        }


        // Stored on the view model so the entry handlers above can dismiss it. It is anchored
        // below the options icon.
        viewModel.shopDialogOptDialog = PopupWindowHelper(mActivity, bind)
        viewModel.shopDialogOptDialog?.showAsDown(binding.ivFragmentShopMainAllOpt)

    }

    /**
     * Sets fragmentIndex to 1 on the view model every time this fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        viewModel.fragmentIndex = 1
    }


}
