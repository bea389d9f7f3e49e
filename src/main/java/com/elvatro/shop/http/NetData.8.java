package com.elvatro.shop.http;

import android.app.Activity;
import android.os.Message;

import com.flyco.tablayout.widget.MsgView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.elvatro.shop.R;
import com.elvatro.shop.model.BaiTiaoData;
import com.elvatro.shop.model.Count;
import com.elvatro.shop.model.IsPayOrder;
import com.elvatro.shop.model.OnlinepayBanner;
import com.elvatro.shop.model.OrderTime;
import com.elvatro.shop.model.PaidInfo;
import com.elvatro.shop.model.UnpackRedPacket;
import com.elvatro.shop.model.User;
import com.elvatro.shop.model.Ver;
import com.elvatro.shop.model.response.BaitiaoState;
import com.elvatro.shop.model.response.BankData;
import com.elvatro.shop.model.response.IousDay;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.SHOPSetting;
import java.util.List;

/**
 * Wraps the store API calls. Each method posts its params and reports back through the single
 * message field: what tells the receiver which call finished, and obj carries the payload. Results
 * arrive on the callbacks, not as return values, and both activity and message must be set before
 * any call.
 */
public class NetData {

    /**
     * Passed to every callback. runAction_GetBaseCartCount also uses it to look up the cart badge
     * view.
     */
    private Activity activity;
    /**
     * This one Message instance is filled and sent by every callback. An Android Message can be in
     * a queue only once, so the caller must supply a fresh Message with a target before each
     * request.
     */
    private Message message;
	/**
	 * Posts the list of IousDay under what 1, but only when handleUserError accepts the response.
	 * Nothing is posted on a transport error.
	 */
	public void runAction_GetIousDays(User user){
    	HttpParams params = new HttpParams();
    	params.put("user_id", user.getId());
    	params.put("token", user.getToken());

		OkGo.<LzyResponse<List<IousDay>>>post("https://api.store.example/v0.2/ximu/get_ximu_days")
		.params(params)
		.execute(new DialogCallback<LzyResponse<List<IousDay>>>(activity) {
			@Override
			public void onSuccess(Response<LzyResponse<List<IousDay>>> response) {
				if (handleUserError(response)){
					message.obj=response.body().data;
					message.what=1;
					message.sendToTarget();
				}
			}

			@Override
			public void onError(Response<LzyResponse<List<IousDay>>> response) {
				handleError(response);
			}
		});
	}

	/**
	 * Both this call and runAction_GetAgreement report under what 129, so the receiver cannot tell
	 * them apart by what alone.
	 */
	public void runAction_GetPayHtml(User user, String order_id, String days, String xieyi){
    	HttpParams params = new HttpParams();
    	params.put("user_id", user.getId());
    	params.put("token", user.getToken());
    	params.put("order_id", order_id);
    	params.put("days", days);
    	params.put("contract_type", xieyi);

		OkGo.<LzyResponse<String>>post("https://api.store.example/v0.2/ximu/get_pay_html")
		.params(params)
		.execute(new DialogCallback<LzyResponse<String>>(activity) {
			@Override
			public void onSuccess(Response<LzyResponse<String>> response) {
				// The HTML comes back in msg, not in data. Unlike most calls here, handleUserError
				// is not consulted first, so a server-side error message is posted as if it were
				// content.
				message.obj=response.body().msg;
				message.what=129;
				message.sendToTarget();
			}

			@Override
			public void onError(Response<LzyResponse<String>> response) {
				handleError(response);
			}
		});
	}

