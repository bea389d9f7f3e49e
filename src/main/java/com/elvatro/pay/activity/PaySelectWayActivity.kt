/*
 * Runs a checkout screen from the pay number, scene type and optional JSON that the router puts on
 * the launch intent, passing them to PaySelectWayViewModel, which fetches pay info again on every
 * onResume. Observers on the view model's live data rebuild the third-party and wallet lists, act
 * on each cashierPayStatus from confirmPay, and handle the result of the SMS card confirmation.
 * Third-party launches go through callupThirdPay, which picks a launcher from the joined method
 * code and client product. Outcomes return three ways: the Alipay worker thread posts to mHandler,
 * onActivityResult reads a pay_result extra, or the user is sent to the waiting page.
 */
package com.elvatro.pay.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.databinding.CommonDialogCheckSmsBinding
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.setOnItemNoDoubleChildClickListener
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.net.enum_.PlatformEnum
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.FixedCountDownTimer
import com.elvatro.common.util.SettingUtil
import com.elvatro.common.util.StackActivityUtil
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.PopupFullWindowImpl
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.pay.R
import com.elvatro.pay.adapter.PaySelectWayAdapter
import com.elvatro.pay.databinding.PaySelectWayBinding
import com.elvatro.pay.entity.CashierPayResponse
import com.elvatro.pay.entity.PayLoadResponse
import com.elvatro.pay.entity.PayReqResponse
import com.elvatro.pay.entity.PayResult
import com.elvatro.pay.entity.WebNavigateToInnerBean
import com.elvatro.pay.viewmodel.PaySelectWayViewModel
import com.simple.vclayout.VerCodeEditText
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.unionpay.UPPayAssistEx

@Route(path = "/pay/PaySelectWayActivity")
class PaySelectWayActivity : ElvaTroMVVMActivity<PaySelectWayBinding, PaySelectWayViewModel>() {
    /**
     * mHandler handles a message only when its what equals this value, and zhifubao tags its
     * result message with it, so both sides must keep using the same field.
     */
    val SDK_PAY_FLAG = 1
    /**
     * weixin creates a new client on each call and registers it with the cached app id before it
     * sends the request.
     */
    var msgApi: IWXAPI? = null
    /**
     * weixin assigns a new PayReq here before genPayReq fills it, and genPayReq dereferences it
     * with !!, so it must not run before that assignment.
     */
    var req: PayReq? = null
    /**
     * Holds the SMS-code popup built by checkSMSDialog; the card-result observer checks isShowing
     * on it to decide whether to dismiss it or clear its code field.
     */
    private var popupFullWindowImpl: PopupFullWindowImpl? = null
    /**
     * initLayout cancels and replaces this timer, so repeated pay-info reloads never run two
     * countdowns; onDestroy cancels it as well.
     */
    private var payCountDownTimer: CountDownTimer? = null
    /**
     * The back-confirm dialog's onOpen and onClose set and clear this flag, and backaction shows
     * no second dialog while it is true.
     */
    var isPopOpen = false
    var adapterThird: PaySelectWayAdapter? = null
    var adapterWallet: PaySelectWayAdapter? = null

    /**
     * The router injector fills this from the intent extra of the same name, and initialize copies
     * it to the view model before a non-empty jsonParam can replace it.
     */
    @JvmField
    var combinePayNumber = ""

    /**
     * The value "6" changes the remaining-time caption and makes a confirmed exit go to the
     * deposit list instead of the order list.
     */
    @JvmField
    var sceneType = ""//场景类型

    /**
     * JSON for WebNavigateToInnerBean; when it is not empty, its combine_pay_number overrides the
     * one from combinePayNumber.
     */
    @JvmField
    var jsonParam = ""

