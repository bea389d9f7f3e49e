package com.elvatro.shop.http;

import android.app.Activity;
import android.os.Message;
import android.provider.Settings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.elvatro.shop.model.BaiTiaoData;
import com.elvatro.shop.model.BrandData;
import com.elvatro.shop.model.Connect;
import com.elvatro.shop.model.FoundChannel;
import com.elvatro.shop.model.IousOrder;
import com.elvatro.shop.model.IousUrl;
import com.elvatro.shop.model.LayerContent;
import com.elvatro.shop.model.PrevrepayInfo;
import com.elvatro.shop.model.RepaymentInfo;
import com.elvatro.shop.model.Time;
import com.elvatro.shop.model.TokenInfo;
import com.elvatro.shop.model.User;
import com.elvatro.shop.model.WebList;
import com.elvatro.shop.model.ioustest;
import com.elvatro.shop.util.SHA1;
import com.elvatro.shop.util.SHOPSetting;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wraps the store's HTTP calls. Each call reports back through the Handler behind message, and the
 * result is told apart only by message.what. The codes are not unique per call: 0 comes from both
 * the iou list and the contact list, and 1 from both order detail and repayment. A handler must
 * therefore know which request it started.
 */
public class NetData {

    /**
     * Every callback is given this activity, and runAction_GetAccessToken reads ANDROID_ID through
     * it, so it must be set before any request runs.
     */
    private Activity activity;
    /**
     * Every request on this instance fills what and obj on this one object and sends it. Android
     * rejects sending a Message that is already in use, so only one request per instance should
     * reach sendToTarget.
     */
    private Message message;

