/*
 * Shows the page named by the "Url" extra in a WebView, titled from the "title" extra or a fixed
 * default, and keeps every link the page follows inside the same WebView.
 */
package com.elvatro.shop.activity.myinfor;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;

public class BaseWebActivity extends BaseActivity {
    private Handler mHandler;
    private String url;
    private WebView mwebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview2);
        // The default title is set first and is replaced only when a non-empty title extra is
        // given.
        initMenu("维修价格","");
        String title=getIntent().getStringExtra("title");
        if(!TextUtils.isEmpty(title)){
            initMenu(title,"");
        }
        url=getIntent().getStringExtra("Url");
        mwebView = (WebView)findViewById(R.id.webview01);
        mwebView.loadUrl(url);
        //跳转监听
        mwebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
                view.loadUrl(url);
                return true;
            }
        });
    }
}
