/*
 * Shows a "more services" screen with a title bar sized to the status bar and a back button. It
 * has one account-logout entry, which routes to the account-kill screen and then reports the tap
 * to the click tracker.
 */
package com.elvatro.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.user.databinding.UserMoreServicesBinding
import com.elvatro.user.viewmodel.UserAccountSafeViewModel

//更多服务
@Route(path = "/user/UserMoreServicesActivity")
class UserMoreServicesActivity :
	ElvaTroMVVMActivity<UserMoreServicesBinding, UserAccountSafeViewModel>() {

	override fun initialize(savedInstanceState: Bundle?) {
		binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
		binding.clUserCommonTitle.tvUserTitle.text = "更多服务"
		binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
			finish()
		}

		//账户注销
		binding.viewLogout.setOnClickListener { view ->
			ARouter.getInstance()
				.build("/user/UserKillAccountActivity")
				.navigation()
			// Tracking runs after navigation is started, with the tapped view.
			ClickTracker.trackViewOnClick(view)
		}
	}

	override fun createViewModel(): UserAccountSafeViewModel = UserAccountSafeViewModel()
}
