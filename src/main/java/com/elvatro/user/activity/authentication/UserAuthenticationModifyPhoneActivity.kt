/*
 * Checks an SMS code against a phone number in one of two modes chosen by `state`. With `state` 2,
 * it binds `phone` as the new number. Otherwise, it verifies the cached number and then routes to
 * another screen. `initialize` wires the views to the view model, and each server result comes
 * back through a `LiveData` observer. A picture-captcha dialog lets the user pass an image check,
 * which then re-requests the SMS with that captcha's `uuid`. A countdown gates resending: it
 * starts at launch, restarts after each successful send and is cancelled in `onDestroy`.
 */
package com.elvatro.user.activity.authentication
import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.isPhoneNum
import com.elvatro.common.ext.maskPhone
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.visible
import com.elvatro.common.util.FixedCountDownTimer
import com.elvatro.common.widget.popup.PictureVerificationDiaglog
import com.elvatro.common.widget.PasswordEditText
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.user.R
import com.elvatro.user.databinding.UserAuthenticationModifyPhoneBinding
import com.elvatro.user.viewmodel.authentication.UserAuthenticationModifyPhoneViewModel

/**
 * The router opens this screen by this path, and the paired injector fills `state` and `phone`
 * from the launching intent's extras.
 */
@Route(path = "/user/UserAuthenticationModifyPhoneActivity")
class UserAuthenticationModifyPhoneActivity : ElvaTroMVVMActivity<UserAuthenticationModifyPhoneBinding, UserAuthenticationModifyPhoneViewModel>() {


    @JvmField
    var state = 0

    /**
     * Number to bind, read only when `state` is 2.
     */
    @JvmField
    var phone = ""

    /**
     * Last complete code from the input field, sent by the next button.
     */
    var code = ""
    /**
     * Id of the current picture captcha. It is set when an image arrives and sent with both the
     * image check and the SMS request that follows.
     */
    var uuid = ""
    /**
     * True only once a countdown has finished. Resend taps are ignored while it is false.
     */
    var countDownTime = false
    /**
     * Target of every request in this screen: the cached number, or `phone` when `state` is 2.
     */
    var phoneNumber = ""
    /**
     * Tracks whether the code field is full and gates the next button.
     */
    var isCompleted = false
    /**
     * Latest timer, kept so `onDestroy` can cancel it.
     */
    private var downTimer: FixedCountDownTimer? = null

