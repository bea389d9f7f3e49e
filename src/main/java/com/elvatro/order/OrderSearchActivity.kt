/*
 * Shows a searchable order list and opens an order's detail screen when a row is tapped.
 * initialize loads the search text into the view model, resets to page 1, and wires the
 * pull-to-refresh, EventBus and adapter before the first initData call. Each fetch, whether first,
 * refresh or load-more, goes through initData, and its results return only through the observed
 * list in initLiveData. The EventBus registration made in initialize is removed in onDestroy.
 */
package com.elvatro.order

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.order.adapter.OrderListAdapter
import com.elvatro.order.databinding.OrdersearchActivityBinding
import com.elvatro.order.entity.LiveDataClickBean
import com.elvatro.order.viewmodel.OrderListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/order/OrderSearchActivity")
class OrderSearchActivity : ElvaTroMVVMActivity<OrdersearchActivityBinding, OrderListViewModel>(), OnLoadMoreListener, OnRefreshListener {
    /**
     * Prefills the search box when it is not empty; it is read only once, in initialize.
     */
    @JvmField
    var search: String? = null
    /**
     * Sent with every list request and passed on to the search screen together with endTime.
     */
    @JvmField
    var startTime = ""
    @JvmField
    var endTime = ""
    var orderListAdapter = OrderListAdapter()
    override fun createViewModel(): OrderListViewModel = OrderListViewModel()

    override fun initialize(savedInstanceState: Bundle?) {
        val view = binding.viewStatusBar
        setStatusBarHeight(view)
        binding.searchViewSearch.setSearchIconColor(Color.argb(255, 244, 15, 15))
        // An empty or null value sets the box to "", so getSearchText below never sees a stale
        // value.
        if (!TextUtils.isEmpty(search)) {
            binding.searchViewSearch.setSearchEdtText(search!!)
        } else {
            binding.searchViewSearch.setSearchEdtText("")
        }
        // The keyword is taken from the view, not from search, so every query uses what the box
        // shows.
        viewModel.keyWord = binding.searchViewSearch.getSearchText()
        viewModel.page = 1
        viewModel.isSearch = 1
        binding.smrefresh.setOnRefreshListener(this)
        binding.smrefresh.setOnLoadMoreListener(this)
        // Must be undone in onDestroy; without that, the bus keeps a reference to this finished
        // activity.
        EventBus.getDefault().register(this)
        binding.rvOrderlist.layoutManager = LinearLayoutManager(mContext)
        binding.rvOrderlist.adapter = orderListAdapter
        initData()
        initLiveData()
        initAction()
    }

    /**
     * Runs on the main thread because setButtonClick receives this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LiveDataClickBean) {
        viewModel.setButtonClick(this, event)
    }

    private fun initData() {
        // Sends the view model's current keyword, page and flags; page is read here and reset only
        // by initialize and onRefresh.
        viewModel.orderListData(this, "4", viewModel.keyWord,
                viewModel.page.toString(),
                viewModel.pageSize.toString(),
                viewModel.isSearch.toString(),
                startTime, endTime)
    }

    private fun initLiveData() {
        viewModel.LiveDatabaseMultipleLayoutBean.observe(this, { s ->
            finisRefresh()
            if (s.size > 0) {
                binding.groupRv.visibility = View.VISIBLE
                binding.groupNodata.visibility = View.GONE
            } else {
                binding.groupRv.visibility = View.GONE
                binding.groupNodata.visibility = View.VISIBLE
            }
            // Replaces the whole adapter list with the emitted one, so each emission must hold
            // every row to show.
            orderListAdapter.setList(s)
        })
    }

    private fun initAction() {
        val mActivity = this
        binding.viewSearch.setOnClickListener {
            // Opens the search screen with the current text and date range, then finishes this
            // screen, so a new search opens a fresh instance.
            ARouter.getInstance().build("/search/SearchHomeActivity")
                    .withString("scene", "customer_order")
                    .withString("search", mActivity.binding.searchViewSearch.getSearchText())
                    .withString("startTime", startTime)
                    .withString("endTime", endTime)
                    .navigation()
            mActivity.finish()
        }

        //返回
        binding.btnSearchBack.setOnClickListener { finish() }

        orderListAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                try {
                    // Rows are read from viewModel.orderListBean, not from the adapter, so
                    // position must match that list's order.
                    if (TextUtils.equals(viewModel.orderListBean[position].osOrderDeliverType, "4")) {
                        ARouter.getInstance().build("/order/PlatformGoodsActivity")
                                .withString("orderStatus",
                                        viewModel.orderStatus.toString())
                                .withString("orderMainNo",
                                        viewModel.orderListBean[position]
                                                .displayNumber)
                                .withString("title", viewModel.orderListBean[position].groupName)
                                .navigation()
                    } else {
                        ARouter.getInstance()
                                .build("/order/OrderListDetailActivity")
                                .withInt("showType", viewModel.orderListBean[position].showType.toInt())
                                .withString("displayNumber",
                                        viewModel.orderListBean[position].displayNumber)
                                .navigation()
                    }
                } catch (ignored: Exception) {
                }
            }
        })
    }

    private fun finisRefresh() {
        binding.smrefresh.finishRefresh()
        binding.smrefresh.finishLoadMore()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        initData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The list is cleared and page reset before the fetch, so a refresh starts again from the
        // first page.
        viewModel.orderListBean.clear()
        viewModel.page = 1
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
