/*
 * Loads one help-center entry by the pid passed in the intent and shows it under the intent's
 * title; NetData replies to handler with a 0X43 message carrying HelpData.
 */
package com.elvatro.shop.activity.myinfor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;

import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.HelpData;

public class HelpCenterDetailActivity extends BaseActivity {
	private String title,pid;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.helpdetail);
		title = getIntent().getStringExtra("title");
		initMenu(title, "");
		
		pid= getIntent().getStringExtra("pid");

		new NetData(handler, this).runAction_HelpCenterDetail(pid);
	}
	
	private Handler handler = new Handler(){
		public void dispatchMessage(Message msg) {
			switch (msg.what) {
			case 0X43:
				HelpData helpdata = (HelpData) msg.obj;
				initData(helpdata);
				break;
			default:
				break;
			}
		}


		private void initData(HelpData data) {
			// Html.fromHtml renders the content's markup as styled text instead of showing the
			// tags literally.
			aq.id(R.id.content).text(Html.fromHtml(data.getC_content()));
		}
	};
}
