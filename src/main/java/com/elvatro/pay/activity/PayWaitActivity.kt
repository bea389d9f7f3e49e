/*
 * Shows a waiting screen for the payment named by combinePayNumber and asks the view model for its
 * result until the result is success, failure, or polling runs out. One query is sent from
 * initialize. When liveDataCountDown emits true, one timer shows the seconds left and a second
 * timer sends a query every interval seconds, counting the queries in times. The liveDataPayResult
 * observer handles each answer: 3 opens the success screen, 2 shows a toast and closes, and 1
 * keeps waiting until the limit or the countdown ends, then opens the order or deposit list.
 * confirmPay lets the user ask for a result at once.
 */
package com.elvatro.pay.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.StackActivityUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.pay.databinding.PaySuccessBinding
import com.elvatro.pay.viewmodel.PaySuccessViewModel

@Route(path = "/pay/PayWaitActivity")
class PayWaitActivity : ElvaTroMVVMActivity<PaySuccessBinding, PaySuccessViewModel>() {

    var countDownTimer: CountDownTimer? = null
    var countDownTimer1: CountDownTimer? = null
    /**
     * Set when times reaches payResult.times or the polling countdown ends, so the next status-1
     * answer ends the wait.
     */
    var isNeedFinish: Boolean = false
    /**
     * When set, the next status-1 answer shows the no-result toast once and then clears the flag.
     */
    var isToast = false
    /**
     * Starts at 1 to count the query sent in initialize, and each polling tick adds one.
     */
    var times: Int = 1

    @JvmField
    var combinePayNumber: String = ""

    @JvmField
    var sceneType: String = ""


    override fun createViewModel(): PaySuccessViewModel {
        return PaySuccessViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.tvUserTitle.text = "支付结果确认中"
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()
        }

        binding.linear.visible()

        binding.idTv01.text = "支付结果查询中…"
        binding.tvCheckOrder.text = "我已支付"

        if (sceneType == "6") {
            binding.tvJixuShop.text = "查看定单"
        }

        // The view model needs the payment number before the first query is sent.
        viewModel.combinePayNumber = combinePayNumber
        viewModel.getPayResult(0)

        viewModel.liveDataPayResult.observe(this) {
            when (it.completionStatus) {
                1 -> {
                    if (isToast) {
                        ToastUtils.showToast(
                            this@PayWaitActivity,
                            "未有支付结果,您可以稍后直接查看订单或再次尝试"
                        )
                        isToast = false
                    }
                    // The server-given limit ends polling here. For example, with payResult.times
                    // = 3, two ticks raise times to 3, and the status-1 answer to that query opens
                    // the list and stops the timer.
                    if (times >= viewModel.payResult!!.times) {
                        checkOrder(null)
                        countDownTimer1!!.cancel()
                        isToast = true
                    } else if (isNeedFinish) {
                        checkOrder(null)
                        countDownTimer1!!.cancel()
                        isToast = true
                        StackActivityUtil.popSpecial(3)
                    }
                }
                2 -> {
                    ToastUtils.showToast(this@PayWaitActivity, "付款失败,请再次支付")
                    finish()
                }
                3 -> {
                    // Polling stops before leaving, so no more queries fire for a payment that has
                    // completed.
                    countDownTimer1?.cancel()
                    ARouter.getInstance().build("/pay/PaySuccessActivity")
                        .withString("combinePayNumber", viewModel.combinePayNumber)
                        .navigation()
                    finish()
                }
            }
        }

        viewModel.liveDataCountDown.observe(this) {
            if (it) {
                // Ticks every second only to show whole seconds; for example, 59500 ms left shows
                // 59s.
                countDownTimer = object : CountDownTimer(viewModel.countDownTime, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        binding.countDown.text = (millisUntilFinished / 1000).toString() + "s"
                    }

                    override fun onFinish() {

                    }
                }

                // 按接口返回的间隔轮询支付结果
                countDownTimer1 =
                    object : CountDownTimer(
                        viewModel.countDownTime,
                        (viewModel.payResult!!.interval * 1000).toLong()
                    ) {
                        // Android's CountDownTimer calls onTick right after start and then about
                        // every interval seconds, so each tick counts and sends one more query.
                        override fun onTick(millisUntilFinished: Long) {
                            // onDestroy cancels only the display timer, so the polling timer stops
                            // itself here once the screen is closing.
                            if (isFinishing || isDestroyed) {
                                countDownTimer1?.cancel()
                                countDownTimer1 = null
                                return
                            }
                            times++
                            if (times >= viewModel.payResult!!.times) {
                                isNeedFinish = true
                            }
                            viewModel.getPayResult(0)
                        }

                        // The last query goes out with isNeedFinish already set, so a status-1
                        // answer to it ends the wait.
                        override fun onFinish() {
                            isNeedFinish = true
                            countDownTimer1?.cancel()
                            viewModel.getPayResult(0)
                        }
                    }

                // Both timers start together and run for the same countDownTime.
                countDownTimer?.start()
                countDownTimer1?.start()
            }
        }
    }


    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * 立即确认支付
     */
    fun confirmPay(view: View?) {
        // If this query still answers 1, the armed toast tells the user that no result is known
        // yet; the shopping cart is flagged for refresh first.
        isToast = true
        CacheUtil.setShoppingCartRefresh(true)
        viewModel.getPayResult(1)
    }

    fun checkOrder(view: View?) {
        // Scene "6" flags the deposit list for refresh and opens its first tab (index 0). Any
        // other scene calls popSpecial(3) and opens the order list.
        if (sceneType == "6") {
            CacheUtil.setDepositListRefresh(true)
            ARouter.getInstance().build("/deposit/DepositListActivity").withInt("index", 0).navigation()
        } else {
            StackActivityUtil.popSpecial(3)
            ARouter.getInstance().build("/order/OrderListActivity").navigation()
        }
    }

}
