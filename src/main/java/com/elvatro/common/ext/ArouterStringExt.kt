/*
 * Routes a link string to an app screen, a web page, a WeChat mini program or a "敬请期待" toast.
 * jumpHanlder is the entry point: links without the app scheme go to the web or mini program path,
 * and scheme links go to the payment selection page or through JumpDispatcher. For http links that
 * contain target_url, it decodes the whole link, reads the target address and minimum version with
 * the helpers below, and jumps straight to the target when the app version allows it. jumpUrlImage
 * opens the image zoom page.
 */
package com.elvatro.common.ext

import android.content.Context
import android.net.Uri
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.router.HOST
import com.elvatro.common.router.SCHEME
import com.elvatro.common.router.JumpDispatcher
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.WxApiUtil
import com.elvatro.core.util.ToastUtils

/**
 * 路由一些扩展方法
 *
 */

///处理跳转专用方法
fun String.jumpHanlder(context: Context) {
    // An empty link only shows the "敬请期待" toast and goes no further.
    if (TextUtils.isEmpty(this)) {
        ToastUtils.showToast(context, "敬请期待")
        return
    }
    ElvaTroApi.logApi.i("jump: ${this}")


    // Every link that does not start with the app scheme is handled inside this branch, which
    // always returns at its end.
    if (!this.startsWith("$SCHEME://")) {
        //处理http开头的地址
        if (this.startsWith("http")) {
            //带target_url的地址，当前版本满足最低版本要求时直接跳转目标地址
            if (this.contains("target_url", false)) {
                // The whole link is decoded before parsing, so an encoded target_url value becomes
                // plain text in the outer link and getTargeUrl can cut it out.
                val originalUri: Uri = Uri.parse(decodeUrl(this))
                val targeUrl = getTargeUrl(originalUri)
                val targeMinVersion = getTargeMinVersion(originalUri)
                // getTargeMinVersion returns the text "null" when the parameter is missing, which
                // is why the checks compare against "null". The direct jump happens only when
                // compareVersions does not return -1 for the app version against the minimum.
                if (!TextUtils.equals(targeUrl, "null")
                    && !TextUtils.equals(targeMinVersion, "null")
                    && CacheUtil.compareVersions(
                        CacheUtil.loadAppVer(),
                        targeMinVersion.toString()
                    ) != -1
                ) {
                    val uri: Uri = Uri.parse(targeUrl)
                    val navUri = JumpDispatcher.appendExtras(uri, null)
                    JumpDispatcher.doNavigation(context, navUri)
                    //其余进行跳转web处理
                } else {
                    // When the conditions fail, the original, still encoded link opens in the web
                    // page instead.
                    ARouter.getInstance().build("/main/WebActivity")
                        .withString("url", this).navigation()
                }


            } else {
                ARouter.getInstance().build("/main/WebActivity").withString("url", this)
                    .navigation()
            }
        } else if (this.contains("openMiniProgram")) {
            // Non-http links that mention openMiniProgram are passed whole to WxApiUtil.
            WxApiUtil.jumpToMiniProgram(context, this)
        } else {
            ToastUtils.showToast(context, "敬请期待")
        }
        return
    }

    // 收银台，跳转支付方式选择页
    if (this.startsWith("$SCHEME://payway/")) {
        val jsonParam = this.substring("$SCHEME://payway/".length)
        ARouter.getInstance()
            .build("/pay/PaySelectWayActivity")
            .withString("sceneType", "1")
            .withString("jsonParam", jsonParam)
            .navigation()

    } else {

        // Links with the known HOST get extras appended to them, and other hosts are rebuilt by
        // buildUri; both pass null extras and then use the same doNavigation call.
        var navUri: Uri?
        // 指定host的scheme跳转 使用appendExtras组装跳转地址
        if (Uri.parse(this).host == HOST) {
            navUri = JumpDispatcher.appendExtras(Uri.parse(this), null)
        } else {
            navUri = JumpDispatcher.buildUri(Uri.parse(this), null)
        }

        JumpDispatcher.doNavigation(context, navUri)

    }


}


///扩展方法，图片地址预览
fun String?.jumpUrlImage(index: Int = 0) {
    if (this.isNotNullOrEmpty()) {
        ARouter.getInstance().build("/goods/GoodsZoomImageActivity").withString("path", this)
            .withInt("index", index).navigation()
    }
}

///解码访问地址
fun decodeUrl(encodedUrl: String): String {
    return Uri.decode(encodedUrl)
}

///目标地址参数名
private const val BUSINESS_TARGE_URL_KEY = "target_url"

///目标最低版本参数名
private const val BUSINESS_TARGET_MIN_VERSION = "target_min_version"

///备用地址参数名
private const val BUSINESS_FALLBACK_URL = "fallback_url"

///获取目标地址
fun getTargeUrl(uri: Uri): String {
    return if (uri.toString().indexOf(BUSINESS_TARGE_URL_KEY + "=") != -1) {
        uri.toString().substring(uri.toString().indexOf(BUSINESS_TARGE_URL_KEY + "=") + 11)
    } else {
        ""
    }
}

///获取目标最低版本
fun getTargeMinVersion(uri: Uri): String {
    // A missing parameter gives null, and toString turns that into the text "null".
    return uri.getQueryParameter(BUSINESS_TARGET_MIN_VERSION).toString()
}

///获取fallback_url
fun getFallBackUrl(uri: Uri): String {
    return uri.getQueryParameter(BUSINESS_FALLBACK_URL).toString()
}
