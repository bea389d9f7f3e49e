/*
 * Shows the user's bound bank cards and lets them unbind one after confirming in a dialog.
 * initialize sets up the title bar and starts the list request, and the list comes back through
 * the view model's liveData. Each list it receives sets the card-count label, builds a new adapter
 * and wires the unbind button. Confirming the dialog hands that card's unlinkParam to the view
 * model's cardUnBind.
 */
package com.elvatro.user.activity.currency

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setOnItemNoDoubleChildClickListener
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.user.R
import com.elvatro.user.adapter.UserBankListAdapter
import com.elvatro.user.databinding.UserBankListBinding
import com.elvatro.user.viewmodel.currency.UserBankListViewModel

@Route(path = "/user/UserBankListActivity")
class UserBankListActivity : ElvaTroMVVMActivity<UserBankListBinding, UserBankListViewModel>() {
    
    var adapter: UserBankListAdapter? = null
    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.tvUserTitle.text = "银行卡管理"
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()
        }
        // Starts the card request; the list arrives only through the liveData observer below.
        viewModel.getBankList()
        // Every emission replaces the layout manager and adapter outright, so the click handler
        // always indexes the list from the latest emission; with 3 cards the count label shows
        // "（3张)".
        viewModel.liveData.observe(this){
            binding.userBankCount.text="（${it.size}张)"
            val layoutManager = LinearLayoutManager(this)
            binding.rvCurrencyList.layoutManager = layoutManager
            adapter = UserBankListAdapter(it.toMutableList())
            binding.rvCurrencyList.adapter = adapter
            adapter!!.setOnItemNoDoubleChildClickListener {
                    _, view, position ->
                when(view.id){
                    R.id.tv_unbind -> {
                        // position indexes the same emitted list, so confirm unbinds the tapped
                        // card; the open, close and cancel callbacks do nothing.
                        BaseDialog.showTipsDialog(this@UserBankListActivity,
                            TipsDialogConfig("解除绑定提示","您确认要解除绑定\n${it[position].cardShowName}吗？","确认解绑","先不解绑", isShowTitle = true), callback = object :
                                OnPopupActionCallback {
                                override fun onOpen() {
                                }

                                override fun onClose() {
                                }
                            }, onConfirm = {
                            viewModel.cardUnBind(it[position].unlinkParam)
                        }, onCancel = {

                        })
                    }
                }
            }
        }
    }
    override fun createViewModel() = UserBankListViewModel()

}