    /**
     * Built with the no-argument Handler constructor while the activity is created, so it is bound
     * to the main looper, and the Alipay result posted from zhifubao's worker thread is handled on
     * the UI thread.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                @Suppress("UNCHECKED_CAST")
                val result =
                    PayResult(
                        msg.obj as Map<String?, String?>
                    )
                val resultInfo = result.result!!
                val resultStatus = result.resultStatus!!
                // Only "9000" counts as success and leads to the success page with the view
                // model's pay number. "8000" shows a pending toast, and any other status a failure
                // toast, with no navigation.
                if (TextUtils.equals(resultStatus, "9000")) {
                  ToastUtils.showToast(this@PaySelectWayActivity, "支付成功")
                    ARouter.getInstance().build("/pay/PaySuccessActivity").withString(
                        "combinePayNumber", viewModel.combinePayNumber).navigation()
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    ToastUtils.showToast(this@PaySelectWayActivity, "支付结果确认中")
                } else {
                    ToastUtils.showToast(this@PaySelectWayActivity, "支付失败")
                }
            }
        }
    }

    /**
     * Registers every observer here; getPayInfo in onResume fetches the data that feeds them.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        CacheUtil.setShoppingCartRefresh(true)
        binding.clUserCommonTitle.tvUserTitle.text = "收银台"
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            backaction()
        }
        // This is set before the jsonParam branch, so the JSON wins: an extra of "A" with a bean
        // holding "B" leaves the view model with "B".
        viewModel.combinePayNumber = combinePayNumber
        viewModel.sceneType = sceneType
        if (sceneType == "6") {
            binding.payTimeRemainingText.text = "内未完成支付，定金单将被取消"
        }
        if (jsonParam.isNotEmpty()) {
            val bean = Gson().fromJson(
                jsonParam, WebNavigateToInnerBean::class.java
            )
            viewModel.combinePayNumber = bean.combine_pay_number
        }
        // The button's enabled state comes from liveDataPayBtn below, and the view model
        // re-evaluates it through checkSelectStatus after each list change.
        binding.payButton.setOnClickListener {
            viewModel.confirmPay()
        }
        // The emitted value is ignored: success and error are read from viewModel.isSuccess and
        // viewModel.appException.
        viewModel.liveDataPayWay.observe(this) {
            if (viewModel.isSuccess) {
                initLayout()
            } else {
                val appException = viewModel.appException
                ToastUtils.showToast(this, "${appException?.errorMsg}")
            }
        }
        // Each cashierPayStatus picks the next step. "00" opens the success page, "01" launches
        // the third party, and "02" reloads the methods so another can be chosen. "03" opens a
        // two-button dialog whose confirm launches the third party and whose cancel reloads. "04"
        // opens a one-button dialog that reloads, and "99" toasts errorMessage. Any other status
        // does nothing.
        viewModel.liveDataPayResult.observe(this) {
            if (viewModel.isSuccess) {
                when (it.cashierPayStatus) {
                    "00" -> {
                        ARouter.getInstance().build("/pay/PaySuccessActivity").withString(
                            "combinePayNumber", viewModel.combinePayNumber).navigation()
                    }
                    "01" -> {//第三方支付唤起页面
                        callupThirdPay(it)
                    }
                    "02" -> {//钱包金额不足，请选择1个支付方式，继续完成支付
                        // Reloading emits liveDataPayWay again, which runs initLayout and rebuilds
                        // both lists.
                        viewModel.getPayInfo(this)
                        ToastUtils.showToast(this, "请再选择1个支付方式，继续完成支付")
                    }
                    "03" -> {//钱包余额金额不足，请更换支付方式
                        //提示框，两个按钮
                        BaseDialog.showTipsHtmlDialog(
                            this,
                            TipsDialogConfig(
                                title = "收银台提示",
                                subTitle = it.expectedDiffTips,
                                confirmStr = "继续支付",
                                cancelStr = "更换支付方式",
                                isOutSideDismiss = true,
                                isShowTitle = true),
                            null,
                            null,
                            object : OnPopupActionCallback {
                                override fun onOpen() {
                                }

                                override fun onClose() {
                                }
                            },
                            {
                                // 第三方支付唤起
                                callupThirdPay(it)
                            },
                            {
                                // 更换支付方式
                                viewModel.getPayInfo(this)
                            })
                    }
                    "04" -> {//钱包余额金额不足，请使用第3方支付完成多余差额
                        //提示框，一个按钮
                        BaseDialog.showTipsHtmlDialog(
                            this,
                            TipsDialogConfig(
                                title = "收银台提示",
                                subTitle = it.expectedDiffTips,
                                confirmStr = "好的",
                                isSingleBtn = true,
                                isOutSideDismiss = true,
                                isShowTitle = true),
                            null,
                            null,
                            object : OnPopupActionCallback {
                                override fun onOpen() {
                                }

                                override fun onClose() {
                                }
                            },
                            {
                                // Confirming reloads the pay methods; the cancel lambda that
                                // follows is empty.
                                viewModel.getPayInfo(this)
                            },
                            {
                            })
                    }
                    "99" -> ToastUtils.showToast(this,
                        it.errorMessage)
                }
            } else {
                val appException = viewModel.appException
                ToastUtils.showToast(this, "${appException?.errorMsg}")
            }
        }
        // Handles the outcome of cardConfirmPay from the SMS popup. "05" closes the popup and
        // opens the waiting page. "80" clears the code entry so the user can type it again and
        // shows the error. Any other status closes the popup and shows a failure dialog.
        viewModel.liveDataCardPayResult.observe(this) {
            if(viewModel.isSuccess){
                when(it.cashierPayStatus){
                    "05" ->{
                        // goWaitingPage sits inside this check, so it runs only while the popup is
                        // still showing when the result arrives.
                        if (popupFullWindowImpl != null && popupFullWindowImpl!!.isShowing) {
                            popupFullWindowImpl!!.dismiss()
                            goWaitingPage()
                        }
                    }
                    "80" ->{
                        // Only the entered digits are cleared; the popup and its resend countdown
                        // stay as they are.
                        if (popupFullWindowImpl != null && popupFullWindowImpl!!.isShowing) {
                            popupFullWindowImpl!!.popView!!.findViewById<VerCodeEditText>(
                                R.id.vcCodeEdit).clear()
                        }
                        ToastUtils.showToast(this, it.errorMessage)
                    }
                    else -> {
                        if (popupFullWindowImpl != null && popupFullWindowImpl!!.isShowing) {
                            popupFullWindowImpl!!.dismiss()
                        }
                        BaseDialog.showTipsDialog(
                            this,
                            TipsDialogConfig(
                                title = "付款失败提示",
                                subTitle = it.errorMessage,
                                confirmStr = "我知道了",
                                isSingleBtn = true, isOutSideDismiss = true,
                                isShowTitle = true),
                            null,
                            null,
                            object : OnPopupActionCallback {
                                override fun onOpen() {
                                }

                                override fun onClose() {
                                }
                            },
                            {
                            },
                            {
                            })
                    }
                }
            }else{
                // A failed request also closes the popup and shows the view model's error message
                // in the failure dialog.
                if (popupFullWindowImpl != null && popupFullWindowImpl!!.isShowing) {
                    popupFullWindowImpl!!.dismiss()
                }
                BaseDialog.showTipsDialog(
                    this,
                    TipsDialogConfig(
                        title = "付款失败提示",
                        subTitle = "${viewModel.appException?.errorMsg}",
                        confirmStr = "我知道了",
                        isSingleBtn = true, isOutSideDismiss = true,
                        isShowTitle = true),
                    null,
                    null,
                    object : OnPopupActionCallback {
                        override fun onOpen() {
                        }

                        override fun onClose() {
                        }
                    },
                    {
                    },
                    {
                    })
            }
        }
        // The emitted Boolean drives the pay button's enabled state directly.
        viewModel.liveDataPayBtn.observe(this) {
            binding.payButton.isEnabled = it
        }
    }

    /**
     *  @description 物理返回动作
     */
    override fun backaction() {
        // While this dialog is open, a further back press does nothing. Cancel only closes it.
        // Confirm navigates to the deposit list with index 0 and its refresh flag set when the
        // scene is "6", or to the order list otherwise, and then calls
        // StackActivityUtil.popSpecial(5).
        if (!isPopOpen) BaseDialog.showTipsDialog(
            this,
            TipsDialogConfig(
                title = "系统提示",
                subTitle = "您确认要离开收银台页面吗？",
                cancelStr = "继续支付",
                confirmStr = "确认离开",
                isOutSideDismiss = true,
                isShowTitle = true),
            null,
            null,
            object : OnPopupActionCallback {
                override fun onOpen() {
                    isPopOpen = true
                }

                override fun onClose() {
                    isPopOpen = false
                }
            },
            onCancel = {
            },
            onConfirm = {
                if(sceneType=="6"){
                    CacheUtil.setDepositListRefresh(true)
                    ARouter.getInstance().build("/deposit/DepositListActivity").withInt("index",0).navigation()
                }else{
                    ARouter.getInstance().build("/order/OrderListActivity").navigation()
                }
                StackActivityUtil.popSpecial(5)
            })
    }

