/*
 * Shows a bundled network-check HTML page in a bridge WebView under a custom title bar. onCreate
 * inflates the layout and sets the title. It makes the status bar transparent with dark icons and
 * sizes a spacer view to the status bar height. It then makes the back icon close the screen,
 * loads the asset page and configures caching and file access on the WebView.
 */
package com.elvatro.main.web;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.gyf.immersionbar.ImmersionBar;
import com.quick.qt.analytics.autotrack.ClickTracker;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.main.R;

/**
 * Callers that open this screen through ARouter must use this exact path string.
 */
@Route(path = "/main/NetCheckWebActivity")
public class NetCheckWebActivity extends Activity {


    /**
     * Assigned once in onCreate from the layout and used only there.
     */
    private BridgeWebView mwebView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold tvUserTitle, ivUserBack, viewStatusBar and webview01, because each
        // later findViewById result is used without a null check.
        setContentView(R.layout.main_webview2);

        TextView tvUserTitle = findViewById(R.id.tvUserTitle);

        tvUserTitle.setText("网络检测");


        //状态栏
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor("#000000")
                .init();
        //返回按钮
        FontIconView ivBack = findViewById(R.id.ivUserBack);
        // finish() only schedules the close, so the click tracking after it still runs.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                ClickTracker.trackViewOnClick(v);
            }
        });
        View viewStatusBar = findViewById(R.id.viewStatusBar);
        Resources resources = getResources();
        // The status bar height is a framework dimension looked up by name at runtime rather than
        // through a compile-time constant.
        int i = resources.getIdentifier("status_bar_height", "dimen", "android");
        // This converts the dimension to pixels for the current density; for example, 24dp on a
        // 3.0-density screen gives 72.
        int dimensionPixelSize = resources.getDimensionPixelSize(i);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dimensionPixelSize);
        // The full-width spacer is as tall as the status bar, so the content below it clears the
        // transparent bar.
        viewStatusBar.setLayoutParams(layoutParams);





        mwebView = findViewById(R.id.webview01);

        //加载本地html
        mwebView.loadUrl("file:///android_asset/netcheck3.html");

        // A plain WebViewClient keeps link navigation inside this view instead of handing URLs to
        // another app.
        mwebView.setWebViewClient(new WebViewClient());
        // The settings below enable DOM storage and an app cache capped at 1024*1024*8 = 8,388,608
        // bytes (8 MiB).
        WebSettings webSettings = mwebView.getSettings();

        //设置dom缓存机制
        webSettings.setDomStorageEnabled(true);
        //开启app缓存
        webSettings.setAppCacheMaxSize(1024*1024*8);
        // getDir returns this app's private directory for the given name and creates it if absent.
        String appCachePath = getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        // LOAD_DEFAULT uses cached content while it is valid and otherwise goes to the network.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);



    }
}
