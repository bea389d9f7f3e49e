package com.elvatro.shop.http;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.elvatro.shop.model.BrandProductListData;
import com.elvatro.shop.model.CateFilterEntity;
import com.elvatro.shop.model.OrderFilterEntity;
import com.elvatro.shop.model.Product;
import com.elvatro.shop.model.Repairsn;
import com.elvatro.shop.model.SearchEntity;
import com.elvatro.shop.model.ShippingGetEmail;
import com.elvatro.shop.model.ShoppingConfig;
import com.elvatro.shop.model.ShoppingNum;
import com.elvatro.shop.model.TokenInfo;
import com.elvatro.shop.model.User;
import com.elvatro.shop.model.VATStatus;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.NetUtils;
import com.elvatro.shop.util.SHA1;
import com.elvatro.shop.util.SHOPSetting;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Issues API requests and reports each result through the one shared message field, setting a
 * distinct what code per call. An Android Message cannot be sent again while it is still queued,
 * so one instance should carry only one pending request.
 */
public class NetData
{
	/**
	 * Used for network state and operator lookups, for saving search history, and as the owner of
	 * the dialog callbacks.
	 */
	private Activity activity;


	/**
	 * The single reply slot; each callback fills obj and what and then sends it.
	 */
	private Message message;






	/**
	 * Fetches the cart config for the given group through the gateway, which needs a signed query
	 * and an access token; replies 344.
	 */
	public void runAction_GetShoppingCartCoinfig(TokenInfo tokenInfo,String group) {


		HttpParams httpParams = new HttpParams();
		Map<String, String> mapparams = new HashMap<String, String>();;
		mapparams.put("group", group);
		// Estimates current server time in seconds: the token's server timestamp plus local
		// milliseconds elapsed since servicetime, truncated to whole seconds. For example, 1000 +
		// (5030500 - 5000000) / 1000 = 1000 + 30 = 1030.
		long timestamp = tokenInfo.getTimestamp()+(System.currentTimeMillis()-tokenInfo.getServicetime())/1000;
		mapparams.put("_sign_once", timestamp + "");
		mapparams.put("lat", SHOPSetting.Lat);
		mapparams.put("lng", SHOPSetting.Lon);
		mapparams.put("net", NetUtils.getNetworkState(activity));
		mapparams.put("operator", NetUtils.getOperatorName(activity));


		// Keep this before the two signature-only entries are added below.
		httpParams.put(mapparams);

		// rg_ver and rg_id only enter the signature, not the query
		mapparams.put("rg_ver", "2.60");
		mapparams.put("rg_id", "android");
		// The signature covers every query entry plus rg_ver and rg_id, then "&secret=" and the
		// secret, hashed by SHA1.encode. _sign is added afterwards, so it never signs itself.
		String sign = SHA1.createLinkStringByGet(mapparams);
		sign = sign + "&" + "secret=" + SHOPSetting.SECRET;
		sign = SHA1.encode(sign);
		httpParams.put("_sign", sign);

		HttpHeaders httpHeaders=new HttpHeaders();
		// The access token is sent as the header value exactly as stored, with no scheme prefix.
		httpHeaders.put("authorization",tokenInfo.getAccess_token());

		Log.d("NetData", "runAction_NewShoppingcartList");

		OkGo.<NewLzyResponse<ShoppingConfig>>get("https://gateway.shop.example/cart-service/external/cart/config")
				.headers(httpHeaders)
				.params(httpParams)
				.execute(new DialogCallback<NewLzyResponse<ShoppingConfig>>(activity) {
					@Override
					public void onSuccess(Response<NewLzyResponse<ShoppingConfig>> response) {
						// Gateway responses go through newHandleUserError. When it returns false,
						// no message is sent and the handler gets no reply.
						if (newHandleUserError(response)) {
							message.obj = response.body().data;
							message.what = 344;
							message.sendToTarget();
						}
					}
					@Override
					public void onError(Response<NewLzyResponse<ShoppingConfig>> response) {
						handleError(response);
					}
				});
	}





