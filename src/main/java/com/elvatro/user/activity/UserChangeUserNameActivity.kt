/*
 * Lets the user edit their user name. The name cached by ElvaTroApi.cacheApi is preloaded into the
 * TipsEdtView. Each edit copies the text and the widget's error flag into the view model and
 * restyles the submit button. A submit tap calls modifyUsername only when the text is non-empty
 * and has no error. A successful result writes the new name back to the cache and closes the
 * screen, and a failure shows the error message as a toast.
 */
package com.elvatro.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.Gravity
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.widget.TipsEdtView
import com.elvatro.core.util.ToastUtils
import com.elvatro.user.R
import com.elvatro.user.databinding.UserChangeUserNameBinding
import com.elvatro.user.viewmodel.UserChangeUserNameViewModel

@Route(path = "/user/UserChangeUserNameActivity")
class UserChangeUserNameActivity :
    ElvaTroMVVMActivity<UserChangeUserNameBinding, UserChangeUserNameViewModel>() {
    /**
     * Holds the cached name read at startup; it is only used to seed the editor, the view model
     * and the first button style.
     */
    var name = ""
    override fun createViewModel(): UserChangeUserNameViewModel {
        return UserChangeUserNameViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.tvUserTitle.text = "修改用户名"
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()
        }
//        去掉标题
        binding.edtTipsEdtView.setTitleVisible(false)

//        记录原始用户
        name = ElvaTroApi.cacheApi.loadUserName()
        binding.edtTipsEdtView.setEdtText(name)
        // Seeding newName here means a submit with no edit at all sends the unchanged cached name.
        viewModel.newName = name

        // Runs once before any edit so the change flag and button style already match the
        // preloaded text; an empty cached name leaves submit inactive.
        changeSaveColor(name)

        binding.edtTipsEdtView.setOnClickView(object : TipsEdtView.OnClickView {
            override fun onTipsEdtTextStr(str: String?, isError: Boolean) {
                viewModel.isErrors = isError
                // The non-null assertion throws if the widget ever reports a null string.
                viewModel.newName = str!!
                changeSaveColor(str)
            }

            override fun onTipsEdtRightClick(isShow: Boolean) {

            }
        })

        binding.tvUserSubmit.clickNoRepeat(1000L) {
//            调接口
            if (viewModel.change && !viewModel.isErrors) {
                viewModel.modifyUsername(viewModel.newName)
            }
        }

        viewModel.liveData.observe(this) {
            if (it.isSuccess) {
                // The cache is written only on success, using the newName held when the result
                // arrives.
                ElvaTroApi.cacheApi.saveUserName(viewModel.newName)
                finish()
            } else {
                ToastUtils.showToast(this, it.appException?.errorMsg.toString(), Gravity.CENTER)
            }
        }
    }

    /**
     * Keeps the change flag and the button background in step, so the button looks active exactly
     * when a submit tap will send a request.
     */
    fun changeSaveColor(text: String) {
        if (text.isNotEmpty()) {
            viewModel.change = true
            binding.tvUserSubmit.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
        } else {
            viewModel.change = false
            binding.tvUserSubmit.setBackgroundResource(R.drawable.common_bg_corners_22dp_soild_15red)
        }
    }
}
