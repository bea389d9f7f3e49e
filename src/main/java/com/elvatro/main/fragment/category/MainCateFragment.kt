/*
 * Drives a category browsing screen made of a first-level list on the left, a three-column detail
 * grid on the right, an image banner, a horizontal row of filter chips with an expandable chip
 * grid, and a tab bar with one or two tabs. initialize wires the views in a fixed order, and the
 * ViewModel's LiveData then feeds the adapters. The chip row, the detail grid and the expanded
 * chip grid stay in step through the shared chip list's isClick flags and the
 * horizontalScrollClick and isView fields. Clicks open other screens by ARouter path. Every
 * QtTrackAgent event is sent only while viewModel.selectTab is 0, and exposure comes both from
 * scroll-driven collectors and from a one-shot pass after each load.
 */
package com.elvatro.main.fragment.category

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.Gson
import com.quick.qt.analytics.QtTrackAgent
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.entity.BrandCategoryList
import com.elvatro.common.entity.BrandLV3Item
import com.elvatro.common.entity.CateItem
import com.elvatro.common.entity.CategoryCollectItem
import com.elvatro.common.entity.CategoryLV3Item
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.visible
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.setOnItemNoDoubleClickListener
import com.elvatro.common.ext.loadNoRefreshListData
import com.elvatro.common.ext.init
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.ext.loadingDelay
import com.elvatro.core.util.ToastUtils
import com.elvatro.main.R
import com.elvatro.main.activity.MainOuterActivity
import com.elvatro.main.adapter.HorizontalScrollDataAdapter
import com.elvatro.main.adapter.MainCateTypeAdapter
import com.elvatro.main.adapter.MainCateTypeDetailsAdapter
import com.elvatro.main.databinding.MainFragmentMainCateBinding
import com.elvatro.main.entity.CateTypeDetailsBean
import com.elvatro.main.entity.HorizontalScrollBean
import com.elvatro.main.entity.TabEntity
import com.elvatro.main.viewmodel.category.MainCateFragmentViewModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import java.util.ArrayList

class MainCateFragment : ElvaTroMVVMFragment<MainFragmentMainCateBinding, MainCateFragmentViewModel>() {

    /**
     * True while the expanded chip grid (rvSlowScrollView) and the dimming viewBg are shown. The
     * arrow toggle flips it. Every other path that hides the panel (chip taps, category or tab
     * changes, viewBg taps, onPause) sets it back to false and restores the down-arrow icon.
     */
    var ivArrowDown: Boolean = false
    /**
     * Tab labels, filled once in initTable. The first tab is always added and the second only when
     * the showFactory config text equals "1", so the list holds one or two entries.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>()

    // 区分是否通过点击筛选跳转
    var horizontalScrollClick: Boolean = true
    /**
     * Gates the backward section search during upward scrolls. It is set true whenever a
     * view-type-1 row is first visible, and set false after one search has re-highlighted a chip.
     * Later upward frames therefore skip the search until another type-1 row reaches the top.
     */
    var isView: Boolean = true
    /**
     * Backs the left first-level list (recMainCateType) and is filled from
     * categoryFirstOriginalLiveData.
     */
    private val categoryFirstAdapter by lazy { MainCateTypeAdapter(arrayListOf()) }
    /**
     * Backs the right detail grid. Its data items are cast to CateTypeDetailsBean everywhere, and
     * their typeCustom value decides both tap routing and how rows are grouped for exposure
     * events.
     */
    private val categorySecondAdapter by lazy { MainCateTypeDetailsAdapter(arrayListOf()) }
    /**
     * Backs the expanded chip grid. refreshUi gives it the same list object as the chip row, so
     * both show the same isClick state.
     */
    private val horizontalScrollDataAdapter by lazy {
        HorizontalScrollDataAdapter(arrayListOf())
    }

    companion object {
        /**
         * Builds the fragment with a type argument. Only the value "activity" makes initialize
         * show the back arrow; any other value, or none, hides it.
         */
        fun newInstance(type: String) = MainCateFragment().apply {
            arguments = Bundle().apply {
                putString("type", type)
            }
        }
    }

