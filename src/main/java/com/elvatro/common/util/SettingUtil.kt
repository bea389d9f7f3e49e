package com.elvatro.common.util

import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast

/**
 * Whether WeChat is installed, and the way to get it.
 */
object SettingUtil {

    private const val WECHAT_PACKAGE = "com.tencent.mm"

    fun isWeixinAvilible(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(WECHAT_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** Opens WeChat's page in the app store, or says it is missing when no store can. */
    fun goToMarket(context: Context) {
        try {
            context.startActivity(
                android.content.Intent(android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse("market://details?id=$WECHAT_PACKAGE"))
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: android.content.ActivityNotFoundException) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show()
        }
    }
}
