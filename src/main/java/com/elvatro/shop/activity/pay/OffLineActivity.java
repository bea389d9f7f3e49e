/*
 * Shows the offline top-up screen. onCreate asks NetData for offline data, and the handler loads
 * the returned image into offline_img when message 84 arrives. UpVoucher then opens the
 * payment-note form.
 */
package com.elvatro.shop.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.OfflineData;

public class OffLineActivity extends BaseActivity {

	private Handler handler = new Handler() {

		@Override
		public void dispatchMessage(Message msg) {
			if (msg.what == 84) {
               OfflineData data= (OfflineData) msg.obj;
               aq.id(R.id.offline_img).image(data.getImage());
			}

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.offline);
		initMenu("线下充值", "");
		new NetData(handler, this).runAction_getOffline();
	}

	public void UpVoucher(View v) {
		// No "rechargetype" extra is set here, so AddPayRecordActivity opens with its default of
		// true.
		Intent intent=new Intent(this, AddPayRecordActivity.class);
		
		startActivity(intent);
	}

	
}
