/*
 * Shows the user's orders under five status tabs above a paged, refreshable list. initialize
 * builds the tabs, turns the starting tab into viewModel.orderStatus and calls initData, which
 * asks the view model for a page. Results come back through LiveDatabaseMultipleLayoutBean, which
 * ends any refresh and switches between the list and the empty view. Tab changes, the time filter,
 * pull-to-refresh, order cancellation and a set CacheUtil.orderListRefresh flag on resume all
 * clear orderListBean, reset page to 1 and reload. LiveDataClickBean messages arrive over EventBus
 * only between onStart and onStop, and are handed to the view model.
 */
package com.elvatro.order

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.dialog.dialog.DialogPosition
import com.elvatro.common.dialog.skudialog.SkuDialog
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.eventBus.liveData.unregister
import com.elvatro.order.adapter.OrderListAdapter
import com.elvatro.order.databinding.OrderlistActivityBinding
import com.elvatro.order.dialog.SelectTimeDialog
import com.elvatro.order.entity.LiveDataClickBean
import com.elvatro.order.entity.TabEntity
import com.elvatro.order.viewmodel.OrderListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter opens this screen by this path, and the companion syringe fills index from the intent.
 */
@Route(path = "/order/OrderListActivity")
class OrderListActivity : ElvaTroMVVMActivity<OrderlistActivityBinding, OrderListViewModel>(), OnLoadMoreListener, OnRefreshListener {
    /**
     * Held only so onDestroy can unregister the "ORDERBUTTON" bus subscription, whose handler does
     * nothing.
     */
    var allGoodsObserver: Observer<Any?>? = null

    // Filled from the "index" intent extra by the ARouter syringe
    @JvmField
    var index: Int = 0

    /**
     * Positions in this adapter are used directly as indexes into viewModel.orderListBean by the
     * item-child click handler.
     */
    var orderListAdapter: OrderListAdapter = OrderListAdapter()
    /**
     * Held so onDestroy can unregister the "ORDERSKUNUM" subscription.
     */
    var orderSkuNumObserver: Observer<Any?>? = null

    override fun createViewModel(): OrderListViewModel {
        return OrderListViewModel()
    }

    var isSearchLoad: Boolean = true


    /**
     * Tab entries in display order, so tab position n reads its title from element n.
     */
    val mineLists: ArrayList<CustomTabEntity> = ArrayList()

    /**
     * Title of the selected tab, sent with the tracking events.
     */
    var currentTabText = ""


    override fun initialize(savedInstanceState: Bundle?) {
        setQTPageCode(PageEnum.my_order_page.toString())
        CacheUtil.shoppingCartRefresh = true
        setStatusBarHeight(binding.viewStatusBar);
        binding.rvOrderlist.layoutManager = LinearLayoutManager(mContext)
        binding.rvOrderlist.adapter = orderListAdapter

        mineLists.add(TabEntity("全部"))
        mineLists.add(TabEntity("待付款"))
        mineLists.add(TabEntity("待发货"))
        mineLists.add(TabEntity("待收货"))
        mineLists.add(TabEntity("已完成"))
        binding.tabCouponSecondaryTitleMineType.setTabData(mineLists)
        // index must be 0 to 4, because mineLists[index] is read on the next line.
        binding.tabCouponSecondaryTitleMineType.currentTab = index
        currentTabText = mineLists[index].tabTitle
        // Maps the starting tab to a status code, e.g. index 2 sends 5. Any other index, including
        // 0, gives 4, which matches what onTabSelect sets for position 0.
        when (index) {
            1 -> {
                viewModel.orderStatus = 1
            }
            2 -> {
                viewModel.orderStatus = 5
            }
            3 -> {
                viewModel.orderStatus = 2
            }
            4 -> {
                viewModel.orderStatus = 3
            }
            else -> viewModel.orderStatus = 4
        }
        binding.searchViewSearch.setSearchBgColor(Color.parseColor("#E6E6E6"))
        binding.searchViewSearch.setSearchViewVisible(false)
        binding.searchViewSearch.setSearchIconColor(Color.parseColor("#757575"))
        binding.searchViewSearch.setSearchHitText("可输入商品名称，品牌，订单编号")
        binding.smrefresh.setOnRefreshListener(this)
        binding.smrefresh.setOnLoadMoreListener(this)
        // Cleared before the first load so that an onResume straight after initialize does not
        // fetch the list a second time.
        CacheUtil.orderListRefresh = false
        initData()
        initLiveData()
        initAction()
    }


