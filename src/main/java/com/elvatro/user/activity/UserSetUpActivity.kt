/*
 * Shows the user settings screen as a list whose rows come from the view model's liveData, with a
 * profile header above the rows and a logout footer below them. initialize sets up the title bar
 * and then registers the observer, so nothing is listed until liveData emits. Each successful
 * emission builds a new adapter with its header and footer. Tapping a row opens either an in-app
 * route or a web page. Logout clears the device token, then signs out of the IM service.
 */
package com.elvatro.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.entity.UserInfo
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.default
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.core.util.ToastUtils
import com.elvatro.user.R
import com.elvatro.user.adapter.UserSetUpAreaAdapter
import com.elvatro.user.databinding.UserSetUpBinding
import com.elvatro.user.viewmodel.UserSetUpViewModel
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback

@Route(path = "/user/UserSetUpActivity")
class UserSetUpActivity : ElvaTroMVVMActivity<UserSetUpBinding, UserSetUpViewModel>() {

    /**
     * Null until the first successful emission, then replaced by a new instance on each later one.
     */
    var adapter: UserSetUpAreaAdapter? = null

    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.tvUserTitle.text = "设置"
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat { finish() }

        // The observer is tied to this activity's lifecycle, so it stops when the activity is
        // destroyed.
        createObserver()
    }

    private fun createObserver() {
        // A new layout manager, adapter, header and footer are built on every emission, so
        // repeated emissions never stack headers or footers on one adapter.
        viewModel.liveData.observe(this) {
            if (viewModel.isSuccess) {
                // When the default flag is set, settings are requested again, but the list is
                // still built from the data of this emission.
                if (viewModel.default) {
                    viewModel.getUserSetting()
                }
                binding.userSetting.layoutManager = LinearLayoutManager(this)
                adapter = UserSetUpAreaAdapter(it)
                binding.userSetting.adapter = adapter
                val headerView = LayoutInflater.from(this)
                    .inflate(R.layout.user_setting_information_header, null)
                // The header is filled before it is added, so it never shows empty labels.
                header(headerView)
                adapter?.addHeaderView(headerView)
                //footer
                val footerView = LayoutInflater.from(this)
                    .inflate(R.layout.user_setting_information_footer, null)

                val viewLogout = footerView.findViewById<View>(R.id.viewLogout)
                viewLogout.clickNoRepeat {
                    BaseDialog.showTipsDialog(this,
                        TipsDialogConfig(
                            "提示",
                            "是否退出登录？",
                            "确定",
                            "取消",
                            17,
                            15,
                            isShowTitle = true,
                            isSingleBtn = false
                        ),
                        null,
                        null,
                        object : OnPopupActionCallback {
                            override fun onOpen() {
                            }

                            override fun onClose() {
                            }
                        }, {
                        // The device token is cleared with an empty string before the IM logout
                        // starts.
                        viewModel.updateDeviceToken("")
                        IMLogout()
                    }, {

                        })
                }
                adapter?.addFooterView(footerView)

                // The handler indexes the list captured from this emission, so it matches the
                // adapter it is attached to.
                adapter?.setOnItemClickListener { _, _, i ->
                    if (it[i].sectionType == "app") {
                        // Rows of type "app" with an empty routePath do nothing when tapped.
                        if (it[i].routePath != "") {
                            ARouter.getInstance().build(it[i].routePath).navigation()
                        }
                    } else if (it[i].sectionType == "h5") {
                        // Rows of type "h5" open WebActivity with webUrl as the "url" extra,
                        // unless default() gives an empty string for it.
                        if (it[i].webUrl.default() != "") {
                            ARouter.getInstance()
                                .build("/main/WebActivity")
                                .withString(
                                    "url", it[i].webUrl
                                )
                                .navigation()
                        }
                    }
                }
            } else {
                // On failure the list is left as it was and only a toast with the error message is
                // shown.
                ToastUtils.showToast(this, viewModel.appException?.errorMsg.toString())
            }
        }
    }

    /**
     * IM 退出登录
     */
    fun IMLogout() {
        // TUILogin.logout runs asynchronously, so the cached user info is cleared only in
        // onSuccess.
        TUILogin.logout(object : TUICallback() {
            override fun onSuccess() {
                UserInfo.getInstance().cleanUserInfo()
            }

            override fun onError(errorCode: Int, errorMessage: String) {
                // On failure the error is only logged, and the cached user info stays in place.
                ElvaTroApi.logApi.i("onError: IM退出登录失败 $errorCode----$errorMessage")
            }
        })
    }

    /**
     * Fills the profile header from cached avatar, name and store values rather than from the view
     * model's data.
     */
    fun header(view: View) {
        val ivPic = view.findViewById<ImageView>(R.id.userHeadPic)
        val tvUserName = view.findViewById<TextView>(R.id.userName)
        val tvShopName = view.findViewById<TextView>(R.id.shopName)

        // A tap anywhere on the header opens the basic information screen.
        view.clickNoRepeat {
            ARouter.getInstance().build("/user/UserBasicInformationActivity").navigation()
        }

        // 加载头像
        ElvaTroApi.imageApi.showCirclePic(
            this,
            ElvaTroApi.cacheApi.loadUserAvatar(),
            ivPic,
            R.drawable.user_head,
            R.drawable.user_head,
            R.drawable.user_head,
        )
        tvUserName.text = ElvaTroApi.cacheApi.loadUserName()
        // The store name gets a fixed label prefix, and the user name is shown as it is stored.
        tvShopName.text = "门店名：${ElvaTroApi.cacheApi.loadUserStore()}"
    }

    /**
     * Creates the view model by calling its constructor directly.
     */
    override fun createViewModel(): UserSetUpViewModel {
        return UserSetUpViewModel()
    }
}
