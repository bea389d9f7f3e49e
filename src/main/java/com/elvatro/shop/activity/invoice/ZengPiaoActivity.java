/*
 * Shows one fixed web page in a WebView with JavaScript enabled. It exposes an object named "demo"
 * whose clickOnAndroid method, callable from page script, calls the page's wave() function back on
 * the main thread.
 */
package com.elvatro.shop.activity.invoice;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;

public class ZengPiaoActivity extends BaseActivity {

	private WebView mwebView;
	private String url;
	/**
	 * Created on the main thread, so posted work runs there.
	 */
	private Handler mHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview2);
		initMenu("增票资质确认书", "");
		url = "http://www.example-store.example/app/zengpiao";
		mwebView = (WebView) findViewById(R.id.webview01);
		
        //设置WebView属性，运行执行js脚本  
		mwebView.getSettings().setJavaScriptEnabled(true);
        //绑定接口，这样JavaScript可以调用到demo这个对象   
        mwebView.addJavascriptInterface(new Object(){
        	// Methods called from script run off the main thread, so loadUrl is posted through
        	// mHandler.
        	@JavascriptInterface
        	public void clickOnAndroid(){
        		mHandler.post(new Runnable() {
                    public void run() {
                    	mwebView.loadUrl("javascript:wave()");
                    }
        		});
        	}
        }, "demo");  
		mwebView.loadUrl(url);
		// Returning false keeps followed links inside this WebView.
		mwebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return false;
			}
		});
	}

}
