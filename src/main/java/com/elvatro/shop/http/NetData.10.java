package com.elvatro.shop.http;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.elvatro.shop.model.Cateinfo;
import com.elvatro.shop.model.DBData;
import com.elvatro.shop.model.NewUser;
import com.elvatro.shop.model.OrderListEntity;
import com.elvatro.shop.model.PlatformGoodsEntity;
import com.elvatro.shop.model.Product;
import com.elvatro.shop.model.PurchaseInfo;
import com.elvatro.shop.model.TokenInfo;
import com.elvatro.shop.model.TransportInfo;
import com.elvatro.shop.model.User;
import com.elvatro.shop.model.response.AreaResponse;
import com.elvatro.shop.model.response.EntranceResponse;
import com.elvatro.shop.user.LoginActivity;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.NetUtils;
import com.elvatro.shop.util.SHA1;
import com.elvatro.shop.util.SHOPSetting;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 网络请求
 */
public class NetData {

	/**
	 * Each runAction_ method reads activity and message, so both must be set before a call. Every
	 * path sends message at most once, and the caller tells the results apart by what.
	 */
	private Activity activity;
	private Message message;
	
	/**
	 * 刷新token
	 * @param tokenInfo
	 */
	public void runAction_RefreshToken(TokenInfo tokenInfo) {
		HttpParams httpParams = new HttpParams();

		Map<String, String> map = new HashMap<>();
		map.put("_client_tag", "mallclient");
		map.put("_client_type", "Android");

		// 获得android_id
		String androidID = Settings.System.getString(activity.getContentResolver(),
				Settings.Secure.ANDROID_ID);

		map.put("_client_uuid", androidID);
		map.put("_client_version", "2.60");
		map.put("refresh_token", tokenInfo.getRefresh_token());
		// Estimated server time in seconds: the local milliseconds since servicetime, cut to whole
		// seconds, plus the server timestamp. Example: servicetime 1,000,000, now 1,030,900 and
		// timestamp 500 give 30,900 / 1000 = 30, so 530.
		long nowTime = (System.currentTimeMillis() - tokenInfo.getServicetime()) / 1000 + tokenInfo.getTimestamp();
		map.put("_sign_once", "" + nowTime);
		httpParams.put(map);
		
		// rg_ver and rg_id are put into the map only after it was passed to httpParams, so they
		// enter the signature string. Keep them below httpParams.put(map) and above the signing
		// step.
		map.put("rg_ver", "2.60");
		map.put("rg_id", "android");

		// The secret is appended to the link string built from every map entry. _sign goes into
		// httpParams only, so it is never part of its own input.
		String str = SHA1.createLinkStringByGet(map) + "&secret=" + SHOPSetting.SECRET;
		String sign = SHA1.encode(str);
		httpParams.put("_sign", sign);

		// This request has no authorization header; the signed refresh_token is the only session
		// value it sends.
		OkGo.<NewLzyResponse<TokenInfo>>post("https://auth.mall.example/authorization/refreshtoken").params(httpParams)
				.execute(new Callback<NewLzyResponse<TokenInfo>>(activity) {
					@Override
					public void onSuccess(Response<NewLzyResponse<TokenInfo>> response) {
						// When response is null, nothing is sent to the handler.
						if (response != null) {// 联网刷新token
							if (response.body().code == 401) {
								// tologin lets only the first 401 open LoginActivity and clear
								// stored data. It is set false right away, so later 401 responses
								// do nothing.
								if (SHOPSetting.tologin) {// 被踢出
									activity.startActivity(
											new Intent(activity, LoginActivity.class));
									SHOPSetting.tologin = false;
									// 清除数据，更新状态，等待重新登录
									SHOPSetting.SHOPCARTLIST_UPDATE = true;
									SHOPSetting.TAB_CATEGORY_UPDATE = true;
									MyTool.SPclear(activity);
									SHOPSetting.ordertype = "1";
									SHOPSetting.needupdate = false;// 刚被挤下线，还没有需要更新的服务
									Toast.makeText(activity,
											"您的账号在其他地方登录，请重新登录",
											Toast.LENGTH_SHORT).show();
								}
							} 
							else if (response.body().code == -401) {// 被踢出
								if (SHOPSetting.tologin) {
									activity.startActivity(
											new Intent(activity, LoginActivity.class));
									SHOPSetting.tologin = false;
									// 清除数据，更新状态，等待重新登录
									SHOPSetting.SHOPCARTLIST_UPDATE = true;
									SHOPSetting.TAB_CATEGORY_UPDATE = true;
									MyTool.SPclear(activity);
									SHOPSetting.ordertype = "1";
									SHOPSetting.needupdate = false;// 刚被挤下线，还没有需要更新的服务
									Toast.makeText(activity,
											"您的账号在其他地方登录，请重新登录",
											Toast.LENGTH_SHORT).show();
								}
							} 
							else if (response.body().code == 200) {
								// 326 carries the new TokenInfo as obj.
								message.obj = response.body().data;
								message.what = 326;
								message.sendToTarget();
							} 
							else {
								// Any other code only shows the server message as a toast. The
								// caller then gets neither 326 nor 327.
								if (!TextUtils.isEmpty(response.body().message)) {
									Toast.makeText(activity,
											response.body().message,
											Toast.LENGTH_SHORT).show();
								}
							}
						}
					}

					@Override
					public void onError(Response<NewLzyResponse<TokenInfo>> response) {
						// 327 has no obj and tells the caller the refresh request failed.
						message.what = 327;
						message.sendToTarget();
					}
				});
	}
	
