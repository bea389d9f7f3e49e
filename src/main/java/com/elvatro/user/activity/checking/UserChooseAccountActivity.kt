/*
 * Shows an account-selection screen that callers open through its ARouter path, fills in the
 * shared title bar, and pairs the screen with a view model built by createViewModel.
 */
package com.elvatro.user.activity.checking

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.user.databinding.UserChooseAccountBinding
import com.elvatro.user.viewmodel.checking.UserChooseAccountViewModel

/**
 * Callers navigating by route must use this exact path string.
 */
@Route(path = "/user/UserChooseAccountActivity")
class UserChooseAccountActivity : ElvaTroMVVMActivity<UserChooseAccountBinding, UserChooseAccountViewModel>() {

    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.tvUserTitle.text = "选择账号"
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        // The back arrow only closes this activity.
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()
        }
    }

    override fun createViewModel() = UserChooseAccountViewModel()

}
