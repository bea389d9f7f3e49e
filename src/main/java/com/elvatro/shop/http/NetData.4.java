package com.elvatro.shop.http;

import android.app.Activity;
import android.os.Message;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.elvatro.shop.model.Banner;
import com.elvatro.shop.model.DBUpPicUrl;
import com.elvatro.shop.model.OfflineData;
import com.elvatro.shop.model.Order;
import com.elvatro.shop.model.OrderDetail;
import com.elvatro.shop.model.PayRecordResponse;
import com.elvatro.shop.model.ProductDetail;
import com.elvatro.shop.model.ServiceDetail;
import com.elvatro.shop.model.ShopGoodsAdd;
import com.elvatro.shop.model.TokenInfo;
import com.elvatro.shop.model.User;
import com.elvatro.shop.model.response.DBAddShopCart;
import com.elvatro.shop.model.response.DBOrderProduct;
import com.elvatro.shop.util.MyData;
import com.elvatro.shop.util.NetUtils;
import com.elvatro.shop.util.SHA1;
import com.elvatro.shop.util.SHOPSetting;
import com.elvatro.shop.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Sends HTTP requests to the shop server and reports the results back through a message
// handler. The methods build request parameters, execute them, and post the outcome.
public class NetData {

    private Activity activity;
    /**
     * All calls on this instance post through this one Message. Set it to a fresh Message before
     * each call, and make only one request per Message.
     */
    private Message message;

