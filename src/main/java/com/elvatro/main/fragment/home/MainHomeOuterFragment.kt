/*
 * Builds the home screen's outer shell: a themed header with a rotating search hint, up to two top
 * icon buttons, a tab strip over a ViewPager of child fragments, and a grid panel that lists the
 * same tabs. initialize fires the view-model requests, and when liveDataAppHomeBean emits it
 * applies theme colours and icons and then calls getTopTabEntities. Each outerLiveData emission
 * delivers a pair of fragments and titles, which refills fragmentList and fragmentTitleList and
 * rebuilds the pager and tab strip. Tab selection and grid clicks both rewrite the isClick flags
 * in viewModel.horizontalScrollBeanList, so the tab strip and the grid stay on the same position.
 * The search hint's flipping starts in onResume and when the fragment is shown again, and stops on
 * pause, stop, hide and teardown.
 */
package com.elvatro.main.fragment.home

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.quick.qt.analytics.QtTrackAgent
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.adapter.FragmentViewPagerAdapter
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.util.ImageUtil
import com.elvatro.main.adapter.HorizontalScrollDataAdapter
import com.elvatro.main.databinding.MainFragmentMainOuterBinding
import com.elvatro.main.viewmodel.home.MainOuterActivityViewModel
import java.util.HashMap

/**
 *  Description :首页
 */
