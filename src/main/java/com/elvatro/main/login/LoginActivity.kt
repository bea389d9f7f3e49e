/*
 * Runs the login screen: phone number plus SMS code, account plus password, a carrier one-tap flow
 * through TxLogin, and a WeChat authorization request. Text watchers and the agreement checkbox
 * call isLogin(), which sets the viewModel flags isCompliance and isLogin that the login button
 * reads, while loginType() swaps the visible field groups. Clicks call viewModel.login or sendSms,
 * and createObserver() handles each reply: stored tokens and the main screen, the new-device code
 * dialog, or an error dialog, toast or route chosen by errCode. Two FixedCountDownTimer fields
 * drive the resend countdowns; onDestroy cancels them and unregisters the bus listener.
 */
package com.elvatro.main.login

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.igexin.sdk.PushManager
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.getPermissions
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.maskPhone
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.common.router.services.LoginCompleteHandler
import com.elvatro.common.txlogin.TxLogin
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.FixedCountDownTimer
import com.elvatro.common.util.SettingUtil
import com.elvatro.common.widget.RedPacketFloatView
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.PictureVerificationDiaglog
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.eventBus.liveData.unregister
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.main.R
import com.elvatro.main.databinding.MainActivityLoginBinding
import com.tencent.bugly.library.Bugly
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.KeyBoardUtil

/**
 * Other screens open this one through ARouter by this path, the same way this class reaches
 * register, no_code and the main screen.
 */
@Route(path = "/main/LoginActivity")
class LoginActivity : ElvaTroMVVMActivity<MainActivityLoginBinding, LoginViewModel>() {

    /**
     * Builds a fresh LoginViewModel, which holds every flag this screen reads and writes (isPhone,
     * isChecked, isCompliance, isLogin, getCode, passwordCode, isNewDevice, openCountDown).
     */
    override fun createViewModel(): LoginViewModel {
        return LoginViewModel()
    }

    /**
     * New-device code dialog for password login. It is null until passLoginGetCode first builds it
     * through createDialog. newDeviceLoginDownTimer writes its countdown tips.
     */
    var getCodeDialog: MainGetCodeDiaglog? = null

    /**
     * Image-captcha dialog. It is rebuilt by captchaDialog() whenever it is not showing, and
     * reused while it is shown.
     */
    var captchaDialog: PictureVerificationDiaglog? = null

    /**
     * Captcha id from the last successful image request. It goes to checkImgCaptcha with the typed
     * code, then to sendSms once the check passes.
     */
    var uuid = ""

    /**
     * Number returned with a success that has no authorization. It is masked into the dialog title
     * and is the target of the dialog's resend button.
     */
    var newDeviceMobile = ""

    /**
     * Handle of the isWxLogin bus listener, kept so onDestroy can unregister it.
     */
    var allGoodsObserver: Observer<Any?>? = null

    /**
     * Kept so each new new-device countdown cancels the previous one, and onDestroy can stop it.
     */
    private var newDeviceTimer: FixedCountDownTimer? = null

    /**
     * Kept so a repeated send restarts the main countdown instead of running two timers on the
     * same label, and so onDestroy can cancel it.
     */
    private var smsTimer: FixedCountDownTimer? = null

