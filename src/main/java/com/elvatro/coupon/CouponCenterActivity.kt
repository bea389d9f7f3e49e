/*
 * Shows either the user's own coupon list or the coupon center inside one pager, chosen by
 * viewModel.isMineShowCenterHide; the routed index picks the starting mode, where 0 means the
 * user's coupons and any other value the center. LiveData on the view model drives the banner, the
 * tip text, the type row and the filter row, and each observer rebuilds its adapter and then calls
 * refreshGroup. refreshGroup derives every header visibility, the status bar style and the tab
 * state from four view model flags, so a handler must set the flags before calling it. Chip and
 * popup clicks write key/value pairs into viewModel.typeFilterMap and then re-request the list for
 * the current mode. Every popup goes through the single viewModel.centerTypeFilterDialog, and
 * dismissTypeFilterDialog closes it and clears every isShowPopup flag.
 */
package com.elvatro.coupon

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.adapter.Viewpager2FragmentStateAdapter
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.setOnItemNoDoubleChildClickListener
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.widget.popup.PopupWindowHelper
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.util.CalcUtil
import com.elvatro.coupon.adapter.CouponCenterFilterAdapter
import com.elvatro.coupon.adapter.CouponCenterTypeAdapter
import com.elvatro.coupon.adapter.CouponCenterTypeFilterSingleAdapter
import com.elvatro.coupon.adapter.CouponHorizontalItemDecoration
import com.elvatro.coupon.adapter.CouponHorizontalItemMineFilterDecoration
import com.elvatro.coupon.databinding.CouponActivityCouponCenterBinding
import com.elvatro.coupon.databinding.CouponIncludeCenterTypeFilterBinding
import com.elvatro.coupon.entity.CouponBannerEntity
import com.elvatro.coupon.entity.CouponTypeFilterItemEntity
import com.elvatro.coupon.entity.TabEntity
import com.elvatro.coupon.fragment.CouponCenterInnerFragment
import com.elvatro.coupon.fragment.CouponMineInnerFragment
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

/**
 * 领券中心/优惠券[我的优惠券]页面
 */
@Route(path = "/coupon/CouponCenterActivity")
class CouponCenterActivity : ElvaTroMVVMActivity<CouponActivityCouponCenterBinding, CouponCenterActivityViewModel>() {
    //自动注入路由
    @Autowired
    @JvmField
    var index: Int = 0
    /**
     * When non-empty, initialize seeds typeFilterMap["brand_id"] with this id before the first
     * request, and together with brandName it prepends a brand chip to the filter row.
     */
    @Autowired
    @JvmField
    var brandId: String = ""
    /**
     * Used only together with a non-empty brandId, as the label of the prepended brand chip and of
     * its single child.
     */
    @Autowired
    @JvmField
    var brandName: String = ""

    /**
     * Image tag drawn before the center label's text, 17dp square, used while the user's coupons
     * are showing; the selected variant below differs only in its drawable.
     */
    private val tagConfigUnselect: TagConfig = TagConfig(Type.IMAGE).apply {
        setImageResource(R.drawable.coupon_icon_center_title_unselected)
        drawableZoomType = 1
        imageHeight = 17.dp2px
        imageWidth = 17.dp2px
        marginRight = 2.dp2px
        textMarginImage = 6.dp2px
    }

    /**
     * Tag used while the center mode is active.
     */
    private var tagConfigSelect: TagConfig = TagConfig(Type.IMAGE).apply {
        setImageResource(R.drawable.coupon_icon_center_title_selected)
        drawableZoomType = 1
        imageHeight = 17.dp2px
        imageWidth = 17.dp2px
        marginRight = 2.dp2px
        textMarginImage = 6.dp2px
    }

    /**
     * The status bar spacer is measured again on every resume, not only at creation.
     */
    override fun onResume() {
        super.onResume()
        //状态栏高度
        binding.viewStatusBar.setStatusBarHeight()
    }

