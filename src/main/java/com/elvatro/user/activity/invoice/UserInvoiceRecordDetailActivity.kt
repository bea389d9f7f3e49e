/*
 * Shows the details of one invoice application. initialize sets up the title bar and asks
 * UserInvoiceManageViewModel for the detail of applyNo. It then wires the list adapter, the
 * observer and the click handlers. Results arrive through invoiceRecordDetailLiveData and go into
 * a single-page list adapter, and the right title button opens a customer-service dialog.
 */
package com.elvatro.user.activity.invoice
import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.init
import com.elvatro.common.ext.loadNoRefreshListData
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.user.adapter.UserSetUpAreaAdapter
import com.elvatro.user.databinding.UserActivityInvoiceRecordDetailBinding
import com.elvatro.user.viewmodel.UserInvoiceManageViewModel

@Route(path = "/user/UserInvoiceRecordDetailActivity")
class UserInvoiceRecordDetailActivity :
    ElvaTroMVVMActivity<UserActivityInvoiceRecordDetailBinding, UserInvoiceManageViewModel>() {


    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.tvUserTitle.text = "开票记录详情"
        binding.clUserCommonTitle.tvUserRight.text = "联系客服"
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        // The request is sent before the observer exists, but a LiveData observer added later
        // still gets the latest value once one is set.
        viewModel.getInvoiceDetail(applyNo)

        initAdapter()
        createObserver()
        initOnClick()

    }

    private fun createObserver() {

        viewModel.invoiceRecordDetailLiveData.observe(this) {
            loadNoRefreshListData(it, invoiceRecordDetailAdapter)
        }
    }

    private fun initOnClick() {

        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()
        }

        binding.clUserCommonTitle.tvUserRight.clickNoRepeat {
            BaseDialog.contactCustomerServiceDialog(this)
        }

    }


    /**
     * The adapter is created on first use, so initAdapter and the observer share one instance,
     * which starts with an empty list.
     */
    private val invoiceRecordDetailAdapter: UserSetUpAreaAdapter by lazy {
        UserSetUpAreaAdapter(arrayListOf())
    }

    // Filled in from the intent extras by the ARouter syringe
    @JvmField
    var applyNo: String = ""

    private fun initAdapter() {

        invoiceRecordDetailAdapter.setShowLine(false)
        binding.rvUserAuthenticationInformation.init(LinearLayoutManager(this), invoiceRecordDetailAdapter)

    }

    override fun createViewModel(): UserInvoiceManageViewModel {
        return UserInvoiceManageViewModel()
    }

}
