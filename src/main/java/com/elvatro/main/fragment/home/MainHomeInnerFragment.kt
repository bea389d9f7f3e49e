/*
 * Shows one home-page shelf tab as a two-column staggered list of mixed module cards and goods
 * cards, fed by MainInnerViewModel through LiveData, and reports exposures and clicks to the
 * analytics agent. initialize reads the tab arguments, wires pull-to-refresh and the list, then
 * registers observers before the click and exposure handlers; onResume decides whether to load,
 * reload or keep the list. Every load goes through initData, which blocks touches on the activity
 * window until the tab response observer calls finisRefresh. Card "change" clicks remember
 * adapterPosition so the liveDataModel observer can patch that card in place, and a scroll
 * listener moves the llBg background by a per-sort scroll offset.
 */
package com.elvatro.main.fragment.home

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.quick.qt.analytics.QtTrackAgent
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.entity.ModuleItem
import com.elvatro.common.entity.SkuItem
import com.elvatro.common.ext.default_
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.setOnItemNoDoubleChildClickListener
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.DateUtil
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.ext.loadingDelay
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.adapter.main.MultipleLayoutAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.main.AppHomeCHCB
import com.elvatro.library_multiple_layout.bean.main.AppHomeCRPC1
import com.elvatro.library_multiple_layout.bean.main.CommodityBean
import com.elvatro.library_multiple_layout.bean.main.MuCHfive
import com.elvatro.library_multiple_layout.bean.main.MuCHsix
import com.elvatro.library_multiple_layout.bean.main.MuPFourBean
import com.elvatro.library_multiple_layout.bean.main.MuPOne
import com.elvatro.library_multiple_layout.bean.main.MuPThreeBean
import com.elvatro.library_multiple_layout.bean.main.MuPTwo
import com.elvatro.library_multiple_layout.utils.TrackUtils
import com.elvatro.main.databinding.MainFragmentMainInnerBinding
import com.elvatro.main.viewmodel.MainInnerViewModel
import com.elvatro.main.viewmodel.home.MainOuterActivityViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * @Description 主页二级Fragment(内容区)
 * @Class MainHomeInnerFragment
 */
