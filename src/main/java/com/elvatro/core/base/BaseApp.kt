/*
 * Application base that keeps a static reference to itself, starts MMKV and silences Logger
 * through an adapter that reports nothing as loggable. It also acts as a ViewModelStoreOwner for
 * process-wide ViewModels. getAppViewModelProvider pairs the app's own store with a cached
 * AndroidViewModelFactory, so it is only usable after onCreate has filled appContext and the
 * store.
 */
package com.elvatro.core.base

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.tencent.mmkv.MMKV

open class BaseApp : Application(), ViewModelStoreOwner {


    companion object{
        @get:JvmName("appContext")
        lateinit var appContext: BaseApp
        var charlesEnable = false
        @JvmStatic
        fun getAppContext(): BaseApp {
            return appContext
        }
    }
    private lateinit var mAppViewModelStore: ViewModelStore
    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }


    private var mFactory: ViewModelProvider.Factory? = null

    override fun onCreate() {
        super.onCreate()
        appContext = this
        mAppViewModelStore = ViewModelStore()
        MMKV.initialize(this);
        Logger.addLogAdapter(object : AndroidLogAdapter(){
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return false
            }
        })
    }
    /**
     *   添加多进程的配置，避免多进程crash
     */
    override fun attachBaseContext(base: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and later each process needs its own WebView data directory, so the
            // process name serves as the directory suffix.
            WebView.setDataDirectorySuffix(getProcessName(base))
        }
        super.attachBaseContext(base);
    }

    private fun getProcessName(context: Context): String {
        //获取当前进程
        val manager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Looks for the entry whose pid matches this process; the constant below is returned when
        // none matches.
        for (info in manager.runningAppProcesses) {
            if (info.pid == android.os.Process.myPid()) {
                return info.processName
            }
        }
        return "elvatro_data_"
    }

    fun getAppViewModelProvider(): ViewModelProvider {
        return ViewModelProvider(this, getAppFactory())
    }

    private fun getAppFactory(): ViewModelProvider.Factory {
        // Created on first use and then reused for every provider.
        if (mFactory == null) {
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return mFactory!!
    }
}