    /**
     *  @description 重新获取订单信息，刷新状态及页面
     */
    override fun onResume() {
        // Runs on first display and on every return, for example from the waiting page, the web
        // payment page or the add-card screen, so statuses and lists are fetched again.
        super.onResume()
        viewModel.getPayInfo(this)
    }

    /**
     *  @description 调起第三方支付
     */
    fun callupThirdPay(it: CashierPayResponse) {
        // The key is the method code followed directly by the client product, for example "ALIPAY"
        // plus "QR_SCAN" gives "ALIPAYQR_SCAN"; a key with no matching branch launches nothing.
        val payCode =
            "${it.thirdPartyPay.paymentMethodCode}${it.thirdPartyPay.paymentClientProduct}"
        when (payCode) {
            "WECHATAPP" -> {
                if (SettingUtil.isWeixinAvilible(this)) {
                    weixin(it.thirdPartyPay.payParam.payload)
                } else {
                    ToastUtils.showToast(this, "请安装微信")
                }
            }
            "ALIPAYAPP" -> {
                zhifubao(it.thirdPartyPay.payParam.payload)
            }
            "ALIPAYQR_SCAN" -> {
                // The waiting page is started first and the web page 500 ms later, so the web page
                // opens above the waiting page in the back stack.
                goWaitingPage()
                Handler().postDelayed(Runnable {
                    yingAliPay(it.thirdPartyPay.payParam.gatewayUrl)
                }, 500)
            }
            "WECHATMINI" -> {
                if (SettingUtil.isWeixinAvilible(this)) {
                    // The payload is parsed as PayLoadResponse, and its wxaPath placeholder
                    // {pkg_name} is replaced with a fixed package string before the mini program
                    // is launched one second after the waiting page.
                    val payResponse =
                        Gson().fromJson(
                            it.thirdPartyPay.payParam.payload,
                            PayLoadResponse::class.java
                        )
                    goWaitingPage()
                    Handler().postDelayed(Runnable() {
                        lianWeChat(payResponse.wxaPath.replace("{pkg_name}", "com.elvatro.shop"),
                            payResponse.wxaId)
                    }, 1000)
                } else {
                    ToastUtils.showToast(this, "请安装微信")
                }
            }
            "UNIONPAYAPP" -> {
                yinglian(it.thirdPartyPay.payParam.payload)
            }
            "QUICK_PAYCHECK_SMS" -> {//快捷支付二次短信
                // applyToken is held by the popup and sent with the entered code to
                // cardConfirmPay.
                checkSMSDialog(it.thirdPartyPay.payParam.applyToken)
            }
        }
    }

