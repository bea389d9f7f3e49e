package com.elvatro.main.web;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.gyf.immersionbar.ImmersionBar;
import com.quick.qt.analytics.autotrack.ClickTracker;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.main.R;

/**
 * Callers that navigate through ARouter must use this path and supply the "url" extra.
 */
@Route(path = "/main/PrivacyWebActivity")
public class PrivacyWebActivity extends Activity {


    /**
     * Read from the intent in onCreate and passed straight to loadUrl.
     */
    private String url ;


    private BridgeWebView mwebView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout as NetCheckWebActivity; ivUserBack, viewStatusBar and webview01 must
        // exist because their lookups are not null-checked.
        setContentView(R.layout.main_webview2);
        //状态栏
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor("#000000")
                .init();
        //返回按钮
        FontIconView ivBack = findViewById(R.id.ivUserBack);
        // finish() only schedules the close, so the tracking call after it still runs.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                ClickTracker.trackViewOnClick(v);
            }
        });
        View viewStatusBar = findViewById(R.id.viewStatusBar);
        Resources resources = getResources();
        // The status bar height is read from the platform dimension by name and converted to
        // pixels on the next line; for example, 24dp at density 2.0 gives 48.
        int i = resources.getIdentifier("status_bar_height", "dimen", "android");
        int dimensionPixelSize = resources.getDimensionPixelSize(i);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dimensionPixelSize);
        // The spacer takes the status bar height so the page starts below the transparent bar.
        viewStatusBar.setLayoutParams(layoutParams);

         // getStringExtra returns null when the caller did not add a "url" string extra.
         url = getIntent().getStringExtra("url");


        mwebView = findViewById(R.id.webview01);

        //加载远程的html
        mwebView.loadUrl(url);

        // A plain WebViewClient keeps navigation to other links inside this view.
        mwebView.setWebViewClient(new WebViewClient());
        // DOM storage is enabled and the app cache is capped at 8,388,608 bytes (8 MiB) in a
        // private directory, as in NetCheckWebActivity.
        WebSettings webSettings = mwebView.getSettings();

        //设置dom缓存机制
        webSettings.setDomStorageEnabled(true);
        //开启app缓存
        webSettings.setAppCacheMaxSize(1024*1024*8);
        String appCachePath = getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(appCachePath);
        // File access is off here, unlike NetCheckWebActivity, which turns it on.
        webSettings.setAllowFileAccess(false);
        webSettings.setAppCacheEnabled(true);
        // LOAD_DEFAULT serves valid cached responses and fetches from the network otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);



    }
}
