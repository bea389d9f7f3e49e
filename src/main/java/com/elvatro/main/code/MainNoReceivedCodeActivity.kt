/*
 * Shows help options for a user who cannot receive a verification code. It can ask for the
 * phone-call permission before opening a customer service dialog. It toggles two help sections
 * whose visibility flags live in the view model, and routes to a network-check page.
 */
package com.elvatro.main.code

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.getPermissions
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.main.databinding.MainNoReceivedCodeActivityBinding

@Route(path = "/main/no_code")
class MainNoReceivedCodeActivity : ElvaTroMVVMActivity<MainNoReceivedCodeActivityBinding, MainNoReceivedCodeViewModel>() {
    override fun initialize(savedInstanceState: Bundle?) {
        binding.viewTitle.apply {
            viewStatusBar.setStatusBarHeight()
            ivUserBack.clickNoRepeat { finish() }
            binding.viewTitle.tvUserTitle.text = "收不到验证码"
        }
    }

    override fun createViewModel(): MainNoReceivedCodeViewModel = MainNoReceivedCodeViewModel()

    //拨打客服热线
    fun contactService(view: View) {
        // The customer service dialog opens only after CALL_PHONE is granted.
        getPermissions(arrayOf(Manifest.permission.CALL_PHONE), onGranted = {
            BaseDialog.contactCustomerServiceDialog(this@MainNoReceivedCodeActivity)
        }, onDenied = {

        })
    }

    //未更换手机号
    fun NochangePhoneNum(view: View) {
        // The flag holds the next action: it starts true, so the first tap shows tvTopContent and
        // flips it to false, and a second tap hides it.
        if (viewModel.isTopShow) {
            binding.tvTopContent.visible()
        } else {
            binding.tvTopContent.visible(false)
        }
        viewModel.isTopShow = !viewModel.isTopShow
    }

    //已经换手机号
    fun alreadyChangePhoneNum(view: View) {
        // Same toggle for groupBottom, driven by isBottomShow.
        if (viewModel.isBottomShow) {
            binding.groupBottom.visible()
        } else {
            binding.groupBottom.visible(false)
        }
        viewModel.isBottomShow = !viewModel.isBottomShow
    }

    //网络检测
    fun NetCheck(view: View) {
        // Navigation goes by the path string, so the target must be registered under exactly this
        // path.
        ARouter.getInstance().build("/main/NetCheckWebActivity").navigation()
    }

    //身份认证
    fun identityAuthentication(view: View) {
    }
}
