/*
 * Shows the deposits for one order sub number and SKU code. initialize sets up the title bar and
 * the RecyclerView, asks the view model to load data with the two routed fields, and then starts
 * observing. Each result from the view model replaces the adapter's rows and sets a new item-click
 * handler that opens a different deposit screen depending on the row's jumpType. The two fields
 * must already hold the routed values when initialize runs, because they are read only once,
 * there.
 */
package com.elvatro.deposit.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.deposit.adapter.DepositListForOrderDetailAdapter
import com.elvatro.deposit.databinding.DepositListForOrderDetailBinding
import com.elvatro.deposit.viewmodel.DepositListForOrderDetailViewModel

@Route(path = "/deposit/DepositListForOrderDetailActivity")
class DepositListForOrderDetailActivity : ElvaTroMVVMActivity<DepositListForOrderDetailBinding, DepositListForOrderDetailViewModel>() {

    @Autowired
    @JvmField
    var orderSubNo: String = ""

    @Autowired
    @JvmField
    var skuCode: String = ""

    /**
     * One adapter lives for the whole screen, and every emission overwrites its list.
     */
    var adapter = DepositListForOrderDetailAdapter()

    override fun initialize(savedInstanceState: Bundle?) {
        binding.clCommonTitle.tvTitle.text = "定金列表"
        binding.clCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clCommonTitle.ivBack.clickNoRepeat {
            finish()
        }

        binding.rvDepositList.layoutManager = LinearLayoutManager(mContext)
        binding.rvDepositList.adapter = adapter


        // The load starts before the observer is attached. That is fine here because LiveData
        // hands its latest value to an observer once it becomes active.
        viewModel.getDpListForOrderDetail(orderSubNo, skuCode)

        initLiveData()
    }

    fun initLiveData() {

        // The activity is the lifecycle owner, so updates stop once it is destroyed.
        viewModel.liveData.observe(this) {
            adapter.setList(it.list)
            // The handler captures this emission's list, so position indexes the same list just
            // given to setList.
            adapter.setOnItemClickListener { _, _, position ->

                if (it.list[position].jumpType == "subList") {
                    // "subList" and "mainDetail" pass depNo, and "subDetail" passes depSubNo. Taps
                    // on rows with any other jumpType, including null, do nothing.
                    ARouter.getInstance().build("/deposit/DepositSubListActivity")
                        .withString("depNo", it.list[position].depNo)
                        .navigation()
                } else if (it.list[position].jumpType == "subDetail") {
                    ARouter.getInstance().build("/deposit/depSubNo")
                        .withString("depSubNo", it.list[position].depSubNo)
                        .navigation()
                } else if (it.list[position].jumpType == "mainDetail") {
                    ARouter.getInstance().build("/deposit/DepositMainDetailActivity")
                        .withString("depNo", it.list[position].depNo)
                        .navigation()
                }
            }
        }
    }

    /**
     * Constructs the view model directly with no arguments.
     */
    override fun createViewModel(): DepositListForOrderDetailViewModel {
        return DepositListForOrderDetailViewModel()
    }
}
