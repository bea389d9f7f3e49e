/*
 * Shows the shop registration progress screen. Its title bar sets the status bar spacer height,
 * and its back button closes the screen. A customer service link asks for CALL_PHONE permission
 * before opening the contact dialog. The paired view model holds no state of its own.
 */
package com.elvatro.main.register

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.os.Bundle
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.getPermissions
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.main.databinding.MainRegisterProgressBinding

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/main/register_progress")
class MainRegisterProgressActivity : ElvaTroMVVMActivity<MainRegisterProgressBinding, MainRegisterProgressViewModel>() {
    override fun initialize(savedInstanceState: Bundle?) {
        binding.viewTitle.viewStatusBar.setStatusBarHeight()
        binding.viewTitle.ivUserBack.clickNoRepeat {
            finish()
        }
        binding.viewTitle.tvUserTitle.text = "店铺注册"
        binding.tvCallCustomerService.clickNoRepeat {
            // The contact dialog opens only after the permission is granted, and a denial does
            // nothing.
            getPermissions(
                arrayOf(Manifest.permission.CALL_PHONE),
                onGranted = {
                    BaseDialog.contactCustomerServiceDialog(this)
                },
                onDenied = {}
            )
        }
    }

    override fun createViewModel(): MainRegisterProgressViewModel {
        return MainRegisterProgressViewModel()
    }
}
