/*
 * Resumes navigation after login by reading the destination that LoginInterceptorImpl stored in
 * the login activity's intent under "target-path" or "target-uri", then launching it through
 * ARouter.
 */
package com.elvatro.common.router.services

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter

object LoginCompleteHandler {

    /**
     * A non-empty path wins over a URI; returns false without navigating when neither extra is
     * set.
     */
    fun jumpTargetIfNeeded(context: Activity): Boolean {
        val intent = context.intent
        val path = intent.getStringExtra("target-path")
        val uri = intent.getParcelableExtra<Uri?>("target-uri")
        if (!path.isNullOrEmpty()) {
            jumpTargetPage(path, context)
            return true
        } else if (uri != null) {
            jumpTargetPage(uri, context)
            return true
        }
        return false
    }

    private fun jumpTargetPage(target: Uri, context: Activity) {
        ARouter.getInstance().build(target).navigation(context)
    }

    private fun jumpTargetPage(path: String, context: Activity) {
        // Passes the login intent's extras on so parameters carried to the login screen reach the
        // destination, which the URI variant does not do.
        ARouter.getInstance().build(path).with(context.intent.extras).navigation(context)
    }
}
