/*
 * Shows a searchable list of after-sale service orders with five status tabs, pull-to-refresh and
 * load-more, backed by ServiceListViewModel. The selected tab and the search text are kept in
 * tabStatus and searchText. A tab change, a search or a pull calls onRefresh, which empties the
 * list and requests again with both filters, while load-more requests with the same filters
 * without clearing. Results come back through requestSuccess, whose observer fills the adapter,
 * switches between the list and the empty view, and stops the refresh and load animations.
 * onResume refreshes each time the screen is shown.
 */
package com.elvatro.order.after_sale

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.buttonExt
import com.elvatro.common.ext.default
import com.elvatro.common.ext.init
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.widget.SearchView
import com.elvatro.order.after_sale.adapter.ServiceListAdapter
import com.elvatro.order.after_sale.viewmodel.ServiceListViewModel
import com.elvatro.order.databinding.OrderServiceListBinding
import com.elvatro.order.entity.TabEntity

@Route(path = "/order/ServiceListActivity")
class ServiceListActivity : ElvaTroMVVMActivity<OrderServiceListBinding, ServiceListViewModel>() {

    /**
     * Filled by the generated injector from the "orderSubNo" extra, and later used both as the
     * initial search text and as the text shown in the search box.
     */
    @JvmField
    var orderSubNo: String = ""

    @JvmField
    var skuCode: String = ""

    /**
     * Initial tab position from the "index" extra: 1 to 4 pick a status filter, 0 and any other
     * value not above 4 give the unfiltered "全部" tab.
     */
    @JvmField
    var index: Int = 0

    private var tabStatus = ""
    private var searchText = ""
    /**
     * Lazy so that viewModel already exists when the adapter is first built; a tap on an item's
     * button passes its type and target to buttonExt.
     */
    private val serviceAdapter: ServiceListAdapter by lazy {
        ServiceListAdapter(viewModel.serviceList) { it ->
            buttonExt(it.type, it.target)
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        binding.viewStatusBar.setStatusBarHeight()
        binding.ivUserBack.setOnClickListener {
            finish()
            ClickTracker.trackViewOnClick(it)
        }
        binding.svAfterSale.setSearchBgColor(Color.parseColor("#E6E6E6"))
        binding.svAfterSale.setSearchHitText("商品名称、服务单号、订单编号")
        binding.svAfterSale.setOnClickView(object : SearchView.OnClickView {
            override fun onSearchEdtTextStr(text: String) {

            }

            override fun onSearchBtnClick(text: String) {
                this@ServiceListActivity.searchText = text
                onRefresh()
            }
        })
        val list: ArrayList<CustomTabEntity> = ArrayList()
        list.add(TabEntity("全部"))
        list.add(TabEntity("审核中"))
        list.add(TabEntity("进行中"))
        list.add(TabEntity("已完成"))
        list.add(TabEntity("已关闭"))
        binding.tabStatus.setTabData(list)
        binding.tabStatus.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tab position to service status filter
                tabStatus = when (position) {
                    // For example, position 4 ("已关闭") sends "-1", and position 0 sends an empty
                    // filter.
                    1 -> "0"
                    2 -> "1"
                    3 -> "2"
                    4 -> "-1"
                    else -> ""
                }
                onRefresh()
            }

            override fun onTabReselect(position: Int) {

            }
        })
        // With orderSubNo "A1" and skuCode "S9" the query becomes "A1:S9"; with no skuCode it is
        // just the order number, while the search box below shows only orderSubNo.
        searchText = if (skuCode.isNotNullOrEmpty()) "${orderSubNo.default()}:$skuCode" else orderSubNo.default()
        if (index <= 4) {
            tabStatus = when (index) {
                1 -> "0"
                2 -> "1"
                3 -> "2"
                4 -> "-1"
                else -> ""
            }
            binding.tabStatus.currentTab = index
        }
        binding.svAfterSale.setSearchEdtText(orderSubNo)
        binding.smRefresh.setOnRefreshListener {
            onRefresh()
        }
        binding.smRefresh.setOnLoadMoreListener {
            initAction()
        }
        binding.rvServiceList.init(LinearLayoutManager(this), serviceAdapter)
        // Runs after each request: the adapter is refilled only on success, but the indicators
        // stop and the empty view is updated either way.
        viewModel.requestSuccess.observe(this, { it ->
            if (it) {
                serviceAdapter.setList(viewModel.serviceList)
            }
            binding.rvGroup.visible(viewModel.serviceList.isNotNullOrEmpty())
            binding.groupNoData.visible(viewModel.serviceList.isNullOrEmpty())
            binding.smRefresh.finishRefresh()
            binding.smRefresh.finishLoadMore()
            // Marks the footer as exhausted; onRefresh clears this again with setNoMoreData(false)
            // so a new search can page.
            if (!viewModel.loadEntity.hasMore) {
                binding.smRefresh.finishLoadMoreWithNoMoreData()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        this.onRefresh()
    }

    /**
     * The order matters: the no-more-data flag is reset, the request is flagged as a refresh on
     * loadEntity, and the list and adapter are emptied before the first page is requested.
     */
    private fun onRefresh() {
        binding.smRefresh.setNoMoreData(false)
        viewModel.loadEntity.isRefresh = true
        viewModel.serviceList.clear()
        serviceAdapter.setList(arrayListOf())
        this.initAction()
    }

    /**
     * Also used by load-more, so further pages keep the current tab and search filters.
     */
    private fun initAction() {
        viewModel.getServiceList(tabStatus, searchText)
    }

    override fun createViewModel(): ServiceListViewModel = ServiceListViewModel()
}
