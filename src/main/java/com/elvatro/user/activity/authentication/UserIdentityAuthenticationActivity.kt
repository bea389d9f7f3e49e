/*
 * Shows the stored phone number masked and sends an SMS code to it, opening the phone-change
 * screen once sending succeeds. Three LiveData observers set up in initialize drive the flow. A
 * captcha result opens or updates the dialog and records its uuid. A passed check closes the
 * dialog and resends the SMS with that uuid. A successful SMS result navigates on, passing state.
 */
package com.elvatro.user.activity.authentication
import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.view.Gravity
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.isPhoneNum
import com.elvatro.common.ext.maskPhone
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.widget.popup.PictureVerificationDiaglog
import com.elvatro.core.util.ToastUtils
import com.elvatro.user.databinding.UserIdentityAuthenticationBinding
import com.elvatro.user.viewmodel.authentication.UserAuthenticationModifyPhoneViewModel

@Route(path = "/user/UserIdentityAuthenticationActivity")
class UserIdentityAuthenticationActivity :
    ElvaTroMVVMActivity<UserIdentityAuthenticationBinding, UserAuthenticationModifyPhoneViewModel>() {
    /**
     * A plain field, so the injector can set it straight from the "state" intent extra. It stays 0
     * when that extra is absent and is passed unchanged to the next screen.
     */
    @JvmField
    var state = 0

    /**
     * Identifier of the captcha now shown. Each captcha result replaces it, and both the check and
     * the retried SMS send it.
     */
    var uuid = ""
    var captchaDialog: PictureVerificationDiaglog? = null

    override fun initialize(savedInstanceState: Bundle?) {

        binding.run {

            clUserCommonTitle.run {

                tvUserTitle.text = "身份验证"

                viewStatusBar.setStatusBarHeight()
                ivUserBack.clickNoRepeat {
                    finish()
                }

            }
            // 获取本地电话号码
            val phoneNum = ElvaTroApi.cacheApi.loadUserPhoneNumber()
            // The number is shown only if it passes isPhoneNum, but the click handler below still
            // sends whatever value was loaded.
            if (phoneNum.isPhoneNum()) {
                // 掩密手机号
                tvPhone.text =
                    "+86 ${phoneNum.maskPhone(phoneNum)}"
            }

            tvSendVerificationCode.clickNoRepeat {
                // The first request goes out with an empty uuid; only the retry after a passed
                // captcha check carries a real one.
                viewModel.sendSms(phoneNum, "", 2)
            }

            // 发送短信结果处理
            viewModel.liveData.observe(this@UserIdentityAuthenticationActivity) {
                if (it.isSuccess) {
                    //  跳转到设置新的手机号码页面
                    ARouter.getInstance()
                        .build("/user/UserAuthenticationModifyPhoneActivity")
                        .withInt("state", state)
                        .navigation()
                } else {
                    ToastUtils.showToast(this@UserIdentityAuthenticationActivity, it.appException?.errorMsg.toString())
                }
            }

            // 图形验证码
            viewModel.liveDataImageCaptcha.observe(this@UserIdentityAuthenticationActivity) {
                if (it.isSuccess) {
                    uuid = it.uuid
                    // A dialog that is already showing is reused, so a refresh only swaps its
                    // bitmap instead of stacking a second dialog.
                    if (captchaDialog == null || !captchaDialog!!.isShowing) {
                        captchaDialog = captchaDialog()
                    }
                    captchaDialog?.show()
                    // icon 转换Bitmap
                    val bitmap = ElvaTroApi.imageApi.convertStringToIcon(it.image)
                    if (bitmap != null) {
                        captchaDialog?.setBitmap(bitmap)
                    }
                } else {
                    ToastUtils.showToast(this@UserIdentityAuthenticationActivity, it.appException?.errorMsg.toString())
                }
            }

            // 校验图形验证码
            viewModel.liveDataCheckImage.observe(this@UserIdentityAuthenticationActivity) {
                if (it.isSuccess) {
                    // Once dismissed, this dialog is not reused; a later captcha result builds a
                    // new one.
                    if (captchaDialog != null && captchaDialog!!.isShowing)        captchaDialog?.dismiss()
                    // 发送短信
                    viewModel.sendSms(phoneNum, uuid, 2)

                } else {
                    ToastUtils.showToast(this@UserIdentityAuthenticationActivity, it.appException?.errorMsg.toString())
                }
            }

        }
    }

    /**
     * 图形验证码
     */
    fun captchaDialog(): PictureVerificationDiaglog {
     return   PictureVerificationDiaglog(this).apply {
            canel?.clickNoRepeat {
                this.dismiss()
            }
            confirm?.clickNoRepeat {
                val code =   getVerificationCode()
                // An empty entry is stopped here with a centred toast, so no check request is
                // sent.
                if ("" == code){
                    ToastUtils.showToast(this@UserIdentityAuthenticationActivity, "请输入图形验证码", Gravity.CENTER)
                    return@clickNoRepeat
                }
                viewModel.checkImgCaptcha(uuid, code)
            }
            // Tapping the image asks for a new captcha; its result updates uuid and the bitmap in
            // this same dialog.
            ivCheckCode?.clickNoRepeat {
                viewModel.createImgCaptcha()
            }
        }
    }

    override fun createViewModel(): UserAuthenticationModifyPhoneViewModel {
        return UserAuthenticationModifyPhoneViewModel()
    }
}
