/*
 * Shows a web page in a WebView, titled from the intent or a default title, and opens it by
 * POSTing the product id to the Url extra. Through the demo bridge the page can call
 * clickOnAndroid, which makes the page run its wave function on the main thread. The back key goes
 * through WebBack: pages whose address contains cangoback handle back themselves through goback,
 * and any other page closes the screen.
 */
package com.elvatro.shop.activity.product;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.util.EncodingUtils;

public class ShouhouWebActivity extends BaseActivity {
	
	private WebView mwebView;
	private String url ;

	/**
	 * Moves the bridge call onto the main thread, because JavascriptInterface methods run on a
	 * WebView background thread.
	 */
	private Handler mHandler = new Handler();

	private Handler handler = new Handler() {

		public void dispatchMessage(Message msg) {
			switch (msg.what) {


			}

		}

	};

	private String ProductId;//商品id

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview2);
		// Default title, replaced when the intent gives a non-empty title.
		initMenu("维修价格", "");

		String title = getIntent().getStringExtra("title");
		ProductId = getIntent().getStringExtra("ProductId");
		if(!TextUtils.isEmpty(title)){
			initMenu(title, "");
		}

		url = getIntent().getStringExtra("Url");
		mwebView = (WebView) findViewById(R.id.webview01);
		WebSettings webSettings = mwebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

		mwebView.addJavascriptInterface(new Object() {
			@JavascriptInterface
			public void clickOnAndroid() {
				mHandler.post(new Runnable() {
					public void run() {


                        mwebView.loadUrl("javascript:wave()");//调用JS中的wave方法

					}
				});
			}
		}, "demo");


		//直接加载id
		Map<String, String> data = new HashMap<>();
		data.put("id", ProductId);
		// HashMap.toString gives "{id=42}". Stripping the braces and turning commas into & yields
		// "id=42", and a null id becomes "id=null".
		String postData = data.toString().replaceAll("[{}]","").replace(",","&");


		mwebView.postUrl(url, EncodingUtils.getBytes(postData, "BASE64"));

		// Returning false keeps every navigation inside this WebView.
		mwebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return false;
			}
		});

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK ) {
			WebBack();
		}
		// Returns false for every key, including back, once WebBack has decided whether to close
		// the screen.
		return false;
	}


	@Override
	protected void WebBack() {

		if (null != mwebView.getUrl() && mwebView.getUrl()
				.contains("cangoback")) {

			mwebView.post(new Runnable() {
				@Override
				public void run() {
					// evaluateJavascript needs API 19, so older devices simply close the screen.
					if (Build.VERSION.SDK_INT < 19) {
						finish();
					} else {
						mwebView.evaluateJavascript(
								"javascript:goback()",
								new ValueCallback<String>() {
									@Override
									public void onReceiveValue(String value) {
										// The screen closes only when goback returns the string
										// false; any other result, including null, leaves it open.
										if (null != value && value.equals("false")) {
											finish();
										}
									}
								});
					}
				}
			});

		} else {
			finish();
		}
	}



}
