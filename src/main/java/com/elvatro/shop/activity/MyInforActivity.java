/*
 * Shows the account page: a header with avatar, mobile number, balances and order-count badges, a
 * four-column grid driven by MyInforAdapter, and a promotion banner. Each onResume either resets
 * the page to signed-out defaults or requests fresh profile data, and it requests the banner in
 * both cases. Both requests are given the handler, whose cases fill the views and the adapter. A
 * profile reply may start a further request, and a BaitiaoState that arrives later is handed to
 * the adapter. Click handlers named in the layout open other screens, most of them only after
 * MyTool.IsLogin confirms a signed-in user.
 */
package com.elvatro.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.androidquery.callback.ImageOptions;
import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.myinfor.EditMyInforActivity;
import com.elvatro.shop.activity.myinfor.MoneyListActivity;
import com.elvatro.shop.activity.myinfor.SetUpActivity;
import com.elvatro.shop.activity.myinfor.VirtualDetailActivity;
import com.elvatro.shop.activity.myinfor.goldticket.GoldTicketActivity;
import com.elvatro.shop.activity.myinfor.order.CommentListActivity;
import com.elvatro.shop.activity.myinfor.order.OrderListActivity;
import com.elvatro.shop.activity.myinfor.returnback.ServiceListActivity;
import com.elvatro.shop.adapter.MyInforAdapter;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.Banner;
import com.elvatro.shop.model.Promotions;
import com.elvatro.shop.model.User;
import com.elvatro.shop.model.UserClone;
import com.elvatro.shop.model.response.BaitiaoState;
import com.elvatro.shop.user.LoginActivity;
import com.elvatro.shop.util.MyData;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.SHOPSetting;

import java.util.List;

public class MyInforActivity extends BaseActivity {


	private RecyclerView gridview;
	/**
	 * Created in onCreate, then given a new user and BaitiaoState by onResume and the handler,
	 * each time followed by notifyDataSetChanged.
	 */
	private MyInforAdapter myInforAdapter;

	/**
	 * Link of the first promotion from the latest message 8, opened by Invided. It stays null
	 * until a non-empty list arrives, and keeps its old value when a later list is empty.
	 */
	private String web_url;
	/**
	 * Sent as the type argument of each banner request in onResume.
	 */
	private String type = "APP_USER_BANNER";

