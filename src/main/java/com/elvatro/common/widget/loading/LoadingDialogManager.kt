/*
 * Lets only one loading dialog and one download dialog be requested at a time, each with a flag, a
 * cached instance and a show/hide pair. Show checks the flag and the activity state, creates the
 * dialog if none is cached, marks it showing and runs the actual show on the UI thread. Hide
 * clears the flag, dismisses and drops the instance, so the next show builds a fresh dialog.
 */
package com.elvatro.common.widget.loading

import androidx.fragment.app.FragmentActivity

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

object LoadingDialogManager {
    private val lock = ReentrantLock()
    private var loadingDialog: LoadingDialog? = null
    private var downloadDialog: LoadingDownloadDialog? = null
    /**
     * Set before the UI-thread show runs and cleared only by hideLoadingDialog, so repeated show
     * calls in between are ignored.
     */
    private var isLoadingDialogShowing = false
    private var isLoadingDownloadDialogShowing = false

    @Synchronized
    fun showLoadingDialog(
        activity: FragmentActivity,
        touchOutside: Boolean = true,
        msg: String = "加载中..."
    ) {
        if (isLoadingDialogShowing) {
            return
        }

        if (!(loadingDialog?.isAdded == true) &&
            !activity.isFinishing &&
            !activity.isDestroyed) {
            lock.withLock {
                if (loadingDialog == null) {
                    // touchOutside and msg take effect only here, when no instance is cached.
                    loadingDialog = LoadingDialog(touchOutside, hintMsg = msg)
                }
            }
            isLoadingDialogShowing = true
            // Off the UI thread the show is queued; a hide that runs first leaves the field null,
            // so the queued block shows nothing.
            activity.runOnUiThread {
                loadingDialog?.let {
                    if (!it.isAdded) it.show(activity.supportFragmentManager, "LoadingDialog")
                }
            }
        }
    }

    @Synchronized
    fun hideLoadingDialog() {
        try {
            isLoadingDialogShowing = false
            // dismissAllowingStateLoss still works after the activity saved its state; any
            // exception here is swallowed.
            loadingDialog?.dismissAllowingStateLoss()
            loadingDialog = null
        } catch (e: Exception){}
    }

    @Synchronized
    fun showDownloadDialog(
        activity: FragmentActivity,
        touchOutside: Boolean = false,
        msg: String = "正在下载素材"
    ) {
        if (isLoadingDownloadDialogShowing) {
            return
        }

        if (!(downloadDialog?.isAdded == true) &&
            !activity.isFinishing &&
            !activity.isDestroyed) {
            lock.withLock {
                if (downloadDialog == null) {
                    downloadDialog = LoadingDownloadDialog(touchOutside, hintMsg = msg)
                }
            }
            isLoadingDownloadDialogShowing = true
            activity.runOnUiThread {
                downloadDialog?.let {
                    if (!it.isAdded) it.show(activity.supportFragmentManager, "DownloadDialog")
                }
            }
        }
    }

    @Synchronized
    fun hideDownloadDialog() {
        try {
            isLoadingDownloadDialogShowing = false
            downloadDialog?.dismissAllowingStateLoss()
            downloadDialog = null
        } catch (e: Exception){}
    }
}
