/*
 * Sets up the shared title bar, where the back arrow finishes the activity, and then shows each
 * list emitted by the view model's liveData in the userSetting RecyclerView through
 * UserSetUpAreaAdapter. No item click handler is attached here, so the rows are display only.
 */
package com.elvatro.user.activity.payment
import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.user.adapter.UserSetUpAreaAdapter
import com.elvatro.user.databinding.UserBiologicalPaymentBinding
import com.elvatro.user.viewmodel.payment.UserBiologicalPaymentViewModel

/**
 * 生物支付
 */
@Route(path = "/user/UserBiologicalPaymentActivity")
class UserBiologicalPaymentActivity :
    ElvaTroMVVMActivity<UserBiologicalPaymentBinding, UserBiologicalPaymentViewModel>() {


    /**
     * Stays null until the first liveData emission and is replaced by a new adapter on every
     * emission after that.
     */
    var adapter: UserSetUpAreaAdapter? = null
    override fun initialize(savedInstanceState: Bundle?) {

        binding.clUserCommonTitle.tvUserTitle.text = "生物支付"
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()

        }
        viewModel.liveData.observe(this) { userSettingListBean ->
            val layoutManager = LinearLayoutManager(this)
            binding.userSetting.layoutManager = layoutManager
            // The adapter gets a new mutable copy of the emitted list, so edits inside the adapter
            // do not reach the view model's list.
            adapter = UserSetUpAreaAdapter(
                userSettingListBean.toMutableList()
            )
            binding.userSetting.adapter = adapter
        }
    }


    override fun createViewModel(): UserBiologicalPaymentViewModel = UserBiologicalPaymentViewModel()


}
