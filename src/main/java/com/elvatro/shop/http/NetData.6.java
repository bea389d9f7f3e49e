package com.elvatro.shop.http;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.elvatro.shop.model.DeletUserCat;
import com.elvatro.shop.model.PreCreate;
import com.elvatro.shop.model.ProductCart;
import com.elvatro.shop.model.ProductCartEntity;
import com.elvatro.shop.model.ShopCartGoods;
import com.elvatro.shop.model.ShoppingListEntity;
import com.elvatro.shop.model.TokenInfo;
import com.elvatro.shop.model.User;
import com.elvatro.shop.model.response.CreateOrderResponse;
import com.elvatro.shop.model.response.DBCartRequest;
import com.elvatro.shop.model.response.DBPay;
import com.elvatro.shop.user.LoginActivity;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.NetUtils;
import com.elvatro.shop.util.SHA1;
import com.elvatro.shop.util.SHOPSetting;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetData {

    private Activity activity;

    private Message message;

    public void runAction_changePromotion(final TokenInfo tokenInfo,final String userid, String oits, String goodsid,
                                          String groupid, int catid) {

        HttpParams params = new HttpParams();
        Map<String, String> map = new HashMap<>();
        long thistime = System.currentTimeMillis();
        long curtime = tokenInfo.getTimestamp() + (thistime - tokenInfo.getServicetime()) / 1000;
        map.put("_sign_once", curtime + "");
        map.put("lat", SHOPSetting.Lat);
        map.put("lng", SHOPSetting.Lon);
        map.put("net", NetUtils.getNetworkState(activity));
        map.put("operator", NetUtils.getOperatorName(activity));

        map.put("user_id", userid);
        map.put("ordertype", oits);
        map.put("goods_id", goodsid);
        map.put("group", groupid);
        map.put("type", catid + "");
        params.put(map);
        // 客户端版本号
        map.put("rg_ver", "2.60");
        map.put("rg_id", "android");
        String sign = SHA1.encode(SHA1.createLinkStringByGet(map) + "&secret=" + SHOPSetting.SECRET);
        params.put("_sign", sign);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.put("authorization", tokenInfo.getAccess_token());
        Log.d("NetData", "runAction_NewShoppingcartList");

        OkGo.<NewLzyResponse<ShoppingListEntity>>post("https://gateway.ruigushop.com/cart-service/external/goods/selectGoods")
                .tag(activity)
                .headers(httpHeaders)
                .params(params)
                .execute(new DialogCallback<NewLzyResponse<ShoppingListEntity>>(activity) {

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
                        message.obj = true;
                        message.what = 130;
                        message.sendToTarget();
                    }
                });
    }

    public void runAction_selectallGoods(final TokenInfo tokenInfo,final String userid, String oits, String groupid,
                                          int catid) {

        HttpParams params = new HttpParams();
        Map<String, String> map = new HashMap<>();
        long thistime = System.currentTimeMillis();
        long curtime = tokenInfo.getTimestamp() + (thistime - tokenInfo.getServicetime()) / 1000;
        map.put("_sign_once", curtime + "");
        map.put("lat", SHOPSetting.Lat);
        map.put("lng", SHOPSetting.Lon);
        map.put("net", NetUtils.getNetworkState(activity));
        map.put("operator", NetUtils.getOperatorName(activity));

        map.put("user_id", userid);
        map.put("ordertype", oits);
        map.put("group", groupid);
        map.put("type", catid + "");
        params.put(map);
        // 客户端版本号
        map.put("rg_ver", "2.60");
        map.put("rg_id", "android");
        String sign = SHA1.encode(SHA1.createLinkStringByGet(map) + "&secret=" + SHOPSetting.SECRET);
        params.put("_sign", sign);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.put("authorization", tokenInfo.getAccess_token());
        Log.d("NetData", "runAction_NewShoppingcartList");

        OkGo.<NewLzyResponse<ShoppingListEntity>>post("https://gateway.ruigushop.com/cart-service/external/cart/selectAllGoods")
                .tag(activity)
                .headers(httpHeaders)
                .params(params)
                .execute(new DialogCallback<NewLzyResponse<ShoppingListEntity>>(activity) {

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
                        message.obj = true;
                        message.what = 130;
                        message.sendToTarget();
                    }
                });
    }

    public void runAction_changeGoodsNum(final TokenInfo tokenInfo, final String userid, String oits, String groupid,
                                         String goodsid, String num) {

        HttpParams params = new HttpParams();
        Map<String, String> map = new HashMap<>();
        long thistime = System.currentTimeMillis();
        long curtime = tokenInfo.getTimestamp() + (thistime - tokenInfo.getServicetime()) / 1000;
        map.put("_sign_once", curtime + "");
        map.put("lat", SHOPSetting.Lat);
        map.put("lng", SHOPSetting.Lon);
        map.put("net", NetUtils.getNetworkState(activity));
        map.put("operator", NetUtils.getOperatorName(activity));

        map.put("user_id", userid);
        map.put("ordertype", oits);
        map.put("goods_id", goodsid);
        map.put("num", num);
        map.put("group", groupid);
        params.put(map);
        // 客户端版本号
        map.put("rg_ver", "2.60");
        map.put("rg_id", "android");
        String sign = SHA1.encode(SHA1.createLinkStringByGet(map) + "&secret=" + SHOPSetting.SECRET);
        params.put("_sign", sign);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.put("authorization", tokenInfo.getAccess_token());
        Log.d("NetData", "runAction_NewShoppingcartList");

        OkGo.<NewLzyResponse<ShoppingListEntity>>post("https://gateway.ruigushop.com/cart-service/external/goods/changeGoodsNum")
                .tag(activity)
                .headers(httpHeaders)
                .params(params)
                .execute(new DialogCallback<NewLzyResponse<ShoppingListEntity>>(activity) {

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
                        message.obj = true;
                        message.what = 130;
                        message.sendToTarget();
                    }
                });
    }

    /***************************
     * Shopping cart goods list
     */

    public void runAction_NewShoppingcartList(final TokenInfo tokenInfo, final String userid, String token, String type, String group) {

        HttpParams params = new HttpParams();
        Map<String, String> map = new HashMap<>();
        long thistime = System.currentTimeMillis();
        long curtime = tokenInfo.getTimestamp() + (thistime - tokenInfo.getServicetime()) / 1000;
        map.put("_sign_once", curtime + "");
        map.put("lat", SHOPSetting.Lat);
        map.put("lng", SHOPSetting.Lon);
        map.put("net", NetUtils.getNetworkState(activity));
        map.put("operator", NetUtils.getOperatorName(activity));

        map.put("user_id", userid);
        map.put("ordertype", type);
        map.put("group", group);
        params.put(map);
        // 客户端版本号
        map.put("rg_ver", "2.60");
        map.put("rg_id", "android");
        String sign = SHA1.encode(SHA1.createLinkStringByGet(map) + "&secret=" + SHOPSetting.SECRET);
        params.put("_sign", sign);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.put("authorization", tokenInfo.getAccess_token());
        Log.d("NetData", "runAction_NewShoppingcartList");

        OkGo.<NewLzyResponse<ProductCartEntity>>get("https://gateway.ruigushop.com/cart-service/external/cart/detail")
                .tag(activity)
                .headers(httpHeaders)
                .params(params)
                .execute(new DialogCallback<NewLzyResponse<ProductCartEntity>>(activity) {

                    @Override
                    public void onSuccess(Response<NewLzyResponse<ProductCartEntity>> response) {
                        if (newHandleUserError(response)) {
                            message.obj = response.body().data;
                            message.what = 343;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<NewLzyResponse<ProductCartEntity>> response) {
                        handleError(response);
                        message.obj = true;
                        message.what = 130;
                        message.sendToTarget();
                    }
                });
    }

    public void runAction_DeleteShoppingcart(String userid, String token, String productid, String sphone) {

        String url = "https://api.ruigushop.com/v0.2/cat/delet_userCat";
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("user_id", userid);
        params.put("parentId", productid);
        params.put("ordertype", sphone);

        OkGo.<LzyResponse<DeletUserCat>>post(url)
                .params(params)
                .execute(new DialogCallback<LzyResponse<DeletUserCat>>(activity) {

                    @Override
                    public void onSuccess(Response<LzyResponse<DeletUserCat>> response) {

                        if (handleUserError(response)) {
                            message.obj = response.body().msg;
                            message.what = 117;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<DeletUserCat>> response) {
                        handleError(response);
                    }
                });
    }

    /***************************
     * Shopping cart delete goods
     */
    public void runAction_NewDeleteShoppingcart(TokenInfo tokenInfo, String type) {

        HttpParams params = new HttpParams();
        Map<String, String> map = new HashMap<>();
        map.put("goods_ids", type);
        map.put("group", "");
        long thistime = System.currentTimeMillis();
        long curtime = tokenInfo.getTimestamp() + (thistime - tokenInfo.getServicetime()) / 1000;
        map.put("_sign_once", curtime + "");
        map.put("lat", SHOPSetting.Lat);
        map.put("lng", SHOPSetting.Lon);
        map.put("net", NetUtils.getNetworkState(activity));
        map.put("operator", NetUtils.getOperatorName(activity));
        params.put(map);
        // 客户端版本号
        map.put("rg_ver", "2.60");
        map.put("rg_id", "android");
        String sign = SHA1.encode(SHA1.createLinkStringByGet(map) + "&secret=" + SHOPSetting.SECRET);
        params.put("_sign", sign);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.put("authorization", tokenInfo.getAccess_token());
        Log.d("NetData", "runAction_NewShoppingcartList");

        OkGo.<NewLzyResponse<String>>post("https://gateway.ruigushop.com/cart-service/external/goods/remove")
                .headers(httpHeaders)
                .params(params)
                .execute(new DialogCallback<NewLzyResponse<String>>(activity) {

                    @Override
                    public void onSuccess(Response<NewLzyResponse<String>> response) {
                        if (newHandleUserError(response)) {
                            message.obj = response.body().data;
                            message.what = 117;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<NewLzyResponse<String>> response) {
                        handleError(response);
                    }
                });
    }

    public void runAction_ReadyOrder(User user, List<ProductCart> products, String cityId,
                                     String station, String ordertype, String couPonid, boolean use_virtual, String additional_params, boolean usePoint) {
        String url = "https://api.ruigushop.com/v0.2/order/createPre";
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("location_id", cityId);
        if (user.getCustomer_type() != null && user.getCustomer_type().equals("4")) {
            params.put("is_b", 1);
        } else {
            params.put("is_b", 0);
        }
        params.put("is_pick", station);
        List<DBCartRequest> dbCartP = new ArrayList<>();
        for (ProductCart p : products) {
            dbCartP.add(new DBCartRequest(p));
        }
        params.put("products", new Gson().toJson(dbCartP));
        params.put("ordertype", ordertype);
        params.put("coupon_id", couPonid);
        if (use_virtual){
            params.put("use_virtual_money", 1);
        } else {
            params.put("use_virtual_money", 0);
        }
        if (usePoint){
            params.put("use_point", 1);
        } else {
            params.put("use_point", 0);
        }
        params.put("additional_param", additional_params);
        OkGo.<LzyResponse<CreateOrderResponse>>post(url)
                .params(params)
                .execute(new DialogCallback<LzyResponse<CreateOrderResponse>>(activity) {

                    @Override
                    public void onSuccess(Response<LzyResponse<CreateOrderResponse>> response) {
                        if (handleUserError(response)) {
                            message.obj = response.body().data;
                            message.what = 118;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<CreateOrderResponse>> response) {
                        handleError(response);
                    }
                });
    }

    public void runAction_PreCreate(TokenInfo tokenInfo, List<ShopCartGoods> goodsList, String ordertype,
                                    String additional) {
        HttpParams httpParams = new HttpParams();
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("coupon_version", "1");
        map.put("additional_param", additional);
        map.put("order_type", ordertype);
        map.put("goods", gson.toJson(goodsList));

        long thistime = System.currentTimeMillis();
        long curtime = tokenInfo.getTimestamp() + (thistime - tokenInfo.getServicetime()) / 1000;
        map.put("_sign_once", curtime + "");
        map.put("lat", SHOPSetting.Lat);
        map.put("lng", SHOPSetting.Lon);
        map.put("net", NetUtils.getNetworkState(activity));
        map.put("operator", NetUtils.getOperatorName(activity));
        httpParams.put(map);
        // 客户端版本号
        map.put("rg_ver", "2.60");
        map.put("rg_id", "android");
        String sign = SHA1.encode(SHA1.createLinkStringByGet(map) + "&secret=" + SHOPSetting.SECRET);
        httpParams.put("_sign", sign);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.put("authorization", tokenInfo.getAccess_token());
        OkGo.<NewLzyResponse<PreCreate>>post("https://gateway.ruigushop.com/order-service/order/preCreate")
                .headers(httpHeaders)
                .params(httpParams)
                .execute(new DialogCallback<NewLzyResponse<PreCreate>>(activity) {
                    @Override
                    public void onSuccess(Response<NewLzyResponse<PreCreate>> response) {
                        if (response != null) {
                            if (response.body().code == 401) {
                                //当用户在别处登录时，强制跳转到登录界面
                                if (SHOPSetting.tologin) {
                                    activity.startActivity(new Intent(activity, LoginActivity.class));
                                    // 设置已跳入登录页面标识为否
                                    SHOPSetting.tologin = false;
                                    // 设置购物车页面需刷新
                                    SHOPSetting.SHOPCARTLIST_UPDATE = true;
                                    SHOPSetting.TAB_CATEGORY_UPDATE = true;
                                    MyTool.SPclear(activity);
                                    SHOPSetting.ordertype = "1";
                                    SHOPSetting.needupdate = false;
                                    Toast.makeText(activity, "您的账号在其他地方登录，请重新登录", Toast.LENGTH_SHORT).show();
                                }
                            } else if (response.body().code == -401) {
                                message.what = 328;
                                message.sendToTarget();
                            } else if (response.body().code == 200) {
                                message.obj = response.body().data;
                                message.what = 307;
                                message.sendToTarget();
                            } else {
                                if (!TextUtils.isEmpty(response.body().message)) {
                                    Toast.makeText(activity, response.body().message, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<NewLzyResponse<PreCreate>> response) {
                        newHandleError(response);
                    }
                });
    }

    //下单
    public void runAction_Create(TokenInfo tokenInfo, String token, String deliveryid, String additional) {

        HttpParams httpParams = new HttpParams();
        Map<String, String> map = new HashMap<>();
        map.put("create_token", token);
        map.put("delivery_time", deliveryid);
        map.put("additional_param", additional);

        long thistime = System.currentTimeMillis();
        long curtime = tokenInfo.getTimestamp() + (thistime - tokenInfo.getServicetime()) / 1000;
        map.put("_sign_once", curtime + "");
        map.put("lat", SHOPSetting.Lat);
        map.put("lng", SHOPSetting.Lon);
        map.put("net", NetUtils.getNetworkState(activity));
        map.put("operator", NetUtils.getOperatorName(activity));
        httpParams.put(map);
        // 客户端版本号
        map.put("rg_ver", "2.60");
        map.put("rg_id", "android");
        String sign = SHA1.encode(SHA1.createLinkStringByGet(map) + "&secret=" + SHOPSetting.SECRET);
        httpParams.put("_sign", sign);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.put("authorization", tokenInfo.getAccess_token());
        OkGo.<NewLzyResponse<DBPay>>post("https://gateway.ruigushop.com/order-service/order/create")
                .headers(httpHeaders)
                .params(httpParams)
                .execute(new DialogCallback<NewLzyResponse<DBPay>>(activity) {
                    @Override
                    public void onSuccess(Response<NewLzyResponse<DBPay>> response) {
                        if (newHandleUserError(response)) {
                            message.obj = response.body().data;
                            message.what = 323;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<NewLzyResponse<DBPay>> response) {
                        newHandleError(response);
                    }
                });
    }

    public void runAction_removePreCreate(TokenInfo tokenInfo, String token) {

        HttpParams httpParams = new HttpParams();
        Map<String, String> map = new HashMap<>();
        map.put("create_token", token);

        long thistime = System.currentTimeMillis();
        long curtime = tokenInfo.getTimestamp() + (thistime - tokenInfo.getServicetime()) / 1000;
        map.put("_sign_once", curtime + "");
        map.put("lat", SHOPSetting.Lat);
        map.put("lng", SHOPSetting.Lon);
        map.put("net", NetUtils.getNetworkState(activity));
        map.put("operator", NetUtils.getOperatorName(activity));
        httpParams.put(map);
        // 客户端版本号
        map.put("rg_ver", "2.60");
        map.put("rg_id", "android");
        String sign = SHA1.encode(SHA1.createLinkStringByGet(map) + "&secret=" + SHOPSetting.SECRET);

        httpParams.put("_sign", sign);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.put("authorization", tokenInfo.getAccess_token());
        OkGo.<NewLzyResponse<PreCreate>>post("https://gateway.ruigushop.com/order-service/order/removePreCreate")
                .headers(httpHeaders)
                .params(httpParams)
                .execute(new DialogCallback<NewLzyResponse<PreCreate>>(activity) {
                    @Override
                    public void onSuccess(Response<NewLzyResponse<PreCreate>> response) {
                        if (newHandleUserError(response)) {
                            message.obj = response.body().data;
                            message.what = 307;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<NewLzyResponse<PreCreate>> response) {
                        newHandleError(response);
                    }
                });
    }

    public void runAction_continueCreate(TokenInfo tokenInfo, String token, String deliveryid) {

        HttpParams httpParams = new HttpParams();
        Map<String, String> map = new HashMap<>();
        map.put("create_token", token);
        map.put("delivery_time", deliveryid);

        long thistime = System.currentTimeMillis();
        long curtime = tokenInfo.getTimestamp() + (thistime - tokenInfo.getServicetime()) / 1000;
        map.put("_sign_once", curtime + "");
        map.put("lat", SHOPSetting.Lat);
        map.put("lng", SHOPSetting.Lon);
        map.put("net", NetUtils.getNetworkState(activity));
        map.put("operator", NetUtils.getOperatorName(activity));
        httpParams.put(map);
        // 客户端版本号
        map.put("rg_ver", "2.60");
        map.put("rg_id", "android");
        String sign = SHA1.encode(SHA1.createLinkStringByGet(map) + "&secret=" + SHOPSetting.SECRET);

        httpParams.put("_sign", sign);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.put("authorization", tokenInfo.getAccess_token());
        OkGo.<NewLzyResponse<PreCreate>>post("https://gateway.ruigushop.com/order-service/order/continueCreate")
                .headers(httpHeaders)
                .params(httpParams)
                .execute(new DialogCallback<NewLzyResponse<PreCreate>>(activity) {
                    @Override
                    public void onSuccess(Response<NewLzyResponse<PreCreate>> response) {
                        if (newHandleUserError(response)) {
                            message.obj = response.body().data;
                            message.what = 307;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<NewLzyResponse<PreCreate>> response) {
                        newHandleError(response);
                    }
                });
    }

}
