package com.elvatro.shop.http;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.elvatro.shop.model.Banner;
import com.elvatro.shop.model.BannerResponse;
import com.elvatro.shop.model.Brand;
import com.elvatro.shop.model.BrandResponse;
import com.elvatro.shop.model.Category;
import com.elvatro.shop.model.FindGoods;
import com.elvatro.shop.model.Promotions;
import com.elvatro.shop.model.ReminderResponse;
import com.elvatro.shop.model.User;
import com.elvatro.shop.model.VirtualRecord;
import com.elvatro.shop.model.WalletData;
import com.elvatro.shop.model.testmodel;
import com.elvatro.shop.user.LoginActivity;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.SHOPSetting;
import com.elvatro.shop.util.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wraps the shop API calls and reports each result to the Handler given at construction, with the
 * "what" code naming the call. Results go through one Message obtained in the constructor, and a
 * Message cannot be queued twice, so use a new NetData for each request that reports through it.
 */
public class NetData {
    private static final String TAG = "NetData";
    private Handler handler;
    private Message message;
    private Activity activity;

    /**
     * With this constructor handler, message and activity stay null, so any call that reports a
     * result or passes the activity on needs one of the other constructors.
     */
    public NetData() {
    }

    /**
     * Without an activity, handleUserError never returns true and no success result is forwarded;
     * use a constructor taking an Activity for calls that check the response.
     */
    public NetData(Handler handler) {
        this.handler = handler;
        message = handler.obtainMessage();
    }

    public NetData(Handler handler, Activity activity) {
        this.activity = activity;
        this.handler = handler;
        message = handler.obtainMessage();
    }

    public NetData(Handler handler, Activity activity, Context context) {
        this.activity = activity;
        this.handler = handler;
        message = handler.obtainMessage();
    }

    /**
     * Only speaks when the server did answer with HTTP 200 and the exception still has text, so
     * the failure came from handling the body. Transport failures have no raw response and stay
     * silent, as do non-200 statuses, leaving any reaction to the caller.
     */
    protected <T> void handleError(Response<T> response) {
        if (response == null) return;
        if (response.getException() != null) {    //表示网络请求时发生了异常错误
            String message = response.getException().getMessage();
            //仅在服务器返回 200 时提示异常信息
            if (!TextUtils.isEmpty(message)) {
                if (response.getRawResponse() != null && response.getRawResponse().code() == 200) {
                    ToastUtils.showToast(message);
                }
            }
        }
    }

    /**
     * Same rule as handleError.
     */
    protected <T> void newHandleError(Response<T> response) {
        if (response == null) return;
        if (response.getException() != null) {    //表示网络请求时发生了异常错误
            String message = response.getException().getMessage();
            //仅在服务器返回 200 时提示异常信息
            if (!TextUtils.isEmpty(message)) {
                if (response.getRawResponse() != null && response.getRawResponse().code() == 200) {
                    ToastUtils.showToast(message);
                }
            }
        }
    }