	public void runAction_GetAgreement(User user, String order_id, String iousday ,String contractType){
    	HttpParams params = new HttpParams();
    	params.put("user_id", user.getId());
    	params.put("token", user.getToken());
    	params.put("order_id",order_id);
    	params.put("days", iousday);
    	params.put("contract_type", contractType);
		OkGo.<LzyResponse<String>>post("https://api.store.example/v0.2/ximu/get_agreement")
		.params(params)
		.execute(new DialogCallback<LzyResponse<String>>(activity) {
			@Override
			public void onSuccess(Response<LzyResponse<String>> response) {
				// The agreement text is read from msg. As with runAction_GetPayHtml, there is no
				// handleUserError gate.
				message.obj=response.body().msg;
				message.what=129;
				message.sendToTarget();
			}

			@Override
			public void onError(Response<LzyResponse<String>> response) {
				handleError(response);
			}
		});
	}

	public void runAction_GetCartCount(User user, String orderType){
    	HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		params.put("ordertype",orderType);

		OkGo.<LzyResponse<Count>>post("https://api.store.example/v0.2/cat/get_cart_count")
		.params(params)
		.execute(new Callback<LzyResponse<Count>>(activity) {
			@Override
			public void onSuccess(Response<LzyResponse<Count>> response) {
				if (handleUserError(response)){
					message.obj=response.body().data;
					message.what=134;
					message.sendToTarget();
				}
			}

			// The receiver always gets a Count under what 134, even when the request fails. On
			// failure the count is "0", sent before handleError runs, so a failure looks like an
			// empty cart.
			@Override
			public void onError(Response<LzyResponse<Count>> response) {
				Count count=new Count();
				count.setCount("0");
				message.obj=count;
				message.what=134;
				message.sendToTarget();
				handleError(response);
			}
		});
	}

	public void runAction_GetActivityInfo(User user, String orderType){
    	HttpParams params = new HttpParams();
    	params.put("user_id", user.getId());
    	params.put("token", user.getToken());
    	params.put("order_type", orderType);

		OkGo.<LzyResponse<Count>>post("https://api.store.example/v0.2/promotion/get_activity_info")
		.params(params)
		.execute(new Callback<LzyResponse<Count>>(activity) {
			@Override
			public void onSuccess(Response<LzyResponse<Count>> response) {
				if (handleUserError(response)){
					message.obj=response.body().data;
					message.what=305;
					message.sendToTarget();
				}
			}

			@Override
			public void onError(Response<LzyResponse<Count>> response) {
				// Sends what 306 without setting obj, so obj holds whatever the Message already
				// carried, which is null for a fresh Message.
				handleError(response);
				message.what=306;
				message.sendToTarget();
			}
		});
	}

	/**
	 * Unlike runAction_GetCartCount, this posts no message. It writes SHOPSetting.cartcount and
	 * redraws the shopcart_num badge itself.
	 */
	public void runAction_GetBaseCartCount(User user, String orderType){
    	HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		params.put("ordertype", orderType);

		OkGo.<LzyResponse<Count>>post("https://api.store.example/v0.2/cat/get_cart_count")
				.params(params)
				.execute(new Callback<LzyResponse<Count>>(activity) {
					@Override
					public void onSuccess(Response<LzyResponse<Count>> response) {
						if (handleUserError(response)){
							// The count must be a decimal integer string. Integer.parseInt throws
							// NumberFormatException on anything else, including null or an empty
							// string.
							SHOPSetting.cartcount=response.body().data.getCount();
							MyTool.showCart((MsgView) activity.findViewById(R.id.shopcart_num), Integer.parseInt(SHOPSetting.cartcount));
						}
					}

					@Override
					public void onError(Response<LzyResponse<Count>> response) {
						// On failure the global count is reset to "0", so the badge is cleared
						// rather than left showing a stale number.
						SHOPSetting.cartcount="0";
						MyTool.showCart((MsgView) activity.findViewById(R.id.shopcart_num), Integer.parseInt(SHOPSetting.cartcount));
						handleError(response);
					}
				});
	}

