package com.elvatro.shop.http;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.elvatro.shop.model.AddCat;
import com.elvatro.shop.model.AfterSaleType;
import com.elvatro.shop.model.Amount;
import com.elvatro.shop.model.Comment;
import com.elvatro.shop.model.Count;
import com.elvatro.shop.model.Product;
import com.elvatro.shop.model.Repairsn;
import com.elvatro.shop.model.ShopGoodsAdd;
import com.elvatro.shop.model.ShoppingListEntity;
import com.elvatro.shop.model.SpuInfoData;
import com.elvatro.shop.model.TokenInfo;
import com.elvatro.shop.model.UnitName;
import com.elvatro.shop.model.User;
import com.elvatro.shop.model.response.DBAddShopCart;
import com.elvatro.shop.util.NetUtils;
import com.elvatro.shop.util.SHA1;
import com.elvatro.shop.util.SHOPSetting;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each runAction_ method posts one request. Only when the result passes the user-error check does
 * it put the payload in the message field's obj, set a per-endpoint what code and send it to that
 * Message's target. The activity is used for the progress dialog and for toasts.
 */
public class NetData {
	private Message message;
	private Activity activity;

	public void runAction_GetUnitName(User user, String order_number, String product_id) {
		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		params.put("order_number", order_number);
		params.put("product_id", product_id);

		PostRequest postRequest = OkGo.<LzyResponse<UnitName>>post("https://api.store.example/v0.2/aftersales/get_unit_name").params(params);
		postRequest.execute(new DialogCallback<LzyResponse<UnitName>>(activity) {
			@Override
			public void onSuccess(Response<LzyResponse<UnitName>> response) {
				if (handleUserError(response)) {
					// Android recycles a Message once it has been handled, so the message field
					// must hold a fresh Message for every request made through this object.
					message.obj = response.body().data;
					message.what = 97;
					message.sendToTarget();
				}
			}

			@Override
			public void onError(Response<LzyResponse<UnitName>> response) {
				handleError(response);
			}
		});
	}


	public void runAction_GetAftersalesType(User user, String order_number, String product_id) {
		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		params.put("order_number", order_number);
		params.put("product_id", product_id);

		PostRequest postRequest = OkGo.<LzyResponse<List<AfterSaleType>>>post("https://api.store.example/v0.2/aftersales/get_product_aftersales_type").params(params);
		postRequest.execute(new DialogCallback<LzyResponse<List<AfterSaleType>>>(activity) {
			@Override
			public void onSuccess(Response<LzyResponse<List<AfterSaleType>>> response) {
				if (handleUserError(response)) {
					message.obj = response.body().data;
					message.what = 336;
					message.sendToTarget();
				}
			}

			@Override
			public void onError(Response<LzyResponse<List<AfterSaleType>>> response) {
				handleError(response);
			}
		});
	}




	public void runAction_GetProductApplicable(User user, String order_number, String type, String spid) {
		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		params.put("product_id", spid);
		params.put("order_number", order_number);
		params.put("type", type);

		PostRequest postRequest = OkGo.<LzyResponse<Amount>>post("https://api.store.example/v0.2/aftersales/get_product_applicable").params(params);
		postRequest.execute(new DialogCallback<LzyResponse<Amount>>(activity) {
			@Override
			public void onSuccess(Response<LzyResponse<Amount>> response) {
				if (handleUserError(response)) {
					message.obj = response.body().data;
					message.what = 98;
					message.sendToTarget();
				}
			}

			@Override
			public void onError(Response<LzyResponse<Amount>> response) {
				handleError(response);
			}
		});
	}