    /**
     *  @description 初始化页面布局
     */
    @SuppressLint("StringFormatMatches", "SetTextI18n")
    fun initLayout() {
        // Runs only from the liveDataPayWay observer after a successful fetch, so paySelectWay is
        // expected to be loaded here.
        binding.payPendingPayAmount.text =
            viewModel.paySelectWay!!.pendingPayAmountShow.pricesSizeShow(27,
                36, 27, R.color.common_f40f0f, R.color.common_f40f0f,
                R.color.common_f40f0f, true, true, true)
        // Shows the raw timeRemaining value until the timer's first tick replaces it with
        // hour:minute:second.
        binding.payTimeRemaining.text = "${viewModel.paySelectWay!!.timeRemaining}"
        payCountDownTimer?.cancel()
        // timeRemaining is used as milliseconds with a one-second interval; each tick splits what
        // is left with CalcUtil.getDatePeriod, and onFinish does nothing, so the last tick's text
        // stays.
        payCountDownTimer = object : CountDownTimer(viewModel.paySelectWay!!.timeRemaining.toLong(),
            1000){
            override fun onTick(millisUntilFinished: Long) {
                val datePeriod = CalcUtil.getDatePeriod(millisUntilFinished)
                binding.payTimeRemaining.text =
                    "${datePeriod.hour}:${datePeriod.minute}:${datePeriod.second}"
            }
            override fun onFinish() {
            }
        }.start()
        binding.payPaymentTypeName.text =
            viewModel.paySelectWay!!.thirdPartyPaymentMethod.paymentTypeName
        binding.payPaymentTypeName2.text =
            viewModel.paySelectWay!!.walletPaymentMethod.paymentTypeName
        binding.payDeductionSequenceRemark.text =
            viewModel.paySelectWay!!.deductionSequenceRemark
        binding.payThirdList.layoutManager = LinearLayoutManager(this)
        // A new adapter is built on each initLayout from viewModel.ThirdPartyList, replacing the
        // previous one and its listener.
        adapterThird = PaySelectWayAdapter().apply {
            setList(viewModel.ThirdPartyList)
        }
        binding.payThirdList.adapter = adapterThird
        // Ticking an unticked row first calls clearAllSelectStatus, then flips the row and records
        // it in thirdPosition, or -1 when it is unticked. For example, tapping row 2 gives
        // thirdPosition 2, and tapping row 2 again gives -1 with no clearing.
        adapterThird!!.setOnItemNoDoubleChildClickListener { _, view, position ->
            val data = adapterThird!!.getItem(position)
            when (view.id) {
                R.id.payCheck -> {
                    //判断是否更换了已选
                    if(!data.isSelect){
                        viewModel.clearAllSelectStatus()
                    }
                    data.isSelect = !data.isSelect
                    viewModel.ThirdPartyList[position] = data
                    if(data.isSelect){
                        viewModel.thirdPosition = position
                    }else{
                        viewModel.thirdPosition = -1
                    }
                    adapterThird!!.notifyDataSetChanged()
                    viewModel.checkSelectStatus()
                }
                R.id.payLayout -> {
                    // Opens the add-card screen only for an available QUICK_PAY row whose payParam
                    // is NEW_CARD, passing the pay number and scene.
                    if (data != null && data.paymentMethodCode == "QUICK_PAY" && data.payParam == "NEW_CARD" && data.isAvailable) {//跳转绑卡
                        ARouter.getInstance().build("/pay/PayAddCardActivity")
                            .withString("combinePayNumber", viewModel.combinePayNumber)
                            .withString("sceneType", viewModel.sceneType)
                            .navigation()
                    }
                }
                R.id.clMore -> {
                    // The MORE_DATA row toggles moreType: payParam "OPEN" sets it to false and
                    // anything else to true, and the list is set again so the adapter redraws.
                    if (data.paymentMethodCode == "MORE_DATA") {
                        if (data.payParam == "OPEN") {
                            adapterThird!!.moreType = false
                        } else {
                            adapterThird!!.moreType = true
                        }
                        adapterThird!!.setList(viewModel.ThirdPartyList)
                        adapterThird!!.notifyDataSetChanged()
                    }
                }
            }
        }
        binding.payWalletList.layoutManager = LinearLayoutManager(this)
        // Each wallet row toggles on its own with no clearing of the others, and only the tapped
        // item is redrawn.
        adapterWallet = PaySelectWayAdapter(viewModel.WalletList)
        binding.payWalletList.adapter = adapterWallet
        adapterWallet!!.setOnItemNoDoubleChildClickListener { _, view, position ->
            val data = viewModel.WalletList?.get(position)
            when (view.id) {
                R.id.payCheck -> {
                    data?.isSelect = !data!!.isSelect
                    viewModel.WalletList[position] = data
                    adapterWallet!!.notifyItemChanged(position)
                    viewModel.checkSelectStatus()
                }
            }
        }
        // Re-evaluates the selection once after both lists are rebuilt, so the pay button state
        // matches the new data.
        viewModel.checkSelectStatus()
    }