    /**
     * The token checks run before super.onCreate. A non-empty stored token goes straight to
     * startMain. Otherwise a cached login type of "8" starts the carrier one-tap flow at once
     * through getToken.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //如果token存在登录过
        if (ElvaTroApi.getCacheApi().loadToken() != "") {
            startMain()
        }

        //初始化一键登录
        if (ElvaTroApi.getCacheApi().loadToken() == "" && !TextUtils.isEmpty(CacheUtil.loadLoginType())) {
            // "8" is the type viewModel.login receives for one-tap, and the observer caches the
            // used type after a successful login, so the last login method decides whether this
            // page opens again.
            if (TextUtils.equals(CacheUtil.loadLoginType(), "8")) {
                TxLogin.setOnClickView(object :
                    TxLogin.OnClickView {
                    override fun onPhoneLogin() {
                        // The one-tap page can hand back to a manual mode. isPhone selects which
                        // field group loginType() shows.
                        viewModel.isPhone = true
                        loginType()
                    }

                    override fun onAccountLogin() {
                        viewModel.isPhone = false
                        loginType()
                    }

                    override fun TxLogin(token: String, carrier: String) {
                        // Ten positional arguments: the first is the login type, and for one-tap
                        // only the last two (carrier, then token) are filled.
                        viewModel.login("8", "", "", "", "", "", "", "", carrier, token)
                    }
                }).getToken(this)
            }
        }
        super.onCreate(savedInstanceState)
    }


    /**
     * Sets the starting UI, then wires watchers, clicks and observers. loginType() runs before the
     * watchers exist, so the button state already matches the starting isPhone mode.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        // isLogin(), called from loginType() on the next line, recomputes this selected state from
        // the fields.
        binding.mainTvLogin.isSelected = true

        loginType()
        // The password starts masked, matching the closed-eye state that ivEyes toggles in
        // initView.
        binding.mainEtPassword.transformationMethod = PasswordTransformationMethod.getInstance()

        val statusBarHeight = binding.viewStatusBar
        statusBarHeight.setStatusBarHeight()

        initView()
        initClick()
        createObserver()


        binding.mainEtAccount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //处理粘贴
                clear(binding.mainEtAccount.text.toString(), binding.mainEtAccount)
                isLogin()
            }
        })
        // 微信登录成功后关闭页面
        allGoodsObserver = LiveDataBus.on("isWxLogin") { entity: String? ->
            if (TextUtils.equals(entity, "1")) {
                this.finish()
            }
        }
    }

    private fun initClick() {
        binding.tvUserHide.clickNoRepeat {
            ARouter.getInstance().build("/main/PrivacyWebActivity")
                .withString("url", PlatformUtil.getPrivacyPolicy())
                .navigation()
        }
        // Flips between phone and password mode; loginType() then redraws the fields and
        // recomputes the login flags.
        binding.tvLoginType.setOnClickListener {
            if (viewModel.isPhone) {
                viewModel.isPhone = false
            } else {
                viewModel.isPhone = true
            }
            loginType()
        }
        // Toggles agreement consent and its icon. The hint is hidden in the two cases that raised
        // it (filled form without consent, or a WeChat tap recorded by wx). isLogin() also hides
        // it while recomputing whether login is allowed.
        binding.viewChangeCheck.setOnClickListener {
            if (viewModel.isCompliance && !viewModel.isChecked) {
                binding.ivReadAccordTips.gone()
            }
            if (viewModel.wx) {
                binding.ivReadAccordTips.gone()
            }
            if (viewModel.isChecked) {
                viewModel.isChecked = false
                binding.ivCheck.setImageResource(R.drawable.common_no_selected_c4c4c4)
            } else {
                viewModel.isChecked = true
                binding.ivCheck.setImageResource(R.drawable.common_selected)
            }
            isLogin()
        }

        binding.tvRegister.clickNoRepeat(200) {
            ARouter.getInstance().build("/main/register").navigation()
        }
        // The same link leads to SMS help in phone mode and to the account authentication screen
        // with state 2 in password mode, matching the label loginType() gives tvNoCode.
        binding.tvNoCode.clickNoRepeat(200) {
            if (viewModel.isPhone) {
                ARouter.getInstance().build("/main/no_code").navigation()
            } else {
                ARouter.getInstance().build("/user/UserAuthenticationWaysActivity")
                    .withInt("state", 2)
                    .navigation()
            }
        }
        // The consent hint shows when the fields are complete but the box is unchecked. A request
        // is sent only when isLogin is true, meaning complete fields and the box checked.
        binding.mainTvLogin.clickNoRepeat(200) {
            if (viewModel.isCompliance && !viewModel.isChecked) {
                binding.ivReadAccordTips.visible()
            }
            if (viewModel.isLogin) {
                if (viewModel.isPhone) {
                    //验证码手机登录
                    viewModel.login(
                        "2",
                        "",
                        "",
                        "",
                        binding.mainEtPhoneNumber.text.toString(),
                        binding.mainEtCode.text.toString(),
                        "",
                        "",
                        "",
                        ""
                    )
                    // The button stays disabled until eventLiveData answers; the observer
                    // re-enables it for any result.
                    binding.mainTvLogin.isEnabled = false
                } else {
                    // openCountDown holds the time of the last new-device code. Within 60 000 ms
                    // of it (for example 20 000 ms later), the code dialog reopens with its
                    // remaining countdown instead of a plain password retry.
                    if ((CalcUtil.getCurrentDateLong() - viewModel.openCountDown) >= 60000) {
                        //密码登录
                        viewModel.login(
                            "1",
                            "",
                            binding.mainEtAccount.text.toString(),
                            binding.mainEtPassword.text.toString(),
                            "",
                            "",
                            "",
                            "",
                            "",
                            ""
                        )
                        binding.mainTvLogin.isEnabled = false
                    } else {
                        //弹窗验证码
                        passLoginGetCode("您在新的设备登录，为保证账号安全，已向${newDeviceMobile.maskPhone(newDeviceMobile)}发送验证码")
                    }
                }
            }
        }

        binding.mainTvGetYzm.clickNoRepeat(200) {
            // getCode is true only for an 11-character phone with no countdown running.
            // isNewDevice=false makes the SMS observer start the main countdown. The button is
            // re-enabled by that observer or by cancelling the captcha dialog.
            if (viewModel.getCode) {
                //手机验证码登陆
                viewModel.isNewDevice = false
                viewModel.sendSms(binding.mainEtPhoneNumber.text.toString(), "")
                binding.mainTvGetYzm.isEnabled = false
            }
        }
        binding.mainIvVxImg.clickNoRepeat(200) {
            //校验是否提示登录须知
            if (!viewModel.isChecked) {
                binding.ivReadAccordTips.visible()
                viewModel.wx = true
            } else {
                if (!SettingUtil.isWeixinAvilible(this)) {
                    SettingUtil.goToMarket(this)
                } else {
                    val iwxapi: IWXAPI =
                        WXAPIFactory.createWXAPI(this, CacheUtil.getWxAppid(), false) // 初始化微信api
                    iwxapi.registerApp(CacheUtil.getWxAppid()) // 注册到微信
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "wechat_sdk_demo_test"
                    iwxapi.sendReq(req)
                }
            }
        }
        binding.mainIvFaceImg.clickNoRepeat(200) {
        }

        binding.tvTxLogin.setOnClickListener {
            // Starts one-tap on demand with type 0; onCreate instead starts it automatically.
            TxLoginGo(0)
        }


    }

    /**
     * Uses the same callbacks as the automatic flow in onCreate, but starts through init(this,
     * type) rather than getToken. A returned token logs in as type "8".
     */
    fun TxLoginGo(type: Int = 0) {
        TxLogin.setOnClickView(object : TxLogin.OnClickView {
            override fun onPhoneLogin() {
                viewModel.isPhone = true
                loginType()
            }

            override fun onAccountLogin() {
                viewModel.isPhone = false
                loginType()
            }

            override fun TxLogin(token: String, carrier: String) {
                viewModel.login("8", "", "", "", "", "", "", "", carrier, token)
            }
        }).init(this, type)
    }

