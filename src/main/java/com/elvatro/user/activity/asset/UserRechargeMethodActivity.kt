/*
 * Shows the receiving bank account for an offline top-up. initialize sets up the title bar and
 * five labelled rows, registers the observer and only then asks the view model for the account
 * info. When the LiveData delivers, it fills each row's content, the tips text and, if present, a
 * notice page in the web view. Each row's copy button copies whatever content that row shows at
 * the moment of the tap.
 */
package com.elvatro.user.activity.asset

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.copyToClipboard
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.router.RoutePath
import com.elvatro.core.util.ToastUtils
import com.elvatro.user.databinding.UserActivityRechargeMethodBinding
import com.elvatro.user.databinding.UserActivityRechargeMethodContentBinding
import com.elvatro.user.viewmodel.UserMyBalanceViewModel

/**
 * 充值方式（线下转账：收款账户信息）
 */
@Route(path = RoutePath.ROUTE_PATH_RECHARGE_METHOD)
class UserRechargeMethodActivity :
    ElvaTroMVVMActivity<UserActivityRechargeMethodBinding, UserMyBalanceViewModel>() {

    override fun initialize(savedInstanceState: Bundle?) {
        binding.viewStatusBar.setStatusBarHeight()
        binding.tvUserTitle.text = "充值方式"
        binding.ivUserBack.clickNoRepeat {
            finish()
        }
        initRow(binding.viewUserAccountName, "户名")
        initRow(binding.viewUserAccountNo, "账号")
        initRow(binding.viewUserBankName, "开户银行")
        initRow(binding.viewUserBankBranch, "开户支行")
        initRow(binding.viewUserAccountAddress, "开户地")
        createObserver()
        // The request follows createObserver so the rows are already wired when the answer
        // arrives.
        viewModel.getRechargeAccountInfo()
    }

    /** One row of the account: its name, and a copy of its content on 复制. */
    private fun initRow(row: UserActivityRechargeMethodContentBinding, title: String) {
        row.tvUserTitle.text = title
        row.tvUserCopy.clickNoRepeat {
            // The text is read at tap time, so tapping before the data arrives copies the row's
            // initial content.
            copyToClipboard(row.tvUserContent.text.toString())
            ToastUtils.showToast(this, "复制成功")
        }
    }

    private fun createObserver() {
        // Observing with this activity as owner delivers values only while it is started and
        // removes the observer when it is destroyed.
        viewModel.rechargeAccountInfoBean.observe(this) {
            //收款账户信息
            binding.viewUserAccountName.tvUserContent.text = it.accountInfo.bankAccountName
            binding.viewUserAccountNo.tvUserContent.text = it.accountInfo.uniqueMerchantId
            binding.viewUserBankName.tvUserContent.text = it.accountInfo.bankName
            binding.viewUserBankBranch.tvUserContent.text = it.accountInfo.branchBankName
            binding.viewUserAccountAddress.tvUserContent.text = it.accountInfo.provinceName
            //充值提示
            binding.tvUserTips.text = it.tips
            //充值须知
            if (it.noticeUrl.isNotNullOrEmpty()) {
                binding.bridgeUserWebview.loadUrl(it.noticeUrl)
            }
        }
    }

    /**
     * The view model is built directly with its no-argument constructor.
     */
    override fun createViewModel(): UserMyBalanceViewModel = UserMyBalanceViewModel()
}
