/*
 * Lists the user's invoice applications with pull-to-refresh and paging, and lets each row open
 * its detail screen or cancel its application. initialize wraps the refresh layout in a load-state
 * view with its own empty message. It then wires clicks, the adapter and observers before the
 * first refresh load. Every load goes through getInvoiceRecordListDate, and the results in
 * invoiceRecordListLiveData are passed to loadListData. Cancelling shares the adapter's
 * selectPosition: the row click sets it, and the cancel-result observer reads it to update that
 * row.
 */
package com.elvatro.user.activity.invoice
import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.init
import com.elvatro.common.ext.loadListData
import com.elvatro.common.ext.loadServiceInit
import com.elvatro.common.ext.loadCallBack.UserEmptyCallback
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.user.R
import com.elvatro.user.adapter.UserInvoiceRecordListAdapter
import com.elvatro.user.databinding.UserActivityInvoiceRecordListBinding
import com.elvatro.user.viewmodel.UserInvoiceManageViewModel

@Route(path = "/user/UserInvoiceRecordListActivity")
class UserInvoiceRecordListActivity :
    ElvaTroMVVMActivity<UserActivityInvoiceRecordListBinding, UserInvoiceManageViewModel>() {


    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.tvUserTitle.text = "开票记录"
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        // A retry from the load-state view reloads from the start, the same as a pull-to-refresh.
        loadsir = loadServiceInit(500L, binding.refreshUserInvoiceRecord) {
            initData(true)
            //点击重试时触发的操作
        }
        // Replaces the empty-state text, so an account with no records sees a message about
        // invoices.
        loadsir.setCallBack(UserEmptyCallback::class.java)
        { _, view ->
            view.findViewById<TextView>(R.id.tvNoData).text =  "您还没有开票记录"
        }
        initOnClick()
        initAdapter()
        createObserver()
        initData(true)
    }


    private fun createObserver() {

        // Pull-to-refresh passes true and load-more passes false, and initData forwards that flag
        // to the ViewModel as isRefresh.
        binding.refreshUserInvoiceRecord.setOnRefreshListener {
            initData(true)
        }
        binding.refreshUserInvoiceRecord.setOnLoadMoreListener {
            initData(false)
        }

        viewModel.invoiceRecordListLiveData.observe(this){
            loadListData(it, invoiceRecordListAdapter,
                binding.recUserInvoiceRecord,
                binding.refreshUserInvoiceRecord,
                UserEmptyCallback(),
                loadsir )
        }

        // The cancel result is applied here without reloading the list: the row at selectPosition
        // gets status -1, and only that item is redrawn. This depends on selectPosition still
        // holding the row whose cancel was confirmed. A null list leaves bean null, so only the
        // redraw happens.
        viewModel.cancelInvoiceApplyLiveData.observe(this){
            val bean = viewModel.invoiceRecordListLiveData.value?.listData?.get(invoiceRecordListAdapter.selectPosition)
            bean?.status = -1
            invoiceRecordListAdapter.notifyItemChanged(invoiceRecordListAdapter.selectPosition)
        }
    }

    private fun initData(isRefresh: Boolean) {
        viewModel.getInvoiceRecordListDate(isRefresh)
    }

    private fun initOnClick() {

        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()
        }

    }


    private val invoiceRecordListAdapter: UserInvoiceRecordListAdapter by lazy {
        UserInvoiceRecordListAdapter(arrayListOf())
    }

    private fun initAdapter() {


        binding.recUserInvoiceRecord.init(LinearLayoutManager(this), invoiceRecordListAdapter)
        invoiceRecordListAdapter.setOnItemChildClickListener { _, view, position ->
            invoiceRecordListAdapter.selectPosition = position
            // Looks the row up by adapter position in the LiveData's list, which assumes the
            // adapter shows rows in the same order as that list.
            val bean = viewModel.invoiceRecordListLiveData.value?.listData?.get(position)
            when (view.id) {
                R.id.tvUserViewDetails -> {
                    // Opens the detail screen by route path and passes applyNo as the extra that
                    // its syringe reads.
                    ARouter.getInstance().build("/user/UserInvoiceRecordDetailActivity")
                        .withString("applyNo",bean?.applyNo)
                        .navigation()
                }
                // The ViewModel is called only after the user confirms in the tips dialog; the
                // dismiss lambda and the popup open and close callbacks do nothing.
                R.id.tvUserCancel -> {
                    //取消申请弹窗
                    BaseDialog.showTipsDialog(
                        this,
                        TipsDialogConfig(
                            title = "取消申请",
                            subTitle = "是否确认取消开票申请",
                            confirmStr = "确认取消",
                            cancelStr = "暂不取消",
                            titleSize = 17,
                            subTitleSize = 15,
                            isShowTitle = true,
                        ),
                        null,
                        null,
                        object : OnPopupActionCallback {
                            override fun onOpen() {

                            }

                            override fun onClose() {

                            }
                        },
                        {
                            //确认取消申请
                            viewModel.cancelInvoiceApply(bean?.applyNo!!)
                        },
                        {

                        },
                    )
                }

            }
        }
    }


    override fun createViewModel(): UserInvoiceManageViewModel {
        return UserInvoiceManageViewModel()
    }

}
