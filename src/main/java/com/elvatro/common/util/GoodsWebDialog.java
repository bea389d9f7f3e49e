/*
 * Shows a web page inside a dialog and lets the page's JavaScript talk to the app through a
 * BridgeWebView. Each constructor stores the activity and URL and then runs initLayout. initLayout
 * inflates the layout, wires the close button and calls initWebView. initWebView registers the
 * bridge handlers, sets WebView options and loads the URL with a timestamp parameter, so the page
 * starts loading as soon as the dialog is built. showDialog then lets outside taps cancel the
 * dialog and displays it, and the two handlers that return credentials or signatures first check
 * the current page URL with UrlUtil.isAppPage.
 */
package com.elvatro.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quick.qt.analytics.autotrack.ClickTracker;
import com.quick.qt.spm.SpmAgent;
import com.elvatro.common.R;
import com.elvatro.common.ElvaTroApi;
import com.elvatro.common.entity.JumpUrlBean;
import com.elvatro.common.ext.ArouterStringExtKt;
import com.elvatro.common.net.utils.PlatformUtil;
import com.elvatro.common.net.utils.SecretUtil;
import com.elvatro.common.webview.MyBridgeWebViewClient;
import com.elvatro.common.webview.entity.PageTitleBean;
import com.elvatro.common.webview.entity.WebSignatureBean;
import com.elvatro.common.webview.entity.WebSignatureResultBean;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.core.util.CalcUtil;
import com.elvatro.core.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * Implements OnLoadJSListener so the dialog itself can be handed to MyBridgeWebViewClient as its
 * load listener.
 */
public class GoodsWebDialog extends Dialog implements MyBridgeWebViewClient.OnLoadJSListener {


    private String url;
    /**
     * URL that is actually loaded: url plus the rguniq_time parameter. It stays null when url is
     * empty.
     */
    private String newUrl;
    /**
     * Host activity, used for the cache directory, the web view client and page navigation.
     */
    private Activity context;
    private BridgeWebView webView;
    private FontIconView btnClose;
    private TextView tvTitle;

    public void setOnDismissListener(GoodsWebDialog.OnDismissListener listener) {
        this.listener = listener;
    }

    private GoodsWebDialog.OnDismissListener listener;

    public interface OnDismissListener {
        void onDismiss();
        void onSend();
    }


    /**
     * The whole view is built and loading starts inside the constructor, so url must be assigned
     * before initLayout runs.
     */
    public GoodsWebDialog(@NonNull Activity activity, int themeResId, String url) {
        super(activity, themeResId);
        this.context = activity;
        this.url = url;
        initLayout();

    }

    public GoodsWebDialog(@NonNull Activity activity, String url) {
        super(activity);
        this.context = activity;
        this.url = url;
        initLayout();
    }

