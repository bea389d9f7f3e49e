/*
 * Binds a phone number to the account identified by openId. The number is checked by SMS code,
 * with an optional picture-captcha step. The activity watches both inputs and toggles two
 * view-model flags: getCode gates the "get code" button and isBind gates the confirm button. Three
 * observers chain the SMS flow. A send result starts a roughly 59-second countdown; a captcha
 * image opens the dialog; a passed captcha check resends the SMS with the captcha uuid. The bind
 * result either routes onward or, for status "2", stores the tokens and opens the main screen.
 */
package com.elvatro.main.register

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import com.alibaba.android.arouter.launcher.ARouter
import com.igexin.sdk.PushManager
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.maskPhone
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.router.services.LoginCompleteHandler
import com.elvatro.common.util.FixedCountDownTimer
import com.elvatro.common.widget.popup.PictureVerificationDiaglog
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.main.databinding.MainBindAccountBinding
import com.elvatro.user.R
import com.tencent.bugly.library.Bugly

/**
 * 绑定账号
 */
@Route(path = "/main/MainBindAccountActivity")
class MainBindAccountActivity : ElvaTroMVVMActivity<MainBindAccountBinding, MainBindAccountViewModel>() {

    // Filled in from the "openId" intent extra by MainBindAccountActivity$$ARouter$$Autowired
    @JvmField
    var openId = "";
    /**
     * Captcha id from the latest image-captcha response, sent back with checkImgCaptcha and with
     * the follow-up sendSms.
     */
    var uuid = ""
    /**
     * Reused while it is showing, otherwise replaced by a fresh dialog when a new captcha image
     * arrives.
     */
    var captchaDialog: PictureVerificationDiaglog? = null
    /**
     * Kept so onDestroy can cancel a running countdown.
     */
    private var downTimer: FixedCountDownTimer? = null

    override fun initialize(savedInstanceState: Bundle?) {

        binding.viewTitle.viewStatusBar.setStatusBarHeight()
        binding.viewTitle.ivUserBack.clickNoRepeat {
            finish()
        }
        binding.viewTitle.tvUserTitle.text = "绑定账号"

        val config = TagConfig(Type.TEXT_IMAGE);
        config.setImageResource(R.drawable.common_warning_996a57);
        config.setImageWidth(CalcUtil.dp2px(18f));
        config.setImageHeight(CalcUtil.dp2px(18f));
        binding.tvWarning.addTag(config);

        binding.tvGoRegister.clickNoRepeat {
            ARouter.getInstance().build("/main/register").navigation()
            finish()
        }

        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Reads the field's text rather than s, so exactly 11 characters enables sending;
                // any other length disables it.
                if (binding.etPhoneNumber.text.length == 11) {
                    // While the countdown runs, typing must not re-enable sending; onFinish
                    // restores getCode instead.
                    if (!viewModel.isDownTimeDoing) {
                        viewModel.getCode = true
                        binding.tvGetYzm.setTextColor(resources.getColor(R.color.common_f40f0f))
                    }
                } else {
                    viewModel.getCode = false
                    binding.tvGetYzm.setTextColor(resources.getColor(R.color.common_20f40f0f))
                }
                // Both watchers call isBind, so the confirm button tracks whichever field changed
                // last.
                isBind()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isBind()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.tvGetYzm.clickNoRepeat {
            if (viewModel.getCode) {
                viewModel.sendSms(binding.etPhoneNumber.text.toString(), "", 1)
                // Cleared at once so repeated taps send nothing until the countdown ends or the
                // captcha dialog is cancelled.
                viewModel.getCode = false
            }
        }

        // SMS send result: success starts the countdown, failure shows the server's message.
        viewModel.liveData.observe(this) {
            if (it.isSuccess) {
                countDownTimer()
            } else {
                ToastUtils.showToast(this, it.appException?.errorMsg.toString())
            }
        }

        viewModel.liveDataImageCaptcha.observe(this) {
            if (it.isSuccess) {
                uuid = it.uuid
                // A dialog that is already showing is reused, so a refreshed captcha only swaps
                // its image and title.
                if (captchaDialog == null || !captchaDialog!!.isShowing) {
                    captchaDialog = captchaDialog()
                }
                captchaDialog?.show()
                captchaDialog?.setTitle(
                    "完成图形验证后，将向${binding.etPhoneNumber.text.toString().maskPhone(binding.etPhoneNumber.text.toString())}发送短信验证码",
                )
                // The image arrives as a string and is turned into a bitmap; if the conversion
                // yields null, the old image stays.
                val bitmap = ElvaTroApi.getImageApi()?.convertStringToIcon(it.image);
                if (bitmap != null) {
                    captchaDialog?.setBitmap(bitmap);
                }
            }
        }

        // A passed captcha check closes the dialog and retries the SMS with the stored uuid, which
        // the first attempt sent as "".
        viewModel.liveDataCheckImage.observe(this) {
            if (it.isSuccess) {
                if (captchaDialog != null && captchaDialog!!.isShowing) {
                    captchaDialog?.dismiss()
                }
                viewModel.sendSms(binding.etPhoneNumber.text.toString(), uuid, 1)
            }
        }


        // isBind is only true when the phone has 11 characters and the code is non-empty.
        binding.tvDefine.clickNoRepeat {
            if (viewModel.isBind) {
                viewModel.bindMobile(
                    binding.etPhoneNumber.text.toString().trim(),
                    binding.etCode.text.toString().trim(),
                    openId

                )
            }
        }

        viewModel.liveDataBindMobile.observe(this) {
            if (it.isSuccess) {
                // Results without an authorization are ignored even when successful.
                if (!it.authorization.equals("")) {
                    when (it.accountStatus) {
                        //审核中
                        "1" -> if (it.accountStatus.equals("1")) {
                            ARouter.getInstance().build("/main/register_progress").navigation()
                        }
                        "2" -> if (it.accountStatus.equals("2")) {
                            //自动将对所有设备的推送进行一个绑定
                            val clientid = PushManager.getInstance().getClientid(this)
                            // The push client id is only reported to the server when it is
                            // non-empty.
                            if (clientid.isNotNullOrEmpty()) {
                                viewModel.updateDeviceToken(clientid)
                            }

                            // Token, user id and user token are saved before the analytics and
                            // crash-report sign-ins, which read the saved user id.
                            ElvaTroApi.getCacheApi()?.saveToken(it.authorization)
                            ElvaTroApi.getCacheApi()?.saveUserId(it.userId)
                            ElvaTroApi.getCacheApi()?.saveUserToken(it.userToken)
                            QtTrackAgent.onProfileSignIn(ElvaTroApi.getCacheApi()?.loadUserId())
                            Bugly.updateUserId(application, it.userId)
                            startMain()
                        }
                        "3" -> if (it.accountStatus.equals("3")) {

                        }
                        "4" -> if (it.accountStatus.equals("4")) {

                        }
                    }
                }
            } else {
                // Error code -109 opens the register screen with the typed phone number; every
                // other failure just shows its message centred.
                if (it.appException != null && it.appException?.errCode == -109) {
                    ARouter.getInstance().build("/main/register")
                        .withString("phone", binding.etPhoneNumber.text.toString())
                        .navigation()
                } else {
                    ToastUtils.showToast(
                        this,
                        it.appException?.errorMsg.toString(),
                        Gravity.CENTER
                    )
                }
            }
        }
    }

