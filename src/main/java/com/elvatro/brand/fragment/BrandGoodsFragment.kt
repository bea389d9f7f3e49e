/*
 * Shows one brand store's goods inside a drawer layout. It has a left category list, a top filter
 * row with a side drawer and popup filter dialogs, a refreshable goods list, a rebate banner and a
 * cart badge. initialize reads the two arguments, wires the views, attaches adapters, then
 * registers observers, and only after that asks the view model for categories, filters and goods.
 * Results come back through the view model's LiveData, and the observers push them into the
 * adapters. Category, add-to-cart, detail and exposure events all read the category item held in
 * viewModel.leftCategory. Banner state (jumpUrl, openMethod) is written by one observer and read
 * by the banner click.
 */
package com.elvatro.brand.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.brand.R
import com.elvatro.brand.activity.BrandStoreHomeActivity
import com.elvatro.brand.adapter.BrandCategoryAdapter
import com.elvatro.brand.databinding.BrandFragmentBrandGoodsBinding
import com.elvatro.brand.viewmodel.BrandGoodsViewModel
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.databinding.CommonDialogFilterCategoryBinding
import com.elvatro.common.databinding.CommonDialogFilterMultiBinding
import com.elvatro.common.databinding.CommonDialogFilterSingleBinding
import com.elvatro.common.entity.SkuItem
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.default
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.init
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.loadCallBack.GoodsEmptyCallBack
import com.elvatro.common.ext.loadListData
import com.elvatro.common.ext.loadNoRefreshListData
import com.elvatro.common.ext.loadServiceInit
import com.elvatro.common.ext.setMaxHeight
import com.elvatro.common.ext.setOnItemNoDoubleClickListener
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.visible
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.GoodsWebDialog
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.PopupWindowHelper
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.ext.loadingDelay
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.JsonUtil
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogCategory
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogMultiAdapter
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogSingleAdapter
import com.elvatro.library_multiple_layout.adapter.filter.FilterRightAdapter
import com.elvatro.library_multiple_layout.adapter.filter.FiltrateFirstAdapter
import com.elvatro.library_multiple_layout.adapter.filter.FiltrateSecondAdapter
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean
import com.elvatro.library_multiple_layout.bean.shop.CategoryTreeBean
import com.elvatro.library_multiple_layout.filter.FiltrateAllBean
import com.elvatro.library_multiple_layout.filter.FiltrateCustomBean

/**
 * Requires the binding root to be a DrawerLayout, since openDrawer is called on binding.root. The
 * goods list shares one adapter, owned by the view model, with the scroll exposure tracker.
 */
