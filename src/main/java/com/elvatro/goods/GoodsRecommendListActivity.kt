/*
 * Shows a paged list of recommended goods with pull-to-refresh, load-more, an empty-state view, a
 * cart badge and tracked navigation. initialize wires the refresh layout and adapter to this
 * activity, then requests page 1 through the view model. Every list the view model emits replaces
 * the adapter's contents and decides whether paging has ended. page is the shared counter:
 * onLoadMore raises it, onRefresh resets it and clears the view model's list, and the end-of-data
 * check multiplies it by pageSize. Item clicks index into the view model's list by adapter
 * position, so that list must stay in step with the one given to the adapter.
 */
package com.elvatro.goods

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.QtTrackAgent
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.util.CalcUtil
import com.elvatro.goods.adapter.RecommendGoodslistAdapter
import com.elvatro.goods.databinding.GoodsActivityRecommendListBinding
import com.elvatro.goods.viewmodel.GoodsRecommendListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.util.HashMap

@Route(path = "/goods/GoodsRecommendListActivity")
class GoodsRecommendListActivity : ElvaTroMVVMActivity<GoodsActivityRecommendListBinding, GoodsRecommendListViewModel>(),
    OnLoadMoreListener, OnRefreshListener {
    override fun createViewModel(): GoodsRecommendListViewModel {
        return GoodsRecommendListViewModel()
    }

    /**
     * source and isFilterDisabled go unchanged into every list request.
     */
    var source = "APP"
    var isFilterDisabled = "1"

    var page = 1
    /**
     * Also sets the expected size of a full result in the end-of-data check below.
     */
    var pageSize = 10
    var recommendGoodslistAdapter = RecommendGoodslistAdapter()
    override fun initialize(savedInstanceState: Bundle?) {
        QTPageCode  = PageEnum.recommended_list_page.toString()
        setStatusBarHeight(binding.viewStatusBar)
        binding.smartRefreshLayout.setOnRefreshListener(this)
        binding.smartRefreshLayout.setOnLoadMoreListener(this)
        // With no more data, the SmartRefreshLayout footer does not follow the last item.
        binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(false)
        binding.rvRecommendGoodslist.layoutManager = LinearLayoutManager(mContext)
        binding.rvRecommendGoodslist.adapter = recommendGoodslistAdapter
        initData()
        initLiveData()
        initAction()
    }

    private fun initData() {
        viewModel.getRecommendGoodsList(source, isFilterDisabled, page, pageSize)

    }

    private fun initLiveData() {
        viewModel.LiveDataRecommendGoodsListBean.observe(this) {
            // The emitted list is compared against every page requested so far. For example, with
            // page 2 and pageSize 10, 17 items means fewer than 20, so refresh and load-more both
            // end with no more data. Exactly 20 just ends the current refresh or load. An empty
            // list on page 1 also ends paging, since 0 < 10.
            if (it.size < page * pageSize) {
                binding.smartRefreshLayout.finishRefreshWithNoMoreData()
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                finisRefresh()
            }
            // An empty result hides the whole refresh layout and shows the no-data block instead.
            if (it.size > 0){
                binding.smartRefreshLayout.visibility = View.VISIBLE
                binding.llNoData.visibility = View.GONE
            }else{
                binding.smartRefreshLayout.visibility = View.GONE
                binding.llNoData.visibility = View.VISIBLE
            }
            recommendGoodslistAdapter.setList(it)
        }
        // Keeps the cart badge in sync with the sticky cart-count event. toInt throws if the
        // payload is not a number. The badge shows only for counts above zero, and the text comes
        // from CalcUtil with 99 passed as the limit.
        cartSkuNumObserver = LiveDataBus
            .onSticky<String>("global-event://cartSkuNum") {
                binding.tvSearchGoodsCartNum.visible(it.toInt() > 0)
                binding.tvSearchGoodsCartNum.text = CalcUtil.formatRedPointMaxNum(it.toInt(), 99)
            }
    }


    private fun initAction() {
        binding.btnSearchBack.setOnClickListener { view ->
            finish()
            ClickTracker.trackViewOnClick(view)
        }
        binding.tvGoToOftenBuy.setOnClickListener { view ->
            ARouter.getInstance().build("/search/SearchOftenBuyActivity").navigation()

            val eventProperties: MutableMap<String, Any> = HashMap()
            eventProperties["pid_cnt"] = PidParam.pid_cnt(this,PageEnum.recommended_list_page.toString(),"推品清单列表页",0,0,0,0)
            QtTrackAgent.onEventObject(
                this,
                "rlp_often_add_clk",
                eventProperties,
                PageEnum.recommended_add_page.toString()
            )
            ClickTracker.trackViewOnClick(view)
        }
        // position indexes viewModel.recommendGoodsListBean.list, which is assumed to match the
        // list last given to setList. The same entry's id and recommendedNo go to the detail route
        // and to the click event.
        recommendGoodslistAdapter.setOnItemChildClickListener { _, _, position ->
            ARouter.getInstance()
                .build("/goods/GoodsRecommendInfoActivity")
                .withString("recommendId",viewModel.recommendGoodsListBean.list[position].id)
                .withString("recommendedNo",viewModel.recommendGoodsListBean.list[position].recommendedNo)
                .navigation()

            val eventProperties: MutableMap<String, Any> = HashMap()
            eventProperties["pid_cnt"] = PidParam.pid_cnt(this,PageEnum.recommended_list_page.toString(),"推品清单列表页",0,viewModel.recommendGoodsListBean.list[position].recommendedNo,0,0)
            QtTrackAgent.onEventObject(
                this,
                "rlp_list_clk",
                eventProperties,
                PageEnum.recommended_add_page.toString()
            )
        }

        binding.ivSearchGoodsCart.setOnClickListener { view ->
            ARouter.getInstance().build("/cart/CartActivity").navigation()
            ClickTracker.trackViewOnClick(view)
        }
    }

    /**
     * The page is raised before the request, so the end-of-data check already expects the larger
     * total when results arrive.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page += 1
        initData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The accumulated list is cleared before the reset, so the next emission holds only page 1
        // rather than stale items.
        viewModel.recommendGoodsListBean.list.clear()
        page = 1
        initData()
    }

    private fun finisRefresh(){
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
    }
}