    /**
     * The setup order matters. initAdapter installs the layout managers that initAction and
     * initFirstAction read with !!. The observers are registered before initData asks the
     * ViewModel for the first list.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        setQTPageCode(PageEnum.category_find_item_page.toString())
        val type = arguments?.getString("type")
        // The back arrow is visible only when type equals "activity", and tapping it finishes the
        // host activity.
        binding.ivCateBack.visible(type == "activity")
        binding.viewStatusBar.setStatusBarHeight()
        binding.ivCateBack.clickNoRepeat {
            activity?.finish()
        }
        binding.ivMainCateSearch.clickNoRepeat {
            ARouter.getInstance().build("/search/SearchHomeActivity")
                .withString("scene", "cate")
                .navigation()
        }
        initTable()
        initAdapter()
        createObserver()
        initData()
        initAction()
        // Caps the detail grid's fling speed at 6000 through reflection; see setMaxFlingVelocity.
        setMaxFlingVelocity(binding.recMainCateTypeDetails,6000)
        // The expanded chip grid has three columns, so the 12-chip threshold in the chip observer
        // equals four full rows.
        binding.rvSlowScrollView.layoutManager = GridLayoutManager(mContext, 3)
        binding.rvSlowScrollView.adapter = horizontalScrollDataAdapter
        // With nested scrolling off, scrolling this grid does not pass scroll deltas to its
        // scrolling parent.
        binding.rvSlowScrollView.isNestedScrollingEnabled = false
    }

    private fun initData() {
        // Loads first-level categories for tab 0, which matches the tab that initTable selects.
        // Later tab changes reload through onTabSelect.
        viewModel.getCategoryFirstList(0)
    }

    private fun createObserver() {
        viewModel.categoryFirstOriginalLiveData.observe(this) { state ->
            loadNoRefreshListData(state, categoryFirstAdapter)
        }

        // Each second-level result replaces the grid contents. When state.isFirstEmpty is false,
        // the grid jumps back to its top and the header bar is expanded, so the new category
        // starts from a known position.
        viewModel.categorySecondOriginalLiveData.observe(this) { state ->
            loadNoRefreshListData(state, categorySecondAdapter)
            if (!state.isFirstEmpty) {
                binding.recMainCateTypeDetails.scrollToPosition(0)
                binding.barCouponContentHead.setExpanded(true, true)
                // The 500 ms delay lets the jump and the new rows settle before initFirstAction
                // reads the visible positions for its one-shot exposure pass.
                loadingDelay(500) {
                    initFirstAction()
                }
            }

        }

        // Rebuilds the banner on every emission. A non-empty list shows it with one image URL per
        // entry; an empty or null list hides it.
        viewModel.imageBannerlLiveData.observe(this@MainCateFragment) { list ->
            if (list.isNotNullOrEmpty()) {
                binding.bannerItemCateType.visibility = View.VISIBLE
                val bannerList = arrayListOf<String>()
                list.forEach { data ->
                    bannerList.add(data.image_url)
                }
                // The chain below casts context to AppCompatActivity to attach the lifecycle
                // observer, so the host must be an AppCompatActivity or the cast throws.
                binding.bannerItemCateType.setAdapter(
                    object :
                        BannerImageAdapter<String>(bannerList) {
                        override fun onBindView(
                            holder: BannerImageHolder,
                            data: String?,
                            position: Int,
                            size: Int
                        ) {
                            // Images are stretched to fill the holder and then loaded with a
                            // corner radius of 10 through ImageUtil. Nothing is loaded once
                            // mContext is null.
                            holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
                            mContext?.let {
                                ImageUtil.showRoundPic(
                                    it,
                                    data!!,
                                    holder.imageView,
                                    10
                                )// 更改图片圆角角度
                            }
                        }

                    }
                )
                    .addBannerLifecycleObserver(context as AppCompatActivity)
                    .setOnBannerListener { _, position ->
                        if (!list.isNotNullOrEmpty()) {
                            return@setOnBannerListener
                        }
                        // Only tab 0 sends cfip_banner_clk. The jump at the end of this listener
                        // runs on every tab.
                        if(viewModel.selectTab==0) {
                            val map = hashMapOf<String, Any?>()
                            map["first_category_id"] = viewModel.categoryId
                            map["first_category_name"] = viewModel.categoryName
                            map["h5_topic_url"] = list[position].jump_url
                            val pidcnt = PidParam.pid_cnt(
                                context,
                                PageEnum.category_find_item_page.toString(),
                                viewModel.categoryName,
                                "virtual003",
                                0,
                                position,
                                0
                            )
                            map["pid_cnt"] = pidcnt

                            QtTrackAgent.onEventObject(
                                context,
                                "cfip_banner_clk",
                                map,
                                PageEnum.category_find_item_page.toString()
                            )
                        }
                        // The tapped entry's jump_url is handed to jumpHanlder. No jump happens
                        // once the fragment has lost mContext.
                        mContext?.let { list[position].jump_url.jumpHanlder(it) }
                    }
                    .setIndicator(CircleIndicator(context))
                    .addOnPageChangeListener(object : ViewPager.OnPageChangeListener,
                        OnPageChangeListener {
                        override fun onPageScrollStateChanged(state: Int) {
                        }

                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                        }

                        override fun onPageSelected(position: Int) {
                            // Exposure is logged only while MainOuterActivity's selectedIndex is
                            // 1; the standalone page (MainCateActivity) logs none.
                            if ((context as? MainOuterActivity)?.viewModel?.selectedIndex == 1) {
                                // Guards the list[position] lookup below.
                                if (list.isNullOrEmpty()) {
                                    return
                                }
                                if(viewModel.selectTab==0) {
                                    val map = hashMapOf<String, Any?>()
                                    map["first_category_id"] = viewModel.categoryId
                                    map["first_category_name"] = viewModel.categoryName
                                    map["h5_topic_url"] = list[position].jump_url
                                    QtTrackAgent.onEventObject(
                                        context,
                                        "cfip_banner_exp",
                                        map,
                                        PageEnum.category_find_item_page.toString()
                                    )
                                }
                            }
                        }
                    })
                    .start()
            } else {
                binding.bannerItemCateType.visibility = View.GONE
            }
        }

        // Each non-empty emission rebuilds the chip row and then sizes the expanded grid. With 3
        // columns, more than 12 chips (over four rows) get a fixed 240 dp height; otherwise the
        // grid wraps its content. Example: 15 chips make 5 rows but still get 240 dp. An empty or
        // null list leaves the chips and these views unchanged.
        viewModel.horizontalScrollViewLiveData.observe(this@MainCateFragment) { listData ->
            if (listData.isNotNullOrEmpty()) {
                refreshUi(listData)
                val layoutParams = binding.rvSlowScrollView.layoutParams
                if (listData.size > 12) {
                    layoutParams.height = 240.dp2px
                } else {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                // The arrow that opens the chip grid, and ivYY, appear only with more than 2
                // chips. With 1 or 2 chips both are gone.
                if (listData.size > 2) {
                    binding.ivArrowDown.visibility = View.VISIBLE
                    binding.ivYY.visibility = View.VISIBLE
                } else {
                    binding.ivArrowDown.visibility = View.GONE
                    binding.ivYY.visibility = View.GONE
                }
                // Reassigning the params makes the new height take effect on the next layout pass.
                binding.rvSlowScrollView.layoutParams = layoutParams

            }

        }
    }

    /**
     * Rebuilds the horizontal chip row from scratch and hands the same list to the expanded chip
     * grid. A tap from either place marks that chip alone as clicked and reposts the list, which
     * calls refreshUi again through the observer. It then smooth-scrolls the detail grid to the
     * matching section row. horizontalScrollClick is cleared first, so the scroll listener does
     * not move the highlight during that scroll.
     */
    fun refreshUi(listData: MutableList<HorizontalScrollBean>) {
        binding.llText.removeAllViews()
        for (i in listData.indices) {
            // attachToRoot is false, so the chip keeps its own layout params until addView adds
            // it.
            val view = LayoutInflater.from(context)
                .inflate(R.layout.common_horizontal_item, binding.llText, false)
            val tvItemFlexBox = view.findViewById<TextView>(R.id.tvItemFlexBox)
            tvItemFlexBox.text = listData[i].name
            val layoutParams = tvItemFlexBox.layoutParams as ViewGroup.MarginLayoutParams
            // Chip height is fixed at 28 dp regardless of the layout file.
            layoutParams.height = 28.dp2px
            tvItemFlexBox.layoutParams = layoutParams

            // Only a chip with isClick set gets the highlighted background and text colour.
            if (listData[i].isClick) {
                tvItemFlexBox.setBackgroundResource(R.drawable.common_bg_corners_15dp_solid_1af40f0f_05_66f4040f)
                tvItemFlexBox.setTextColor(Color.parseColor("#f40f0f"))
            } else {
                tvItemFlexBox.setBackgroundResource(R.drawable.common_bg_corners_15dp_solid_f5f5f5)
                tvItemFlexBox.setTextColor(Color.parseColor("#757575"))
            }
            tvItemFlexBox.setOnClickListener {
                // Collapses the header bar and closes the expanded chip panel before the grid
                // scrolls.
                binding.barCouponContentHead.setExpanded(false, true)
                horizontalScrollClick = false
                ivArrowDown = false
                binding.ivArrowDown.setImageResource(R.drawable.common_arrow_down_212121)
                binding.viewBg.visibility = View.GONE
                binding.rvSlowScrollView.visibility = View.GONE
                for (j in listData.indices) {
                    // Every flag is cleared first, so exactly one chip ends up highlighted.
                    listData[j].isClick = false
                }
                listData[i].isClick = true
                // postValue delivers later on the main thread. Because the same list object is
                // posted after its flags change, the observer rebuilds these chips with only chip
                // i highlighted.
                viewModel.horizontalScrollViewLiveData.postValue(listData)
                // A grid row matches when its id and title equal the chip's id and name. For the
                // chip with id -1, the row titled "按品牌" matches instead. The loop does not stop at
                // a match, and each startSmoothScroll replaces a running one, so the grid ends at
                // the last matching row.
                for (j in categorySecondAdapter.data.indices) {
                    if (listData[i].id == (categorySecondAdapter.data[j] as CateTypeDetailsBean).id && TextUtils.equals(
                            listData[i].name,
                            (categorySecondAdapter.data[j] as CateTypeDetailsBean).title
                        )
                        || listData[i].id == -1 && TextUtils.equals(
                            (categorySecondAdapter.data[j] as CateTypeDetailsBean).title,
                            "按品牌"
                        )
                    ) {
                        val layoutManager: RecyclerView.LayoutManager? =
                            binding.recMainCateTypeDetails.layoutManager
                        if (layoutManager != null) {
                            // TopScroller brings the target row to the top of the grid rather than
                            // stopping as soon as the row becomes visible.
                            val linearSmoothScroller = TopScroller(mContext!!)
                            linearSmoothScroller.setTargetPosition(if (j == 0) 0 else j)
                            layoutManager.startSmoothScroll(linearSmoothScroller)
                        }
                    }
                }
                val chipLayoutManager: RecyclerView.LayoutManager =
                    binding.rvSlowScrollView.layoutManager!!
                // Also brings the tapped chip's position into view inside the expanded chip grid.
                chipLayoutManager.scrollToPosition(i)
                // On tab 0, sends cfip_filtrate_clk and passes the chip's name and index i to
                // pid_cnt.
                if(viewModel.selectTab==0) {
                    val map = hashMapOf<String, Any?>()
                    map["first_category_id"] = viewModel.categoryId
                    map["first_category_name"] = viewModel.categoryName
                    val pidcnt = PidParam.pid_cnt(
                        context,
                        PageEnum.category_find_item_page.toString(),
                        viewModel.categoryName,
                        0,
                        listData[i].name,
                        i,
                        0
                    )
                    map["pid_cnt"] = pidcnt
                    QtTrackAgent.onEventObject(
                        mContext,
                        "cfip_filtrate_clk",
                        map,
                        PageEnum.category_find_item_page.toString()
                    )
                }
                ClickTracker.trackViewOnClick(it)
            }
            // post waits until the chip has been laid out, so left holds its measured position.
            // The row then scrolls to place the chip 10 dp from its left edge. Example: left 300
            // px at 3x density gives 300 - 30 = 270.
            if (listData[i].isClick) {
                tvItemFlexBox.post {
                    val left = tvItemFlexBox.left - 10.dp2px
                    binding.horizontalScrollView.customSmoothScrollTo(left)//自定义动画滑动
                }
            }

            binding.llText.addView(view)
        }
        // setList replaces the grid data with this list. The click listener is reinstalled on
        // every rebuild, so it captures the current listData.
        horizontalScrollDataAdapter.setList(listData)
        // Mirrors the chip tap above, using the item position instead of i. It does not scroll the
        // chip grid and does not call ClickTracker.
        horizontalScrollDataAdapter.setOnItemClickListener { adapter, view, position ->
            binding.barCouponContentHead.setExpanded(false, true)
            horizontalScrollClick = false
            ivArrowDown = false
            binding.ivArrowDown.setImageResource(R.drawable.common_arrow_down_212121)
            binding.viewBg.visibility = View.GONE
            binding.rvSlowScrollView.visibility = View.GONE
            for (j in listData.indices) {
                listData[j].isClick = false
            }
            listData[position].isClick = true
            viewModel.horizontalScrollViewLiveData.postValue(listData)
            for (j in categorySecondAdapter.data.indices) {
                if (listData[position].id == (categorySecondAdapter.data[j] as CateTypeDetailsBean).id && TextUtils.equals(
                        listData[position].name,
                        (categorySecondAdapter.data[j] as CateTypeDetailsBean).title
                    )
                    || listData[position].id == -1 && TextUtils.equals(
                        (categorySecondAdapter.data[j] as CateTypeDetailsBean).title,
                        "按品牌"
                    )
                ) {
                    val layoutManager: RecyclerView.LayoutManager? =
                        binding.recMainCateTypeDetails.layoutManager
                    if (layoutManager != null) {
                        val linearSmoothScroller = TopScroller(mContext!!)
                        linearSmoothScroller.setTargetPosition(if (j == 0) 0 else j) // 设置滑动的目标位置
                        layoutManager.startSmoothScroll(linearSmoothScroller)
                    }
                }
            }

            if(viewModel.selectTab==0) {
                val map = hashMapOf<String, Any?>()
                map["first_category_id"] = viewModel.categoryId
                map["first_category_name"] = viewModel.categoryName
                val pidcnt = PidParam.pid_cnt(
                    context,
                    PageEnum.category_find_item_page.toString(),
                    viewModel.categoryName,
                    0,
                    listData[position].name,
                    position,
                    0
                )
                map["pid_cnt"] = pidcnt
                QtTrackAgent.onEventObject(
                    mContext,
                    "cfip_filtrate_clk",
                    map,
                    PageEnum.category_find_item_page.toString()
                )
            }
        }
    }

