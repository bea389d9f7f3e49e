/*
 * Collects an ID code, a phone number and an SMS code, and runs a countdown on the send-code
 * label. All three text watchers call changeSaveColor, which keeps the confirm flag and the submit
 * button background in step with the fields. The countDownTime flag gates the send-code click. The
 * timer's ticks clear it and onFinish sets it back. onDestroy cancels the timer.
 */
package com.elvatro.user.activity.payment
import com.alibaba.android.arouter.facade.annotation.Route

import android.text.Editable
import android.text.TextWatcher
import android.os.Bundle
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.util.FixedCountDownTimer
import com.elvatro.core.util.CalcUtil
import com.elvatro.user.R
import com.elvatro.user.databinding.UserForgotPaymentPasswordBinding
import com.elvatro.user.viewmodel.payment.UserForgotPaymentPasswordViewModel

/**
 * 忘记支付密码
 */
@Route(path = "/user/UserForgotPaymentPasswordActivity")
class UserForgotPaymentPasswordActivity :
    ElvaTroMVVMActivity<UserForgotPaymentPasswordBinding, UserForgotPaymentPasswordViewModel>() {

    /**
     * Mirrors the button state chosen in changeSaveColor, and starts false so that submit stays
     * off until every field passes.
     */
    var confirm = false
    var countDownTime = true // 防止被点击
    /**
     * Holds the most recently started timer so onDestroy can cancel it, and stays null if no code
     * was ever requested.
     */
    private var downTimer: FixedCountDownTimer? = null
    override fun initialize(savedInstanceState: Bundle?) {

        binding.clUserCommonTitle.tvUserTitle.text = "忘记密码"
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()

        }
        binding.viewConfirm.tvUserSubmit.text = "确认"
        binding.editIdCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The check runs again on every edit to any field, including deletions, so the
                // button switches back to the other background as soon as a field falls short.
                changeSaveColor()
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        binding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                changeSaveColor()
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        binding.editShortMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                changeSaveColor()
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        //短信验证码
        binding.tvVerificationCode.clickNoRepeat {
            if (countDownTime) {

                // Each accepted click starts a new timer and overwrites downTimer with it.
                val fixedCountDownTimer = FixedCountDownTimer(58800L, 1000L).also { downTimer = it }
                fixedCountDownTimer.start()
                    .setListener(object : FixedCountDownTimer.Listener {
                        override fun onTick(fixedMillisUntilFinished: Long) {
                            // Clearing the flag here makes later clicks fail the countDownTime
                            // check until onFinish resets it.
                            countDownTime = false
                            binding.tvVerificationCode.setTextColor(resources.getColor(R.color.common_9e9e9e))
                            // The label uses only the second component of CalcUtil.getDatePeriod
                            // for the remaining time, giving text such as "30s后重试".
                            binding.tvVerificationCode.text = "${
                                CalcUtil.getDatePeriod(
                                    fixedMillisUntilFinished
                                ).second
                            }s后重试"
                        }

                        // Restores the clickable state, the red text colour and the original
                        // label.
                        override fun onFinish() {
                            countDownTime = true
                            binding.tvVerificationCode.setTextColor(resources.getColor(R.color.common_F40F0F))
                            binding.tvVerificationCode.text = "发送验证码"
                        }

                    })
            }
        }
        //确认
        binding.viewConfirm.tvUserSubmit.clickNoRepeat {
            if (confirm) {

            }
        }


    }

    fun changeSaveColor() {

        // The lengths must match exactly: an ID code of 17 or 19 characters, or a phone of 10 or
        // 12, keeps confirm false. The SMS code only needs to be non-empty.
        if (binding.editIdCode.text.length == 18 && binding.editPhone.text.length == 11 && binding.editShortMessage.text.isNotEmpty()) {
            confirm = true
            binding.viewConfirm.tvUserSubmit.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
        } else {
            binding.viewConfirm.tvUserSubmit.setBackgroundResource(R.drawable.common_bg_corners_22dp_soild_15red)
            confirm = false
        }
    }

    override fun createViewModel(): UserForgotPaymentPasswordViewModel =
        UserForgotPaymentPasswordViewModel()

    override fun onDestroy() {
        // Cancels the last timer before super.onDestroy(). A null downTimer means no timer was
        // ever started.
        downTimer?.cancel()
        super.onDestroy()
    }
}
