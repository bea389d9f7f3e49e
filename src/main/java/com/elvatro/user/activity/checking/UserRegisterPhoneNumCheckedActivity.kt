/*
 * Registration phone-verification screen. The user types an 11-character number, requests an SMS
 * code, enters it, and on success is routed to the password-setting screen with the returned
 * token. Text watchers on both fields keep the view model flags getCode and isNext in step with
 * the button styles, and the click handlers check those flags before calling the view model.
 * LiveData observers start the countdown after an SMS send, show the picture-verification dialog
 * when an image captcha arrives, and resend the SMS once the image check passes.
 */
package com.elvatro.user.activity.checking
import com.alibaba.android.arouter.facade.annotation.Route

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.maskPhone
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.util.FixedCountDownTimer
import com.elvatro.common.widget.popup.PictureVerificationDiaglog
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.user.R
import com.elvatro.user.databinding.UserRegisterPhoneNumCheckedBinding
import com.elvatro.user.viewmodel.checking.UserRegisterPhoneNumCheckedViewModel

/**
 * 类描述 注册手机号验证界面
 */
@Route(path = "/user/UserRegisterPhoneNumCheckedActivity")
class UserRegisterPhoneNumCheckedActivity : ElvaTroMVVMActivity<UserRegisterPhoneNumCheckedBinding, UserRegisterPhoneNumCheckedViewModel>() {
    /**
     * One dialog is reused across image-captcha results. A new one is built only when none exists
     * or the current one is not showing.
     */
    var captchaDialog: PictureVerificationDiaglog? = null //图形验证码弹窗
    /**
     * Replaced on each successful image-captcha result, so checkImgCaptcha and the follow-up
     * sendSms always use the uuid of the latest picture.
     */
    var uuid: String = "" //图形验证码的uuid，校验图形验证码时用到
    /**
     * Held so that starting a new countdown, or destroying the screen, can cancel the one still
     * running.
     */
    private var downTimer: FixedCountDownTimer? = null





    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.tvUserTitle.text = "注册手机号验证"
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()
        }/**对手机号进行监听*/
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Checks only the length of the field's current text, not whether it holds digits.
                // For example, 10 characters turns the send button off.
                if (binding.etPhoneNumber.text?.length == 11) {
                    viewModel.getCode = true
                    binding.tvGetYzm.setTextColor(resources.getColor(R.color.common_f40f0f))
                } else {
                    viewModel.getCode = false
                    binding.tvGetYzm.setTextColor(resources.getColor(R.color.common_20f40f0f))

                }
                // The next-step button also depends on the phone length, so it is re-evaluated
                // here as well as in the code watcher.
                isNext()


            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        /**对短信验证码进行监听*/
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isNext()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        /**
         * 下一步
         */
        binding.tvNextStep.clickNoRepeat {
            if (viewModel.isNext) {
                // Both values are trimmed before the code is checked. A success result arrives
                // through liveDataMobileCaptcha.
                viewModel.mobileCaptchaAuth(binding.etPhoneNumber.text?.trim().toString(), binding.etCode.text?.trim().toString())
            }
        }
        /**
         * 验证成功后带着令牌跳转至密码设置界面
         */
        viewModel.liveDataMobileCaptcha.observe(this) {
            // The emitted value is forwarded as mobileAuthToken, together with the trimmed phone
            // number, to the password-setting route.
            ARouter.getInstance().build("/user/UserSetLoginPasswordActivity").withString("mobileAuthToken", it).withString("mobile", binding.etPhoneNumber.text?.trim().toString()).navigation()
        }
        /**
         * 点击发送获取验证码
         */
        binding.tvGetYzm.clickNoRepeat {
            // Direct send passes an empty uuid with type 1. The path after an image check passes
            // the saved uuid with type 2.
            if (viewModel.getCode) {
                //直接发送短信验证码
                viewModel.sendSms(
                    binding.etPhoneNumber.text.toString(), "", 1
                )
            }
        }
        /**
         * 短信验证码发送后开始倒计时
         */
        viewModel.liveData.observe(this) {
            // A failed send shows the errorMsg of appException as a centred toast and does not
            // start the countdown.
            if (it.isSuccess) {
                countDownTimer()
            } else {
                ToastUtils.showToast(this, "${it.appException?.errorMsg}", Gravity.CENTER)
            }
        }

        /**
         * 获取图形验证码后的回调
         */
        viewModel.liveDataImageCaptcha.observe(this) {

            if (it.isSuccess) {
                //保存uuid，校验图形验证码时用到
                uuid = it.uuid
                // An open dialog is kept so its typed input stays, and only its image and title
                // are refreshed.
                if (captchaDialog != null) {
                    if (!captchaDialog!!.isShowing) {
                        captchaDialog = captchaDialog()
                    }
                } else {
                    captchaDialog = captchaDialog()
                }
                captchaDialog?.show()
                captchaDialog?.setTitle("完成图形验证后，将向${maskPhone(binding.etPhoneNumber.text.toString(), binding.etPhoneNumber.text.toString())}发送短信验证码")
                // If conversion yields null, the dialog keeps whatever picture it already had.
                val bitmap: Bitmap? = ElvaTroApi.imageApi.convertStringToIcon(it.image)
                bitmap?.let {
                    captchaDialog?.setBitmap(bitmap)
                }
            }
        }

        /**
         * 图形验证码校验成功后的回调
         */
        viewModel.liveDataCheckImage.observe(this) {
            // Failed checks are not handled here, so the dialog stays open for another try.
            if (it.isSuccess) {
                captchaDialog?.apply {
                    if (this.isShowing) {
                        this.dismiss()
                    }
                }
                //开始发送短信验证码
                viewModel.sendSms(
                    binding.etPhoneNumber.text.toString(),
                    uuid, 2)
            }
        }

    }

    /**
     * 图形验证码弹窗
     * return Dialog
     */
    fun captchaDialog(): PictureVerificationDiaglog {
        // Builds and wires the dialog but does not show it. The observer calls show after
        // assigning it to captchaDialog.
        PictureVerificationDiaglog(this).run {

            this.canel?.clickNoRepeat {

                this.dismiss()
            }
            this.confirm?.clickNoRepeat {
                val pictureCode: String = this.getVerificationCode()
                // An empty entry only shows a toast and sends no check request.
                if ("" == pictureCode) {
                    ToastUtils.showToast(this@UserRegisterPhoneNumCheckedActivity, "请输入图形验证码", Gravity.CENTER)
                } else {
                    viewModel.checkImgCaptcha(uuid, pictureCode)
                }

            }
            // Requests a fresh image. The observer then stores the new uuid and reuses this dialog
            // because it is showing.
            this.ivCheckCode?.clickNoRepeat {
                viewModel.createImgCaptcha()
            }
            return this
        }
    }

    /**
     * 倒计时控制
     */
    fun countDownTimer() {
        downTimer?.cancel()
        // Runs for 58,800 ms with a tick every 1,000 ms, and the button label is rebuilt on each
        // tick.
        val countDownLogic = FixedCountDownTimer(58800, 1000).also { downTimer = it }
        countDownLogic.start().setListener(object : FixedCountDownTimer.Listener {
            override fun onTick(fixedMillisUntilFinished: Long) {
                // Locks sending on every tick and marks the countdown as running in the view
                // model.
                viewModel.getCode = false
                viewModel.isDownTimeDoing = true
                binding.tvGetYzm.setTextColor(resources.getColor(R.color.common_20f40f0f))
                binding.tvGetYzm.text = CalcUtil.getDatePeriod(fixedMillisUntilFinished).second.toString() + "秒重新获取"
            }

            // Unlocks sending and restores the label and active colour when the countdown ends.
            override fun onFinish() {
                viewModel.getCode = true
                viewModel.isDownTimeDoing = false
                binding.tvGetYzm.text = "获取验证码"
                binding.tvGetYzm.setTextColor(resources.getColor(R.color.common_f40f0f))

            }
        })

    }


    fun isNext() {
        // Enabled only when the phone field has exactly 11 characters and the code field has at
        // least one.
        if (binding.etPhoneNumber.text?.length == 11 && binding.etCode.text?.length!! > 0) {
            viewModel.isNext = true
            binding.tvNextStep.setBackgroundResource(com.elvatro.common.R.drawable.common_bg_corners_22dp_solid_f40f0f)
        } else {
            viewModel.isNext = false
            binding.tvNextStep.setBackgroundResource(com.elvatro.common.R.drawable.common_bg_corners_22dp_soild_15red)

        }
    }


    override fun createViewModel(): UserRegisterPhoneNumCheckedViewModel =
        UserRegisterPhoneNumCheckedViewModel()

    /**
     * Cancels the countdown before the view goes away, so its listener no longer updates the
     * binding.
     */
    override fun onDestroy() {
        downTimer?.cancel()
        super.onDestroy()
    }
}
