/*
 * Shows a web page in a WebView and links it to native screens. Through the "app" object, the page
 * calls javascriptInvoke to start XMLoadingActivity for an ID side or a live check, and
 * onActivityResult sends the returned image back as Base64 through the page's showImg function.
 * Page file inputs open an image picker, and the chosen Uri goes back through a stored callback:
 * one field holds the single-Uri form and another the array form. The URL comes from the "url"
 * extra and passes from a background thread to the handler, which builds the WebView;
 * onActivityResult needs webView, so initView has to have run first.
 */
package com.elvatro.shop.activity.myinfor.baitiao;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elvatro.common.util.UrlUtil;
import com.elvatro.shop.ActivityStackManager;
import com.elvatro.shop.R;

public class LoanActivity extends Activity {
    /**
     * Start page URL; shouldOverrideUrlLoading compares each link with it to decide where the link
     * opens.
     */
    private String url = "";
    WebView webView;

    /**
     * The handler is created during activity construction on the main thread, so handleMessage,
     * and with it initView, runs where view access is allowed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            url = (String)msg.obj;
            initView();
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loan);

        final Bundle extras = getIntent().getExtras();

        // 在子线程中取出url，再交给主线程加载页面
        new Thread(new Runnable() {
            @Override
            public void run() {
                //把url交给handler
                Message message = new Message();
                message.obj = extras.getString("url");
                handler.sendMessage(message);
            }
        }).start();
    }

    public void initView()
    {
        webView = (WebView)findViewById(R.id.loanWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        //关闭应用缓存
        webView.getSettings().setAppCacheEnabled(false);
        //对象与javascript交互
        webView.addJavascriptInterface(this, "app");
        //忽略缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Fixes page text at 100% so the system font-size setting does not rescale the page
        // layout.
        webView.getSettings().setTextZoom(100);

        //加载传入的url
        webView.loadUrl(url);

        //本站链接在当前webview中打开，其他网站交给系统浏览器
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links that UrlUtil judges to be from another origin go to an outside app through
                // ACTION_VIEW, and the rest load here; both paths return true because the load is
                // handled in this method.
                if (!UrlUtil.isSameOrigin(LoanActivity.this.url, url)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                view.loadUrl(url);
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            // 旧版webview的文件选择回调
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                openFileChooserImpl(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openFileChooserImpl(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg,String acceptType,String capture) {
                openFileChooserImpl(uploadMsg);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                openFileChooserImplForAndroid5(filePathCallback);
                // Returning true commits to calling filePathCallback later; onActivityResult does
                // so, with an empty array when nothing was picked.
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

                return super.onJsAlert(view, url, message, result);
            }

        });
    }

    /**
     * Works in three stages. It reads the ID or live result according to the side extra, sends it
     * to the page as Base64, and then answers any pending file chooser by request code. For
     * example, side "front" with idcardImg bytes leads to showImg('front', '<base64>'). A live
     * result whose state is not "over" sends live-failed to the page and returns before the
     * chooser step.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        byte[] idcardImgbyteArray = null;
        byte[] portraitImgbyteArray = null;
        if(data != null && data.getStringExtra("side") != null && !"".equals(data.getStringExtra("side").trim()))
        {
            if(data.getStringExtra("side").equals("front")||data.getStringExtra("side").equals("back"))
            {
                idcardImgbyteArray = data.getByteArrayExtra("idcardImg");
            }
            else if(data.getStringExtra("side").equals("live"))
            {
                if("over".equalsIgnoreCase(data.getStringExtra("state")))
                {
                    portraitImgbyteArray = data.getByteArrayExtra("portraitImg");
                } else {
                    Log.i(getClass().getName(), "活体认证失败，" + data.getStringExtra("result"));
                    webView.loadUrl("javascript:showImg('live-failed','live-failed')");
                    return;
                }
            }
        }
        else
        {
            Log.i(getClass().getName(), "不做任何事情");
        }

        if(data != null && data.getStringExtra("side") != null && "front".equalsIgnoreCase(data.getStringExtra("side"))){
            String fres = base64encode(idcardImgbyteArray);
            Log.i(getClass().getName(), "页面上调用alert方法--活体人像");
            webView.loadUrl("javascript:showImg('front','"+fres+"')");
        } else if(data != null && data.getStringExtra("side") != null && "back".equalsIgnoreCase(data.getStringExtra("side"))){
            String fres = base64encode(idcardImgbyteArray);
            Log.i(getClass().getName(), "页面上调用alert方法--活体人像");
            webView.loadUrl("javascript:showImg('back','"+fres+"')");
        } else if(data != null && data.getStringExtra("side") != null && "live".equalsIgnoreCase(data.getStringExtra("side"))){
            String fres = base64encode(portraitImgbyteArray);
            Log.i(getClass().getName(), "页面上调用alert方法--活体人像");
            webView.loadUrl("javascript:showImg('live','"+fres+"')");
        }

        // The choosers use request codes 1 and 2, while javascriptInvoke uses 100, so ID and live
        // results skip both branches.
        if(requestCode == FILECHOOSER_RESULTCODE)
        {
            if (null == mUploadMessage) {
                return;
            }
            Uri result = null;
            // A cancelled pick gives null, which is still passed on so the page's file input is
            // not left waiting; the callback is then cleared so the next chooser starts fresh.
            if (data != null && resultCode == RESULT_OK) {
                result = data.getData() ;
            }
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
        else if(requestCode==FILECHOOSER_RESULTCODE_FOR_ANDROID_5)
        {
            if (null == mUploadMessageForAndroid5) {
                return;
            }
            Uri result = null;
            if (data != null && resultCode == RESULT_OK) {
                result = data.getData() ;
            }
            if (result != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }
            mUploadMessageForAndroid5 = null;
        }
    }


    /**
     * The annotation exposes this method to the page's JavaScript on API 17 and later; WebView
     * calls it on a background thread, not the main thread. Each image action starts
     * XMLoadingActivity with its side and request code 100, "goback" closes this screen and the
     * stack entries around it, and any other value does nothing.
     */
    @JavascriptInterface
    public void javascriptInvoke(String param) {
        if("front".equalsIgnoreCase(param)) {
            Intent intent = new Intent(LoanActivity.this, XMLoadingActivity.class);
            intent.putExtra("side","front");
            LoanActivity.this.startActivityForResult(intent, 100);
        } else if("back".equalsIgnoreCase(param)) {
            Intent intent = new Intent(LoanActivity.this, XMLoadingActivity.class);
            intent.putExtra("side","back");
            LoanActivity.this.startActivityForResult(intent, 100);
        } else if("live".equalsIgnoreCase(param)) {
            Intent intent = new Intent(LoanActivity.this, XMLoadingActivity.class);
            intent.putExtra("side","live");
            LoanActivity.this.startActivityForResult(intent, 100);
        } else if("goback".equalsIgnoreCase(param)) {
            this.finish();
            ActivityStackManager.getInstance().popSuccessActivity(4,
                    OpenBaitiaoActivity.class);
        }
    }

    /**
     * byte数组转BASE64字符串
     */
    private  String base64encode(byte[] bt){
        // NO_WRAP keeps the Base64 on one line, so it can sit inside the single-quoted string of a
        // javascript: URL; the Base64 alphabet has no quote characters.
        byte[] encode = Base64.encode(bt, Base64.NO_WRAP);
        String encodestr = new String(encode);
        return encodestr;
    }

    /**
     * Holds the pending single-Uri callback until onActivityResult answers it.
     */
    public ValueCallback<Uri> mUploadMessage;
    public static final int FILECHOOSER_RESULTCODE = 1;

    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        mUploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "图片选择"), LoanActivity.FILECHOOSER_RESULTCODE);
    }

    /**
     * Holds the pending array callback until onActivityResult answers it with one Uri or an empty
     * array.
     */
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;

    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg){
        mUploadMessageForAndroid5 = uploadMsg;
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "图片选择");

        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }
}