    override fun onResume() {
        super.onResume()
        // Another screen can set this flag, and the list then reloads from page 1 when the user
        // comes back here.
        if (CacheUtil.orderListRefresh) {
            CacheUtil.orderListRefresh = false
            viewModel.orderListBean.clear()
            viewModel.page = 1
            initData()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts only while the screen is started, so click messages posted while it
        // is stopped are not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Always resets keyWord to empty and isSearch to 0, so this screen never filters by keyword.
     * Page, orderStatus and the time range are taken as they currently stand in the view model.
     */
    private fun initData() {
        viewModel.keyWord = ""
        viewModel.isSearch = 0
        viewModel.orderListData(this,
                viewModel.orderStatus.toString(),
                viewModel.keyWord,
                viewModel.page.toString(),
                viewModel.pageSize.toString(),
                viewModel.isSearch.toString(),
                viewModel.startTime,
                viewModel.endTime,
        )
        // The tip is shown only when the "orderTip" config text is non-empty, and it is re-read on
        // every load.
        if (CacheUtil.getConfigText("orderTip").isNullOrEmpty()) {
            binding.tvTip.visibility = View.GONE
        } else {
            binding.tvTip.text = CacheUtil.getConfigText("orderTip")
            binding.tvTip.visibility = View.VISIBLE
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: LiveDataClickBean) {
        // Every message goes to the view model. Only type 3 also sends the "mop_buy_again_clk"
        // event with the order's displayNumber.
        viewModel.setButtonClick(this,message)
        if (message.type.toInt() == 3) {
            val params = HashMap<String, Any>()
            val pid_cnt = PidParam.pid_cnt(this, PageEnum.my_order_page.toString(), currentTabText, message.displayNumber, "再次购买", 0, 0)
            params["pid_cnt"] = pid_cnt
            QtTrackAgent.onEventObject(mContext, "mop_buy_again_clk", params, PageEnum.my_order_page.toString())
        }
    }

    private fun initLiveData() {
        // finisRefresh stops both the refresh and the load-more indicators, since a response can
        // answer either one.
        viewModel.LiveDatabaseMultipleLayoutBean.observe(this) { databaseBeans ->
            finisRefresh()
            if (databaseBeans.size > 0) {
                binding.groupRv.visibility = View.VISIBLE
                binding.groupNodata.visibility = View.GONE
            } else {
                binding.groupRv.visibility = View.GONE
                binding.groupNodata.visibility = View.VISIBLE
            }
            // Replaces the adapter's whole data set with the observed list, not just the newest
            // page.
            orderListAdapter.setList(databaseBeans)
        }
        allGoodsObserver = LiveDataBus.on<Any?>("ORDERBUTTON") {}
        // Acts only when at least two strings arrive. Element 0 goes to the dialog, and element 1
        // is parsed as a number: 1 or less selects mode 0, while "3" selects 1.
        orderSkuNumObserver = LiveDataBus.on<List<String>>("ORDERSKUNUM") {
            if (it != null && it.size > 1) {
                SkuDialog().openSkuDialog(this,
                        if (it[1].toInt() <= 1) 0 else 1,
                        it[0],
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        emptyList(),
                        null,
                        null,
                        object : OnPopupActionCallback {
                            override fun onOpen() {

                            }

                            override fun onClose() {

                            }

                        },
                        {},
                        {},
                        {},
                        {

                        }).show()
            }

        }
        // A cancelled order reloads the list from page 1 with the current filters.
        viewModel.LiveDataCancelOrder.observe(this, {
            viewModel.orderListBean.clear()
            viewModel.page = 1
            initData()
        })
    }

    private fun initAction() {
        binding.tabCouponSecondaryTitleMineType.setOnTabSelectListener(object : OnTabSelectListener {
            // Uses the same position-to-status mapping as initialize (0→4, 1→1, 2→5, 3→2, 4→3),
            // then reloads through clearData and reports the tab title.
            override fun onTabSelect(position: Int) {
                currentTabText = mineLists[position].tabTitle
                when (position) {
                    0 -> viewModel.orderStatus = 4
                    1 -> viewModel.orderStatus = 1
                    2 -> viewModel.orderStatus = 5
                    3 -> viewModel.orderStatus = 2
                    4 -> viewModel.orderStatus = 3
                }
                clearData()
                val params = HashMap<String, Any>()
                params["button_name"] = currentTabText
                QtTrackAgent.onEventObject(mContext, "mop_button_clk", params, PageEnum.my_order_page.toString())

            }

            // Tapping the current tab again does not reload.
            override fun onTabReselect(position: Int) {
            }

        })

        binding.viewSearch.setOnClickListener {
            // The search screen gets the current time range, so a search keeps the date filter
            // chosen here.
            ARouter.getInstance().build("/search/SearchHomeActivity")
                    .withString("scene", "customer_order")
                    .withString("startTime",viewModel.startTime)
                    .withString("endTime",viewModel.endTime)
                    .navigation()
        }

        orderListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvOrderName -> {
                    // Checks the position bounds and follows the link only when the order is
                    // marked isJump and has a non-empty jumpUrl.
                    if (position >= 0 && position < viewModel.orderListBean.size && viewModel.orderListBean[position].isJump && viewModel.orderListBean[position].jumpUrl.isNotNullOrEmpty()) {
                        val params = HashMap<String, Any>()
                        val pid_cnt = PidParam.pid_cnt(this, PageEnum.my_order_page.toString(), currentTabText, 0, 0, 0, 0)
                        params["pid_cnt"] = pid_cnt
                        params["shop_code"] = viewModel.orderListBean[position].storeCode
                        QtTrackAgent.onEventObject(mContext, "mop_shop_clk", params, PageEnum.my_order_page.toString())
                        viewModel.orderListBean[position].jumpUrl.jumpHanlder(this)
                    }
                }
                R.id.viewItemclick -> {
                    // Any exception here, such as a bad position or a non-numeric showType, is
                    // caught, and then neither the navigation nor the tracking happens.
                    try {
                        val params = HashMap<String, Any>()
                        // Orders with delivery type "4" open PlatformGoodsActivity with the
                        // current tab's status. All other orders open OrderListDetailActivity.
                        if (TextUtils.equals(viewModel.orderListBean[position].osOrderDeliverType, "4")) {
                            ARouter.getInstance().build("/order/PlatformGoodsActivity")
                                    .withString("orderStatus", viewModel.orderStatus.toString())
                                    .withString("orderMainNo", viewModel.orderListBean[position].displayNumber)
                                    .withString("title", viewModel.orderListBean[position].groupName)
                                    .navigation()
                        } else {
                            ARouter.getInstance().build("/order/OrderListDetailActivity")
                                    .withInt("showType", viewModel.orderListBean[position].showType.toInt())
                                    .withString("displayNumber", viewModel.orderListBean[position].displayNumber)
                                    .navigation()
                        }
                        // The tracking event is sent only after navigation has started without
                        // throwing.
                        params["sub_order"] = viewModel.orderListBean[position].displayNumber
                        params["actual_amount"] = viewModel.orderListBean[position].dueMoney
                        params["pid_url"] = QTPidUrl
                        params["pid_pre"] = QTPidPre
                        val pid_cnt = PidParam.pid_cnt(this, PageEnum.my_order_page.toString(), "我的订单页", viewModel.orderListBean[position].displayNumber, 0, 0, 0)
                        params["pid_cnt"] = pid_cnt
                        QtTrackAgent.onEventObject(mContext, "mop_order_clk", params, PageEnum.my_order_page.toString())
                    } catch (e: Exception) {
                    }

                }
            }
        }
        binding.btnSearchBack.setOnClickListener {
            finish()
        }
        binding.viewSx.setOnClickListener {
            SelectTimeDialog.openSelectTimeShow(this,
                    DialogPosition.BOTTOM_CENTER,
                    false,
                    viewModel.selectType,
                viewModel .startTime,
                viewModel .endTime,
                    {
                        // The range is applied and highlighted only when both ends are non-empty.
                        // If either is empty, both are cleared and the default colour comes back.
                        // The list reloads in both cases.
                        if (!TextUtils.isEmpty(it.first) && !TextUtils.isEmpty(it.second)) {
                            viewModel.startTime = it.first
                            viewModel.endTime = it.second
                            binding.ivPhoneIcon.setTextColor(Color.parseColor("#F40F0F"))
                            binding.tvSx.setTextColor(Color.parseColor("#F40F0F"))
                        } else {
                            viewModel.startTime = ""
                            viewModel.endTime = ""
                            binding.ivPhoneIcon.setTextColor(Color.parseColor("#212121"))
                            binding.tvSx.setTextColor(Color.parseColor("#212121"))
                        }
                        clearData()
                        Log.d("TAG", "openSelectTimeShow: ${it.first}----------${it.second}");
                    },
                    {

                        // Keeps the dialog's selection type so the next opening starts from it.
                        it?.let {
                            viewModel.selectType = it;
                        }
                    }
            )

        }
    }


    /**
     * Used for tab and time-filter changes. It empties the list, notifies the adapter and reloads
     * page 1.
     */
    fun clearData() {
        viewModel.orderListBean.clear()
        viewModel.page = 1
        orderListAdapter.notifyDataSetChanged()
        initData()
    }

    private fun finisRefresh() {
        binding.smrefresh.finishRefresh()
        binding.smrefresh.finishLoadMore()
    }

    /**
     * Neither page nor the list is changed here, so the request uses whatever viewModel.page holds
     * at this point.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        initData()
    }

    /**
     * Unlike the other reloads, a pull-to-refresh also sets isRecommend to true.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.orderListBean.clear()
        viewModel.page = 1
        viewModel.isRecommend = true
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // These LiveDataBus subscriptions are released by hand here. The view-model LiveData
        // observers end with the activity's lifecycle.
        allGoodsObserver?.let { it.unregister() }
        orderSkuNumObserver?.let { it.unregister() }
    }

}
