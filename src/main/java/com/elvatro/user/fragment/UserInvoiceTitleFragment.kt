/*
 * Shows the user's invoice titles in a pull-to-refresh list and lets the user edit, delete, set a
 * default or pick one. The view model loads the list into invoiceTitleLiveData, and its observer
 * fills invoiceTitleAdapter through loadListData. Bus events either reload the list or replace one
 * row in place. A row click stores invoiceTitleAdapter.selectPosition, which the update and delete
 * handlers later use to find their row. initialize sets up loadsir before the observers run, and
 * onDestroyView unregisters the bus observers.
 */
package com.elvatro.user.fragment

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.ext.loadCallBack.UserEmptyCallback
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.eventBus.liveData.unregister
import com.elvatro.core.util.ToastUtils
import com.elvatro.user.R
import com.elvatro.user.adapter.UserInvoiceTitleAdapter
import com.elvatro.user.databinding.UserFragmentUserInvoiceTitleBinding
import com.elvatro.user.entity.UserInvoiceTitleListBean
import com.elvatro.user.viewmodel.UserInvoiceManageViewModel
import com.elvatro.common.ext.loadServiceInit
import com.elvatro.common.ext.loadListData
import com.elvatro.common.ext.init

class UserInvoiceTitleFragment :  ElvaTroMVVMFragment<UserFragmentUserInvoiceTitleBinding,UserInvoiceManageViewModel>() {
    private val invoiceTitleAdapter:UserInvoiceTitleAdapter by lazy { UserInvoiceTitleAdapter(arrayListOf()) }

    override fun initialize(savedInstanceState: Bundle?) {
        binding.viewUserCommonTips.ivUserCommonContent.setImageResource(R.drawable.common_warning_996a57)
        // loadsir must exist before createObserver and initData, because the list observer passes
        // it to loadListData; its retry callback reloads the list.
        loadsir  =loadServiceInit(500L, binding.refreshUserInvoice){
            initData()
        }
        loadsir.setCallBack(UserEmptyCallback::class.java){_, view ->
            view.findViewById<TextView>(R.id.tvNoData).text = "您还没有添加发票抬头"
        }
        initAdapter()
        createObserver()
        initData()
    }
    lateinit var refreshInvoiceObserver : Observer<Any?>
    var updateInvoiceObserver : Observer<Any?>? =null
    private fun createObserver() {
        // The payload is ignored, so any post on this key reloads the whole list.
        refreshInvoiceObserver = LiveDataBus.on<Any>("REFRESHINVOICE"){
            initData()
        }
        // Replaces the item at selectPosition, the row last clicked, so it relies on a prior click
        // having set that index. It then resets the adapter from the view model's list.
        updateInvoiceObserver =  LiveDataBus.on<UserInvoiceTitleListBean.InvoiceListBean>("UPDATEINVOICE"){ data ->
                data?.let {
                    viewModel.invoiceTitleLiveData.value?.listData.let {
                        if (it!= null){
                            it[invoiceTitleAdapter.selectPosition] = data
                        }
                    }
                    invoiceTitleAdapter.setList(viewModel.invoiceTitleLiveData.value?.listData)
                }
        }
        binding.refreshUserInvoice.apply {
            setOnRefreshListener {
                initData()
            }
            // Only pull-to-refresh is enabled, because the list comes back from one request with
            // no paging.
            setEnableLoadMore(false)
        }

        viewModel.invoiceTitleLiveData.observe(this){
            loadListData(it, invoiceTitleAdapter,binding.recUserInvoice,binding.refreshUserInvoice,UserEmptyCallback(),loadsir)
            // In selection mode one row is preselected. With no selectInvoiceId, that is the first
            // row whose isDefault is 1; otherwise it is the row whose id matches. For example, ids
            // "a","b" with selectInvoiceId "b" mark index 1 and publish that bean. return@observe
            // stops at the first match.
            if(viewModel.isSelectInvoiceInformation){
                viewModel.invoiceTitleLiveData.value?.listData?.forEachIndexed { index, invoiceListBean ->
                    if(viewModel.selectInvoiceId.isEmpty()){
                        if (invoiceListBean.isDefault == 1){
                            invoiceListBean.isSelect = true
                            invoiceTitleAdapter.notifyItemChanged(index)
                            viewModel.selectInvoiceTitleLiveData.value = invoiceListBean
                            return@observe
                        }
                    }else{
                        if (invoiceListBean.id == viewModel.selectInvoiceId){
                            invoiceListBean.isSelect = true
                            invoiceTitleAdapter.notifyItemChanged(index)
                            viewModel.selectInvoiceTitleLiveData.value = invoiceListBean
                            return@observe
                        }
                    }

                }
            }
        }

        // Removes the row at selectPosition, the one whose delete button was tapped, from both the
        // adapter and the view model's list so later position lookups stay aligned.
        viewModel.delInvoiceLiveData.observe(this){
            ToastUtils.showToast(context,"删除成功")
            invoiceTitleAdapter.removeAt(invoiceTitleAdapter.selectPosition)
            viewModel.invoiceTitleLiveData.value?.listData?.removeAt(invoiceTitleAdapter.selectPosition)
        }
    }
    private fun initData() {
        viewModel.getInvoiceTitleListDate()
    }