	/**
	 * 登录
	 * @param tokenInfo
	 * @param mobile
	 * @param password
	 */
	public void runAction_NewLogin(TokenInfo tokenInfo,String mobile,String password){
		HttpParams httpParams = new HttpParams();

		Map<String, String> map = new HashMap<>();
		map.put("mobile", mobile);
		map.put("password", password);
		// Same server-time rule as the token refresh: elapsed local seconds plus the server
		// timestamp.
		long nowTime = (System.currentTimeMillis() - tokenInfo.getServicetime()) / 1000 + tokenInfo.getTimestamp();
		map.put("_sign_once", "" + nowTime);
		map.put("lat", SHOPSetting.Lat);
		map.put("lng", SHOPSetting.Lon);
		map.put("net", NetUtils.getNetworkState(activity));// 网络状态
		map.put("operator", NetUtils.getOperatorName(activity));// 运营商
		httpParams.put(map);

		map.put("rg_ver", "2.60");
		map.put("rg_id", "android");

		String str = SHA1.createLinkStringByGet(map) + "&secret=" + SHOPSetting.SECRET;
		String sign = SHA1.encode(str);
		httpParams.put("_sign", sign);

		HttpHeaders httpHeaders = new HttpHeaders();
		// Gateway calls send the access token in the authorization header as well as the signed
		// parameters.
		httpHeaders.put("authorization", tokenInfo.getAccess_token());

		OkGo.<NewLzyResponse<NewUser>>post("https://gateway.mall.example/api-service/v0.2/new_login").headers(httpHeaders).params(httpParams)
				.execute(new DialogCallback<NewLzyResponse<NewUser>>(activity) {
					@Override
					public void onSuccess(Response<NewLzyResponse<NewUser>> response) {
						if (newHandleUserError(response)) {
							message.obj = response.body().data;
							message.what = 310;
							message.sendToTarget();
						}
					}

					// Nothing is sent to the handler here, so the caller gets no message when the
					// login request fails.
					@Override
					public void onError(Response<NewLzyResponse<NewUser>> response) {

					}
				});

	}
	