	/**
	 * Created on the UI thread, so its messages are handled there and may touch views directly. It
	 * overrides dispatchMessage, so every message reaches this switch by msg.what, and unknown
	 * codes are ignored.
	 */
	private Handler handler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			switch (msg.what) {
			case 21:
				UserClone userClone = (UserClone) msg.obj;
				System.out.println("gson--->"+new Gson().toJson(userClone));
				// Round-trips the UserClone through JSON to get a User: fields with matching names
				// carry over and the rest are dropped. The result replaces the inherited user and
				// is saved under the key User before the views are refreshed.
				user = new Gson().fromJson(new Gson().toJson(userClone), User.class);
				MyTool.save(user, getBaseContext(), "User");
				myInforAdapter.setUser(user);
				
				aq.id(R.id.id_my_elvatro_login).gone();
				aq.id(R.id.id_my_elvatro_user_state).visible();

				// The badge image follows the current SHOPSetting.ordertype: "4" and "8" each have
				// their own logo, and any other value gets the default one.
				if (SHOPSetting.ordertype.equals("4")) {
					aq.id(R.id.id_my_elvatro_user_state).image(R.mipmap.b_logo);
				} else if (SHOPSetting.ordertype.equals("8")) {
					aq.id(R.id.id_my_elvatro_user_state).image(R.mipmap.rdc_logo);
				} else {
					aq.id(R.id.id_my_elvatro_user_state).image(R.mipmap.c_logo);
				}
				aq.id(R.id.id_my_elvatro_wait_sign_count).visible();
				aq.id(R.id.id_my_elvatro_wait_pay_count).visible();
				aq.id(R.id.id_my_elvatro_wait_comment_count).visible();
				aq.id(R.id.id_my_elvatro_has_aftersales_count).visible();
				aq.id(R.id.id_my_elvatro_mobile).visible().text(user.getMobile());
				// Each count badge follows the same rule: above 100 it shows "99+", zero hides it,
				// and anything else shows the number as text. For example, 150 gives "99+" and 7
				// gives "7". The strings go through Integer.parseInt, so a non-numeric value
				// throws.
				if (Integer.parseInt(user.getWait_sign_count()) > 100) {
					aq.id(R.id.id_my_elvatro_wait_sign_count).text("99+");
				} else if (Integer.parseInt(user.getWait_sign_count()) == 0) {
					aq.id(R.id.id_my_elvatro_wait_sign_count).gone();
				} else {
					aq.id(R.id.id_my_elvatro_wait_sign_count).text(user.getWait_sign_count());
				}

				//等待支付数量
				if(userClone.getWait_main_pay_count() == null){
					// A missing pending-payment count becomes "0", so parseInt below gets a number
					// and the badge ends up hidden.
					userClone.setWait_main_pay_count("0");
				}
				if (Integer.parseInt(userClone.getWait_main_pay_count()) > 100) {
					aq.id(R.id.id_my_elvatro_wait_pay_count).text("99+");
				} else if (Integer.parseInt(userClone.getWait_main_pay_count()) == 0) {
					aq.id(R.id.id_my_elvatro_wait_pay_count).gone();
				} else {
					aq.id(R.id.id_my_elvatro_wait_pay_count).text(userClone.getWait_main_pay_count());
				}

				if (Integer.parseInt(user.getWait_comment_count()) > 100) {
					aq.id(R.id.id_my_elvatro_wait_comment_count).text("99+");
				} else if (Integer.parseInt(user.getWait_comment_count()) == 0) {
					aq.id(R.id.id_my_elvatro_wait_comment_count).gone();
				} else {
					aq.id(R.id.id_my_elvatro_wait_comment_count).text(user.getWait_comment_count());
				}

				if (Integer.parseInt(user.getHas_aftersales_count()) > 100) {
					aq.id(R.id.id_my_elvatro_has_aftersales_count).text("99+");
				} else if (Integer.parseInt(user.getHas_aftersales_count()) == 0) {
					aq.id(R.id.id_my_elvatro_has_aftersales_count).gone();
				} else {
					aq.id(R.id.id_my_elvatro_has_aftersales_count).text(user.getHas_aftersales_count());
				}

				// 虚拟余额
				aq.id(R.id.id_my_elvatro_virtual_money).text(MyTool.get2double0(user.getVirtual_money()));
				// 优惠券
				aq.id(R.id.id_my_elvatro_gold_count).text(user.getGold_count());
				aq.id(R.id.id_my_elvatro_money).text(MyTool.get2double0(user.getMoney()));
				aq.id(R.id.id_my_elvatro_point).text(user.getPoint());
				// 用户头像
				ImageOptions options = new ImageOptions();
				// AQuery rounds image corners by this radius: 720 here, against 10 for the banner
				// in message 8.
				options.round = 720;
				aq.id(R.id.id_my_elvatro_pic).image(user.getPic(), options);
				
				// Only iou states "1" and "2" start a state request, which is made with this
				// handler; case 149 applies a received BaitiaoState. Any other state gives the
				// adapter an empty BaitiaoState at once.
				if(!user.getIous_state().equals("1") && !user.getIous_state().equals("2")){
					myInforAdapter.setState(new BaitiaoState());
					myInforAdapter.notifyDataSetChanged();
				}else{
					new NetData(handler,MyInforActivity.this).runAction_GetIousState(user);
				}
				break;
			case 149:
				BaitiaoState state = (BaitiaoState) msg.obj;
				myInforAdapter.setState(state);
				myInforAdapter.notifyDataSetChanged();
				break;
			case 8:
				List<Promotions> peomotions = (List<Promotions>) msg.obj;
				// Only the first promotion is used, and a null or empty list hides the banner.
				if (peomotions != null && peomotions.size() > 0) {
					ImageOptions options2 = new ImageOptions();
					options2.round = 10;
					aq.id(R.id.id_invided).image(peomotions.get(0).getImg_url(), options2).visible();
					web_url = peomotions.get(0).getWeb_url();
				} else {
					aq.id(R.id.id_invided).gone();
				}
				break;
			}
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_rui_gu);

		initMenu("个人信息", "TabActivity");

		// Four columns. The adapter receives the user held at creation and gets later users
		// through setUser.
		GridLayoutManager layoutManage = new GridLayoutManager(this, 4);
		gridview = (RecyclerView) findViewById(R.id.gridview);
		gridview.setLayoutManager(layoutManage);
		myInforAdapter = new MyInforAdapter(this,this, user);
		gridview.setAdapter(myInforAdapter);


	}

	@Override
	protected void onResume() {
		// Runs on every return to the page, so the data is refreshed after login, logout or edits
		// made in other screens. A signed-in user's profile is requested with getParent() as
		// context, and the banner request is sent for signed-in and signed-out users alike.
		super.onResume();
		// An empty user id means signed out: balances go back to zero, badges are hidden, and the
		// adapter gets a blank User and BaitiaoState so grid items from an earlier session are
		// cleared.
		if (TextUtils.isEmpty(user.getId())) {
			aq.id(R.id.id_my_elvatro_mobile).gone();
			aq.id(R.id.id_my_elvatro_user_state).gone();
			aq.id(R.id.id_my_elvatro_login).visible();
			aq.id(R.id.id_my_elvatro_pic).image(R.mipmap.icon_105);
			aq.id(R.id.id_my_elvatro_wait_sign_count).gone();
			aq.id(R.id.id_my_elvatro_wait_pay_count).gone();
			aq.id(R.id.id_my_elvatro_wait_comment_count).gone();
			aq.id(R.id.id_my_elvatro_has_aftersales_count).gone();
			// 虚拟余额
			aq.id(R.id.id_my_elvatro_virtual_money).text("0.00");
			// 优惠券
			aq.id(R.id.id_my_elvatro_gold_count).text("0");
			aq.id(R.id.id_my_elvatro_money).text("0.00");
			aq.id(R.id.id_my_elvatro_point).text("0");
			myInforAdapter.setUser(new User());
			myInforAdapter.setState(new BaitiaoState());
			myInforAdapter.notifyDataSetChanged();
		} else {
			// 更新用户信息
			new NetData(handler, getParent()).runAction_PersonalInfoClone(user, SHOPSetting.ordertype);
		}
		// 轮播图
		new NetData(handler, this).runAction_GetSpecialPromotions(user, SHOPSetting.ordertype, type);
	}

	// 登录
	public void Login(View v) {

		// Already signed in, so the header click does nothing.
		if (user != null && !TextUtils.isEmpty(user.getId())) {
			return;
		}

		startActivity(new Intent(this, LoginActivity.class));
	}

	// 虚拟余额
	public void GoldTicket(View v) {
		if (!MyTool.IsLogin(user, this)) {
			return;
		}
		// Passes the current virtual balance string to the next screen as the Virtual_money extra.
		startActivity(new Intent(this, VirtualDetailActivity.class).putExtra("Virtual_money", user.getVirtual_money()));
	}

	// 优惠券
	public void GoldenTicket(View v) {
		if (!MyTool.IsLogin(user, this)) {
			return;
		}
		startActivity(new Intent(this, GoldTicketActivity.class));
	}

	// 红包余额
	public void ClickBalance(View v) {
		if (!MyTool.IsLogin(user, this)) {
			return;
		}
		// Passes the balance string as the Money extra.
		startActivity(new Intent(this, MoneyListActivity.class).putExtra("Money", user.getMoney()));
	}

	// 双核积点
	public void ClickCores(View v) {
		if (!MyTool.IsLogin(user, this)) {
			return;
		}
		// Opens a fixed web page through MyData.SetAct, wrapped in a Banner and passed together
		// with the user.
		MyData.SetAct(this,
				new Banner("https://html.ruigushop.com/bonus_point/index.html?cangoback=1"),
				user);
	}

	// 全部订单
	public void AllOrder(View v) {
		if (!MyTool.IsLogin(user, this)) {
			return;
		}
		// The order handlers pass OrderType 0, 1 and 2 to tell OrderListActivity which list to
		// show.
		startActivity(new Intent(this, OrderListActivity.class).putExtra("OrderType", 0));
	}

	// 待付款
	public void PaidOrder(View v) {
		if (!MyTool.IsLogin(user, this)) {
			return;
		}
		startActivity(new Intent(this, OrderListActivity.class).putExtra("OrderType", 1));
	}

	// 待收货
	public void ReceivedOrder(View v) {
		if (!MyTool.IsLogin(user, this)) {
			return;
		}
		startActivity(new Intent(this, OrderListActivity.class).putExtra("OrderType", 2));
	}

	public void Comment(View v) {
		if (!MyTool.IsLogin(user, this)) {
			return;
		}
		startActivity(new Intent(this, CommentListActivity.class));
	}

	// 售后订单
	public void ServiceList(View v) {
		if (!MyTool.IsLogin(user, this)) {
			return;
		}
		startActivity(new Intent(this, ServiceListActivity.class));
	}

	// 设置
	public void Setting(View v) {
		// Request code 6 is matched in onActivityResult. Unlike most handlers, this one needs no
		// sign-in.
		startActivityForResult(new Intent(getBaseContext(), SetUpActivity.class), 6);
	}

	public void UserInfo(View v) {
		if (!MyTool.IsLogin(user, this)) {
			return;
		}
		startActivity(new Intent(this, EditMyInforActivity.class));
	}

	public void Invided(View v) {
		// The statistics event is logged before the sign-in check, so clicks from signed-out users
		// are counted too.
		StatService.onEvent(mContext, "60", "我的banner点击", 1);
		if (!MyTool.IsLogin(user, this)) {
			return;
		}
		// Uses the link saved from the latest promotion message.
		MyData.SetAct(this, new Banner(web_url), user);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Cancelled results are ignored for every request code.
		if (resultCode == RESULT_CANCELED) {
			return;
		}

		// Only result code 1 from the settings screen shows a toast. Its text is chosen from
		// SHOPSetting.ordertype as read now: "8" and "4" each have their own message, and any
		// other value gets a default one.
		if (requestCode == 6 && resultCode == 1) {
			Toast.makeText(MyInforActivity.this, SHOPSetting.ordertype.equals("8") ? "切换到RDC用户" : SHOPSetting.ordertype.equals("4") ? "切换到B端用户" : "切换到普通用户",
					Toast.LENGTH_LONG).show();
		}
	}
}