    override fun createViewModel() = MainBindAccountViewModel()

    /**
     * 设置图形验证码弹框
     */
    fun captchaDialog(): PictureVerificationDiaglog {
        // Each call builds a new dialog whose buttons close over this instance.
        var dialog = PictureVerificationDiaglog(this);
        dialog.canel?.clickNoRepeat() {
            dialog.dismiss()
            // Cancelling re-enables the "get code" button, since the tap that triggered the
            // captcha cleared it.
            viewModel.getCode = true
        }
        dialog.confirm?.clickNoRepeat() {
            val verificationCode = dialog.getVerificationCode();
            // An empty code is rejected locally, with no request sent.
            if ("" == verificationCode) {
                ToastUtils.showToast(this, "请输入图形验证码", Gravity.CENTER)
                return@clickNoRepeat
            }
            viewModel.checkImgCaptcha(uuid, verificationCode)
        }
        dialog.ivCheckCode?.clickNoRepeat() {
            // Requests a new captcha; the result comes back through liveDataImageCaptcha.
            viewModel.createImgCaptcha();
        }
        return dialog
    }


    fun countDownTimer() {
        // 58800 ms total, ticking every 1000 ms, so about 59 ticks before onFinish.
        val timer = FixedCountDownTimer(58800, 1000)
        downTimer = timer
        timer.start().setListener(object : FixedCountDownTimer.Listener {
            override fun onTick(fixedMillisUntilFinished: Long) {
                // Set on every tick, so getCode stays false even if the phone watcher ran in
                // between.
                viewModel.getCode = false
                viewModel.isDownTimeDoing = true
                binding.tvGetYzm.setTextColor(resources.getColor(R.color.common_20f40f0f))
                // The seconds shown come from the second component of CalcUtil.getDatePeriod
                // applied to the remaining milliseconds.
                binding.tvGetYzm.setText(
                    CalcUtil.getDatePeriod(fixedMillisUntilFinished).second.toString() + "秒重新获取"
                )
            }

            // Restores the enabled look and text no matter what length the phone field has now.
            override fun onFinish() {
                viewModel.getCode = true
                viewModel.isDownTimeDoing = false
                binding.tvGetYzm.setTextColor(resources.getColor(R.color.common_f40f0f))
                binding.tvGetYzm.setText("获取验证码")
            }
        })
    }

    //是否能点击
    fun isBind() {
        if (binding.etPhoneNumber.text.length == 11 && binding.etCode.text.length > 0) {
            viewModel.isBind = true
            binding.tvDefine.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
        } else {
            viewModel.isBind = false
            binding.tvDefine.setBackgroundResource(R.drawable.common_bg_corners_22dp_soild_15red)
        }
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so no tick touches the binding after the activity is
        // gone.
        downTimer?.cancel()
        downTimer = null
        super.onDestroy()
    }

    private fun startMain() {
        // Runs first, so the handler can redirect before the main screen route below is pushed.
        handleLoginSuccess()
        ARouter.getInstance().build("/main/MainOuterActivity").withInt("index", 0).navigation()
        // Posts "1" under the key "isWxLogin" for any LiveDataBus observers of that key.
        LiveDataBus.notify("isWxLogin", "1")
        finish()
    }

    private fun handleLoginSuccess() {
        // Finishes the activity when jumpTargetIfNeeded returns true; startMain still navigates
        // and calls finish afterwards.
        if (LoginCompleteHandler.jumpTargetIfNeeded(this)) finish()
    }
}
