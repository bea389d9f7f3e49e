/*
 * Shows the coin balance and the coin record list for one task, with the task id and screen title
 * taken from route extras. initialize sets up a load-state service, requests the data, registers
 * the observers and sets up the list. The observers write the balance text and pass each list
 * result, along with the adapter, refresh layout and empty callback, to loadListData.
 * Pull-to-refresh, load-more and the load service's retry all lead back to initData with the
 * matching flag.
 */
package com.elvatro.user.activity.asset

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.init
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.loadListData
import com.elvatro.common.ext.loadServiceInit
import com.elvatro.common.ext.loadCallBack.UserEmptyCallback
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.user.R
import com.elvatro.user.adapter.UserMyVirtualMoneyAdapter
import com.elvatro.user.databinding.NewUserActivityMyVirtualMoneyBinding
import com.elvatro.user.viewmodel.UserVirtualMoneyViewModel

/**
 *
 * @Description:品测我的金币
 */
@Route(path = "/user/BrandPsUserMyVirtualMoneyActivity")
class BrandPsUserMyVirtualMoneyActivity :
    ElvaTroMVVMActivity<NewUserActivityMyVirtualMoneyBinding, UserVirtualMoneyViewModel>() {
    /**
     * Filled from the "taskId" extra and sent with both view model requests.
     */
    @Autowired
    @JvmField
    var taskId = ""

    @Autowired
    @JvmField
    var title = ""

    //我的金币列表
    private val myVirtualMoneyAdapter: UserMyVirtualMoneyAdapter by lazy {
        // Created empty on first access and shared by the list setup, the list observer and the
        // click handler.
        UserMyVirtualMoneyAdapter(mutableListOf())
    }

    override fun initialize(savedInstanceState: Bundle?) {
        //初始化loadsir
        loadsir = loadServiceInit(500L,binding.refreshUserVirtualMoney){
            initData(true)
        }
        // Replaces the empty state's text and image with coin-specific ones.
        loadsir.setCallBack(UserEmptyCallback::class.java) { _, v ->
            v.findViewById<TextView>(R.id.tvNoData).text = "还没有金币到账哦"
            v.findViewById<ImageView>(R.id.ivNoData).setImageResource(R.drawable.common_empty_order_money)
        }
        initData(true)
        initAction()
        // Observers are registered after initData, which works because LiveData hands its latest
        // value to a newly active observer.
        initLiveData()
        initAdapter()
        binding.tvTitle.text = title
    }

    /**
     * 描述：初始化数据
     */
    private fun initData(isRefresh: Boolean) {
        // Both calls carry taskId; isRefresh is true from initialize, refresh and retry, and false
        // only from load more.
        viewModel.getBrandPsVirtualMoney(taskId)
        viewModel.getVirtualMoneyRecordList(isRefresh, 2,taskId)
    }

    private fun initAction() {
        binding.refreshUserVirtualMoney.apply {
            //刷新
            setOnRefreshListener {
                initData(true)
            }
            //加载更多
            setOnLoadMoreListener {
                initData(false)
            }
        }
        //返回
        binding.ivUserBack.clickNoRepeat {
            finish()
        }
        //右标题
        binding.tvUserRight.clickNoRepeat {
            ARouter.getInstance()
                .build("/main/WebActivity")
                .withString("url", PlatformUtil.virtualMoneyInstruction).navigation()
        }
    }
    private fun initLiveData() {
        //我的金币
        viewModel.brandPsVirtualMoneyLiveData.observe(this@BrandPsUserMyVirtualMoneyActivity ,Observer{
            binding.tvUserTotalVirtualMoney.text =it
        })
        //金币列表
        viewModel.virtualMoneyListLiveData.observe(this@BrandPsUserMyVirtualMoneyActivity ,Observer{
            loadListData(it ,myVirtualMoneyAdapter,binding.recUserVirtualMoney,binding.refreshUserVirtualMoney,
                UserEmptyCallback(),loadsir)
        })
    }

    /**
     *初始化recyclerview adapter
     */
    private fun initAdapter() {
        //初始化列表
        binding.recUserVirtualMoney.init(LinearLayoutManager(this), myVirtualMoneyAdapter)
        //列表点击事件
        myVirtualMoneyAdapter.setOnItemClickListener { _, _, position ->
            myVirtualMoneyAdapter.selectPosition = position
            // The tapped position indexes the list data held by the LiveData, so the adapter's
            // order must match it; a null value, list or jumpUrl means the tap only sets
            // selectPosition.
            val bean = viewModel.virtualMoneyListLiveData.value?.listData?.get(position)
            bean?.jumpUrl?.apply {
                jumpHanlder(this,this@BrandPsUserMyVirtualMoneyActivity)
            }
        }
    }

    override fun createViewModel(): UserVirtualMoneyViewModel {
        return UserVirtualMoneyViewModel()
    }
}
