/*
 * Shows the authentication types loaded by the view model and opens a follow-up screen that
 * depends on which entry is tapped. initialize sets the title and back button, binds the adapter,
 * registers the observers, then asks the view model for the types. The results arrive through
 * authenticationTypeBeanLiveData and fill the adapter. A bus listener on "AUTHFINISH" closes this
 * screen, and onDestroy removes it.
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
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.eventBus.liveData.unregister
import com.elvatro.core.util.JsonUtil
import com.elvatro.user.adapter.UserAuthenticationTypeAdapter
import com.elvatro.user.databinding.UserActivityAuthenticationTypeBinding
import com.elvatro.user.viewmodel.UserAuthenticationViewModel

@Route(path = "/user/UserAuthenticationTypeActivity")
class UserAuthenticationTypeActivity :
    ElvaTroMVVMActivity<UserActivityAuthenticationTypeBinding, UserAuthenticationViewModel>() {

    /**
     * Starts empty and is created on first use in initAdapter; rows come only from the live data
     * observer.
     */
    private val authenticationTypeAdapter: UserAuthenticationTypeAdapter by lazy {
        UserAuthenticationTypeAdapter(mutableListOf())
    }


    /**
     * Assigned only in createObserver; onDestroy reads it, so it throws
     * UninitializedPropertyAccessException if initialize never ran.
     */
    lateinit var finishAuthObserver: Observer<Any?>

    override fun createViewModel(): UserAuthenticationViewModel {
        return UserAuthenticationViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        binding.tvUserTitle.text = "选择认证类型"
        binding.ivUserBack.clickNoRepeat{finish() }
        initAdapter()
        createObserver()
        // The type list comes back through authenticationTypeBeanLiveData to the observer
        // registered in createObserver.
        viewModel.getAuthType()
    }

    private fun createObserver(){
         finishAuthObserver = LiveDataBus.on<Any?>("AUTHFINISH") {
            finish()
        }
        viewModel.authenticationTypeBeanLiveData.observe(this){
            loadNoRefreshListData(it,authenticationTypeAdapter)
        }
    }

    private fun initAdapter() {
        binding.rvUserAuthenticationType.init(LinearLayoutManager(this), authenticationTypeAdapter)
        authenticationTypeAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = viewModel.authenticationTypeBeanLiveData.value?.listData?.get(position)
            // With a null bean or title, equals on the nullable receiver returns false, so neither
            // branch runs. A title matching neither string also leads nowhere.
            if (bean?.title.equals("个体工商户")) {
                // Sends the whole tapped bean, serialized to JSON, as the "typeBean" string extra.
                ARouter.getInstance()
                    .build("/user/UserAuthenticationMethodActivity")
                    .withString("typeBean", JsonUtil.toJson(bean))
                    .navigation()
            } else if (bean?.title.equals("企业")) {
                // This branch sends no bean, only the fixed value 3 under both int keys.
                ARouter.getInstance()
                    .build("/user/UserAuthenticationActivity")
                    .withInt("authenticationType", 3)
                    .withInt("authType", 3)
                    .navigation()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the bus listener so a later "AUTHFINISH" event no longer calls finish on this
        // destroyed activity.
        finishAuthObserver.unregister()
    }
}