	public void runAction_AfterSaleUpload(User user, String order_number, String productid, String amount, String amount_min, String contact_name, String contact_mobile, String upimg_id_str, String description, String type, String receiver_location_id, String repair_type, String aftersales_reason, String emergency_contact_name, String emergency_contact_mobile) {
		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		params.put("order_number", order_number);
		params.put("product_id", productid);
		// amount and amount_min are exclusive: a null or empty amount sends amount_min instead,
		// never both.
		if (!TextUtils.isEmpty(amount)) {
			params.put("amount", amount);
		} else {
			params.put("amount_min", amount_min);
		}
		params.put("contact_name", contact_name);
		params.put("contact_mobile", contact_mobile);
		params.put("upimg_id_str", upimg_id_str);
		params.put("description", description);
		params.put("type", type);
		// The receiver location is sent under the key location_id.
		params.put("location_id", receiver_location_id);
		params.put("repair_type", repair_type);
		params.put("aftersales_reason", aftersales_reason);
		params.put("emergency_contact_name", emergency_contact_name);
		params.put("emergency_contact_mobile", emergency_contact_mobile);

		PostRequest postRequest = OkGo.<LzyResponse<Repairsn>>post("https://api.store.example/v0.2/aftersales/add_aftersales").params(params);

		postRequest.execute(new DialogCallback<LzyResponse<Repairsn>>(activity) {
			@Override
			public void onSuccess(Response<LzyResponse<Repairsn>> response) {
				if (handleUserError(response)) {
					message.obj = response.body().data;
					message.what = 99;
					message.sendToTarget();
				}
			}

			@Override
			public void onError(Response<LzyResponse<Repairsn>> response) {
				handleError(response);
			}
		});
	}

	public void runAction_BatchAddCat2(User user, List<AddCat> products, String ordertype) {
		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		params.put("ordertype", ordertype);
		// The product list travels as a single JSON string field, not as repeated form fields.
		params.put("products", new Gson().toJson(products));
		PostRequest postRequest = OkGo.<LzyResponse<Count>>post("https://api.store.example/v0.2/cat/batch_addCat").params(params);
		postRequest.execute(new DialogCallback<LzyResponse<Count>>(activity) {
			@Override
			public void onSuccess(Response<LzyResponse<Count>> response) {
				if (handleUserError(response)) {
					message.obj = response.body().data;
					message.what = 100;
					message.sendToTarget();
				}
			}

			@Override
			public void onError(Response<LzyResponse<Count>> response) {
				handleError(response);
			}
		});
	}





	/**
	 * 商品评论列表
	 *
	 * @param user
	 * @param spuid
	 * @param num
	 */
	public void runAction_ProductComment(User user, String spuid, int num) {
		HttpParams params = new HttpParams();
		params.put("product_id", spuid);
		params.put("page", num);
		// The page size is fixed at 10, and page is whatever number the caller passes.
		params.put("pagesize", "10");
		// Tagging with the activity lets OkGo cancel this request by that tag.
		PostRequest postRequest = OkGo.<LzyResponse<List<Comment>>>post("https://api.store.example/v0.2/product/comment").tag(activity).params(params);
		postRequest.execute(new DialogCallback<LzyResponse<List<Comment>>>(activity) {
			@Override
			public void onSuccess(Response<LzyResponse<List<Comment>>> response) {
				if (handleUserError(response)) {
					message.obj = response.body().data;
					message.what = 103;
					message.sendToTarget();
				}
			}

			@Override
			public void onError(Response<LzyResponse<List<Comment>>> response) {
			}
		});
	}




	public void runAction_GetParts(User user, String ordertype, String product_id) {
		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		params.put("ordertype", ordertype);
		params.put("product_id", product_id);
		PostRequest postRequest = OkGo.<LzyResponse<List<Product>>>post("https://api.store.example/v0.2/get_parts_by_host").params(params);
		postRequest.execute(new DialogCallback<LzyResponse<List<Product>>>(activity) {
			@Override
			public void onSuccess(Response<LzyResponse<List<Product>>> response) {
				if (handleUserError(response)) {
					message.obj = response.body().data;
					message.what = 104;
					message.sendToTarget();
				}
			}

			@Override
			public void onError(Response<LzyResponse<List<Product>>> response) {
				// This local String shadows the message field, so the Message must be reached as
				// NetData.this.message in this callback.
				String message;
				if (response == null) {
					return;
				}
				if (response.getException() == null) {
					return;
				}
				message = response.getException().getMessage();
				if (TextUtils.isEmpty(message)) {
					return;
				}
				// Only this exact error text counts as an empty result: what 119 with obj true is
				// sent instead of a toast. Any other non-empty text is toasted, and a null
				// response, exception or text does nothing.
				if (message.equals("查询结果为空")) {
					NetData.this.message.obj = true;
					NetData.this.message.what = 119;
					NetData.this.message.sendToTarget();
					return;
				} else {
					Toast.makeText(NetData.this.activity, message, Toast.LENGTH_SHORT).show();
				}
			}
		});
	}



