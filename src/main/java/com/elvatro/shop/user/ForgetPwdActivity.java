/*
 * Runs a two-step password reset screen: the first panel takes a mobile number and a verification
 * code, the second takes the new password twice. SendNote opens a code dialog and starts a
 * 60-second countdown that hides the send button until it ends. NextStep submits the number and
 * code for checking, and the shared handler swaps to the second panel on message 1. GoNextStep
 * then sends number, code and password, and message 20 closes the screen. The timer is built in
 * initData, called from onCreate, before SendNote can start it, and onDestroy cancels it.
 */
package com.elvatro.shop.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.util.MyTool;

public class ForgetPwdActivity extends BaseActivity {
	private CountDownTimer countDownTimer;
	/**
	 * 申请验证码
	 */
	LinearLayout GetCodeView;
	EditText mobile;
	EditText verification;
	Button rtButton;
	/**
	 * 重置密码
	 */
	LinearLayout ResetPassword;
	EditText rPassword;// 密码
	EditText newRpassword;
	Button rtsButton;
	private String mobiletext;
	private String codeyzm;
	private String password;
	private String passwordconfirm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forgetpwd_layout);
		// The title depends on the RegType extra; a missing extra or any value other than "修改密码"
		// falls through to "找回密码".
		String RegType = this.getIntent().getStringExtra("RegType");
		if (RegType != null && RegType.equals("修改密码")) {
			this.initMenu("修改密码", "");
		} else {
			this.initMenu("找回密码", "");
		}
		this.initView();
	}

	/**
	 * 初始化页面
	 */
	public void initView() {
		GetCodeView = (LinearLayout) findViewById(R.id.view_sq);
		ResetPassword = (LinearLayout) findViewById(R.id.view_cz);
		rtButton = (Button) findViewById(R.id.rt_button);
		rtsButton = (Button) findViewById(R.id.rts_button);
		mobile = (EditText) findViewById(R.id.registered_mobile);
		verification = (EditText) findViewById(R.id.registered_verification);
		rPassword = (EditText) findViewById(R.id.registered_password);
		newRpassword = (EditText) findViewById(R.id.new_registered_password);

		// Only the code panel shows at first; the reset panel appears only after the handler gets
		// message 1.
		GetCodeView.setVisibility(View.VISIBLE);
		ResetPassword.setVisibility(View.GONE);

		this.initData();

	}

	/**
	 * 发送验证码
	 */
	public void SendNote(View v) {
		mobiletext = mobile.getText().toString();
		if (!TextUtils.isEmpty(mobiletext)) {
			// The countdown starts as soon as any non-empty number is entered, before the dialog's
			// outcome is known, and the send button stays hidden until onFinish shows it again.
			countDownTimer.start();
			aq.id(R.id.sendnote_btn).gone();
			aq.id(R.id.sendnote_time).visible();
			MyTool.VerificationCodeDialog(this, mobiletext, handler, "3")
					.show();

		} else {
			Toast.makeText(ForgetPwdActivity.this, "请输入正确的手机号",
					Toast.LENGTH_SHORT).show();
		}
	}

	public void initData() {
		// Sixty one-second ticks; onTick uses integer division, so 59,400 ms left shows as "59s".
		countDownTimer = new CountDownTimer(60 * 1000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				aq.id(R.id.sendnote_time).text(millisUntilFinished / 1000 + "s");
			}

			@Override
			public void onFinish() {
				aq.id(R.id.sendnote_btn).visible();
				aq.id(R.id.sendnote_time).gone();
			}
		};

	}

	public void NextStep(View v) {
		mobiletext = mobile.getText().toString();
		codeyzm = verification.getText().toString();
		if (!TextUtils.isEmpty(mobiletext) && !TextUtils.isEmpty(codeyzm)) {
			new NetData(handler, this).runAction_CheckMobileYZM(mobiletext,
					codeyzm, "3");
		} else {
			Toast.makeText(this, "请填写完整", Toast.LENGTH_SHORT).show();
		}

	}

	public void GoNextStep(View v) {
		// Number and code are read again from the first panel, which is hidden but still holds its
		// text; only the two passwords are checked for emptiness here.
		mobiletext = mobile.getText().toString();
		codeyzm = verification.getText().toString();
		password = rPassword.getText().toString();
		passwordconfirm = newRpassword.getText().toString();
		if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(passwordconfirm)) {
			if (!password.equals(passwordconfirm)) {
				Toast.makeText(this, "两次的密码输入不同", Toast.LENGTH_SHORT).show();
			} else {
				new NetData(this.handler, this).runAction_ReSetPassword(
						mobiletext, codeyzm, password, "3");
			}
		} else {
			Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
		}

	}

	private Handler handler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			// Messages other than 1 and 20 are ignored.
			switch (msg.what) {
			case 1:
				GetCodeView.setVisibility(View.GONE);
				ResetPassword.setVisibility(View.VISIBLE);
				break;
			case 20:
				finish();
				break;
			default:
				break;
			}
		}

	};

	@Override
	protected void onDestroy() {
		// Cancelling stops further ticks from writing to the views of a destroyed screen.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}

}
