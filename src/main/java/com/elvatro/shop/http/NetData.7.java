package com.elvatro.shop.http;

import android.app.Activity;
import android.os.Message;
import android.util.Log;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.elvatro.shop.model.AddCat;
import com.elvatro.shop.model.Banner;
import com.elvatro.shop.model.MsgDetail;
import com.elvatro.shop.model.PollingOrder;
import com.elvatro.shop.model.PreCreate;
import com.elvatro.shop.model.Product;
import com.elvatro.shop.model.RMsg;
import com.elvatro.shop.model.TokenInfo;
import com.elvatro.shop.model.User;
import com.elvatro.shop.model.response.BaitiaoState;
import com.elvatro.shop.model.response.DBPay3type;
import com.elvatro.shop.util.NetUtils;
import com.elvatro.shop.util.SHA1;
import com.elvatro.shop.util.SHOPSetting;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client for the shop's HTTP endpoints. There are two request styles. The gateway calls take a
 * TokenInfo, send the access token as a header and sign their form fields. The older api calls
 * send user_id and token as plain form fields with no signature. Every result goes back through
 * the shared message, and its what code tells the handler which call produced it.
 */
public class NetData {
    /**
     * Must be set before any runAction_ call. It feeds NetUtils and every progress dialog
     * callback.
     */
    private Activity activity;
    /**
     * Must already have a target Handler, because sendToTarget delivers to that Handler. A Message
     * is sent once only, so each request needs a fresh, unsent message here.
     */
    private Message message;


    /**
     * Polls the order-service for the state of orderNum. The PollingOrder result is delivered with
     * what 325 only when newHandleUserError accepts the response.
     */
    public void runAction_PollingOrder(TokenInfo tokenInfo, String orderNum) {
        HttpParams params = new HttpParams();
        Map<String, String> map = new HashMap<String, String>();
        map.put("order_no", orderNum);

        // Server time in seconds is the local time elapsed since the sync, in millis, plus the
        // server timestamp from that sync. For example, now 1,000,050,000 ms with servicetime
        // 1,000,000,000 and timestamp 1,700,000 gives 50,000/1000 + 1,700,000 = 1,700,050. The
        // division truncates, so up to 999 ms is dropped.
        long timesec=(System.currentTimeMillis()-tokenInfo.getServicetime())/1000+tokenInfo.getTimestamp();
        map.put("_sign_once", timesec+"");
        map.put("lat", SHOPSetting.Lat);
        map.put("lng", SHOPSetting.Lon);
        map.put("net", NetUtils.getNetworkState(activity));
        map.put("operator", NetUtils.getOperatorName(activity));
        // This copies the fields into params now. Anything added to map after this line is signed
        // but not posted.
        params.put(map);
        // rg_ver and rg_id go into the signature only, not into the request params
        map.put("rg_ver", "2.60");
        map.put("rg_id", "android");

        // The signature covers every entry in map, including lat, lng, net, operator, rg_ver and
        // rg_id. It does not cover _sign itself or the authorization header. Changing map after
        // this line, or changing a value after params.put(map), makes the posted fields differ
        // from the signed ones.
        String sign=SHA1.encode(SHA1.createLinkStringByGet(map)+"&secret="+SHOPSetting.SECRET);
        // This is added to params only, after signing, so it never feeds its own hash.
        params.put("_sign",sign);
        HttpHeaders headers = new HttpHeaders();
        // The token travels as a header, so it stays outside the signed string.
        headers.put("authorization", tokenInfo.getAccess_token());

        OkGo.<NewLzyResponse<PollingOrder>>post("https://gateway.shop.example/order-service/pay/pollingOrder").headers(headers).params(params).execute(new DialogCallback<NewLzyResponse<PollingOrder>>(activity) {
            @Override
            public void onSuccess(Response<NewLzyResponse<PollingOrder>> response) {
                if (newHandleUserError(response)) {

                    message.obj = response.body().data;
                    message.what = 325;
                    message.sendToTarget();
                }

            }

            @Override
            public void onError(Response<NewLzyResponse<PollingOrder>> response) {
                newHandleError(response);
            }
        });
    }

