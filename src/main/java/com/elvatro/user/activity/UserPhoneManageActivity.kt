/*
 * Device management screen that asks its view model for the authorised-device login log. On
 * success, it renders the returned log, which is HTML, in a WebView. On failure, it shows the
 * error message in a toast.
 */
package com.elvatro.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.core.util.ToastUtils
import com.elvatro.user.databinding.UserPhoneManageBinding
import com.elvatro.user.viewmodel.UserPhoneManageViewModel

/**
 * 设备管理 用户
 */
@Route(path = "/user/UserPhoneManageActivity")
class UserPhoneManageActivity : ElvaTroMVVMActivity<UserPhoneManageBinding,UserPhoneManageViewModel>() {
   override fun initialize(savedInstanceState: Bundle?) {
       binding.clUserCommonTitle.tvUserTitle.text = "设备管理"
       binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
       binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
          finish()
       }
       //授权登入设备
       viewModel.getDeviceLoginLog()
       // Each result carries either the HTML log or an exception, chosen by isSuccess.
       viewModel.liveDatas.observe(this,{
           if(it.isSuccess){
              //html格式 使用网页
              binding.webview.loadDataWithBaseURL(null, it.logHtml, "text/html", "UTF-8", null);
           }else{
               ToastUtils.showToast(this,it.appException?.errorMsg.toString())
           }
       })
   }

    override fun createViewModel(): UserPhoneManageViewModel =
        UserPhoneManageViewModel()
}
