/*
 * Sets up the payment password menu. The title bar is filled in and its back arrow finishes the
 * activity. Each list the view model's liveData emits gets a new LinearLayoutManager and
 * UserSetUpAreaAdapter in the userSetting RecyclerView. Tapping a row passes its routePath to
 * jumpHanlder unless that path is empty.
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
import com.elvatro.user.databinding.UserPaymentPasswordBinding
import com.elvatro.user.viewmodel.payment.UserPaymentPasswordViewModel

/**
 * 支付密码
 */
@Route(path = "/user/UserPaymentPasswordActivity")
class UserPaymentPasswordActivity:ElvaTroMVVMActivity<UserPaymentPasswordBinding, UserPaymentPasswordViewModel>() {
    /**
     * Null before the first emission, and afterwards the adapter built from the latest list.
     */
    var adapter: UserSetUpAreaAdapter? = null
    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.tvUserTitle.text ="支付密码"
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()
        }
        // Observed with this activity as the lifecycle owner, so updates reach the list only while
        // the activity is at least started.
        viewModel.liveData.observe(this) { userSettingListBean ->
            val layoutManager = LinearLayoutManager(this)
            binding.userSetting.layoutManager = layoutManager
            adapter = UserSetUpAreaAdapter(
                userSettingListBean.toMutableList()
            )
            binding.userSetting.adapter = adapter
            adapter?.setOnItemClickListener { _, _, position ->
                if (userSettingListBean[position].routePath !=""){
                    userSettingListBean[position].routePath.jumpHanlder(this)

                }
            }
        }
    }

    override fun createViewModel(): UserPaymentPasswordViewModel = UserPaymentPasswordViewModel()
}