	public void runAction_GetOnlinepayBanner(User user, String ordertype, String number){
    	HttpParams params = new HttpParams();
    	params.put("user_id", user.getId());
    	params.put("token", user.getToken());
    	params.put("order_type",ordertype);
    	params.put("order_id",number);

		OkGo.<LzyResponse<OnlinepayBanner>>post("https://api.store.example/v0.2/header/get_onlinepay_banner")
		.params(params)
		.execute(new DialogCallback<LzyResponse<OnlinepayBanner>>(activity) {
			@Override
			public void onSuccess(Response<LzyResponse<OnlinepayBanner>> response) {
				if (handleUserError(response)){
					message.obj=response.body().data;
					message.what= 279;
					message.sendToTarget();
				}
			}

			@Override
			public void onError(Response<LzyResponse<OnlinepayBanner>> response) {
				handleError(response);
			}
		});
	}

	public void runAction_GetPaidInfo(User user, String ordertype, String orderId){
    	HttpParams params = new HttpParams();
    	params.put("user_id",user.getId());
    	params.put("token", user.getToken());
    	params.put("order_type",ordertype);
    	params.put("order_id",orderId);

		OkGo.<LzyResponse<PaidInfo>>post("https://api.store.example/v0.2/header/get_paid_info")
		.params(params)
		.execute(new DialogCallback<LzyResponse<PaidInfo>>(activity) {
			@Override
			public void onSuccess(Response<LzyResponse<PaidInfo>> response) {
				if (handleUserError(response)){
					message.obj=response.body().data;
					message.what= 280;
					message.sendToTarget();
				}
			}

			@Override
			public void onError(Response<LzyResponse<PaidInfo>> response) {
				handleError(response);
			}
		});
	}

	/**
	 * Fire-and-forget: the success body is ignored and only failures reach handleError.
	 */
	public void runAction_SetOrderLock(User user, String orderNumber){
		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		params.put("order_number",orderNumber);

		OkGo.<LzyResponse<String>>post("https://api.store.example/v0.2/order/set_new_number_p")
		.params(params)
		.execute(new Callback<LzyResponse<String>>(activity) {
			@Override
			public void onSuccess(Response<LzyResponse<String>> response) {

			}

			@Override
			public void onError(Response<LzyResponse<String>> response) {
				handleError(response);
			}
		});
	}

	public void runAction_GetUnpackRedPacket(User user, String orderid){
    	HttpParams params = new HttpParams();
    	params.put("user_id",user.getId());
    	params.put("token", user.getToken());
    	params.put("order_id", orderid);
		// On success, posts data under what 281. On failure, posts the msg text (or null) under
		// what 288 after handleError has run.
		OkGo.<LzyResponse<UnpackRedPacket>>post("https://api.store.example/v0.2/header/unpack_red_packet")
		.params(params)
		.execute(new DialogCallback<LzyResponse<UnpackRedPacket>>(activity) {
			@Override
			public void onSuccess(Response<LzyResponse<UnpackRedPacket>> response) {
				if (handleUserError(response)){
					message.obj=response.body().data;
					message.what= 281;
					message.sendToTarget();
				}
			}

			@Override
			public void onError(Response<LzyResponse<UnpackRedPacket>> response) {
				handleError(response);
				// a failed request usually carries no parsed body
				message.obj=response.body() != null ? response.body().msg : null;
				message.what= 288;
				message.sendToTarget();
			}
		});
	}

	public void runAction_GetOrderTime(User user, String orderNumber){
    	HttpParams parms=new HttpParams();
    	parms.put("user_id",user.getId());
    	parms.put("token", user.getToken());
    	parms.put("order_number", orderNumber);

		// This call and runAction_GetIsPayOrder use GET against a separate host. The params
		// therefore travel in the query string, token included.
		OkGo.<LzyResponse<OrderTime>>get("https://seckill.store.example/order/getOrderTime")
				.params(parms)
				.execute(new DialogCallback<LzyResponse<OrderTime>>(activity){
					@Override
					public void onSuccess(Response<LzyResponse<OrderTime>> response) {
						if (handleUserError(response)){
							message.obj=response.body().data;
							message.what=289;
							message.sendToTarget();
						}
					}

					@Override
					public void onError(Response<LzyResponse<OrderTime>> response) {
						handleError(response);
					}
				});
	}

