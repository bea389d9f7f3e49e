/*
 * Shows the screen that follows adding an invoice: it sets the shared title bar text, pads the
 * status bar view to the system bar height, and closes itself when either the title's back icon or
 * the separate back text is tapped.
 */
package com.elvatro.user.activity.invoice
import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.user.databinding.UserActivityAddInvoiceResultBinding
import com.elvatro.user.viewmodel.UserInvoiceManageViewModel

/**
 * @description：添加发票结果
 */
@Route(path = "/user/UserAddInvoiceResultActivity")
class UserAddInvoiceResultActivity :
    ElvaTroMVVMActivity<UserActivityAddInvoiceResultBinding, UserInvoiceManageViewModel>() {
    override fun createViewModel() = UserInvoiceManageViewModel()

    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.tvUserTitle.text = "发票抬头管理"
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        // Both back controls only finish this activity and pass no result to the caller.
        binding.tvUserBack.setOnClickListener{
            finish()
        }
        binding.clUserCommonTitle.ivUserBack.setOnClickListener{
            finish()
        }
    }


}
