/*
 * Shows a dialog hosting a BridgeWebView that loads the given URL and answers four JavaScript
 * bridge calls: user credentials, request signing, navigation and a notice-shown event. Each
 * constructor stores its arguments before initLayout, which picks the layout, finds the web view
 * and registers the handlers. Handlers read sessionCode, listener and viewModel only when the page
 * calls them, so the setters may run after construction but must run before those calls arrive.
 */
package com.elvatro.live.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.webkit.WebSettings;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.elvatro.common.ElvaTroApi;
import com.elvatro.common.entity.JumpUrlBean;
import com.elvatro.common.ext.ArouterStringExtKt;
import com.elvatro.common.net.utils.PlatformUtil;
import com.elvatro.common.net.utils.SecretUtil;
import com.elvatro.common.util.CacheUtil;
import com.elvatro.common.util.UrlUtil;
import com.elvatro.common.webview.MyBridgeWebViewClient;
import com.elvatro.common.webview.entity.WebSignatureBean;
import com.elvatro.common.webview.entity.WebSignatureResultBean;
import com.elvatro.core.util.CalcUtil;
import com.elvatro.core.util.JsonUtil;
import com.elvatro.live.R;
import com.elvatro.live.entity.LiveLoopInfoEntity;
import com.elvatro.live.viewmodel.LiveDetailViewModel;

import java.util.HashMap;

public class LiveCouponDialog extends Dialog implements MyBridgeWebViewClient.OnLoadJSListener {
    private BridgeWebView webView;
    private ImageView btnClose;
    private Activity context;
    private String url;
    /**
     * Only the four-argument constructor sets this, before initLayout reads it to choose the
     * live_dialog_live_rain layout.
     */
    private boolean isFromHome = false;
    private OnDismissListener listener;
    /**
     * 1 makes noticeShow store the coupon version, 2 the lottery version; other values store
     * nothing.
     */
    private int isFromDialog = 0;
    private LiveDetailViewModel viewModel;
    private LiveLoopInfoEntity liveLoopInfoBean;
    private String sessionCode;

    public LiveCouponDialog(Activity context, int themeResId, String url, int isFromDialog,LiveLoopInfoEntity liveLoopInfoBean) {
        super(context, themeResId);
        this.context = context;
        this.url = url;
        this.isFromDialog = isFromDialog;
        this.liveLoopInfoBean = liveLoopInfoBean;
        initLayout();
    }

    /**
     * This constructor sets no URL, activity or flags, so the coupon layout is used and loadUrl
     * receives null.
     */
    public LiveCouponDialog(Context context) {
        super(context);
        initLayout();
    }

    public LiveCouponDialog(Activity context, int themeResId, String url, boolean isFromHome) {
        super(context, themeResId);
        this.context = context;
        this.url = url;
        this.isFromHome = isFromHome;
        initLayout();
    }

    /**
     * This overloads Dialog's setOnDismissListener with the class's own listener type, so no
     * Dialog dismiss listener is set; this listener is called only from the navigateTo handler.
     */
    public void setOnDismissListener(OnDismissListener listener) {
        this.listener = listener;
    }