	public void runAction_CollectList(User user, String ordertype, String product_id) {
		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		params.put("ordertype", ordertype);
		// The product_id argument is sent under the key shop_id.
		params.put("shop_id", product_id);
		PostRequest postRequest = OkGo.<LzyResponse<List<Product>>>post("https://api.store.example/v0.2/get_collocation_list").params(params);
		postRequest.execute(new DialogCallback<LzyResponse<List<Product>>>(activity) {
			@Override
			public void onSuccess(Response<LzyResponse<List<Product>>> response) {
				if (handleUserError(response)) {
					message.obj = response.body().data;
					message.what = 105;
					message.sendToTarget();
				}
			}

			@Override
			public void onError(Response<LzyResponse<List<Product>>> response) {
				String message;
				if (response == null) {
					return;
				}
				if (response.getException() == null) {
					return;
				}
				message = response.getException().getMessage();
				if (TextUtils.isEmpty(message)) {
					return;
				}
				// An exact match on this text marks the end of the list and sends what 120 instead
				// of a toast.
				if (message.equals("没有更多产品了~")) {
					NetData.this.message.obj = true;
					NetData.this.message.what = 120;
					NetData.this.message.sendToTarget();
					return;
				} else {
					Toast.makeText(NetData.this.activity, message, Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	public void runAction_DiffList(User user, String ordertype, String product_id, int num) {
		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		params.put("ordertype", ordertype);
		params.put("shop_id", product_id);
		params.put("page", num);
		params.put("pagesize", "10");
		PostRequest postRequest = OkGo.<LzyResponse<List<Product>>>post("https://api.store.example/v0.2/get_diff_list").params(params);
		postRequest.execute(new DialogCallback<LzyResponse<List<Product>>>(activity) {
			@Override
			public void onSuccess(Response<LzyResponse<List<Product>>> response) {
				if (handleUserError(response)) {
					message.obj = response.body().data;
					message.what = 112;
					message.sendToTarget();
				}
			}

			@Override
			public void onError(Response<LzyResponse<List<Product>>> response) {
				String message;
				if (response == null) {
					return;
				}
				if (response.getException() == null) {
					return;
				}
				message = response.getException().getMessage();
				if (TextUtils.isEmpty(message)) {
					return;
				}
				// The same end-of-list text as the collocation list, but it reports what 121 so
				// the handler can tell the two lists apart.
				if (message.equals("没有更多产品了~")) {
					NetData.this.message.obj = true;
					NetData.this.message.what = 121;
					NetData.this.message.sendToTarget();
					return;
				} else {
					Toast.makeText(NetData.this.activity, message, Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	public void runAction_PreCart(User user, String ordertype, String product_id) {
		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		params.put("ordertype", ordertype);
		params.put("shop_id", product_id);
		PostRequest postRequest = OkGo.<LzyResponse<SpuInfoData>>post("https://api.store.example/v0.2/product/pre_cart").params(params);
		postRequest.execute(new DialogCallback<LzyResponse<SpuInfoData>>(activity) {
			@Override
			public void onSuccess(Response<LzyResponse<SpuInfoData>> response) {
				if (handleUserError(response)) {
					message.obj = response.body().data;
					message.what = 113;
					message.sendToTarget();
				}
			}

			@Override
			public void onError(Response<LzyResponse<SpuInfoData>> response) {
				handleError(response);
			}
		});
	}

	public void runAction_UpdateShoppingcart(User user, String parent_id, String num, String ordertype) {
		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		params.put("parentId", parent_id);
		params.put("num", num);
		params.put("ordertype", ordertype);
		PostRequest postRequest = OkGo.<LzyResponse<DBAddShopCart>>post("https://api.store.example/v0.2/cat/update_userCat").params(params);
		postRequest.execute(new DialogCallback<LzyResponse<DBAddShopCart>>(activity) {
			@Override
			public void onSuccess(Response<LzyResponse<DBAddShopCart>> response) {
				if (handleUserError(response)) {
					// This path forwards the response msg, not data, under what 114.
					message.obj = response.body().msg;
					message.what = 114;
					message.sendToTarget();
				}
			}

			@Override
			public void onError(Response<LzyResponse<DBAddShopCart>> response) {
				handleError(response);
			}
		});
	}
	/**
	 * 更新购物车
	 * @param user
	 * @param parent_id
	 * @param num
	 * @param ordertype
	 *
	 */
	public void runAction_NewUpdateShoppingcart(TokenInfo tokenInfo,User user, String parent_id, String num, String ordertype,String group) {
		HttpParams params = new HttpParams();
		Map<String,String> httpParamsMap=new HashMap<>();
		httpParamsMap.put("goods_id",parent_id);
		httpParamsMap.put("num",num);
		httpParamsMap.put("order_type",ordertype);
		httpParamsMap.put("group",group);
		// _sign_once estimates the server clock: local milliseconds elapsed since
		// getServicetime(), in whole seconds, plus getTimestamp(). For example, 50,900 ms elapsed
		// and a timestamp of 1,700,000,000 give "1700000050", because the division drops the 900
		// ms.
		String onceParam = ((System.currentTimeMillis() - tokenInfo.getServicetime()) / 1000 + tokenInfo.getTimestamp()) + "";
		httpParamsMap.put("_sign_once", onceParam);
		httpParamsMap.put("lat",SHOPSetting.Lat);
		httpParamsMap.put("lng", SHOPSetting.Lon);
		httpParamsMap.put("net", NetUtils.getNetworkState(activity));
		httpParamsMap.put("operator", NetUtils.getOperatorName(activity));
		// This put must stay before rg_ver and rg_id are added, because the map's entries are
		// copied into params here. The two common keys end up only in the signed string, not in
		// these request params.
		params.put(httpParamsMap);

		//添加公共参数
		httpParamsMap.put("rg_ver", "2.60");
		httpParamsMap.put("rg_id", "android");

		// The signature covers every key in httpParamsMap, including rg_ver and rg_id, with the
		// secret appended. A value put into params but not into the map is sent unsigned, and
		// changing any signed value after this line makes _sign stale.
		String encode = SHA1.encode(SHA1.createLinkStringByGet(httpParamsMap) + "&secret=" + SHOPSetting.SECRET);
		// _sign goes into params only, so it is never part of its own signed input.
		params.put("_sign",encode);
		HttpHeaders headers = new HttpHeaders();
		// The access token is sent as-is in the authorization header, alongside the signed params.
		headers.put("authorization", tokenInfo.getAccess_token());
		Log.d("NetData", "runAction_NewShoppingcartList");
		PostRequest<NewLzyResponse<ShopGoodsAdd>> postRequest = OkGo.<NewLzyResponse<ShopGoodsAdd>>post("https://gateway.store.example/cart-service/external/goods/changeNum    ").headers(headers).params(params);
		postRequest.execute(new DialogCallback<NewLzyResponse<ShopGoodsAdd>>(activity) {
			@Override
			public void onSuccess(Response<NewLzyResponse<ShopGoodsAdd>> response) {
				if (newHandleUserError(response)) {
					message.obj = response.body().data;
					// It uses the same what 114 as runAction_UpdateShoppingcart, but obj here is a
					// ShopGoodsAdd rather than a message string.
					message.what = 114;
					message.sendToTarget();
				}
			}

			@Override
			public void onError(Response<NewLzyResponse<ShopGoodsAdd>> response) {
				handleError(response);
			}
		});
	}
	/**
	 * 获取购物车列表
	 * @param tokenInfo
	 * @param user_id
	 * @param type
	 * @param ordertype
	 */
	public void runAction_ShoppingcartList(TokenInfo tokenInfo,String user_id, String type, String ordertype,String group) {
		HttpParams params = new HttpParams();
		Map<String,String> httpParamsMap=new HashMap<>();
		String onceParam = ((System.currentTimeMillis() - tokenInfo.getServicetime()) / 1000 + tokenInfo.getTimestamp()) + "";
		httpParamsMap.put("_sign_once", onceParam);
		httpParamsMap.put("lat",SHOPSetting.Lat);
		httpParamsMap.put("lng", SHOPSetting.Lon);
		httpParamsMap.put("net", NetUtils.getNetworkState(activity));
		httpParamsMap.put("operator", NetUtils.getOperatorName(activity));
		httpParamsMap.put("user_id",user_id);
		httpParamsMap.put("ordertype",ordertype);
		httpParamsMap.put("group",group);
		// The empty select_goods_ids is still a map entry, so it is both signed and sent.
		httpParamsMap.put("select_goods_ids","");
		params.put(httpParamsMap);

		//添加公共参数
		httpParamsMap.put("rg_ver", "2.60");
		httpParamsMap.put("rg_id", "android");

		String encode = SHA1.encode(SHA1.createLinkStringByGet(httpParamsMap) + "&secret=" + SHOPSetting.SECRET);
		params.put("_sign",encode);
		HttpHeaders headers = new HttpHeaders();
		headers.put("authorization", tokenInfo.getAccess_token());
		Log.d("NetData", "runAction_NewShoppingcartList");
		// Only this request and runAction_changePromotion of the signed calls are tagged with the
		// activity.
		GetRequest postRequest = OkGo.<NewLzyResponse<ShoppingListEntity>>get("https://gateway.store.example/cart-service/external/cart/list").tag(activity).headers(headers).params(params);
		postRequest.execute(new DialogCallback<NewLzyResponse<ShoppingListEntity>>(activity) {
			@Override
			public void onSuccess(Response<NewLzyResponse<ShoppingListEntity>> response) {
				if (newHandleUserError(response)) {
					message.obj = response.body().data;
					message.what = 343;
					message.sendToTarget();
				}
			}

			@Override
			public void onError(Response<NewLzyResponse<ShoppingListEntity>> response) {
				handleError(response);
				// After handleError, what 130 is still sent with obj true, so the cart screen
				// hears about every failure as well as the error display.
				message.obj = true;
				message.what = 130;
				message.sendToTarget();
			}
		});
	}

	/**
	 * 切换商品模式
	 * @param tokenInfo
	 * @param user_id
	 * @param ordertype
	 * @param goods_id
	 * @param group
	 * @param promo_type
	 * @param promo_id
	 */
	public void runAction_changePromotion(TokenInfo tokenInfo,String user_id,String ordertype,String goods_id,String group,String promo_type,String promo_id){
		HttpParams params = new HttpParams();
		Map<String,String> httpParamsMap=new HashMap<>();
		// Same clock-offset value and signing order as the cart update. Every field put into the
		// map before the params.put below is signed and sent.
		String onceParam = ((System.currentTimeMillis() - tokenInfo.getServicetime()) / 1000 + tokenInfo.getTimestamp()) + "";
		httpParamsMap.put("_sign_once", onceParam);
		httpParamsMap.put("lat",SHOPSetting.Lat);
		httpParamsMap.put("lng", SHOPSetting.Lon);
		httpParamsMap.put("net", NetUtils.getNetworkState(activity));
		httpParamsMap.put("operator", NetUtils.getOperatorName(activity));
		httpParamsMap.put("user_id",user_id);
		httpParamsMap.put("ordertype",ordertype);
		httpParamsMap.put("goods_id",goods_id);
		httpParamsMap.put("group",group);
		httpParamsMap.put("promo_type",promo_type);
		httpParamsMap.put("promo_id",promo_id);
		params.put(httpParamsMap);

		//添加公共参数
		httpParamsMap.put("rg_ver", "2.60");
		httpParamsMap.put("rg_id", "android");

		String encode = SHA1.encode(SHA1.createLinkStringByGet(httpParamsMap) + "&secret=" + SHOPSetting.SECRET);
		params.put("_sign",encode);
		HttpHeaders headers = new HttpHeaders();
		headers.put("authorization", tokenInfo.getAccess_token());
		Log.d("NetData", "runAction_NewShoppingcartList");

		PostRequest<NewLzyResponse<ShoppingListEntity>> postRequest = OkGo.<NewLzyResponse<ShoppingListEntity>>post("https://gateway.store.example/cart-service/external/goods/changePromotion").tag(activity).headers(headers).params(params);
		postRequest.execute(new DialogCallback<NewLzyResponse<ShoppingListEntity>>(activity) {
			@Override
			public void onSuccess(Response<NewLzyResponse<ShoppingListEntity>> response) {
				if (newHandleUserError(response)) {
					message.obj = response.body().data;
					message.what = 343;
					message.sendToTarget();
				}
			}

			@Override
			public void onError(Response<NewLzyResponse<ShoppingListEntity>> response) {
				handleError(response);
				// The error path reports what 130 just as the cart list does, and success reuses
				// 343 with a ShoppingListEntity, so one handler serves both calls.
				message.obj = true;
				message.what = 130;
				message.sendToTarget();
			}
		});
	}

}