    /**
     * Returns true only for body code 200 while the activity is alive; callers forward data only
     * then. Every other code returns false, and only 401 also acts. Expects a non-null body.
     */
    protected <T> boolean handleUserError(Response<LzyResponse<T>> response) {
        if (response != null) {
            if (response.body().code == 401) {//用户授权登录异常
                // Many requests can fail with 401 together; the flag lets only the first one open
                // the login screen and reset the shared settings.
                if (SHOPSetting.tologin) {//防止所有界面进行跳转操作
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    SHOPSetting.tologin = false;//修改标志
                    SHOPSetting.SHOPCARTLIST_UPDATE = true;
                    SHOPSetting.TAB_CATEGORY_UPDATE = true;
                    MyTool.SPclear(activity);
                    SHOPSetting.ordertype = "1";
                    SHOPSetting.needupdate = false;
                    Toast.makeText(activity, "您的账号在其他地方登录，请重新登录", Toast.LENGTH_SHORT).show();
                }
                // A 401 sends nothing to the handler even when the login screen was already opened
                // earlier.
                return false;
            }

            if (response.body().code == 200) {
                if (!TextUtils.isEmpty(response.body().msg)) {
                    ToastUtils.showToast(response.body().msg);
                }
                // A finishing screen gets false, so no result is posted to a screen that is
                // closing.
                if (activity != null && !activity.isFinishing()) {

                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Variant for NewLzyResponse, whose text is in "message" rather than "msg". Unlike
     * handleUserError it also reports failures: -401 sends what 328, and any other code except 200
     * and 401 sends what -3.
     */
    protected <T> boolean newHandleUserError(Response<NewLzyResponse<T>> response) {

        if (response != null) {
            if (response.body().code == 401) {
                if (SHOPSetting.tologin) {//防止所有界面进行跳转操作
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    SHOPSetting.tologin = false;//修改标志
                    SHOPSetting.SHOPCARTLIST_UPDATE = true;
                    SHOPSetting.TAB_CATEGORY_UPDATE = true;
                    MyTool.SPclear(activity);
                    SHOPSetting.ordertype = "1";
                    SHOPSetting.needupdate = false;
                    Toast.makeText(activity, "您的账号在其他地方登录，请重新登录", Toast.LENGTH_SHORT).show();
                }
                return false;
            }
            if (response.body().code == -401) {
                if (!TextUtils.isEmpty(response.body().message)) {
                    ToastUtils.showToast(response.body().message);
                }
                // Uses the shared Message, so the same instance cannot later post a success
                // result.
                message.what = 328;
                message.sendToTarget();
                return false;

            }

            if (response.body().code == 200) {
                // Plain acknowledgements "Success", "success" and "ok" are not shown; the match is
                // exact, so "OK" would still be toasted.
                if (!TextUtils.isEmpty(response.body().message) && !response.body().message.equals("Success") && !response.body().message.equals("success")&& !response.body().message.equals("ok")) {
                    ToastUtils.showToast(response.body().message);
                }
                if (activity != null && !activity.isFinishing()) {

                    return true;
                }
            } else {
                if (!TextUtils.isEmpty(response.body().message)) {
                    ToastUtils.showToast(response.body().message);
                }
                // obj is null when the server sends no text; the receiver gets -3 either way.
                message.obj = response.body().message;
                message.what = -3;
                message.sendToTarget();
            }
        }
        return false;
    }

    public void runAction_Categorylist(String paremtid) {
        OkGo.post("http://api.shop.example/v0.1/channel")
                .params("rg_ver", "3.0");
        OkGo.<String>post("http://api.shop.example/v0.1/channel")
                .headers("content-type", "application/x-www-form-urlencoded")
                .params("rg_ver", "3.0")
                .params("rg_id", "android")
                .params("param3", "paramValue3")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response response) {

                    }
                });

    }

    public void test(final Activity activity, String pid) {
        HttpParams params = new HttpParams();
        params.put("parent_id", pid);

        OkGo.<LzyResponse<List<testmodel>>>post("http://api.shop.example/v0.1/channel")
                .params(params)
                .execute(new DialogCallback<LzyResponse<List<testmodel>>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<testmodel>>> response) {
                        List<testmodel> data = response.body().data;
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<testmodel>>> response) {
                        ToastUtils.showToast(response.getException().getMessage());
                    }
                });
    }


    /**
     * Reported as what 3; the overload taking a parent id reports what 4, so the receiver can tell
     * the two lists apart.
     */
    public void runAction_Channellist(User user) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("parent_id", "");
        OkGo.<LzyResponse<List<Category>>>post("https://api.shop.example/v0.2/channel")
                .params(params)
                .execute(new Callback<LzyResponse<List<Category>>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<Category>>> response) {
                        if (handleUserError(response)) {
                            message.obj = response.body().data;
                            message.what = 3;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<Category>>> response) {
                        handleError(response);
                    }
                });
    }

    public void runAction_Channellist(String parentID, User user) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("parent_id", parentID);


        OkGo.<LzyResponse<List<Category>>>post("https://api.shop.example/v0.2/channel")
                .params(params)
                .execute(new DialogCallback<LzyResponse<List<Category>>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<Category>>> response) {
                        if (handleUserError(response)) {
                            message.obj = response.body().data;
                            message.what = 4;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<Category>>> response) {
                        handleError(response);
                    }
                });
    }

    public void runAction_GetVirtualMoney(User user) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());

        OkGo.<LzyResponse<WalletData>>post("https://api.shop.example/v0.2/virtual_money/get_user_virtual_money")
                .params(params)
                .execute(new DialogCallback<LzyResponse<WalletData>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<WalletData>> response) {
                        if (handleUserError(response)) {
                            message.obj = response.body().data;
                            message.what = 6;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<WalletData>> response) {
                        handleError(response);
                    }
                });
    }

    public void runAction_GetVirtualMoneyRecord(User user, int page, int type) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        // page goes as a decimal string, e.g. 2 becomes "2"; type goes as an int, and the page
        // size is always 10.
        params.put("page", page + "");
        params.put("type", type);
        params.put("pagesize", "10");

        OkGo.<LzyResponse<VirtualRecord>>post("https://api.shop.example/v0.2/virtual_money/get_new_virtual_money_record")
                .params(params)
                .execute(new DialogCallback<LzyResponse<VirtualRecord>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<VirtualRecord>> response) {
                        // A body with a code other than 200 sends nothing, so the receiver learns
                        // only of network-level failures through -2.
                        if (handleUserError(response)) {
                            message.obj = response.body().data;
                            message.what = 0;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<VirtualRecord>> response) {
                        handleError(response);
                        // Failure is also posted as what -2 so the handler hears about it beyond
                        // the toast.
                        message.what = -2;
                        message.sendToTarget();
                    }
                });
    }

    /**
     * Reports what 5, the same code runAction_GetCategoryBanner uses with a BannerResponse instead
     * of a List<Banner>; the receiver must know which call it made or check the obj type.
     */
    public void runAction_GetBanner(User user, String type, String ordertype) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("type", type);
        params.put("order_type", ordertype);
        OkGo.<LzyResponse<List<Banner>>>post("https://api.shop.example/v0.2/banner/get_banner")
                .params(params)
                .execute(new Callback<LzyResponse<List<Banner>>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<Banner>>> response) {
                        if (handleUserError(response)) {
                            message.obj = response.body().data;
                            message.what = 5;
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
     * The value passed as imei is sent as the password field.
     */
    public void runAction_Login(String phonenum, String imei, String ver, String deviceid, String equipmentmodel) {
        HttpParams params = new HttpParams();
        params.put("mobile", phonenum);
        params.put("password", imei);
        params.put("device_id", deviceid);
        params.put("equipment_model", equipmentmodel);
        OkGo.<LzyResponse<User>>post("https://api.shop.example/v0.2/login")
                .params(params)
                .execute(new DialogCallback<LzyResponse<User>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<User>> response) {
                        if (handleUserError(response)) {
                            // The user is stored under the key "User" before the handler is told,
                            // so the receiver can already read it back.
                            MyTool.save(response.body().data, NetData.this.activity, "User");//保存账户信息到本地
                            message.obj = response.body().data;
                            message.what = 2;
                            message.sendToTarget();
                        }

                    }

                    @Override
                    public void onError(Response<LzyResponse<User>> response) {
                        String message = response.getException().getMessage();
                        // This exact server text for the missing code/device parameters becomes a
                        // prompt to enter the verification code; any other text is shown as it
                        // came.
                        if (message.equals("缺少参数code和device")) {
                            Toast.makeText(NetData.this.activity, "请输入验证码", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(NetData.this.activity, message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Any failure, including 401 and codes other than 200, ends in what 128, so the receiver hears
     * back on every path.
     */
    public void runAction_FindGoods(User user, String ordertype, int page) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("order_type", ordertype);
        params.put("page", page + "");
        params.put("pagesize", "10");
        OkGo.<LzyResponse<List<FindGoods>>>post("https://api.shop.example/v0.2/header/find_goods")
                .params(params)
                .execute(new Callback<LzyResponse<List<FindGoods>>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<FindGoods>>> response) {
                        if (handleUserError(response)) {
                            message.obj = response.body().data;
                            message.what = 16;
                            message.sendToTarget();
                        } else {
                            // A separate Message from the same handler carries 128, so the failure
                            // signal does not depend on the shared one.
                            Message message1 = handler.obtainMessage();
                            message1.what = 128;
                            message1.sendToTarget();
                        }

                    }

                    @Override
                    public void onError(Response<LzyResponse<List<FindGoods>>> response) {
                        handleError(response);
                        Message message1 = handler.obtainMessage();
                        message1.what = 128;
                        message1.sendToTarget();
                    }
                });
    }

    public void runAction_GetReminder(User user, String ordertype) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("order_type", ordertype);
        OkGo.<LzyResponse<ReminderResponse>>post("https://api.shop.example/v0.2/header/get_reminder_banner")
                .params(params)
                .execute(new Callback<LzyResponse<ReminderResponse>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<ReminderResponse>> response) {
                        if (handleUserError(response)) {
                            message.obj = response.body().data;
                            message.what = 7;
                            message.sendToTarget();
                        }

                    }

                    // No toast here; the only reaction to an error is what 131.
                    @Override
                    public void onError(Response<LzyResponse<ReminderResponse>> response) {
                        message.what = 131;
                        message.sendToTarget();
                    }
                });
    }

    public void runAction_GetSpecialPromotions(User user, String ordertype, String type) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("order_type", ordertype);
        params.put("type", type);
        OkGo.<LzyResponse<List<Promotions>>>post("https://api.shop.example/v0.2/header/get_special_promotions")
                .params(params)
                .execute(new Callback<LzyResponse<List<Promotions>>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<Promotions>>> response) {
                        if (handleUserError(response)) {
                            message.obj = response.body().data;
                            message.what = 8;
                            message.sendToTarget();
                        }

                    }

                    @Override
                    public void onError(Response<LzyResponse<List<Promotions>>> response) {
                        // The server text "无数据" is taken as an empty result and posted as 130
                        // instead of being toasted; an error without an exception does nothing.
                        if (response != null && response.getException() != null) {
                            if (response.getException().getMessage().equals("无数据")) {
                                message.what = 130;
                                message.sendToTarget();
                            } else {
                                handleError(response);
                            }
                        }
                    }
                });

    }

    public void runAction_GetBrandZone(User user, String ordertype) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("order_type", ordertype);
        OkGo.<LzyResponse<List<Brand>>>post("https://api.shop.example/v0.2/header/get_brand_zone")
                .params(params)
                .execute(new Callback<LzyResponse<List<Brand>>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<Brand>>> response) {
                        if (handleUserError(response)) {
                            message.obj = response.body().data;
                            message.what = 9;
                            message.sendToTarget();
                        }

                    }

                    @Override
                    public void onError(Response<LzyResponse<List<Brand>>> response) {
                        handleError(response);
                    }
                });
    }

    /**
     * Reports what 5, shared with runAction_GetBanner; here obj is a BannerResponse.
     */
    public void runAction_GetCategoryBanner(User user, String ordertype, String channel_id) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("order_type", ordertype);
        params.put("channel_id", channel_id);
        OkGo.<LzyResponse<BannerResponse>>post("https://api.shop.example/v0.2/channel/get_category_banner")
                .params(params)
                .execute(new DialogCallback<LzyResponse<BannerResponse>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<BannerResponse>> response) {
                        if (handleUserError(response)) {
                            message.obj = response.body().data;
                            message.what = 5;
                            message.sendToTarget();
                        }

                    }

                    @Override
                    public void onError(Response<LzyResponse<BannerResponse>> response) {
                        handleError(response);
                    }
                });
    }

    public void runAction_GetCategoryBrand(User user, String ordertype, String channel_id) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("order_type", ordertype);
        params.put("channel_id", channel_id);

        OkGo.<LzyResponse<BrandResponse>>post("https://api.shop.example/v0.2/channel/get_category_brand")
                .params(params)
                .execute(new DialogCallback<LzyResponse<BrandResponse>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<BrandResponse>> response) {
                        if (handleUserError(response)) {
                            message.obj = response.body().data;
                            message.what = 17;
                            message.sendToTarget();
                        }

                    }

                    @Override
                    public void onError(Response<LzyResponse<BrandResponse>> response) {
                        handleError(response);
                    }
                });
    }

    /**
     * The outcome is only shown as a toast; nothing is posted to the handler. send_type is sent as
     * the "device" field.
     */
    public void runAction_Register_Sendnote(String phonenum, String code_type, String bg_code, String send_type) {
        HttpParams params = new HttpParams();
        params.put("mobile", phonenum);
        params.put("code_type", code_type);
        params.put("device", send_type);
        params.put("bg_code", bg_code);

        OkGo.<LzyResponse<String>>post("https://api.shop.example/v0.2/msg")
                .params(params)
                .execute(new DialogCallback<LzyResponse<String>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        // The boolean result is not used; the call is made for its toasts and its
                        // 401 handling.
                        handleUserError(response);
                    }

                    @Override
                    public void onError(Response<LzyResponse<String>> response) {
                        handleError(response);
                    }
                });
    }

    /**
     * Sends the form fields and the file under "upfile" through an ArrivateUpload started with the
     * handler, not with the shared Message. The path is not checked here.
     */
    public void runAction_UpPic(String filename, User user, String type) {
        Map<String, String> formdatamap = new HashMap<>();
        formdatamap.put("user_id", user.getId());
        formdatamap.put("token", user.getToken());
        formdatamap.put("imgtype", type);
        Map<String, File> filemap = new HashMap<>();
        File file = new File(filename);
        filemap.put("upfile", file);
        new ArrivateUpload("https://api.shop.example/v0.2/upload/uploadImg", formdatamap, filemap, handler).start();
    }

    /**
     * isphoned sets is_b to "1", otherwise "0"; sms_code is sent as "code".
     */
    public void runAction_Register_BUser(boolean isphoned, String phone, String sms_code, String password, String
            store_name, String address, String img, String province_code, String region_code, String city_code) {

        HttpParams params = new HttpParams();
        if (isphoned) {
            params.put("is_b", "1");
        } else {
            params.put("is_b", "0");
        }
        params.put("mobile", phone);
        params.put("password", password);
        params.put("code", sms_code);
        params.put("address", address);
        params.put("store_name", store_name);
        params.put("img", img);
        params.put("province_code", province_code);
        params.put("region_code", region_code);
        params.put("city_code", city_code);

        OkGo.<LzyResponse<User>>post("https://api.shop.example/v0.2/user/register")
                .params(params)
                .execute(new DialogCallback<LzyResponse<User>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<User>> response) {
                        // A registered user is posted as what 19 and, unlike login, is not stored
                        // here.
                        if (handleUserError(response)) {
                            message.obj = response.body().data;
                            message.what = 19;
                            message.sendToTarget();
                        }

                    }

                    @Override
                    public void onError(Response<LzyResponse<User>> response) {
                        handleError(response);
                    }
                });
    }

}
