/*
 * Lists the groups whose push notifications the user can manage. onResume asks the view model for
 * the top list each time the screen comes to the front. The observer set in initialize rebuilds
 * the adapter and layout manager on every emission. Tapping an item's viewButton sends that
 * group's code and current push status to disturbStatus.
 */
package com.elvatro.user.activity
import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.user.R
import com.elvatro.user.adapter.UserReceivingManagementAdapter
import com.elvatro.user.databinding.UserReceivingManagementBinding
import com.elvatro.user.viewmodel.UserReceivingManagementViewModel

/**
 * 接收管理 用户
 */
@Route(path = "/user/UserReceivingManagementActivity")
class UserReceivingManagementActivity :
    ElvaTroMVVMActivity<UserReceivingManagementBinding,UserReceivingManagementViewModel>() {

    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.tvUserTitle.text = "接收管理"
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
           finish()
        }
        //接收置顶列表
        viewModel.liveData.observe(this,{ topList ->
            //列表
            val manager = LinearLayoutManager(this)
            // A fresh mutable copy is given to the adapter, so later emissions do not change the
            // list it is showing.
            val homeAdapter = UserReceivingManagementAdapter(topList.toMutableList())
            binding.rvList.adapter = homeAdapter
            binding.rvList.layoutManager = manager
            homeAdapter.setOnItemChildClickListener {  adapter, view, position ->
                kotlin.run {
                    when(view.id){
                        R.id.viewButton->{
                            //修改推送通知状态
                            viewModel.disturbStatus(topList[position].groupCode,topList[position].pushStatus)
                        }
                    }
                }
            }
        })
    }

    /**
     * Runs on first launch and on every return to this screen, so the list is refreshed after
     * status changes made here or elsewhere.
     */
    override fun onResume() {
        super.onResume()
        //接收置顶列表
        viewModel.getTopList()
    }

    override fun createViewModel(): UserReceivingManagementViewModel =
        UserReceivingManagementViewModel()
}