	/**
	 * Fetches the cart item count without a dialog; replies 134. Transport errors go to
	 * newHandleError and send nothing.
	 */
	public void runAction_GetShoppingCartNum(TokenInfo tokenInfo) {
		HttpParams httpParams = new HttpParams();
		Map<String,String> mapparams=new HashMap<String,String>();
		// Same server-time estimate as in runAction_GetShoppingCartCoinfig.
		long timestamp = tokenInfo.getTimestamp()+(System.currentTimeMillis()-tokenInfo.getServicetime())/1000;
		mapparams.put("_sign_once", timestamp + "");
		mapparams.put("lat", SHOPSetting.Lat);
		mapparams.put("lng", SHOPSetting.Lon);
		mapparams.put("net", NetUtils.getNetworkState(activity));
		mapparams.put("operator", NetUtils.getOperatorName(activity));
		httpParams.put(mapparams);

		// rg_ver and rg_id only enter the signature, not the query
		mapparams.put("rg_ver", "2.60");
		mapparams.put("rg_id", "android");
		String sign = SHA1.createLinkStringByGet(mapparams);
		sign=sign+"&"+"secret="+ SHOPSetting.SECRET;
		sign=SHA1.encode(sign);
		httpParams.put("_sign", sign);


		HttpHeaders httpHeaders=new HttpHeaders();
		httpHeaders.put("authorization",tokenInfo.getAccess_token());
		Log.d("NetData", "runAction_NewShoppingcartList");
		OkGo.<NewLzyResponse<ShoppingNum>>get("https://gateway.shop.example/cart-service/external/cart/num")
				.headers(httpHeaders)
				.params(httpParams)
				.execute(new JsonCallback<NewLzyResponse<ShoppingNum>>() {
					@Override
					public void onSuccess(Response<NewLzyResponse<ShoppingNum>> response) {
						if (newHandleUserError(response)) {
							message.obj = response.body().data;
							message.what = 134;
							message.sendToTarget();
						}
					}

					@Override
					public void onError(Response<NewLzyResponse<ShoppingNum>> response) {
						newHandleError(response);
					}
				});
	}





	/**
	 * Replies 352, the same code as runAction_GetBrandFilter, so the receiver cannot tell the two
	 * apart by what.
	 */
	public void runAction_GetCateFilter(User user,String channel_id, String brand_params, String cate_leaf_id, String business_type,String spec_params,
										String search_params, String order_type) {

		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		params.put("channel_id", channel_id);
		params.put("brand_params",brand_params);
		params.put("cate_leaf_id",cate_leaf_id);
		params.put("business_type",business_type);
		params.put("spec_params",spec_params);
		// The search_params argument travels under the key search_name.
		params.put("search_name",search_params);
		params.put("order_type",order_type);

		OkGo.<LzyResponse<CateFilterEntity>>get("https://api.shop.example/v0.2/cate_brand/getCateFilter")
				.params(params)
				.execute(new DialogCallback<LzyResponse<CateFilterEntity>>(activity) {
					@Override
					public void onSuccess(Response<LzyResponse<CateFilterEntity>> response) {
						if (handleUserError(response)) {
							message.obj = response.body().data;
							message.what = 352;
							message.sendToTarget();
						}
					}

					@Override
					public void onError(Response<LzyResponse<CateFilterEntity>> response) {
						handleError(response);
					}
				});
	}

	/**
	 * Replies 352, the same code as runAction_GetCateFilter.
	 */
	public void runAction_GetBrandFilter(User user,String brand_id,String cate_leaf_id, String business_type,String spec_params,
										 String order_type) {

		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		params.put("brand_id",brand_id);
		params.put("cate_leaf_id",cate_leaf_id);
		params.put("business_type",business_type);
		params.put("spec_params",spec_params);
		params.put("order_type",order_type);

		OkGo.<LzyResponse<CateFilterEntity>>get("https://api.shop.example/v0.2/cate_brand/getBrandFilter")
				.params(params)
				.execute(new DialogCallback<LzyResponse<CateFilterEntity>>(activity) {
					@Override
					public void onSuccess(Response<LzyResponse<CateFilterEntity>> response) {
						if (handleUserError(response)) {
							message.obj = response.body().data;
							message.what = 352;
							message.sendToTarget();
						}
					}

					@Override
					public void onError(Response<LzyResponse<CateFilterEntity>> response) {
						handleError(response);
					}
				});
	}


