/*
 * Lets the user set a new login password by typing it twice. Each field's text callback stores its
 * value and recomputes whether the confirm button is enabled. On confirm, the two values are
 * compared; if they match, the trimmed password is RSA-encrypted with the cached public key. It is
 * then sent through one of two view-model calls, chosen by whether `mobile` and `mobileAuthToken`
 * are both non-empty. A success result swaps the form for a success view, and the back button
 * follows the same two-way choice.
 */
package com.elvatro.user.activity.password
import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.util.RSAUtils
import com.elvatro.common.widget.TipsEdtView
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.util.CalcUtil
import com.elvatro.user.R
import com.elvatro.user.databinding.UserSetLoginPasswordBinding
import com.elvatro.user.viewmodel.password.UserSetLoginPasswordViewModel

/**
 * 功能描述：
 *【设置登录密码】UI
 */
@Route(path = "/user/UserSetLoginPasswordActivity")
class UserSetLoginPasswordActivity : ElvaTroMVVMActivity<UserSetLoginPasswordBinding, UserSetLoginPasswordViewModel>() {

    /**
     * Written only by changeSaveColor; while false, confirm clicks do nothing.
     */
    var confirm = false

    /**
     * Filled from the "mobile" intent extra by the generated injector; if it stays empty, the
     * forget-password path is used.
     */
    @JvmField
    var mobile: String = ""

    @JvmField
    var mobileAuthToken: String = ""

    /**
     * Holds the latest text from the first field, kept in step by its callback.
     */
    var loginPassword = ""

    /**
     * Holds the latest text from the confirm field, compared against loginPassword on confirm.
     */
    var endPassword = ""

    override fun createViewModel(): UserSetLoginPasswordViewModel {
        return UserSetLoginPasswordViewModel()
    }


    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.tvUserTitle.text = "设置登录密码"
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()
        }
        val warningTag = TagConfig(Type.TEXT_IMAGE).apply {
            imageResource = R.drawable.common_warning_996a57
            imageWidth = CalcUtil.dp2px(18f)
            imageHeight = CalcUtil.dp2px(18f)
        }
        binding.tvWarning.addTag(warningTag)
        // Together with the 8-character minimum in changeSaveColor, this bounds the lengths that
        // can enable confirm.
        binding.editLoginPassword.setInputMaxLength(20)
        binding.editPassword.setInputMaxLength(20)
        // 登录密码
        binding.editLoginPassword.setOnClickView(object : TipsEdtView.OnClickView {
            override fun onTipsEdtTextStr(text: String?, isError: Boolean) {
                // A null text becomes "", so a cleared field counts as length 0 and disables
                // confirm.
                loginPassword = text.orEmpty()
                changeSaveColor()
            }

            override fun onTipsEdtRightClick(isShow: Boolean) {
            }

        })


        // 确认密码
        binding.editPassword.setOnClickView(object : TipsEdtView.OnClickView {
            override fun onTipsEdtTextStr(text: String?, isError: Boolean) {
                endPassword = text.orEmpty()
                changeSaveColor()
            }

            override fun onTipsEdtRightClick(isShow: Boolean) {
            }

        })

        // 【确认】
        binding.tvConfirm.clickNoRepeat {
            if (confirm) {
                // The lengths alone can enable confirm, so equality is checked here; on a mismatch
                // the error shows on the confirm field and no request is sent.
                if (loginPassword != endPassword) {
                    binding.editPassword.setErrorMsg("2次输入的密码不一致")
                } else if (loginPassword == endPassword) {
                    // 手机号和凭证都不为空时按凭证修改密码
                    if (mobile != "" && mobileAuthToken != "") {
                        // The values are compared untrimmed but trimmed before encryption, so
                        // "password1 " in both fields is sent as "password1". The public key is
                        // re-read from the cache on every click.
                        viewModel.modifyPwdByAuthToken(
                            mobile, mobileAuthToken,
                            RSAUtils.encryptDataByPublicKey(
                                endPassword.trim().toByteArray(),
                                RSAUtils.getPublicKey(ElvaTroApi.cacheApi.PublicKey)
                            )
                        )
                    } else {
                        viewModel.forgetModifyPassword(
                            RSAUtils.encryptDataByPublicKey(
                                endPassword.trim().toByteArray(),
                                RSAUtils.getPublicKey(ElvaTroApi.cacheApi.PublicKey)
                            )
                        )
                    }
                }
            }
        }
        // Only a successful result changes the UI; on failure the form stays as it was, so the
        // user can retry.
        viewModel.liveData.observe(this) {
            if (it.isSuccess) {
                binding.groupPassword.gone()
                binding.groupSuccess.visible()
                binding.roots.background = getDrawable(R.color.common_white)
            }
        }

        // Uses the same mobile-and-token test as the confirm path. That flow clears the task and
        // starts the login screen; otherwise it opens the account-safety screen.
        binding.tvBack.clickNoRepeat {
            if (mobile != "" && mobileAuthToken != "") {
                ARouter.getInstance().build("/main/LoginActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation()
            } else {
                ARouter.getInstance().build("/user/UserAccountSafeActivity").navigation()
            }

        }

    }


    // 变色
    fun changeSaveColor() {
        // Both fields need at least 8 characters. For example, lengths 8 and 7 give false and the
        // disabled background.
        if (loginPassword.length >= 8 && endPassword.length >= 8) {
            confirm = true
            binding.tvConfirm.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
        } else {
            binding.tvConfirm.setBackgroundResource(R.drawable.common_bg_corners_22dp_soild_15red)
            confirm = false
        }
    }
}
