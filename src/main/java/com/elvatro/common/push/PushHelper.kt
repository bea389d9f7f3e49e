/*
 * Starts the push SDK and turns each received JSON payload into a system notification, then posts
 * a sticky global bus event for coupon-style messages. PushIntentService calls showMessage on the
 * main thread, and initialize registers the SDK with the application context.
 */
package com.elvatro.common.push

import android.content.Context
import com.igexin.sdk.PushManager
import com.elvatro.common.CommonApp
import com.elvatro.common.ElvaTroApi
import com.elvatro.core.base.BaseApp
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.log.logPrinter
import com.elvatro.core.util.JsonUtil

object PushHelper {

    private const val TAG = "PushHelper"

    fun initialize() {
        val context = CommonApp.appContext
        PushManager.getInstance().apply {
            initialize(context)
            if (BaseApp.charlesEnable) {
                setDebugLogger(context) {
                    it.logPrinter(TAG)
                }
            }
        }
    }

    fun testIt() {
        val message = Message("test title", "test content", null)
        showMessage(BaseApp.appContext, JsonUtil.toJson(message))
    }

    fun showMessage(context: Context, data: String) {
        ElvaTroApi.logApi.d("showMessage message -> $data")
        // A payload that fails to parse ends processing here, so neither the notification nor the
        // coupon event fires.
        val message = Convert.toMessage(data) ?: return
        // The tap target is resolved by name at run time, and a missing class throws
        // ClassNotFoundException.
        val cls = Class.forName("com.elvatro.main.WelcomeActivity")
        ElvaTroApi.logApi.d("showMessage target -> ${cls.simpleName}")
        PushNotificationManager.showNotification(context, cls, message)
        popupCouponWindowIfNeeded(message.ext)
    }

    private fun popupCouponWindowIfNeeded(info: ExtInfo?) {
        val msgStyle = info?.ext?.msgStyle
        // Any other style, or a null link anywhere in the info.ext chain, skips the popup.
        if ("31" != msgStyle) {
            return
        }
        ElvaTroApi.logApi.d("showMessage coupon")
        LiveDataBus.stickyNotify("global-event://popupCoupon", info)
    }
}
