/*
 * Receives callbacks from the WeChat SDK. Requests that WeChat forwards from a mini program are
 * routed into the app through ARouter, and share, mini-program launch and login responses are
 * handled in onResp. onCreate builds and registers the IWXAPI and creates MyHandler before
 * handleIntent, which dispatches to onReq or onResp. A successful login response starts a token
 * request through NetworkUtil, and the result comes back to MyHandler as message 1. MyHandler
 * parses the token and then either binds WeChat to the logged-in account or logs in through
 * WXViewModel.
 */
package com.elvatro.shop.wxapi

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.WeChatShareHelper
import com.elvatro.common.util.WxApiUtil
import com.elvatro.core.util.NetworkUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.shop.wxapi.entity.TokenBean
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.lang.ref.WeakReference

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    /**
     * Created in onCreate; onReq returns early while it is null.
     */
    var wxapi: IWXAPI? = null

    var tokenBean: TokenBean = TokenBean()

    /**
     * Receives the token response posted by NetworkUtil.sendWxAPI; it is only set when WeChat is
     * installed, after the install check in onCreate.
     */
    private var handler: MyHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The third argument false turns off the SDK's signature check; the same CacheUtil.wxAppid
        // is used for registration and for WeChatShareHelper.
        wxapi = WXAPIFactory.createWXAPI(this, CacheUtil.wxAppid, false);

        wxapi?.registerApp(CacheUtil.wxAppid)


        // Without WeChat, a toast asks the user to install it and onCreate returns before the
        // handler is created or the intent is handled, so this launch reaches neither onReq nor
        // onResp.
        if (wxapi!!.isWXAppInstalled == false) {
            ToastUtils.showToast(this, "您手机上未检测到微信，请去安卓应用市场下载安装微信!")
            return;
        }

        WeChatShareHelper.init(CacheUtil.wxAppid,true)

        // Created before handleIntent because an auth response delivered to onResp passes this
        // handler to NetworkUtil.
        handler = MyHandler(this)

        wxapi?.handleIntent(intent, this)
    }

    /**
     * When the activity is reused, the new intent is dispatched again to onReq or onResp.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        wxapi?.handleIntent(intent, this)
    }


    override fun onReq(baseReq: BaseReq?) {
        if (baseReq == null) return;
        when (baseReq.type) {
            //小程序start
            // ShowMessageFromWX request
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> {
                // Only ShowMessageFromWX requests carry messageExt; anything else, or a missing
                // API instance, is ignored.
                if (baseReq !is ShowMessageFromWX.Req || wxapi == null) return
                val wxMediaMessage: WXMediaMessage = baseReq.message

                // 如拉起小程序传过来的页面
                val message: String = wxMediaMessage.messageExt ?: return
                if (TextUtils.isEmpty(message)) return;

                if (message?.contains("openH5") == true) {
                    // The part before the first slash is dropped and the rest becomes the url
                    // extra, e.g. "openH5/abc" gives url "abc".
                    val openH5 = message.substring(0, message.indexOf("/"))
                    val url = message.substring(openH5.length + 1, message.length)
                    ARouter.getInstance().build("/main/MainOuterActivity").withString("url", url)
                        .navigation()
                    finish()
                } else if (message?.contains("openMiniProgram") == true) {
                    // The full message goes to WxApiUtil; the activity is not finished on this
                    // path.
                    WxApiUtil.jumpToMiniProgram(this, message)
                } else if (message?.contains("ruigushop://") == true) {
                    // Messages with this scheme are forwarded whole as routeString.
                    ARouter.getInstance().build("/main/MainOuterActivity").withString("routeString", message)
                        .navigation()
                    finish()
                } else {
                    // Other messages are split on slashes and only exactly two parts navigate,
                    // e.g. "elvatroLive/123" opens with liveId 123 and "item/42" with goodsId 42;
                    // other part counts leave the activity open.
                    val messages = message?.split("/")?.toTypedArray()
                    ElvaTroApi.logApi.i("dispatchMessage:onReq     ${messages!![0]}")
                    if (messages == null) return
                    if (messages.size == 2) {
                        if (messages[0].contains("cateMarktet")) {
                        } else if (messages[0].contains("elvatroLive")) {
                            ARouter.getInstance().build("/main/MainOuterActivity")
                                .withString("liveId", messages[1]).navigation()
                        } else {
                            ARouter.getInstance().build("/main/MainOuterActivity")
                                .withString("goodsId", messages[1]).navigation()
                        }
                        finish()
                    }
                }
            }
            //小程序end
        }
    }

    override fun onResp(baseResp: BaseResp?) {
        // Share and mini-program launch responses close the activity whatever their error code.
        if (baseResp is SendMessageToWX.Resp) {
            finish()
        }
        //小程序
        if (baseResp is WXLaunchMiniProgram.Resp) {
            finish()
        }


        // A successful response that is not a SendAuth.Resp returns here, so only login responses
        // go on to the token exchange.
        if (baseResp?.errCode == BaseResp.ErrCode.ERR_OK) {
            val response = baseResp as? SendAuth.Resp ?: return
            val code = response.code


            if (response.code != null) {
                // Builds the WeChat OAuth token request from the app id, the app secret and the
                // one-time auth code.
                val url: String =
                    String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=${CacheUtil.wxAppid}&secret=${CacheUtil.wxAppSecret}&code=${code}&grant_type=authorization_code")
                // 1 is the message code MyHandler matches when the result comes back.
                val what = 1
                NetworkUtil.sendWxAPI(handler!!, url, what)
                // The activity finishes right after the request is sent; the reply is handled by
                // MyHandler, which holds its own WXViewModel.
                finish()
                ElvaTroApi.logApi.i("onResp: auth code received")
            }
        } else {
            // Any failed or cancelled response closes the activity and logs the error code.
            finish()
            ElvaTroApi.logApi.e("onResp: ${baseResp?.errCode}")
        }
    }

    /**
     * Runs on the looper of the thread that created it, keeps the activity in a WeakReference and
     * builds WXViewModel from it at construction.
     */
    private class MyHandler(wxEntryActivity: WXEntryActivity) : Handler() {
        var viewModel = WXViewModel(wxEntryActivity)

        private val wxEntryActivityWeakReference: WeakReference<WXEntryActivity> =
            WeakReference<WXEntryActivity>(wxEntryActivity)


        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val data: Bundle = msg.getData()

                    // The bundle's result string is the JSON body, parsed into TokenBean.
                    val bean = Gson().fromJson<TokenBean>(data.getString("result"), TokenBean::class.java)
                    ElvaTroApi.logApi.i("token response received")


                    // Without an openid nothing is stored or sent.
                    if (bean.openid == null || bean.openid == "") return

                    // The refresh token and openid are kept on the view model before either call
                    // below.
                    viewModel.refreshToken = bean.refresh_token
                    viewModel.openid = bean.openid

                    //做微信绑定使用
                    if (CacheUtil.isLogin()) {
                        // A logged-in user binds WeChat to the current account; otherwise the same
                        // refresh token and openid are used to log in.
                        viewModel.accountWxBind(bean.refresh_token, bean.openid)
                    } else {
                        viewModel.login(bean.refresh_token, bean.openid)

                    }
                }
            }
        }

    }

}
