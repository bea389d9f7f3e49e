package com.elvatro.common

import com.elvatro.common.util.CacheUtil
import com.elvatro.common.router.services.LoginInterceptorImpl
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.util.AppFrontBackHelper
import com.elvatro.core.base.BaseApp

/**
 * The program's Application: BaseApp's set-up, then ARouter, then the watch on the app going to
 * the foreground or the background.
 */
open class CommonApp : BaseApp() {

    companion object {
        /** Set in onCreate; read by the code that needs the application context. */
        @get:JvmName("appContext")
        lateinit var appContext: CommonApp
            private set

        @JvmStatic
        fun getAppContext(): CommonApp = appContext

        /** The one listener told of foreground/background changes; each page sets its own on resume. */
        private var appStatusListener: AppFrontBackHelper.OnAppStatusListener? = null

        @JvmStatic
        fun setOnAppStatusListener(listener: AppFrontBackHelper.OnAppStatusListener?) {
            appStatusListener = listener
        }
    }

    /** The IM SDK's application id (SDKAppID), which the chat login and the live room's IM use. */
    val imSdkAppId: Int = 1400000000

    fun getIMSdkAppId(): Int = imSdkAppId

    override fun onCreate() {
        super.onCreate()
        appContext = this
        ARouter.init(this)
        // The route gate lets every screen open once signed in (a token is cached).
        LoginInterceptorImpl.checkLoginHandler { CacheUtil.isLogin() }
        // One helper for the app's life, forwarding to whichever listener the current page set.
        AppFrontBackHelper().register(this, object : AppFrontBackHelper.OnAppStatusListener {
            override fun onFront() {
                appStatusListener?.onFront()
            }

            override fun onBack() {
                appStatusListener?.onBack()
            }
        })
    }
}
