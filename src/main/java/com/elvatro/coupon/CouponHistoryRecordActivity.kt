/*
 * Shows the coupon history screen as two tabs, used and expired, each a paged list with
 * pull-to-refresh and load-more. Selecting a tab sets viewModel.isLeft and requests that tab's
 * first page. The refresh and load-more listeners read isLeft to decide which list to page. Both
 * tabs share one adapter. Each tab's LiveData observer closes the refresh or load-more state from
 * couponCenterListDataStateEntity, then replaces the adapter's rows with that tab's list.
 */
package com.elvatro.coupon

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.coupon.adapter.CouponHistoryRecordAdapter
import com.elvatro.coupon.adapter.CouponVerticalItemDecoration
import com.elvatro.coupon.databinding.CouponActivityHistoryRecordBinding
import com.elvatro.coupon.entity.TabEntity

@Route(path = "/coupon/CouponHistoryRecordActivity")
class CouponHistoryRecordActivity :
    ElvaTroMVVMActivity<CouponActivityHistoryRecordBinding, CouponHistoryRecordViewModel>() {

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only at creation, so the status bar spacer's height is set
        // again each time the screen comes back.
        binding.viewStatusBar.setStatusBarHeight()
    }

    override fun initialize(savedInstanceState: Bundle?) {

        binding.ivCouponHistoryTitleBack.setOnClickListener {
            finish()
            ClickTracker.trackViewOnClick(it)
        }

        val mTabEntities: ArrayList<CustomTabEntity> = ArrayList()
        mTabEntities.add(TabEntity("已使用"))
        mTabEntities.add(TabEntity("已过期"))

        //初始化上下拉刷新的配置
        binding.smart.setEnableFooterFollowWhenNoMoreData(false)
        //是否开启上拉加载功能
        binding.smart.setEnableLoadMore(true)
        //是否开启下拉刷新功能
        binding.smart.setEnableRefresh(true)
        //加载更多的监听
        binding.smart.setOnLoadMoreListener {
            // Load-more pages whichever tab isLeft marks as current; isRefresh = false asks for
            // the next page rather than the first.
            if (viewModel.isLeft) {
                viewModel.getRecordUsedList(isRefresh = false)
            } else {
                viewModel.getRecordExpireList(isRefresh = false)
            }
        }
        //刷新的监听
        binding.smart.setOnRefreshListener {
            // Pull-to-refresh reloads the current tab from its first page.
            if (viewModel.isLeft) {
                viewModel.getRecordUsedList(isRefresh = true)
            } else {
                viewModel.getRecordExpireList(isRefresh = true)
            }
        }
        //第一次进入时请求接口获取数据
        viewModel.getRecordUsedList(isRefresh = true)
        //tab的切换加载数据
        binding.tabCouponHistory.setTabData(mTabEntities)
        binding.tabCouponHistory.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tab 0 is the first entity added above ("已使用"), so it maps to the used list and
                // any other index maps to the expired list. isLeft is set before the request so
                // that the observers and later refresh or load-more calls follow the new tab.
                if (position == 0) {
                    viewModel.isLeft = true
                    viewModel.getRecordUsedList(isRefresh = true)
                } else {
                    viewModel.isLeft = false
                    viewModel.getRecordExpireList(isRefresh = true)
                }
            }
            override fun onTabReselect(position: Int) {}
        })

        // Inflated with no parent and handed to the adapter, which shows it in place of rows when
        // the list it holds is empty.
        val emptyItemView: View = View.inflate(mContext, R.layout.coupon_item_empty, null)
        emptyItemView.findViewById<TextView>(R.id.tvItemCouponEmptyContent).text = "暂无优惠券"

        // This single adapter serves both tabs; each observer below swaps in its own list with
        // setList.
        val recordUsedAdapter = CouponHistoryRecordAdapter(viewModel.getRecordUsedList())
        binding.rvCouponHistory.layoutManager = LinearLayoutManager(this)
        binding.rvCouponHistory.adapter = recordUsedAdapter
        binding.rvCouponHistory.addItemDecoration(CouponVerticalItemDecoration())
        recordUsedAdapter.setEmptyView(emptyItemView)

        viewModel.recordUsedLiveData.observe(this) {
            // A used-list response that arrives after the expired tab is selected is not shown.
            if (!viewModel.isLeft) return@observe
            // A first empty result and a refresh both end the refresh animation and clear the
            // no-more-data flag, so the footer can load again afterwards.
            if (viewModel.couponCenterListDataStateEntity.isFirstEmpty) {
                binding.smart.resetNoMoreData().finishRefresh()
            } else if (viewModel.couponCenterListDataStateEntity.isRefresh) {
                binding.smart.resetNoMoreData().finishRefresh()
            } else {   //有新的数据
                // Reaching here means a load-more finished; with hasMore false the footer locks
                // into its no-more-data state, otherwise it is reset for the next page.
                if (!viewModel.couponCenterListDataStateEntity.hasMore) {
                    binding.smart.finishLoadMoreWithNoMoreData()
                } else {
                    //有数据的时候，要让下拉可以
                    binding.smart.resetNoMoreData().finishLoadMore()
                }
            }
            // The whole used list is set each time, so rows already on screen are replaced, not
            // appended.
            recordUsedAdapter.setList(viewModel.getRecordUsedList())
        }

        viewModel.recordExpireLiveData.observe(this) {
            if (viewModel.couponCenterListDataStateEntity.isFirstEmpty) {
                binding.smart.resetNoMoreData().finishRefresh()
            } else if (viewModel.couponCenterListDataStateEntity.isRefresh) {
                binding.smart.resetNoMoreData().finishRefresh()
            } else {   //有数据,且有新的数据
                if (!viewModel.couponCenterListDataStateEntity.hasMore) {
                    binding.smart.resetNoMoreData().finishLoadMoreWithNoMoreData()
                } else {
                    binding.smart.resetNoMoreData().finishLoadMore()
                }
            }
            // The expired list goes into the same adapter the used tab uses.
            recordUsedAdapter.setList(viewModel.getRecordExpireList())
        }
    }

    override fun createViewModel(): CouponHistoryRecordViewModel {
        return CouponHistoryRecordViewModel()
    }
}
