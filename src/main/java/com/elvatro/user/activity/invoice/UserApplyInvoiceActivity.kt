/*
 * Runs the invoice application flow on one shared UserInvoiceManageViewModel. Values taken from
 * the launching intent seed the view model's request bean and invoice amount, and the form
 * fragment is placed in fcvChild. Each time applyInvoiceLiveData emits, the result fragment
 * replaces the form, the notice link is hidden and a refresh is broadcast. Tapping the notice link
 * asks the view model for notice text, which returns through invoiceNoticeLiveData and is shown as
 * a numbered dialog.
 */
package com.elvatro.user.activity.invoice
import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.replace
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.util.ToastUtils
import com.elvatro.user.R
import com.elvatro.user.databinding.UserActivityApplyInvoiceBinding
import com.elvatro.user.fragment.UserApplyInvoiceFragment
import com.elvatro.user.fragment.UserApplyInvoiceResultFragment
import com.elvatro.user.util.UserDialogUtil
import com.elvatro.user.viewmodel.UserInvoiceManageViewModel

/**
 * @description：申请开票页面
 */
@Route(path = "/user/UserApplyInvoiceActivity")
class UserApplyInvoiceActivity :
    ElvaTroMVVMActivity<UserActivityApplyInvoiceBinding, UserInvoiceManageViewModel>() {
    override fun createViewModel() = UserInvoiceManageViewModel()

    @JvmField
    var orderNo: String = ""

    @JvmField
    var type: String = ""

    @JvmField
    var invoiceAmount: String = ""

    /**
     * initView copies orderNo, type and invoiceAmount as they stand at this moment, so they must
     * be injected before initialize runs. A later change to these fields does not reach the view
     * model.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        initView()
        initOnClick()
        createObserver()
    }

    private fun initView() {
        binding.clUserCommonTitle.tvUserTitle.text = "申请开票"
        binding.clUserCommonTitle.tvUserRight.text = "发票须知"
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fcvChild, UserApplyInvoiceFragment::class.java, null)
        transaction.commit()
        viewModel.paramApplyInvoiceBean.orderNoStr = orderNo
        viewModel.paramApplyInvoiceBean.type = type
        //开票金额
        viewModel.invoiceAmount = invoiceAmount
    }

    private fun createObserver() {
        // Runs once for each success emission. After that the right-hand title text is gone, so
        // the notice cannot be opened again from this screen.
        viewModel.applyInvoiceLiveData.observe(this) {
            ToastUtils.showToast(this, "申请成功")
            changeTabFrag<UserApplyInvoiceResultFragment>()
            binding.clUserCommonTitle.tvUserRight.gone()
            //通知开票订单界面刷新数据
            LiveDataBus.notify("REFRESHINVOICEORDER", true)
        }

        // Builds the numbered notice text. For example, title "T" with contents ["a","b"] gives
        // "T\n（1）a\n（2）b\n". An empty contents list leaves only the title line.
        viewModel.invoiceNoticeLiveData.observe(this) {
            var contents = it.title + "\n"
            var index = 1
            for (i in it.contents) {
                contents += "（${index}）" + i + "\n"
                index++
            }
            // The second button label is empty and both callback methods do nothing, so closing
            // the dialog has no effect beyond dismissing it.
            UserDialogUtil.textPromptDialog(this@UserApplyInvoiceActivity,
                "发票须知", contents,
                "我知道了","",
                false, false, object: OnPopupActionCallback {
                    override fun onClose() {

                    }
                    override fun onOpen() {
                    }

                })
        }

    }

    private fun initOnClick() {
        //返回
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()
        }

        //发票须知
        binding.clUserCommonTitle.tvUserRight.clickNoRepeat {
            viewModel.getInvoiceNotice()
        }
    }

    /**
     * The reified type lets the fragment class come from the type argument. It replaces whatever
     * fcvChild holds with a new T, and commit() applies the change asynchronously.
     */
    inline fun <reified T : Fragment> changeTabFrag(){
        supportFragmentManager
            .beginTransaction()
            .replace<T>(R.id.fcvChild).commit()
    }
}