	/**
	 * 登录信息同步
	 * @param token
	 * @param userinfo
	 * @param tokenInfo
	 */
	public void runAction_NewLoginInfo(String token,User userinfo,TokenInfo tokenInfo){
		HttpParams httpParams = new HttpParams();

		Map<String, String> map = new HashMap<>();
		map.put("user_id", userinfo.getId());
		map.put("token", userinfo.getToken());
		long nowTime = (System.currentTimeMillis() - tokenInfo.getServicetime()) / 1000 + tokenInfo.getTimestamp();
		map.put("_sign_once", "" + nowTime);
		map.put("lat", SHOPSetting.Lat);
		map.put("lng", SHOPSetting.Lon);
		map.put("net", NetUtils.getNetworkState(activity));// 网络状态
		map.put("operator", NetUtils.getOperatorName(activity));// 运营商
		httpParams.put(map);

		map.put("rg_ver", "2.60");
		map.put("rg_id", "android");

		String str = SHA1.createLinkStringByGet(map) + "&secret=" + SHOPSetting.SECRET;
		String sign = SHA1.encode(str);
		httpParams.put("_sign", sign);

		HttpHeaders httpHeaders = new HttpHeaders();
		// The header uses the token argument, not tokenInfo's access token. The user's own token
		// goes in the signed body.
		httpHeaders.put("authorization", token);

		OkGo.<NewLzyResponse<NewUser>>post("https://gateway.mall.example/api-service/v0.2/new_login_info").headers(httpHeaders).params(httpParams)
				.execute(new Callback<NewLzyResponse<NewUser>>(activity) {
					@Override
					public void onSuccess(Response<NewLzyResponse<NewUser>> response) {
						if (newHandleUserError(response)) {
							message.obj = response.body().data;
							message.what = 313;
							message.sendToTarget();
						}
					}

					@Override
					public void onError(Response<NewLzyResponse<NewUser>> response) {
						// 345 reports a failed request. A business error that newHandleUserError
						// rejects sends no message at all.
						message.what = 345;
						message.sendToTarget();
					}
				});
	}
	
	/**
	 * 获取运输信息
	 * @param orderId
	 * @param tokenInfo
	 */
	public void runAction_GetTransportInfo(String orderId,TokenInfo tokenInfo){
		HttpParams httpParams = new HttpParams();

		Map<String, String> map = new HashMap<>();
		map.put("order_number", orderId);
		long nowTime = (System.currentTimeMillis() - tokenInfo.getServicetime()) / 1000 + tokenInfo.getTimestamp();
		map.put("_sign_once", "" + nowTime);
		map.put("lat", SHOPSetting.Lat);
		map.put("lng", SHOPSetting.Lon);
		map.put("net", NetUtils.getNetworkState(activity));// 网络状态
		map.put("operator", NetUtils.getOperatorName(activity));// 运营商
		httpParams.put(map);

		map.put("rg_ver", "2.60");
		map.put("rg_id", "android");

		String str = SHA1.createLinkStringByGet(map) + "&secret=" + SHOPSetting.SECRET;
		String sign = SHA1.encode(str);
		httpParams.put("_sign", sign);

		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.put("authorization", tokenInfo.getAccess_token());

		OkGo.<NewLzyResponse<TransportInfo>>get("https://gateway.mall.example/order-service/orderinfo/transportInfo").headers(httpHeaders).params(httpParams)
				.execute(new DialogCallback<NewLzyResponse<TransportInfo>>(activity) {
					@Override
					public void onSuccess(Response<NewLzyResponse<TransportInfo>> response) {
						if (newHandleUserError(response)) {
							message.obj = response.body().data;
							message.what = 337;
							message.sendToTarget();

						}
					}

					@Override
					public void onError(Response<NewLzyResponse<TransportInfo>> response) {
						handleError(response);
					}
				});
	}
	
	/**
	 * 
	 * 描述:退货原因
	 * @param userinfo
	 */
	public void runAction_GetAftersalesReasons(User userinfo) {
		HttpParams httpParams = new HttpParams();
		// Calls to api.mall.example send user_id and token as plain parameters, with no signature
		// and no authorization header. Their results go through handleUserError instead of
		// newHandleUserError.
		httpParams.put("user_id", userinfo.getId());
		httpParams.put("token", userinfo.getToken());
		OkGo.<LzyResponse<List<DBData>>>post("https://api.mall.example/v0.2/aftersales/get_aftersales_r").params(httpParams)
				.execute(new DialogCallback<LzyResponse<List<DBData>>>(activity) {
					@Override
					public void onSuccess(Response<LzyResponse<List<DBData>>> response) {
						if (handleUserError(response)) {
							message.obj = response.body().data;
							message.what = 338;
							message.sendToTarget();
						}
					}

					@Override
					public void onError(Response<LzyResponse<List<DBData>>> response) {
						handleError(response);
					}
				});
	}
	
