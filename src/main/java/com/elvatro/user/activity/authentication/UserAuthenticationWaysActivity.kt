/*
 * Lists verification ways and, on a tap, routes to one of two screens chosen by state. The view
 * model emits the list through liveData, and each emission rebuilds the layout manager and
 * adapter. Which item is tapped does not matter: state 2 opens the phone check route. Any other
 * value passes state on to the identity authentication route.
 */
package com.elvatro.user.activity.authentication
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.user.adapter.UserSetUpAreaAdapter
import com.elvatro.user.databinding.UserAuthenticationWaysBinding
import com.elvatro.user.viewmodel.authentication.UserAuthenticationWaysViewModel

@Route(path = "/user/UserAuthenticationWaysActivity")
class UserAuthenticationWaysActivity

    : ElvaTroMVVMActivity<UserAuthenticationWaysBinding, UserAuthenticationWaysViewModel>() {

    // A plain field so the injector can assign it from the "state" extra. It stays 0 when the
    // extra is missing. @Autowired puts it in the route table, so a link's query reaches it.
    @Autowired
    @JvmField
    var state:Int=0

    // Nullable because it exists only after liveData first emits. Each emission replaces it.
    var adapter: UserSetUpAreaAdapter?= null

    override fun createViewModel(): UserAuthenticationWaysViewModel {
        return UserAuthenticationWaysViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.tvUserTitle.text = "验证方式"
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat { finish() }
        viewModel.liveData.observe(this){
            // A fresh layout manager and adapter per emission mean the previous list and its click
            // listener are dropped.
            var layoutManager = LinearLayoutManager(this)
            binding.userSetting.layoutManager = layoutManager
            // toMutableList copies the emitted list, so changes made through the adapter do not
            // touch the view model's value.
            adapter = UserSetUpAreaAdapter(it.toMutableList())
            binding.userSetting.adapter = adapter
            // All three arguments are ignored, so every row leads to the same destination.
            adapter?.setOnItemClickListener { _, _, _ ->
                if (state==2) {
                    ARouter.getInstance().build("/user/UserRegisterPhoneNumCheckedActivity")
                        .navigation()
                } else {
                    ARouter.getInstance().build("/user/UserIdentityAuthenticationActivity")
                        .withInt("state", state)
                        .navigation()
                }
            }
        }
    }
}