    /**
     * Applies or removes a deduction on the pending order named by create_token. The updated
     * PreCreate comes back with what 307.
     */
    public void runAction_SelectDeduction(TokenInfo tokenInfo,  String create_token, String deduction_type, String use_or_remove, String coupon_sn ) {
        HttpParams params = new HttpParams();
        Map<String, String> map = new HashMap<String, String>();
        map.put("create_token", create_token);
        map.put("deduction_type", deduction_type);
        map.put("use_or_remove", use_or_remove);
        map.put("coupon_sn", coupon_sn);
        long timesec=(System.currentTimeMillis()-tokenInfo.getServicetime())/1000+tokenInfo.getTimestamp();
        map.put("_sign_once", timesec+"");
        map.put("lat", SHOPSetting.Lat);
        map.put("lng", SHOPSetting.Lon);
        map.put("net", NetUtils.getNetworkState(activity));
        map.put("operator", NetUtils.getOperatorName(activity));
        params.put(map);
        // Put in after params.put(map) on purpose, as in runAction_PollingOrder, so these two are
        // signed without being posted.
        map.put("rg_ver", "2.60");
        map.put("rg_id", "android");

        String sign=SHA1.encode(SHA1.createLinkStringByGet(map)+"&secret="+SHOPSetting.SECRET);
        params.put("_sign",sign);
        HttpHeaders headers = new HttpHeaders();
        headers.put("authorization", tokenInfo.getAccess_token());

        OkGo.<NewLzyResponse<PreCreate>>post("https://gateway.shop.example/order-service/order/selectDeduction").headers(headers).params(params).execute(new DialogCallback<NewLzyResponse<PreCreate>>(activity) {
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

    /**
     * All four select calls (deduction, delivery, pay, address) reply with what 307 and a
     * PreCreate. The handler cannot tell them apart by code, so it should treat the data as the
     * refreshed order preview.
     */
    public void runAction_SelectDelivery(TokenInfo tokenInfo, String create_token, String goods_group_type, String delivery_type) {
        HttpParams params = new HttpParams();
        Map<String, String> map = new HashMap<String, String>();
        map.put("create_token", create_token);
        map.put("goods_group_type", goods_group_type);
        map.put("delivery_type", delivery_type);
        long timesec=(System.currentTimeMillis()-tokenInfo.getServicetime())/1000+tokenInfo.getTimestamp();
        map.put("_sign_once", timesec+"");
        map.put("lat", SHOPSetting.Lat);
        map.put("lng", SHOPSetting.Lon);
        map.put("net", NetUtils.getNetworkState(activity));
        map.put("operator", NetUtils.getOperatorName(activity));
        params.put(map);
        map.put("rg_ver", "2.60");
        map.put("rg_id", "android");

        String sign=SHA1.encode(SHA1.createLinkStringByGet(map)+"&secret="+SHOPSetting.SECRET);
        params.put("_sign",sign);
        HttpHeaders headers = new HttpHeaders();
        headers.put("authorization", tokenInfo.getAccess_token());

        OkGo.<NewLzyResponse<PreCreate>>post("https://gateway.shop.example/order-service/order/selectDelivery").headers(headers).params(params).execute(new DialogCallback<NewLzyResponse<PreCreate>>(activity) {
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


    /**
     * Same signing sequence as the other gateway calls. Only create_token and payment_type differ.
     */
    public void runAction_SelectPay(TokenInfo tokenInfo, String create_token, String payment_type) {
        HttpParams params = new HttpParams();
        Map<String, String> map = new HashMap<String, String>();
        map.put("create_token", create_token);
        map.put("payment_type", payment_type);
        long timesec=(System.currentTimeMillis()-tokenInfo.getServicetime())/1000+tokenInfo.getTimestamp();
        map.put("_sign_once", timesec+"");
        map.put("lat", SHOPSetting.Lat);
        map.put("lng", SHOPSetting.Lon);
        map.put("net", NetUtils.getNetworkState(activity));
        map.put("operator", NetUtils.getOperatorName(activity));
        params.put(map);
        map.put("rg_ver", "2.60");
        map.put("rg_id", "android");

        String sign=SHA1.encode(SHA1.createLinkStringByGet(map)+"&secret="+SHOPSetting.SECRET);
        params.put("_sign",sign);
        HttpHeaders headers = new HttpHeaders();
        headers.put("authorization", tokenInfo.getAccess_token());

        OkGo.<NewLzyResponse<PreCreate>>post("https://gateway.shop.example/order-service/order/selectPay").headers(headers).params(params).execute(new DialogCallback<NewLzyResponse<PreCreate>>(activity) {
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


    /**
     * Same signing sequence as the other gateway calls. Only create_token and location_id differ.
     */
    public void runAction_SelectAddress(TokenInfo tokenInfo, String create_token, String location_id) {
        HttpParams params = new HttpParams();
        Map<String, String> map = new HashMap<String, String>();
        map.put("create_token", create_token);
        map.put("location_id", location_id);
        long timesec=(System.currentTimeMillis()-tokenInfo.getServicetime())/1000+tokenInfo.getTimestamp();
        map.put("_sign_once", timesec+"");
        map.put("lat", SHOPSetting.Lat);
        map.put("lng", SHOPSetting.Lon);
        map.put("net", NetUtils.getNetworkState(activity));
        map.put("operator", NetUtils.getOperatorName(activity));
        params.put(map);
        map.put("rg_ver", "2.60");
        map.put("rg_id", "android");

        String sign=SHA1.encode(SHA1.createLinkStringByGet(map)+"&secret="+SHOPSetting.SECRET);
        params.put("_sign",sign);
        HttpHeaders headers = new HttpHeaders();
        headers.put("authorization", tokenInfo.getAccess_token());

        OkGo.<NewLzyResponse<PreCreate>>post("https://gateway.shop.example/order-service/order/selectAddress").headers(headers).params(params).execute(new DialogCallback<NewLzyResponse<PreCreate>>(activity) {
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

    /**
     * Older api style: user_id and token are posted as form fields, with no signature or
     * timestamp.
     */
    public void runAction_GetOrderShop(User user, String order_id) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("order_id", order_id);

        OkGo.<LzyResponse<List<Product>>>post("https://api.shop.example/v0.2/order/get_order_shop").params(params).execute(new DialogCallback<LzyResponse<List<Product>>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<List<Product>>> response) {
                if (handleUserError(response)) {

                    message.obj = response.body().data;
                    message.what = 135;
                    message.sendToTarget();
                }

            }

            @Override
            public void onError(Response<LzyResponse<List<Product>>> response) {
                handleError(response);
            }
        });
    }

    public void runAction_BatchAddCat(User user, List<Product> products, String addtype) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("ordertype", addtype);
        List<AddCat> aproducts = new ArrayList<>();
        // Each Product is reduced to its id and a string count. An empty list posts "[]".
        for (int i = 0; i < products.size(); i++) {
            AddCat product = new AddCat();
            product.setProduct_id(products.get(i).getId());
            product.setCount(products.get(i).getCount() + "");
            aproducts.add(product);

        }
        Gson gson = new Gson();
        params.put("products", gson.toJson(aproducts));

        OkGo.<LzyResponse<Product>>post("https://api.shop.example/v0.2/cat/batch_addCat").params(params).execute(new DialogCallback<LzyResponse<Product>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<Product>> response) {
                if (handleUserError(response)) {

                    message.obj = response.body().data;
                    message.what = 100;
                    message.sendToTarget();
                }

            }

            @Override
            public void onError(Response<LzyResponse<Product>> response) {
                handleError(response);
            }
        });
    }


    /**
     * addtype is put into params under order_type.
     */
    public void runAction_Hotwordlist(User user, String addtype) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("order_type", addtype);

        OkGo.<LzyResponse<List<Banner>>>post("https://api.shop.example/v0.2/header/get_hot_words").execute(new DialogCallback<LzyResponse<List<Banner>>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<List<Banner>>> response) {
                if (handleUserError(response)) {

                    message.obj = response.body().data;
                    message.what = 101;
                    message.sendToTarget();
                }

            }

            @Override
            public void onError(Response<LzyResponse<List<Banner>>> response) {
                handleError(response);
            }
        });
    }

    public void runAction_Search(String keyword) {
        HttpParams params = new HttpParams();
        params.put("keyword", keyword);

        // Plain Callback, so no progress dialog appears while suggestions load. A failed lookup
        // sends nothing to the handler.
        OkGo.<LzyResponse<List<String>>>post("https://api.shop.example/v0.2/search/suggest").params(params).execute(new Callback<LzyResponse<List<String>>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<List<String>>> response) {
                if (handleUserError(response)) {

                    message.obj = response.body().data;
                    message.what = 102;
                    message.sendToTarget();
                }

            }

            @Override
            public void onError(Response<LzyResponse<List<String>>> response) {

            }
        });
    }

    public void runAction_MessageList(User user, String device_token, int page) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("device_token", device_token);
        // The page number is passed through unchanged, and the page size is fixed at 10.
        params.put("page", page);
        params.put("pagesize", "10");

        OkGo.<LzyResponse<List<RMsg>>>post("https://api.shop.example/v0.2/user/listMsg").params(params).execute(new DialogCallback<LzyResponse<List<RMsg>>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<List<RMsg>>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().data;
                    message.what = 0;
                    message.sendToTarget();
                }

            }