class BrandGoodsFragment :
    ElvaTroMVVMFragment<BrandFragmentBrandGoodsBinding, BrandGoodsViewModel>() {
    companion object {
        /**
         * Stores both codes under the keys that initialize reads back, so the key strings in both
         * places must stay identical.
         */
        fun newInstance(brandStoreCode: String, brandId: String): BrandGoodsFragment {
            val bundle = Bundle()
            bundle.putString("brandStoreCode", brandStoreCode)
            bundle.putString("brandId", brandId)
            val fragment = BrandGoodsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * One-shot guard for the logo. initialize sets it, and the first successful setBrandStoreImg
     * clears it, so the logo loads at most once after each initialize.
     */
    private var canInitBrandImg = false
    var webDialog: GoodsWebDialog? = null

    /**
     * Filled only by the rebate banner observer. The default "0" sends a banner click down the
     * jumpHanlder branch.
     */
    private var jumpUrl = ""
    private var openMethod = "0"

    private var brandStoreCode = ""
    private var brandId = ""
    /**
     * Top filter row. filtrateFirstAdapterClick scans its data for the "filter" and "store" button
     * types.
     */
    val searchGoodsFiltrateFirstAdapter by lazy { FiltrateFirstAdapter(ArrayList()) }

    val searchGoodsFiltrateSecondAdapter by lazy { FiltrateSecondAdapter(ArrayList()) }

    /**
     * The lazy delegate lets the first callback refer to this same adapter. That callback redraws
     * the drawer rows, and the second reloads goods with true.
     */
    val searchGoodsFiltrateRightAdapter: FilterRightAdapter by lazy {
        FilterRightAdapter(arrayListOf(),
            { searchGoodsFiltrateRightAdapter.notifyDataSetChanged() },
            { viewModel.getGoodsList(true) })
    }

    /**
     * The click handler casts every item to FiltrateAllBean.Item.Value, so setList must only
     * receive that type.
     */
    private val categoryAdapter by lazy { BrandCategoryAdapter(ArrayList()) }

    override fun initialize(savedInstanceState: Bundle?) {
        brandStoreCode = arguments?.getString("brandStoreCode") ?: ""
        brandId = arguments?.getString("brandId") ?: ""
        // Locked closed so the side drawer cannot be opened by swiping. Only the openDrawer call
        // in filtrateFirstAdapterClick opens it.
        binding.dlRoot.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        setQTFragType(false)
        qtPageCode = PageEnum.brand_sku_page.toString()
        qtPageParams["page_type"] = "品牌商品页"
        qtPageParams["brand_code"] = brandStoreCode
        // Arms the logo load, so the first of onResume or setBrandStoreImg to find brand info
        // shows it.
        canInitBrandImg = true
        // Must be set before the requests below, which run in the view model and rely on this
        // code.
        viewModel.brandStoreCode = brandStoreCode
        setStatusBarHeight(binding.viewStatusBar)
        binding.ivBack.setOnClickListener {
            mActivity.finish()
        }
        binding.ivCart.setOnClickListener {
            ARouter.getInstance().build("/cart/CartActivity").navigation()
        }
        //搜索框样式
        binding.svBrand.setSearchBgColor(Color.parseColor("#e6e6e6"))
        binding.svBrand.setSearchIconColor(Color.parseColor("#757575"))
        binding.svBrand.setSearchHitText("搜索品牌内商品")
        binding.svBrand.setSearchViewVisible(false)
        binding.svBrand.setClickJumpPage {
            ARouter.getInstance().build("/search/SearchHomeActivity")
                .withString("scene", "brand_store_search")
                .withString("brandStoreCode", brandStoreCode)
                .navigation()
        }
        binding.tvApply.setOnClickListener {
            contactData()
        }
        // Adapters are attached and observers registered before the three requests start, so their
        // results have a list and an observer to land in.
        initAdapter()
        initObserve()

        viewModel.getFirstCategory()
        viewModel.getFiltrateList()
        viewModel.getGoodsList()
        // Pull-to-refresh calls getGoodsList with its default argument, while load-more passes
        // false.
        binding.slRefresh.setOnRefreshListener {
            viewModel.getGoodsList()
        }
        binding.slRefresh.setOnLoadMoreListener {
            viewModel.getGoodsList(false)
        }
        viewModel.getBrandRebateBar(brandId)
        binding.viewBg.setOnClickListener {
            // openMethod "2" opens a full-screen web dialog. "1" and every other value go through
            // jumpHanlder with the same URL.
            if (openMethod == "1") {
                mContext?.let { context -> jumpHanlder(jumpUrl, context) }
            } else if (openMethod == "2") {
                // Dismisses a dialog that is still showing before the field is replaced with a new
                // one.
                if (webDialog != null && webDialog!!.isShowing) {
                    webDialog?.dismiss()
                }
                webDialog = GoodsWebDialog(
                    mActivity,
                    R.style.main_Dialog_Fullscreen, jumpUrl
                )
                webDialog?.showDialog()
            } else {
                mContext?.let { context -> jumpHanlder(jumpUrl, context) }
            }
        }
    }

    /**
     * Public so the host can supply the logo once brand info arrives. The image is drawn with a
     * corner value of 35.
     */
    fun setBrandStoreImg(url: String) {
        if (canInitBrandImg) {
            ImageUtil.showRoundPic(mActivity, url, binding.ivBrandImg, 35)
            canInitBrandImg = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Covers the case where brand info was already loaded before this fragment resumed. The
        // cast requires the host to be BrandStoreHomeActivity.
        if (canInitBrandImg) {
            (mActivity as BrandStoreHomeActivity).brandInfo?.let {
                setBrandStoreImg(it.brandLogo)
            }
        }
    }

    private fun initAdapter() {
        //初始化商品 recyclerview 及其 adapter
        binding.rvGoods.layoutManager =
            LinearLayoutManager(requireContext())
        binding.rvGoods.adapter = viewModel.goodsAdapter
        // The load-state wrapper around the refresh layout, with a 500 ms value. loadListData
        // later uses it to switch to the empty state.
        loadsir = loadServiceInit(500L, binding.slRefresh) {}

        //初始化左侧分类的 recyclerview 及其 adapter
        binding.rvCategory.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCategory.adapter = categoryAdapter

        //处理左侧分类的用户操作
        categoryAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.flItem) {
                // Single selection: each item is checked only when its index equals the clicked
                // position. Only the clicked item sets the goods scene (default
                // "brand_store_all"), reloads filters for that category and sends the category
                // click event.
                categoryAdapter.data.forEachIndexed { index, any ->
                    any as FiltrateAllBean.Item.Value
                    any.isItemCheck = position == index
                    if (index == position) {
                        viewModel.goodsScene = any.scene.default("brand_store_all")
                        viewModel.getFiltrateList(any)
                        val map = hashMapOf<String, Any?>()
                        map["first_category_id"] = any.value
                        map["first_category_name"] = any.text
                        QtTrackAgent.onEventObject(context, "bsp_category_clk", map, qtPageCode)
                    }
                }
                // One full redraw after the loop, so every row shows its new check state.
                categoryAdapter.notifyDataSetChanged()
            }
        }
        //处理右侧商品的用户操作
        viewModel.goodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvApply -> {
                    contactData()
                }

                R.id.ivGoodsCart -> {
                    val item = viewModel.goodsAdapter.data[position]
                    if (item is SearchGoodsBean.SearchGoodsAllBean) {
                        val leftCategoryItem = viewModel.leftCategory
                        val map = hashMapOf<String, Any?>()
                        // The same pid_cnt value goes into the event and into the SKU dialog,
                        // linking the cart event to the dialog's later actions.
                        val pid_cnt = PidParam.pid_cnt(
                            mContext, qtPageCode, brandStoreCode, 0, leftCategoryItem?.text ?: "", position,item.skuId
                        )
                        map["pid_cnt"] = pid_cnt
                        map["pid_pre"] = qtPidPre
                        map["pid_url"] = qtPidUrl
                        map["first_category_id"] = leftCategoryItem?.value.default()
                        map["first_category_name"] = leftCategoryItem?.text.default()
                        map["sku_id"] = item.skuId
                        map["trace_id"] = item.traceId
                        map["brand_code"] = brandStoreCode
                        QtTrackAgent.onEventObject(mContext, "bsp_add_cart", map, qtPageCode)
                        // The second argument is 1 when skuNum is above 1 and otherwise 0: "3"
                        // gives 1, while "1" or null (read as "0") gives 0. onConfirm redraws only
                        // the clicked row.
                        viewModel.skuDialog.openSkuDialog(
                            mActivity, if (item.skuNum.default("0").toInt() > 1) 1 else 0,
                            item.skuId, "brandStore", item.traceId, liveId = "", pidCnt = pid_cnt,
                            storeCode = "", h5EventCode = "", recommendedSku = "",
                            brandCode = brandStoreCode, homeParam = emptyList(), animIn = null, animOut = null,
                            callback = object : OnPopupActionCallback {},
                            onConfirm = { adapter.notifyItemChanged(position) }, onTotalSku = {}, onSelectSkuId = {},
                            onCancel = {}
                        )
                            .show()
                    }
                }

                // Sends the same tracking fields as add-to-cart, then opens goods details with the
                // SKU id as goodsId plus its traceId.
                R.id.clGoodsView -> {
                    val item = viewModel.goodsAdapter.data[position]
                    if (item is SearchGoodsBean.SearchGoodsAllBean) {
                        val leftCategoryItem = viewModel.leftCategory
                        val map = hashMapOf<String, Any?>()
                        map["pid_pre"] = qtPidPre
                        map["pid_url"] = qtPidUrl
                        map["sku_id"] = item.skuId
                        map["first_category_id"] = leftCategoryItem?.value.default()
                        map["first_category_name"] = leftCategoryItem?.text.default()
                        map["trace_id"] = item.traceId
                        map["brand_code"] = brandStoreCode
                        val pid_cnt = PidParam.pid_cnt(
                            mContext,
                            qtPageCode,
                            brandStoreCode,
                            0,
                            leftCategoryItem?.text.default(),
                            position,
                            item.skuId
                        )
                        map["pid_cnt"] = pid_cnt
                        QtTrackAgent.onEventObject(mContext, "bsp_sku_clk", map, qtPageCode)
                        ARouter.getInstance().build("/goods/GoodsDetailsActivity").withString("goodsId", item.skuId)
                            .withString("traceId", item.traceId).navigation()
                    }
                }

                R.id.tvItemCateTypeTitleOpen -> {
                    val itemBean = (viewModel.goodsAdapter.data[position]) as CategoryTreeBean.CategoryBean
                    // Flips the header's expanded state and redraws the whole list, since the rows
                    // shown under it change.
                    itemBean.isMore = !itemBean.isMore
                    viewModel.goodsAdapter.notifyDataSetChanged()
                }
            }
        }

        //处理设置中筛选器的第一个筛选器的响应用户操作
        searchGoodsFiltrateFirstAdapter.setOnItemNoDoubleClickListener { adapter, view, position ->
            viewModel.isFirstFilter = true
            // Runs the view model's click handling and second-level update first.
            // filtrateFirstAdapterClick then reads the updated selections and may set
            // isFirstFilter back to false.
            viewModel.filtrateClick(position, view, 0)
            //二级筛选器选中项修改
            viewModel.upDataSecondFiltrateUI()
            searchGoodsFiltrateFirstAdapter.selectPosition = position
            filtrateFirstAdapterClick(position)
        }
        // Scroll exposure: the callback gets the first and last visible positions. Goods rows are
        // collected only when 0 <= start <= end < size; for example, start 2, end 4 and size 10
        // collect rows 2 to 4. pid_id is each row's index in the whole list. If the range check
        // fails, the event is still sent with an empty sku_list.
        viewModel.actionCollectGoodsListNew(binding.rvGoods, binding.rvGoods.layoutManager!!,viewModel.goodsAdapter) { positions ->
            val start = positions[0]
            val end = positions[1]
            try {
                val all = viewModel.goodsAdapter.data
                val list = arrayListOf<SkuItem>()
                if (start in 0..end && end < all.size) {
                    all.subList(start, end + 1).forEach { item ->
                        if (item is SearchGoodsBean.SearchGoodsAllBean) {
                            list.add(SkuItem().apply {
                                sku_id = item.skuId
                                trace_id = item.traceId
                                pid_id = all.indexOf(item)
                            })
                        }
                    }
                }
                val leftCategoryItem = viewModel.leftCategory
                val map = hashMapOf<String, Any?>()
                map["first_category_id"] = leftCategoryItem?.value.default()
                // When no category is selected, the name sent is the text for all goods.
                map["first_category_name"] = leftCategoryItem?.text.default("全部商品")
                map["brand_code"] = brandStoreCode
                map["sku_list"] = JsonUtil.toJson(list)
                QtTrackAgent.onEventObject(mContext, "bsp_sku_exp", map, qtPageCode)
            } catch (e: Exception) {

            }
        }

    }

    /**
     * Shared by both apply buttons. A configured contact URL takes priority; without one, a
     * customer-service dialog opens with the stored sales phone number.
     */
    private fun contactData() {
        val url =
            CacheUtil.getConfigTextForKey("contactBrandStoreJumpUrl").value.default()
        if (url.isNotNullOrEmpty()) {
            jumpHanlder(url, mActivity)
        } else {
            BaseDialog.contactCustomerServiceDialog(
                requireActivity(),
                CacheUtil.loadSaleBdPhoneNumber()
            )
        }
    }

    /**
     * Reports the rows already on screen once data has loaded, before any scrolling. Unlike the
     * scroll tracker, it sends the event only when actionCollectArrayOverStep accepts the range.
     */
    internal fun initFirstAction() {
        viewModel.getActionCollectGoodsListSimple<Any>(binding.rvGoods.layoutManager!!) { positions ->
            val start = positions[0]
            val end = positions[1]
            val all = viewModel.goodsAdapter.data
            val list = arrayListOf<SkuItem>()
            //安全判断
            if (viewModel.actionCollectArrayOverStep(positions, all)) {
                all.subList(start, end + 1).forEach { item ->
                    if (item is SearchGoodsBean.SearchGoodsAllBean) {
                        list.add(SkuItem().apply {
                            sku_id = item.skuId
                            trace_id = item.traceId
                            pid_id = all.indexOf(item)
                        })
                    }
                }
                val leftCategoryItem = viewModel.leftCategory
                val map = hashMapOf<String, Any?>()
                map["first_category_id"] = leftCategoryItem?.value.default()
                map["first_category_name"] = leftCategoryItem?.text.default("全部商品")
                map["brand_code"] = brandStoreCode
                map["sku_list"] = JsonUtil.toJson(list)
                QtTrackAgent.onEventObject(mContext, "bsp_sku_exp", map, qtPageCode)
            }
        }
    }

    private fun initObserve() {
        // The cart badge is wired only when the host is a ElvaTroMVVMActivity. The sticky
        // subscription delivers the latest count at once. A missing count is read as "0", the text
        // is capped through formatRedPointMaxNum with 99, and the badge shows only above zero.
        if (mActivity is ElvaTroMVVMActivity<*, *>) {
            (mActivity as ElvaTroMVVMActivity<*, *>).cartSkuNumObserver = (
                LiveDataBus.onSticky<String>("global-event://cartSkuNum") {
                    binding.tvCartNum.setTextEx(
                        CalcUtil.formatRedPointMaxNum(
                            it.default("0").toInt(), 99
                        )
                    ).visible(it.default("0").toInt() > 0)

                }
            )
        }
        viewModel.addTextLiveData.observe(mActivity) {
            if (it) {
                // The tip text comes from config, not from the LiveData value. LinkMovementMethod
                // makes links in it clickable.
                binding.llAddText.visible()
                val text =
                    CacheUtil.getConfigTextForKey("contactBrandStoreText").value.default()
                binding.tvTips.text = text
                binding.tvTips.movementMethod = LinkMovementMethod.getInstance()
                binding.tvTips.ellipsize = TextUtils.TruncateAt.MARQUEE
                //设置单行显示
                binding.tvTips.setSingleLine(true)
                binding.tvTips.maxLines = 1
                binding.tvTips.isFocusable = true
                binding.tvTips.isSelected = true
                binding.tvTips.isFocusableInTouchMode = true
            } else {
                binding.llAddText.gone()
            }
        }


        viewModel.filtrateFirstLiveData.observe(mActivity) {
            // Empty emissions are ignored. On the first non-empty one, the grid gets one column
            // per button so the whole row fits. Later emissions only refresh the data.
            if (it.listData.isNotNullOrEmpty()) {
                if (viewModel.isFirst) {
                    binding.rvMainFilter.init(
                        GridLayoutManager(this.mActivity, it.listData.size, RecyclerView.VERTICAL, false),
                        searchGoodsFiltrateFirstAdapter,
                    )
                }
                loadNoRefreshListData(it, searchGoodsFiltrateFirstAdapter)
                viewModel.isFirst = false
            }
        }

        // 为每种筛选弹窗创建对应的 PopupWindowHelper
        viewModel.filterDialogAdapterMap.observe(mActivity) { map ->
            map.forEach { (key: String, filterAdapter: Any) ->
                when (filterAdapter) {
                    is FilterDialogSingleAdapter -> {
                        val filterBinding =
                            CommonDialogFilterSingleBinding.inflate(layoutInflater)

                        // Caps the list height at the view model's rvMaxHeight so long option
                        // lists scroll inside the popup.
                        filterBinding.recDialogFilterSingle.setMaxHeight(viewModel.rvMaxHeight)

                        filterBinding.recDialogFilterSingle.init(
                            GridLayoutManager(mActivity, 3),
                            filterAdapter
                        )
                        // A zero delay passed to the no-double-click listener. The listener
                        // receives this fragment, the key and the adapter.
                        filterAdapter.setOnItemNoDoubleClickListener(0L, DialogSingleClickListener(this@BrandGoodsFragment, key, filterAdapter))
                        viewModel.filterPopupMap.put(
                            key,
                            PopupWindowHelper(mActivity, filterBinding)
                        )
                    }

                    is FilterDialogMultiAdapter -> {
                        val filterBinding =
                            CommonDialogFilterMultiBinding.inflate(layoutInflater)
                        filterBinding.recDialogFilterMulti.setMaxHeight(viewModel.rvMaxHeight)
                        filterBinding.recDialogFilterMulti.init(
                            GridLayoutManager(mActivity, 3),
                            filterAdapter
                        )
                        filterAdapter.setOnItemNoDoubleClickListener(0L, DialogMultiClickListener(this@BrandGoodsFragment, filterAdapter))
                        // Confirm submits the multi-select under this key, and reset goes to its
                        // own listener. Both use clickNoRepeat.
                        filterBinding.tvDialogFilterMultiConfirm.clickNoRepeat(action = MultiSubmitClickListener(this@BrandGoodsFragment, filterAdapter, key))
                        filterBinding.tvDialogFilterMultiReset.clickNoRepeat(action = MultiResetClickListener(this@BrandGoodsFragment, filterAdapter))
                        viewModel.filterPopupMap.put(
                            key,
                            PopupWindowHelper(mActivity, filterBinding)
                        )
                    }

                    is FilterDialogCategory -> {
                        val filterBinding =
                            CommonDialogFilterCategoryBinding.inflate(layoutInflater)
                        filterBinding.recDialogFilterCategoryOne.setMaxHeight(viewModel.rvMaxHeight)
                        filterBinding.recDialogFilterCategoryTwo.setMaxHeight(viewModel.rvMaxHeight)
                        filterBinding.recDialogFilterCategoryThree.setMaxHeight(viewModel.rvMaxHeight)
                        // The category dialog drives its own three lists through the binding, so
                        // it gets the context and binding here instead of a grid setup.
                        filterAdapter.setContext(context)
                        filterAdapter.setBinding(filterBinding)
                        filterAdapter.setConfirmListener(CategoryConfirmListener(this@BrandGoodsFragment, key))
                        viewModel.filterPopupMap.put(
                            key,
                            PopupWindowHelper(mActivity, filterBinding)
                        )
                    }
                }
            }
        }

        //监听最右侧滑出筛选器
        viewModel.filtrateRightLiveData.observe(mActivity) {
            loadNoRefreshListData(it, searchGoodsFiltrateRightAdapter)
        }
        // Any change in filter parameters reloads goods with true.
        viewModel.filterParameterLiveData.observe(mActivity) {
            Log.e("debugFilter", "filterParameterLiveData is run")
            viewModel.getGoodsList(true)
        }

        viewModel.storeGoodsListAllLiveData.observe(mActivity) {
            // Fills the goods adapter, ends refresh or load-more, and shows GoodsEmptyCallBack
            // through loadsir when there is nothing to show.
            loadListData(
                it,
                viewModel.goodsAdapter,
                binding.rvGoods,
                binding.slRefresh,
                GoodsEmptyCallBack(),
                loadsir
            )
            // When the result is not first-empty, waits 1000 ms, presumably so rows are laid out,
            // before reporting first-screen exposure.
            if (!it.isFirstEmpty) {
                loadingDelay(1000L) { initFirstAction() }
            }
        }
        viewModel.leftCategoryLiveData.observe(mActivity) {
            if (it.isNotNullOrEmpty()) {
                // Preselects the first category and stores it as leftCategory, so tracking has a
                // category before any tap. An empty list just clears the adapter.
                viewModel.leftCategory = it[0]
                it[0].isItemCheck = true
            }

            categoryAdapter.setList(it)
        }
        viewModel.brandRebateBarLiveData.observe(mActivity) {
            // The banner shows only when both the image and the content are non-empty. A blank
            // background color falls back to "#EEF5FF".
            if (!TextUtils.isEmpty(it.leftImage) && !TextUtils.isEmpty(it.content)) {
                binding.group.visibility = View.VISIBLE
                mContext?.let { context -> ImageUtil.showPic(context, it.leftImage, binding.ivBrandName) }
                // Content is rendered as HTML.
                binding.tvBrandContent.text = Html.fromHtml(it.content)
                binding.viewBg.setBackgroundColor(
                    Color.parseColor(
                        if (!TextUtils.isEmpty(it.backgroundColor)) it.backgroundColor else "#EEF5FF"
                    )
                )
                // Updated only when the banner is shown, so a hidden banner keeps the previous
                // click target.
                jumpUrl = it.jumpUrl
                openMethod = it.openMethod
            } else {
                binding.group.visibility = View.GONE
            }
        }

    }

    /**
     * Starts from fresh beans so the code runs even when a button type is missing. If several rows
     * share a type, the last one wins, since forEach overwrites.
     */
    private fun filtrateFirstAdapterClick(position: Int) {
        var filterBean: FiltrateCustomBean? = FiltrateCustomBean()
        var storeBean: FiltrateCustomBean? = FiltrateCustomBean()
        searchGoodsFiltrateFirstAdapter.data.forEach {
            when (it.buttonType) {
                "filter" -> {
                    filterBean = it
                }

                "store" -> {
                    storeBean = it
                }
            }
        }

        // The filter button is masked whenever the store button is selected. Otherwise it takes
        // isStore's value from before this click, because isStore is updated only on the next
        // statement. This requires isStore to already hold a value.
        filterBean!!.isMask = if (storeBean!!.isSelect) {
            true
        } else {
            viewModel.isStore.value!!
        }

        viewModel.isStore.value = storeBean!!.isSelect

        searchGoodsFiltrateFirstAdapter.notifyDataSetChanged()


        val clickedBean =
            searchGoodsFiltrateFirstAdapter.data[position]
        // For the filter button, a selected store button marks the clicked entry masked in
        // filtrateFirstLiveData and returns without opening the drawer.
        if (clickedBean.buttonType == "filter") {
            viewModel.isFirstFilter = false
            searchGoodsFiltrateFirstAdapter.data.forEach {
                if (it.buttonType == "store" && it.isSelect) {
                    viewModel.filtrateFirstLiveData.value?.listData?.get(position)?.isMask = true
                    return
                }
            }

            // The drawer rows are redrawn before the drawer opens, so it shows current selections.
            searchGoodsFiltrateRightAdapter.notifyDataSetChanged()
            binding.root.openDrawer(binding.layoutSideBarFiltrate)
        }
    }

    /**
     * Each call returns a new view model, with no arguments. brandStoreCode is assigned later, in
     * initialize.
     */
    override fun createViewModel(): BrandGoodsViewModel {
        return BrandGoodsViewModel()
    }

}
