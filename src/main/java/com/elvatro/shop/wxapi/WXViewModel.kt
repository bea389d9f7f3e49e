/*
 * Turns a WeChat refresh token and openid into an app session. login posts them to the main login
 * endpoint and branches on the account status. Status "2" fetches the IM account, caches the auth
 * token, user id and user token, registers the push client id, tags analytics and crash reports
 * with the user id, and then opens the main screen. Error code -107 instead sends the openid to
 * the bind-account screen. accountWxBind links WeChat to an existing account and broadcasts the
 * result on the "accountWxBind" channel.
 */
package com.elvatro.shop.wxapi

import android.app.Activity
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.igexin.sdk.PushManager
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.CommonApp
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.entity.IMAccountInfoBean
import com.elvatro.common.entity.UserInfo
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.router.services.LoginCompleteHandler
import com.elvatro.common.txlogin.TxLogin
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.ext.request
import com.elvatro.main.net.HttpApi
import com.tencent.bugly.library.Bugly
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.elvatro.common.net.HttpApi as CommonHttpApi

class WXViewModel(activity: Activity) : BaseViewModel() {

    /**
     * Supplies the push client id lookup, the application for Bugly, and the screen that
     * handleLoginSuccess may finish.
     */
    var activitys: Activity = activity

    var openid: String = ""
    var refreshToken: String = ""


    /**
     * The login-complete handler runs before navigating to tab index 0 of the main screen, and
     * "isWxLogin" is broadcast last.
     */
    private fun startMain() {
        handleLoginSuccess()
        ARouter.getInstance().build("/main/MainOuterActivity")
            .withInt("index", 0).navigation()
        LiveDataBus.notify("isWxLogin", "1")
    }

    private fun handleLoginSuccess() {
        // The activity is finished only when the handler reports that it jumped to a target.
        if (LoginCompleteHandler.jumpTargetIfNeeded(activitys)) {
            activitys.finish()
        }
    }

    fun login(refreshToken: String, openid: String) {
        request(
            { loadingDialogLiveData.value = true },
            { HttpApi().API_SERVICE_MAIN.main_login("3", "", "", "", "", "", refreshToken, openid, "", "") },
            {
                // An empty authorization skips every branch below, so nothing is cached or opened.
                if (it.authorization != "") {
                    // "1" opens the registration progress screen and "2" completes login; "3", "4"
                    // and any other value do nothing.
                    when (it.accountStatus) {
                        "1" -> {
                            // 进度查询
                            ARouter.getInstance().build("/main/register_progress").navigation()
                        }
                        "2" -> {
                            // The IM account request is started before the tokens below are
                            // cached.
                            getIMId()

                            ElvaTroApi.cacheApi.saveToken(it.authorization)
                            ElvaTroApi.cacheApi.saveUserId(it.userId)
                            ElvaTroApi.cacheApi.saveUserToken(it.userToken)
                            // The client id can be null or empty, and only a non-empty one is sent
                            // to the server.
                            val clientid: String? = PushManager.getInstance().getClientid(activitys)
                            if (clientid.isNotNullOrEmpty()) {
                                this.updateDeviceToken(clientid.toString())
                            }
                            // Analytics receives the id read back from the cache, which saveUserId
                            // has just written.
                            QtTrackAgent.onProfileSignIn(ElvaTroApi.cacheApi.loadUserId())
                            Bugly.updateUserId(activitys.application, it.userId)
                            startMain()

                            //登录成功，一键登录结束
                            TxLogin.closeOauthPage()
                        }
                        "3" -> {
                        }
                        "4" -> {
                        }
                    }
                }
            },
            {
                // Only error code -107 is handled here, and this is the only failure path that
                // clears the loading flag and closes the one-click login page.
                if (it.errCode == -107) {
                    ARouter.getInstance().build("/main/MainBindAccountActivity")
                        .withString("openId", openid.toString()).navigation()
                    loadingDialogLiveData.value = false
                    //无绑定，一键登录结束
                    TxLogin.closeOauthPage()
                }
            },
            isShowToast = true, isShowLoading = false
        )
    }

    fun getIMId() {
        request(
            {
            },
            { CommonHttpApi().API_SERVICE_COMMON.getIMAccountInfo() },
            { initIM(it) },
            { //fail
            },
            {
                // This last callback is where the loading flag, set when login started, is cleared
                // on the status "2" path.
                loadingDialogLiveData.value = false
            }
        )
    }

    /**
     * 初始化IM账号
     */
    fun initIM(bean: IMAccountInfoBean) {
        // The id and signature are stored before TUILogin runs, so they stay set even if the IM
        // login fails.
        UserInfo.getInstance().userId = bean.imUserId
        UserInfo.getInstance().userSig = bean.imUserSig
        ElvaTroApi.logApi.i("onSuccess: " + bean.imUserId)
        TUILogin.login(
            CommonApp.appContext,
            CommonApp().imSdkAppId,
            bean.imUserId,
            bean.imUserSig,
            object : TUICallback() {
                // The auto-login and debug flags change only on success; onError just logs.
                override fun onSuccess() {
                    UserInfo.getInstance().apply {
                        autoLogin = true
                        debugLogin = true
                    }
                    ElvaTroApi.logApi.i("onSuccess: IM登录成功")
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    ElvaTroApi.logApi.i("onSuccess: IM登录失败")
                }
            }
        )
    }

    fun updateDeviceToken(getuiToken: String) {
        request(
            {
            },
            { CommonHttpApi().API_SERVICE_COMMON.updateDeviceToken(getuiToken) },
            {
                // TextUtils.isEmpty also treats null as empty, so the non-null assertion only runs
                // after a non-empty accountId. That value then overwrites the user id cached at
                // login.
                if (!TextUtils.isEmpty(it.accountId))
                    ElvaTroApi.cacheApi.saveUserId(it.accountId!!)
            }, //success
            { //fail
            },
        )
    }


    fun accountWxBind(refreshToken: String, openid: String) {
        request({

        },
            {
                // On success this broadcasts "1" on "accountWxBind", and a failure is ignored.
                HttpApi().API_SERVICE_MAIN.accountWxBind(refreshToken, openid)
            },
            {
                //接口成功
                LiveDataBus.notify("accountWxBind", "1")
            },
            {
                //接口失败

            }
        )
    }
}