	public void runAction_GetIsPayOrder(User user, String orderNumber){
    	HttpParams parms=new HttpParams();
    	parms.put("user_id",user.getId());
    	parms.put("token",user.getToken());
    	parms.put("order_number",orderNumber);

		OkGo.<LzyResponse<IsPayOrder>>get("https://seckill.store.example/order/getIsPayOrder")
				.params(parms)
				.execute(new DialogCallback<LzyResponse<IsPayOrder>>(activity){
					@Override
					public void onSuccess(Response<LzyResponse<IsPayOrder>> response) {
						if (handleUserError(response)){
							message.obj=response.body().data;
							message.what=291;
							message.sendToTarget();
						}
					}

					@Override
					public void onError(Response<LzyResponse<IsPayOrder>> response) {
						handleError(response);
					}
				});
	}

    /**
     * Takes a bare user_id with no token. Both callbacks are empty, so the outcome of this request
     * is never seen by anyone, success or failure.
     */
    public void runAction_getloc(String user_id, double lat, double lng, String ver, String device, String MOBILE_NAME, String MOBILE_VER){
    	HttpParams parms=new HttpParams();
    	parms.put("user_id",user_id);
    	// lat and lng are sent as doubles; every other value here is a String.
    	parms.put("lat",lat);
    	parms.put("lng",lng);
    	parms.put("version_code",ver);
    	parms.put("device_id",device);
    	parms.put("mobile_name",MOBILE_NAME);
    	parms.put("mobile_ver",MOBILE_VER);
    	parms.put("app_name","storeapp");

		OkGo.<LzyResponse<String>>post("https://api.store.example/v0.2/user/userTrace")
				.params(parms)
				.execute(new Callback<LzyResponse<String>>(activity) {
					@Override
					public void onSuccess(Response<LzyResponse<String>> response) {

					}

					@Override
					public void onError(Response<LzyResponse<String>> response) {

					}
				});
	}

    /**
     * Sends no user credentials. The Ver data is posted under what 146.
     */
    public void runAction_Version(){
    	HttpParams parms=new HttpParams();
		parms.put("platform", "");

		OkGo.<LzyResponse<Ver>>post("https://api.store.example/v0.2/ver")
				.params(parms)
				.execute(new Callback<LzyResponse<Ver>>(activity) {
					@Override
					public void onSuccess(Response<LzyResponse<Ver>> response) {
						if (handleUserError(response)){
							message.obj=response.body().data;
							message.what=146;
							message.sendToTarget();
						}
					}

					@Override
					public void onError(Response<LzyResponse<Ver>> response) {
						handleError(response);
					}
				});
	}


    /**
     * The three steps of this flow (apply, send SMS code, submit code) report msg, not data, under
     * what 151, 152 and 153 respectively.
     */
    public void runAction_ApplyIousA(User user){
        HttpParams parms=new HttpParams();
		parms.put("user_id",user.getId());
		parms.put("token",user.getToken());

		OkGo.<LzyResponse<String>>post("https://api.store.example/v0.2/ximu/apply_ious_A")
		.params(parms)
		.execute(new DialogCallback<LzyResponse<String>>(activity){
			@Override
			public void onSuccess(Response<LzyResponse<String>> response) {
				if (handleUserError(response)){
					message.obj=response.body().msg;
					message.what=151;
					message.sendToTarget();
				}
			}

			@Override
			public void onError(Response<LzyResponse<String>> response) {
				handleError(response);
			}
		});
	}

