/*
 * Lists authentication methods parsed from a JSON string that arrives through ARouter. Each tap
 * opens the authentication screen. The JSON in typeBean becomes a UserAuthenticationTypeBean,
 * whose type list feeds the adapter and also answers item clicks. A tapped entry's authType is
 * sent as both authenticationType and authType. A post to "AUTHFINISH" closes this screen, and
 * onDestroy removes that observer.
 */
package com.elvatro.user.activity.authentication
import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.eventBus.liveData.unregister
import com.elvatro.core.util.JsonUtil
import com.elvatro.user.adapter.UserAuthenticationMethodAdapter
import com.elvatro.user.databinding.UserActivityAuthenticationMethodBinding
import com.elvatro.user.entity.UserAuthenticationTypeBean
import com.elvatro.user.viewmodel.UserAuthenticationViewModel

@Route(path = "/user/UserAuthenticationMethodActivity")
class UserAuthenticationMethodActivity : ElvaTroMVVMActivity<UserActivityAuthenticationMethodBinding, UserAuthenticationViewModel>() {

    /**
     * ARouter fills this from the extra of the same name. It must hold JSON for
     * UserAuthenticationTypeBean.
     */
    @Autowired
    @JvmField
    var typeBean = ""

    var authenticationMethodAdapter: UserAuthenticationMethodAdapter? = null

    lateinit var finishAuthObserver: Observer<Any?>

    override fun initialize(savedInstanceState: Bundle?) {
        // The screen closes first, then the click is reported to ClickTracker.
        binding.clUserCommonTitle.ivUserBack.setOnClickListener { v: View? ->
            finish()
            ClickTracker.trackViewOnClick(v)
        }
        binding.clUserCommonTitle.tvUserTitle.text = "选择认证方式"
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        // If parsing gives null, or the bean's type is null, the !! on the next use throws. So the
        // screen needs valid JSON with a type list.
        val it = JsonUtil.fromJson(typeBean, UserAuthenticationTypeBean::class.java)
        binding.rvUserAuthenticationMethod.layoutManager = LinearLayoutManager(this)
        authenticationMethodAdapter = UserAuthenticationMethodAdapter(it?.type!!.toMutableList())
        binding.rvUserAuthenticationMethod.adapter = authenticationMethodAdapter
        // The click indexes the parsed bean's type list, which is in the same order as the
        // adapter's copy. Entries with a null authType are ignored.
        authenticationMethodAdapter!!.setOnItemClickListener { adapter, view, position ->
            it.type!![position].authType?.let { authenticationType ->
                ARouter.getInstance().build("/user/UserAuthenticationActivity")
                    .withInt("authenticationType", authenticationType)
                    .withInt("authType", authenticationType)
                    .navigation()
            }
        }

        // This closes the screen whenever "AUTHFINISH" is posted, matching the information screen.
        finishAuthObserver = LiveDataBus.on<Any?>("AUTHFINISH") {
            finish()
        }
        viewModel.getAuthType()
    }


    override fun onDestroy() {
        super.onDestroy()
        // This must run after initialize has assigned the observer, or the lateinit access throws.
        finishAuthObserver.unregister()
    }


    override fun createViewModel(): UserAuthenticationViewModel = UserAuthenticationViewModel()

}