    /**
     *  @description 支付宝支付
     */
    fun zhifubao(payload: String) {
        // payV2 blocks until the SDK returns, so it runs on a new thread and hands its result map
        // to mHandler tagged SDK_PAY_FLAG.
        val runnable = Runnable { // 构造PayTask 对象
            val alipay = PayTask(this@PaySelectWayActivity)
            val result = alipay.payV2(payload, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        // 必须异步调用
        val payThread = Thread(runnable)
        payThread.start()
    }

    /**
     *  @description 银联支付
     */
    fun yinglian(payload: String) {
        // onActivityResult below reads the pay_result extra this launch reports back;
        // PlatformUtil.getPayMode supplies the mode argument.
        UPPayAssistEx.startPay(
            this,
            null,
            null,
            payload,
            PlatformUtil.getPayMode())
    }

    /**
     *  @description 微信支付
     */
    fun weixin(payload: String) {
        // The same cached app id is used to create the client and to register it before sendReq.
        msgApi = WXAPIFactory.createWXAPI(this, CacheUtil.getWxAppid())
        req = PayReq()
        var payResponse = Gson().fromJson(payload, PayReqResponse::class.java)
        genPayReq(payResponse)
        msgApi?.registerApp(CacheUtil.getWxAppid())
        msgApi?.sendReq(req)
    }

    /**
     *  @description 组装微信支付参数类
     */
    private fun genPayReq(payResponse: PayReqResponse) {
        req!!.appId = payResponse.appid
        req!!.partnerId = payResponse.partnerid
        req!!.prepayId = payResponse.prepayid
        // packageValue is a fixed string, while extData carries the view model's pay number along
        // with the request.
        req!!.packageValue = "Sign=WXPay"
        req!!.nonceStr = payResponse.noncestr
        req!!.timeStamp = payResponse.timestamp
        req!!.sign = payResponse.sign
        req!!.extData = viewModel.combinePayNumber
    }

    /**
     *  @description 进入等待页面
     */
    private fun goWaitingPage() {
        // Passes the pay number and scene so the waiting page can track this payment.
        ARouter.getInstance().build("/pay/PayWaitActivity").withString(
            "combinePayNumber", viewModel.combinePayNumber)
            .withString("sceneType", viewModel.sceneType)
            .navigation()
    }

    /**
     *  @description 支付宝支付
     */
    private fun yingAliPay(result: String) {
        // Opens PayWebviewActivity with the gateway URL under the "url" extra.
        val intent = Intent(this, PayWebviewActivity::class.java)
        intent.putExtra("url", result)
        startActivity(intent)
    }

    private fun lianWeChat(path: String, wxaId: String) {
        val appId: String = CacheUtil.getWxAppid()
        val wxApi: IWXAPI = WXAPIFactory.createWXAPI(this, appId)
        val req = WXLaunchMiniProgram.Req()
        req.userName = wxaId // 小程序原始id
        req.path = path //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // The mini program type depends only on whether PlatformUtil reports the TEST platform.
        if (PlatformUtil.getPlatform() === PlatformEnum.TEST) {
            req.miniprogramType = 2
        } else {
            req.miniprogramType = 0
        }
        wxApi.sendReq(req)
    }

    private fun checkSMSDialog(applyToken: String) {
        // Returns early while a popup is showing, so a repeated QUICK_PAYCHECK_SMS status never
        // stacks popups; otherwise a new binding and popup replace the old reference.
        if(popupFullWindowImpl?.isShowing==true){
            return
        }
        val binding = CommonDialogCheckSmsBinding.inflate(LayoutInflater.from(this))
        popupFullWindowImpl = PopupFullWindowImpl(this,
            binding,
            AnimationUtils.loadAnimation(this, R.anim.common_popup_window_enter),
            AnimationUtils.loadAnimation(this, R.anim.common_popup_window_exit),
            null)
        // Only a complete six-character code calls cardConfirmPay, whose answer arrives through
        // liveDataCardPayResult.
        binding.vcCodeEdit.setOnCompleteListener { content: Editable?, code: String ->
            if (code.length == 6) {
                viewModel.cardConfirmPay(code, applyToken)
            }
        }
        // Gates the resend link: it is false while the countdown runs and true once onFinish
        // fires.
        var getCode = false
        val countDownTimer = FixedCountDownTimer(58800, 1000)
        countDownTimer.setListener(object : FixedCountDownTimer.Listener {
            // Each tick greys the link and shows the seconds part from getDatePeriod.
            override fun onTick(fixedMillisUntilFinished: Long) {
                getCode = false
                binding.tvResend.setTextColor(Color.parseColor("#9E9E9E"))
                binding.tvResend.text =
                    CalcUtil.getDatePeriod(fixedMillisUntilFinished).second.toString() + "秒重新获取"
            }
            override fun onFinish() {
                getCode = true
                binding.tvResend.setTextColor(Color.parseColor("#F40F0F"))
                binding.tvResend.text = "重新获取"
            }
        })
        countDownTimer.start()
        // Resend restarts the countdown and calls confirmPay again. If that returns
        // QUICK_PAYCHECK_SMS, checkSMSDialog returns early because this popup is still showing, so
        // the current popup and token stay in use.
        binding.tvResend.setOnClickListener {
            if (getCode) {
                countDownTimer.start()
                viewModel.confirmPay()
            }
        }
        // Shows the cached "payNoMessage" config text in a rule dialog.
        binding.tvHelp.setOnClickListener {
            BaseDialog.showRuleDialog(this,
                "收不到验证码提示",
                CacheUtil.getConfigText("payNoMessage"))
        }
        binding.tvSmsHint.text = "验证码已发送至 " + viewModel.CardReservePhone
        // The close icon and the empty area both only dismiss the popup; no request is made.
        binding.ivClose.clickNoRepeat {
            popupFullWindowImpl!!.dismiss()
        }
        binding.viewEmpty.clickNoRepeat {
            popupFullWindowImpl!!.dismiss()
        }
        popupFullWindowImpl!!.show()
    }

    /**
     * Returns a new PaySelectWayViewModel instance to the base activity.
     */
    override fun createViewModel(): PaySelectWayViewModel {
        return PaySelectWayViewModel()
    }

    override fun onDestroy() {
        // Stops the order countdown so its onTick no longer updates the binding after the activity
        // is gone.
        payCountDownTimer?.cancel()
        payCountDownTimer = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ElvaTroApi.getLogApi().d("pay onActivityResult  ")
        // A missing intent or an empty pay_result returns without a toast. A case-insensitive
        // "success" opens the success page, and "fail" and "cancel" each pick their own message
        // for the toast.
        if (data == null) {
            return
        }
        val extras = data.extras
        val resultStr: String? = extras!!.getString("pay_result")
        if (TextUtils.isEmpty(resultStr)) {
            return
        }
        var result = ""
        when {
            resultStr.equals("success", ignoreCase = true) -> {
                result = "支付成功！"
                ARouter.getInstance().build("/pay/PaySuccessActivity").withString(
                    "combinePayNumber", viewModel.combinePayNumber)
                    .navigation()
            }
            resultStr.equals("fail", true) -> {
                result = "支付失败！"
            }
            resultStr.equals("cancel", true) -> {
                result = "用户取消了支付"
            }
        }
        ToastUtils.showToast(this, result)
    }
}
