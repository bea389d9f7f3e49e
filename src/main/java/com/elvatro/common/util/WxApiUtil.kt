/*
 * Opens a WeChat mini program described by a URL-encoded link, using a handle created on each call
 * with the cached app ID.
 */
package com.elvatro.common.util

import android.content.Context
import android.net.Uri
import android.util.Log

import com.elvatro.common.net.enum_.PlatformEnum
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.core.util.ToastUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.net.URLDecoder

object WxApiUtil {

  fun jumpToMiniProgram(context: Context, urlPath: String) {
    val api: IWXAPI = WXAPIFactory.createWXAPI(
      context, CacheUtil.wxAppid, false
    )
    // urlPath is decoded once and its query is read, e.g. "a%3FuserName%3Dx%26path%3Dp" becomes
    // "a?userName=x&path=p", giving userName x and path p; a missing parameter becomes an empty
    // string.
    val deUrlPath = URLDecoder.decode(urlPath, "UTF-8")
    Log.e("debug", deUrlPath)
    val parse = Uri.parse(deUrlPath)
    val req = WXLaunchMiniProgram.Req()
    req.userName = parse.getQueryParameter("userName") ?: "" //原始ID
    req.path = parse.getQueryParameter("path") ?: "" //拉起小程序页面的可带参路径，不填默认拉起小程序首页
    // Any platform other than RELEASE opens the preview build of the mini program.
    req.miniprogramType =
      if (PlatformUtil.platform != PlatformEnum.RELEASE) WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW else WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
    if (api.isWXAppInstalled) {
      api.sendReq(req)
    } else {
      ToastUtils.showToast(context, "您手机上未检测到微信，请去安卓应用市场下载安装微信!")
    }
  }
}