    public void setViewModel(LiveDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setSessionCode(String sessionCode) {
        this.sessionCode = sessionCode;
    }

    private void initLayout() {
        if (isFromHome) {
            setContentView(R.layout.live_dialog_live_rain);
        } else {
            setContentView(R.layout.live_dialog_live_coupon);
        }
        webView = findViewById(R.id.webview01);
        webView.setBackgroundResource(R.drawable.live_bg_corners_10dp);
        // Setting color 0 replaces the drawable assigned on the line above, leaving a transparent
        // background.
        webView.setBackgroundColor(0);
        initWebView();
    }


    /**
     * The window animation is set before show so it applies to the opening; a tap outside cancels
     * the dialog.
     */
    public void showDialog() {
        windowDeploy();
        setCanceledOnTouchOutside(true);
        show();
    }

    private void windowDeploy() {
        Window win = getWindow();
        if (win != null) {
            win.setWindowAnimations(R.style.dialogWindowAnim); // 添加动画
        }
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        ElvaTroApi.INSTANCE.getLogApi().e("webViewUrl:" + url);
        webView.registerHandler("getUserForH5", (data, function) -> {
            // Returns without invoking the callback unless the loaded page passes
            // UrlUtil.isAppPage, so other pages get no reply.
            if (!UrlUtil.isAppPage(webView.getUrl())) {
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("authorization", CacheUtil.INSTANCE.loadToken());
            params.put("user_id", CacheUtil.INSTANCE.loadUserId());
            params.put("token", CacheUtil.INSTANCE.loadUserToken());
            params.put("access_token", CacheUtil.INSTANCE.loadUserToken());
            params.put("user_token", CacheUtil.INSTANCE.loadUserToken());
            params.put("device_id", CacheUtil.INSTANCE.loadDeviceId());
            params.put("rg_ver", CacheUtil.INSTANCE.loadAppVer());
            params.put("rg_id", "android");
            // Null unless setSessionCode ran before the page asked.
            params.put("session_code", sessionCode);
            function.onCallBack(JsonUtil.INSTANCE.toJson(params));
        });

        webView.registerHandler("requestSignature", (data, function) -> {
            if (!UrlUtil.isAppPage(webView.getUrl())) {
                return;
            }
            WebSignatureBean signatureBean = JsonUtil.INSTANCE.fromJson(data, WebSignatureBean.class);
            String authorization = ElvaTroApi.INSTANCE.getCacheApi().loadToken();
            //GMT格式日期
            String gmt = CalcUtil.INSTANCE.getCurrentGMTDateStr();
            //签名字符串
            String signingString = "";
            if (signatureBean != null) {
                // Joins method, path, query, body, token and GMT date with "|"; the same date is
                // returned in the result so header and date match. If the data does not parse, an
                // empty string is signed.
                signingString = signatureBean.getRequestMethod() + "|" + signatureBean.getRequestPath() + "|" +
                        signatureBean.getQueryParam() + "|" + signatureBean.getPostParam() + "|" + authorization + "|" + gmt;
            }
            String user = (String) PlatformUtil.INSTANCE.getHmacKeyValue().getFirst();
            String sec = (String) PlatformUtil.INSTANCE.getHmacKeyValue().getSecond();
            String signature = SecretUtil.INSTANCE.signature(signingString, sec);
            String str = CacheUtil.INSTANCE.loadIsTimeTravelString();
            // Carries the bearer token, an hmac-sha256 header naming the key pair's first value as
            // username, the date and the cached time-travel string.
            WebSignatureResultBean resultBean = new WebSignatureResultBean("Bearer " + authorization,
                    "username=\"" + user + "\",algorithm=\"hmac-sha256\",signature=\"" + signature + "\"", gmt, str);
            function.onCallBack(JsonUtil.INSTANCE.toJson(resultBean));
        });

        webView.registerHandler("navigateTo", (data, function) -> {
            if (data != null) {
                ElvaTroApi.INSTANCE.getLogApi().e("navigateTo:" + data);
                // Checks run in this order, so a payload containing "endH5" closes the dialog even
                // if it holds another keyword; the listener must be set before the page sends
                // endH5 or sendContent.
                if (data.contains("endH5")) {
                    listener.onDismiss();
                    dismiss();
                } else if (data.contains("sendContent")) {
                    listener.onSend();
                } else if (data.contains("ruigushop:")) {
                    JumpUrlBean urlBean = JsonUtil.INSTANCE.fromJson(data, JumpUrlBean.class);
                    if (urlBean != null)
                        ArouterStringExtKt.jumpHanlder(urlBean.getUrl(), context);
                } else {
                    ARouter.getInstance().build("/coupon/CouponCenterActivity").navigation();
                }
            }
        });

        webView.registerHandler("noticeShow", (data, function) -> {
            // Without loop info, as with the URL-and-flag constructor, the event is ignored;
            // otherwise viewModel must be set for modes 1 and 2.
            if (liveLoopInfoBean==null)return;
            if (isFromDialog == 1) {
                if (liveLoopInfoBean.getCoupon()!=null&&liveLoopInfoBean.getCoupon().getVersion()!=null){
                    // An empty string is stored when the coupon or its version is absent; the
                    // lottery branch does the same.
                    viewModel.setCouponVersion(liveLoopInfoBean.getCoupon().getVersion());
                }else {
                    viewModel.setCouponVersion("");
                }
            } else if (isFromDialog == 2) {
                if (liveLoopInfoBean.getLottery()!=null&&liveLoopInfoBean.getLottery().getVersion()!=null){
                    viewModel.setLotteryVersion(liveLoopInfoBean.getLottery().getVersion());
                }else {
                    viewModel.setLotteryVersion("");
                }
            }
            ElvaTroApi.INSTANCE.getLogApi().e("noticeShow："+data);
        });

        WebSettings webSetting = webView.getSettings();
        webSetting.setDomStorageEnabled(true);//启用或禁用DOM缓存
        // 1024 * 1024 * 8 is 8,388,608 bytes, kept in the app's private "cache" directory.
        webSetting.setAppCacheMaxSize(1024 * 1024 * 8);//设置可用缓存的文件大小
        webSetting.setAppCachePath(getContext().getDir("cache", Context.MODE_PRIVATE).getPath());
        webSetting.setAllowFileAccess(true);// 设置可以访问文件
        //允许访问缓存文件
        webSetting.setAppCacheEnabled(true);
        //设置缓存模式
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        //支持js脚本
        webSetting.setJavaScriptEnabled(true);
        // 支持通过js打开新窗口
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        //加载http和https混合内容的策略：MIXED_CONTENT_ALWAYS_ALLOW:允许加载所以内容，不管安不安全
        //MIXED_CONTENT_COMPATIBILITY_MODE:兼容模式
        //MIXED_CONTENT_NEVER_ALLOW:不允许加载加载https网络中的http内容
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // 设置WebViewClient
        webView.setWebViewClient(new MyBridgeWebViewClient(webView, this, context));

        // Loaded last so every handler is registered before page scripts can call them; this
        // dialog is the client's load listener, and both callbacks below are empty.
        webView.loadUrl(url);
    }

    public interface OnDismissListener {
        void onDismiss();

        void onSend();
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void onLoadStart() {

    }
}
