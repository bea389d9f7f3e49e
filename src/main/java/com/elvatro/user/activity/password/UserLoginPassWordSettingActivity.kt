/*
 * Screen listing the login-password options. Each emission of viewModel.liveData rebuilds the
 * list, and tapping a row sends its position to getPwdWaySet. The result on liveDataPwd picks the
 * next screen, or shows a centred toast on failure.
 */
package com.elvatro.user.activity.password
import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.core.util.ToastUtils
import com.elvatro.user.adapter.UserSetUpAreaAdapter
import com.elvatro.user.databinding.UserLoginPassWordSettingBinding
import com.elvatro.user.viewmodel.password.UserLoginPassWordSettingViewModel

//登录密码设置
@Route(path = "/user/UserLoginPassWordSettingActivity")
class UserLoginPassWordSettingActivity : ElvaTroMVVMActivity<UserLoginPassWordSettingBinding, UserLoginPassWordSettingViewModel>() {

    /**
     * Kept so the click listener can be attached after each rebuild; it is null until the first
     * list arrives.
     */
    var adapter: UserSetUpAreaAdapter? = null
    override fun initialize(savedInstanceState: Bundle?) {

        binding.clUserCommonTitle.tvUserTitle.text = "登录密码设置"
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()
        }

        // Each emission replaces the layout manager and adapter with new ones built from a mutable
        // copy of the list, so the click listener is attached again every time.
        viewModel.liveData.observe(this) {
            binding.userSetting.layoutManager = LinearLayoutManager(this)
            adapter = UserSetUpAreaAdapter(it.toMutableList())
            binding.userSetting.adapter = adapter
            adapter?.setOnItemClickListener { _, _, position ->
                viewModel.getPwdWaySet(position)
            }
        }

            viewModel.liveDataPwd.observe(this) {

                if (it.isSuccess) {
                    // When waySet is "set", the set-password screen opens whatever the position;
                    // otherwise row 0 opens the change-password screen and any other row opens the
                    // authentication-ways screen with state 0.
                    if (it.waySet=="set"){
                        ARouter.getInstance().build("/user/UserSetLoginPasswordActivity").navigation()
                    }else {
                        if (it.position==0) {
                            ARouter.getInstance().build("/user/UserChangeLoginPasswordActivity").navigation()
                        }else {
                            ARouter.getInstance().build("/user/UserAuthenticationWaysActivity").withInt("state",0).navigation()
                        }
                    }

                } else {
                    ToastUtils.showToast(this,it.appException?.errorMsg.toString(),Gravity.CENTER)
                }
            }
    }

    override fun createViewModel(): UserLoginPassWordSettingViewModel = UserLoginPassWordSettingViewModel()
}
