/*
 * Logs a user in by phone and password through a chain of network calls that all report back to
 * one handler. Login reads both fields, fills the device id if empty, disables the login button
 * and asks for the server time. The handler then requests an access token with that time, logs in
 * with the saved token, and on success stores token and user, sets shared update flags and
 * registers the push client id. Some cases re-enable the button, others refresh or re-request the
 * token using the tokenInfo field, which this class does not declare.
 */
package com.elvatro.shop.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.igexin.sdk.PushManager;
import com.elvatro.shop.ActivityStackManager;
import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.NewUser;
import com.elvatro.shop.model.Time;
import com.elvatro.shop.model.TokenInfo;
import com.elvatro.shop.model.User;
import com.elvatro.shop.util.MyData;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.SHOPSetting;
import com.elvatro.shop.util.view.ClearEditText;

public class LoginActivity extends BaseActivity {
	private ClearEditText mobile;
	private String mobileString;
	private ClearEditText password;
	private String passwordString;
	private User user;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		this.initMenu("", "login");
		this.initdata();
		SHOPSetting.tologin = true;
	}

	private void initdata() {

	}

	public void Login(View v) {
		mobileString = aq.id(R.id.mobile).getEditText().getText().toString();
		passwordString = aq.id(R.id.password).getEditText().getText()
				.toString();

		// The device id is taken once from the system ANDROID_ID setting and kept in the shared
		// settings for later requests.
		if (TextUtils.isEmpty(SHOPSetting.DEVICEID)) {
			SHOPSetting.DEVICEID = Settings.System.getString(
					getContentResolver(), Settings.System.ANDROID_ID);
		}
		if (!TextUtils.isEmpty(mobileString)
				&& !TextUtils.isEmpty(passwordString)) {

			new NetData(handler, this).runAction_GetTime();
			// The button stays disabled until the handler gets 310, -3 or 345, so a second tap
			// cannot start a parallel chain.
			aq.id(R.id.bt_login).enabled(false);

		} else {
			Toast.makeText(LoginActivity.this, "请填写完整", Toast.LENGTH_SHORT)
					.show();
		}
	}

	public void Registered(View v) {
		Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
		startActivity(intent);
	}

	public void ForgetPassword(View v) {
		Intent intent = new Intent(LoginActivity.this, ForgetPwdActivity.class);
		// ForgetPwdActivity picks its title from this extra.
		intent.putExtra("RegType", "找回密码");
		startActivity(intent);
	}

	private Handler handler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			switch (msg.what) {
			case 308:
				// Each saved token is stamped with the local time it arrived, so case 327 can
				// later work out how much time has passed.
				tokenInfo = (TokenInfo) msg.obj;
				tokenInfo.setServicetime(System.currentTimeMillis());
				MyTool.save(tokenInfo, LoginActivity.this.getBaseContext(),
						"TokenInfo");
				// Mobile and password come from the values captured in Login, since the fields are
				// only read there.
				new NetData(handler, LoginActivity.this).runAction_NewLogin(
						tokenInfo, mobileString, passwordString);
				break;
			case -3:
				aq.id(R.id.bt_login).enabled(true);
				break;
			case 310:
				NewUser newUser = (NewUser) msg.obj;
				TokenInfo newTokenInfo = newUser.getToken_info();
				newTokenInfo.setServicetime(System.currentTimeMillis());
				MyTool.save(newTokenInfo, LoginActivity.this.getBaseContext(),

				"TokenInfo");
				MyTool.save(newUser.getUser_info(),
						LoginActivity.this.getBaseContext(), "User");
				// These shared flags mark cart and category data for reload, and the order type is
				// derived from the logged-in user's customer type.
				SHOPSetting.SHOPCARTLIST_UPDATE = true;
				SHOPSetting.TAB_CATEGORY_UPDATE = true;
				SHOPSetting.ordertype = MyData.GetOrderType(newUser
						.getUser_info().getCustomer_type());
				SHOPSetting.needupdate = false;
				String clientId = PushManager.getInstance().getClientid(
						mContext);
				// The device token is sent only when both the user id and the push client id are
				// non-empty.
				if (!TextUtils.isEmpty(newUser.getUser_info().getId())
						&& !TextUtils.isEmpty(clientId)) {
					Log.d("onSuccess", "clientId: --11111>" + clientId);
					new NetData(handler, LoginActivity.this)
							.runAction_UpdateDeviceToken(newUser
									.getUser_info(), clientId);

				}
				ActivityStackManager.getInstance().popproductlistActivity(5,
						LoginActivity.class);

				aq.id(R.id.bt_login).enabled(true);
				break;
			case 327: // 重新获取TOKEN
				// Estimates current server time: local milliseconds elapsed since the token was
				// stamped, cut to whole seconds and added to the token's timestamp; stamped at
				// 1,000,000 ms and now 1,030,500 ms gives 30 s, so a timestamp of 5,000 becomes
				// 5,030.
				long servicetime = System.currentTimeMillis()
						- tokenInfo.getServicetime();
				servicetime = servicetime / 1000;
				servicetime = tokenInfo.getTimestamp() + servicetime;
				new NetData(handler, LoginActivity.this)
						.runAction_GetAccessToken(servicetime);
				break;
			case 328:
				new NetData(handler, LoginActivity.this)
						.runAction_RefreshToken(tokenInfo);
				break;
			case 326: // 获取AccessToken
				tokenInfo = (TokenInfo) msg.obj;
				tokenInfo.setServicetime(System.currentTimeMillis());
				MyTool.save(tokenInfo, LoginActivity.this.getBaseContext(),
						"TokenInfo");
				break;
			case 322: // 获取服务器时间
				Time time = (Time) msg.obj;
				new NetData(handler, LoginActivity.this)
						.runAction_GetAccessToken(time.getTimestamp());
				break;
			case 345:
				aq.id(R.id.bt_login).enabled(true);
				break;
			}
		}
	};
}
