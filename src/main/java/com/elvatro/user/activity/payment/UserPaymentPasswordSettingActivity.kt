/*
 * Runs a payment password change as a three-step flow on one screen, where the view model's page
 * value (0, 1, 2) picks how each completed entry in the password field is handled. Each completed
 * entry goes from the text-change listener to password(), which advances the page and rewrites the
 * titles. The check toggle in viewModel.check gates the move from page 1 to page 2. It can also
 * trigger that move itself once a new password has been fully typed.
 */
package com.elvatro.user.activity.payment
import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.widget.PasswordEditText
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.core.util.ToastUtils
import com.elvatro.user.R
import com.elvatro.user.databinding.UserPaymentPasswordSettingBinding
import com.elvatro.user.viewmodel.UserPaymentPasswordSettingViewModel

@Route(path = "/user/UserPaymentPasswordSettingActivity")
class UserPaymentPasswordSettingActivity :
    ElvaTroMVVMActivity<UserPaymentPasswordSettingBinding, UserPaymentPasswordSettingViewModel>() {

    /**
     * True while the password field reports a complete entry; the check toggle reads it to decide
     * whether it may advance from page 1.
     */
    var isCompleted = false

    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.tvUserTitle.text = "支付密码验证"
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()
        }

        binding.tvTitle.text = "请输入原支付密码"
        binding.groupInitialState.visible(false)
        binding.groupTips.visible(false)
        binding.passwordEditText.setOnTextChangeListener(object :
            PasswordEditText.OnTextChangeListener {

            // text is force-unwrapped only when isComplete is true, so a complete entry is assumed
            // never to arrive as null.
            override fun onTextChange(text: String?, isComplete: Boolean) {
                if (isComplete) {
                    isCompleted = true
                    password(text!!)
                } else {
                    isCompleted = false
                }
            }
        })
        binding.ivCheck.clickNoRepeat {
            if (viewModel.check) {
                viewModel.check = false
                binding.ivCheck.setBackgroundResource(R.drawable.common_no_selected_c4c4c4)
            } else {
                viewModel.check=true
                binding.ivCheck.setBackgroundResource(R.drawable.common_selected)
                // Example: a new password is fully typed on page 1 with check off, so password()
                // stores it but stays on page 1. Turning check on afterwards lands here and moves
                // to the confirmation page.
                if (isCompleted && viewModel.page == 1) {
                    viewModel.page = 2
                    binding.tvTitle.text = "请再次输入新的支付密码"
                    binding.passwordEditText.setText("")
                }
            }
        }

    }

    // Page 0: original password, page 1: new password, page 2: confirmation of the new password
    fun password(text: String) {
        ElvaTroApi.logApi.i("password: ${viewModel.check}")
        // On page 0 the entry only acknowledges the original password and moves on; its text is
        // neither stored nor compared here.
        if (viewModel.page == 0) {
            ToastUtils.showToast(this, "原密码输入完成")
            binding.passwordEditText.setText("")
            viewModel.page = 1
            binding.clUserCommonTitle.tvUserTitle.text = "支付密码设置"
            binding.tvTitle.text = "请输入新的支付密码"
            binding.groupInitialState.visible(true)
            binding.groupTips.visible(true)
            return
        }

        if (viewModel.page == 1) {
            // Stored even while check is off, so the later toggle path above can advance without
            // retyping.
            viewModel.firstPassword=text
            if (viewModel.check) {
                viewModel.page = 2
                binding.tvTitle.text = "请再次输入新的支付密码"
                binding.passwordEditText.setText("")
            }
            return
        }
        if (viewModel.page == 2) {
            // With check off on page 2, a completed entry does nothing at all.
            if (viewModel.check) {
                if (viewModel.firstPassword==text) {
                    binding.groupInitialState.visible(false)
                    binding.groupTips.visible(false)
                    binding.groupAll.visible(false)
                    binding.groupSuccess.visible(true)
                    return
                }
                // Both dialog actions are empty, so the page stays at 2 and the next completed
                // entry is compared against the same firstPassword.
                BaseDialog.showTipsDialog(this,
                    TipsDialogConfig(
                        title = "两次密码输入不一致",
                        confirmStr = "重新输入",
                        titleSize = 15,
                        isShowTitle = true,
                        isOutSideDismiss = true
                    ),
                    callback = object : OnPopupActionCallback {
                        override fun onClose() {}

                        override fun onOpen() {}
                    },
                    onCancel = {},
                    onConfirm = {})
            }
        }
    }

    override fun createViewModel(): UserPaymentPasswordSettingViewModel {
        return UserPaymentPasswordSettingViewModel()
    }


}