    private fun initAdapter() {
        // The flag is copied once at setup, so later changes on the view model do not reach the
        // adapter.
        invoiceTitleAdapter.isSelectInvoiceInformation = viewModel.isSelectInvoiceInformation
        binding.recUserInvoice.init(LinearLayoutManager(context), invoiceTitleAdapter)
        // The position is recorded before the click is handled, because the update and delete
        // observers read it after their async results arrive.
        invoiceTitleAdapter.setOnItemChildClickListener { _, view, position ->
            invoiceTitleAdapter.selectPosition = position
            val bean:UserInvoiceTitleListBean.InvoiceListBean? = viewModel.invoiceTitleLiveData.value?.listData?.get(position)
            when(view.id){
                R.id.tvUserEditInvoiceTitle ->{
                    // A title with verifyStatus 1 cannot be edited or deleted; the user sees the
                    // configured alert text instead.
                    if (bean?.verifyStatus == 1){
                        ToastUtils.showToast(context, CacheUtil.getConfigText("invoiceAlertText"))
                    }else{
                        // The edit screen gets the bean id only when invoiceType is 1; any other
                        // type sends "0".
                        ARouter.getInstance().build("/user/UserAddInvoiceTitleActivity").withString("isAddInvoiceTitle","1").withString("invoiceId",if (bean?.invoiceType?.toInt() == 1)bean?.id else "0").navigation()
                    }

                }
                R.id.ivUserDefault ->{
                    if (bean?.isDefault != 1){
                        // Sends a request only when the row is not already the default. The bean
                        // and its id are asserted non-null.
                        viewModel.setToDefault(bean?.id!!,1,mActivity)
                    }
                }
                R.id.tvUserDel ->{
                    if (bean?.verifyStatus == 1){
                        ToastUtils.showToast(context, CacheUtil.getConfigText("invoiceAlertText"))
                    }else{
                        // Deletion is requested from the tips dialog's action lambda, and its
                        // outcome comes back through delInvoiceLiveData.
                        BaseDialog.showTipsDialog(activity as Activity,
                            TipsDialogConfig(subTitle = "确定要删除发票抬头吗？", titleSize = 0, subTitleSize = 15), null, null, object : OnPopupActionCallback{
                                override fun onOpen() {
                                }

                                override fun onClose() {
                                }
                            },{
                                viewModel.delInvoice(bean?.invoiceType!!,bean.id!!) //删除发票
                            },{

                            })
                    }

                }
                R.id.tvUserInvoiceTitle ->{
                    // Keeps a single selection by clearing every row, marking the tapped one,
                    // redrawing everything and publishing the choice.
                    if (bean?.isSelect != true){
                        viewModel.invoiceTitleLiveData.value?.listData?.forEach {
                            it.isSelect =false
                        }
                        bean?.isSelect =true
                        invoiceTitleAdapter.notifyDataSetChanged()

                        viewModel.selectInvoiceTitleLiveData.value = bean
                    }
                }
            }
        }
    }

    /**
     * Bus observers are removed here so bus events no longer call into this fragment after its
     * view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        refreshInvoiceObserver.unregister()
        updateInvoiceObserver?.unregister()
    }
    override fun createViewModel(): UserInvoiceManageViewModel {
       return UserInvoiceManageViewModel()
    }
}
