/*
 * Builds a plain-text block of app version and device properties for the head of each stored crash
 * log. It writes one key=value pair per line with CRLF endings. The pairs come from a HashMap, so
 * their order is not fixed.
 */
package com.elvatro.core.execption

import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import com.elvatro.core.base.BaseApp
import com.elvatro.core.util.JsonUtil

object DeviceInfo {

    fun getDeviceInfo(): String {
        val info = HashMap<String, String>()

        // Any failure while gathering values is swallowed. Pairs stored before the failure are
        // still written.
        try {
            inflate(info)
        } catch (ex: Exception) {
        }

        val builder = StringBuffer()
        for (entry in info.entries) {
            builder.append("${entry.key}=${entry.value}\r\n")
        }
        return builder.toString()
    }

    private fun inflate(info: HashMap<String, String>) {
        // by package info
        val context = BaseApp.getAppContext()
        val packageInfo = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)

        // by version info
        info["VersionName"] = packageInfo!!.versionName ?: ""
        // longVersionCode exists only from API 28 (P). Older releases fall back to the int
        // versionCode.
        info["VersionCode"] = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode.toString()
        } else {
            packageInfo.versionCode.toString()
        }

        // by device info
        info["AndroidId"] = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // Reflection over Build's declared fields keeps only the listed names. A field absent on a
        // given release, such as SOC_MODEL before API 31, is simply missing from the output.
        val fields = Build::class.java.declaredFields
        for (field in fields) {
            field.isAccessible = true
            when (field.name) {
                "CPU_ABI", "FINGERPRINT", "BRAND", "MODEL", "DEVICE", "SOC_MODEL" -> {
                    // These Build fields are static, so the argument passed to get is ignored.
                    // Array values are turned into JSON, and anything else uses toString.
                    val value = field.get("")
                    info[field.name] = if (value is Array<*>) {
                        JsonUtil.toJson(value)
                    } else {
                        value.toString()
                    }
                }
                else -> {

                }
            }
        }
    }
}
