package com.elvatro.common.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

/**
 * The app's page in the device's app store.
 */
object MarketTools {

    /** The device's brand, lower case ("huawei", "xiaomi" …). */
    val deviceBrand: String get() = Build.BRAND.orEmpty().lowercase()

    /** Opens this app's store page; false when no store can show it. */
    fun startMarket(context: Context): Boolean = try {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}