class MainHomeInnerFragment : ElvaTroMVVMFragment<MainFragmentMainInnerBinding, MainOuterActivityViewModel>(), OnRefreshListener,
    OnLoadMoreListener {

    /**
     * Holds this tab's request parameters, the loaded item list and the paging counters;
     * viewModels() scopes it to this fragment, so each tab instance keeps its own copy.
     */
    private val mainInnerViewModel: MainInnerViewModel by viewModels()

    /**
     * Built in initLiveData and observed with the fragment itself as owner, so onDestroyView must
     * remove it. The pair carries the new item list and a tag that initFirstAction checks for
     * "module".
     */
    lateinit var eventObserver: Observer<Pair<MutableList<BaseMultipleLayoutBean>, String>>

    /**
     * Holds the direction of the last onScrolled step (true when dy > 0); the scroll-state
     * listener uses it to decide whether to show or hide ivReturnTop.
     */
    var isSliding = false//是否正在滑动
    /**
     * Set by the return-top click so the next onScrolled call forces the background offset back to
     * 0; that same call clears it again.
     */
    var isTopClick = false//点击置顶按钮
    /**
     * Written by every child click before dispatch; the liveDataModel observer patches the card at
     * this index and then resets it to -1, so -1 means no card change is pending.
     */
    var adapterPosition = -1//用于获取Adapter中点击位置的position

    /**
     * 懒加载创建多布局Adapter
     */
    private val multipleLayoutAdapter: MultipleLayoutAdapter by lazy {
        // Created once per fragment instance on first access and attached to the list in
        // initialize; eventObserver replaces its data wholesale with setList.
        MultipleLayoutAdapter()
    }

    override fun createViewModel(): MainOuterActivityViewModel = MainOuterActivityViewModel()

    /**
     * Runs setup in a fixed order: arguments into the view model, analytics page info, refresh
     * layout, backgrounds, list layout, then observers and actions. initAction dereferences the
     * list's layoutManager with !!, so the manager must be assigned before initAction is called.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        // Starts the background offset at the top before any scroll events arrive.
        viewModel.innerOffsetY = 0
        // Each key is read with !!, so the arguments must carry all nine strings. newInstance puts
        // every one of them; a fragment built without them throws here.
        mainInnerViewModel.mtabCode = arguments?.getString(tabCode)!!
        mainInnerViewModel.rackId = arguments?.getString(rackId)!!
        mainInnerViewModel.mRecommendKey = arguments?.getString(recommendKey)!!
        mainInnerViewModel.mfrontCategoryId = arguments?.getString(frontCategoryId)!!
        mainInnerViewModel.tabName = arguments?.getString(tabName)!!
        mainInnerViewModel.tabPostion = arguments?.getString(tabPostion)!!
        mainInnerViewModel.sort = arguments?.getString(sort)!!
        mainInnerViewModel.themeAndSearchColor = arguments?.getString(themeAndSearchColor)!!
        mainInnerViewModel.vajradayaColor = arguments?.getString(vajradayaColor)!!
        // Reads config text "homeDelayTime", passes "0" to default_ as the fallback, then parses
        // it; the text must be numeric or toLong throws.
        mainInnerViewModel.homeDelayTime = default_(CacheUtil.getConfigText("homeDelayTime"),"0").toLong()


        // Registers the tab code, the goods-shelf page code and the shelf id, name and position as
        // page-level parameters for the analytics agent.
        this.setCollectPageInData(mainInnerViewModel.mtabCode)
        setQTPageCode(PageEnum.goods_shelf_page.toString())
        getQTPageParams().put("first_shelf_id",mainInnerViewModel.mtabCode)
        getQTPageParams().put("first_shelf_name", mainInnerViewModel.tabName)
        getQTPageParams().put("pid_id", mainInnerViewModel.tabPostion)

        // This fragment is both listeners: pull-down goes to onRefresh and pull-up goes to
        // onLoadMore.
        binding.smallLabel.setOnRefreshListener(this)
        binding.smallLabel.setOnLoadMoreListener(this)
        isRefresh(true)
        // Each background image loads only when the theme gives a non-empty URL, and is scaled to
        // the full screen width.
        if (!TextUtils.isEmpty(viewModel.appHomeBean.theme.middleBgImg)){
            ImageUtil.showPicDrawableWidth(mContext!!, viewModel.appHomeBean.theme.middleBgImg, binding.ivFragmentMainInnerListBgColor, CalcUtil.getScreenWidth().toFloat())
        }
        if (!TextUtils.isEmpty(viewModel.appHomeBean.theme.bottomBgImg)){
            ImageUtil.showPicDrawableWidth(mContext!!,
                viewModel.appHomeBean.theme.bottomBgImg,
                binding.viewFragmentMainInnerListBgTrans,
                CalcUtil.getScreenWidth().toFloat()
            )
        }

        // Uses a two-column vertical staggered grid, so cards of different heights pack into the
        // two columns.
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Looks up the private checkForGaps method once by reflection and opens its access, so the
        // idle callback below can call it each time scrolling stops.
        val checkForGaps = StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps")
        checkForGaps.isAccessible = true
        binding.rvFragmentMainInner.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 滚动停止后检查瀑布流留白，有留白时重新布局
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Reads the manager from the RecyclerView at that moment, so this is the
                    // manager assigned further down, not one captured here.
                    // invalidateItemDecorations requests a new layout pass, which re-packs the
                    // columns when gaps were found.
                    val hasGaps = checkForGaps.invoke(recyclerView.layoutManager) as Boolean
                    if (hasGaps) {
                        recyclerView.invalidateItemDecorations()
                    }
                }
            }
        })
        binding.rvFragmentMainInner.layoutManager = manager
        // With a null animator, setList and notifyItemChanged swap content without item
        // animations.
        binding.rvFragmentMainInner.itemAnimator = null
        binding.rvFragmentMainInner.adapter = multipleLayoutAdapter

        // Goods paging starts at page 1 for the first load.
        mainInnerViewModel.page = 1

        // initLiveData assigns eventObserver, which onDestroyView removes later, so it must run
        // during setup.
        initLiveData()
        initAction()
    }

    /**
     * Chooses between a first load, a full reload and no load. A pending home-refresh flag wins:
     * an empty list loads, a filled one reloads, then the flag is cleared. Without the flag, an
     * empty list loads. A filled list reloads when more than timeoutRefresh (fallback "1800000")
     * has passed since refreshTime. With the overnight switch on, it also reloads when a new day
     * has begun since lastCheckedTime. Example: refreshTime 1,000,000 and now 2,900,000 gives
     * 1,900,000, which exceeds 1,800,000, so it reloads.
     */
    override fun onResume() {
        super.onResume()
        if (CacheUtil.refreshRecommendBean.isHomeRefresh) {
            if (mainInnerViewModel.listAppHomeTabBean.size <= 0) initData() else refreshData()
            CacheUtil.refreshRecommendBean.isHomeRefresh = false
        } else {
            if (mainInnerViewModel.listAppHomeTabBean.size <= 0) {
                mainInnerViewModel.listAppHomeTabBean.clear()
                initData()
            } else {
                // Only the exact text "1" enables the new-day check; any other value leaves only
                // the timeout rule.
                if (TextUtils.equals(CacheUtil.getConfigText("isOvernightRefresh"), "1")) {
                    if (DateUtil.hasEnteredNewDay(mainInnerViewModel.lastCheckedTime)) {
                        refreshData()
                    } else if (DateUtil.getCurTimeLong() - mainInnerViewModel.refreshTime > default_(
                            CacheUtil.getConfigText("timeoutRefresh"),"1800000").toLong()
                    ) {
                        refreshData()
                    }
                } else if (DateUtil.getCurTimeLong() - mainInnerViewModel.refreshTime > default_(
                        CacheUtil.getConfigText("timeoutRefresh"),"1800000").toLong()
                ) {
                    refreshData()
                }
            }
        }
        // Runs on every resume, whichever branch ran, re-sending this tab's floating-window map
        // paired with its sort.
        viewModel.redPackageLiveData.postValue(Pair(mainInnerViewModel.aerosolWindowMap,mainInnerViewModel.sort))
    }

    /**
     * Full reload used by onResume. It does nothing on an empty list, so a tab that never loaded
     * goes through initData directly. It resets paging and the goods, all-goods and recommend
     * lists, but unlike onRefresh it leaves brandChangePage unchanged.
     */
    fun refreshData() {
        if (mainInnerViewModel.listAppHomeTabBean.size > 0) {
            mainInnerViewModel.listAppHomeTabBean.clear()
            mainInnerViewModel.page = 1
            mainInnerViewModel.appHomeGoods.clear()
            mainInnerViewModel.allGoodsList.clear()
            mainInnerViewModel.recommendHomeList.clear()
            initData()
        }
    }

    /**
     * Requests the tab content with the outer tab's isDefault flag, then makes the activity window
     * ignore touches. The flag stays until the liveDataAppHomeTabBean observer calls finisRefresh,
     * so taps cannot reach the list while it is being replaced.
     */
    fun initData() {
        mainInnerViewModel.appHomeTab(
            mainInnerViewModel.mtabCode,
            viewModel.appHomeBean.tab.isDefault,
            mainInnerViewModel.mRecommendKey, mainInnerViewModel.sort
        )
        mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Requests the current goods page, passing page and size as strings, an empty third argument,
     * the "homepage" literal and the rack id. It does not advance page itself.
     */
    fun initGoods() {
        mainInnerViewModel.homeGoods(
            mainInnerViewModel.mtabCode,
            mainInnerViewModel.mfrontCategoryId, "",
            mainInnerViewModel.page.toString(),
            mainInnerViewModel.size.toString(), "homepage", mainInnerViewModel.rackId
        )
    }

    /**
     * view初始化完成
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Adds a second scroll listener that keeps the llBg background in step with the list and
        // toggles ivReturnTop.
        super.onViewCreated(view, savedInstanceState)
        binding.rvFragmentMainInner.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Captured once when the listener is created; each scroll mutates this same params
            // object and reassigns it, so the view lays out again.
            var paramsColor: ViewGroup.MarginLayoutParams =
                binding.llBg.layoutParams as ViewGroup.MarginLayoutParams

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The offset is remembered per sort key in onScrolledInnerOffsetY. A saved
                // non-zero value replaces innerOffsetY before dy is added, so the running total
                // continues from this sort's own saved offset. A saved 0 or a missing entry leaves
                // innerOffsetY as it is.
                if (mainInnerViewModel.onScrolledInnerOffsetY[mainInnerViewModel.sort] != null) {

                    if (mainInnerViewModel.onScrolledInnerOffsetY[mainInnerViewModel.sort] == 0) {

                    }else{
                        viewModel.innerOffsetY =
                            mainInnerViewModel.onScrolledInnerOffsetY[mainInnerViewModel.sort]!!

                    }
                }
                // Example: saved 300 with dy 40 gives 340. Saved 20 with dy -50 gives -30, which
                // is clamped to 0, so the margin below never turns positive.
                viewModel.innerOffsetY += dy
                if (viewModel.innerOffsetY <= 0) {
                    viewModel.innerOffsetY = 0
                }
                // 点击置顶按钮重置高度
                if (isTopClick) {
                    viewModel.innerOffsetY = 0
                }

                // The negative top margin slides the background up by the scrolled distance; an
                // offset of 340 gives topMargin -340.
                paramsColor.topMargin = -viewModel.innerOffsetY
                binding.llBg.layoutParams = paramsColor

                isSliding = dy > 0
                isTopClick = false
                // Saves the result under the current sort, so the next event and a later return to
                // this sort start from it.
                mainInnerViewModel.onScrolledInnerOffsetY.put(
                    mainInnerViewModel.sort,
                    viewModel.innerOffsetY
                )
            }

            // Shows or hides the return-top button when the scroll state changes, based on the
            // topmost visible item and the last scroll direction.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                try {
                    val layoutManager = binding.rvFragmentMainInner.layoutManager
                    // With two spans there are two first-visible positions; the smallest is the
                    // item nearest the top. An empty result gives -1.
                    val firstVisiblePositions = (layoutManager as StaggeredGridLayoutManager).findFirstVisibleItemPositions(null)
                    val firstVisibleItemPosition = firstVisiblePositions.minOrNull() ?: -1
                    /**
                     * 向下滚动
                     */
                    if (isSliding) {
                        // Indexes listAppHomeTabBean by adapter position, which relies on the
                        // adapter showing that list in the same order. When scrolling down, the
                        // button appears once a goods card is at the top. When scrolling up, it
                        // hides once a non-goods item is at the top.
                        if (mainInnerViewModel.listAppHomeTabBean[firstVisibleItemPosition] is CommodityBean) {
                            binding.ivReturnTop.visibility = View.VISIBLE
                        }
                    } else {
                        if (mainInnerViewModel.listAppHomeTabBean[firstVisibleItemPosition] !is CommodityBean) {
                            binding.ivReturnTop.visibility = View.GONE
                        }
                    }
                } catch (e: Exception) {
                    // An out-of-range position such as -1 throws above and is only printed, so the
                    // button keeps its current visibility.
                    e.printStackTrace()
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // eventObserver was registered with the fragment as owner, not the view lifecycle, so it
        // is detached here. The other observers end with viewLifecycleOwner.
        mainInnerViewModel.liveDataListAppHomeTabBean.removeObserver(eventObserver)
    }

    /**
     * 初始化LiveData观察者
     */
    private fun initLiveData() {
        // Only a non-empty list replaces adapter data; an empty one leaves the old items shown and
        // skips the first-screen exposure report.
        eventObserver = Observer {
            if (it.first.size > 0){
                // RecyclerView rejects adapter changes while it is computing a layout. The swap
                // therefore runs directly only when the list is idle and not laying out; otherwise
                // it is posted to run after the current pass.
                if (!binding.rvFragmentMainInner.isComputingLayout && binding.rvFragmentMainInner.scrollState == RecyclerView.SCROLL_STATE_IDLE){
                    multipleLayoutAdapter.setList(it.first)
                }else{
                    binding.rvFragmentMainInner.post {
                        multipleLayoutAdapter.setList(it.first)
                    }
                }

                // Waits loadingDelay(1_000) so the new items are laid out before initFirstAction
                // reads the visible range.
                loadingDelay(1_000){
                    initFirstAction(it.second)
                }
            }
        }
        mainInnerViewModel.liveDataListAppHomeTabBean.observe(this, eventObserver)
        // finisRefresh runs first, even for a null response, so the touch block from initData and
        // both refresh indicators end whenever a response arrives.
        mainInnerViewModel.liveDataAppHomeTabBean.observe(viewLifecycleOwner) {
            finisRefresh()
            if(it == null) return@observe;
            // Stamps the shelf id and name onto the view model's own appHomeTabBean
            // floating-window data, not onto the emitted value, before re-posting the map with
            // this tab's sort.
            mainInnerViewModel.appHomeTabBean.aerosolWindow.first_shelf_id = mainInnerViewModel.mtabCode
            mainInnerViewModel.appHomeTabBean.aerosolWindow.first_shelf_name = mainInnerViewModel.tabName
            viewModel.redPackageLiveData.postValue(Pair(mainInnerViewModel.aerosolWindowMap,mainInnerViewModel.sort))
        }
        // Delivers the result of cardChange. The card at adapterPosition keeps its object and only
        // its inner list is replaced, then that one row redraws. A response with no pending click
        // finds adapterPosition -1, throws, and is dropped by the empty catch.
        mainInnerViewModel.liveDataModel.observe(viewLifecycleOwner) {
            try {
                when (mainInnerViewModel.listAppHomeTabBean[adapterPosition]) {
                    is MuPThreeBean -> {
                        // Brand-based cards (PThree, PFour) take the response's brandInfo;
                        // goods-based cards (POne, PTwo) take its goodsInfo.
                        val find = mainInnerViewModel.listAppHomeTabBean[adapterPosition] as MuPThreeBean
                        find.brandInfo.clear()
                        find.brandInfo.addAll(it.brandInfo)
                    }
                    is MuPTwo -> {
                        val find = mainInnerViewModel.listAppHomeTabBean[adapterPosition] as MuPTwo
                        find.goodsInfo.clear()
                        find.goodsInfo.addAll(it.goodsInfo)
                    }
                    is MuPOne -> {
                        val find = mainInnerViewModel.listAppHomeTabBean[adapterPosition] as MuPOne
                        find.goodsInfo.clear()
                        find.goodsInfo.addAll(it.goodsInfo)
                    }
                    is MuPFourBean -> {
                        val find = mainInnerViewModel.listAppHomeTabBean[adapterPosition] as MuPFourBean
                        find.brandInfo.clear()
                        find.brandInfo.addAll(it.brandInfo)
                    }
                }
                // Runs for any item at that index, even one matching no branch, and then marks the
                // click as handled.
                multipleLayoutAdapter.notifyItemChanged(adapterPosition)
                adapterPosition = -1
            } catch (e: Exception) {
            }
        }
        mainInnerViewModel.liveDataBrandChage.observe(viewLifecycleOwner) {
            // An empty brand page past page 1 wraps back to page 1 and requests again. A non-empty
            // one redraws the whole list.
            if (it.brandInfoList.size > 0) {
                multipleLayoutAdapter.notifyDataSetChanged()
            } else if (mainInnerViewModel.brandChangePage > 1) {
                mainInnerViewModel.brandChangePage = 1
                mainInnerViewModel.brandChange(
                    mainInnerViewModel.brandChangePage,
                    mainInnerViewModel.brandCode,
                    mainInnerViewModel.brandModuleType
                )
            }
        }
    }

    /**
     * 初始化事件
     */
    private fun initAction() {
        // Exposure tracking for scrolled ranges. actionCollectGoodsListNew calls back with a
        // visible range, start in it[0] and end in it[1]. Reporting goes ahead only when
        // actionCollectArrayOverStep accepts that range against the adapter data.
        viewModel.actionCollectGoodsListNew(binding.rvFragmentMainInner,
            binding.rvFragmentMainInner.layoutManager!!,
            multipleLayoutAdapter
        ) {

            //曝光行为方法调用
            val start = it[0]
            val end = it[1]
            // slice(start..end) includes both ends, so range 4..9 covers six items. If items 6, 7
            // and 8 are goods, one gsp_sku_exp carries three entries. Only items that isRecommend
            // accepts reach the type checks below.
            if (viewModel.actionCollectArrayOverStep(it, multipleLayoutAdapter.data)) {


                    //SKU商品曝光数据收集
                    val skuCollectionList = mutableListOf<SkuItem>()

                    //配置曝光数据收集
                    multipleLayoutAdapter.data.slice(start..end)
                        .forEach { multipleLayoutBean ->
                            if (MultipleLayoutItemType.isRecommend(multipleLayoutBean.itemType)) {
                                // 填充SKU商品曝光数据收集
                                if (multipleLayoutBean.itemType == MultipleLayoutItemType.MULTIPE_LAYOUT_GOODS) {
                                    (multipleLayoutBean as CommodityBean).apply {
                                        // Goods cards are batched: each becomes a SkuItem whose
                                        // pid_id is its index in recommendHomeList, or -1 when
                                        // indexOf finds no match. They are all sent together after
                                        // the loop.
                                        val skuItem = SkuItem().apply {
                                            sku_id = unitData.skuId
                                            trace_id = unitData.traceId
                                            pid_id = mainInnerViewModel.recommendHomeList.indexOf(multipleLayoutBean)
                                        }
                                        skuCollectionList.add(skuItem)
                                    }
                                } else {
                                    if (multipleLayoutBean.itemType == MultipleLayoutItemType.MULTIPE_LAYOUT_CRPC_ONE) {
                                        (multipleLayoutBean as AppHomeCRPC1).apply {
                                            // A CRPC_ONE card reports at once as its own
                                            // gsp_sku_operation_exp. It carries one ModuleItem
                                            // with its code and list index, plus one SkuItem per
                                            // goodsInfo entry, whose pid_id is the entry's index
                                            // inside the card (0, 1, 2...), not its place on the
                                            // page.
                                            var modelItemList = mutableListOf<ModuleItem>()
                                            modelItemList.add(ModuleItem(unitData.code,
                                                mainInnerViewModel.recommendHomeList.indexOf(
                                                    multipleLayoutBean
                                                ).toString(),
                                                unitData.code
                                            ))

                                            var skuItemList = mutableListOf<SkuItem>()
                                            if(unitData.goodsInfo.isNotNullOrEmpty()){
                                                unitData.goodsInfo.forEachIndexed { index, element ->
                                                    val skuItem = SkuItem().apply {
                                                        sku_id = element.skuId
                                                        trace_id = unitData.traceId
                                                        pid_id = index
                                                    }
                                                    skuItemList.add(skuItem)
                                                }
                                            }



                                            val map = HashMap<String, Any?>()
                                            map["first_shelf_id"] = mainInnerViewModel.mtabCode
                                            map["first_shelf_name"] = mainInnerViewModel.tabName
                                            // Both lists are serialized with Gson, so the event
                                            // map holds JSON strings rather than objects.
                                            map["module_list"] = Gson().toJson(modelItemList)
                                            map["sku_list"] = Gson().toJson(skuItemList)
                                            QtTrackAgent.onEventObject(mContext, "gsp_sku_operation_exp", map,PageEnum.goods_shelf_page.toString())

                                        }

                                    }else if(multipleLayoutBean.itemType == MultipleLayoutItemType.MULTIPE_LAYOUT_PTHREE){
                                        (multipleLayoutBean as MuPThreeBean).apply {
                                            // PTHREE and PFOUR cards each send a gsp_brand_exp
                                            // with the module code; PTHREE lists brand ids here.
                                            val map = HashMap<String, Any?>()
                                            map["first_shelf_id"] = mainInnerViewModel.mtabCode
                                            map["first_shelf_name"] = mainInnerViewModel.tabName
                                            map["module_id"] = code
                                            var brandList = mutableListOf<Any?>()
                                            brandInfo.forEach {
                                                brandList.add(it.id)
                                            }
                                            map["brand_list"] = Gson().toJson(brandList)
                                            QtTrackAgent.onEventObject(mContext, "gsp_brand_exp", map,PageEnum.goods_shelf_page.toString())

                                        }

                                    }else if(multipleLayoutBean.itemType == MultipleLayoutItemType.MULTIPE_LAYOUT_PFOUR){
                                        (multipleLayoutBean as MuPFourBean).apply {
                                            // Sends the same event as PTHREE, but the brand list
                                            // holds brandCode values.
                                            val map = HashMap<String, Any?>()
                                            map["first_shelf_id"] = mainInnerViewModel.mtabCode
                                            map["first_shelf_name"] = mainInnerViewModel.tabName
                                            map["module_id"] = code
                                            var brandList = mutableListOf<Any?>()
                                            brandInfo.forEach {
                                                brandList.add(it.brandCode)
                                            }
                                            map["brand_list"] = Gson().toJson(brandList)
                                            QtTrackAgent.onEventObject(mContext, "gsp_brand_exp", map,PageEnum.goods_shelf_page.toString())

                                        }

                                    } else if(multipleLayoutBean.itemType == MultipleLayoutItemType.MULTIPE_LAYOUT_CHCB){
                                        (multipleLayoutBean as AppHomeCHCB).apply {
                                            // CHCB takes its module code and brands from unitData
                                            // rather than from the card's own fields.
                                            val map = HashMap<String, Any?>()
                                            map["first_shelf_id"] = mainInnerViewModel.mtabCode
                                            map["first_shelf_name"] = mainInnerViewModel.tabName
                                            map["module_id"] = unitData.code
                                            var brandList = mutableListOf<Any?>()
                                            unitData.brandInfoList.forEach {
                                                brandList.add(it.brandCode)
                                            }

                                            map["brand_list"] = Gson().toJson(brandList)
                                            QtTrackAgent.onEventObject(mContext, "gsp_brand_exp", map,PageEnum.goods_shelf_page.toString())
                                        }
                                    }


                                }
                            }
                        }
                    // Sent only when at least one goods card was in range; the list is serialized
                    // to JSON text before it goes into the map.
                    if(skuCollectionList.isNotNullOrEmpty()){
                        Log.e("TAG", "initAction_skuJson: " + Gson().toJson(skuCollectionList))
                        val map = HashMap<String, Any?>()
                        map["first_shelf_id"] = mainInnerViewModel.mtabCode
                        map["first_shelf_name"] = mainInnerViewModel.tabName
                        map["sku_list"] = Gson().toJson(skuCollectionList)
                        QtTrackAgent.onEventObject(mContext, "gsp_sku_exp", map,PageEnum.goods_shelf_page.toString())
                    }




                    //运营模块曝光数据收集
                    val moduleJson =
                        TrackUtils.ModuleListJson(multipleLayoutAdapter.data, start, end)
                    // Operation modules in the range are reported separately, and an empty-string
                    // result is not sent.
                    Log.e("TAG", "initAction_moduleJson: " + moduleJson)
                    val map = HashMap<String, Any?>()
                    map["first_shelf_id"] = mainInnerViewModel.mtabCode
                    map["first_shelf_name"] = mainInnerViewModel.tabName
                    map["module_list"] = moduleJson
                    if (moduleJson != "") {
                        QtTrackAgent.onEventObject(mContext, "gsp_operation_exp", map,PageEnum.goods_shelf_page.toString())
                    }


                    //推荐模块曝光数据收集
                    val recommendModuleJsonList =
                        TrackUtils.recommendModuleListJson(multipleLayoutAdapter.data, start, end)
                    // Recommend modules in the range are sent as another gsp_sku_operation_exp,
                    // alongside any sent per CRPC_ONE card above, and only when the list is
                    // non-empty.
                    if (recommendModuleJsonList.isNotNullOrEmpty()) {
                        val recommendModuleJson = Gson().toJson(recommendModuleJsonList)
                        Log.e("TAG", "initAction_moduleJson: " + recommendModuleJson)
                        val map = HashMap<String, Any?>()
                        map["first_shelf_id"] = mainInnerViewModel.mtabCode
                        map["first_shelf_name"] = mainInnerViewModel.tabName
                        map["module_list"] = recommendModuleJson
                        QtTrackAgent.onEventObject(mContext, "gsp_sku_operation_exp", map,PageEnum.goods_shelf_page.toString())
                    }
            }
        }
        /**
         * Item点击事件
         */
        multipleLayoutAdapter.setOnItemNoDoubleChildClickListener { adapter, view, position ->
            adapterPosition = position
            // adapterPosition is set before any branch, so a later liveDataModel response knows
            // which card to patch. Each branch checks the item type at that index before casting;
            // ids with no branch do nothing.
            when (view.id) {
                //首页PThree卡片数据更换
                com.elvatro.library_multiple_layout.R.id.viewChangePThree -> {
                    if (mainInnerViewModel.listAppHomeTabBean[adapterPosition] is MuPThreeBean) {
                        val pThree =
                            mainInnerViewModel.listAppHomeTabBean[adapterPosition] as MuPThreeBean
                        // The page counter comes from the view model as text and is not changed in
                        // this fragment. The response reaches the liveDataModel observer, which
                        // refills this card's brandInfo.
                        mainInnerViewModel.cardChange(
                            pThree.moduleType,
                            pThree.code,
                            mainInnerViewModel.changePthreePage.toString()
                        )
                        val map = HashMap<String, Any?>()
                        // The click is tracked with the card's shelf name, code and title, and
                        // both positions set to 0.
                        map["pid_cnt"] = PidParam.pid_cnt(context,
                            PageEnum.goods_shelf_page.toString(),
                            pThree.first_shelf_name,
                            pThree.code,
                            pThree.title, 0, 0)
                        map["first_shelf_name"] = pThree.first_shelf_name
                        map["first_shelf_id"] = pThree.first_shelf_id
                        QtTrackAgent.onEventObject(this.context, "gsp_operation_clk", map,PageEnum.goods_shelf_page.toString())
                    }

                }
                //首页POne卡片数据更换
                com.elvatro.library_multiple_layout.R.id.ivHuanyihuanGoodsOne -> {
                    if (mainInnerViewModel.listAppHomeTabBean[adapterPosition] is MuPOne) {
                        val pOne =
                            mainInnerViewModel.listAppHomeTabBean[adapterPosition] as MuPOne
                        // Follows the same flow as PThree using changePonePage; the observer
                        // refills goodsInfo.
                        mainInnerViewModel.cardChange(
                            pOne.moduleType,
                            pOne.code,
                            mainInnerViewModel.changePonePage.toString()
                        )
                        val map = HashMap<String, Any?>()
                        map["pid_cnt"] = PidParam.pid_cnt(context,
                            PageEnum.goods_shelf_page.toString(),
                            pOne.first_shelf_name,
                            pOne.code,
                            pOne.title, 0, 0)
                        map["first_shelf_name"] = pOne.first_shelf_name
                        map["first_shelf_id"] = pOne.first_shelf_id
                        QtTrackAgent.onEventObject(this.context, "gsp_operation_clk", map,PageEnum.goods_shelf_page.toString())
                    }

                }
                //首页PTwo卡片数据更换
                com.elvatro.library_multiple_layout.R.id.ivHuanyihuanGoodsTwo -> {
                    if (mainInnerViewModel.listAppHomeTabBean[adapterPosition] is MuPTwo) {
                        val pTwo =
                            mainInnerViewModel.listAppHomeTabBean[adapterPosition] as MuPTwo
                        // Follows the same flow using changePtwoPage; the observer refills
                        // goodsInfo.
                        mainInnerViewModel.cardChange(
                            pTwo.moduleType,
                            pTwo.code,
                            mainInnerViewModel.changePtwoPage.toString()
                        )
                        val map = HashMap<String, Any?>()
                        map["pid_cnt"] = PidParam.pid_cnt(context,
                            PageEnum.goods_shelf_page.toString(),
                            pTwo.first_shelf_name,
                            pTwo.code,
                            pTwo.title, 0, 0)
                        map["first_shelf_name"] = pTwo.first_shelf_name
                        map["first_shelf_id"] = pTwo.first_shelf_id
                        QtTrackAgent.onEventObject(this.context, "gsp_operation_clk", map,PageEnum.goods_shelf_page.toString())
                    }
                }
                //跳转至商品详情页
                com.elvatro.library_multiple_layout.R.id.clItemGoodsListRoot -> {
                    // getOrNull lets a position outside the list fall through without action.
                    if (mainInnerViewModel.listAppHomeTabBean.getOrNull(adapterPosition) is CommodityBean) {
                        val bean = mainInnerViewModel.listAppHomeTabBean[adapterPosition] as CommodityBean

                        //SKU点击埋点（跳转详情页）
                        val map = HashMap<String, Any?>()
                        // pid_cnt records the goods card's index in allGoodsList (-1 when absent)
                        // and its skuId.
                        map["pid_cnt"] = PidParam.pid_cnt(context,
                            PageEnum.goods_shelf_page.toString(),
                            mainInnerViewModel.tabName ,"virtual002",0,
                            mainInnerViewModel.allGoodsList.indexOf(bean),bean.unitData.skuId)

                        map["first_shelf_name"] = mainInnerViewModel.tabName
                        map["first_shelf_id"] = mainInnerViewModel.mtabCode
                        map["sku_id"] = bean.unitData.skuId
                        map["trace_id"] = bean.unitData.traceId
                        QtTrackAgent.onEventObject(context, "gsp_sku_clk", map,PageEnum.goods_shelf_page.toString())
                        // Opens the detail route with the SKU as goodsId and its trace id as
                        // traceId.
                        ARouter.getInstance().build("/goods/GoodsDetailsActivity").withString(
                            "goodsId",
                            bean.unitData.skuId
                        ).withString("traceId", bean.unitData.traceId).navigation()
                    }

                }
                //模块栏位点击Item事件
                com.elvatro.library_multiple_layout.R.id.viewTitleClick -> {
                    if (mainInnerViewModel.listAppHomeTabBean[adapterPosition] is AppHomeCRPC1) {
                        val crpc1 =
                            mainInnerViewModel.listAppHomeTabBean[adapterPosition] as AppHomeCRPC1
                        // Navigation runs only with a non-null mContext; the tracking below still
                        // runs when it is null.
                        mContext?.let {
                            crpc1.unitData.target.jumpHanlder(it)
                        }

                        val map = HashMap<String, Any?>()
                        // The position in pid_cnt is the card's index in recommendHomeList, or -1
                        // if it is not there.
                        map["pid_cnt"] = PidParam.pid_cnt(context,
                            PageEnum.goods_shelf_page.toString(),
                            mainInnerViewModel.tabName,
                            crpc1.unitData.code,
                            crpc1.unitData.title,
                            mainInnerViewModel.recommendHomeList.indexOf(crpc1),0)
                        map["first_shelf_name"] = mainInnerViewModel.tabName
                        map["first_shelf_id"] = mainInnerViewModel.mtabCode
                        QtTrackAgent.onEventObject(this.context, "gsp_operation_clk", map,PageEnum.goods_shelf_page.toString())
                    }
                }
                //模块栏位点击Item事件
                com.elvatro.library_multiple_layout.R.id.viewChangePFour -> {
                    if (mainInnerViewModel.listAppHomeTabBean[adapterPosition] is MuPFourBean) {
                        val mPFourBean =
                            mainInnerViewModel.listAppHomeTabBean[adapterPosition] as MuPFourBean
                        // Paging rule for brand cards: a page of 8 or more brands asks for the
                        // next page, and a shorter one wraps to 0. Example: page 2 with 8 brands
                        // requests "3"; if page 3 shows 5 brands, the next click requests "0".
                        if (mPFourBean.brandInfo.size < 8) {
                            mPFourBean.page = 0
                        } else {
                            mPFourBean.page = mPFourBean.page + 1
                        }
                        mainInnerViewModel.listAppHomeTabBean[adapterPosition] = mPFourBean
                        mainInnerViewModel.cardChange(
                            mPFourBean.moduleType,
                            mPFourBean.code,
                            "${mPFourBean.page}"
                        )
                    }
                }
                //品牌ICON点击事件监听
                com.elvatro.library_multiple_layout.R.id.tvBrandName -> {
                    if (mainInnerViewModel.listAppHomeTabBean[adapterPosition] is CommodityBean) {
                        val commodityBean =
                            mainInnerViewModel.listAppHomeTabBean[adapterPosition] as CommodityBean
                        // Opens the brand topic link through jumpHanlder, with the activity as
                        // context.
                        commodityBean.unitData.brandFestUrl.jumpHanlder(mActivity) //专题跳转
                    }
                }
                //模块栏位更换点击事件监听
                com.elvatro.library_multiple_layout.R.id.llChange -> {
                    if (mainInnerViewModel.listAppHomeTabBean[adapterPosition] is AppHomeCHCB) {
                        val crpc1 =
                            mainInnerViewModel.listAppHomeTabBean[adapterPosition] as AppHomeCHCB
                        // Advances the shared brand page and requests it with the brandCode and
                        // brandModuleType held by the view model. An empty page past 1 is wrapped
                        // back to 1 by the liveDataBrandChage observer.
                        mainInnerViewModel.brandChangePage++
                        mainInnerViewModel.brandChange(
                            mainInnerViewModel.brandChangePage,
                            mainInnerViewModel.brandCode,
                            mainInnerViewModel.brandModuleType
                        )
                    }
                }

                com.elvatro.library_multiple_layout.R.id.llLeft -> {
                    // Left half of a MuCHfive card. Scene type "4" opens the shop page for the
                    // first store in storeConfigList; otherwise a non-empty target is opened by
                    // jumpHanlder. With neither, nothing happens and no click is sent. The left
                    // slot is tracked as position 0.
                    if (mainInnerViewModel.listAppHomeTabBean[adapterPosition] is MuCHfive) {
                        val crpc1 =
                            mainInnerViewModel.listAppHomeTabBean[adapterPosition] as MuCHfive
                        val map = HashMap<String, Any?>()
                        if (TextUtils.equals(crpc1.model.ch5L.sceneType, "4")) {
                            ARouter.getInstance().build("/shop/ShopMainOuterActivity")
                                .withInt("index", 0)
                                .withString(
                                    "storeCode",
                                    crpc1.model.ch5L.storeConfigList[0].storeCode
                                )
                                .navigation()

                            // In the shop case, pid_cnt also carries the store code.
                            map["pid_cnt"] = PidParam.pid_cnt(
                                context,PageEnum.goods_shelf_page.toString(), crpc1.first_shelf_name, crpc1.model.ch5L.code,crpc1.model.ch5L.name, 0, crpc1.model.ch5L.storeConfigList[0].storeCode )
                            map["first_shelf_name"] = crpc1.first_shelf_name
                            map["first_shelf_id"] = crpc1.first_shelf_id
                            QtTrackAgent.onEventObject(this.context, "gsp_operation_clk", map,PageEnum.goods_shelf_page.toString())
                        } else if (!TextUtils.isEmpty(crpc1.model.ch5L.target)) {
                            mContext?.let {
                                crpc1.model.ch5L.target.jumpHanlder(it)
                            }
                            // In the target case, pid_cnt carries 0 in place of a store code.
                            map["pid_cnt"] = PidParam.pid_cnt(context,
                                PageEnum.goods_shelf_page.toString(), crpc1.first_shelf_name, crpc1.model.ch5L.code,crpc1.model.ch5L.name, 0, 0)
                            map["first_shelf_name"] = crpc1.first_shelf_name
                            map["first_shelf_id"] = crpc1.first_shelf_id
                            QtTrackAgent.onEventObject(this.context, "gsp_operation_clk", map,PageEnum.goods_shelf_page.toString())
                        }
                    }
                }

                com.elvatro.library_multiple_layout.R.id.llRight -> {
                    // Mirrors llLeft for ch5R, tracked as position 1.
                    if (mainInnerViewModel.listAppHomeTabBean[adapterPosition] is MuCHfive) {
                        val crpc1 =
                            mainInnerViewModel.listAppHomeTabBean[adapterPosition] as MuCHfive
                        val map = HashMap<String, Any?>()
                        if (TextUtils.equals(crpc1.model.ch5R.sceneType, "4")) {
                            ARouter.getInstance().build("/shop/ShopMainOuterActivity")
                                .withInt("index", 0)
                                .withString(
                                    "storeCode",
                                    crpc1.model.ch5R.storeConfigList[0].storeCode
                                )
                                .navigation()

                            map["pid_cnt"] = PidParam.pid_cnt(
                                context,PageEnum.goods_shelf_page.toString(), crpc1.first_shelf_name, crpc1.model.ch5R.code,crpc1.model.ch5R.name, 1, crpc1.model.ch5R.storeConfigList[0].storeCode )
                            map["first_shelf_name"] = crpc1.first_shelf_name
                            map["first_shelf_id"] = crpc1.first_shelf_id
                            QtTrackAgent.onEventObject(this.context, "gsp_operation_clk", map,PageEnum.goods_shelf_page.toString())
                        } else if (!TextUtils.isEmpty(crpc1.model.ch5R.target)) {
                            mContext?.let {
                                crpc1.model.ch5R.target.jumpHanlder(it)
                            }
                            map["pid_cnt"] = PidParam.pid_cnt(context,PageEnum.goods_shelf_page.toString(), crpc1.first_shelf_name, crpc1.model.ch5R.code,crpc1.model.ch5R.name, 1, 0 )
                            map["first_shelf_name"] = crpc1.first_shelf_name
                            map["first_shelf_id"] = crpc1.first_shelf_id
                            QtTrackAgent.onEventObject(this.context, "gsp_operation_clk", map,PageEnum.goods_shelf_page.toString())
                        }
                    }
                }
                com.elvatro.library_multiple_layout.R.id.llTop -> {
                    // Upper part of a MuCHsix card (ch6UR): it jumps and is tracked as position 0,
                    // but only when its target is non-empty.
                    if (mainInnerViewModel.listAppHomeTabBean[adapterPosition] is MuCHsix) {
                        val crpc1 =
                            mainInnerViewModel.listAppHomeTabBean[adapterPosition] as MuCHsix
                        if (!TextUtils.isEmpty(crpc1.model.ch6UR.target)) {
                            mContext?.let {
                                crpc1.model.ch6UR.target.jumpHanlder(it)
                            }
                            val map = HashMap<String, Any?>()
                            map["pid_cnt"] = PidParam.pid_cnt(context,PageEnum.goods_shelf_page.toString(), crpc1.first_shelf_name, crpc1.model.ch6UR.code,crpc1.model.ch6UR.name, 0, 0 )
                            map["first_shelf_name"] = crpc1.first_shelf_name
                            map["first_shelf_id"] = crpc1.first_shelf_id
                            QtTrackAgent.onEventObject(this.context, "gsp_operation_clk", map,PageEnum.goods_shelf_page.toString())
                        }
                    }
                }
                com.elvatro.library_multiple_layout.R.id.llBottom -> {
                    // Lower part of the card (ch6LR), handled the same way and tracked as position
                    // 1.
                    if (mainInnerViewModel.listAppHomeTabBean[adapterPosition] is MuCHsix) {
                        val crpc1 =
                            mainInnerViewModel.listAppHomeTabBean[adapterPosition] as MuCHsix
                        if (!TextUtils.isEmpty(crpc1.model.ch6LR.target)) {
                            mContext?.let {
                                crpc1.model.ch6LR.target.jumpHanlder(it)
                            }
                            val map = HashMap<String, Any?>()
                            map["pid_cnt"] = PidParam.pid_cnt(context,PageEnum.goods_shelf_page.toString(), crpc1.first_shelf_name, crpc1.model.ch6LR.code,crpc1.model.ch6LR.name, 1, 0 )
                            map["first_shelf_name"] = crpc1.first_shelf_name
                            map["first_shelf_id"] = crpc1.first_shelf_id
                            QtTrackAgent.onEventObject(this.context, "gsp_operation_clk", map,PageEnum.goods_shelf_page.toString())
                        }
                    }
                }
            }

        }

        // isTopClick makes the next onScrolled call zero the background offset. The button is
        // hidden at once, and the click is reported manually to the click tracker.
        binding.ivReturnTop.setOnClickListener {
            isTopClick = true
            binding.rvFragmentMainInner.scrollToPosition(0)
            binding.ivReturnTop.visibility = View.GONE
            ClickTracker.trackViewOnClick(it)
        }
    }

    /**
     * First-screen exposure after a list swap, run only when the tag is "module". It sends the
     * king-kong area list when its text is non-empty, then asks for the visible range and reports
     * the operation modules inside it.
     */
    fun initFirstAction(second:String) {
        if(second == "module"){
                //金刚区曝光数据收集
                val kongAreaJson = TrackUtils.KongAreaListJson(multipleLayoutAdapter.data).toString()
                val map = HashMap<String, Any?>()
                map["first_shelf_id"] = mainInnerViewModel.mtabCode
                map["first_shelf_name"] = mainInnerViewModel.tabName
                map["king_kong_list"] = kongAreaJson
                if (!kongAreaJson.isNullOrEmpty()) {
                    QtTrackAgent.onEventObject(mContext, "gsp_king_kong_exp", map,PageEnum.goods_shelf_page.toString())
                }


                //运营模块曝光数据收集
            viewModel.getActionCollectGoodsListSimple<Any>(binding.rvFragmentMainInner.layoutManager!!){
                //曝光行为方法调用
                val start = it[0]
                val end = it[1]
                // Skips when end is 0 or less, or when the adapter is empty. isYunYingStart and
                // isYunYingEnd narrow the range against the adapter data before the module JSON is
                // built; an empty JSON string is not sent.
                if(end > 0 && multipleLayoutAdapter.data.isNotNullOrEmpty()){
                    val yunYingStart = MultipleLayoutItemType.isYunYingStart(start,end,multipleLayoutAdapter.data)
                    val yunYingEnd = MultipleLayoutItemType.isYunYingEnd(start,end,multipleLayoutAdapter.data)
                    val moduleJson =
                        TrackUtils.ModuleListJson(multipleLayoutAdapter.data, yunYingStart, yunYingEnd)
                    Log.e("TAG", "initAction_moduleJson: " + moduleJson)
                    val map = HashMap<String, Any?>()
                    map["first_shelf_id"] = mainInnerViewModel.mtabCode
                    map["first_shelf_name"] = mainInnerViewModel.tabName
                    map["module_list"] = moduleJson
                    if (moduleJson != "") {
                        QtTrackAgent.onEventObject(mContext, "gsp_operation_exp", map,PageEnum.goods_shelf_page.toString())
                    }
                }
            }
        }
    }

    /**
     * One switch for both gestures; initialize is the caller here and passes true.
     */
    private fun isRefresh(isRefresh: Boolean) {
        binding.smallLabel.setEnableRefresh(isRefresh) //是否启用下拉刷新功能
        binding.smallLabel.setEnableLoadMore(isRefresh)//是否启用上拉加载功能
    }

    /**
     * 关闭刷新
     */
    private fun finisRefresh() {
        // Ends what initData started: the activity window takes touches again, and both the
        // refresh and load-more indicators are closed.
        mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        binding.smallLabel.finishRefresh()
        binding.smallLabel.finishLoadMore()
    }


    /**
     * Argument keys shared by newInstance and initialize. Several stored texts differ from their
     * constant names (tabCode is stored under "isTabCode"), so reads must go through these
     * constants.
     */
    companion object {
        private const val themeAndSearchColor = "themeAndSearchColor"
        private const val vajradayaColor = "vajradayaColor"

        private const val tabCode = "isTabCode"
        private const val recommendKey = "isRecommend"
        private const val frontCategoryId = "isFrontCategoryId"
        private const val rackId = "isRackId"
        private const val sort = "sort"
        private const val tabName = "isTabName"
        private const val tabPostion = "isTabPostion"

        /**
         * Builds the fragment with all nine non-null strings placed in a fresh Bundle under the
         * keys above, which initialize requires; isRecommend defaults to "0".
         */
        fun newInstance(
            isTabCode: String,

            isRecommend: String = "0",
            isFrontCategoryId: String,//前台分类id
            isName: String,
            isPostion: String,
            isRackId: String,
            sortType: String,
            themeAndSearchColorType: String,
            vajradayaColorType: String
        ): MainHomeInnerFragment {
            return MainHomeInnerFragment().apply {
                Bundle().apply {
                    putString(tabCode, isTabCode)
                    putString(recommendKey, isRecommend)
                    putString(frontCategoryId, isFrontCategoryId)
                    putString(tabName, isName)
                    putString(tabPostion, isPostion)
                    putString(rackId, isRackId)
                    putString(sort, sortType)
                    putString(themeAndSearchColor, themeAndSearchColorType)
                    putString(vajradayaColor, vajradayaColorType)
                }.also {
                    arguments = it
                }
            }

        }
    }

    /**
     * Pull-down clears the list and paging like refreshData, but also resets brandChangePage and
     * runs even when the list is empty. The response observer then ends the refresh through
     * finisRefresh.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mainInnerViewModel.listAppHomeTabBean.clear()
        mainInnerViewModel.page = 1
        mainInnerViewModel.appHomeGoods.clear()
        mainInnerViewModel.allGoodsList.clear()
        mainInnerViewModel.recommendHomeList.clear()
        mainInnerViewModel.brandChangePage = 1
        initData()
    }

    /**
     * Pull-up asks for the current goods page and closes both indicators, and the touch block,
     * right away instead of waiting for the response.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        initGoods()
        finisRefresh()
    }


}
