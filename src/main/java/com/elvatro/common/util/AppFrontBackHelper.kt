package com.elvatro.common.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tells when the app comes to the front (its first activity starts) and goes to the back (its
 * last started activity stops), and keeps StackActivityUtil's list of the app's activities.
 */
class AppFrontBackHelper {

    interface OnAppStatusListener {
        fun onFront()
        fun onBack()
    }

    private var started = 0

    fun register(application: Application, listener: OnAppStatusListener) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                if (started++ == 0) listener.onFront()
            }

            override fun onActivityStopped(activity: Activity) {
                if (--started == 0) listener.onBack()
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                StackActivityUtil.pushActivity(activity)
            }
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                StackActivityUtil.popActivity(activity)
            }
        })
    }
}
