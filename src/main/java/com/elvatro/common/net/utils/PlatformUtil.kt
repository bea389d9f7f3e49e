package com.elvatro.common.net.utils

import com.elvatro.common.net.enum_.PlatformEnum
import com.elvatro.common.util.MMKVUtil
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The hosts, pages and keys of the chosen environment ([platform], kept in MMKV under
 * "PlatformEnum"); every other part of the app takes its hosts from here.
 */
object PlatformUtil {

    /** The setting: JVM system property `elvatro.server` (e.g. `http://127.0.0.1:8090/`) points every host the app calls at that server; unset, the real hosts stay. */
    val server: String?
        get() = System.getProperty("elvatro.server")?.trim()?.takeIf { it.isNotEmpty() }
            ?.let { if (it.endsWith("/")) it else "$it/" }

    var platform: PlatformEnum = runCatching {
        PlatformEnum.valueOf(MMKVUtil.decodeString("PlatformEnum").orEmpty())
    }.getOrDefault(PlatformEnum.RELEASE)

    @JvmName("platform") fun getPlatform() = platform

    /** https://NAME.shop.example/ in release, https://NAME-dev|test|uat.shop.example/ otherwise; the setting's server when set. */
    private fun root(name: String, domain: String = "shop.example"): String = server
        ?: if (platform == PlatformEnum.RELEASE) "https://$name.$domain/"
        else "https://$name-${platform.name.lowercase()}.$domain/"

    private fun host(name: String) = root(name).toHttpUrl().host

    /** The gateway, base URL of every Retrofit service. */
    val baseUrl get() = root("gateway")

    /** Host of the version check (external/version), put in by ResetBaseUrlInterceptor. */
    val checkVersion get() = host("version")

    /** Host of the action collection (action/collect), put in by ResetBaseUrlInterceptor. */
    val actionColllectUrl get() = host("collect")

    @JvmName("hostAddress") fun getHostAddress() = baseUrl

    /** User name and secret of the gateway's HMAC-SHA256 signature. */
    val hmacKeyValue: Pair<String, String>
        get() = if (platform == PlatformEnum.RELEASE) Pair("app-android", "app-android-secret")
        else Pair("app-android-${platform.name.lowercase()}", "app-android-test-secret")

    @JvmName("hmacKeyValue") fun getHmacKeyValue() = hmacKeyValue

    val shareHost get() = root("h5-app-jump") + "share?"
    @JvmName("shareHost") fun getShareHost() = shareHost

    val apkDownloadUrl get() = root("download") + "apk/android/"
    @JvmName("apkDownloadUrl") fun getApkDownloadUrl() = apkDownloadUrl

    private fun page(name: String) = root("html") + "locationjump/$name.html"
    val privacyPolicy get() = page("privacypolicy")
    @JvmName("privacyPolicy") fun getPrivacyPolicy() = privacyPolicy
    val registrationProtocol get() = page("zhucexieyi")
    @JvmName("registrationProtocol") fun getRegistrationProtocol() = registrationProtocol
    val privacyPolicyAbstract get() = page("privacypolicyabstract")
    val systemPermissionManagement get() = page("systempermission")
    val userInformationInventory get() = page("userinformation")
    val aboutApp get() = page("aboutapp")
    val authenticationProtocol get() = page("authentication")
    val confirmation get() = page("confirmation")
    val virtualMoneyInstruction get() = page("virtualmoney")
    val rechargeTips get() = page("rechargetips")
    val cash get() = page("cash")
    val rechargeProblem get() = page("rechargeproblem")

    @JvmName("h5CouponPath") fun getH5CouponPath() = root("h5-coupon")
    @JvmName("h5DrawPath") fun getH5DrawPath() = root("h5-draw")

    val QTActionColllectKey get() = if (platform == PlatformEnum.RELEASE) "qt-release-key" else "qt-test-key"
    @JvmName("qtActionColllectKey") fun getQTActionColllectKey() = QTActionColllectKey

    val payAppId get() = if (platform == PlatformEnum.RELEASE) "app-release" else "app-test"
    @JvmName("payAppId") fun getPayAppId() = payAppId

    /** UnionPay mode: "00" production, "01" test. */
    fun getPayMode() = if (platform == PlatformEnum.RELEASE) "00" else "01"
}