    /**
     * 添加支付记录
     */
    public void runAction_AddPayRecord(User user, String pay_method_id, String order_id, String cardnum, String cardtype, String amount) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user.getId());
        httpParams.put("token", user.getToken());
        httpParams.put("pay_type", pay_method_id);
        // order_id is sent under the key pay_man_id.
        httpParams.put("pay_man_id", order_id);
        // pay_kind and status are sent with the same fixed values on every record.
        httpParams.put("pay_kind", "1");
        // cardnum is sent under bank_name, and cardtype under bank_amount.
        httpParams.put("bank_name", cardnum);
        httpParams.put("bank_amount", cardtype);
        httpParams.put("pay_money", amount);
        httpParams.put("status", "1");
        httpParams.put("remarks", "");
        OkGo.<LzyResponse<PayRecordResponse>>post("https://api.mall.example/v0.2/user/addPayRecord").params(httpParams).execute(new DialogCallback<LzyResponse<PayRecordResponse>>(activity) {

            @Override
            public void onSuccess(Response<LzyResponse<PayRecordResponse>> response) {
                // The message is posted only when handleUserError returns true. The other calls
                // here use the same gate.
                if (handleUserError(response)) {
                    message.obj = response.body().msg;
                    message.what = 71;
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Response<LzyResponse<PayRecordResponse>> response) {
                handleError(response);
            }
        });
    }

    /**
     * 更新GetuiToken
     */
    public void runAction_UpdateDeviceToken(User user, String getuiToken) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user.getId());
        httpParams.put("token", user.getToken());
        httpParams.put("getui_token", getuiToken);

        // Both callbacks are empty, so the caller never hears how this request turned out, whether
        // it succeeds or fails.
        OkGo.<LzyResponse<Object>>post("https://api.mall.example/v0.2/user/updateDeviceToken").params(httpParams).execute(new Callback<LzyResponse<Object>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
            }

            @Override
            public void onError(Response<LzyResponse<Object>> response) {
            }
        });
    }

    /**
     * 获取Popup广告弹窗
     */
    public void runAction_GetPopup(User user) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user.getId());
        httpParams.put("token", user.getToken());
        // order_type is derived from the user's customer type, not passed in by the caller.
        httpParams.put("order_type", MyData.GetOrderType(user.getCustomer_type()));
        OkGo.<LzyResponse<List<Banner>>>post("https://api.mall.example/v0.2/header/get_popup").params(httpParams).execute(new Callback<LzyResponse<List<Banner>>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<List<Banner>>> response) {
                if (handleUserError(response)) {
                    // Posts the banner list itself as obj, not the server's msg text.
                    message.obj = response.body().data;
                    message.what = 133;
                    message.sendToTarget();
                }

            }

            @Override
            public void onError(Response<LzyResponse<List<Banner>>> response) {
                handleError(response);
            }
        });
    }

    /**
     * 上传用户头像
     */
    public void runAction_UpHead(String file, User user) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user.getId());
        httpParams.put("token", user.getToken());
        // The file is sent under the key upfile. isMultipart(true) below makes the body multipart
        // form data.
        httpParams.put("upfile", new File(file));

        List<File> fileList = new ArrayList<>();
        fileList.add(new File(file));

        OkGo.<LzyResponse<DBUpPicUrl>>post("https://api.mall.example/v0.2/user/update_portraits")
                .params(httpParams)
                .isMultipart(true)
                .execute(new DialogCallback<LzyResponse<DBUpPicUrl>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<DBUpPicUrl>> response) {
                        if (handleUserError(response)) {
                            message.obj = response.body().data;
                            message.what = 73;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<DBUpPicUrl>> response) {
                        handleError(response);
                    }
                });
    }

    /**
     * 修改姓名
     */
    public void runAction_UpdateUserName(String mname_true, String id, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", id);
        httpParams.put("token", token);
        httpParams.put("mname_true", mname_true);
        OkGo.<LzyResponse<List<String>>>post("https://api.mall.example/v0.2/user/update_mname").params(httpParams).execute(new DialogCallback<LzyResponse<List<String>>>(activity) {

            @Override
            public void onSuccess(Response<LzyResponse<List<String>>> response) {
                // Update calls like this one post the server's msg text as obj, not data.
                if (handleUserError(response)) {
                    message.obj = response.body().msg;
                    message.what = 80;
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<String>>> response) {
                handleError(response);
            }
        });
    }

    /**
     * 修改绑定手机
     */
    public void runAction_Mobile_Binging(String mobile, String code, String code_type, String id, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", id);
        httpParams.put("token", token);
        httpParams.put("mobile", mobile);
        httpParams.put("code", code);
        httpParams.put("code_type", code_type);
        OkGo.<LzyResponse<List<String>>>post("https://api.mall.example/v0.2/user/mobile_binging").params(httpParams).execute(new DialogCallback<LzyResponse<List<String>>>(activity) {

            @Override
            public void onSuccess(Response<LzyResponse<List<String>>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().msg;
                    message.what = 81;
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<String>>> response) {
                handleError(response);
            }
        });
    }

    /**
     * 获取商品详情
     */
    public void runAction_ProductDetail(User user, String order_type, String product_id, String identity, String provincecode, String regioncode, String citycode) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user.getId());
        httpParams.put("token", user.getToken());
        httpParams.put("ordertype", order_type);
        httpParams.put("product_id", product_id);
        httpParams.put("identity", identity);
        httpParams.put("province_code", provincecode);
        httpParams.put("region_code", regioncode);
        httpParams.put("city_code", citycode);

        // Only this request is tagged with the activity. Cancelling by that tag stops this request
        // but none of the others in this class.
        OkGo.<LzyResponse<ProductDetail>>post("https://api.mall.example/v0.2/product").tag(activity).params(httpParams).execute(new DialogCallback<LzyResponse<ProductDetail>>(activity) {

            @Override
            public void onSuccess(Response<LzyResponse<ProductDetail>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().data;
                    message.what = 1;
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Response<LzyResponse<ProductDetail>> response) {
                handleError(response);
                // Unlike most calls here, a failure is also posted to the handler, as what 145
                // with an empty string as obj.
                message.obj = "";
                message.what = 145;
                message.sendToTarget();
            }
        });
    }

    /**
     * 获取订单列表
     */
    public void runAction_Orderlist(User user, int orderStatus, int page) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user.getId());
        httpParams.put("token", user.getToken());
        httpParams.put("orderStatus", orderStatus);
        // Pages hold 20 orders. ServiceList uses 10.
        httpParams.put("page", page + "");
        // pagesize is sent as text, while orderStatus is put as an int.
        httpParams.put("pagesize", "20");
        OkGo.<LzyResponse<List<Order>>>post("https://api.mall.example/v0.2/order/order_list").params(httpParams).execute(new DialogCallback<LzyResponse<List<Order>>>(activity) {

            @Override
            public void onSuccess(Response<LzyResponse<List<Order>>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().data;
                    // Order lists and service lists both arrive as what 0.
                    message.what = 0;
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<Order>>> response) {
                handleError(response);
                // On failure the handler gets what -2 and obj is left as it was. ServiceList uses
                // the same 0 and -2 codes, so the handler has to know which request it made.
                message.what = -2;
                message.sendToTarget();
            }
        });
    }

    /**
     * 确认收货
     */
    public void runAction_OrderConfirm(User user, String order_id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user.getId());
        httpParams.put("token", user.getToken());
        httpParams.put("order_id", order_id);
        OkGo.<LzyResponse<String>>post("https://api.mall.example/v0.2/order/order_Receivet").params(httpParams).execute(new DialogCallback<LzyResponse<String>>(activity) {

            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().msg;
                    message.what = 82;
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
     * 获取订单详情
     */
    public void runAction_Orderdetail(User user, String order_id, String order_no) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user.getId());
        httpParams.put("token", user.getToken());
        httpParams.put("order_id", order_id);
        httpParams.put("order_no", order_no);
        OkGo.<LzyResponse<OrderDetail>>post("https://api.mall.example/v0.2/order/order_detail").params(httpParams).execute(new DialogCallback<LzyResponse<OrderDetail>>(activity) {

            @Override
            public void onSuccess(Response<LzyResponse<OrderDetail>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().data;
                    message.what = 83;
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Response<LzyResponse<OrderDetail>> response) {
                handleError(response);
            }
        });
    }

    /**
     * 获取线下转账
     */
    public void runAction_getOffline() {
        // This request sends no user id or token.
        OkGo.<LzyResponse<List<OfflineData>>>post("https://api.mall.example/v0.2/pay/offline").execute(new DialogCallback<LzyResponse<List<OfflineData>>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<List<OfflineData>>> response) {
                if (handleUserError(response)) {
                    // Only the first entry of the list is posted, so the list must hold at least
                    // one entry.
                    message.obj = response.body().data.get(0);
                    message.what = 84;
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<OfflineData>>> response) {
                handleError(response);
            }
        });
    }

    /**
     * 取消订单
     */
    public void runAction_OrderCancel(User user, String order_id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user.getId());
        httpParams.put("token", user.getToken());
        httpParams.put("order_id", order_id);
        OkGo.<LzyResponse<String>>post("https://api.mall.example/v0.2/order/order_Cancel").params(httpParams).execute(new DialogCallback<LzyResponse<String>>(activity) {

            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().msg;
                    message.what = 85;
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
     * 加入购物车
     */
    public void runAction_AddShoppingcart(User user, String parentId, String num, String ordertype) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user.getId());
        httpParams.put("token", user.getToken());
        httpParams.put("parentId", parentId);
        httpParams.put("num", num);
        httpParams.put("ordertype", ordertype);
        // This posts what 86, the same code as runAction_NewAddShoppingcart, so the handler cannot
        // tell the two cart paths apart by code.
        OkGo.<NewLzyResponse<DBAddShopCart>>post("https://api.mall.example/v0.2/cat/insert_userCat").params(httpParams).execute(new Callback<NewLzyResponse<DBAddShopCart>>(activity) {
            @Override
            public void onSuccess(Response<NewLzyResponse<DBAddShopCart>> response) {
                // The message is posted only when newHandleUserError returns true.
                if (newHandleUserError(response)) {
                    message.obj = response.body().data;
                    message.what = 86;
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Response<NewLzyResponse<DBAddShopCart>> response) {
                handleError(response);
            }
        });
    }

    /**
     * 新版加入购物车
     */
    public void runAction_NewAddShoppingcart(TokenInfo access_token, User user, String goodsId, String num, String order_type) {
        HttpParams httpParams = new HttpParams();
        // This map holds the fields for the request body and also everything that goes into the
        // signature.
        Map<String, String> params = new HashMap<>();
        params.put("goods_id", goodsId);
        params.put("num", num);
        params.put("order_type", order_type);
        params.put("group", "");
        //时间差 + 上一次获取时的时间
        long timest =  ( (System.currentTimeMillis() - access_token.getServicetime()) / 1000 + access_token.getTimestamp());
        // The signature covers the estimated server time, so a large gap between this value and
        // the server's own clock may lead the server to refuse the request.
        params.put("_sign_once", timest  + "");
        //纬度
        params.put("lat", SHOPSetting.Lat);
        //经度
        params.put("lng", SHOPSetting.Lon);
        //联网方式
        String netWorkState = NetUtils.getNetworkState(activity);
        params.put("net", netWorkState);
        //运营商
        String operatorName = NetUtils.getOperatorName(activity);
        params.put("operator", operatorName);

        // Every field meant for the request must be in params before this line. lat, lng, net and
        // operator are both sent and covered by the signature.
        httpParams.put(params);
        /** 版本号*/
        params.put("rg_ver", "2.60");
        /** 安卓 */
        params.put("rg_id", "android");
        // the signature also covers rg_ver and rg_id, which are not sent as request parameters
        String sign = SHA1.encode(SHA1.createLinkStringByGet(params) + "&secret=" + SHOPSetting.SECRET);
        httpParams.put("_sign", sign);

        HttpHeaders headers = new HttpHeaders();
        // This request authenticates with the access token in the authorization header, not with
        // user_id and token parameters.
        headers.put("authorization", access_token.getAccess_token());

        OkGo.<NewLzyResponse<ShopGoodsAdd>>post("https://gateway.mall.example/cart-service/external/goods/add")
                .headers(headers)
                .params(httpParams)
                .execute(new Callback<NewLzyResponse<ShopGoodsAdd>>(activity) {
            @Override
            public void onSuccess(Response<NewLzyResponse<ShopGoodsAdd>> response) {
                // This endpoint returns NewLzyResponse, so it is checked with newHandleUserError
                // rather than handleUserError.
                if (newHandleUserError(response)) {
                    message.obj = response.body().data;
                    message.what = 86;
                    message.sendToTarget();
                    // The result is posted whatever the message text is. The toast appears only
                    // for the exact strings "Success", "success" or "ok", compared
                    // case-sensitively.
                    if (response.body().message.equals("Success") || response.body().message.equals("success") || response.body().message.equals("ok")) {
                        ToastUtils.showToast("添加成功");
                    }
                }
            }

            @Override
            public void onError(Response<NewLzyResponse<ShopGoodsAdd>> response) {
                handleError(response);
            }
        });

    }
    /**
     * 获取售后列表
     */
    public void runAction_ServiceList(User user, Integer aftersales_type, int page, String keywords) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user.getId());
        httpParams.put("token", user.getToken());
        // A null aftersales_type is sent as the text "null", because string concatenation turns
        // null into that text.
        httpParams.put("aftersales_type", aftersales_type + "");
        httpParams.put("page", page + "");
        httpParams.put("pagesize", "10");
        httpParams.put("keywords", keywords);
        OkGo.<LzyResponse<List<ServiceDetail>>>post("https://api.mall.example/v0.2/aftersales/get_record_list").params(httpParams).execute(new DialogCallback<LzyResponse<List<ServiceDetail>>>(activity) {

            @Override
            public void onSuccess(Response<LzyResponse<List<ServiceDetail>>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().data;
                    message.what = 0;
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<ServiceDetail>>> response) {
                handleError(response);
                message.what = -2;
                message.sendToTarget();
            }
        });
    }

    /**
     * 获取售后详情
     */
    public void runAction_ServiceDetail(User user, String aftersales_no) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user.getId());
        httpParams.put("token", user.getToken());
        httpParams.put("aftersales_no", aftersales_no);
        OkGo.<LzyResponse<ServiceDetail>>post("https://api.mall.example/v0.2/aftersales/aftersales_details").params(httpParams).execute(new DialogCallback<LzyResponse<ServiceDetail>>(activity) {

            @Override
            public void onSuccess(Response<LzyResponse<ServiceDetail>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().data;
                    message.what = 87;
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Response<LzyResponse<ServiceDetail>> response) {
                handleError(response);
            }
        });
    }

    /**
     * 同意维修付费
     */
    public void runAction_AgreeRepairPay(User user, String aftersales_no) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user.getId());
        httpParams.put("token", user.getToken());
        httpParams.put("aftersales_no", aftersales_no);
        OkGo.<LzyResponse<String>>post("https://api.mall.example/v0.2/aftersales/agree_repair_pay").params(httpParams).execute(new DialogCallback<LzyResponse<String>>(activity) {

            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().msg;
                    message.what = 88;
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
     * 获取订单商品列表
     */
    public void runAction_OrderCommentlist(User user, String order_number) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user.getId());
        httpParams.put("token", user.getToken());
        httpParams.put("orderNumber", order_number);
        OkGo.<LzyResponse<List<DBOrderProduct>>>post("https://api.mall.example/v0.2/order/search_orderProductList").params(httpParams).execute(new DialogCallback<LzyResponse<List<DBOrderProduct>>>(activity) {

            @Override
            public void onSuccess(Response<LzyResponse<List<DBOrderProduct>>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().data;
                    message.what = 89;
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<DBOrderProduct>>> response) {
                handleError(response);
            }
        });
    }

    /**
     * 评价
     */
    public void runAction_UploadComment(User user, String product_id, String orderNumber, String score, String content, String imgarray, Integer comment_type) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user.getId());
        httpParams.put("token", user.getToken());
        httpParams.put("orderNumber", orderNumber);
        httpParams.put("product_id", product_id);
        httpParams.put("score", score);
        httpParams.put("content", content);
        httpParams.put("upimgid_str", imgarray);
        // comment_type must not be null, since it is unboxed here.
        httpParams.put("comment_type", comment_type.intValue());
        OkGo.<LzyResponse<String>>post("https://api.mall.example/v0.2/comment/add_comment").params(httpParams).execute(new DialogCallback<LzyResponse<String>>(activity) {

            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().msg;
                    message.what = 96;
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                handleError(response);
            }
        });
    }


}
