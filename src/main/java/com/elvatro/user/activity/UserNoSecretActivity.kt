/*
 * Lets the user turn on, change or turn off a password-free payment quota. The incoming quota in
 * money, where 0 means none is set, picks whether the screen is in opening mode or editing mode.
 * The quota field colours the main button, and the checkbox icon flips the agreement flag. The
 * main button checks that a quota is entered and the agreement is ticked. The close button asks
 * for confirmation in a two-button tips dialog.
 */
package com.elvatro.user.activity
import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.core.util.ToastUtils
import com.elvatro.user.R
import com.elvatro.user.databinding.UserNoSecretBinding
import com.elvatro.user.viewmodel.UserNoSecretViewModel

/**
 * 免密设置 用户
 */
@Route(path = "/user/UserNoSecretActivity")
class UserNoSecretActivity : ElvaTroMVVMActivity<UserNoSecretBinding,UserNoSecretViewModel>() {

    //默认不同意协议
    var check: Boolean = false

    /**
     * Kept as a plain public field so the route injector can assign it straight from the launch
     * extras; 0 means no quota is set yet.
     */
    @JvmField
    var money:Int = 0

    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.tvUserTitle.text = "免密设置"
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
           finish()
        }
        //警告单
        binding.tvWarning.text = CacheUtil.getConfigText("noSecretText")

        //根据传递过来的免密金额
        if(money == 0){
            // With no quota, there is nothing to close, so only the opening action is offered.
            binding.tvButton.text = "开启免密设置"
            binding.tvClose.visible(false)
        }else{
            // A quota such as 200 shows the edit label and the close option, and prefills the
            // field with "200".
            binding.tvButton.text = "确定修改免密额度"
            binding.tvClose.visible(true)
            // This runs before the text listener below is added, so prefilling does not change the
            // button background.
            binding.editQuota.setText(money.toString())
        }
        //监听是否输入金额
        binding.editQuota.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field's current text instead of s; any non-empty text, even "0", gives
                // the solid button background, and an empty field gives the faded one.
                if(binding.editQuota.text.isNotEmpty()){
                    binding.tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                }else{
                    binding.tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_soild_15red)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.ivCheck.clickNoRepeat {
           // Each tap flips check, and the icon is swapped to match the new state.
           if(check){
               //不同意协议
               check = false
               binding.ivCheck.setBackgroundResource(R.drawable.common_no_selected_c4c4c4)
           }else{
               //同意协议
               check = true
               binding.ivCheck.setBackgroundResource(R.drawable.common_selected)
           }
        }
        binding.tvButton.clickNoRepeat {
            // The amount is checked first, so when both the amount and the agreement are missing,
            // only the amount toast is shown.
            if(binding.editQuota.text.isEmpty()){
                ToastUtils.showToast(this,"请先输入免密金额")

            }else if(!check){
                ToastUtils.showToast(this,"请先阅读并勾选协议")
            }
        }
        // The confirm and cancel handlers passed here are empty lambdas.
        binding.tvClose.clickNoRepeat {
            //点击关闭免密支付
            BaseDialog.showTipsDialog(
                this,
                TipsDialogConfig(
                    "确定要关闭免密设置吗？",
                    confirmStr = "确定",
                    cancelStr = "取消",
                    titleSize = 15,
                    isSingleBtn = false
                ),
                callback = object : OnPopupActionCallback{
                    override fun onClose() {

                    }

                    override fun onOpen() {

                    }
                },
                onConfirm = {

                },
                onCancel = {

                })
        }

    }

    override fun createViewModel(): UserNoSecretViewModel =
        UserNoSecretViewModel()
}