	/**
	 * Replies 102 with the live search data for keyword.
	 */
	public void runAction_GetSearch(String keyword) {

		HttpParams params = new HttpParams();
		params.put("keyword",keyword);

		OkGo.<LzyResponse<SearchEntity>>get("https://api.shop.example/v0.2/Goods/liveSearch")
				.params(params)
				.execute(new DialogCallback<LzyResponse<SearchEntity>>(activity) {
					@Override
					public void onSuccess(Response<LzyResponse<SearchEntity>> response) {
						if (handleUserError(response)) {
							message.obj = response.body().data;
							message.what = 102;
							message.sendToTarget();
						}
					}

					@Override
					public void onError(Response<LzyResponse<SearchEntity>> response) {
						handleError(response);
					}
				});
	}





	/**
	 * Loads one page of products. search_name is only recorded in search history; the value
	 * actually sent as search_name is searchName. Replies 70 on success and 148 after a transport
	 * error. A user error sends nothing.
	 */
	public void runAction_NewProductlist(User user,String search_name,String channel_id, String spec_params, String ordertype, String entitytype,
										 String order, String brand_params,String hot_channel, String min_price,
										 String max_price, int page,String province_code,String region_code,String city_code,
										 String cate_leaf_id,String business_type,String goods_ids,String searchName) {
		Gson gson = new Gson();
		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		params.put("channel_id", channel_id);
		params.put("brand_params", brand_params);
		params.put("cate_leaf_id",cate_leaf_id);
		params.put("business_type",business_type);
		params.put("spec_params", spec_params);
		params.put("ordertype", ordertype);
		params.put("entityType", entitytype);
		params.put("order", order);
		params.put("hot_channel", hot_channel);
		params.put("min_price", min_price);
		params.put("max_price", max_price);
		// Page size is fixed at 20 here, while the brand list uses 10.
		params.put("page", page);
		params.put("pagesize", 20);
		params.put("province_code", province_code);
		params.put("region_code", region_code);
		params.put("city_code", city_code);
		params.put("goods_ids",goods_ids);
		params.put("search_name", searchName);

		// History is saved only for a non-null, non-empty name, and before the request, so it is
		// kept even when the request fails.
		if (!TextUtils.isEmpty(search_name)) {
			MyTool.SaveSearchText(activity,search_name);
		}
		OkGo.<LzyResponse<List<Product>>>post("https://api.shop.example/v0.2/plist")
				.params(params)
				.execute(new JsonCallback<LzyResponse<List<Product>>>() {
					@Override
					public void onSuccess(Response<LzyResponse<List<Product>>> response) {
						if (handleUserError(response)) {
							message.obj = response.body().data;
							message.what = 70;
							message.sendToTarget();
						}
					}

					@Override
					public void onError(Response<LzyResponse<List<Product>>> response) {
						// 148 lets the list screen leave its loading state after handleError has
						// run.
						handleError(response);
						message.what = 148;
						message.sendToTarget();
					}
				});
	}



	/**
	 * Shares codes 70 and 148 with runAction_NewProductlist, but obj here is BrandProductListData
	 * rather than a List of Product. The receiver must know which call it made.
	 */
	public void runAction_NewBrandProductlist(User user,String search_name,String channel_id, String spec_params, String ordertype, String entitytype,
											  String order,String brand_id, String hot_channel, String min_price,
											  String max_price, int page,String province_code,String region_code,String city_code,
											  String cate_leaf_id,String business_type) {
		Gson gson = new Gson();
		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		params.put("brand_id",  brand_id);
		params.put("cate_leaf_id",cate_leaf_id);
		params.put("business_type",business_type);
		params.put("spec_params", spec_params);
		params.put("ordertype", ordertype);
		params.put("entityType", entitytype);
		params.put("order", order);
		params.put("hot_channel", hot_channel);
		params.put("min_price", min_price);
		params.put("max_price", max_price);
		params.put("page", page);
		params.put("pagesize", "10");
		params.put("province_code", province_code);
		params.put("region_code", region_code);
		params.put("city_code", city_code);

		if (!TextUtils.isEmpty(search_name)) {
			MyTool.SaveSearchText(activity,search_name);
		}
		OkGo.<LzyResponse<BrandProductListData>>post("https://api.shop.example/v0.2/brand/get_brand_shop")
				.params(params)
				.execute(new JsonCallback<LzyResponse<BrandProductListData>>() {
					@Override
					public void onSuccess(Response<LzyResponse<BrandProductListData>> response) {
						if (handleUserError(response)) {
							message.obj = response.body().data;
							message.what = 70;
							message.sendToTarget();
						}
					}

					@Override
					public void onError(Response<LzyResponse<BrandProductListData>> response) {
						handleError(response);
						message.what = 148;
						message.sendToTarget();
					}
				});
	}





