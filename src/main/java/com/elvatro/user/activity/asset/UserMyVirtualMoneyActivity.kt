/*
 * Shows the user's coin balance and a paged list of coin records split into two tabs, received and
 * upcoming. initialize sets up the page code, titles and loading-state layer, then the tabs,
 * clicks, adapter and observers, and finally asks for the balance and the first page. The view
 * model keeps the selected tab in mType, which the adapter also gets, so requests and rows follow
 * the same tab. One observer writes the balance into the header, the other hands each list result
 * to loadListData with the adapter, list, refresh layout and loadsir.
 */
package com.elvatro.user.activity.asset

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.init
import com.elvatro.common.ext.loadListData
import com.elvatro.common.ext.loadServiceInit
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.loadCallBack.UserEmptyCallback
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.user.R
import com.elvatro.user.adapter.UserMyVirtualMoneyAdapter
import com.elvatro.user.databinding.UserActivityMyVirtualMoneyBinding
import com.elvatro.user.entity.TabEntity
import com.elvatro.user.viewmodel.UserVirtualMoneyViewModel

/***
 * 我的金币
 */
@Route(path = "/user/UserMyVirtualMoneyActivity")
class UserMyVirtualMoneyActivity :
    ElvaTroMVVMActivity<UserActivityMyVirtualMoneyBinding, UserVirtualMoneyViewModel>() {
    /**
     * Starts with an empty list; rows arrive only through loadListData in the list observer.
     */
    private val myVirtualMoneyAdapter: UserMyVirtualMoneyAdapter by lazy {
        UserMyVirtualMoneyAdapter(
            arrayListOf()
        )
    }
    //埋点页面ID
    override fun initialize(savedInstanceState: Bundle?) {
        setQTPageCode(PageEnum.gold_coin_page.toString())
        binding.viewStatusBar.setStatusBarHeight()
        binding.tvUserTitle.text = "我的金币"
        binding.tvUserRight.text = "使用说明"
        // Retry reloads only the first page of records, not the balance.
        loadsir = loadServiceInit(500L, binding.refreshUserVirtualMoney) {
            //点击重试时触发的操作
            initData(true)
        }
        // Swaps the empty-state text and image for this screen.
        loadsir.setCallBack(UserEmptyCallback::class.java){context, view ->
            view.findViewById<TextView>(R.id.tvNoData).text = "还没有金币到账哦"
            view.findViewById<ImageView>(R.id.ivNoData).setImageResource(R.drawable.common_empty_order_money)
        }
        initViewPage()
        initOnClick()
        initAdapter()
        // Observers are attached before the first balance and list requests below.
        createObserver()
        viewModel.getVirtualMoney()
        initData(true)
    }

    private fun createObserver() {
        // Pull-to-refresh reloads both the balance and the first page, matching the first load in
        // initialize.
        binding.refreshUserVirtualMoney.setOnRefreshListener {
            viewModel.getVirtualMoney()
            initData(true)
        }
        // Load-more passes false so the view model continues from the current page.
        binding.refreshUserVirtualMoney.setOnLoadMoreListener {
            initData(false)
        }
        viewModel.virtualMoneyLiveData.observe(this) {
            binding.tvUserTotalVirtualMoney.text = "${it.balance}"
            binding.tvUserVirtualMoney.text = "即将到账金币：${it.transit}"
        }
        viewModel.virtualMoneyListLiveData.observe(this) {
            loadListData(
                it,
                myVirtualMoneyAdapter,
                binding.recUserVirtualMoney,
                binding.refreshUserVirtualMoney,
                UserEmptyCallback(),
                loadsir
            )
        }
    }

    /**
     * initViewPage appends to this list on every call, so it must run only once.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>()

    private fun initViewPage() {
        mTabEntities.add(TabEntity("已到账"))
        mTabEntities.add(TabEntity("即将到账"))
        //添加数据
        binding.tabUserVirtualMoney.setTabData(mTabEntities)
        binding.tabUserVirtualMoney.currentTab = 0
        binding.tabUserVirtualMoney.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tab 0 is received and tab 1 is upcoming; the view model and adapter both get the
                // index. Both branches below reload from the first page.
                viewModel.mType=position
                myVirtualMoneyAdapter.mType=position
                when (position) {
                    0 -> {
                        initData(true)
                    }
                    1 -> {
                        initData(true)
                    }
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    private fun initAdapter() {
        binding.recUserVirtualMoney.init(LinearLayoutManager(this), myVirtualMoneyAdapter)
        myVirtualMoneyAdapter.setOnItemClickListener { adapter, view, position ->
            myVirtualMoneyAdapter.selectPosition = position
            // The clicked row is looked up by position in the list currently held by the LiveData.
            val bean = viewModel.virtualMoneyListLiveData.value?.listData?.get(position)
            // Only upcoming records open an order detail, keyed by the row's relateNo, with
            // showType 2.
            if (viewModel.mType!=0){
                ARouter.getInstance().build("/order/OrderListDetailActivity").withString("displayNumber",bean?.relateNo).withInt("showType",2).navigation()
            }
        }
    }

    /**
     * true reloads from the first page, false asks for the next page.
     */
    private fun initData(isRefresh: Boolean) {
        viewModel.getVirtualMoneyRecordList(isRefresh)
    }

    private fun initOnClick() {
        binding.ivUserBack.clickNoRepeat {
            finish()
        }
        binding.tvUserRight.clickNoRepeat {
            ARouter.getInstance().build("/main/WebActivity")
                .withString("url", PlatformUtil.virtualMoneyInstruction)
                .navigation()
        }
    }

    override fun createViewModel(): UserVirtualMoneyViewModel {
        return UserVirtualMoneyViewModel()

    }
}