    /**
     * Subscribes to four view-model streams bound to this activity's lifecycle: login results, SMS
     * send results, captcha image creation and captcha checks.
     */
    private fun createObserver() {
        viewModel.apply {
            eventLiveData.observe(this@LoginActivity) {
                // Re-enables the button that the login clicks disabled, for success and failure
                // alike.
                binding.mainTvLogin.isEnabled = true

                if (it.isSuccess) {
                    // A success with an empty authorization means the account must confirm a new
                    // device; the else branch opens the code dialog.
                    if (it.authorization != "") {
                        // Only "2" completes the login here. "1" opens the registration-progress
                        // screen, and "3" and "4" have no action.
                        when (it.accountStatus) {
                            "1" -> {
                                ARouter.getInstance().build("/main/register_progress")
                                    .navigation()
                            }
                            "2" -> {
                                // Caches the type used for this login; onCreate reads it on the
                                // next launch.
                                CacheUtil.saveLoginType(viewModel.loginType)
                                var cid: String? = PushManager.getInstance().getClientid(this@LoginActivity)//获取个推cid
                                // The push client id is uploaded only when it is present and
                                // non-empty.
                                cid?.let {
                                    //上传个推id
                                    if (cid.isNotNullOrEmpty()) {
                                        viewModel.updateDeviceToken(cid)
                                    }
                                }
                                // The credentials are saved before isLogin() is asked, so that
                                // check sees this login and the IM id is fetched.
                                ElvaTroApi.getCacheApi().saveToken(it.authorization)
                                ElvaTroApi.getCacheApi().saveUserId(it.userId)
                                ElvaTroApi.getCacheApi().saveUserToken(it.userToken)
                                if (ElvaTroApi.getCacheApi().isLogin()) {
                                    viewModel.getIMId()
                                }
                                QtTrackAgent.onProfileSignIn(ElvaTroApi.getCacheApi().loadUserId())
                                // Analytics and crash reporting are tagged with the new user id
                                // before startMain leaves the screen.
                                Bugly.updateUserId(application, it.userId);
                                startMain()
                            }
                            "3" -> {
                            }
                            "4" -> {
                            }
                        }
                    } else {
                        // Opens the 60 s new-device window that the login click and
                        // passLoginGetCode measure against. The dialog text states that a code was
                        // sent to it.mobile.
                        viewModel.openCountDown = CalcUtil.getCurrentDateLong()
                        newDeviceMobile = it.mobile

                        passLoginGetCode("您在新的设备登录，为保证账号安全，已向${newDeviceMobile.maskPhone(newDeviceMobile)}发送验证码")
                    }
                } else {
                    // -1013 shows the service-phone and register dialog. -1025 and -1026 show the
                    // server message in tip dialogs. -1027 reports one-tap failure. -107 toasts
                    // and then opens account binding. -109 opens registration with the typed
                    // phone. Other codes toast the message.
                    when (it.appException?.errCode) {
                        -1013 -> {
                            loginTips()
                        }
                        -1025 -> {
                            codeMany(it.appException!!.errorMsg)
                        }
                        -1026 -> {
                            shieldTips(it.appException!!.errorMsg)
                        }
                        -1027 -> {
                            ToastUtils.showToast(
                                this@LoginActivity,
                                "一键登录失败，请切换其他登录方式"
                            )
                        }
                        -107 -> {
                            ToastUtils.showToast(
                                this@LoginActivity,
                                it.appException?.errorMsg.toString(),
                                Gravity.CENTER
                            )
                            mainScope.launch {
                                // The 1000 ms pause keeps the toast on this screen before the
                                // binding screen opens.
                                delay(1000)
                                ARouter.getInstance().build("/main/MainBindAccountActivity")
                                    .navigation()
                            }
                        }
                        -109 -> {
                            ARouter.getInstance().build("/main/register")
                                .withString("phone", binding.mainEtPhoneNumber.text.toString())
                                .navigation()
                        }
                        else -> {
                            ToastUtils.showToast(
                                this@LoginActivity,
                                it.appException?.errorMsg.toString(),
                                Gravity.CENTER
                            )
                        }
                    }
                }
                // Runs after every login result, whichever branch ran, so the one-tap page is
                // asked to close each time.
                TxLogin.closeOauthPage()
            }
            liveData.observe(this@LoginActivity) {
                // Re-enables the get-code button. On success, isNewDevice picks the timer: the
                // dialog countdown of 58 800 ms with a fresh openCountDown, or the main
                // countDownTimer.
                binding.mainTvGetYzm.isEnabled = true
                if (it.isSuccess) {
                    if (viewModel.isNewDevice) {
                        viewModel.openCountDown = CalcUtil.getCurrentDateLong()
                        newDeviceLoginDownTimer(58800);
                    } else {
                        countDownTimer();
                    }
                } else {
                    // Same mapping as login errors for -1013, -1025 and -109; any other failure
                    // toasts the server message.
                    if (it.appException?.errCode == -1013) {
                        loginTips()
                    } else if (it.appException?.errCode == -1025) {
                        codeMany(it.appException!!.errorMsg)
                    } else if (it.appException?.errCode == -109) {
                        ARouter.getInstance().build("/main/register")
                            .withString("phone", binding.mainEtPhoneNumber.text.toString())
                            .navigation()
                    } else {
                        ToastUtils.showToast(
                            this@LoginActivity,
                            it.appException?.errorMsg.toString(),
                            Gravity.CENTER
                        )
                    }
                }
            }
            liveDataImageCaptcha.observe(this@LoginActivity) {
                // On each new image, this stores its uuid and reuses the dialog if it is showing
                // or builds it otherwise. It sets the masked-phone title and decodes the image
                // string. A null bitmap skips setBitmap.
                if (it.isSuccess) {
                    uuid = it.uuid
                    if (captchaDialog?.isShowing != true) {
                        captchaDialog = captchaDialog()
                    }
                    captchaDialog?.show()
                    captchaDialog?.setTitle(
                        "完成图形验证后，将向${
                            binding.mainEtPhoneNumber.text.toString().maskPhone(
                                binding.mainEtPhoneNumber.text.toString()
                            )
                        }发送短信验证码"
                    )
                    val bitmap: Bitmap? = ElvaTroApi.getImageApi().convertStringToIcon(it.image)
                    bitmap?.let {
                        captchaDialog?.setBitmap(it)
                    }
                }
            }
            liveDataCheckImage.observe(this@LoginActivity) {
                // After a passed check, the dialog closes and the SMS is requested with the
                // captcha uuid from the phone field. Password mode adds 2 as a third argument.
                // isNewDevice=false means success starts the main countdown.
                if (it.isSuccess) {
                    if (captchaDialog?.isShowing == true) {
                        captchaDialog?.dismiss()
                    }
                    viewModel.isNewDevice = false
                    // 手机 验证码
                    if (viewModel.isPhone) {
                        viewModel.sendSms(binding.mainEtPhoneNumber.text.toString(), uuid)
                    } else {
                        // 密码
                        viewModel.sendSms(binding.mainEtPhoneNumber.text.toString(), uuid, 2)
                    }
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Adds watchers for phone, code and password that all end in isLogin(), plus the show/hide
     * password toggle.
     */
    fun initView() {

        binding.mainEtPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Exactly 11 characters enables getting a code unless countDownTimer is running
                // (isDownTimeDoing). Any other length disables it. The label colour follows
                // getCode.
                if (binding.mainEtPhoneNumber.text?.length == 11) {
                    //可以获取验证码
                    if (!viewModel.isDownTimeDoing) {
                        viewModel.getCode = true
                        binding.mainTvGetYzm.setTextColor(
                            resources.getColor(
                                R.color.common_f40f0f
                            )
                        )
                    }
                } else {
                    viewModel.getCode = false;
                    binding.mainTvGetYzm.setTextColor(
                        resources.getColor(
                            R.color.common_20f40f0f
                        )
                    )
                }
                isLogin()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.mainEtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isLogin()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.mainEtPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //处理粘贴
                clear(binding.mainEtPassword.text.toString(), binding.mainEtPassword)
                isLogin()
            }
        })

        binding.ivEyes.setOnClickListener {
            // isShow true means the password is shown as plain text. Each toggle swaps the icon
            // and transformation and opens the keyboard on the password field.
            if (viewModel.isShow) {
                viewModel.isShow = false
                binding.ivEyes.setImageResource(R.drawable.common_password_close_9e9e9e)
                KeyBoardUtil.openKeyBord(this, binding.mainEtPassword)
                binding.mainEtPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            } else {
                viewModel.isShow = true
                binding.ivEyes.setImageResource(R.drawable.common_password_open_9e9e9e)
                KeyBoardUtil.openKeyBord(this, binding.mainEtPassword)
                binding.mainEtPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }
        }

    }

