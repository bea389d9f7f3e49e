/*
 * Screen for changing the login password. Three input fields feed the view model's oldPassword,
 * loginPassword and endPassword, and every text change re-runs changeSaveColor, which sets
 * viewModel.confirm and the confirm button's background. A confirm click checks that the new
 * password differs from the old one and matches the repeat. It then RSA-encrypts old and new with
 * the cached public key and hands both to checkLoginPassword. The result arrives on
 * viewModel.liveData, which either swaps the input group for the success group or shows an error;
 * both groups live in one layout and only their visibility changes.
 */
package com.elvatro.user.activity.password
import com.alibaba.android.arouter.facade.annotation.Route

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
import com.elvatro.core.util.ToastUtils
import com.elvatro.user.R
import com.elvatro.user.databinding.UserChangeLoginPasswordBinding
import com.elvatro.user.viewmodel.password.UserChangeLoginPasswordViewModel

//修改登录密码
@Route(path = "/user/UserChangeLoginPasswordActivity")
class UserChangeLoginPasswordActivity :ElvaTroMVVMActivity<UserChangeLoginPasswordBinding, UserChangeLoginPasswordViewModel>() {

    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.tvUserTitle.text = "修改登录密码"
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()
        }


        // Starts in the input state; the success group appears only after a successful result in
        // the observer below, which also turns the grey background white.
        binding.groupPassword.visible()
        binding.groupSuccess.gone()
        binding.root.background = this.getDrawable(R.color.common_f5f5f5)
        // Prefixes the warning text with an 18dp image tag, converted to pixels for the screen
        // density.
        val tagConfig = TagConfig(Type.TEXT_IMAGE)
        tagConfig.imageResource = R.drawable.common_warning_996a57
        tagConfig.imageWidth = CalcUtil.dp2px(18f)
        tagConfig.imageHeight = CalcUtil.dp2px(18f)
        binding.tvWarning.addTag(tagConfig)


        //限制输入框字符长度
        binding.editOldPassword.setInputMaxLength(20)
        binding.editLoginPassword.setInputMaxLength(20)
        binding.editPassword.setInputMaxLength(20)

        //限制输入框可输入的字符
        binding.editOldPassword.setRegexText("^[\\u4e00-\\u9fa5_\\s\\S\\-a-zA-Z0-9()（）]*\$")
        binding.editLoginPassword.setRegexText("^[\\u4e00-\\u9fa5_\\s\\S\\-a-zA-Z0-9()（）]*\$")
        binding.editPassword.setRegexText("^[\\u4e00-\\u9fa5_\\s\\S\\-a-zA-Z0-9()（）]*\$")


            // Each field stores its text, with null becoming empty, and re-evaluates the confirm
            // state, so confirm follows the latest values of all three fields; the right-click
            // callbacks do nothing.
            binding.editOldPassword.setOnClickView(object : TipsEdtView.OnClickView {
                override fun onTipsEdtTextStr(text: String?, isError: Boolean) {
                    viewModel.oldPassword = text.orEmpty()
                    changeSaveColor()
                }

                override fun onTipsEdtRightClick(isShow: Boolean) {

                }
            })

            binding.editLoginPassword.setOnClickView(object : TipsEdtView.OnClickView {
                override fun onTipsEdtTextStr(text: String?, isError: Boolean) {
                    viewModel.loginPassword = text.orEmpty()
                    changeSaveColor()
                }

                override fun onTipsEdtRightClick(isShow: Boolean) {

                }
            })

            binding.editPassword.setOnClickView(object : TipsEdtView.OnClickView {
                override fun onTipsEdtTextStr(text: String?, isError: Boolean) {
                    viewModel.endPassword = text.orEmpty()
                    changeSaveColor()
                }

                override fun onTipsEdtRightClick(isShow: Boolean) {

                }

            })

            binding.tvConfirm.clickNoRepeat {

                // The button stays clickable when confirm is false; this check makes the click a
                // no-op until changeSaveColor has enabled it.
                if (viewModel.confirm) {
                    // Compared after trimming, so "abc12345 " counts as the same as "abc12345".
                    if (viewModel.oldPassword.trim() == viewModel.loginPassword.trim()) {
                        binding.editLoginPassword.setErrorMsg("不能使用当前正在使用的密码")
                    } else {
                        // This comparison is untrimmed: "abcdefgh " and "abcdefgh" differ here and
                        // show the mismatch error, even though only the trimmed value is
                        // encrypted.
                        if (viewModel.loginPassword != viewModel.endPassword) {
                            binding.editPassword.setErrorMsg("2次输入的密码不一致")
                        } else {
                            with(viewModel) {
                                // Each password is trimmed, turned into UTF-8 bytes and encrypted
                                // with a public key parsed from the cached key string; the key is
                                // parsed once per password.
                                val encryptedOldPassword = RSAUtils.encryptDataByPublicKey(
                                    oldPassword.trim().toByteArray(),
                                    RSAUtils.getPublicKey(ElvaTroApi.cacheApi.publicKey)
                                )
                                val encryptedNewPassword = RSAUtils.encryptDataByPublicKey(
                                    loginPassword.trim().toByteArray(),
                                    RSAUtils.getPublicKey(ElvaTroApi.cacheApi.publicKey)
                                )
                                checkLoginPassword(
                                    encryptedOldPassword,
                                    encryptedNewPassword
                                )
                            }
                        }
                    }
                }
            }

            viewModel.liveData.observe(this) {
                if (it.isSuccess) {
                    binding.groupPassword.gone()
                    binding.groupSuccess.visible()
                    binding.root.background = this.getDrawable(R.color.common_white)
                } else {
                    // Error code -1010 is shown under the old-password field; any other failure
                    // goes to a toast, whose text reads "null" when there is no exception.
                    if (it.appException?.errCode == -1010) {
                        binding.editOldPassword.setErrorMsg("原密码不正确")
                    } else {
                        ToastUtils.showToast(this, it.appException?.errorMsg.toString())
                    }
                }
            }


            binding.tvBack.clickNoRepeat {
                ARouter.getInstance().build("/user/UserAccountSafeActivity").navigation()
            }

    }

    override fun createViewModel(): UserChangeLoginPasswordViewModel = UserChangeLoginPasswordViewModel()

    fun changeSaveColor() {
        // The new password needs at least 8 characters after trimming, the repeat at least 8
        // untrimmed, and the old one must be non-empty; e.g. new " abc1234 " trims to 7, so
        // confirm stays false.
        if (viewModel.loginPassword.trim().length >= 8 && viewModel.endPassword.length >= 8 && viewModel.oldPassword.isNotEmpty()) {
            viewModel.confirm = true
            binding.tvConfirm.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
        } else {
            binding.tvConfirm.setBackgroundResource(R.drawable.common_bg_corners_22dp_soild_15red)
            viewModel.confirm = false


        }
    }
}