	/**
	 * 
	 * 描述:首页入口
	 * @param tokenInfo
	 * @param user_role
	 */
	public void runAction_Entrancelist(TokenInfo tokenInfo, String user_role) {

		HttpParams httpParams = new HttpParams();

		Map<String, String> map = new HashMap<>();
		map.put("user_role", user_role);

		long nowTime = (System.currentTimeMillis() - tokenInfo.getServicetime()) / 1000 + tokenInfo.getTimestamp();
		map.put("_sign_once", "" + nowTime);

		map.put("lat", SHOPSetting.Lat);// 纬度
		map.put("lng", SHOPSetting.Lon);// 经度

		map.put("net", NetUtils.getNetworkState(activity));// 网络状态
		map.put("operator", NetUtils.getOperatorName(activity));// 运营商

		httpParams.put(map);

		map.put("rg_ver", "2.60");
		map.put("rg_id", "android");

		String str = SHA1.createLinkStringByGet(map) + "&secret=" + SHOPSetting.SECRET;
		String sign = SHA1.encode(str);
		httpParams.put("_sign", sign);

		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.put("authorization", tokenInfo.getAccess_token());

		OkGo.<NewLzyResponse<EntranceResponse>>get("https://gateway.mall.example/operation-service/external/home/entrancelist").headers(httpHeaders).params(httpParams)
				.execute(new Callback<NewLzyResponse<EntranceResponse>>(activity) {
					@Override
					public void onSuccess(Response<NewLzyResponse<EntranceResponse>> response) {
						if (newHandleUserError(response)) {
							message.obj = response.body().data;
							message.what = 340;
							message.sendToTarget();
						}
					}

					@Override
					public void onError(Response<NewLzyResponse<EntranceResponse>> response) {
						handleError(response);
					}
				});
	}
	
	/**
	 * 
	 * 描述:新首页数据
	 * @param tokenInfo
	 * @param user_role
	 */
	public void runAction_Arealist(TokenInfo tokenInfo, String user_role) {

		HttpParams httpParams = new HttpParams();

		Map<String, String> map = new HashMap<>();
		map.put("user_role", user_role);

		long nowTime = (System.currentTimeMillis() - tokenInfo.getServicetime()) / 1000 + tokenInfo.getTimestamp();
		map.put("_sign_once", "" + nowTime);

		map.put("lat", SHOPSetting.Lat);// 纬度
		map.put("lng", SHOPSetting.Lon);// 经度

		map.put("net", NetUtils.getNetworkState(activity));// 网络状态
		map.put("operator", NetUtils.getOperatorName(activity));// 运营商

		httpParams.put(map);

		map.put("rg_ver", "2.60");
		map.put("rg_id", "android");

		String str = SHA1.createLinkStringByGet(map) + "&secret=" + SHOPSetting.SECRET;
		String sign = SHA1.encode(str);
		httpParams.put("_sign", sign);

		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.put("authorization", tokenInfo.getAccess_token());

		OkGo.<NewLzyResponse<List<AreaResponse>>>get("https://gateway.mall.example/operation-service/external/home/arealist").headers(httpHeaders).params(httpParams)
				.execute(new Callback<NewLzyResponse<List<AreaResponse>>>(activity) {
					@Override
					public void onSuccess(Response<NewLzyResponse<List<AreaResponse>>> response) {
						if (newHandleUserError(response)) {
							message.obj = response.body().data;
							message.what = 341;
							message.sendToTarget();
						}
					}

					@Override
					public void onError(Response<NewLzyResponse<List<AreaResponse>>> response) {
						handleError(response);
					}
				});
	}
	