            @Override
            public void onError(Response<LzyResponse<List<RMsg>>> response) {
                handleError(response);
            }
        });

    }


    public void runAction_MsgDeal(User user, String state, RMsg rMsg) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("state", state);
        List<MsgDetail> msgDetails = new ArrayList<>();
        MsgDetail msgDetail = new MsgDetail();
        msgDetail.setId(rMsg.getId());
        msgDetails.add(msgDetail);
        Gson gson = new Gson();
        // msg_id carries a JSON array holding one object built from rMsg's id alone.
        params.put("msg_id", gson.toJson(msgDetails));
        // Logs the same JSON that is posted as msg_id.
        Log.d("NetData", "runAction_MsgDeal: " + gson.toJson(msgDetails));

        OkGo.<LzyResponse<Object>>post("https://api.shop.example/v0.2/user/msgDeal").params(params).execute(new DialogCallback<LzyResponse<Object>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {

            }

            @Override
            public void onError(Response<LzyResponse<Object>> response) {
                handleError(response);
            }
        });

    }


    public void runAction_GetUnreadMsgCount(User user) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());

        // Plain Callback, so the unread count loads without a dialog.
        OkGo.<LzyResponse<MsgDetail>>post("https://api.shop.example/v0.2/user/unreadMsgCount").params(params).execute(new Callback<LzyResponse<MsgDetail>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<MsgDetail>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().data;
                    message.what = 297;
                    message.sendToTarget();
                }

            }

            @Override
            public void onError(Response<LzyResponse<MsgDetail>> response) {
                handleError(response);
                // The failure path reuses message with what 304 and leaves obj as it was. The
                // handler should not read obj for this code.
                message.what = 304;
                message.sendToTarget();
            }
        });

    }


    /**
     * Both this call and runAction_GetIousUserMoney return a BaitiaoState. They are told apart
     * only by what 120 and 128.
     */
    public void runAction_CanIousPay(User user, String order_id) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("order_id", order_id);

        OkGo.<LzyResponse<BaitiaoState>>post("https://api.shop.example/v0.2/ximu/can_ious_pay").params(params).execute(new DialogCallback<LzyResponse<BaitiaoState>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<BaitiaoState>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().data;
                    message.what = 120;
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
     * Builds payment data for order_id through the older api. A success arrives as what 121 with a
     * DBPay3type.
     */
    public void runAction_PayBuild(User user, String order_id, String pay_type) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("order_id", order_id);
        params.put("pay_type", pay_type);

        OkGo.<LzyResponse<DBPay3type>>post("https://api.shop.example/v0.2/pay/build").params(params).execute(new DialogCallback<LzyResponse<DBPay3type>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<DBPay3type>> response) {
                if (handleUserError(response)) {

                    message.obj = response.body().data;
                    message.what = 121;
                    message.sendToTarget();
                }

            }

            @Override
            public void onError(Response<LzyResponse<DBPay3type>> response) {
                handleError(response);
                // On failure the handler gets the exception's message text in obj, with what -1
                // marking the error path.
                message.obj = response.getException().getMessage();
                message.what = -1;
                message.sendToTarget();
            }
        });
    }

    /**
     * Gateway counterpart of runAction_PayBuild. It keys the order by order_number rather than
     * order_id, and it reports success with the same what 121, so one handler branch serves both.
     */
    public void runAction_PayBuildNew(TokenInfo tokenInfo, String order_number, String pay_type) {
        HttpParams params = new HttpParams();
        Map<String, String> map = new HashMap<String, String>();
        map.put("order_number", order_number);
        map.put("pay_type", pay_type);

        long timesec=(System.currentTimeMillis()-tokenInfo.getServicetime())/1000+tokenInfo.getTimestamp();
        map.put("_sign_once", timesec+"");
        map.put("lat", SHOPSetting.Lat);
        map.put("lng", SHOPSetting.Lon);
        map.put("net", NetUtils.getNetworkState(activity));
        map.put("operator", NetUtils.getOperatorName(activity));
        params.put(map);
        map.put("rg_ver", "2.60");
        map.put("rg_id", "android");

        String sign=SHA1.encode(SHA1.createLinkStringByGet(map)+"&secret="+SHOPSetting.SECRET);
        params.put("_sign",sign);
        HttpHeaders headers = new HttpHeaders();
        headers.put("authorization", tokenInfo.getAccess_token());

        OkGo.<NewLzyResponse<DBPay3type>>post("https://gateway.shop.example/pay-service/pay/getPayRequest").headers(headers).params(params).execute(new DialogCallback<NewLzyResponse<DBPay3type>>(activity) {
            @Override
            public void onSuccess(Response<NewLzyResponse<DBPay3type>> response) {
                if (newHandleUserError(response)) {

                    message.obj = response.body().data;
                    message.what = 121;
                    message.sendToTarget();
                }

            }

            @Override
            public void onError(Response<NewLzyResponse<DBPay3type>> response) {
            }
        });
    }



    /**
     * Overload that also posts trade_type. It uses the same endpoint and what 121 as the
     * three-argument form, but its onError sends no -1 message.
     */
    public void runAction_PayBuild(User user, String order_id, String pay_type, String trade_type) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("order_id", order_id);
        params.put("pay_type", pay_type);
        params.put("trade_type", trade_type);

        OkGo.<LzyResponse<DBPay3type>>post("https://api.shop.example/v0.2/pay/build").params(params).execute(new DialogCallback<LzyResponse<DBPay3type>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<DBPay3type>> response) {
                if (handleUserError(response)) {

                    message.obj = response.body().data;
                    message.what = 121;
                    message.sendToTarget();
                }

            }

            @Override
            public void onError(Response<LzyResponse<DBPay3type>> response) {
                handleError(response);
            }
        });
    }


    /**
     * Fetches the user's BaitiaoState from the older api and delivers it with what 128.
     */
    public void runAction_GetIousUserMoney(User user) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());

        OkGo.<LzyResponse<BaitiaoState>>post("https://api.shop.example/v0.2/ximu/get_ious_user_money").params(params).execute(new DialogCallback<LzyResponse<BaitiaoState>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<BaitiaoState>> response) {
                if (handleUserError(response)) {

                    message.obj = response.body().data;
                    message.what = 128;
                    message.sendToTarget();
                }

            }

            @Override
            public void onError(Response<LzyResponse<BaitiaoState>> response) {
                handleError(response);
            }
        });
    }


}
