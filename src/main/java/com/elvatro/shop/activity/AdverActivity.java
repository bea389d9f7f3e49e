/*
 * Shows a launch advertisement image for four seconds and then closes itself; tapping skip closes
 * it early, and tapping the image closes it and opens the stored banner's target. The image comes
 * from a cached bitmap, otherwise from the stored banner's url, otherwise from a network request
 * whose reply arrives on the handler.
 */
package com.elvatro.shop.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.elvatro.shop.R;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.Banner;
import com.elvatro.shop.model.User;
import com.elvatro.shop.util.MyData;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.SHOPSetting;

import java.util.List;

public class AdverActivity extends Activity {
	private AQuery aq;
	private User user;
	private CountDownTimer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.advertisement);
		aq = new AQuery(this);
		user = (User) MyTool.read(getBaseContext(), "User");
		if (SHOPSetting.bitmap != null) {
			aq.id(R.id.imageView1).image(SHOPSetting.bitmap);
		} else if (SHOPSetting.banner != null) {//备用背景
			aq.id(R.id.imageView1).image(SHOPSetting.banner.getImg_url());
		} else {
			new NetData(handler, this).runAction_GetBanner(user,
					"APP_WELCOME", SHOPSetting.ordertype);//获取App开机banner
		}
		initdata();
	}

	private void initdata() {
		//广告页面倒计时4秒后关闭
		timer = new CountDownTimer(4000, 500) {

			@Override
			public void onTick(long millisUntilFinished) {
				aq.id(R.id.tiaoguo_btn).text("跳过" + millisUntilFinished / 1000);

			}

			@Override
			public void onFinish() {
				aq.id(R.id.tiaoguo_btn).gone();
				finish();
				overridePendingTransition(R.anim.my_zoom_in, R.anim.my_zoom_out);
			}
		}.start();
		aq.id(R.id.tiaoguo_btn).clicked(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.my_zoom_in, R.anim.my_zoom_out);
			}
		});
		aq.id(R.id.imageView1).clicked(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				StatService.onEvent(AdverActivity.this, "2", "首页弹屏广告图", 1);
				overridePendingTransition(R.anim.my_zoom_in, R.anim.my_zoom_out);
				// Routes through SHOPSetting.banner even when the image came from the network
				// reply, and does nothing beyond closing if that banner is null.
				Banner banner = SHOPSetting.banner;
				if (banner != null) {
					MyData.SetAct(AdverActivity.this, banner, user);
				}
			}
		});
	}

	// 处理开机banner的请求结果
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@SuppressWarnings("unchecked")
		public void dispatchMessage(android.os.Message msg) {
			switch (msg.what) {
			case 5:// 获取背景图
				List<Banner> list = (List<Banner>) msg.obj;
				// An empty or null reply closes the ad at once instead of leaving a blank image.
				if (list != null && list.size() > 0) {
					aq.id(R.id.imageView1).image(list.get(0).getImg_url());
				}else{
					AdverActivity.this.finish();
				}
				break;
				default:
					break;
			}
		}
	};

	@Override
	protected void onDestroy() {
		// Cancelling keeps onFinish from calling finish again after the activity is already gone.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}

}
