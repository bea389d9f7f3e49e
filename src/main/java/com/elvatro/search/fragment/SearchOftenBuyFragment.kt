/*
 * Hosts the frequently-bought screen, which is a status-bar spacer, header buttons, a cart count
 * badge and a ViewPager with goods, brand and category tabs. initialize tags the page for
 * tracking, creates a separate SearchViewModel, uses the "type" argument to decide whether the
 * back button is shown, and then requests the cart count. The badge is set only by a sticky bus
 * subscription that is stored on the host activity. The header buttons route to search, the
 * message center and the cart, and every tab selection sends a "rp_button_clk" event with that
 * tab's title.
 */
package com.elvatro.search.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.adapter.FragmentViewPagerAdapter
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.visible
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.search.databinding.SearchFragmentSearchOftenBuyBinding
import com.elvatro.search.viewmodel.SearchOftenBuyViewModel
import com.elvatro.search.viewmodel.SearchViewModel
import java.util.HashMap

/**
 * @Description: 搜索--常购、常购界面
 */
@Deprecated(message = "点击量低")
class SearchOftenBuyFragment : ElvaTroMVVMFragment<SearchFragmentSearchOftenBuyBinding, SearchOftenBuyViewModel>() {
    /**
     * The order here must match the tab titles given at setup and in the tracking listener,
     * because all three lists are read by position.
     */
    val fragments: MutableList<Fragment> = mutableListOf()
    private lateinit var searchViewModel: SearchViewModel

    override fun initialize(savedInstanceState: Bundle?) {
        // The category tab uses this same page code for its click event, so both report under one
        // page.
        qtPageCode = PageEnum.replenishment_page.toString()
        binding.run {
            viewStatusBar.setStatusBarHeight()
        }
        // This view model is separate from the one returned by createViewModel() and is used only
        // for the cart count request.
        searchViewModel = createViewModel(SearchViewModel::class.java)
        //type为activity是跳转过来的
        val type = arguments?.getString("type")
        binding.run {
            // The back button is shown only when the "type" argument equals "activity"; the
            // default empty argument from newInstance keeps it hidden.
            ivOftenBuyBack.visible(type == "activity")
            ivOftenBuyBack.clickNoRepeat {
                // Back finishes the whole host activity, not only this fragment.
                mActivity.finish()
            }
        }
        initData()
        initClick()
        initAdapter()
        createObserver()
    }

    private fun initData() {
        // The result is not read here; the badge is changed only from the bus subscription in
        // createObserver.
        searchViewModel.getCartSkuNum()
    }

    override fun createViewModel(): SearchOftenBuyViewModel {
        return SearchOftenBuyViewModel()
    }

    private fun createObserver() {
        // The subscription is kept on the host activity and is made only when that host is a
        // ElvaTroMVVMActivity, otherwise the badge never updates. Being sticky, it receives the last
        // posted count at once, and a null or empty count hides the badge.
        if (mActivity is ElvaTroMVVMActivity<*, *>) {
            (mActivity as ElvaTroMVVMActivity<*, *>).cartSkuNumObserver = LiveDataBus.onSticky("global-event://cartSkuNum"){ num: String? ->
                binding.tvOftenBuyCartNum.setTextEx(num).visible(!num.isNullOrEmpty())
            }
        }
    }

    private fun initClick() {
        binding.run {
            ivOftenBuyCartSearch.clickNoRepeat { // 搜索大框
                ARouter.getInstance().build("/search/SearchHomeActivity")
                    .withString("scene", "often_goods")
                    .navigation()
            }
            ivOftenBuyCartMsg.clickNoRepeat {// 消息中心
                ARouter.getInstance().build("/message/MessageCenterActivity")
                    .navigation()
            }
            ivOftenBuyCart.clickNoRepeat {
                ARouter.getInstance().build("/cart/CartActivity").navigation()
            }
        }
    }

    override fun onResume() {
        ElvaTroApi.getLogApi().e("SearchOftenBuyFragment onResume")
        super.onResume()
    }

    override fun onPause() {
        ElvaTroApi.getLogApi().e("SearchOftenBuyFragment onPause")
        super.onPause()
    }

    private fun initAdapter() {
        //Tab
        fragments.add(SearchOftenBuyGoodsFragment.newInstance())
        fragments.add(SearchOftenBuyBrandFragment.newInstance())
        fragments.add(SearchOftenBuyClassFragment.newInstance())
        binding.run {
            vpOftenBuy.adapter = FragmentViewPagerAdapter(childFragmentManager, fragments)
            vpOftenBuy.offscreenPageLimit = 2 // 缓存三个Fragment
            // The titles are matched to the pages by index: goods, then brand, then category.
            tabOftenBuy.setViewPager(vpOftenBuy, mutableListOf("常购商品","常购品牌","常购品类").toTypedArray())

            // 埋点
            tabOftenBuy.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    val param = hashMapOf<String, @JvmSuppressWildcards Any>()
                    // The title is looked up again by position in a new list with the same order,
                    // so position 2 logs "常购品类"; a page added to the pager also needs a title
                    // here.
                    param["button_name"] = mutableListOf("常购商品","常购品牌","常购品类")[position]
                    QtTrackAgent.onEventObject(mContext, "rp_button_clk", param)
                }

                override fun onTabReselect(position: Int) {

                }
            })
        }
    }

    companion object {
        /**
         * param1 is stored under "type"; passing "activity" makes the back button visible.
         */
        fun newInstance(param1: String = ""): SearchOftenBuyFragment {
            val fragment = SearchOftenBuyFragment()
            val args = Bundle()
            args.putString("type", param1)
            fragment.arguments = args
            return fragment
        }
    }
}