    /**
     * 获取baitiao的auth
     * @param user 用户
     */
    public void runAction_GetAuthHtml(User user) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());

        // Unlike the other ximu calls, this reply is not passed through handleUserError. Code 259
        // therefore arrives with msg whatever status the server returned.
        OkGo.<LzyResponse<String>>post("https://api.store.example/v0.2/ximu/get_auth_html")
                .params(params)
                .execute(new DialogCallback<LzyResponse<String>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        message.obj = response.body().msg;
                        message.what =259;
                        message.sendToTarget();
                    }

                    @Override
                    public void onError(Response<LzyResponse<String>> response) {
                        handleError(response);
                    }
                });
    }

    /**
     * 获取白条订单详情
     * @param user
     * @param trade_no 订单流水号
     */
    public void runAction_IousOrderDetail(User user, String trade_no) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("trade_no", trade_no);

        OkGo.<LzyResponse<IousOrder>>post("https://api.store.example/v0.2/ximu/querylist_detail")
                .params(params)
                .execute(new DialogCallback<LzyResponse<IousOrder>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<IousOrder>> response) {
                        // The detail is sent only when handleUserError accepts the reply;
                        // otherwise this call sends the handler nothing.
                        if(handleUserError(response)){
                            message.obj = response.body().data;
                            message.what =1;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<IousOrder>> response) {
                        // On failure only handleError runs and no message is sent. Compare
                        // runAction_GetBrand, which also sends -2.
                        handleError(response);
                    }
                });
    }

    /**
     * 查询白条订单提前还款信息
     * @param user
     * @param trade_no
     */
    public void runAction_PrevrepayQuery(User user, String trade_no) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("trade_no", trade_no);

        OkGo.<LzyResponse<PrevrepayInfo>>post("https://api.store.example/v0.2/ximu/prevrepayquery")
                .params(params)
                .execute(new DialogCallback<LzyResponse<PrevrepayInfo>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<PrevrepayInfo>> response) {
                        if(handleUserError(response)){
                            message.obj = response.body().data;
                            message.what =260;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<PrevrepayInfo>> response) {
                        handleError(response);
                    }
                });
    }

    public void runAction_PrevrepayLoans(User user, String trade_no, String repay_amt) {
        // Asks for early repayment of repay_amt on trade_no. The amount is the caller's string,
        // sent unchanged.
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("trade_no", trade_no);
        params.put("repay_amt", repay_amt);

        OkGo.<LzyResponse<String>>post("https://api.store.example/v0.2/ximu/prevrepayloans")
                .params(params)
                .execute(new DialogCallback<LzyResponse<String>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        if(handleUserError(response)){
                            // The server msg string is forwarded under 261, not a data object.
                            message.obj = response.body().msg;
                            message.what =261;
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
     * 获取用户的白条名单
     * @param user
     * @param l_trad 列表状态
     * @param page 页码
     */
    public void runAction_IousOrderList(User user,String l_trad,int page) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("list_state", l_trad);
        params.put("page", page);
        // Page size is fixed at 10 items. page is sent exactly as the caller gives it.
        params.put("pagesize", "10");

        OkGo.<LzyResponse<ioustest>>post("https://api.store.example/v0.2/ximu/querylist")
                .params(params)
                .execute(new DialogCallback<LzyResponse<ioustest>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<ioustest>> response) {
                        if(handleUserError(response)){
                            // Only the list inside ioustest is forwarded, not the wrapper, so code
                            // 0 carries a List.
                            message.obj = response.body().data.getList();
                            message.what = 0;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<ioustest>> response) {
                        handleError(response);
                    }
                });
    }


    /**
     * 白条个人用户提交信息
     * @param user 用户
     */
    public void runAction_GetIousPersonUrl(User user) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        // The same fixed flag value is sent with every personal submission.
        params.put("third_flag", "THIRD_FLAG_APP");

        OkGo.<LzyResponse<IousUrl>>post("https://api.store.example/v0.2/ximu/submitcustaccrinfo")
                .params(params)
                .execute(new DialogCallback<LzyResponse<IousUrl>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<IousUrl>> response) {
                        if(handleUserError(response)){
                            message.obj = response.body().data;
                            message.what =150;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<IousUrl>> response) {
                        handleError(response);
                    }
                });
    }

    /**
     * 获取还款信息
     * @param user 用户
     * @param trade_no 订单流水号
     */
    public void runAction_GetRepaymentInfo(User user, String trade_no) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("trade_no", trade_no);

        OkGo.<LzyResponse<RepaymentInfo>>post("https://api.store.example/v0.2/ximu/get_repayment_info")
                .params(params)
                .execute(new DialogCallback<LzyResponse<RepaymentInfo>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<RepaymentInfo>> response) {
                        if(handleUserError(response)){
                            message.obj = response.body().data;
                            message.what = 262;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<RepaymentInfo>> response) {
                        handleError(response);
                    }
                });
    }

    /**
     * 还款
     * @param user 用户
     * @param repaymentInfo 还款信息
     */
    public void runAction_UpRepaymentInfo(User user, RepaymentInfo repaymentInfo) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        // The amount sent is getLoan_bal() from repaymentInfo. The order numbers go under the
        // plural key order_nos.
        params.put("money", repaymentInfo.getLoan_bal());
        params.put("bank_name", repaymentInfo.getBank_name());
        params.put("card_id", repaymentInfo.getCard_id());
        params.put("order_nos", repaymentInfo.getOrder_no());
        OkGo.<LzyResponse<String>>post("https://api.store.example/v0.2/ximu/ious_repayment")
                .params(params)
                .execute(new DialogCallback<LzyResponse<String>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        if(handleUserError(response)){
                            message.obj = response.body().msg;
                            // Shares code 1 with runAction_IousOrderDetail, but here obj is the
                            // server msg string, not an IousOrder.
                            message.what =1;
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
     * 检查是否可以打开白条
     * @param user 用户
     */
    public void runAction_SubmitCheck(User user) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());

        OkGo.<LzyResponse<String>>post("https://api.store.example/v0.2/ximu/submit_check")
                .params(params)
                .execute(new DialogCallback<LzyResponse<String>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        if(handleUserError(response)){
                            message.obj = response.body().msg;
                            message.what =153;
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
     * 获取联系我们列表
     * @param user 用户
     */
    public void runAction_ConnectUsList(User user) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());

        OkGo.<LzyResponse<List<Connect>>>post("https://api.store.example/v0.2/user/contact_us")
                .params(params)
                .execute(new DialogCallback<LzyResponse<List<Connect>>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<Connect>>> response) {
                        if(handleUserError(response)){
                            message.obj = response.body().data;
                            // Shares code 0 with runAction_IousOrderList. Both carry a List, here
                            // of Connect.
                            message.what = 0;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<Connect>>> response) {
                        handleError(response);
                    }
                });
    }

    /**
     * 白条企业用户提交信息
     * @param user 用户
     *  @param ious_B_Bean
     */
    public void runAction_SaveIousBSubmit(User user, BaiTiaoData ious_B_Bean) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        // Keys are the server's field names and must stay exactly as spelled, hope_credit_limt
        // included. Getter values are sent as they are, with no checks here.
        params.put("user_type", ious_B_Bean.getUser_type());
        params.put("birthplace", ious_B_Bean.getBirthplace());
        params.put("marry_state", ious_B_Bean.getMarry_state());
        params.put("paper_name", ious_B_Bean.getPaper_name());
        params.put("paper_id", ious_B_Bean.getPaper_id());
        params.put("cp_paper_kind", ious_B_Bean.getCp_paper_kind());
        params.put("cp_paper_name", ious_B_Bean.getCp_paper_name());
        params.put("cp_paper_id", ious_B_Bean.getCp_paper_id());
        params.put("accr_date", ious_B_Bean.getAccr_date());
        params.put("hope_credit_limt", ious_B_Bean.getHope_credit_limt());
        params.put("cust_tel", ious_B_Bean.getCust_tel());
        params.put("tel_name1", ious_B_Bean.getTel_name1());
        params.put("emergency_contact1", ious_B_Bean.getEmergency_contact1());
        params.put("tel_relation1", ious_B_Bean.getTel_relation1());
        params.put("tel_name2", ious_B_Bean.getTel_name2());
        params.put("emergency_contact2", ious_B_Bean.getEmergency_contact2());
        params.put("tel_relation2", ious_B_Bean.getTel_relation2());
        params.put("regi_addr", ious_B_Bean.getRegi_addr());
        params.put("regi_province", ious_B_Bean.getRegi_province());
        params.put("regi_city", ious_B_Bean.getRegi_city());
        params.put("regi_area", ious_B_Bean.getRegi_area());
        params.put("regi_post", ious_B_Bean.getRegi_post());
        params.put("reside_addr", ious_B_Bean.getReside_addr());
        params.put("reside_province", ious_B_Bean.getReside_province());
        params.put("reside_city", ious_B_Bean.getReside_city());
        params.put("reside_area", ious_B_Bean.getReside_area());
        params.put("reside_post", ious_B_Bean.getReside_post());
        params.put("bank_card_id", ious_B_Bean.getBank_card_id());
        params.put("open_bank_name", ious_B_Bean.getOpen_bank_name());
        params.put("bank_phone_no", ious_B_Bean.getBank_phone_no());
        params.put("client_cookie", ious_B_Bean.getClient_cookie());
        params.put("client_mac", ious_B_Bean.getClient_mac());
        params.put("client_ip", ious_B_Bean.getClient_ip());
        params.put("client_browser", ious_B_Bean.getClient_browser());
        params.put("client_imei", ious_B_Bean.getClient_imei());
        params.put("client_imsi", ious_B_Bean.getClient_imsi());
        params.put("client_type", ious_B_Bean.getClient_type());
        params.put("busn_lic_nub", ious_B_Bean.getBusn_lic_nub());
        params.put("org_code_lic_nub", ious_B_Bean.getOrg_code_lic_nub());
        params.put("tax_reg_cer_nub", ious_B_Bean.getTax_reg_cer_nub());
        params.put("register_add", ious_B_Bean.getRegister_add());
        params.put("operate_add", ious_B_Bean.getOperate_add());
        params.put("img_paper_face",ious_B_Bean.getImg_paper_face());
        params.put("img_paper_back",ious_B_Bean.getImg_paper_back());
        params.put("img_paper_hold",ious_B_Bean.getImg_paper_hold());
        params.put("img_busn_lic",ious_B_Bean.getImg_busn_lic());
        params.put("img_org_code_lic",ious_B_Bean.getImg_org_code_lic());
        params.put("img_tax_reg_cer",ious_B_Bean.getImg_tax_reg_cer());
        params.put("img_shop_rights",ious_B_Bean.getImg_shop_rights());
        params.put("img_shop",ious_B_Bean.getImg_shop());
        params.put("register_time",ious_B_Bean.getRegister_time());
        OkGo.<LzyResponse<String>>post("https://api.store.example/v0.2/ximu/apply_ious_B_submit")
                .params(params)
                .execute(new DialogCallback<LzyResponse<String>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        if(handleUserError(response)){
                            message.obj = response.body().msg;
                            message.what =257;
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
     * 获取品牌轮播图
     * @param user 用户
     */
    public void runAction_GetBrand(User user) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());

        OkGo.<LzyResponse<BrandData>>post("https://api.store.example/v0.2/brand/get_brand")
                .params(params)
                .execute(new DialogCallback<LzyResponse<BrandData>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<BrandData>> response) {
                        if(handleUserError(response)){
                            message.obj = response.body().data;
                            message.what =272;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<BrandData>> response) {
                        handleError(response);
                        // After handleError, -2 is also sent so the handler learns of the failure.
                        // obj is not cleared, so it keeps whatever it held before.
                        message.what=-2;
                        message.sendToTarget();
                    }
                });
    }

    /**
     * 获取发现中心轮播图
     * @param user 用户
     * @param type
     */
    public void runAction_GetCenterBanner(User user,String type,String orderType) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        // The type argument is sent under the key id, not type.
        params.put("id", type);
        params.put("order_type", orderType);

        OkGo.<LzyResponse<List<WebList>>>post("https://api.store.example/v0.2/promotion/get_found_content")
                .params(params)
                .execute(new DialogCallback<LzyResponse<List<WebList>>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<WebList>>> response) {
                        if(handleUserError(response)){
                            message.obj = response.body().data;
                            message.what =292;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<WebList>>> response) {
                        handleError(response);
                        // Failure is reported as 293, beside 292 for success.
                        message.what=293;
                        message.sendToTarget();
                    }
                });

    }

    /**
     * 获取发现频道Icon
     * @param user 用户
     */
    public void runAction_GetFoundChannel(User user) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());

        OkGo.<LzyResponse<List<FoundChannel>>>post("https://api.store.example/v0.2/promotion/get_found_channel")
                .params(params)
                .execute(new DialogCallback<LzyResponse<List<FoundChannel>>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<FoundChannel>>> response) {
                        if(handleUserError(response)){
                            message.obj = response.body().data;
                            message.what =295;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<FoundChannel>>> response) {
                        handleError(response);
                        // Failure is reported as 296, beside 295 for success.
                        message.what=296;
                        message.sendToTarget();
                    }
                });

    }

    /**
     * 获取弹层内容
     * @param user 用户
     * @param type
     */
    public void runAction_GetLayerContent(User user,String type,String orderid,String ordertype) {
        HttpParams params = new HttpParams();
        // This host takes camelCase keys (userId, orderId, orderType), unlike the snake_case
        // user_id used on the api host.
        params.put("userId", user.getId());
        params.put("token", user.getToken());
        params.put("type", type);
        params.put("orderId", orderid);
        params.put("orderType", ordertype);

        OkGo.<LzyResponse<LayerContent>>post("https://topic.store.example/get_layer_content")
                .params(params)
                .execute(new Callback<LzyResponse<LayerContent>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<LayerContent>> response) {
                        if(handleUserError(response)){
                            message.obj = response.body().data;
                            message.what =276;
                            message.sendToTarget();
                        }
                    }
                    @Override
                    public void onError(Response<LzyResponse<LayerContent>> response) {
                        handleError(response);
                    }
                });

    }

    /**
     * 获取服务器时间
     *
     */
    public void runAction_GetTime() {
        // A GET with no user_id, token or signature. The reply is a NewLzyResponse and is checked
        // with newHandleUserError rather than handleUserError.
        OkGo.<NewLzyResponse<Time>>get("https://auth.store.example/authorization/gettime")
                .execute(new Callback<NewLzyResponse<Time>>(activity) {
                    @Override
                    public void onSuccess(Response<NewLzyResponse<Time>> response) {
                        if (response!=null){
                            if(newHandleUserError(response)){
                                message.obj = response.body().data;
                                message.what = 322;
                                message.sendToTarget();
                            }
                        }
                    }
                    // Failure is silent: no message is sent, so 322 never arrives and the handler
                    // gets no other code.
                    @Override
                    public void onError(Response<NewLzyResponse<Time>> response) {
                    }
                });
    }

    /**
     * 获取服务器时间（带测试签名）
     *
     */
    public void runAction_GetTimetest() {
        HttpParams params = new HttpParams();
        // Uses a fixed _sign value instead of one computed as in runAction_GetAccessToken.
        // Otherwise this is the same request with the same 322 result as runAction_GetTime, so a
        // handler cannot tell the two apart.
        params.put("_sign", "aaaaaa");
        OkGo.<NewLzyResponse<Time>>get("https://auth.store.example/authorization/gettime")
                .params(params)
                .execute(new Callback<NewLzyResponse<Time>>(activity) {
                    @Override
                    public void onSuccess(Response<NewLzyResponse<Time>> response) {
                        if (response!=null){
                            if(newHandleUserError(response)){
                                message.obj = response.body().data;
                                message.what = 322;
                                message.sendToTarget();
                            }
                        }
                    }
                    @Override
                    public void onError(Response<NewLzyResponse<Time>> response) {
                    }
                });
    }

    /**
     * 获取access_token
     *
     */
    public void runAction_GetAccessToken(Long time) {
        // Builds the signed token request. The sent fields, plus rg_ver and rg_id, are joined by
        // SHA1.createLinkStringByGet and hashed with the secret appended. time must not be null,
        // because time.toString() is called on it.
        HttpParams params = new HttpParams();
        Map<String, String> param = new HashMap<>();

        //客户端信息
        param.put("_client_tag", "storeapp");
        param.put("_client_type", "Android");
        // The device's ANDROID_ID becomes _client_uuid. Because it is in param before the copy, it
        // is both sent and signed.
        param.put("_client_uuid", Settings.System.getString(activity.getContentResolver(), Settings.System.ANDROID_ID));
        // Same literal as rg_ver below; both versions enter the signed string.
        param.put("_client_version", "2.60");
        param.put("_sign_once", time.toString());
        params.put(param);

        // rg_ver / rg_id only enter the signature, they are added after the params were copied
        param.put("rg_ver","2.60");
        param.put("rg_id","android");
        String signString = SHA1.createLinkStringByGet(param);
        // Example: if the link string were "a=1&b=2", the hashed text is "a=1&b=2&secret="
        // followed by SHOPSetting.SECRET.
        String sign = SHA1.encode(signString + "&" + "secret=" + SHOPSetting.SECRET);
        // _sign is added only after hashing, so it is never part of its own input.
        params.put("_sign",sign);
        OkGo.<NewLzyResponse<TokenInfo>>post("https://auth.store.example/authorization/gettoken")
                .params(params)
                .execute(new DialogCallback<NewLzyResponse<TokenInfo>>(activity) {
                    @Override
                    public void onSuccess(Response<NewLzyResponse<TokenInfo>> response) {
                        if (response!=null){
                            if(newHandleUserError(response)){
                                message.obj = response.body().data;
                                message.what = 308;
                                message.sendToTarget();
                            }
                        }
                    }
                    // Failure is silent: no 308 or other code is sent.
                    @Override
                    public void onError(Response<NewLzyResponse<TokenInfo>> response) {
                    }
                });

    }
}
