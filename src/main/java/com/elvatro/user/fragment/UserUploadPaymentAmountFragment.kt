/*
 * Runs the payment-amount verification step: the user types the amount they received, ticks the
 * agreement and submits it, or asks for the payment to be sent again. initialize builds the hint
 * rows and the progress bar, copies authType and authId into the shared paymentAmountBean, sets up
 * the bottom bar, then registers click handlers and observers before calling canMit. Observers
 * react to view-model results: an auth result sets authenticationType and resets stepLiveData, a
 * resend result stores the new authId, and canMit toggles the resend button. isSelect gates
 * submission, and verifyAmount is filled on submit and cleared on resend.
 */
package com.elvatro.user.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.visible
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.SpannableStringHelper
import com.elvatro.core.util.ToastUtils
import com.elvatro.user.R
import com.elvatro.user.adapter.UserUploadInformationProgressAdapter
import com.elvatro.user.databinding.UserFragmentUploadPaymentAmountBinding
import com.elvatro.user.databinding.UserListViewBinding
import com.elvatro.user.viewmodel.UserAuthenticationViewModel

class UserUploadPaymentAmountFragment :
    ElvaTroMVVMFragment<UserFragmentUploadPaymentAmountBinding, UserAuthenticationViewModel>() {
    /**
     * Assigned only in loadProgress, so reading it before initialize runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: UserUploadInformationProgressAdapter
    override fun createViewModel(): UserAuthenticationViewModel {
        return UserAuthenticationViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        val list = arrayListOf(
            CacheUtil.getConfigText("UploadPaymentText1"),
            CacheUtil.getConfigText("UploadPaymentText2")
        )

        // Clears old rows first so that running initialize again does not duplicate the two hint
        // rows.
        binding.llUserContent.removeAllViews()

        // Stays disabled until canMitLiveData reports canMit as true.
        binding.tvUserPaymentAmount.isEnabled = false

        // 循环添加需要的view
        list.map {
            // map is used only for its side effect: each config string inflates one row that is
            // appended to llUserContent, and the resulting list is discarded.
            UserListViewBinding.inflate(LayoutInflater.from(context)).apply {
                tvUserListItem.text = it
                tvUserListItem.setTextColor(resources.getColor(R.color.common_9e9e9e))
                // These padding values are raw pixels, not dp.
                tvUserListItem.setPadding(12, 0, 15, 5)
                binding.llUserContent.addView(root)
            }
        }
        loadProgress()
        viewModel.paymentAmountBean.authType = viewModel.authType
        viewModel.paymentAmountBean.id = viewModel.authId

        //提交认证
        binding.viewUserBottom.tvUserSubmit.apply {
            text = "提交认证"
            // Enabled later by the text watcher once the amount field holds non-blank text.
            isEnabled = false
        }
        //显示同意协议
        binding.viewUserBottom.tvUserAgree.apply {
            visible()
            binding.viewUserBottom.ivCheck.visible()
            text = SpannableStringHelper(this@UserUploadPaymentAmountFragment.context).append("我已阅读并同意", "#9e9e9e")
                .append("《实名认证协议》", "#f40f0f")
                .build()
        }
        initClick()
        createObserver()
        // Called after createObserver because createObserver sets canMitLiveData to null; a result
        // posted earlier would be wiped before it was shown.
        viewModel.canMit()
    }

    /**
     * 绑定观察者
     */
    private fun createObserver() {
        viewModel.run {
            // LiveData hands its last value to a new observer, so the values are nulled first;
            // each observer's null check then ignores these resets instead of replaying a result
            // from an earlier visit.
            paymentAmountAgainLiveData.value = null
            paymentAmountAuthLiveData.value = null
            canMitLiveData.value = null
            paymentAmountAuthLiveData.observe(this@UserUploadPaymentAmountFragment) {
                if(it == null) return@observe
                // Status 0 gives authenticationType 5 and status 1 gives 4; any other status
                // leaves it unchanged, but stepLiveData is still set to 0.
                when (it.verifyStatus) {
                    0 -> {
                        viewModel.authenticationType = 5
                    }
                    1 -> {
                        viewModel.authenticationType = 4
                    }
                }
                stepLiveData.value = 0
            }
            paymentAmountAgainLiveData.observe(this@UserUploadPaymentAmountFragment) {
                if(it == null) return@observe
                if (it.isSuccess) {
                    ToastUtils.showToast(mActivity, "打款成功")
                    // On success both data and its id must be non-null, or the !! throws
                    // NullPointerException.
                    viewModel.authId = it.data?.id!!
                }
            }
            canMitLiveData.observe(this@UserUploadPaymentAmountFragment) {
                if(it == null) return@observe
                if (it.canMit) {
                    binding.tvUserPaymentAmount.setTextColor(mActivity.getColor(R.color.common_f40f0f))
                    binding.tvUserPaymentAmount.isEnabled = true
                } else {
                    binding.tvUserPaymentAmount.setTextColor(mActivity.getColor(R.color.common_c4c4c4))
                    binding.tvUserPaymentAmount.isEnabled = false
                }
            }
        }
    }

    /**
     * Starts false, so the user must tick the checkbox once before submit is accepted.
     */
    var isSelect = false

    /**
     * 点击事件
     */
    private fun initClick() {
        binding.viewUserBottom.tvUserSubmit.clickNoRepeat {
            if (!isSelect) {
                ToastUtils.showToast(mActivity, "请先阅读并勾选协议")
                return@clickNoRepeat
            }
            // The watcher only enables submit for non-blank text, so this trimmed value is not
            // empty when the button is enabled.
            viewModel.paymentAmountBean.verifyAmount = binding.edtUserPaymentAmount.text.toString().trim()
            viewModel.paymentAmountAuth()
        }

        binding.tvUserPaymentAmount.clickNoRepeat {
            // Clears any amount stored by an earlier submit before requesting that the payment be
            // sent again.
            viewModel.paymentAmountBean.verifyAmount = null
            viewModel.getPaymentAmountAgain()
        }
        binding.viewUserBottom.ivCheck.clickNoRepeat {
            isSelect = !isSelect
            if (isSelect) {
                binding.viewUserBottom.ivCheck.setImageResource(R.drawable.common_selected)
            } else {
                binding.viewUserBottom.ivCheck.setImageResource(R.drawable.common_no_selected_c4c4c4)
            }
        }
        binding.viewUserBottom.tvUserAgree.clickNoRepeat {
            // Opens the web page route with the authentication agreement URL.
            ARouter.getInstance().build("/main/WebActivity")
                .withString("url", PlatformUtil.authenticationProtocol).navigation()
        }

        binding.edtUserPaymentAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // For example, "  " trims to empty, so the button gets the light red background
                // and is disabled; "0.12" gives the solid red background and enables it.
                if (s.toString().trim().isNotEmpty()) {
                    binding.viewUserBottom.tvUserSubmit.background =
                        context?.getDrawable(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                    binding.viewUserBottom.tvUserSubmit.isEnabled = true
                } else {
                    binding.viewUserBottom.tvUserSubmit.background =
                        context?.getDrawable(R.drawable.common_bg_corners_22dp_soild_15red)
                    binding.viewUserBottom.tvUserSubmit.isEnabled = false
                }

            }
        })
    }

    /**
     * UI进度条
     */
    private fun loadProgress() {
        val layoutManager = LinearLayoutManager(context)
        // Horizontal orientation lays the progress steps out in one row.
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.viewUserProgress.rvUserMoreItem.layoutManager = layoutManager
        adapter = UserUploadInformationProgressAdapter(viewModel.progressList)
        binding.viewUserProgress.rvUserMoreItem.adapter = adapter
    }


}