    /**
     * The left list is linear and the detail grid has three columns. The scroll listener in
     * initAction casts the grid's manager to LinearLayoutManager, which GridLayoutManager extends.
     */
    private fun initAdapter() {
        binding.recMainCateType.init(LinearLayoutManager(context), categoryFirstAdapter)
        binding.recMainCateTypeDetails.init(GridLayoutManager(context, 3), categorySecondAdapter)
        // A first-level tap closes the chip panel and lets the ViewModel switch the selected
        // category by position. The event then reads the tapped entry from
        // viewModel.categoryFirst.
        categoryFirstAdapter.setOnItemNoDoubleClickListener { _, _, position ->
            ivArrowDown = false
            binding.ivArrowDown.setImageResource(R.drawable.common_arrow_down_212121)
            binding.viewBg.visibility = View.GONE
            binding.rvSlowScrollView.visibility = View.GONE
            viewModel.setSelectCateType(position)
            if(viewModel.selectTab==0) {
                val map = hashMapOf<String, Any?>()
                map["first_category_id"] = viewModel.categoryFirst[position].id
                map["first_category_name"] = viewModel.categoryFirst[position].name
                map["pid_id"] = position
                QtTrackAgent.onEventObject(
                    mContext,
                    "cfip_first_category_clk",
                    map,
                    PageEnum.category_find_item_page.toString()
                )
            }
        }
        // Routes a detail-row tap by its typeCustom value. Values other than 1, 2, 3 and 4 do
        // nothing.
        categorySecondAdapter.setOnItemNoDoubleClickListener { _, _, position ->

            val cateTypeDetails = categorySecondAdapter.data[position] as CateTypeDetailsBean
            when (cateTypeDetails.typeCustom) {
                1 -> {
                    // A type-1 row toggles only when its contentList holds more than 9 entries.
                    // With 9 or fewer entries, the tap has no effect.
                    if (cateTypeDetails.contentList.size > 9) {
                        categorySecondAdapter.expandOrCollapse(position)
                    }
                }
                2 -> {
                    if(viewModel.selectTab==0) {
                        // On tab 0, a row whose visible is 0 shows a toast and opens nothing. Any
                        // other value logs the tap and opens goods search by category id and
                        // title.
                        if (cateTypeDetails.visible == 0) {
                            ToastUtils.showToast(context, "商品正在上新中，敬请期待")
                        }else{
                            if(viewModel.selectTab==0) {
                                val map = hashMapOf<String, Any?>()
                                map["third_category_id"] = cateTypeDetails.id
                                map["third_category_name"] = cateTypeDetails.title
                                val pidcnt = PidParam.pid_cnt(
                                    context,
                                    PageEnum.category_find_item_page.toString(),
                                    viewModel.categoryName,
                                    0,
                                    cateTypeDetails.title,
                                    cateTypeDetails.index,
                                    0
                                )
                                map["pid_cnt"] = pidcnt
                                QtTrackAgent.onEventObject(
                                    context,
                                    "cfip_second_category_clk",
                                    map,
                                    PageEnum.category_find_item_page.toString()
                                )
                            }
                            ARouter.getInstance().build("/search/SearchGoodsActivity")
                                .withString("categoryId", cateTypeDetails.id.toString())
                                .withString("search", cateTypeDetails.title.toString())
                                .withString("scene", "category")
                                .navigation()
                        }
                    }else{
                        // On any other tab, the row opens the factory list with its id, type and
                        // title, and no event is sent.
                        ARouter.getInstance().build("/shop/StoreFactoryListActivity")
                            .withString("categoryId", cateTypeDetails.id.toString())
                            .withString("type", cateTypeDetails.type.toString())
                            .withString("cateName", cateTypeDetails.title)
                            .navigation()
                    }
                }
                3 -> {
                    if (viewModel.selectTab == 0){
                        // Brand rows log only on tab 0, then always open goods search in the brand
                        // scene. They also pass the current first-level categoryId.
                        val map = hashMapOf<String, Any?>()
                        map["brand_id"] = cateTypeDetails.id
                        map["brand_name"] = cateTypeDetails.title
                        val pidcnt = PidParam.pid_cnt(
                            context,
                            PageEnum.category_find_item_page.toString(),
                            viewModel.categoryName,
                            0,
                            cateTypeDetails.title,
                            cateTypeDetails.index,
                            0
                        )
                        map["pid_cnt"] = pidcnt
                        QtTrackAgent.onEventObject(
                            context,
                            "cfip_second_category_clk",
                            map,
                            PageEnum.category_find_item_page.toString()
                        )
                    }
                    ARouter.getInstance().build("/search/SearchGoodsActivity")
                        .withString("brandId", cateTypeDetails.id.toString())
                        .withString("search", cateTypeDetails.title.toString())
                        .withString("scene", "brand")
                        .withString("categoryId", viewModel.categoryId.toString())
                        .navigation()
                }
                4 -> {
                    // Store rows open the store's goods page by supplierId, with no event.
                    ARouter.getInstance().build("/shop/StoreAllGoodsActivity")
                        .withString("supplierId", cateTypeDetails.supplierId.toString())
                        .withString("storeName", cateTypeDetails.title)
                        .navigation()
                }
            }

        }
    }

