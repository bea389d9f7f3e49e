/*
 * Manages invoice titles: the title list fragment goes into fcvChild, and the shared bottom button
 * is styled and labelled as an add button. Taps on that button are routed by the view model's
 * pagePosition, either to the add-title screen or to the shipping-address screen opened in
 * invoice-address mode. The agree text below asks for the invoice notice, which the observer
 * builds into numbered lines and shows in a dialog, in the same way as the apply screen.
 */
package com.elvatro.user.activity.invoice
import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.replace
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.user.R
import com.elvatro.user.databinding.UserActivityInvoiceManagementBinding
import com.elvatro.user.fragment.UserInvoiceTitleFragment
import com.elvatro.user.util.UserDialogUtil
import com.elvatro.user.viewmodel.UserInvoiceManageViewModel

/**
 * @description：发票管理
 */
@Route(path = "/user/InvoiceManagementActivity")
class UserInvoiceManagementActivity :
    ElvaTroMVVMActivity<UserActivityInvoiceManagementBinding, UserInvoiceManageViewModel>() {
    override fun createViewModel() = UserInvoiceManageViewModel()

    var isEdit: Boolean = false
    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.tvUserTitle.text = "发票抬头管理"
        // The button's red rounded background and fake-bold text come only from here, so other
        // users of this shared bottom view keep their own style.
        binding.viewUserBottom.tvUserSubmit.background = getDrawable(R.drawable.common_bg_corners_22dp_solid_f40f0f)
        binding.viewUserBottom.tvUserSubmit.text = "添加发票抬头"
        binding.viewUserBottom.tvUserSubmit.paint.isFakeBoldText = true
        //默认“发票抬头管理”
        supportFragmentManager.beginTransaction().replace(R.id.fcvChild,UserInvoiceTitleFragment::class.java, null).commit()
        initOnClick()
        createObserver()
    }

    private fun createObserver() {
        // Each notice emission opens a new dialog, so repeated taps on the agree text can stack
        // dialogs.
        viewModel.invoiceNoticeLiveData.observe(this) {
            var contents = it.title + "\n"
            var index = 1
            for (i in it.contents) {
                contents += "（${index}）" + i + "\n"
                index++
            }
            // "我知道了" is the only button. The empty second label and the no-op callbacks mean
            // dismissal triggers nothing.
            UserDialogUtil.textPromptDialog(this@UserInvoiceManagementActivity,"发票须知", contents,
                "我知道了","",false, false, object: OnPopupActionCallback {
                    override fun onClose() {

                    }
                    override fun onOpen() {
                    }

                })
        }
    }

    private fun initOnClick() {
        binding.clUserCommonTitle.ivUserBack.setOnClickListener {
            finish()
        }

        binding.viewUserBottom.tvUserSubmit.clickNoRepeat {
            // Only positions 0 and 1 are handled, so any other pagePosition makes the tap do
            // nothing.
            when(viewModel.pagePosition){
                0->{
                    //发票抬头管理
                    ARouter.getInstance().build("/user/UserAddInvoiceTitleActivity").navigation()
                }
                // Both extras are passed as the string "1", not as booleans, so the receiving
                // screen has to read them as strings.
                1->{
                    //收货地址
                    ARouter.getInstance().build("/user/UserChangeShippingAddressActivity")
                        .withString("state", "1")
                        .withString("isInvoiceAddress", "1")//是否是开票地址
                        .navigation()
                }
            }
        }

        binding.viewUserBottom.tvUserAgree.clickNoRepeat {
            //发票须知
            viewModel.getInvoiceNotice()
        }
    }

     /**
      * Swaps fcvChild to a new instance of the type argument and commits asynchronously, replacing
      * the title fragment set in initialize.
      */
     inline fun <reified T : Fragment> changeTabFrag(){
        supportFragmentManager
            .beginTransaction()
            .replace<T>(R.id.fcvChild).commit()
    }


}