	public void runAction_Baitiao_Sendnote(User user){
    	HttpParams parms=new HttpParams();
    	parms.put("user_id",user.getId());
    	parms.put("token",user.getToken());

		OkGo.<LzyResponse<String>>post("https://api.store.example/v0.2/ximu/send_sms")
		.params(parms)
		.execute(new DialogCallback<LzyResponse<String>>(activity){
			@Override
			public void onSuccess(Response<LzyResponse<String>> response) {
				if (handleUserError(response)){
					message.obj=response.body().msg;
					message.what=152;
					message.sendToTarget();
				}
			}

			@Override
			public void onError(Response<LzyResponse<String>> response) {
				handleError(response);
			}
		});
	}

	/**
	 * code is the SMS code requested through runAction_Baitiao_Sendnote.
	 */
	public void runAction_ApplyIousASubmit(User user, String code){
    	HttpParams parms=new HttpParams();
    	parms.put("user_id",user.getId());
    	parms.put("token",user.getToken());
    	parms.put("code",code);

		OkGo.<LzyResponse<String>>post("https://api.store.example/v0.2/ximu/apply_ious_A_submit")
		.params(parms)
		.execute(new DialogCallback<LzyResponse<String>>(activity){
			@Override
			public void onSuccess(Response<LzyResponse<String>> response) {
				if (handleUserError(response)){
					message.obj = response.body().msg;
					message.what = 153;
					message.sendToTarget();
				}
			}

			@Override
			public void onError(Response<LzyResponse<String>> response) {
				handleError(response);
			}
		});
	}

	/**
	 * This is one of the few lookups built on Callback rather than DialogCallback. The state is
	 * posted under what 149.
	 */
	public void runAction_GetIousState(User user){
    	HttpParams parms=new HttpParams();
    	parms.put("user_id",user.getId());
    	parms.put("token",user.getToken());

		OkGo.<LzyResponse<BaitiaoState>>post("https://api.store.example/v0.2/ximu/get_ious_user_state")
		.params(parms)
		.execute(new Callback<LzyResponse<BaitiaoState>>(activity){
			@Override
			public void onSuccess(Response<LzyResponse<BaitiaoState>> response) {
				if (handleUserError(response)){
					message.obj=response.body().data;
					message.what=149;
					message.sendToTarget();
				}
			}

			@Override
			public void onError(Response<LzyResponse<BaitiaoState>> response) {
				handleError(response);
			}
		});
	}

	/**
	 * Posts BaiTiaoData under what 256. runAction_GetBankList below posts the list of BankData
	 * under what 258.
	 */
	public void runAction_GetIousUserInfo(User user){
		HttpParams parms = new HttpParams();
		parms.put("user_id", user.getId());
		parms.put("token",user.getToken());

		OkGo.<LzyResponse<BaiTiaoData>>post("https://api.store.example/v0.2/ximu/get_ious_user_info")
		.params(parms)
		.execute(new DialogCallback<LzyResponse<BaiTiaoData>>(activity) {
			@Override
			public void onSuccess(Response<LzyResponse<BaiTiaoData>> response) {
				if (handleUserError(response)){
					message.obj=response.body().data;
					message.what=256;
					message.sendToTarget();
				}
			}

			@Override
			public void onError(Response<LzyResponse<BaiTiaoData>> response) {
				handleError(response);
			}
		});
	}

	public void runAction_GetBankList(User user){
		HttpParams parms = new HttpParams();
		parms.put("user_id", user.getId());
		parms.put("token", user.getToken());

		OkGo.<LzyResponse<List<BankData>>>post("https://api.store.example/v0.2/ximu/get_bank_list")
				.params(parms)
				.execute(new DialogCallback<LzyResponse<List<BankData>>>(activity) {
					@Override
					public void onSuccess(Response<LzyResponse<List<BankData>>> response) {
						if (handleUserError(response)){
							message.obj=response.body().data;
							message.what=258;
							message.sendToTarget();
						}
					}

					@Override
					public void onError(Response<LzyResponse<List<BankData>>> response) {
						handleError(response);
					}
				});
	}
}
