/*
 * Shows the user's authentication details in a list and routes taps to the authentication screen.
 * The view model loads the details, and each emission refills the adapter. A tap reads the tapped
 * entry's routePath from the view model's current list. "1" opens the screen with type 8, "2"
 * opens it with type 7, and "all" opens a bottom dialog that offers both. Any post to the
 * "AUTHFINISH" key on LiveDataBus closes the activity, and onDestroy unregisters that observer.
 */
package com.elvatro.user.activity.authentication
import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.init
import com.elvatro.common.ext.loadNoRefreshListData
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.BottomDialogConfig
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.eventBus.liveData.unregister
import com.elvatro.user.adapter.UserSetUpAreaAdapter
import com.elvatro.user.databinding.UserActivityAuthenticationInformationBinding
import com.elvatro.user.viewmodel.UserAuthenticationViewModel

@Route(path = "/user/UserAuthenticationInformationActivity")
class UserAuthenticationInformationActivity : ElvaTroMVVMActivity<UserActivityAuthenticationInformationBinding, UserAuthenticationViewModel>() {

    /**
     * The adapter starts with an empty list. loadNoRefreshListData fills it each time the detail
     * LiveData emits.
     */
    private val informationAdapter: UserSetUpAreaAdapter by lazy {
        UserSetUpAreaAdapter(ArrayList())
    }

    /**
     * This is assigned in createObserver and read in onDestroy. If onDestroy runs before it is
     * set, the lateinit access throws.
     */
    lateinit var finishAuthObserver: Observer<Any?>

    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.tvUserTitle.text = "实名认证"

        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()
        }

        // The list and both observers are wired before the detail request is issued on the next
        // line.
        initAdapter()
        createObserver()
        viewModel.getRealNameAuthDetail()

    }

    private fun createObserver() {
        // The finish() lambda runs on every post to the "AUTHFINISH" key until onDestroy
        // unregisters it.
        finishAuthObserver = LiveDataBus.on<Any?>("AUTHFINISH") {
            finish()
        }

        // The activity is the lifecycle owner, so this observer stops on destroy and needs no
        // manual removal.
        viewModel.userAuthenticationDetailliveData.observe(this, Observer {
            loadNoRefreshListData(it, informationAdapter)
        })
    }

    private fun initAdapter() {
        binding.rvUserAuthenticationInformation.init(LinearLayoutManager(this), informationAdapter)
        // The entry is found by position in the view model's LiveData list, not in the adapter. A
        // null value or null listData leaves it null, and the tap does nothing.
        informationAdapter.setOnItemClickListener { adapter, view, position ->
            val it = viewModel.userAuthenticationDetailliveData.value?.listData?.get(position)
            // A null or empty routePath is ignored. Any value other than "all", "1" or "2" also
            // does nothing, because the when has no else branch.
            if (it?.routePath?.length?.let { it > 0 } == true) {
                when(it.routePath) {
                    "all" -> {
                        updateAuthDialog()
                    }
                    "1" -> {
                        // Type 8 passes the company name from the view model's business licence
                        // bean, along with authType and authId.
                        ARouter.getInstance().build("/user/UserAuthenticationActivity")
                            .withInt("authenticationType", 8)
                            .withInt("authType", viewModel.authType)
                            .withString("authId", viewModel.authId)
                            .withString("companyName", viewModel.businessLicenceBean.companyName)
                            .navigation()
                    }
                    "2" -> {
                        // Type 7 passes realPersonName from the identity card bean in place of the
                        // company name.
                        ARouter.getInstance().build("/user/UserAuthenticationActivity")
                            .withInt("authenticationType", 7)
                            .withInt("authType", viewModel.authType)
                            .withString("authId", viewModel.authId)
                            .withString("realPersonName", viewModel.identityCardBean.realPersonName)
                            .navigation()
                    }
                }
            }
        }
    }

    /**
     * This runs only for routePath "all". The config asks for three lines, but only top and middle
     * do anything, and tapping outside dismisses the dialog.
     */
    fun updateAuthDialog(){
        // onTop opens the same screen as route "2" (type 7). onMiddle opens the same screen
        // as route "1" (type 8).
        BaseDialog.showBottomDialog(this,BottomDialogConfig(lines = 3,
            titleTop = "身份证",
            titleMiddle = "营业执照",
            isOutSideDismiss = true,
        ),
            callback = object :OnPopupActionCallback{
                // Opening and closing the dialog trigger no extra work.
                override fun onClose() {

                }

                override fun onOpen() {

                }

            },
            onTop = {
                ARouter.getInstance().build("/user/UserAuthenticationActivity")
                    .withInt("authenticationType", 7)
                    .withInt("authType", viewModel.authType)
                    .withString("authId", viewModel.authId)
                    .withString("realPersonName", viewModel.identityCardBean.realPersonName)
                    .navigation()
            },
            onMiddle = {
                ARouter.getInstance().build("/user/UserAuthenticationActivity")
                    .withInt("authenticationType", 8)
                    .withInt("authType", viewModel.authType)
                    .withString("authId", viewModel.authId)
                    .withString("companyName", viewModel.businessLicenceBean.companyName)
                    .navigation()
            },
            onBottom = {}
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // The LiveDataBus observer is not tied to the lifecycle, so it is removed here.
        finishAuthObserver.unregister()
    }

    override fun createViewModel(): UserAuthenticationViewModel = UserAuthenticationViewModel()

}
