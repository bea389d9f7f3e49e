/*
 * Shows an account-and-security screen. It renders the settings list that the view model publishes
 * and routes each tapped row by its type. A row can open an in-app route, open a web page, or
 * start WeChat binding or unbinding, depending on the view model's wechatBindStatus. The list is
 * requested again on every resume, and each emission rebuilds the adapter. A bus listener on
 * "accountWxBind" asks for fresh account status when "1" arrives, and it is kept in a field so
 * onDestroy can unregister it.
 */
package com.elvatro.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.SettingUtil
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.eventBus.liveData.unregister
import com.elvatro.core.util.ToastUtils
import com.elvatro.user.adapter.OnCheckedChangeListener
import com.elvatro.user.adapter.UserSetUpAreaAdapter
import com.elvatro.user.databinding.UserAccountSafeBinding
import com.elvatro.user.viewmodel.UserAccountSafeViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

@Route(path = "/user/UserAccountSafeActivity")
class UserAccountSafeActivity : ElvaTroMVVMActivity<UserAccountSafeBinding, UserAccountSafeViewModel>() {
    /**
     * Replaced on every liveData emission and null until the first list arrives.
     */
    var adapter: UserSetUpAreaAdapter? = null
    /**
     * Keeps the bus subscription made in initialize so onDestroy can unregister it.
     */
    var allGoodsObserver: Observer<Any?>? = null
    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.tvUserTitle.text = "账号与安全"
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()
        }
        // Observers are attached here, before onResume calls loadData, so the first list emission
        // is already observed.
        createObserver()
        binding.tvMoreService.clickNoRepeat {
            ARouter.getInstance().build("/user/UserMoreServicesActivity").navigation()
        }
        // Shows a toast for each value posted to liveDataUnbindMobile, whatever that value holds.
        viewModel.liveDataUnbindMobile.observe(this){
            ToastUtils.showToast(this@UserAccountSafeActivity,"成功解除绑定")
        }
        // Refresh the account status once the WeChat binding has completed
        allGoodsObserver = LiveDataBus.on("accountWxBind") { value: String? ->
            if (TextUtils.equals(value,"1")){
                viewModel.getAccountStatusInfo()
            }
        }
    }

    private fun createObserver(){
        // Each emission builds a new layout manager and adapter, so row state must live in the
        // list, not the adapter. While viewModel.default is true, every emission also requests
        // account status.
        viewModel.liveData.observe(this,{list->
            if(viewModel.default){
                viewModel.getAccountStatusInfo()
            }
            binding.userSetting.layoutManager =  LinearLayoutManager(this)
            adapter = UserSetUpAreaAdapter(list)
            binding.userSetting.adapter = adapter
            // Rows with sectionType "app" or "h5" are matched first. Any other row goes to the
            // WeChat branch: wechatBindStatus 0 starts authorization, 1 offers unbinding, and
            // other values do nothing. An empty routePath or webUrl makes the tap do nothing.
            adapter?.setOnItemClickListener{ _, _, position ->
                if( list[position].sectionType == "app"){
                    if( list[position].routePath != ""){
                        list[position].routePath.jumpHanlder(this)
                    }
                }else if(list[position].sectionType == "h5"){
                    //跳H5
                    if( list[position].webUrl != "" ){
                        ARouter.getInstance().build("/main/WebActivity")
                            .withString("url" , list[position].webUrl).navigation()
                    }
                }else if(viewModel.wechatBindStatus == 0){
                    // If WeChat is not installed, the user is sent to the app market instead of
                    // authorizing.
                    if( !SettingUtil.isWeixinAvilible(this) ) {
                        SettingUtil.goToMarket(this)
                    } else {
                        // The app is registered under the same appid before sendReq. The auth
                        // response is not handled in this class; only the "accountWxBind" listener
                        // refreshes status here.
                        val mWxApi = WXAPIFactory.createWXAPI(this, CacheUtil.wxAppid, false)
                        mWxApi.registerApp(CacheUtil.wxAppid)
                        val req = SendAuth.Req()
                        req.scope = "snsapi_userinfo"
                        req.state = "wechat_sdk_demo_test"
                        mWxApi.sendReq(req)
                    }
                }else if(viewModel.wechatBindStatus == 1){
                    // Confirming calls unbindMobile, while cancel and the popup open and close
                    // callbacks do nothing.
                    BaseDialog.showTipsDialog(
                        activity = this,
                        config = TipsDialogConfig(
                            subTitle = "当前账号已经绑定微信，您确定解\n除示例应用与微信的绑定吗?",
                            confirmStr = "解除绑定",
                            cancelStr = "我再想想",
                            subTitleSize = 15
                        ),
                        callback = object : OnPopupActionCallback {
                            override fun onClose() {
                            }

                            override fun onOpen() {
                            }
                        },
                        onConfirm = {
                            viewModel.unbindMobile()
                        },
                        onCancel = {

                        }
                    )
                }
            }
            // Checked sets switchPic to 0 and unchecked sets it to 1. It indexes
            // viewModel.stringList by adapter position, so that list must line up with the rows
            // shown. All rows are redrawn afterwards.
            adapter?.setOnCheckedChangeListener(object : OnCheckedChangeListener {
                override fun onCheckedChanged(isChecked: Boolean, position: Int) {
                    if (isChecked){
                        viewModel.stringList[position].switchPic = 0

                    }else{
                        viewModel.stringList[position].switchPic = 1
                    }
                    adapter?.notifyDataSetChanged()
                }
            })
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the list is fetched again after sub-screens
        // or WeChat.
        viewModel.loadData()

    }
    override fun createViewModel(): UserAccountSafeViewModel {
        return UserAccountSafeViewModel(
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the bus listener needs manual release; the observe(this) observers end with this
        // lifecycle.
        allGoodsObserver?.let { it.unregister() }
    }
}