    /**
     * Builds one or two tabs and starts on tab 0. The index is stored in viewModel.selectTab,
     * which every event guard and the tap routing read.
     */
    private fun initTable() {
        mTabEntities.add(TabEntity("找商品"))
        if(CacheUtil.getConfigText("showFactory")=="1"){
            mTabEntities.add(TabEntity("找工厂"))
        }
        binding.tabMainCate.setTabData(mTabEntities)
        binding.tabMainCate.currentTab = 0
        viewModel.selectTab = binding.tabMainCate.currentTab
        binding.tabMainCate.setOnTabSelectListener(object : OnTabSelectListener {
            // A tab change reloads the first-level list for the new tab and closes the chip panel.
            // rlBar is shown only on tab 0.
            override fun onTabSelect(position: Int) {
                viewModel.selectTab = position
                viewModel.getCategoryFirstList(viewModel.selectTab)
                ivArrowDown = false
                binding.ivArrowDown.setImageResource(R.drawable.common_arrow_down_212121)
                binding.viewBg.visibility = View.GONE
                binding.rvSlowScrollView.visibility = View.GONE
                if(viewModel.selectTab==0) {
                    binding.rlBar.visibility = View.VISIBLE
                }else{
                    binding.rlBar.visibility = View.GONE
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    /**
     * Registers scroll-driven exposure collectors on both lists and a scroll listener that keeps
     * the chip highlight in step with the grid. It then wires the arrow toggle and the dim
     * background.
     */
    private fun initAction() {
        // The callback receives the visible range as positions[0] and positions[1]. When
        // actionCollectArrayOverStep accepts the range, the whole first-level list is mapped to
        // CateItem, but only the inclusive slice is serialized. Example: positions [2, 5] send
        // items 2, 3, 4 and 5.
        viewModel.actionCollectGoodsListSimple(binding.recMainCateType, binding.recMainCateType.layoutManager!!) { positions ->
            val startPosition = positions[0]
            val endPosition = positions[1]
            if (viewModel.actionCollectArrayOverStep(positions, viewModel.categoryFirst)) {
                val itemList: ArrayList<CateItem> = ArrayList()
                viewModel.categoryFirst.forEach {
                    val model = CateItem().apply {
                        first_category_id = it.id.toString()
                        first_category_name = it.name
                    }
                    itemList.add(model)
                }
                if(viewModel.selectTab==0) {
                    val map = hashMapOf<String, Any>()
                    val first_category_id_list =
                        Gson().toJson(itemList.slice(startPosition..endPosition))
                    map["first_category_id_list"] = first_category_id_list
                    QtTrackAgent.onEventObject(
                        mContext,
                        "cfip_first_category_exp",
                        map,
                        PageEnum.category_find_item_page.toString()
                    )
                }
            }
        }

      // Groups the visible grid rows for cfip_brand_category_exp. A type-1 row with an id other
      // than -1 starts a category group and sets traceId. Type-2 rows join the latest group as
      // third-level entries. Type-3 rows go to the brand list.
      viewModel.actionCollectGoodsListNew(binding.recMainCateTypeDetails, binding.recMainCateTypeDetails.layoutManager!!, categorySecondAdapter) { positions ->
          val startPosition = positions[0]
          val endPosition = positions[1]
          val itemCollect: ArrayList<CategoryCollectItem> = ArrayList()
          val brandCollect: ArrayList<BrandLV3Item> = ArrayList()
          if (viewModel.actionCollectArrayOverStep(positions, categorySecondAdapter.data)) {
              var traceId = ""
              // When the range does not start on a type-1 row, the rows above startPosition are
              // scanned backwards for the nearest type-1 row, so the visible type-2 rows have a
              // group to join.
              if((categorySecondAdapter.data[startPosition] as CateTypeDetailsBean).typeCustom != 1
                  && categorySecondAdapter.data.isNotNullOrEmpty()) {
                  categorySecondAdapter.data.subList(0, startPosition).asReversed()
                      .firstOrNull { (it as CateTypeDetailsBean).typeCustom == 1 }?.let {
                      val model = it as CateTypeDetailsBean
                      //相反顺序去本身的上层标签,直到找到商品标签
                      if (model.id != -1) {
                          itemCollect.add(
                              CategoryCollectItem(
                                  model.id.toString(),
                                  model.title,
                                  arrayListOf()
                              )
                          )
                          traceId = model.traceId
                      }
                  }
              }
              // The slice is inclusive and covers startPosition through endPosition.
              for (position in categorySecondAdapter.data.slice(startPosition..endPosition)) {
                  position as CateTypeDetailsBean
                  when (position.typeCustom) {
                      1 -> {
                          if (position.id != -1) {
                              itemCollect.add(
                                  CategoryCollectItem(
                                      position.id.toString(),
                                      position.title,
                                      arrayListOf()
                                  )
                              )
                              traceId = position.traceId
                          }
                      }
                      2 -> {
                          itemCollect[itemCollect.size - 1].lv3_cate?.add(CategoryLV3Item(position.id.toString(),position.title))
                      }
                      3 -> {
                          // A brand row sets traceId only when no section row has set it yet. A
                          // later section row in the range still overwrites it.
                          if (traceId.isEmpty())
                              traceId = position.traceId
                          brandCollect.add(BrandLV3Item((position.id).toString(), position.title))
                      }
                  }
              }
              // Groups with no third-level entries are dropped, and nothing is sent when neither
              // groups nor brands remain. Example: rows [section 5, item a, item b, section 7]
              // yield group 5 with a and b; group 7 is dropped.
              val itemCollectFilter = itemCollect.filter { !it.lv3_cate.isNullOrEmpty() }.toMutableList()
              if (itemCollectFilter.isEmpty() && brandCollect.isEmpty()) {
                  return@actionCollectGoodsListNew
              }
              val params = BrandCategoryList(traceId, itemCollectFilter, brandCollect)
              if(viewModel.selectTab==0) {
                  val map = hashMapOf<String, Any?>()
                  map["first_category_id"] = viewModel.categoryId
                  map["first_category_name"] = viewModel.categoryName
                  map["brand_category_list"] = Gson().toJson(params)
                  QtTrackAgent.onEventObject(
                      mContext,
                      "cfip_brand_category_exp",
                      map,
                      PageEnum.category_find_item_page.toString()
                  )
              }
          }
        }
        // Runs only while horizontalScrollClick is true, so a chip-started smooth scroll does not
        // move the highlight while it runs.
        binding.recMainCateTypeDetails.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (horizontalScrollClick) {
                    val layoutManager: LinearLayoutManager =
                        recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val view: View? = layoutManager.findViewByPosition(firstVisibleItemPosition)
                    if (view != null) {
                        val itemViewType = recyclerView.adapter!!.getItemViewType(firstVisibleItemPosition)
                        // When scrolling down and the first visible row has view type 1, the chip
                        // whose id equals that row's id becomes the only highlighted one. The list
                        // is then reposted to redraw the chips.
                        if (dy > 0) {
                            if (itemViewType == 1) {
                                for (i in viewModel.horizontalScrollViewData.indices) {
                                    (viewModel.horizontalScrollViewData[i] as HorizontalScrollBean).isClick =
                                        (categorySecondAdapter.getItem(firstVisibleItemPosition) as CateTypeDetailsBean).id == (viewModel.horizontalScrollViewData[i] as HorizontalScrollBean).id
                                }
                                viewModel.horizontalScrollViewLiveData.postValue(viewModel.horizontalScrollViewData)
                            }
                        } else if (dy < 0) {
                            if (itemViewType == 1) {
                                isView = true
                            }
                            if (!isView) return
                            if(itemViewType != 1){
                                // The scan counts down to 0. If no type-1 row exists above,
                                // nothing is highlighted and isView stays true.
                                for (i in firstVisibleItemPosition downTo 0){
                                    if(recyclerView.adapter!!.getItemViewType(i)==1){
                                        for (j in viewModel.horizontalScrollViewData.indices) {
                                            (viewModel.horizontalScrollViewData[j] as HorizontalScrollBean).isClick =
                                                (categorySecondAdapter.getItem(i) as CateTypeDetailsBean).id == (viewModel.horizontalScrollViewData[j] as HorizontalScrollBean).id
                                        }
                                        viewModel.horizontalScrollViewLiveData.postValue(viewModel.horizontalScrollViewData)
                                        isView = false
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reaching idle re-enables the highlight sync that a chip tap switched off.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    horizontalScrollClick = true
            }

        })



        //展开筛选
        binding.ivArrowDown.setOnClickListener {
            // Toggles the chip panel. Opening shows the grid and the dim background with an up
            // arrow; closing hides both with a down arrow. On tab 0, the event is sent in both
            // directions.
            if (!ivArrowDown) {
                ivArrowDown = true
                binding.ivArrowDown.setImageResource(R.drawable.common_arrow_up_212121)
                binding.viewBg.visibility = View.VISIBLE
                binding.rvSlowScrollView.visibility = View.VISIBLE

            } else {
                ivArrowDown = false
                binding.ivArrowDown.setImageResource(R.drawable.common_arrow_down_212121)
                binding.viewBg.visibility = View.GONE
                binding.rvSlowScrollView.visibility = View.GONE
            }
            if(viewModel.selectTab==0) {
                val map = hashMapOf<String, Any?>()
                map["first_category_id"] = viewModel.categoryId
                map["first_category_name"] = viewModel.categoryName
                QtTrackAgent.onEventObject(
                    mContext,
                    "cfip_more_filtrate_clk",
                    map,
                    PageEnum.category_find_item_page.toString()
                )
            }
            ClickTracker.trackViewOnClick(it)
        }
        //阴影部分隐藏
        binding.viewBg.setOnClickListener {
            // Tapping the dim area only closes the panel, and no QtTrackAgent event is sent.
            ivArrowDown = false
            binding.ivArrowDown.setImageResource(R.drawable.common_arrow_down_212121)
            binding.viewBg.visibility = View.GONE
            binding.rvSlowScrollView.visibility = View.GONE
            ClickTracker.trackViewOnClick(it)
        }
    }

    /**
     * One-shot exposure of the rows visible right after a second-level load, called from the
     * observer after 500 ms. Unlike the scroll collector in initAction, the detail pass skips a
     * single-row range and does not look above startPosition for a parent section. It also drops
     * the whole event when a type-2 row comes before any section row in the range.
     */
    fun initFirstAction() {

        // Same first-level exposure as in initAction, read from the layout manager's current
        // visible range instead of a scroll callback.
        viewModel.getActionCollectGoodsListSimple<Any>(binding.recMainCateType.layoutManager!!) { positions ->
            val startPosition = positions[0]
            val endPosition = positions[1]
            if (viewModel.actionCollectArrayOverStep(positions, viewModel.categoryFirst)) {
                val itemList: ArrayList<CateItem> = ArrayList()
                viewModel.categoryFirst.forEach {
                    val model = CateItem().apply {
                        first_category_id = it.id.toString()
                        first_category_name = it.name
                    }
                    itemList.add(model)
                }
                if(viewModel.selectTab==0) {
                    val map = hashMapOf<String, Any>()
                    val first_category_id_list =
                        Gson().toJson(itemList.slice(startPosition..endPosition))
                    map["first_category_id_list"] = first_category_id_list
                    QtTrackAgent.onEventObject(
                        mContext,
                        "cfip_first_category_exp",
                        map,
                        PageEnum.category_find_item_page.toString()
                    )
                }
            }
        }


        viewModel.getActionCollectGoodsListSimple<Any>(binding.recMainCateTypeDetails.layoutManager!!) { positions ->
            val startPosition = positions[0]
            val endPosition = positions[1]
            // A range whose start equals its end sends nothing.
            if(startPosition == endPosition) return@getActionCollectGoodsListSimple
            val itemCollect: ArrayList<CategoryCollectItem> = ArrayList()
            val brandCollect: ArrayList<BrandLV3Item> = ArrayList()

            // Uses the same acceptance check and grouping as the scroll collector, starting from
            // an empty traceId.
            if (viewModel.actionCollectArrayOverStep(positions, categorySecondAdapter.data)) {
                var traceId = ""
                for (position in categorySecondAdapter.data.slice(startPosition..endPosition)) {
                    position as CateTypeDetailsBean
                    when (position.typeCustom) {
                        1 -> {
                            if (position.id != -1) {
                                itemCollect.add(
                                    CategoryCollectItem(
                                        position.id.toString(),
                                        position.title,
                                        arrayListOf()
                                    )
                                )
                                traceId = position.traceId
                            }
                        }
                        2 -> {
                            if(itemCollect.size== 0){
                                //先商品后标签
                                return@getActionCollectGoodsListSimple
                            }else {
                                itemCollect[itemCollect.size - 1].lv3_cate?.add(
                                    CategoryLV3Item(
                                        position.id.toString(),
                                        position.title
                                    )
                                )
                            }
                        }
                        3 -> {
                            if (traceId.isEmpty())
                                traceId = position.traceId
                            brandCollect.add(
                                BrandLV3Item(
                                    (position.id).toString(),
                                    position.title
                                )
                            )
                        }
                    }
                }
                // Empty groups are dropped, and nothing is sent when no group or brand remains.
                val itemCollectFilter = itemCollect.filter { !it.lv3_cate.isNullOrEmpty() }.toMutableList()
                if (itemCollectFilter.isEmpty() && brandCollect.isEmpty()) return@getActionCollectGoodsListSimple
                val params = BrandCategoryList(traceId, itemCollectFilter,brandCollect)
                if(viewModel.selectTab==0) {
                    val map = hashMapOf<String, Any?>()
                    map["first_category_id"] = viewModel.categoryId
                    map["first_category_name"] = viewModel.categoryName
                    map["brand_category_list"] = Gson().toJson(params)
                    QtTrackAgent.onEventObject(
                        mContext,
                        "cfip_brand_category_exp",
                        map,
                        PageEnum.category_find_item_page.toString()
                    )
                }
            }
        }

    }

    /**
     * Leaving the screen closes the chip panel and resets the arrow, so the panel is closed on
     * return.
     */
    override fun onPause() {
        super.onPause()
        ivArrowDown = false
        binding.ivArrowDown.setImageResource(R.drawable.common_arrow_down_212121)
        binding.viewBg.visibility = View.GONE
        binding.rvSlowScrollView.visibility = View.GONE
    }

    override fun createViewModel(): MainCateFragmentViewModel = MainCateFragmentViewModel()

    /**
     * Smooth scroller that aligns the target row's start edge with the list's start edge on both
     * axes. It is used for chip-driven jumps in the detail grid.
     */
    inner class TopScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_START // 重写该方法,平滑滚动之后此item显示的位置
        }

        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    /**
     * Sets RecyclerView's private mMaxFlingVelocity field by reflection, which limits how fast a
     * fling can move the list. If the field lookup or write throws, the stack trace is printed and
     * the default limit stays.
     */
    private fun setMaxFlingVelocity(recycleview: RecyclerView, velocity: Int) {
        try {
            val field = recycleview.javaClass.getDeclaredField("mMaxFlingVelocity")
            field.isAccessible = true
            field[recycleview] = velocity
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