	/**
	 * 
	 * 描述:取消订单
	 * @param tokenInfo
	 * @param order_no
	 */
	public void runAction_OrderCancelNew(TokenInfo tokenInfo,String order_no) {

		HttpParams httpParams = new HttpParams();

		Map<String, String> map = new HashMap<>();
		map.put("order_no", order_no);

		long nowTime = (System.currentTimeMillis() - tokenInfo.getServicetime()) / 1000 + tokenInfo.getTimestamp();
		map.put("_sign_once", "" + nowTime);

		map.put("lat", SHOPSetting.Lat);// 纬度
		map.put("lng", SHOPSetting.Lon);// 经度

		map.put("net", NetUtils.getNetworkState(activity));// 网络状态
		map.put("operator", NetUtils.getOperatorName(activity));// 运营商

		httpParams.put(map);

		map.put("rg_ver", "2.60");
		map.put("rg_id", "android");

		String str = SHA1.createLinkStringByGet(map) + "&secret=" + SHOPSetting.SECRET;
		String sign = SHA1.encode(str);
		httpParams.put("_sign", sign);

		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.put("authorization", tokenInfo.getAccess_token());

		OkGo.<NewLzyResponse<String>>post("https://gateway.mall.example/order-service/pay/cancelOrder")
				.headers(httpHeaders).params(httpParams)
				.execute(new DialogCallback<NewLzyResponse<String>>(activity) {
					@Override
					public void onSuccess(Response<NewLzyResponse<String>> response) {
						if (newHandleUserError(response)) {
							// The success message carries the server message text as obj, not
							// data.
							message.obj = response.body().message;
							message.what = 85;
							message.sendToTarget();

						}
					}

					@Override
					public void onError(Response<NewLzyResponse<String>> response) {
						handleError(response);
					}
				});

	}
	
	/**
	 * 描述:选品中心获取分类
	 * @param user
	 * @param type
	 */
	public void runAction_GetUserCateInfo(User user,String type) {
		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		params.put("order_type", type);

		OkGo.<LzyResponse<List<Cateinfo>>>post("https://api.mall.example/v0.2/Purchase/userCateInfo")
				.params(params).execute(new DialogCallback<LzyResponse<List<Cateinfo>>>(activity) {
					@Override
					public void onSuccess(Response<LzyResponse<List<Cateinfo>>> response) {
						if (handleUserError(response)) {
							message.obj = response.body().data;
							// what 1 is also used by runAction_GetPurchaseInfo, so a handler that
							// gets both cannot tell them apart by what alone.
							message.what = 1;
							message.sendToTarget();
						}
					}

					@Override
					public void onError(Response<LzyResponse<List<Cateinfo>>> response) {
						handleError(response);
					}
				});
	}
	
	/**
	 * 
	 * 描述:选品中心  商品列表
	 * @param user
	 * @param type
	 * @param page
	 * @param cate_id
	 * @param keyword
	 */
	public void runAction_GetPurchaseList(User user, String type, int page, int cate_id, String keyword) {
		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		params.put("order_type", type);
		params.put("page", page);
		// This endpoint takes page_size with a fixed 10; the order lists take pagesize with 20.
		params.put("page_size", "10");
		params.put("cate_id", cate_id);
		params.put("keyword", keyword);
		OkGo.<LzyResponse<List<Product>>>post("https://api.mall.example/v0.2/Purchase/List")
				.params(params)
				.execute(new DialogCallback<LzyResponse<List<Product>>>(activity) {
					@Override
					public void onSuccess(Response<LzyResponse<List<Product>>> response) {
						if (handleUserError(response)) {
							message.obj = response.body().data;
							message.what = 0;
							message.sendToTarget();
						}
					}

					@Override
					public void onError(Response<LzyResponse<List<Product>>> response) {
						handleError(response);
						// 132 is sent after handleError and carries no obj, so the caller can stop
						// waiting for the list.
						message.what = 132;
						message.sendToTarget();
					}
				});
	}
	
	/**
	 * 
	 * 描述:类目
	 * @param user
	 * @param type
	 */
	public void runAction_GetPurchaseInfo(User user, String type) {
		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		params.put("order_type", type);
		OkGo.<LzyResponse<PurchaseInfo>>post("https://api.mall.example/v0.2/Purchase/Info")
				.params(params)
				.execute(new DialogCallback<LzyResponse<PurchaseInfo>>(activity) {
					@Override
					public void onSuccess(Response<LzyResponse<PurchaseInfo>> response) {
						if (handleUserError(response)) {
							message.obj = response.body().data;
							// arg1 holds the response code next to the data; no other request here
							// sets arg1.
							message.arg1 = response.body().code;
							message.what = 1;
							message.sendToTarget();
						}
					}

					@Override
					public void onError(Response<LzyResponse<PurchaseInfo>> response) {
						handleError(response);
					}

				});
	}
	