	/**
	 * Sends the shipping list for an order to receive_email; replies 353 with the server's string
	 * data.
	 */
	public void runAction_get_shipping_list(User user,String os_main_order_number,String receive_email) {
		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		params.put("os_main_order_number", os_main_order_number);
		params.put("receive_email", receive_email);
		OkGo.<LzyResponse<String>>post("https://api.shop.example/v0.2/ShippingList/get_shipping_list")
				.params(params)
				.execute(new DialogCallback<LzyResponse<String>>(activity) {
					@Override
					public void onSuccess(Response<LzyResponse<String>> response) {
						if (handleUserError(response)) {
							message.obj = response.body().data;
							message.what = 353;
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
	 * Replies 354 with the email stored for sending shipping lists.
	 */
	public void runAction_get_send_email(User user) {
		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		OkGo.<LzyResponse<ShippingGetEmail>>post("https://api.shop.example/v0.2/user/get_send_email")
				.params(params)
				.execute(new DialogCallback<LzyResponse<ShippingGetEmail>>(activity) {
					@Override
					public void onSuccess(Response<LzyResponse<ShippingGetEmail>> response) {
						if (handleUserError(response)) {
							message.obj = response.body().data;
							message.what = 354;
							message.sendToTarget();
						}
					}
					@Override
					public void onError(Response<LzyResponse<ShippingGetEmail>> response) {
						handleError(response);
					}
				});
	}





	/**
	 * Replies 355 with the list of order filter options.
	 */
	public void runAction_GetOrderFilter(User user) {
		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		OkGo.<LzyResponse<List<OrderFilterEntity>>>get("https://api.shop.example/v0.2/order_new/getOrderFilter")
				.params(params)
				.execute(new DialogCallback<LzyResponse<List<OrderFilterEntity>>>(activity) {
					@Override
					public void onSuccess(Response<LzyResponse<List<OrderFilterEntity>>> response) {
						if (handleUserError(response)) {
							message.obj = response.body().data;
							message.what = 355;
							message.sendToTarget();
						}
					}

					@Override
					public void onError(Response<LzyResponse<List<OrderFilterEntity>>> response) {
						handleError(response);
					}
				});
	}





	/**
	 * Checks for an unpaid repair of the given type; replies 359.
	 */
	public void runAction_Get_exist_noPay_repairSn(User user,String type) {
		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		params.put("type",type);
		OkGo.<LzyResponse<Repairsn>>post("https://api.shop.example/v0.2/aftersales/is_exist_noPay_repairSn")
				.params(params)
				.execute(new DialogCallback<LzyResponse<Repairsn>>(activity) {
					@Override
					public void onSuccess(Response<LzyResponse<Repairsn>> response) {
						if (handleUserError(response)) {
							message.obj = response.body().data;
							message.what = 359;
							message.sendToTarget();
						}
					}

					@Override
					public void onError(Response<LzyResponse<Repairsn>> response) {
						handleError(response);
					}
				});
	}



	/**
	 * Replies 360 on success. On a transport error it skips handleError and sends 361, so the
	 * receiver handles that failure itself.
	 */
	public void runAction_Get_Uservatinvoice(User user) {
		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		OkGo.<LzyResponse<VATStatus>>get("https://api.shop.example/v0.2/userInvoice/getUserVatInvoice")
				.params(params)
				.execute(new DialogCallback<LzyResponse<VATStatus>>(activity) {
					@Override
					public void onSuccess(Response<LzyResponse<VATStatus>> response) {
						if (handleUserError(response)) {
							message.obj = response.body().data;
							message.what = 360;
							message.sendToTarget();
						}
					}

					@Override
					public void onError(Response<LzyResponse<VATStatus>> response) {
						message.what = 361;
						message.sendToTarget();
					}
				});
	}


	/**
	 * Uses the same 360 and 361 codes as runAction_Get_Uservatinvoice, with the same error
	 * handling.
	 */
	public void runAction_Get_AvailVatInvoice(User user) {
		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		OkGo.<LzyResponse<VATStatus>>get("https://api.shop.example/v0.2/userInvoice/getAvailVatInvoice")
				.params(params)
				.execute(new DialogCallback<LzyResponse<VATStatus>>(activity) {
					@Override
					public void onSuccess(Response<LzyResponse<VATStatus>> response) {
						if (handleUserError(response)) {
							message.obj = response.body().data;
							message.what = 360;
							message.sendToTarget();
						}
					}

					@Override
					public void onError(Response<LzyResponse<VATStatus>> response) {
						message.what = 361;
						message.sendToTarget();
					}
				});
	}



	/**
	 * Replies 368, the same code as the edit call.
	 */
	public void runAction_Get_AddvaTinvoice(User user, String name, String taxpayer_code, String registered_address, String registered_mobile, String bank_name, String bank_account) {
		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		params.put("name", name);
		params.put("taxpayer_code", taxpayer_code);
		params.put("registered_address", registered_address);
		params.put("registered_mobile", registered_mobile);
		params.put("bank_name",bank_name);
		params.put("bank_account",bank_account);
		OkGo.<LzyResponse<String>>post("https://api.shop.example/v0.2/userInvoice/addVatInvoice")
				.params(params)
				.execute(new DialogCallback<LzyResponse<String>>(activity) {
					@Override
					public void onSuccess(Response<LzyResponse<String>> response) {
						if (handleUserError(response)) {
							message.obj = response.body().data;
							message.what = 368;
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
	 * Sends no taxpayer_code, so the edit cannot change that field; replies 368.
	 */
	public void runAction_Get_EditVatInvoice(User user, String name, String vatInvoiceId, String registered_address, String registered_mobile, String bank_name, String bank_account) {
		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		params.put("id", vatInvoiceId);
		params.put("name", name);
		params.put("registered_address", registered_address);
		params.put("registered_mobile", registered_mobile);
		params.put("bank_name",bank_name);
		params.put("bank_account",bank_account);
		OkGo.<LzyResponse<String>>post("https://api.shop.example/v0.2/userInvoice/editVatInvoice")
				.params(params)
				.execute(new DialogCallback<LzyResponse<String>>(activity) {
					@Override
					public void onSuccess(Response<LzyResponse<String>> response) {
						if (handleUserError(response)) {
							message.obj = response.body().data;
							message.what = 368;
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
	 * Replies 369 after deleting the VAT invoice with this id.
	 */
	public void runAction_Get_DelVatInvoice(User user,String id) {
		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		params.put("id", id);
		OkGo.<LzyResponse<String>>post("https://api.shop.example/v0.2/userInvoice/delVatInvoice")
				.params(params)
				.execute(new DialogCallback<LzyResponse<String>>(activity) {
					@Override
					public void onSuccess(Response<LzyResponse<String>> response) {
						if (handleUserError(response)) {
							message.obj = response.body().data;
							message.what = 369;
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
	 * Returns the raw body unparsed with code 358. There is no handleUserError check, so any body
	 * that arrives is passed to the receiver.
	 */
	public void runAction_GetAppConfig() {
		String url = "https://appconfig.shop.example/configCoin.json";
		OkGo.<String>get(url).execute(new DialogCallback<String>(activity) {
			@Override
			public void onSuccess(Response<String> response) {
				message.obj = response.body();
				message.what = 358;
				message.sendToTarget();
			}
			@Override
			public void onError(Response<String> response) {
				handleError(response);
			}
		});
	}





}
