/*
 * Shows the user's invoice addresses in a pull-to-refresh list and lets the user edit, delete,
 * change the default of, or pick an address. Two view models work together here.
 * UserShippingAddressViewModel, flagged for invoice addresses, loads and changes the list.
 * UserInvoiceManageViewModel holds the edit mode and the chosen id, and it publishes the selected
 * address. After each load, the selection is put back on the item whose id matches the chosen id,
 * or on the first type 2 item when no id is set.
 */
package com.elvatro.user.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.init
import com.elvatro.common.ext.loadListData
import com.elvatro.common.ext.loadServiceInit
import com.elvatro.common.ext.loadCallBack.UserEmptyCallback
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.core.util.ToastUtils
import com.elvatro.user.R
import com.elvatro.user.adapter.UserShippingAddressAdapter
import com.elvatro.user.databinding.UserFragmentUserInvoiceTitleBinding
import com.elvatro.user.viewmodel.UserInvoiceManageViewModel
import com.elvatro.user.viewmodel.address.UserShippingAddressViewModel

class UserInvoiceAddressListFragment :
    ElvaTroMVVMFragment<UserFragmentUserInvoiceTitleBinding, UserInvoiceManageViewModel>() {

    /**
     * Assigned at the start of initialize, before any observer or click handler can read it.
     */
    lateinit var userShippingAddressViewModel: UserShippingAddressViewModel


    override fun createViewModel(): UserInvoiceManageViewModel {

        return UserInvoiceManageViewModel()
    }

    private val invoiceAddressAdapter: UserShippingAddressAdapter by lazy {
        UserShippingAddressAdapter(ArrayList())
    }
    override fun initialize(savedInstanceState: Bundle?) {


        // Scoped to this fragment, so it is kept while the fragment's ViewModelStore lives.
        userShippingAddressViewModel = ViewModelProvider(this).get(UserShippingAddressViewModel::class.java)

        binding.viewUserCommonTips.root.gone()

        // Set before loadServiceInit or onResume can call initData, so the flag is already in
        // place for the first load.
        userShippingAddressViewModel.isInvoiceAddress = 1
        // The retry action on the load-state pages runs the same full reload.
        loadsir = loadServiceInit(500, binding.refreshUserInvoice) { initData() }

        loadsir.setCallBack(UserEmptyCallback::class.java) { _, view ->
            view.findViewById<TextView>(R.id.tvNoData).text = "您还没有添加发票地址"
        }
        initAdapter()
        createObserver()
    }

    private fun createObserver() {
        binding.refreshUserInvoice.setOnRefreshListener {
            initData()
        }
        // Only pull-to-refresh is enabled, because the whole list comes back in one load.
        binding.refreshUserInvoice. setEnableLoadMore(false)

       //操作列表删除等列表显示
        viewModel.manageLiveData.observe(this) {

            // Edit mode changes every row, so the whole list is redrawn.
            invoiceAddressAdapter.isEdit = it
            invoiceAddressAdapter.notifyDataSetChanged()

        }

        userShippingAddressViewModel.liveData.observe(this) {
            it.let {
                loadListData(it, invoiceAddressAdapter, binding.recUserInvoice, binding.refreshUserInvoice
                    , UserEmptyCallback(), loadsir)
                // Reset first, then set true at the first item with isStore 1. For example, values
                // [0, 1, 0] give true after the second item.
                invoiceAddressAdapter.isStore = false
                for (mInvoiceBean in it.listData ) {
                    if (mInvoiceBean.isStore == 1){
                        invoiceAddressAdapter.isStore = true
                        break
                    }
                }
                // return@observe leaves the whole observer at the first match. Only one item is
                // marked and published. If nothing matches, no address is published. Example: with
                // an empty selectInvoiceId and types [1, 2, 2], index 1 is selected.
                it.listData?.forEachIndexed{index ,item->
                   if (viewModel.selectInvoiceId.isEmpty()){
                       if (item.type ==2) {
                           item.isSelect = true
                           invoiceAddressAdapter.notifyItemChanged(index)
                           viewModel.selectInvoiceAddressLiveData.value = item
                           return@observe
                       }
                   }else{
                       if (item.id == viewModel.selectInvoiceId){
                           item.isSelect = true
                           invoiceAddressAdapter.notifyItemChanged(index)
                           viewModel.selectInvoiceAddressLiveData.value = item
                           return@observe
                       }
                   }

                }
            }
        }
        userShippingAddressViewModel.liveDataDelete.observe(this) { data ->
            if (data.isSuccess) {
                // A successful delete reloads the list, which also puts the selection back.
                userShippingAddressViewModel.getAddressListDate()
            } else {
                ToastUtils.showToast(mActivity, data.appException?.errorMsg.toString())
            }
        }
        // A successful default change reloads the list in the same way. A failure only shows the
        // error text.
        userShippingAddressViewModel.liveDataDefault.observe(this) { b ->
            if (b.isSuccess) {
                userShippingAddressViewModel.getAddressListDate()
            } else {
                ToastUtils.showToast(mActivity, b.appException?.errorMsg.toString())
            }

        }
    }

    private fun initData() {
        userShippingAddressViewModel.getAddressListDate()

    }

    /**
     * Reloads on every resume, so changes saved in the edit screen show up when the user returns.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    private fun initAdapter() {
        // Copied once at setup. Later changes to the view model field do not reach the adapter.
        invoiceAddressAdapter.isSelectAddressInformation = viewModel.isSelectAddressInformation
        binding.recUserInvoice.init(LinearLayoutManager(context), invoiceAddressAdapter)
        invoiceAddressAdapter.setOnItemChildClickListener { _, view, position ->
            val invoiceAddressBean = userShippingAddressViewModel.liveData.value?.listData?.get(position)
            when (view.id) {
                R.id.ivWrite -> {
                    // Opens the edit screen for this address with the invoice flag set. The
                    // onResume reload picks up any changes.
                    ARouter.getInstance()
                        .build("/user/UserChangeShippingAddressActivity")
                        .withString("addressId", invoiceAddressBean?.id)
                        .withString("state", "0")
                        .withString("isInvoiceAddress","1")
                        .navigation()
                }
                //修改默认地址
                R.id.ivUserDefault ->{
                    // Toggles the value sent: a type 2 item sends 1, and any other type sends 2.
                    // The reply comes through liveDataDefault, which triggers a reload.
                    if (invoiceAddressBean?.type == 2 ){
                        userShippingAddressViewModel.setDefaultAddress(invoiceAddressBean.id!!, 1)
                    }else{
                        userShippingAddressViewModel.setDefaultAddress(invoiceAddressBean?.id!!, 2)
                    }

                    // Sets the adapter to the list as it is now. The reload after the server reply
                    // replaces it later.
                    invoiceAddressAdapter.setList( userShippingAddressViewModel.liveData.value?.listData)

                }
                // The delete request is sent only after the user confirms. Its result comes back
                // through liveDataDelete.
                R.id.tvDelete ->
                    BaseDialog.showTipsDialog(
                        activity,
                        TipsDialogConfig(title = "确定要删除收票地址吗？", titleSize = 15, isShowTitle = true),
                        onCancel ={},
                        onConfirm = {
                            userShippingAddressViewModel.delAddress(invoiceAddressBean?.id!!)
                        },
                        callback = object : OnPopupActionCallback {
                            override fun onClose() {}

                            override fun onOpen() {}
                        }
                    )


                // Tapping the item that is already selected does nothing. Otherwise every flag is
                // cleared, only the tapped item is marked, and that item is published as the
                // selected invoice address.
                R.id.ivUserAddressSelect -> {
                    //判断是否是已经选中的条目
                    if (invoiceAddressBean?.isSelect == true) return@setOnItemChildClickListener

                    userShippingAddressViewModel.liveData.value?.listData?.forEach {
                        it.isSelect = false
                    }
                    invoiceAddressBean?.isSelect = true
                    invoiceAddressAdapter.notifyDataSetChanged()
                    viewModel.selectInvoiceAddressLiveData.value = invoiceAddressBean
                }
            }
        }
    }

}