    /**
     * Rebuilds the whole header from isSecondaryShow, isFilterShow, isTypeShow and
     * isMineShowCenterHide, so calling it twice with the same flags gives the same result. The
     * secondary filter and type groups need the secondary flag and their own flag, while the
     * primary groups depend on their own flag alone.
     */
    private fun refreshGroup() {
        //标题二
        binding.groupCouponSecondaryTitle.visible(viewModel.isSecondaryShow)
        //筛选二
        binding.groupCouponSecondaryFilter.visible(viewModel.isSecondaryShow && viewModel.isFilterShow)
        //类型二
        binding.groupCouponSecondaryType.visible(viewModel.isSecondaryShow && viewModel.isTypeShow)
        // The secondary type recycler is toggled directly as well as through its group.
        binding.rvCouponSecondaryType.visible(viewModel.isSecondaryShow && viewModel.isTypeShow)
        //类型一
        binding.groupCouponTitleType.visible(viewModel.isTypeShow)
        //筛选一
        binding.groupCouponTitleFilter.visible(viewModel.isFilterShow)
        // The collapsed header sits on white, so the status bar gets dark icons on white;
        // expanded, the bar is transparent with light icons.
        if (viewModel.isSecondaryShow) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.common_white)
                .init()
        } else {
            ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.common_trans)
                .init()
        }
        //mine&center
        binding.tabCouponSecondary.currentTab =
            (if (viewModel.isMineShowCenterHide) 0 else 1)
        // Tab index 0 is the user's coupons and 1 is the center, matching the order of
        // initSecondaryTitle; the primary header's two labels swap the selected and unselected
        // styles in the same way.
        binding.tvCouponHideMine.setTextAppearance(
            if (viewModel.isMineShowCenterHide)
                R.style.coupon_tv_coupon_hide_select_style
            else R.style.coupon_tv_coupon_hide_unselect_style
        )
        binding.tvCouponHideCenter.setTextAppearance(
            if (viewModel.isMineShowCenterHide)
                R.style.coupon_tv_coupon_hide_unselect_style
            else R.style.coupon_tv_coupon_hide_select_style
        )

        // The image behind the two primary labels also follows the mode.
        ElvaTroApi.imageApi.showPic(
            this,
            if (viewModel.isMineShowCenterHide) R.drawable.coupon_icon_check_mine else R.drawable.coupon_icon_check_center,
            binding.ivCouponHideBgColor
        )

        // refreshGroup runs on every change of state, so the title is set back to plain text before
        // the one tag for the current state is added.
        binding.tvCouponHideCenter.apply {
            text = "领券中心"
            addTag(if (viewModel.isMineShowCenterHide) tagConfigUnselect else tagConfigSelect)
        }
    }

    /**
     * Order matters here: brandId reaches the view model and the filter map before the first
     * request goes out, and initMineTypeFilter fills mineFragmentList before mineAdapter is built
     * from it.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        // The same page code string is passed to the tracking event sent from the type row.
        setQTPageCode(PageEnum.coupon_page.toString())
        viewModel.brandId = brandId
        // An empty brandId leaves typeFilterMap with no brand_id key at all.
        if (brandId.isNotNullOrEmpty()) {
            viewModel.typeFilterMap["brand_id"] = brandId
        }
        binding.tvCouponRecord.clickNoRepeat {
            ARouter.getInstance().build("/coupon/CouponHistoryRecordActivity").navigation()
        }
        // The secondary header repeats the primary controls so that they still work while the bar
        // is collapsed.
        binding.tvCouponSecondaryRecord.clickNoRepeat {
            ARouter.getInstance().build("/coupon/CouponHistoryRecordActivity").navigation()
        }
        //返回
        binding.ivCouponBack.clickNoRepeat {
            finish()
        }
        binding.ivCouponSecondaryBack.clickNoRepeat {
            finish()
        }
        // The first request is chosen from index directly; the mode flag set just below uses the
        // same test, so both agree.
        if (index == 0) {
            viewModel.getCouponMine(true, true)
        } else {
            viewModel.getCouponCenter(true, true)
        }

        viewModel.isMineShowCenterHide = index == 0
        // The secondary header shows once the bar has collapsed past totalScrollRange minus 44dp
        // minus the status bar. For example, with a range of 600px, 44dp = 132px and a 72px status
        // bar, it appears when verticalOffset drops below -396. This listener fires on every
        // layout, so refreshGroup runs only when the header flips (it resets the window's bars,
        // which lays the window out again).
        binding.barCouponContentHead.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val secondaryShow =
                    verticalOffset - 44.dp2px - CalcUtil.getStatusBarHeight() + binding.barCouponContentHead.totalScrollRange < 0
                if (secondaryShow == viewModel.isSecondaryShow) return@OnOffsetChangedListener
                viewModel.isSecondaryShow = secondaryShow
                refreshGroup()

            }
        )

        // initBanner issues the banner request before it observes; LiveData still delivers the
        // latest value to a new observer.
        initBanner()
        initSecondaryTitle()
        initMineTypeFilter()
        // A null or empty tip hides the text view.
        viewModel.couponTipMsgLiveData.observe(this) {
            binding.tvTipMsg.visible(it.isNotNullOrEmpty())
            binding.tvTipMsg.text = it
        }

        viewModel.couponTypeListLiveData.observe(this) {
            // A false signal hides the type row. Any other value rebuilds the row from
            // viewModel.couponTypeList.
            if (it == false) {
                viewModel.isTypeShow = false
            } else {
                // The row shows only if at least one type exists.
                viewModel.isTypeShow = viewModel.couponTypeList.size >= 1
                // A new adapter is made on each emission and shared by the primary and secondary
                // recyclers, so both rows always show the same selection state.
                viewModel.couponTypeAdapter = CouponCenterTypeAdapter(viewModel.couponTypeList)
                binding.rvCouponSecondaryType.adapter = viewModel.couponTypeAdapter
                // Each emission comes through here again, and addItemDecoration stacks, so a
                // decoration is added only while none is present.
                if (binding.rvCouponSecondaryType.itemDecorationCount == 0) {
                    binding.rvCouponSecondaryType.addItemDecoration(CouponHorizontalItemDecoration())
                }
                binding.rvCouponTitleType.adapter = viewModel.couponTypeAdapter
                if (binding.rvCouponTitleType.itemDecorationCount == 0) {
                    binding.rvCouponTitleType.addItemDecoration(CouponHorizontalItemDecoration())
                }
                viewModel.couponTypeAdapter?.setList(viewModel.couponTypeList)
                // The span count equals the number of types, so all of them sit in one row; 4
                // types give 4 columns. coerceAtLeast(1) turns an empty list into 1 column,
                // because GridLayoutManager rejects a span count below 1.
                binding.rvCouponSecondaryType.layoutManager = GridLayoutManager(
                    mContext,
                    viewModel.couponTypeList.size.coerceAtLeast(1),
                    LinearLayoutManager.VERTICAL,
                    false
                )
                binding.rvCouponTitleType.layoutManager = GridLayoutManager(
                    mContext,
                    viewModel.couponTypeList.size.coerceAtLeast(1),
                    LinearLayoutManager.VERTICAL,
                    false
                )
                // Each tap first sends a tracking event and then either toggles the tapped item's
                // popup, if it has children, or selects it as a flat filter.
                viewModel.couponTypeAdapter?.setOnItemNoDoubleChildClickListener { adapter, view, position ->
                    Log.e("7777", viewModel.couponTypeList[position].value)
                    // The page label in the tracking payload follows the current mode, and the
                    // tapped type's value is passed in as well.
                    val map: MutableMap<String, Any> = HashMap()
                    map["pid_cnt"] =
                        PidParam.pid_cnt(
                            this@CouponCenterActivity,
                            PageEnum.coupon_page.toString(),
                            if (viewModel.isMineShowCenterHide) "我的优惠券" else "优惠券页",
                            0,
                            "领券中心",
                            viewModel.couponTypeList[position].value,
                            0
                        )
                    QtTrackAgent.onEventObject(
                        mContext,
                        "coupon_filtrate_clk",
                        map,
                        PageEnum.coupon_page.toString()
                    )
                    // Every branch closes any open popup first, so at most one is ever shown.
                    // isShowPopup on the tapped item records that its popup is open, so a second
                    // tap on the same item only closes it.
                    if (viewModel.couponTypeList[position].list.isNotNullOrEmpty()) {
                        if (viewModel.couponTypeList[position].isShowPopup) {
                            dismissTypeFilterDialog()
                            viewModel.couponTypeList[position].isShowPopup = false
                        } else {
                            dismissTypeFilterDialog()
                            viewModel.couponTypeList[position].isShowPopup = true
                            showTypeDialog(view, position)
                        }
                    } else {
                        // A flat type clears the selection on every type and on every child,
                        // selects only the tapped one, and writes its key and value into
                        // typeFilterMap. Keys written earlier under other keys stay in the map.
                        dismissTypeFilterDialog()
                        viewModel.couponTypeList.forEach { activity ->
                            if (activity.list.isNotNullOrEmpty()) {
                                activity.list.forEach { it.isSelected = false }
                            }
                            activity.isSelected = false
                        }
                        viewModel.couponTypeList[position].isSelected = true
                        viewModel.typeFilterMap[viewModel.couponTypeList[position].key] =
                            viewModel.couponTypeList[position].value
                        // The list is requested again in whichever mode is active, with false as
                        // the second argument, unlike the mode switches, which pass true.
                        if (viewModel.isMineShowCenterHide) {
                            viewModel.getCouponMine(true, false)
                        } else viewModel.getCouponCenter(true, false)
                    }
                    // The shared adapter is redrawn for both rows after either branch.
                    viewModel.couponTypeAdapter?.notifyDataSetChanged()
                }
            }
            // Runs for both the false and the rebuild case, so the new isTypeShow takes effect.
            refreshGroup()
        }

        // The center pager holds a single inner fragment created with an empty argument.
        viewModel.centerFragmentList.add(CouponCenterInnerFragment.newInstance(""))

        // Both pager adapters are built once here; resetAdapter only swaps between them.
        viewModel.mineAdapter = Viewpager2FragmentStateAdapter(this, viewModel.mineFragmentList)
        viewModel.centerAdapter = Viewpager2FragmentStateAdapter(this, viewModel.centerFragmentList)
        resetAdapter()

        // Tapping the label of the mode already shown only closes popups. A real switch sets the
        // flag, resets the request parameters, redraws the header and the pager, and then requests
        // the user's coupons.
        binding.tvCouponHideMine.setOnClickListener {
            if (!viewModel.isMineShowCenterHide) {
                viewModel.isMineShowCenterHide = true
                viewModel.refreshRequestParams()
                refreshGroup()
                resetAdapter()
                viewModel.getCouponMine(true, true)
                viewModel.couponFilterAdapter?.notifyDataSetChanged()
            }
            dismissTypeFilterDialog()
        }

        // Mirror of the label above for the center, with the same steps except that the request is
        // issued before the header and the pager are redrawn.
        binding.tvCouponHideCenter.setOnClickListener {
            if (viewModel.isMineShowCenterHide) {
                viewModel.isMineShowCenterHide = false
                viewModel.refreshRequestParams()
                viewModel.getCouponCenter(true, true)
                refreshGroup()
                resetAdapter()
                viewModel.couponTypeAdapter?.notifyDataSetChanged()
            }
            dismissTypeFilterDialog()
        }

        // Position 0 selects the user's coupons and any other position the center. This handler
        // does not first check whether the mode changed, unlike the two labels.
        binding.tabCouponSecondary.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                viewModel.isMineShowCenterHide = (position == 0)
                refreshGroup()
                resetAdapter()
                if (viewModel.isMineShowCenterHide) {
                    viewModel.refreshRequestParams()
                    viewModel.getCouponMine(true, true)
                    viewModel.couponFilterAdapter?.notifyDataSetChanged()
                } else {
                    viewModel.refreshRequestParams()
                    viewModel.getCouponCenter(true, true)
                    viewModel.couponTypeAdapter?.notifyDataSetChanged()
                }
                dismissTypeFilterDialog()
            }

            // Reselecting the current tab only closes popups.
            override fun onTabReselect(position: Int) {
                dismissTypeFilterDialog()
            }
        })
        // Applies the initial flags before any LiveData has delivered data, so the header starts
        // out consistent with index.
        refreshGroup()

    }

    /**
     * 我的优惠券类型
     */
    private fun initMineTypeFilter() {
        // The user's-coupon pager also holds a single fragment.
        viewModel.mineFragmentList.add(CouponMineInnerFragment.newInstance("我的优惠券-列表"))
        //优惠券库
        viewModel.couponFilterListLiveData.observe(this) {
            // true builds or refreshes the filter row; false hides it.
            if (it) {
                // First emission: the adapter is created once. With a brand given, a chip is
                // prepended whose only child is the same brand, both already selected, so the chip
                // appears chosen and its popup can clear it.
                if (viewModel.couponFilterAdapter == null) {
                    if (brandId.isNotNullOrEmpty() && brandName.isNotNullOrEmpty()) {
                        viewModel.couponFilterList.add(
                            0,
                            CouponTypeFilterItemEntity(
                                "brand_id",
                                list = mutableListOf(
                                    CouponTypeFilterItemEntity(
                                        "brand_id",
                                        list = ArrayList(),
                                        value = brandId,
                                        name = brandName,
                                        isSelected = true,
                                        isShowPopup = false
                                    )
                                ),
                                value = brandId,
                                name = brandName,
                                isSelected = true,
                                isShowPopup = false
                            )
                        )
                    }
                    viewModel.couponFilterAdapter =
                        CouponCenterFilterAdapter(viewModel.couponFilterList)
                    // The layout managers and decorations are set only on this first pass, so
                    // later emissions don't stack decorations.
                    binding.rvCouponFilter.layoutManager =
                        LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                    binding.rvCouponSecondaryFilter.layoutManager =
                        LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                    binding.rvCouponFilter.adapter = viewModel.couponFilterAdapter
                    binding.rvCouponSecondaryFilter.adapter = viewModel.couponFilterAdapter
                    binding.rvCouponFilter.addItemDecoration(CouponHorizontalItemMineFilterDecoration())
                    binding.rvCouponSecondaryFilter.addItemDecoration(
                        CouponHorizontalItemMineFilterDecoration()
                    )
                } else {
                    // On later emissions the brand chip is prepended again only while the center
                    // mode is active, and this time unselected.
                    if (!viewModel.isMineShowCenterHide && brandId.isNotNullOrEmpty() && brandName.isNotNullOrEmpty()) {
                        viewModel.couponFilterList.add(
                            0,
                            CouponTypeFilterItemEntity(
                                "brand_id",
                                list = mutableListOf(
                                    CouponTypeFilterItemEntity(
                                        "brand_id",
                                        list = ArrayList(),
                                        value = brandId,
                                        name = brandName,
                                        isSelected = false,
                                        isShowPopup = false
                                    )
                                ),
                                value = brandId,
                                name = brandName,
                                isSelected = false,
                                isShowPopup = false
                            )
                        )
                    }
                    // The adapter already exists, so it is fed the current list and redrawn.
                    viewModel.couponFilterAdapter?.setList(viewModel.couponFilterList)
                    viewModel.couponFilterAdapter?.notifyDataSetChanged()
                }
                // The click listener is set again on every true emission. Chips with children
                // toggle their popup exactly like the type row does.
                viewModel.couponFilterAdapter?.setOnItemChildClickListener { adapter, view, position ->
                    if (viewModel.couponFilterList[position].list.isNotNullOrEmpty()) {
                        if (viewModel.couponFilterList[position].isShowPopup) {
                            dismissTypeFilterDialog()
                            viewModel.couponFilterList[position].isShowPopup = false
                        } else {
                            dismissTypeFilterDialog()
                            viewModel.couponFilterList[position].isShowPopup = true
                            showFilterDialog(view, position)
                        }
                    } else {
                        // A flat filter chip is marked selected without clearing the other chips,
                        // and its key and value go into typeFilterMap.
                        dismissTypeFilterDialog()
                        viewModel.couponFilterList[position].isSelected = true
                        viewModel.typeFilterMap[viewModel.couponFilterList[position].key] =
                            viewModel.couponFilterList[position].value
                        if (viewModel.isMineShowCenterHide) {
                            viewModel.getCouponMine(true, false)
                        } else viewModel.getCouponCenter(true, false)
                    }
                    viewModel.couponFilterAdapter?.notifyDataSetChanged()
                }

                // An empty filter list hides the row even when the signal was true.
                if (viewModel.couponFilterList.size > 0) {
                    viewModel.isFilterShow = true
                    viewModel.couponFilterAdapter?.setList(viewModel.couponFilterList)
                } else viewModel.isFilterShow = false

            } else viewModel.isFilterShow = false
            // Called for every emission so that isFilterShow takes effect.
            refreshGroup()
        }
    }

    /**
     * 领券中心和个人中心切换栏
     */
    private fun initSecondaryTitle() {
        // The order of these entries fixes the tab index mapping used by refreshGroup and
        // onTabSelect.
        viewModel.titleLists.add(TabEntity("我的优惠券"))
        viewModel.titleLists.add(TabEntity("领券中心"))
        binding.tabCouponSecondary.setTabData(viewModel.titleLists)
    }

    private fun initBanner() {
        viewModel.getBanner()
        viewModel.bannerListLiveData.observe(this) {
            // Each emission sets a new banner adapter bound to viewModel.bannerList.
            binding.bannerCouponHideAd.setAdapter(object :
                BannerImageAdapter<CouponBannerEntity.Carousel>(viewModel.bannerList) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: CouponBannerEntity.Carousel,
                    position: Int,
                    size: Int
                ) {
                    // A non-empty image address is loaded; otherwise the entry's res is used
                    // instead. Both are stretched to fill the item.
                    if (!TextUtils.isEmpty(data.image)) {
                        ElvaTroApi.imageApi.showPicNoCrop(
                            this@CouponCenterActivity,
                            data.image,
                            holder.imageView.apply { scaleType = ImageView.ScaleType.FIT_XY })
                    } else {
                        ElvaTroApi.imageApi.showPicNoCrop(
                            this@CouponCenterActivity,
                            data.res,
                            holder.imageView.apply { scaleType = ImageView.ScaleType.FIT_XY })
                    }

                    //跳转
                    holder.itemView.clickNoRepeat {
                        // A tap navigates only if the entry has a non-empty target; otherwise it
                        // does nothing.
                        when {
                            !TextUtils.isEmpty(data.target) -> {
                                data.target.jumpHanlder(this@CouponCenterActivity)
                            }
                        }
                    }
                }
            }).addBannerLifecycleObserver(this).setIndicator(RectangleIndicator(this))
        }
    }

    /**
     * Clears isShowPopup on every type and filter chip, redraws both rows so no chip is left
     * looking open, and dismisses the one shared popup. It runs before any popup opens and is
     * passed to each popup as its dismiss callback.
     */
    internal fun dismissTypeFilterDialog() {
        viewModel.couponTypeList.map {
            it.isShowPopup = false
        }
        viewModel.couponFilterList.map {
            it.isShowPopup = false
        }
        viewModel.couponTypeAdapter?.notifyDataSetChanged()
        viewModel.couponFilterAdapter?.notifyDataSetChanged()
        viewModel.centerTypeFilterDialog?.dismiss()
    }

    /**
     * A fresh binding and popup helper are made on every show and replace the previous one on the
     * view model. The popup lists the tapped type's children in a 3-column grid, and the local
     * binding hides the activity's binding inside this method.
     */
    internal fun showTypeDialog(view: View, position: Int) {
        val binding = CouponIncludeCenterTypeFilterBinding.inflate(layoutInflater)
        viewModel.centerTypeFilterDialog = PopupWindowHelper(this, binding)
        viewModel.couponCenterTypeFilterSingleAdapter =
            CouponCenterTypeFilterSingleAdapter(viewModel.couponTypeList[position].list)
        // Choosing a child closes the popup, leaves only this parent selected among all types,
        // stores pos in selectIndex, marks only this child, writes the child's key and value into
        // typeFilterMap, and requests the list again.
        viewModel.couponCenterTypeFilterSingleAdapter?.setOnItemChildClickListener { adapter, view, pos ->
            viewModel.couponTypeList[position].isShowPopup = false
            viewModel.centerTypeFilterDialog?.dismiss()
            viewModel.couponTypeList.forEach { it.isSelected = false }
            viewModel.couponTypeList[position].isSelected = true
            viewModel.couponTypeList[position].selectIndex = pos
            viewModel.couponTypeList[position].list.forEach { it.isSelected = false }
            viewModel.couponTypeList[position].list[pos].isSelected = true
            viewModel.typeFilterMap[viewModel.couponTypeList[position].list[pos].key] =
                viewModel.couponTypeList[position].list[pos].value
            if (viewModel.isMineShowCenterHide) {
                viewModel.getCouponMine(true, false)
            } else viewModel.getCouponCenter(true, false)
            viewModel.couponTypeAdapter?.notifyDataSetChanged()
            viewModel.couponCenterTypeFilterSingleAdapter?.notifyDataSetChanged()
        }

        // The grid is wired up only if the helper reports a popup view.
        if (viewModel.centerTypeFilterDialog?.getPopupView() != null) {
            binding.rvCouponIncludeCenterTypeFilter.layoutManager = GridLayoutManager(mContext, 3)
            binding.rvCouponIncludeCenterTypeFilter.adapter =
                viewModel.couponCenterTypeFilterSingleAdapter
        }

        // The callback given to the helper runs dismissTypeFilterDialog, which resets every popup
        // flag.
        viewModel.centerTypeFilterDialog?.showAsDownCustom(view) {
            dismissTypeFilterDialog()
        }

    }

    /**
     * Same popup as showTypeDialog, but over the filter chip's children, and a tapped child
     * toggles. Example: a first tap on child 2 selects it, sets the parent's selectIndex to 2 and
     * stores the child's value under its key. A second tap clears it, sets selectIndex to -1 and
     * writes an empty string under the parent's key.
     */
    private fun showFilterDialog(view: View, position: Int) {
        val binding = CouponIncludeCenterTypeFilterBinding.inflate(layoutInflater)
        viewModel.centerTypeFilterDialog = PopupWindowHelper(this, binding)
        viewModel.couponCenterTypeFilterSingleAdapter =
            CouponCenterTypeFilterSingleAdapter(viewModel.couponFilterList[position].list)
        viewModel.couponCenterTypeFilterSingleAdapter?.setOnItemChildClickListener { adapter, view, pos ->
            viewModel.couponFilterList[position].isShowPopup = false
            viewModel.centerTypeFilterDialog?.dismiss()
            // The other children are cleared first, but the tapped child is left alone, so the
            // toggle below reads its previous state.
            viewModel.couponFilterList[position].list.forEachIndexed { index, activity ->
                if (index != pos) {
                    activity.isSelected = false
                }
            }
            // Flips only the tapped child; whether the parent is selected then follows from the
            // child's new state.
            viewModel.couponFilterList[position].list[pos].isSelected =
                !viewModel.couponFilterList[position].list[pos].isSelected
            if (viewModel.couponFilterList[position].list[pos].isSelected) {
                viewModel.couponFilterList[position].isSelected = true
                viewModel.couponFilterList[position].selectIndex = pos

                //把key和value放进请求请求参数集合，到时候就靠这个了
                viewModel.typeFilterMap[viewModel.couponFilterList[position].list[pos].key] =
                    viewModel.couponFilterList[position].list[pos].value
            } else {
                viewModel.couponFilterList[position].isSelected = false
                viewModel.couponFilterList[position].selectIndex = -1
                //把key和value放进请求请求参数集合，到时候就靠这个了
                viewModel.typeFilterMap[viewModel.couponFilterList[position].key] = ""
            }
            // The list is requested again with the updated map in the current mode.
            if (viewModel.isMineShowCenterHide) {
                viewModel.getCouponMine(true, false)
            } else viewModel.getCouponCenter(true, false)
            // Redraws the chip row and the open grid so that both show the new selection.
            viewModel.couponFilterAdapter?.notifyDataSetChanged()
            viewModel.couponCenterTypeFilterSingleAdapter?.notifyDataSetChanged()
        }
        if (viewModel.centerTypeFilterDialog?.getPopupView() != null) {
            binding.rvCouponIncludeCenterTypeFilter.layoutManager = GridLayoutManager(mContext, 3)
            binding.rvCouponIncludeCenterTypeFilter.adapter =
                viewModel.couponCenterTypeFilterSingleAdapter
        }

        viewModel.centerTypeFilterDialog?.showAsDownCustom(view) {
            dismissTypeFilterDialog()
        }
    }

    /**
     * Picks the pager adapter for the current mode and jumps to page 0 without animation, so
     * switching modes always starts on the first page.
     */
    private fun resetAdapter() {
        if (viewModel.isMineShowCenterHide) {
            binding.vpCouponList.adapter = viewModel.mineAdapter
        } else {
            binding.vpCouponList.adapter = viewModel.centerAdapter
        }
        binding.vpCouponList.setCurrentItem(0, false)
    }

    override fun createViewModel(): CouponCenterActivityViewModel = CouponCenterActivityViewModel()

}
