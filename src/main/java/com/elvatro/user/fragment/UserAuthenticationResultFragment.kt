/*
 * Renders the outcome screen of an authentication flow from viewModel.authenticationType, with a
 * success, failure or under-review icon and text for each branch. On success, a three-second
 * countdown labels the back button and, when it ends, posts AUTHFINISH on LiveDataBus and closes
 * the activity; pressing back does the same at once. The retry button either opens the information
 * activity or resets the view model's type and sets its step back to 0. The timer is kept in a
 * field so that it can be cancelled when the view is destroyed.
 */
package com.elvatro.user.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.visible
import com.elvatro.common.util.CacheUtil
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.user.R
import com.elvatro.user.databinding.UserFragmentAuthenticationResultBinding
import com.elvatro.user.viewmodel.UserAuthenticationViewModel

class UserAuthenticationResultFragment : ElvaTroMVVMFragment<UserFragmentAuthenticationResultBinding, UserAuthenticationViewModel>() {
    override fun createViewModel() = UserAuthenticationViewModel()

    /**
     * Null when no countdown is running; it is kept here so that onDestroyView, or a later call to
     * initialize, can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onDestroyView() {
        // Cancelling before super stops onTick and onFinish from touching the binding or finishing
        // the activity after the view is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        when (viewModel.authenticationType) {
            4 -> {
                /** 认证成功 **/
                binding.ivUserAuthenticationResult.setImageResource(R.drawable.common_success)
                binding.tvUserAuthenticationResult.text = "认证成功"
                binding.viewUserBottom.root.gone()
                binding.tvUserBack.visible()
                //这里只调用一次
                countDownTimer?.cancel()
                // Ticks about once a second for three seconds; the integer division truncates, so
                // 2500 ms left shows 返回(2).
                countDownTimer = object : CountDownTimer(3000, 1000) {
                    @SuppressLint("SetTextI18n")
                    override fun onTick(millisUntilFinished: Long) {
                        var time = millisUntilFinished / 1000
                        binding.tvUserBack.text = "返回($time)"
                    }

                    override fun onFinish() {
                        // Does the same notify-then-finish as the back button, so listeners get
                        // AUTHFINISH whether the user waits or taps.
                        LiveDataBus.notify("AUTHFINISH", true)
                        activity?.finish()
                    }
                }.start()

            }
            5, 9 -> {
                /** 认证失败 **/
                binding.ivUserAuthenticationResult.setImageResource(R.drawable.common_cancel_f40f0f)
                binding.tvUserAuthenticationResult.text = "认证失败"
                binding.viewUserBottom.root.visible()
            }
            6, 10 -> {
                /** 认证中 **/
                binding.ivUserAuthenticationResult.setImageResource(R.drawable.common_under_review)
                binding.viewUserBottom.root.gone()
                // Only type 6 with authType 1 or 3 uses authenticationResultText; type 10, or type
                // 6 with any other authType, uses authenticationResultText2.
                if ((viewModel.authType == 1 ||
                        viewModel.authType == 3) &&
                    (viewModel.authenticationType == 6)
                )
                    binding.tvUserAuthenticationResult.text = CacheUtil.getConfigText("authenticationResultText")
                else binding.tvUserAuthenticationResult.text = CacheUtil.getConfigText("authenticationResultText2")
            }
        }
        /** 协议不展示 **/
        binding.viewUserBottom.tvUserAgree.gone()
        /** 前去认证 **/
        binding.viewUserBottom.tvUserSubmit.text = "重新认证"
        // This button setup runs for every type, but the bottom view that holds it is only made
        // visible in the 5 and 9 branch. Any other type matches no branch and only gets this
        // setup.
        binding.viewUserBottom.tvUserSubmit.background = mActivity.getDrawable(R.drawable.common_bg_corners_22dp_solid_f40f0f)
        binding.viewUserBottom.tvUserSubmit.isEnabled = true
        binding.viewUserBottom.tvUserSubmit.setOnClickListener {
            if (viewModel.authenticationType == 9) {
                // Type 9 leaves this screen for the information activity instead of resetting the
                // step.
                ARouter.getInstance().build("/user/UserAuthenticationInformationActivity").navigation()
                activity?.finish()
            } else {
                // Types 7 and 8 keep their value; any other type, for example 5, is replaced by
                // authType before the step goes back to 0.
                if (viewModel.authenticationType != 7 && viewModel.authenticationType != 8) {
                    viewModel.authenticationType = viewModel.authType
                }
                viewModel.stepLiveData.value = 0
            }
        }

        /** 返回认证资料 **/
        binding.tvUserBack.clickNoRepeat {
            LiveDataBus.notify("AUTHFINISH", true)
            activity?.finish()
        }
    }

}
