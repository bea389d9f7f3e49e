/*
 * Shows the payment settings list from the view model's liveData in the userSetting RecyclerView
 * and opens the route of a tapped row. Each emission rebuilds the layout manager, the adapter and
 * the click listener, so the screen reflects the latest list.
 */
package com.elvatro.user.activity.payment
import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.user.adapter.UserSetUpAreaAdapter
import com.elvatro.user.databinding.UserPaySettingBinding
import com.elvatro.user.viewmodel.payment.UserPaySettingViewModel

/**
 * 支付设置
 */
@Route(path = "/user/UserPaySettingActivity")
class UserPaySettingActivity :
    ElvaTroMVVMActivity<UserPaySettingBinding, UserPaySettingViewModel>() {

    /**
     * Reassigned on each emission, and the click listener is registered on each new instance.
     */
    var adapter: UserSetUpAreaAdapter? = null
    override fun initialize(savedInstanceState: Bundle?) {

        binding.clUserCommonTitle.tvUserTitle.text = "支付设置"
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()
        }
        viewModel.liveData.observe(this) { userSettingListBean ->
            val layoutManager = LinearLayoutManager(this)
            binding.userSetting.layoutManager = layoutManager
            adapter = UserSetUpAreaAdapter(
                userSettingListBean.toMutableList()
            )
            binding.userSetting.adapter = adapter
            // The position indexes the emitted list, not the adapter's mutable copy. Both hold the
            // same items when the adapter is built.
            adapter?.setOnItemClickListener { _, _, position ->
                if (userSettingListBean[position].routePath !=""){
                    userSettingListBean[position].routePath.jumpHanlder(this)

                }
            }
        }
    }

    override fun createViewModel(): UserPaySettingViewModel = UserPaySettingViewModel()
}