    private void initLayout() {
        setContentView(R.layout.goods_dialog_webview);
        webView = findViewById(R.id.bridgeWebView);
        btnClose = findViewById(R.id.btnClose);
        tvTitle = findViewById(R.id.title);
        //透明背景
        webView.setBackgroundResource(R.drawable.live_bg_corners_10dp);
        webView.setBackgroundColor(0x00000000);

        // Closing dismisses the dialog first and then records the click for analytics.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ClickTracker.trackViewOnClick(v);
            }
        });
        initWebView();
    }

    /**
     * Outside-tap cancelling is only turned on here, so calling show() directly skips it; the page
     * may already be loading before this runs.
     */
    public void showDialog() {
        windowDeploy();
        //设置点击外部可取消
        setCanceledOnTouchOutside(true);
        show();
    }


    private void windowDeploy() {
        Window window = getWindow();
    }


    private void initWebView() {
        ElvaTroApi.INSTANCE.getLogApi().e("webViewUrl:" + url);

        //设置获取个人信息
        webView.registerHandler("getUserForH5", (data, function) -> {
                    // A page that fails UrlUtil.isAppPage gets no callback at all, so its
                    // JavaScript call never receives a reply.
                    if (!UrlUtil.isAppPage(webView.getUrl())) {
                        return;
                    }
                    // Values come from the local cache: token, access_token and user_token all
                    // carry loadUserToken, while authorization carries loadToken.
                    Map<String, String> map = new HashMap<>();
                    map.put("authorization", CacheUtil.INSTANCE.loadToken());
                    map.put("user_id", CacheUtil.INSTANCE.loadUserId());
                    map.put("token", CacheUtil.INSTANCE.loadUserToken());
                    map.put("access_token", CacheUtil.INSTANCE.loadUserToken());
                    map.put("user_token", CacheUtil.INSTANCE.loadUserToken());
                    map.put("device_id", CacheUtil.INSTANCE.loadDeviceId());
                    map.put("rg_ver", CacheUtil.INSTANCE.loadAppVer());
                    map.put("rg_id", "android");
                    map.put("bp_parameter", "{}");
                    map.put("order_type", "");
                    map.put("session_code", "");
                    function.onCallBack(JsonUtil.INSTANCE.toJson(map));
                }
        );

        //http请求
        webView.registerHandler("requestSignature", (data, function) -> {
                    if (!UrlUtil.isAppPage(webView.getUrl())) {
                        return;
                    }
                    // The page supplies the request method, path, query and post parameters as
                    // JSON.
                    WebSignatureBean webSignatureBean = JsonUtil.INSTANCE.fromJson(data, WebSignatureBean.class);
                    String accessToken = ElvaTroApi.INSTANCE.getCacheApi().loadToken();
                    String dateStr = CalcUtil.INSTANCE.getCurrentGMTDateStr();
                    // If the payload does not parse, the string stays empty and the empty string
                    // is still signed.
                    String signingString = "";
                    if (webSignatureBean != null) {
                        // Fields are joined with '|' in a fixed order. For example, POST to
                        // /v1/order with an empty query, body {"a":1} and token abc gives
                        // POST|/v1/order||{"a":1}|abc| followed by the GMT date string.
                        signingString += (webSignatureBean.getRequestMethod() + "|") +
                                (webSignatureBean.getRequestPath() + "|") +
                                (webSignatureBean.getQueryParam() + "|") +
                                (webSignatureBean.getPostParam() + "|") +
                                (accessToken + "|") +
                                dateStr;
                    }

                    Pair<String, String> hmacKey = PlatformUtil.INSTANCE.getHmacKeyValue();
                    String username = hmacKey.getFirst();
                    String secret = hmacKey.getSecond();
                    String signature = SecretUtil.INSTANCE.signature(signingString, secret);
                    String isPreRelease = CacheUtil.INSTANCE.loadIsTimeTravelString();
                    // The page gets a Bearer authorization value, a header holding the key user
                    // name, the algorithm label and the signature, the same date string that was
                    // signed, and the pre-release flag.
                    WebSignatureResultBean result = new WebSignatureResultBean(
                            "Bearer " + accessToken,
                            "username=\"" + username + "\"," + "algorithm=\"hmac-sha256\"," + "signature=\"" + signature + "\"",
                            dateStr,
                            isPreRelease);
                    function.onCallBack(JsonUtil.INSTANCE.toJson(result));
                }
        );

        //设置标题
        webView.registerHandler("setPageTitle", (data, function) -> {
                    // Shows the title sent by the page in the dialog's own header text view.
                    PageTitleBean bean = JsonUtil.INSTANCE.fromJson(data, PageTitleBean.class);
                    tvTitle.setText(bean.getTitle());
                }
        );

        //跳转页面和H5关闭
        webView.registerHandler("navigateTo", (data, function) -> {
                    if (data != null) {
                        // Any payload containing the text endH5 anywhere closes the dialog without
                        // navigating. Any other payload is parsed as a JumpUrlBean.
                        if (data.contains("endH5")) {
                            dismiss();
                        } else {
                            JumpUrlBean jumpUrlBean = JsonUtil.INSTANCE.fromJson(data, JumpUrlBean.class);
                            String jumpUrl = jumpUrlBean.getUrl();
                            // Navigation is handed to jumpHanlder with the host activity, and the
                            // dialog then closes in this branch too.
                            ArouterStringExtKt.jumpHanlder(jumpUrl, context);
                            dismiss();

                        }
                    }
                }
        );

        // Hooks the analytics agent to this web view before its settings and client are set.
        SpmAgent.attach(webView);
        //设置webview的权限
        WebSettings webSettings = webView.getSettings();
        // 设置开启dom
        webSettings.setDomStorageEnabled(true);
        // 设置允许H5缓存大小
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        // App cache files go into the app's private "cache" directory, capped at 8 MB (1024 * 1024
        // * 8 bytes).
        String appCachePath = context.getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(appCachePath);
        // 允许webview对文件的操作
        webSettings.setAllowFileAccess(true);
        // 设置启用缓存
        webSettings.setAppCacheEnabled(true);
        // 缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置允许JS执行
        webSettings.setJavaScriptEnabled(true);
        // 设置允许js弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置是否允许混合内容 ,加载https时引用http的图片，H5需要在html头部加入<meta http-equiv="Content-Security-Policy" content="upgrade-insecure-requests">，允许加载
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);


        // The custom client is given this dialog as its load listener, together with the web view
        // and the activity.
        webView.setWebViewClient(new MyBridgeWebViewClient(webView, this, context));


        if (!TextUtils.isEmpty(url)) {
            //给url增加标记用于截取
            if (url.contains("?")) {
                // The parameter separator depends on whether a query already exists, e.g. page?a=1
                // becomes page?a=1&rguniq_time=} plus the current milliseconds, while page becomes
                // page?rguniq_time=} plus the milliseconds. This makes each load URL distinct.
                newUrl = url + "&rguniq_time=}" + System.currentTimeMillis();
            } else {
                newUrl = url + "?rguniq_time=}" + System.currentTimeMillis();
            }
        }
        webView.loadUrl(newUrl);
    }

    /**
     * Both load callbacks are empty, so load start and finish change nothing in the dialog.
     */
    @Override
    public void onLoadFinished() {
//当H5页面加载完成
    }

    @Override
    public void onLoadStart() {
        //当H5页面开始加载
    }

}
