/*
 * Shows deposit-purchase orders under five status tabs. Each tab position maps to an order status
 * code that the view model sends when loading, and depositListData(true) reloads from the start
 * while false fetches the next page. One observer on depositListLiveData ends the refresh or
 * load-more state and updates the adapter, the top tip and the progress bar. Button events arrive
 * over EventBus only between onStart and onStop and go to the view model's setButtonClick. A
 * shared CacheUtil flag lets other screens ask for a reload the next time this one resumes.
 */
package com.elvatro.deposit.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.default_
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.util.CacheUtil
import com.elvatro.deposit.R
import com.elvatro.deposit.adapter.DepositListAdapter
import com.elvatro.deposit.databinding.DepositListBinding
import com.elvatro.deposit.entity.LiveDataClickBean
import com.elvatro.deposit.entity.TabEntity
import com.elvatro.deposit.viewmodel.DepositListViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/deposit/DepositListActivity")
class DepositListActivity : ElvaTroMVVMActivity<DepositListBinding, DepositListViewModel>() {
    /**
     * Filled from the "index" extra by the injector before initialize reads it, and stays 0 when
     * the extra is absent.
     */
    @Autowired
    @JvmField
    var index = 0

    /**
     * Filled from the "depNo" extra, and stays empty when absent; a non-empty value triggers the
     * click action in initialize.
     */
    @Autowired
    @JvmField
    var depNo = ""
    var depositListAdapter = DepositListAdapter()

    override fun createViewModel(): DepositListViewModel {
        return DepositListViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        //定金购
        binding.clCommonTitle.tvTitle.text = "定金购"
        binding.clCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clCommonTitle.ivBack.clickNoRepeat { finish() }
        binding.rvDepositList.layoutManager = LinearLayoutManager(mContext)
        binding.rvDepositList.adapter = depositListAdapter

        val tabStringList = ArrayList<CustomTabEntity>()
        tabStringList.add(TabEntity("待付定金"))
        tabStringList.add(TabEntity("已付定金"))
        tabStringList.add(TabEntity("待付尾款"))
        tabStringList.add(TabEntity("已取消"))
        tabStringList.add(TabEntity("已关闭"))
        binding.tabDeposit.setTabData(tabStringList)
        binding.tabDeposit.currentTab = index
        viewModel.index = index
        // Maps the tab to its status code, for example 3 gives "-1". An index outside 0..4 leaves
        // orderStatus unchanged. The same table is repeated in onTabSelect, so both copies must
        // change together.
        when (index) {
            0 -> viewModel.orderStatus = "10"
            1 -> viewModel.orderStatus = "20"
            2 -> viewModel.orderStatus = "30"
            3 -> viewModel.orderStatus = "-1"
            4 -> viewModel.orderStatus = "5"
        }
        binding.smartRefresh.setEnableLoadMore(true)
        binding.smartRefresh.setEnableRefresh(true)

        binding.smartRefresh.setOnRefreshListener {
            viewModel.depositListData(true)
        }
        binding.smartRefresh.setOnLoadMoreListener {
            viewModel.depositListData(false)
        }
        viewModel.depositListData(true)
        val emptyView =
            View.inflate(mContext, R.layout.deposit_item_empty, null)
        depositListAdapter.setEmptyView(emptyView)

        // When opened with a deposit number, builds a click bean of type "2" for it and sends it
        // through the same setButtonClick path that EventBus events use.
        if (!depNo.equals("")) {
            val bean = LiveDataClickBean()
            bean.type = "2"
            bean.depNo = depNo
            viewModel.setButtonClick(this@DepositListActivity, bean)
        }
        // Clears the shared flag after the load above, so onResume reloads only when another
        // screen sets the flag again.
        CacheUtil.setDepositListRefresh(false)
        initClick()
        initLiveData()
    }