class MainHomeOuterFragment :
    ElvaTroMVVMFragment<MainFragmentMainOuterBinding, MainOuterActivityViewModel>() {

    companion object {
        /**
         * Bundle key that newInstance writes the title under and initialize reads it back from.
         */
        private const val paramKey = "param"

        /**
         * Stores the title in the arguments bundle rather than a field, because the fragment
         * manager restores arguments when it recreates the fragment.
         */
        fun newInstance(title: String): MainHomeOuterFragment {
            val fragment = MainHomeOuterFragment()
            val args = Bundle()
            args.putString(paramKey, title)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Filled from arguments in initialize; stays null if the fragment was created without
     * newInstance.
     */
    var title: String? = null
    /**
     * Pager pages; cleared and refilled in place on each outerLiveData emission rather than
     * reassigned.
     */
    var fragmentList: MutableList<Fragment> = arrayListOf()
    /**
     * Titles parallel to fragmentList by index; the slide tracker reads the entry at the tab
     * strip's currentTab.
     */
    var fragmentTitleList: MutableList<String> = arrayListOf()
    /**
     * Lazy, so the grid, the tab-select listener and the grid click handler all use one adapter
     * instance.
     */
    private val horizontalScrollDataAdapter by lazy { HorizontalScrollDataAdapter() }
    /**
     * Holds the last listener added to the ViewPager so it can be removed before the next
     * outerLiveData emission adds a new one; otherwise listeners would pile up.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun initialize(savedInstanceState: Bundle?) {
        arguments?.apply {
            title = getString(paramKey)
        }

        binding.viewStatusBar.setStatusBarHeight()
        viewModel.getBottomTabEntities()

        ///观察首页数据
        viewModel.liveDataAppHomeBean.observe(this) {
            // Only menuColor exactly "1" gives dark (black) status-bar text; any other value,
            // including null, gives white text.
            if (TextUtils.equals(
                    viewModel.appHomeBean.theme.menuColor,
                    "1"
                )
            ) {
                ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor("#000000")
                    .init()
            } else {
                ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(false)
                    .flymeOSStatusBarFontColor("#ffffff")
                    .init()
            }

            ElvaTroApi.imageApi.showPic(
                mContext!!,
                viewModel.appHomeBean.theme.headBgImg,
                binding.viewFragmentMainOuterSearchBg
            )

            // Null or empty topIcon hides both icons. One entry shows only the activities icon
            // with entry 0. Two or more show both, using entries 0 and 1; any further entries are
            // ignored.
            if (viewModel.appHomeBean.topIcon.isNotNullOrEmpty()) {
                // Hides both first so the branches below only need to re-show what the count
                // allows.
                binding.ivFragmentMainOuterActivities.visibility = View.GONE
                binding.ivFragmentMainOuterIm.visibility = View.GONE

                if (viewModel.appHomeBean.topIcon.size > 1) {
                    binding.ivFragmentMainOuterActivities.visibility = View.VISIBLE
                    binding.ivFragmentMainOuterIm.visibility = View.VISIBLE

                    ElvaTroApi.imageApi.showPic(
                        mContext!!,
                        viewModel.appHomeBean.topIcon[0].icon,
                        binding.ivFragmentMainOuterActivities
                    )

                    ElvaTroApi.imageApi.showPic(
                        mContext!!,
                        viewModel.appHomeBean.topIcon[1].icon,
                        binding.ivFragmentMainOuterIm
                    )
                } else {
                    binding.ivFragmentMainOuterActivities.visibility = View.VISIBLE

                    ElvaTroApi.imageApi.showPic(
                        mContext!!,
                        viewModel.appHomeBean.topIcon[0].icon,
                        binding.ivFragmentMainOuterActivities
                    )
                }
            } else {
                binding.ivFragmentMainOuterActivities.visibility = View.GONE
                binding.ivFragmentMainOuterIm.visibility = View.GONE
            }

            // The same colour tints the search background, button and icon; it must be a string
            // Color.parseColor accepts, such as "#FF5500" or "#80FF5500".
            if (!TextUtils.isEmpty(viewModel.appHomeBean.theme.themeAndSearchColor)) {
                binding.svFragmentMainOuterSearch.setSearchBgColor(
                    Color.parseColor(
                        viewModel.appHomeBean.theme.themeAndSearchColor.toString()
                    )
                )
                binding.svFragmentMainOuterSearch.setSearchBtnColor(
                    Color.parseColor(
                        viewModel.appHomeBean.theme.themeAndSearchColor.toString()
                    )
                )
                binding.svFragmentMainOuterSearch.setSearchIconColor(
                    Color.parseColor(
                        viewModel.appHomeBean.theme.themeAndSearchColor.toString()
                    )
                )
            }
            // Requested only after the home bean has arrived, unlike the requests below; the
            // outerLiveData observer later reads appHomeBean.theme.tabColor.
            viewModel.getTopTabEntities()
            // A three-column grid for the "more tabs" panel; the layout manager and adapter are
            // set again on every home-bean emission.
            binding.rvSlowScrollView.layoutManager = GridLayoutManager(mContext, 3)
            binding.rvSlowScrollView.adapter = horizontalScrollDataAdapter

            binding.rvSlowScrollView.isNestedScrollingEnabled = false
        }
        viewModel.getSearchBannerData()
        viewModel.getCartSkuNum()

        //2秒轮播一次
        binding.svFragmentMainOuterSearch.setFlippingTime(2000)
        // With no banner words loaded, search opens with only the scene; otherwise the hint text
        // currently showing is passed as the search word.
        binding.svFragmentMainOuterSearch.setClickJumpPage {
            if (viewModel.searchBannerLiveData.value.isNullOrEmpty()) {
                ARouter.getInstance().build("/search/SearchHomeActivity")
                    .withString("scene", "search")
                    .navigation()
            } else {
                ARouter.getInstance().build("/search/SearchHomeActivity")
                    .withString("scene", "search")
                    .withString("word", binding.svFragmentMainOuterSearch.getBannerText().toString())
                    .navigation()
            }
        }

        // Uses the second top icon's target. Any exception, such as a topIcon with fewer than two
        // entries, is swallowed so click tracking below still runs.
        binding.ivFragmentMainOuterIm.setOnClickListener {
            try {
                if (!TextUtils.isEmpty(viewModel.appHomeBean.topIcon[1].target)) {
                    viewModel.appHomeBean.topIcon[1].target.jumpHanlder(mContext!!)
                }
            } catch (e: Exception) {
            }
            ClickTracker.trackViewOnClick(it)
        }

        viewModel.searchBannerLiveData.observe(this) {
            binding.svFragmentMainOuterSearch.setBannerText(it)
        }

        // first holds the page fragments and second holds their titles. The tab strip is shown
        // only when there are at least two titles, e.g. one title hides it.
        viewModel.outerLiveData.observe(this) {


            if (it.second.size > 1) {
                binding.tabFragmentMainOuterNavigation.visibility = View.VISIBLE
            } else {
                binding.tabFragmentMainOuterNavigation.visibility = View.GONE
            }

            fragmentList.clear()
            fragmentList.addAll(it.first)
            fragmentTitleList.clear()
            fragmentTitleList.addAll(it.second)

            // Selected tab text and the indicator use tabColor as is; unselected text uses the
            // colour passed through apply80PercentOpacity; the arrow text also uses tabColor.
            if (!TextUtils.isEmpty(viewModel.appHomeBean.theme.tabColor)) {
                binding.tabFragmentMainOuterNavigation.setTextSelectColor(Color.parseColor(viewModel.appHomeBean.theme.tabColor))
                binding.tabFragmentMainOuterNavigation.setIndicatorColor(Color.parseColor(viewModel.appHomeBean.theme.tabColor))
                binding.tabFragmentMainOuterNavigation.setTextUnselectColor(
                    ImageUtil.apply80PercentOpacity(
                        Color.parseColor(viewModel.appHomeBean.theme.tabColor)
                    )
                )
                binding.ivHomeArrow.setTextColor(Color.parseColor(viewModel.appHomeBean.theme.tabColor))
            }

            // A new adapter is built on each emission over the refilled list; childFragmentManager
            // is used because the pages are nested inside this fragment.
            binding.vpFragmentMainOuterContent.adapter =
                FragmentViewPagerAdapter(
                    childFragmentManager,
                    fragmentList
                )
            binding.tabFragmentMainOuterNavigation.setTabPadding(12f)
            binding.tabFragmentMainOuterNavigation.setViewPager(
                binding.vpFragmentMainOuterContent,
                fragmentTitleList.toTypedArray()
            )
            // Swiping is turned off, so pages change only through the tab strip or the grid.
            binding.vpFragmentMainOuterContent.setSlidingEnable(false)
            // Removes the listener from the previous emission before adding the new one below.
            pageChangeListener?.let { binding.vpFragmentMainOuterContent.removeOnPageChangeListener(it) }
            binding.vpFragmentMainOuterContent.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                }
            }.also { pageChangeListener = it })

            // Logs a slide event only when one scroll callback moves more than 30 px sideways: 0
            // to 45 logs, 0 to 20 does not. The page name is the title at the current tab, not the
            // scroll position.
            binding.tabFragmentMainOuterNavigation.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (Math.abs(scrollX - oldScrollX) > 30) {
                    val map: HashMap<String, String> = hashMapOf()
                    map["current_page_name"] =
                        fragmentTitleList[binding.tabFragmentMainOuterNavigation.currentTab]
                    QtTrackAgent.onEventObject(
                        mContext, "first_shelf_slide", map
                    )
                }
            }

            binding.tabFragmentMainOuterNavigation.setOnTabSelectListener(object :
                OnTabSelectListener {
                // Sets isClick true only at the selected index and false elsewhere, then refreshes
                // the grid; this assumes the bean list is in the same order as the tabs.
                override fun onTabSelect(position: Int) {
                    for (index in viewModel.horizontalScrollBeanList.indices) {
                        viewModel.horizontalScrollBeanList[index].isClick = position == index
                    }
                    horizontalScrollDataAdapter.setList(viewModel.horizontalScrollBeanList)
                }

                override fun onTabReselect(position: Int) {
                }
            })
            // Fills the grid once after the rebuild so it shows the current flags before any tab
            // is selected.
            horizontalScrollDataAdapter.setList(viewModel.horizontalScrollBeanList)
        }

        // Uses the first top icon's target; exceptions are swallowed the same way as for the
        // second icon.
        binding.ivFragmentMainOuterActivities.setOnClickListener {
            try {
                if (!TextUtils.isEmpty(viewModel.appHomeBean.topIcon[0].target)) {
                    viewModel.appHomeBean.topIcon[0].target.jumpHanlder(mActivity)
                }
            } catch (e: Exception) {
            }
            ClickTracker.trackViewOnClick(it)
        }

        // The arrow toggles the more-tabs panel between shown and gone.
        binding.ivHomeArrow.setOnClickListener {
            if (binding.rlTabMore.visibility == View.VISIBLE) {
                binding.rlTabMore.visibility = View.GONE
            } else {
                binding.rlTabMore.visibility = View.VISIBLE
            }
            ClickTracker.trackViewOnClick(it)
        }

        // Tapping the backdrop closes the panel.
        binding.viewBg.setOnClickListener {
            binding.rlTabMore.visibility = View.GONE
            ClickTracker.trackViewOnClick(it)
        }

        binding.rlMore.setOnClickListener {
            binding.rlTabMore.visibility = View.GONE
            ClickTracker.trackViewOnClick(it)
        }

        // Picking a grid item closes the panel, moves the tab strip to the same position, and
        // repeats the isClick update used by onTabSelect.
        horizontalScrollDataAdapter.setOnItemClickListener { adapter, view, position ->
            binding.rlTabMore.visibility = View.GONE
            binding.tabFragmentMainOuterNavigation.currentTab = position

            for (index in viewModel.horizontalScrollBeanList.indices) {
                viewModel.horizontalScrollBeanList[index].isClick = position == index
            }

            horizontalScrollDataAdapter.setList(viewModel.horizontalScrollBeanList)
        }
    }

    override fun createViewModel(): MainOuterActivityViewModel {
        return MainOuterActivityViewModel()
    }

    /**
     * Restarts the hint flipping each time the fragment resumes; the pause, stop and teardown
     * callbacks below stop it.
     */
    override fun onResume() {
        binding.svFragmentMainOuterSearch.startBannerText()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onPause() {
        binding.svFragmentMainOuterSearch.stopBannerText()
        super.onPause()
    }

    override fun onStop() {
        binding.svFragmentMainOuterSearch.stopBannerText()
        super.onStop()
    }

    override fun onDestroyView() {
        binding.svFragmentMainOuterSearch.stopBannerText()
        super.onDestroyView()
    }

    /**
     * Hiding or showing with a fragment transaction does not pass through onPause or onResume, so
     * flipping is toggled here as well.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            binding.svFragmentMainOuterSearch.stopBannerText()
        } else {
            binding.svFragmentMainOuterSearch.startBannerText()
        }
    }

    /**
     * Stopping is repeated at each teardown step, so stopBannerText may run several times in one
     * teardown.
     */
    override fun onDestroy() {
        binding.svFragmentMainOuterSearch.stopBannerText()
        super.onDestroy()
    }

    override fun onDetach() {
        binding.svFragmentMainOuterSearch.stopBannerText()
        super.onDetach()
    }
}
