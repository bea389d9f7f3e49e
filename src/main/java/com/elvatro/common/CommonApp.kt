package com.elvatro.common

import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.core.base.BaseApp

/**
 * The program's Application: BaseApp's set-up, then ARouter.
 */
open class CommonApp : BaseApp() {

    companion object {
        /** Set in onCreate; read by the code that needs the application context. */
        @get:JvmName("appContext")
        lateinit var appContext: CommonApp
            private set

        @JvmStatic
        fun getAppContext(): CommonApp = appContext
    }

    override fun onCreate() {
        super.onCreate()
        appContext = this
        ARouter.init(this)
    }
}