    //图片验证码弹框
    var captchaDialog: PictureVerificationDiaglog? = null
    override fun createViewModel(): UserAuthenticationModifyPhoneViewModel {
        return UserAuthenticationModifyPhoneViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {

        if (state != 2) {
            binding.clUserCommonTitle.tvUserTitle.text = "身份验证"
            binding.tvNext.text = "下一步"

            phoneNumber = ElvaTroApi.getCacheApi().loadUserPhoneNumber()
        } else {
            binding.clUserCommonTitle.tvUserTitle.text = "修改注册手机号"
            binding.tvNext.text = "确认"

            phoneNumber = phone
        }

        setStatusBarHeight(binding.clUserCommonTitle.viewStatusBar)
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()
        }
        // The masked-number tip is set only for a number that passes `isPhoneNum`; otherwise the
        // layout's text stays.
        if (phoneNumber.isPhoneNum()) {
            binding.tvTips.text = "请输入${phoneNumber.maskPhone(phoneNumber)}收到的短信验证码"
        }

        // Starting here locks resend until the first countdown ends.
        countDownTimer()
        //点击获取验证码
        binding.tvVerificationCode.clickNoRepeat {
            if (countDownTime) {
                // An empty uuid requests the SMS without a picture captcha.
                viewModel.sendSms(phoneNumber, "", 2)
            }
        }

        //获取验证码结果
        viewModel.liveData.observe(this, Observer {
            if (it.isSuccess) {
                // A successful send restarts the countdown, which locks resend again.
                countDownTimer()
            } else {
                ToastUtils.showToast(this, it.appException?.errorMsg.toString())
            }
        })

        //输入框监听
        binding.editCode.setOnTextChangeListener(object : PasswordEditText.OnTextChangeListener { override fun onTextChange(text: String?, isComplete: Boolean) {
            if (isComplete) {
                // The code is stored only when the field is complete. Deleting a digit keeps the
                // old code but clears `isCompleted`, so next does nothing.
                code = text!!
                isCompleted = true
                binding.tvNext.setBackgroundResource(com.elvatro.common.R.drawable.common_bg_corners_22dp_solid_f40f0f)
            } else {
                isCompleted = false
                binding.tvNext.setBackgroundResource(com.elvatro.common.R.drawable.common_bg_corners_22dp_soild_15red)
            }
        } })
        //下一步
        binding.tvNext.clickNoRepeat {
            if (isCompleted) {
                // `state` 2 binds the number with the code. Other states only verify the code.
                if (state == 2) {
                    viewModel.bindingMobile(phoneNumber, code)
                } else {
                    viewModel.checkMobileCaptcha(phoneNumber, code, 1)
                }
            }
        }

        viewModel.liveDatas.observe(this, Observer {
            // Any emitted value navigates. `state` 2 never reaches this, since it calls
            // `bindingMobile` instead.
            if (1 == state) {
                  ARouter.getInstance().build("/user/UserModifyRegisteredPhoneActivity").navigation()
            } else if (state == 0) {
                ARouter.getInstance().build("/user/UserSetLoginPasswordActivity").navigation()
            }
        })
        viewModel.liveDataMobile.observe(this, Observer {
            if (state == 2) {
                // On a bind result, the form is swapped for the success group, and the cache is
                // updated so other screens read the new number.
                visible(binding.groupAll, false)
                visible(binding.groupSuccess, true)
                ElvaTroApi.getCacheApi().saveUserPhoneNumber(phoneNumber)
            }
        })
        binding.tvBack.clickNoRepeat {
            ARouter.getInstance().build("/user/UserAccountSafeActivity").navigation()
            finish()
        }



        viewModel.liveDataImageCaptcha.observe(this, Observer {
            if (it.isSuccess) {
                uuid = it.uuid

                // A new dialog is built when none exists or the old one is hidden. A showing
                // dialog is reused, so a refreshed image replaces the old one in place.
                if (null == captchaDialog || !captchaDialog!!.isShowing) {
                    captchaDialog = captchaDialog()
                }
                captchaDialog?.show()
                val bitmap = ElvaTroApi.getImageApi().convertStringToIcon(it.image)
                // A null conversion leaves the previous image shown.
                bitmap?.let { it1 -> captchaDialog?.setBitmap(it1) }
            }
        })
        viewModel.liveDataCheckImage.observe(this, Observer {
            if (it.isSuccess) {
                if (null != captchaDialog && captchaDialog!!.isShowing) {
                    captchaDialog?.dismiss()
                }
                // A passed image check re-requests the SMS, now with the captcha uuid.
                viewModel.sendSms(phoneNumber, uuid, 2)
            }
        })
    }

    /**
     * 图形验证码
     */
    fun captchaDialog(): PictureVerificationDiaglog {
        // Each call builds a fresh dialog whose buttons call the view model. Results return
        // through the observers in `initialize`.
        val diaglog = PictureVerificationDiaglog(this)
        diaglog.canel?.clickNoRepeat {
            diaglog.dismiss()
        }
        diaglog.confirm?.clickNoRepeat {
            val code = diaglog.getVerificationCode()
            // An empty entry only shows a toast, with no server call.
            if ("".equals(code)) {
                ToastUtils.showToast(this@UserAuthenticationModifyPhoneActivity, "请输入图形验证码", Gravity.CENTER)
            } else {
                viewModel.checkImgCaptcha(uuid, code)
            }
        }
        diaglog.ivCheckCode?.clickNoRepeat {
            // Asks for a new image, and `uuid` is replaced when it arrives.
            viewModel.createImgCaptcha()
        }
        return diaglog
    }

    /**
     * 重发验证码倒计时
     */
    fun countDownTimer() {
        // Runs 58800 ms with 1000 ms ticks. Each tick shows the seconds part that
        // `CalcUtil.getDatePeriod` derives from the remaining time.
        FixedCountDownTimer(58800L, 1000L).also { downTimer = it }.start().setListener(object : FixedCountDownTimer.Listener {
            override fun onTick(fixedMillisUntilFinished: Long) {
                countDownTime = false
                binding.tvVerificationCode.setTextColor(resources.getColor(R.color.common_9e9e9e))
                binding.tvVerificationCode.text = "${CalcUtil.getDatePeriod(fixedMillisUntilFinished).second.toString()}秒后可重新获取"
            }

            override fun onFinish() {
                // Resend is unlocked only here.
                countDownTime = true
                binding.tvVerificationCode.setTextColor(resources.getColor(R.color.common_F40F0F))
                binding.tvVerificationCode.text = "获取验证码"
            }

        })
    }

    override fun onDestroy() {
        // Cancelled before `super` so no later tick writes into a destroyed view.
        downTimer?.cancel()
        super.onDestroy()
    }
}