    override fun onResume() {
        super.onResume()
        // Reads and resets the flag before reloading, so one request causes exactly one reload.
        if (CacheUtil.getDepositListRefresh()) {
            CacheUtil.setDepositListRefresh(false)
            viewModel.depositListData(true)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is limited to the visible period, so events posted while the screen is
        // stopped are not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The MAIN thread mode lets setButtonClick touch views and LiveData directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LiveDataClickBean) {
        viewModel.setButtonClick(this@DepositListActivity, event)
    }

    fun initLiveData() {
        viewModel.depositListLiveData.observe(this) {
            // The first-empty and refresh cases only end the refresh. For a load-more, hasMore
            // chooses the ending: when the last page has arrived, hasMore false calls
            // finishLoadMoreWithNoMoreData, which stops further load-more requests.
            if (viewModel.deposiListDataStateEntity.isFirstEmpty) {
                binding.smartRefresh.finishRefresh()
            } else if (viewModel.deposiListDataStateEntity.isRefresh) {
                binding.smartRefresh.finishRefresh()
            } else if (!viewModel.deposiListDataStateEntity.hasMore) {
                binding.smartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.smartRefresh.finishLoadMore()
            }

            // showType is set before setList so the new rows are bound with the current type.
            depositListAdapter.showType = viewModel.showType
            depositListAdapter.setList(viewModel.depositList)

            if (!TextUtils.isEmpty(viewModel.topTipRemind)) {
                binding.tvTipsRemind.text = viewModel.topTipRemind
                binding.tvTipsRemind.visibility = View.VISIBLE
            } else {
                binding.tvTipsRemind.visibility = View.GONE
            }

            binding.progress.visible(viewModel.depositBean.isShowProgress)
            // The total and threshold amounts are passed through default_ with "0" as the
            // fallback.
            if (viewModel.depositBean.isShowProgress) {
                binding.progress.setSpecialTips(
                    viewModel.depositBean.depositAmountTotal.default_("0")
                    , viewModel.depositBean.depositThresholdAmount.default_("0")
                )
            }
        }
        // After an order is cancelled, the current tab is reloaded from its first page.
        viewModel.liveDataCancelOrder.observe(this) {
            viewModel.depositListData(true)
        }
    }

    fun initClick() {
        binding.tabDeposit.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Saving the index here lets item clicks pass the current tab on to the next
                // screen.
                viewModel.index = position
                when (position) {
                    0 -> viewModel.orderStatus = "10"
                    1 -> viewModel.orderStatus = "20"
                    2 -> viewModel.orderStatus = "30"
                    3 -> viewModel.orderStatus = "-1"
                    4 -> viewModel.orderStatus = "5"
                }
                viewModel.depositListData(true)
            }

            override fun onTabReselect(position: Int) {}
        })
        // The position indexes viewModel.depositList, the same list given to the adapter. jumpType
        // selects one of three screens, and any other value leaves the click with no effect. The
        // "subDetail" route sends depSubNo, while the other two send depNo.
        depositListAdapter.setOnItemClickListener { adapter, view, position ->
            if ((viewModel.depositList[position].jumpType == "subList")) {
                ARouter.getInstance().build("/deposit/DepositSubListActivity")
                    .withString(
                        "depNo",
                        viewModel.depositList[position].depNo
                    )
                    .withInt("index", viewModel.index)
                    .navigation()
            } else if ((viewModel.depositList[position].jumpType == "subDetail")) {
                ARouter.getInstance().build("/deposit/depSubNo")
                    .withString(
                        "depSubNo",
                        viewModel.depositList[position].depSubNo
                    )
                    .withInt("index", viewModel.index)
                    .navigation()
            } else if ((viewModel.depositList[position].jumpType == "mainDetail")) {
                ARouter.getInstance().build("/deposit/DepositMainDetailActivity")
                    .withString(
                        "depNo",
                        viewModel.depositList[position].depNo
                    )
                    .withInt("index", viewModel.index)
                    .navigation()
            }
        }
    }
}
