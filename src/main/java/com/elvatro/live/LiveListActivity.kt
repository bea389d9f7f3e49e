/*
 * Shows a paged live list in which the view model's listData feeds a recycler adapter, and
 * pull-to-refresh, load-more and the load-service retry all call getLiveData. Each listData
 * emission goes through loadListData, which updates the adapter, the refresh layout and the load
 * state together. The first fetch runs at the end of initialize, after the observer is attached,
 * so its result cannot be missed.
 */
package com.elvatro.live

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.init
import com.elvatro.common.ext.loadCallBack.GoodsEmptyCallBack
import com.elvatro.common.ext.loadListData
import com.elvatro.common.ext.loadServiceInit
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.live.adapter.LiveListAdapter
import com.elvatro.live.databinding.LiveListActivityBinding
import com.elvatro.live.viewmodel.LiveListViewModel

@Route(path = "/live/LiveListActivity")
class LiveListActivity : ElvaTroMVVMActivity<LiveListActivityBinding, LiveListViewModel>() {

    /**
     * Lazy, so viewModel exists when this is first read; it starts from whatever listData holds at
     * that moment, which may be null before any load.
     */
    private val adapter: LiveListAdapter by lazy {
        LiveListAdapter(viewModel.listData.value?.listData, LiveListActivityDetailNavigator)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        binding.viewStatusBar.setStatusBarHeight()
        binding.ivUserBack.setOnClickListener(View.OnClickListener {
            finish()
            ClickTracker.trackViewOnClick(it)
        })
        loadsir = loadServiceInit(this) {
            viewModel.getLiveData()
        }
        binding.smRefresh.setOnRefreshListener {
            viewModel.getLiveData()
        }
        binding.smRefresh.setOnLoadMoreListener {
            // Same fetch as refresh and retry, but with false; this is the only call here that
            // passes an argument.
            viewModel.getLiveData(false)
        }
        binding.rvLive.init(LinearLayoutManager(this), adapter)
        viewModel.listData.observe(this) {
            loadListData(it, adapter, binding.rvLive, binding.smRefresh, GoodsEmptyCallBack(), loadsir)
        }
        viewModel.getLiveData()
    }

    override fun createViewModel(): LiveListViewModel {
        return LiveListViewModel()
    }

}
