/*
 * Lets the user pick an invoice title or a receiving address, chosen by the routed selectType, and
 * hands the pick back through LiveDataBus. initialize sets the title bar, loads the matching list
 * fragment into fcvChild, seeds the view model with the preselected id, and only then wires clicks
 * and observers. Each emission on the view model's selection LiveData stores the bean and turns
 * the confirm button on. Confirm posts the stored bean under "INVOICE" or "ADDRESS" and closes the
 * page.
 */
package com.elvatro.user.activity.invoice
import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.user.R
import com.elvatro.user.databinding.UserActivitySelectInvoiceInformationBinding
import com.elvatro.user.fragment.UserInvoiceAddressListFragment
import com.elvatro.user.fragment.UserInvoiceTitleFragment
import com.elvatro.user.viewmodel.UserInvoiceManageViewModel

/**
 * 选择发票信息  抬头、地址
 */
@Route(path = "/user/UserSelectInvoiceInformationActivity")
class UserSelectInvoiceInformationActivity :
    ElvaTroMVVMActivity<UserActivitySelectInvoiceInformationBinding, UserInvoiceManageViewModel>() {
    /**
     * 1是抬头   2 是地址
     */
    @JvmField
    @Autowired(name="selectType")
    var selectType = 0

    /**
     * 选中的抬头或地址ID
     */
    @JvmField
    @Autowired(name="selectId")
    var selectId = ""

    /**
     * 是否处于管理状态 默认不是
     */
    var isEdit:Boolean = false
    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.viewUserBottom.tvUserSubmit.text="确定"
        // Confirm stays off until a selection LiveData emits, so the confirm click only runs after
        // a bean has been stored.
        binding.viewUserBottom.tvUserSubmit.isEnabled=false
        viewModel.isSelectInvoiceInformation=true
        viewModel.isSelectAddressInformation=true
        // Only 1 and 2 load a fragment; any other value leaves the container empty and the title
        // unset.
        when(selectType){
            1->{
                binding.clUserCommonTitle.tvUserTitle.text="选择抬头"
                changeTabFrag<UserInvoiceTitleFragment>()

            }
            2->{
                binding.clUserCommonTitle.tvUserTitle.text="选择收票地址"
                binding.clUserCommonTitle.tvUserRight.text="管理"
                changeTabFrag<UserInvoiceAddressListFragment>()

            }
        }
        // "0" 表示没有选中的抬头
        viewModel.selectInvoiceId=if (selectId == "0")"" else selectId
        initOnClick()
        createObserver()

    }

    /**
     * 创建LiveData观察者
     */
    private fun createObserver() {
        // Besides storing the bean, this swaps the button to the red rounded background.
        viewModel.selectInvoiceTitleLiveData.observe(this){
            viewModel.invoiceTitleBean=it
            binding.viewUserBottom.tvUserSubmit.background=getDrawable(R.drawable.common_bg_corners_22dp_solid_f40f0f)
            binding.viewUserBottom.tvUserSubmit.isEnabled=true
        }
        viewModel.selectInvoiceAddressLiveData.observe(this){
            viewModel.addressBean=it
            binding.viewUserBottom.tvUserSubmit.background=getDrawable(R.drawable.common_bg_corners_22dp_solid_f40f0f)
            binding.viewUserBottom.tvUserSubmit.isEnabled=true
        }
    }

    /**
     * 点击事件
     */
    private fun initOnClick()
    {
        binding.clUserCommonTitle.ivUserBack.setOnClickListener {
            finish()
        }
       binding.viewUserBottom.tvUserSubmit.clickNoRepeat {
           // Any selectType other than 1 takes the address branch.
           if (selectType==1){
               LiveDataBus.notify("INVOICE",viewModel.invoiceTitleBean)

           }else{
               LiveDataBus.notify("ADDRESS",viewModel.addressBean)

           }
           finish()



        }
        binding.clUserCommonTitle.tvUserRight.setOnClickListener {
            // The first tap sets true and shows 完成, and the next tap sets false and shows 管理.
            // manageLiveData carries each new state to its observers.
            isEdit=!isEdit
            viewModel.manageLiveData.value=isEdit
            if (isEdit){
                binding.clUserCommonTitle.tvUserRight.text="完成"
            }else{
                binding.clUserCommonTitle.tvUserRight.text="管理"

            }

        }



    }

    override fun createViewModel(): UserInvoiceManageViewModel=  UserInvoiceManageViewModel()

    /**
     * 替换Fragment
     */
    inline fun <reified T : Fragment> changeTabFrag() {
        // Replaces whatever sits in fcvChild with a new T; reified T lets replace build it without
        // a class argument.
        supportFragmentManager.commit { replace<T>(R.id.fcvChild) }
    }


}
