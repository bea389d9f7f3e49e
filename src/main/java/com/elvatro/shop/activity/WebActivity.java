/*
 * Shows the page named by the "Url" extra in a BridgeWebView. Shop-host pages are loaded by POST
 * with version, user and token fields, and other pages with a plain GET. Two bridge handlers let
 * the page fetch the user's credentials as JSON, which is answered only while the current page is
 * on a shop host, and pass data to MyData.SetAct. The web client watches requests for a cart-count
 * marker, updates the shared SHOPSetting fields and posts message 1 so the badge is redrawn on the
 * main thread. Main-frame load errors set isfinish so that back closes the screen.
 */
package com.elvatro.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.flyco.tablayout.widget.MsgView;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.shoppingcart.ShoppingCartActivity;
import com.elvatro.shop.model.Banner;
import com.elvatro.shop.util.MyData;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.SHOPSetting;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.util.EncodingUtils;

public class WebActivity extends BaseActivity {

    private String url;
    /**
     * Set by load errors. When it is true, WebBack closes at once without asking the page.
     */
    private boolean isfinish;

    /**
     * Used to move calls from the JavaScript interface onto the main thread, where WebView methods
     * must run.
     */
    private Handler mHandler = new Handler();
    private String cartnum;
    private String[] cartlist;
    private BridgeWebView webView;
    private static final String TAG = "WebActivity";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        aq.id(R.id.back).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                WebBack();
            }
        });
        aq.id(R.id.shopcart).clicked(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                startActivity(new Intent(WebActivity.this, ShoppingCartActivity.class));
            }
        });
        aq.id(R.id.shoppingcart_layout).gone();
        // SHOPSetting.cartcount must hold a decimal integer string, or parseInt throws
        // NumberFormatException.
        MyTool.showCart((MsgView) findViewById(R.id.shopcart_num), Integer.parseInt(SHOPSetting.cartcount));
        url = getIntent().getStringExtra("Url");
        Log.d(TAG, "onCreate: ----url--"+url);
        webView = (BridgeWebView) findViewById(R.id.webview01);

        // The version and platform fields go into the POST body for shop hosts. The GET path does
        // not use them.
        Map<String,String> p = new HashMap<String,String>();
        p.put("rg_ver","2.60");
        p.put("rg_id","android");
        if(isShopUrl(url)){
            p.put("user_id",user.getId());
            p.put("token",user.getToken());
            p.put("order_type", SHOPSetting.ordertype);
            p.put("access_token",tokenInfo.getAccess_token());
            Uri.Builder postBuilder = new Uri.Builder();
            for (Map.Entry<String,String> e : p.entrySet()) {
                postBuilder.appendQueryParameter(e.getKey(), e.getValue());
            }
            // Produces an encoded key=value&key=value form body. Because the map is a HashMap, the
            // field order is not fixed.
            String postData = postBuilder.build().getEncodedQuery();

            webView.postUrl(url, EncodingUtils.getBytes(postData, "BASE64"));
        }else {
            webView.loadUrl(url);
        }


        webView.registerHandler("getUserForH5", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // Checks the page now loaded, not the start url. After moving off a shop host the
                // callback is never invoked, so the page gets no reply.
                if (!isShopUrl(webView.getUrl())) {
                    return;
                }
                Map<String,String> p = new HashMap<String,String>();
                p.put("user_id",user.getId());
                p.put("token",user.getToken());
                p.put("order_type", SHOPSetting.ordertype);
                p.put("access_token",tokenInfo.getAccess_token());
                Gson gson = new Gson();
                function.onCallBack(gson.toJson(p));
            }

        });

        webView.registerHandler("fromH5ToNative", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // Null data is ignored. Otherwise the string is wrapped in a Banner and passed to
                // MyData.SetAct with the current user.
                if(data !=null ){
                    MyData.SetAct(WebActivity.this,new Banner(data),user);
                }
            }

        });

        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void clickOnAndroid() {
                // JavascriptInterface methods are called on a WebView worker thread, so the
                // loadUrl call is posted to mHandler.
                mHandler.post(new Runnable() {
                    public void run() {
                        webView.loadUrl("javascript:wave()");
                    }
                });
            }
        }, "demo");
        webView.setWebViewClient(new MyWebViewClient(webView));

        webView.setWebChromeClient(new WebChromeClient());
        /*设置缓存大小*/
        WebSettings webSetting = webView.getSettings();

        webSetting.setDomStorageEnabled(true);
        // Caps the application cache at 1024*1024*8 = 8388608 bytes, in a directory private to the
        // app.
        webSetting.setAppCacheMaxSize(1024*1024*8);
        String appCachePath = getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webSetting.setAppCachePath(appCachePath);
        webSetting.setAllowFileAccess(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSetting.setJavaScriptEnabled(true);
        /*开启javascript可以自动打开window*/
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);

        if (Build.VERSION.SDK_INT >= 21) {
            // setMixedContentMode exists only from API 21, hence the version check.
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }



        // Checked once during onCreate. The cart bar is shown only if the current url contains
        // "show_cart=1", and later navigations do not change it.
        if (webView.getUrl()!=null&&webView.getUrl().toString().contains("show_cart=1")){
            aq.id(R.id.shoppingcart_layout).visible();
        }else {
            aq.id(R.id.shoppingcart_layout).gone();
        }




    }

    /**
     * Matches a host that equals the shop domain or ends with it after a dot, ignoring case. A
     * null url, or one with no host, returns false.
     */
    private static boolean isShopUrl(String u) {
        if (u == null) {
            return false;
        }
        String host = Uri.parse(u).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase();
        return host.equals("shop.example") || host.endsWith(".shop.example");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through WebBack. Every key, back included, returns false.
        if (keyCode == event.KEYCODE_BACK) {
          WebBack();
        }
        return false;
    }
    protected void WebBack(){
        if (isfinish){
            finish();
        }else {
            // Only pages whose url contains "cangoback" are asked whether they can go back. All
            // other pages close at once.
            if(null != webView.getUrl() && webView.getUrl().contains("cangoback")){
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        // evaluateJavascript is available only from API 19, so older versions just
                        // close.
                        if (Build.VERSION.SDK_INT<19){
                            finish();
                        }else {
                            webView.evaluateJavascript("javascript:goback()",new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {
                                    // Only the exact string "false" closes the screen. Any other
                                    // result, including null, keeps it open and leaves the
                                    // navigation to the page.
                                    if (s!=null&&s.equals("false")){//可以返回是true
                                        finish();
                                    }
                                }
                            });
                        }
                    }

                });
            }else {
                finish();
            }
        }
    }
    /**
     * Adds cart-count tracking and error flagging on top of the bridge client's own request
     * handling.
     */
    class MyWebViewClient extends BridgeWebViewClient{

        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // The request-object overload is read only on API 21 and above. Otherwise message -1
            // is sent, which the handler's switch does not match.
            if (Build.VERSION.SDK_INT >= 21){
                if (request.getUrl().toString().contains("h5oc://cart_num=")){
                        cartlist = request.getUrl().toString().split("h5oc://cart_num=");
                        cartnum =cartlist[1];
                        SHOPSetting.cartcount = cartnum;
                        // Flags for other screens to refresh their cart and category data.
                        SHOPSetting.SHOPCARTLIST_UPDATE = true;
                        SHOPSetting.TAB_CATEGORY_UPDATE = true;
                       // shouldInterceptRequest runs off the main thread, so the badge is redrawn
                       // through the handler.
                       handler.sendEmptyMessage(1);
                }
            }else {
                handler.sendEmptyMessage(-1);
            }
            // The marker is only read here. The request itself still goes through the base client
            // unchanged.
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Subresource failures are ignored. Only a failed main page makes the back action
            // close the screen.
            if (request.isForMainFrame()) {
                isfinish = true;
            }
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            // The older callback has no frame information, so any error it reports sets isfinish.
            isfinish = true;
        }
    }
        /**
         * Runs on the main thread. Message 1 redraws the badge from the newly stored cartcount,
         * and other codes are ignored.
         */
        private Handler handler = new Handler() {
        public void dispatchMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    MyTool.showCart((MsgView) findViewById(R.id.shopcart_num), Integer.parseInt(SHOPSetting.cartcount));
                    break;
            }
        }
    };


}