	/**
	 * 描述:新订单列表
	 * @param userinfo
	 * @param order_status
	 * @param page
	 */
	public void runAction_GetNewOrderlist(User userinfo, int order_status, int page) {
		HttpParams params = new HttpParams();
		params.put("user_id", userinfo.getId());
		params.put("token", userinfo.getToken());
		params.put("status", order_status);
		params.put("page", "" + page);
		params.put("pagesize", "20");
		OkGo.<LzyResponse<List<OrderListEntity>>>post("https://api.mall.example/v0.2/order_new/order_list_new").params(params)
				.execute(new DialogCallback<LzyResponse<List<OrderListEntity>>>(activity) {
					@Override
					public void onSuccess(Response<LzyResponse<List<OrderListEntity>>> response) {
						if (handleUserError(response)) {
							message.obj = response.body().data;
							message.what = 0;
							message.sendToTarget();

						}
					}

					@Override
					public void onError(Response<LzyResponse<List<OrderListEntity>>> response) {
						handleError(response);
						// -2 marks a failed load with no obj; success uses 0.
						message.what = -2;
						message.sendToTarget();
					}

				});

	}
	
	/**
	 *新 搜索订单列表
	 * @param userinfo
	 * @param page
	 * @param strE
	 * @param price_min
	 * @param price_max
	 */
	public void runAction_GetNewOrderSearch(User userinfo, int page,String strE, String price_min,String price_max) {
		HttpParams params = new HttpParams();
		params.put("user_id", userinfo.getId());
		params.put("token", userinfo.getToken());
		// Same endpoint as runAction_GetNewOrderlist. is_search 1 switches to search by text and
		// price bounds, and no status is sent.
		params.put("is_search", "1");
		params.put("page", "" + page);
		params.put("pagesize", "20");
		params.put("text", strE);
		params.put("ttlMin", price_min);
		params.put("ttlMax", price_max);

		OkGo.<LzyResponse<List<OrderListEntity>>>post("https://api.mall.example/v0.2/order_new/order_list_new").params(params)
				.execute(new DialogCallback<LzyResponse<List<OrderListEntity>>>(activity) {
					@Override
					public void onSuccess(Response<LzyResponse<List<OrderListEntity>>> response) {
						if (handleUserError(response)) {
							message.obj = response.body().data;
							message.what = 0;
							message.sendToTarget();
						}
					}

					@Override
					public void onError(Response<LzyResponse<List<OrderListEntity>>> response) {
						handleError(response);
						message.what = -2;
						message.sendToTarget();
					}

				});
	}
	
	/**
	 * 描述:拆单列表
	 * @param user
	 * @param os_main_order_number
	 * @param status
	 * @param order_number_list
	 */
	public void runAction_GetPlatform_order_list(User user, String os_main_order_number, int status,String order_number_list) {
		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		params.put("os_main_order_number", os_main_order_number);
		params.put("status", status);
		params.put("order_number_list", order_number_list);
		OkGo.<LzyResponse<List<PlatformGoodsEntity>>>post("https://api.mall.example/v0.2/order_new/platform_order_list").params(params)
				.execute(new DialogCallback<LzyResponse<List<PlatformGoodsEntity>>>(activity) {
					@Override
					public void onSuccess(Response<LzyResponse<List<PlatformGoodsEntity>>> response) {
						if (handleUserError(response)) {
							message.obj = response.body().data;
							message.what = 0;
							message.sendToTarget();
						}
					}

					@Override
					public void onError(Response<LzyResponse<List<PlatformGoodsEntity>>> response) {
						handleError(response);
						// -2 with no obj reports the failure, matching the order list requests.
						message.what = -2;
						message.sendToTarget();
					}

				});

	}
}