    /**
     * Cancels any earlier new-device countdown and starts one of `time` ms with 1000 ms ticks.
     * While it runs, passwordCode is false, so the dialog's get-code tap does nothing. onFinish
     * sets it true and restores the send label. It writes only if getCodeDialog exists.
     */
    fun newDeviceLoginDownTimer(time: Long) {
        newDeviceTimer?.cancel()
        val timer = FixedCountDownTimer(time, 1000)
        newDeviceTimer = timer
        timer.start().setListener(object : FixedCountDownTimer.Listener {
            override fun onTick(millisUntilFinished: Long) {
                viewModel.passwordCode = false
                // Shows the seconds part of the remaining time, as returned by
                // CalcUtil.getDatePeriod.
                getCodeDialog?.setCodeTips(
                    "${
                        CalcUtil.getDatePeriod(millisUntilFinished).second.toString()
                    }秒重新获取", false
                )
            }

            override fun onFinish() {
                viewModel.passwordCode = true
                getCodeDialog?.setCodeTips("发送验证码", true)
            }
        })
    }

    /**
     * 60 * 980 = 58 800 ms, the same length as the new-device cap. Each tick holds getCode false
     * and isDownTimeDoing true, so the phone watcher cannot re-enable the button mid-count.
     */
    fun countDownTimer() {
        smsTimer?.cancel()
        val timer = FixedCountDownTimer(60 * 980, 1000)
        smsTimer = timer
        timer.start().setListener(object : FixedCountDownTimer.Listener {
            override fun onTick(millisUntilFinished: Long) {
                viewModel.getCode = false
                viewModel.isDownTimeDoing = true
                binding.mainTvGetYzm.setTextColor(
                    resources.getColor(
                        R.color.common_20f40f0f
                    )
                )
                binding.mainTvGetYzm.text = "${
                    CalcUtil.getDatePeriod(millisUntilFinished).second.toString()
                }秒重新获取"
            }

            override fun onFinish() {
                viewModel.isDownTimeDoing = false
                // At the end, the button becomes usable again only if the phone field still holds
                // 11 characters.
                if (binding.mainEtPhoneNumber.text?.length == 11) {
                    //可以获取验证码
                    viewModel.getCode = true
                    binding.mainTvGetYzm.setTextColor(
                        resources.getColor(
                            R.color.common_f40f0f
                        )
                    )
                } else {
                    viewModel.getCode = false
                    binding.mainTvGetYzm.setTextColor(
                        resources.getColor(
                            R.color.common_20f40f0f
                        )
                    )
                }
                binding.mainTvGetYzm.text = "获取验证码"
            }
        })
    }

    /**
     * Shows the tips dialog with the cached service phone. Its phone callback asks for CALL_PHONE
     * and opens the contact dialog only when granted. The last lambda opens registration.
     */
    fun loginTips() {
        val diaglog = MainLoginTipsDialog()
        diaglog.showLoginTipsDialog(
            this,
            CacheUtil.getServicePhone(),
            null,
            null,
            object : OnPopupActionCallback {
                override fun onOpen() {
                }

                override fun onClose() {
                }
            },
            { phone ->
                this.getPermissions(permissions = arrayOf(Manifest.permission.CALL_PHONE),
                    onGranted = {
                        BaseDialog.contactCustomerServiceDialog(this, phone)
                    },
                    onDenied = {})
            }) {
            //去注册
            ARouter.getInstance().build("/main/register").navigation()
        }
    }

    fun codeMany(message: String) {
        // Closes the new-device dialog first, so the single-button tip stands alone. Its confirm
        // and cancel handlers are empty.
        if (getCodeDialog?.isShowing == true) {
            getCodeDialog?.dismiss()
        }
        BaseDialog.showTipsDialog(
            this,
            TipsDialogConfig(
                title = "登录提示",
                subTitle = message,
                confirmStr = "知道了",
                isShowTitle = true,
                isSingleBtn = true,
                isOutSideDismiss = true
            ),
            null,
            null,
            callback = object : OnPopupActionCallback {
                override fun onOpen() {}
                override fun onClose() {}
            },
            onConfirm = {

            },

            onCancel = {

            }
        )
    }

    fun shieldTips(message: String) {
        // Two-button tip with the server message. Confirm opens the customer-service contact
        // dialog with the cached number, without the CALL_PHONE request that loginTips makes.
        BaseDialog.showTipsDialog(
            this, TipsDialogConfig(
                title = "登录提示",
                subTitle = message,
                confirmStr = "联系客服",
                cancelStr = "取消",
                isShowTitle = true
            ),
            null,
            null,
            object : OnPopupActionCallback {
                override fun onOpen() {}
                override fun onClose() {}
            },
            onConfirm = {
                BaseDialog.contactCustomerServiceDialog(this, CacheUtil.getServicePhone())
            },
            onCancel = {

            }
        )
    }

    fun passLoginGetCode(message: String) {
        // passwordCode starts true the first time, so the first dialog allows a send unless a
        // countdown starts just below.
        if (getCodeDialog == null) {
            viewModel.passwordCode = true
        }
        // The dialog is rebuilt unless it is currently showing.
        if (getCodeDialog?.isShowing != true) {
            getCodeDialog = createDialog()
        }

        // Remaining = 60 000 − elapsed, capped at 58 800. Right after the server reply, elapsed 0
        // gives 60 000, capped to 58 800. Elapsed 20 000 gives 40 000 ms. At 60 000 or more,
        // sending is allowed at once.
        var openCountTime = CalcUtil.getCurrentDateLong() - viewModel.openCountDown
        if (openCountTime < 60000) {
            var dowmTime = (60000 - openCountTime)
            if (dowmTime > 58800) {
                dowmTime = 58800
            }
            newDeviceLoginDownTimer(dowmTime)
        } else {
            viewModel.passwordCode = true
            getCodeDialog?.setCodeTips("发送验证码", true)
        }
        getCodeDialog?.show()
        getCodeDialog?.setTitle(message)
    }

    fun captchaDialog(): PictureVerificationDiaglog {
        // Cancel also re-enables the get-code button. Confirm rejects an empty code, otherwise
        // sends it with uuid to checkImgCaptcha. The refresh icon requests a new image, which
        // liveDataImageCaptcha loads into this same dialog while it is showing.
        var diaglog = PictureVerificationDiaglog(this)
        diaglog.canel?.setOnClickListener {
            diaglog.dismiss()
            binding.mainTvGetYzm.isEnabled = true
        }
        diaglog.confirm?.clickNoRepeat(200) {
            var code = diaglog.getVerificationCode();
            if ("" == code) {
                ToastUtils.showToast(this, "请输入图形验证码", Gravity.CENTER)
            } else {
                viewModel.checkImgCaptcha(uuid, code)
            }
        }
        diaglog.ivCheckCode?.clickNoRepeat(200) {
            viewModel.createImgCaptcha()
        }
        return diaglog
    }

    //创建dialog
    fun createDialog(): MainGetCodeDiaglog {
        // Confirm retries password login with the typed code as the second argument. getCode
        // resends to newDeviceMobile with isNewDevice=true, so the SMS observer restarts this
        // dialog's countdown. noCode opens SMS help and closes the dialog.
        val diaglog = MainGetCodeDiaglog(this)
        diaglog.canel?.setOnClickListener {
            diaglog.dismiss()
        }

        diaglog.confirm?.clickNoRepeat(200) {
            if ("" == diaglog.getCodeNumber()) {
                ToastUtils.showToast(this, "请输入验证码", Gravity.CENTER)
            } else {
                viewModel.login(
                    "1",
                    diaglog.getCodeNumber(),
                    binding.mainEtAccount.text.toString(),
                    binding.mainEtPassword.text.toString(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
            }
        }
        diaglog.getCode?.clickNoRepeat(200) {
            if (viewModel.passwordCode) {
                viewModel.isNewDevice = true
                //发送验证码
                viewModel.sendSms(newDeviceMobile, "", 2)
            }
        }
        diaglog.noCode?.setOnClickListener {
            ARouter.getInstance().build("/main/no_code").navigation()
            diaglog.dismiss()
        }

        return diaglog
    }

    /**
     * Always hides the consent hint first. isCompliance means the visible fields are complete: 11
     * phone characters and a non-empty code, or both account and password non-empty. isLogin
     * further requires the checked box. The button's selected look follows isCompliance only.
     */
    fun isLogin() {
        binding.ivReadAccordTips.gone()
        if (viewModel.isPhone) {
            if (binding.mainEtPhoneNumber.text?.length == 11 && binding.mainEtCode.text?.length!! > 0) {
                viewModel.isCompliance = true
                binding.mainTvLogin.isSelected = true;
                //可以登录
                if (viewModel.isChecked) {
                    viewModel.isLogin = true
                } else {
                    viewModel.isLogin = false
                }
            } else {
                //不可登录
                viewModel.isCompliance = false
                viewModel.isLogin = false
                binding.mainTvLogin.isSelected = false;
            }
        } else {
            if (binding.mainEtAccount.text?.length!! > 0 && binding.mainEtPassword.text?.length!! > 0) {
                viewModel.isCompliance = true
                binding.mainTvLogin.isSelected = true;
                //可以登录
                if (viewModel.isChecked) {
                    viewModel.isLogin = true
                } else {
                    viewModel.isLogin = false
                }
            } else {
                //不可登录
                viewModel.isCompliance = false
                viewModel.isLogin = false
                binding.mainTvLogin.isSelected = false;
            }
        }
    }


    /**
     * tvLoginType shows the other mode's name because tapping it switches modes. tvNoCode gets the
     * label for the route its click picks. isLogin() then recomputes the flags for the new fields.
     */
    fun loginType() {
        if (viewModel.isPhone) {
            //手机号登录
            binding.tvLoginText.text = "手机号登录"
            binding.mainTvTips.visible()
            binding.groupPhone.visible()
            binding.groupPassword.gone()
            binding.tvLoginType.text = "账号密码登录"
            binding.tvNoCode.text = "收不到验证码?"
        } else {
            //账号登录
            binding.tvLoginText.text = "账号密码登录"
            binding.mainTvTips.gone()
            binding.groupPhone.gone()
            binding.groupPassword.visible()
            binding.tvLoginType.text = "手机号登录"
            binding.tvNoCode.text = "忘记密码?"
        }
        isLogin()
    }

    /**
     * Keeps the text up to the first space; text without a space is left alone. A leading space,
     * as in " abc", leaves the field empty.
     */
    fun clear(s: String, edit: EditText) {
        if (s.contains(" ")) {
            edit.setText(s.split(" ")[0])
        }
    }

    private fun startMain() {
        // handleLoginSuccess may finish on a pending jump target; the main screen with index 0 is
        // still routed to and this activity finished afterwards.
        handleLoginSuccess()
        ARouter.getInstance().build("/main/MainOuterActivity").withInt("index", 0).navigation()
        finish()
    }

    private fun handleLoginSuccess() {
        if (LoginCompleteHandler.jumpTargetIfNeeded(this)) {
            finish()
        }
    }

    override fun onDestroy() {
        // Unregisters the isWxLogin listener and cancels both countdowns started by this screen.
        super.onDestroy()
        allGoodsObserver?.unregister()
        newDeviceTimer?.cancel()
        smsTimer?.cancel()
    }

    /**
     * 悬浮按钮-红包
     */
    private fun showFloatView() {
        // A 55 dp square pinned top-right, added to the activity's content FrameLayout with 500 px
        // top and 20 px right margins. A tap opens the platform-change screen.
        var params = FrameLayout.LayoutParams(
            CalcUtil.dp2px(55f),
            CalcUtil.dp2px(55f)
        )
        params.gravity = Gravity.TOP or Gravity.RIGHT
        params.setMargins(0, 500, 20, 0)

        var activity = this.window.decorView
        var layout = activity.findViewById<View>(android.R.id.content) as FrameLayout
        var floatView = RedPacketFloatView(this)
        floatView.setOnDragViewClickListener(object : RedPacketFloatView.OnDragViewClickListener {
            override fun onClick() {
                ARouter.getInstance().build("/user/ChangePlatActivity").navigation()
            }
        })
        layout.addView(floatView, params)
        floatView.setImageResource(com.elvatro.common.R.drawable.elvatro_11);
    }

}
