/*
 * Sends the shop app's HTTP calls through OkGo and returns each parsed reply to a UI Handler. Most
 * runAction methods follow one path: they fill HttpParams, post or get with a callback typed to
 * LzyResponse (body code and msg) or NewLzyResponse (body code and message), and in onSuccess pass
 * the body to handleUserError or newHandleUserError before writing obj and what on the shared
 * Message and sending it. Failures go to handleError or newHandleError, and some calls also post a
 * fallback what code. Both gatekeepers react to a 401 body by clearing stored login state through
 * MyTool and static SHOPSetting flags and opening LoginActivity once, guarded by
 * SHOPSetting.tologin. Signed calls rebuild a server-aligned second count from a TokenInfo before
 * hashing their fields with SHA1.
 */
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
import com.elvatro.shop.model.AddressData;
import com.elvatro.shop.model.CreateInvoiceOrder;
import com.elvatro.shop.model.Invoice;
import com.elvatro.shop.model.InvoiceApplyResponse;
import com.elvatro.shop.model.InvoiceOrder;
import com.elvatro.shop.model.Purchase;
import com.elvatro.shop.model.UserAddress;
import com.elvatro.shop.model.UserClone;
import com.google.gson.Gson;
import com.elvatro.shop.model.BrandProductListData;
import com.elvatro.shop.model.ChannelScreenResponse;
import com.elvatro.shop.model.Coupon;
import com.elvatro.shop.model.ExpressTrace;
import com.elvatro.shop.model.HelpData;
import com.elvatro.shop.model.InvoiceApplyDetail;
import com.elvatro.shop.model.PayRecord;
import com.elvatro.shop.model.Product;
import com.elvatro.shop.model.response.CouponAmount;
import com.elvatro.shop.model.response.CouponResponse;
import com.elvatro.shop.model.response.PointsResponse;
import java.util.Collections;
import com.lzy.okgo.model.HttpHeaders;
import com.elvatro.shop.model.DBUpPicUrl;
import com.elvatro.shop.model.OfflineData;
import com.elvatro.shop.model.Order;
import com.elvatro.shop.model.OrderDetail;
import com.elvatro.shop.model.PayRecordResponse;
import com.elvatro.shop.model.ProductDetail;
import com.elvatro.shop.model.ServiceDetail;
import com.elvatro.shop.model.ShopGoodsAdd;
import com.elvatro.shop.model.TokenInfo;
import com.elvatro.shop.model.response.DBAddShopCart;
import com.elvatro.shop.model.response.DBOrderProduct;
import com.elvatro.shop.util.MyData;
import com.elvatro.shop.util.NetUtils;
import com.elvatro.shop.util.SHA1;
import java.util.ArrayList;
import android.util.Log;
import com.lzy.okgo.request.GetRequest;
import com.elvatro.shop.model.AddCat;
import com.elvatro.shop.model.AfterSaleType;
import com.elvatro.shop.model.Amount;
import com.elvatro.shop.model.Comment;
import com.elvatro.shop.model.Count;
import com.elvatro.shop.model.Repairsn;
import com.elvatro.shop.model.ShoppingListEntity;
import com.elvatro.shop.model.SpuInfoData;
import com.elvatro.shop.model.UnitName;
import com.elvatro.shop.model.DeletUserCat;
import com.elvatro.shop.model.PreCreate;
import com.elvatro.shop.model.ProductCart;
import com.elvatro.shop.model.ProductCartEntity;
import com.elvatro.shop.model.ShopCartGoods;
import com.elvatro.shop.model.response.CreateOrderResponse;
import com.elvatro.shop.model.response.DBCartRequest;
import com.elvatro.shop.model.response.DBPay;
import com.elvatro.shop.model.MsgDetail;
import com.elvatro.shop.model.PollingOrder;
import com.elvatro.shop.model.RMsg;
import com.elvatro.shop.model.response.BaitiaoState;
import com.elvatro.shop.model.response.DBPay3type;
import com.flyco.tablayout.widget.MsgView;
import com.elvatro.shop.R;
import com.elvatro.shop.model.BaiTiaoData;
import com.elvatro.shop.model.IsPayOrder;
import com.elvatro.shop.model.OnlinepayBanner;
import com.elvatro.shop.model.OrderTime;
import com.elvatro.shop.model.PaidInfo;
import com.elvatro.shop.model.UnpackRedPacket;
import com.elvatro.shop.model.Ver;
import com.elvatro.shop.model.response.BankData;
import com.elvatro.shop.model.response.IousDay;
import android.provider.Settings;
import com.elvatro.shop.model.BrandData;
import com.elvatro.shop.model.Connect;
import com.elvatro.shop.model.FoundChannel;
import com.elvatro.shop.model.IousOrder;
import com.elvatro.shop.model.IousUrl;
import com.elvatro.shop.model.LayerContent;
import com.elvatro.shop.model.PrevrepayInfo;
import com.elvatro.shop.model.RepaymentInfo;
import com.elvatro.shop.model.Time;
import com.elvatro.shop.model.WebList;
import com.elvatro.shop.model.ioustest;
import com.elvatro.shop.model.Cateinfo;
import com.elvatro.shop.model.DBData;
import com.elvatro.shop.model.NewUser;
import com.elvatro.shop.model.OrderListEntity;
import com.elvatro.shop.model.PlatformGoodsEntity;
import com.elvatro.shop.model.PurchaseInfo;
import com.elvatro.shop.model.TransportInfo;
import com.elvatro.shop.model.response.AreaResponse;
import com.elvatro.shop.model.response.EntranceResponse;
import com.elvatro.shop.model.CateFilterEntity;
import com.elvatro.shop.model.OrderFilterEntity;
import com.elvatro.shop.model.SearchEntity;
import com.elvatro.shop.model.ShippingGetEmail;
import com.elvatro.shop.model.ShoppingConfig;
import com.elvatro.shop.model.ShoppingNum;
import com.elvatro.shop.model.VATStatus;

/**
 * Wraps the shop API calls and reports each result to the Handler given at construction, with the
 * "what" code naming the call. Results go through one Message obtained in the constructor, and a
 * Message cannot be queued twice, so use a new NetData for each request that reports through it.
 * There are two request styles. The gateway calls take a TokenInfo, send the access token as a
 * header and sign their form fields. The older api calls send user_id and token as plain form
 * fields with no signature. The what codes are not unique per call: 0 comes from both the iou
 * list and the contact list, and 1 from both order detail and repayment. A handler must
 * therefore know which request it started.
 */
public class NetData {
    private static final String TAG = "NetData";
    /**
     * Target of every result. The constructors that take it also draw the shared message from it
     * with obtainMessage, and a few failure paths obtain extra, fresh messages from it so they can
     * report a second code without touching the shared one.
     */
    private Handler handler;
    /**
     * Written only inside callbacks: obj and what are set just before sendToTarget, and arg1 is
     * set only by runAction_GetPurchaseInfo. Fields not set keep the defaults obtainMessage gave
     * them, so a failure code such as -2 arrives with a null obj.
     */
    private Message message;
    /**
     * Owner passed to every DialogCallback and Callback, tag for the tagged requests, context for
     * toasts, the login redirect and the NetUtils network lookups. handleUserError and
     * newHandleUserError report success only while it is non-null and not finishing.
     */
    private Activity activity;

    /**
     * Leaves handler, message and activity all null.
     */
    public NetData() {
    }

    /**
     * Draws the shared Message from handler but leaves activity null. Because handleUserError and
     * newHandleUserError return true only with a live activity, success results gated by them are
     * never posted from an instance built here; only the fixed failure codes, the -401 code 328
     * and the -3 error code can still arrive.
     */
    public NetData(Handler handler) {
        this.handler = handler;
        message = handler.obtainMessage();
    }

    /**
     * The form the calls in this class expect: the activity feeds dialogs, tags, toasts, the login
     * redirect and the success check in the two user-error helpers.
     */
    public NetData(Handler handler, Activity activity) {
        this.activity = activity;
        this.handler = handler;
        message = handler.obtainMessage();
    }

    /**
     * Behaves like the two-argument form; context is not stored anywhere.
     */
    public NetData(Handler handler, Activity activity, Context context) {
        this.activity = activity;
        this.handler = handler;
        message = handler.obtainMessage();
    }

    /**
     * Shows the exception text as a toast only when the failed response still carries a raw HTTP
     * reply whose status is 200. A failure with no raw reply, or with any other status, stays
     * silent. A null response, a response without an exception, or an exception with empty text
     * does nothing at all, so this never posts to the Handler.
     */
    protected <T> void handleError(Response<T> response) {
        if (response == null) return;
        if (response.getException() != null) {    //表示网络请求时发生了异常错误
            String message = response.getException().getMessage();
            //仅在服务器返回 200 时提示异常信息
            if (!TextUtils.isEmpty(message)) {
                // The raw reply is checked for null before its status is read, so failures that
                // never got a reply reach this line without throwing.
                if (response.getRawResponse() != null && response.getRawResponse().code() == 200) {
                    ToastUtils.showToast(message);
                }
            }
        }
    }

    /**
     * Same checks and toast as handleError. The signed order and pay gateway calls send their
     * failures here, while most other calls, including several gateway ones, use handleError; the
     * two behave identically.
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
     * Decides whether an LzyResponse body may be delivered: true only for body code 200 while
     * activity is set and not finishing. Code 401 means the account was logged in elsewhere and
     * always returns false. Any other code, for example 500 or -1, returns false with no toast and
     * posts nothing, so a caller that needs to react to such codes must test them before calling
     * this, as runAction_NewCreateInvoiceApply does.
     */
    protected <T> boolean handleUserError(Response<LzyResponse<T>> response) {
        if (response != null) {
            // On the first 401 while SHOPSetting.tologin is true: open LoginActivity, mark the
            // cart list and category tab for refresh, clear saved preferences through
            // MyTool.SPclear, reset ordertype to "1", clear needupdate and show the re-login
            // notice. tologin is then false, so 401 replies from other screens that arrive
            // afterwards return false without a second redirect.
            if (response.body().code == 401) {//用户授权登录异常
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

            // A 200 body's msg is toasted whenever it is non-empty, even when the result is then
            // dropped because the activity is gone.
            if (response.body().code == 200) {
                if (!TextUtils.isEmpty(response.body().msg)) {
                    ToastUtils.showToast(response.body().msg);
                }
                // A finishing or missing activity turns a 200 into false, so the caller does not
                // send the shared Message for a screen that is closing or was never given.
                if (activity != null && !activity.isFinishing()) {

                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Gatekeeper for NewLzyResponse bodies, which carry their text in message rather than msg. It
     * shares the 401 logout path with handleUserError, but it also sends the shared Message
     * itself: -401 sends what 328, and any code other than 200, 401 and -401 toasts the text and
     * sends what -3. Callers send the shared Message only when this returns true, which happens
     * just for 200 with a live activity, so the one Message is never sent twice.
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
            // -401 is reported as what 328 with no obj; the text has already been toasted when
            // present, and unlike 401 no login state is cleared here.
            if (response.body().code == -401) {
                if (!TextUtils.isEmpty(response.body().message)) {
                    ToastUtils.showToast(response.body().message);
                }
                message.what = 328;
                message.sendToTarget();
                return false;

            }

            if (response.body().code == 200) {
                // Plain acknowledgements ("Success", "success", "ok") are not toasted; any other
                // non-empty 200 text is, for example a server note about stock or limits.
                if (!TextUtils.isEmpty(response.body().message) && !response.body().message.equals("Success") && !response.body().message.equals("success")&& !response.body().message.equals("ok")) {
                    ToastUtils.showToast(response.body().message);
                }
                if (activity != null && !activity.isFinishing()) {

                    return true;
                }
            } else {
                // For any code outside 200, 401 and -401, the text is toasted and also sent as obj
                // with what -3, so the Handler gets both the failure and its wording.
                if (!TextUtils.isEmpty(response.body().message)) {
                    ToastUtils.showToast(response.body().message);
                }
                message.obj = response.body().message;
                message.what = -3;
                message.sendToTarget();
            }
        }
        return false;
    }

    /**
     * Posts the fixed rg_ver, rg_id and param3 fields to the channel endpoint through a raw String
     * callback whose onSuccess is empty. paremtid is not sent, nothing is posted to the Handler,
     * and failures use OkGo's default handling.
     */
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

    /**
     * Posts parent_id to the channel endpoint, using the activity argument for its DialogCallback
     * rather than the field, and copies the testmodel list into a local that is not posted.
     * Failures toast the exception message directly, without the status check that handleError
     * applies.
     */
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
     * Fetches top-level categories by sending an empty parent_id with the user's id and token.
     * Success posts the Category list with what 3 through the plain Callback; failures only go
     * through handleError.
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

    /**
     * Same endpoint with a caller-supplied parent_id, for the children of one category, sent
     * through DialogCallback. Success posts the list with what 4, so a Handler can tell this reply
     * from the top-level one under what 3.
     */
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

    /**
     * Reads the user's virtual-money wallet. Success posts the WalletData with what 6; failures
     * only toast through handleError and post nothing.
     */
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

    /**
     * Pages through the virtual-money ledger, ten rows per page, with page turned into text and
     * type sent as an int. Success posts the VirtualRecord with what 0. A failure posts what -2
     * with no obj after handleError, giving a list screen an explicit end to its loading state.
     */
    public void runAction_GetVirtualMoneyRecord(User user, int page, int type) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("page", page + "");
        params.put("type", type);
        params.put("pagesize", "10");

        OkGo.<LzyResponse<VirtualRecord>>post("https://api.shop.example/v0.2/virtual_money/get_new_virtual_money_record")
                .params(params)
                .execute(new DialogCallback<LzyResponse<VirtualRecord>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<VirtualRecord>> response) {
                        if (handleUserError(response)) {
                            message.obj = response.body().data;
                            message.what = 0;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<VirtualRecord>> response) {
                        handleError(response);
                        message.what = -2;
                        message.sendToTarget();
                    }
                });
    }

    /**
     * Loads banners for a banner type and order_type through the plain Callback. Success posts the
     * Banner list with what 5, the code runAction_GetCategoryBanner also uses for a
     * BannerResponse, so the obj type depends on which of the two calls was started.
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
     * Password login with the old API. The imei argument is sent as the password field; ver is not
     * sent at all. On success the returned User is first stored under the "User" key through
     * MyTool.save, then posted with what 2, so the Handler can read the saved account when it
     * handles that code.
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
                        // prompt to enter the verification code; any other non-empty text is shown
                        // as it came.
                        if ("缺少参数code和device".equals(message)) {
                            Toast.makeText(NetData.this.activity, "请输入验证码", Toast.LENGTH_SHORT).show();
                        } else if (!TextUtils.isEmpty(message)) {
                            Toast.makeText(NetData.this.activity, message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Pages the find-goods feed, ten items per page. Success posts the FindGoods list with what 16
     * on the shared Message. When handleUserError rejects the body, and on any failure, a fresh
     * Message from handler carries what 128 instead, leaving the shared one untouched.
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
                            // Obtained fresh rather than reusing the shared Message; this 128 has
                            // no obj and only tells the screen that no page arrived.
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

    /**
     * Fetches the reminder banner for an order_type. Success posts ReminderResponse with what 7.
     * Any failure posts what 131 without calling handleError, so no toast is shown.
     */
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

                    @Override
                    public void onError(Response<LzyResponse<ReminderResponse>> response) {
                        message.what = 131;
                        message.sendToTarget();
                    }
                });
    }

    /**
     * Loads special promotions for an order_type and type through the plain Callback; success
     * posts the Promotions list with what 8.
     */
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
                        // The exact no-data text from the server becomes what 130 with no obj
                        // instead of a toast. Other text goes to handleError, and a failure
                        // without a response or exception posts nothing.
                        if (response != null && response.getException() != null) {
                            if ("无数据".equals(response.getException().getMessage())) {
                                message.what = 130;
                                message.sendToTarget();
                            } else {
                                handleError(response);
                            }
                        }
                    }
                });

    }

    /**
     * Loads the brand-zone block through the plain Callback; success posts the Brand list with
     * what 9, failures only go to handleError.
     */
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
     * Banners for one channel, loaded under a dialog callback. Success posts a BannerResponse with
     * what 5, the same what runAction_GetBanner uses for a plain Banner list.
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

    /**
     * Brands shown for one channel; success posts the BrandResponse with what 17, and failures
     * only toast through handleError.
     */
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
     * Requests an SMS code. send_type is sent under the field name device and bg_code is passed
     * through unchanged. Nothing is posted to the Handler: a 200 reply only toasts its msg through
     * handleUserError, and a failure only goes to handleError.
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
                        handleUserError(response);
                    }

                    @Override
                    public void onError(Response<LzyResponse<String>> response) {
                        handleError(response);
                    }
                });
    }

    /**
     * Uploads one file as the form part upfile together with user_id, token and imgtype, by
     * calling start() on an ArrivateUpload that receives the Handler itself. The shared Message is
     * not used, so this instance can still carry one other request's result.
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
     * Registers an account with the store details and region codes. is_b is "1" when isphoned is
     * true and "0" otherwise. Success posts the new User with what 19; unlike runAction_Login
     * nothing is saved locally here.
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


    /**
     * 校验验证码
     *
     * @param mobile
     * @param code
     * @param codeType
     */
    public void runAction_CheckMobileYZM(String mobile, String code, String codeType) {
        // Checks an SMS code against a mobile number and code type. Success posts the server msg
        // (not data) with what 1; any rejection posts nothing, so the screen stays where it is.
        HttpParams params = new HttpParams();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("code_type", codeType);

        PostRequest postRequest = OkGo.post("https://api.shop.example/v0.2/checkMsg")
                .params(params);
        postRequest.execute(new DialogCallback<LzyResponse<String>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().msg;
                    message.what = 1;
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
     * 修改密码
     *
     * @param mobile
     * @param yzm
     * @param password
     * @param phone_os
     */
    public void runAction_ReSetPassword(String mobile, String yzm, String password, String phone_os) {

        // phone_os is accepted but not sent. Success posts the User returned after the password
        // reset with what 20; failures only toast through handleError.
        HttpParams params = new HttpParams();
        params.put("mobile", mobile);
        params.put("code", yzm);
        params.put("password", password);
        PostRequest postRequest = OkGo.post("https://api.shop.example/v0.2/findPassword")
                .params(params);


        postRequest.execute(new DialogCallback<LzyResponse<User>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<User>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().data;
                    message.what = 20;
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Response<LzyResponse<User>> response) {
                handleError(response);
            }
        });
    }

    /**
     * 获取个人用户信息
     * 是否加载弹窗状态由callback判断
     * 设置为Callback
     *
     * @param user
     */
    public void runAction_PersonalInfo(User user, String phone_os) {
        // phone_os is sent as order_type. The request is tagged with the activity, so OkGo can
        // cancel it by that tag. Success posts the User with what 21 through the plain Callback.
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("order_type", phone_os);
        PostRequest postRequest = OkGo.post("https://api.shop.example/v0.2/user/personal_info").tag(activity)
                .params(params);
        postRequest.execute(new Callback<LzyResponse<User>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<User>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().data;
                    message.what = 21;
                    message.sendToTarget();
                }

            }

            @Override
            public void onError(Response<LzyResponse<User>> response) {
                handleError(response);
            }
        });
    }

    /**
     * Same request and tag as runAction_PersonalInfo, parsed as UserClone instead. It also posts
     * what 21, so the Handler must know which of the two it started before casting obj.
     */
    public void runAction_PersonalInfoClone(User user, String phone_os) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("order_type", phone_os);
        PostRequest postRequest = OkGo.post("https://api.shop.example/v0.2/user/personal_info").tag(activity)
                .params(params);
        postRequest.execute(new Callback<LzyResponse<UserClone>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<UserClone>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().data;
                    message.what = 21;
                    message.sendToTarget();
                }

            }

            @Override
            public void onError(Response<LzyResponse<UserClone>> response) {
                handleError(response);
            }
        });
    }

    /**
     * 提交反馈意见
     *
     * @param user
     * @param phone_number
     * @param server_fault
     * @param client_fault
     * @param nice
     * @param error
     * @param bmpFormate
     */
    public void runAction_Feedback(User user, String phone_number, String server_fault, String client_fault, String nice, String error) {

        // Parameter names differ from the field names: phone_number goes out as name, server_fault
        // as type, client_fault as factory_name, nice as advantage and error as img_ids. Success
        // posts the server msg with what 32.
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("name", phone_number);
        params.put("type", server_fault);
        params.put("factory_name", client_fault);
        params.put("advantage", nice);
        params.put("img_ids", error);

        PostRequest postRequest = OkGo.post("https://api.shop.example/v0.2/user/feedback")
                .params(params);


        postRequest.execute(new DialogCallback<LzyResponse<String>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().msg;
                    message.what = 32;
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
     * 获取采购列表信息
     *
     * @param user
     */
    public void runAction_Purchase(User user, int page) {
        // Pages the purchase list, ten rows per page, with page sent as text. Success posts the
        // Purchase list with what 0.
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("page", "" + page);
        params.put("pagesize", "10");

        PostRequest postRequest = OkGo.post("https://api.shop.example/v0.2/user/purchase")
                .params(params);

        postRequest.execute(new DialogCallback<LzyResponse<List<Purchase>>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<List<Purchase>>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().data;
                    message.what = 0;
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<Purchase>>> response) {
                handleError(response);
                // Two messages go out on failure in this order: a fresh one with what 132 and obj
                // true, then the shared one with what -2. The fresh Message is needed because the
                // shared one can carry only one of the two codes.
                Message message = handler.obtainMessage();
                message.obj = true;
                message.what = 132;//向handler发消息
                message.sendToTarget();
                //传递空数据 表示错误状态
                NetData.this.message.what = -2;
                NetData.this.message.sendToTarget();
            }
        });
    }

    /**
     * Lists orders that can still be invoiced, forty per page, with pagesize sent as an int rather
     * than the text used elsewhere. Success posts the InvoiceOrder list with what 0; failure posts
     * -2 after handleError.
     */
    public void runAction_GetInvoiceOrderList(User user, int page) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("page", "" + page);
        params.put("pagesize", 40);

        PostRequest postRequest = OkGo.post("https://api.shop.example/v0.2/invoice/get_applicable_invoice_orders")
                .params(params);

        postRequest.execute(new DialogCallback<LzyResponse<List<InvoiceOrder>>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<List<InvoiceOrder>>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().data;
                    message.what = 0;
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<InvoiceOrder>>> response) {
                handleError(response);
                //传递空数据 表示错误状态
                NetData.this.message.what = -2;
                NetData.this.message.sendToTarget();
            }
        });
    }

    /**
     * 开发票
     */
    public void runAction_CreateInvoiceApply(User user, String activeId, String zfType, String zhOne, String checkbox, String yzm, String cityLocationCode, String titleType, String remark) {
        // Submits an invoice application to the older invoice endpoint, with the delivery location
        // under invoice_location_id. Success posts CreateInvoiceOrder with what 35; other outcomes
        // post nothing.
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("invoice_id", activeId);//选择的发票id
        params.put("invoice_type", zfType);//发票的类型
        params.put("order_str", zhOne);//选择的订单
        params.put("is_pre", checkbox);//是否预计款
        params.put("code", yzm);//验证码
        params.put("invoice_location_id", cityLocationCode);//发票物流id
        params.put("invoice_deliver_type", titleType);//发票配送方式
        params.put("remark", remark);//备注

        PostRequest postRequest = OkGo.post("https://api.shop.example/v0.2/invoice/create_invoice_apply")
                .params(params);


        postRequest.execute(new DialogCallback<LzyResponse<CreateInvoiceOrder>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<CreateInvoiceOrder>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().data;
                    message.what = 35;
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Response<LzyResponse<CreateInvoiceOrder>> response) {
                handleError(response);
            }
        });
    }

    /**
     * 新创建
     */
    public void runAction_NewCreateInvoiceApply(User user, String activeId, String zfType, String zhOne, String checkbox, String yzm, String cityLocationCode, String titleType, String remark) {
        // Same fields as runAction_CreateInvoiceApply sent to the user-invoice endpoint, with the
        // delivery location under location_id instead of invoice_location_id. Success also posts
        // what 35.
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("invoice_id", activeId);//选择的发票id
        params.put("invoice_type", zfType);//发票的类型
        params.put("order_str", zhOne);//选择的订单
        params.put("is_pre", checkbox);//是否预计款
        params.put("code", yzm);//验证码
        params.put("location_id", cityLocationCode);//发票物流id
        params.put("invoice_deliver_type", titleType);//发票配送方式
        params.put("remark", remark);//备注

        PostRequest postRequest = OkGo.post("https://api.shop.example/v0.2/userInvoice/applyInvoice")
                .params(params);


        postRequest.execute(new DialogCallback<LzyResponse<CreateInvoiceOrder>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<CreateInvoiceOrder>> response) {
                // Code -1 is tested before handleUserError, because that helper would return false
                // for it without a toast. The msg is toasted and what 370 is posted with no obj.
                if (response.body().code == -1) {
                    if (!TextUtils.isEmpty(response.body().msg)) {
                        ToastUtils.showToast(response.body().msg);
                    }
                    message.what = 370;
                    message.sendToTarget();
                } else if (handleUserError(response)) {
                    message.obj = response.body().data;
                    message.what = 35;
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Response<LzyResponse<CreateInvoiceOrder>> response) {
                handleError(response);
            }
        });
    }


    /**
     * 根据id删除用户地址
     *
     * @param addressId
     * @param user_id
     * @param token
     */
    public void runAction_DeleteUserAddress(String addressId, String user_id, String token) {
        // Deletes one saved address by id, passing user_id and token as plain strings. Success
        // posts the server msg with what 129.
        HttpParams params = new HttpParams();
        params.put("id", addressId);
        params.put("user_id", user_id);
        params.put("token", token);
        PostRequest postRequest = OkGo.post("https://api.shop.example/v0.2/location/delet_userlocation")
                .params(params);

        postRequest.execute(new DialogCallback<LzyResponse<String>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().msg;
                    message.what = 129;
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
     * 设置用户地址类型
     *
     * @param addressId
     * @param user_id
     * @param token
     * @param addressType
     */
    public void runAction_SetUserAddress(String addressId, String user_id, String token, String addressType) {
        // Changes the type of one saved address through addressType. Success posts the server msg
        // with what 37.
        HttpParams params = new HttpParams();
        params.put("id", addressId);
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("addressType", addressType);
        PostRequest postRequest = OkGo.post("https://api.shop.example/v0.2/location/update_userlocationType")
                .params(params);


        postRequest.execute(new DialogCallback<LzyResponse<String>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().msg;
                    message.what = 37;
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
     * 批量获取地址信息
     *
     * @param user
     */
    public void runAction_GetLocationInfo(User user) {
        // Fetches the user's AddressData list from the after-sales location endpoint. Success
        // posts the list with what 38.
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        PostRequest postRequest = OkGo.post("https://api.shop.example/v0.2/aftersales/get_location_info")
                .params(params);

        postRequest.execute(new DialogCallback<LzyResponse<List<AddressData>>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<List<AddressData>>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().data;
                    message.what = 38;
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<AddressData>>> response) {
                handleError(response);
            }
        });
    }

    /**
     * 取得用户地址列表
     *
     * @param user_id
     * @param token
     * @param addressType
     */
    public void runAction_UserAddressList(String user_id, String token, String addressType) {
        // Lists saved addresses filtered by addressType. Success posts the UserAddress list with
        // what 39.
        HttpParams params = new HttpParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("addressType", addressType);
        PostRequest postRequest = OkGo.post("https://api.shop.example/v0.2/location/search_userlocation")
                .params(params);


        postRequest.execute(new DialogCallback<LzyResponse<List<UserAddress>>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<List<UserAddress>>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().data;
                    message.what = 39;
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<UserAddress>>> response) {
                handleError(response);
            }
        });
    }

    /**
     * 取发票详情
     *
     * @param user_id
     * @param token
     * @param invoice_id
     */
    public void runAction_InvoiceDetail(String user_id, String token, String invoice_id) {
        // Fetches one invoice title by invoice_id. Success posts the Invoice with what 48.
        HttpParams params = new HttpParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("invoice_id", invoice_id);//发票id
        PostRequest postRequest = OkGo.post("https://api.shop.example/v0.2/invoice/invoice_detail")
                .params(params);

        postRequest.execute(new DialogCallback<LzyResponse<Invoice>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<Invoice>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().data;
                    message.what = 48;
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Response<LzyResponse<Invoice>> response) {
                handleError(response);
            }
        });
    }

    /**
     * 新-添加修改发票信息
     *
     * @param user
     * @param invoice_data
     * @param titleState
     */
    public void runAction_AddInvoice(User user, Invoice invoice_data, String titleState) {

        // Adds a new invoice title or edits an existing one. Success posts the server msg, not the
        // returned Invoice, with what 49.
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("name", invoice_data.getName());
        params.put("taxpayer_code", invoice_data.getTaxpayer_code());
        params.put("registered_address", invoice_data.getRegistered_address());
        params.put("registered_mobile", invoice_data.getRegistered_mobile());
        params.put("bank_name", invoice_data.getBank_name());
        params.put("bank_account", invoice_data.getBank_account());
        params.put("bl_img", invoice_data.getBl_img());
        params.put("title_type", titleState);
        // A null id leaves invoice_id out entirely, which is the only difference between an add
        // and an edit request here.
        if (invoice_data.getId() != null) {
            params.put("invoice_id", invoice_data.getId());
        }
        PostRequest postRequest = OkGo.post("https://api.shop.example/v0.2/invoice/add_edit_invoice")
                .params(params);


        postRequest.execute(new DialogCallback<LzyResponse<Invoice>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<Invoice>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().msg;
                    message.what = 49;
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Response<LzyResponse<Invoice>> response) {
                handleError(response);
            }
        });
    }

    /**
     * 新增或修改地址
     *
     * @param user
     * @param token
     * @param sh_name
     * @param phone_number
     * @param addressDetail
     * @param postalCode
     * @param regionString
     * @param cityString
     * @param aLocationCode 区编码
     * @param ssString
     * @param isUpdate
     * @param addressId
     */
    public void runAction_AddUserAddress(String user, String token, String sh_name, String phone_number, String addressDetail, String postalCode, String regionString, String cityString, String aLocationCode, String ssString, boolean isUpdate, String addressId) {
        // The choice between insert and update depends only on addressId being null; isUpdate is
        // not read. regionString is sent as provienceCode, cityString as regionCode and ssString
        // as addressPrefix.
        HttpParams params = new HttpParams();
        params.put("user_id", user);
        params.put("token", token);
        params.put("consignee", sh_name);
        params.put("consigneeMobile", phone_number);
        params.put("address", addressDetail);
        params.put("postCode", postalCode);
        params.put("provienceCode", regionString);
        params.put("regionCode", cityString);
        params.put("cityLocationCode", aLocationCode);//区编码
        params.put("addressPrefix", ssString);

        String url;
        if (addressId == null) {//新增
            url = "https://api.shop.example/v0.2/location/insert_userlocation";
        } else {//update
            // Only the update request carries the address id; an insert sends the same fields
            // without it.
            params.put("id", addressId);
            url = "https://api.shop.example/v0.2/location/update_userlocation";
        }
        PostRequest postRequest = OkGo.post(url)
                .params(params);


        postRequest.execute(new DialogCallback<LzyResponse<AddressData>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<AddressData>> response) {
                if (handleUserError(response)) {
                    // obj is the saved AddressData, which carries a new address's id.
                    message.obj = response.body().data;
                    message.what = 50;
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Response<LzyResponse<AddressData>> response) {
                handleError(response);
            }
        });
    }

    /**
     * 发票列表
     *
     * @param user_id
     * @param token
     */
    public void runAction_InvoiceList(String user_id, String token) {
        // Lists the user's invoice titles. Success posts the Invoice list with what 53.
        HttpParams params = new HttpParams();
        params.put("user_id", user_id);
        params.put("token", token);

        PostRequest postRequest = OkGo.post("https://api.shop.example/v0.2/invoice/invoice_list")
                .params(params);


        postRequest.execute(new DialogCallback<LzyResponse<List<Invoice>>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<List<Invoice>>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().data;
                    message.what = 53;
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<Invoice>>> response) {
                handleError(response);
            }
        });
    }

    /**
     * 发送开发票申请提醒
     *
     * @param user
     */
    public void runAction_Invoice_Sendnote(User user) {
        // Asks the server to send the invoice-application SMS. Nothing is posted: a 200 reply only
        // toasts its msg, and a failure only goes to handleError.
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());

        PostRequest postRequest = OkGo.post("https://api.shop.example/v0.2/invoice/send_invoice_apply_msg")
                .params(params);

        postRequest.execute(new DialogCallback<LzyResponse<String>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                handleUserError(response);
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                handleError(response);
            }
        });
    }

    /**
     * 根据id删除发票
     *
     * @param invoice_id
     * @param user_id
     * @param token
     */
    public void runAction_DeleteInvoice(String invoice_id, String user_id, String token) {
        // Deletes one invoice title by invoice_id. Success posts the server msg with what 55.
        HttpParams params = new HttpParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("invoice_id", invoice_id);//发票id
        PostRequest postRequest = OkGo.post("https://api.shop.example/v0.2/invoice/delete_invoice")
                .params(params);


        postRequest.execute(new DialogCallback<LzyResponse<String>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().msg;
                    message.what = 55;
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
     * 获取开票申请列表
     *
     * @param user
     * @param s
     * @param page
     */
    public void runAction_InvoiceApplyList(User user, String s, int page) {
        // status filters the applications, page goes out as an int and pagesize as "10". Success
        // posts InvoiceApplyResponse with what 64; failure posts -2 after handleError.
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("status", s);
        params.put("page", page);
        params.put("pagesize", "10");
        PostRequest postRequest = OkGo.post("https://api.shop.example/v0.2/invoice/get_invoice_apply_list")
                .params(params);

        postRequest.execute(new DialogCallback<LzyResponse<InvoiceApplyResponse>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<InvoiceApplyResponse>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().data;
                    message.what = 64;
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Response<LzyResponse<InvoiceApplyResponse>> response) {
                handleError(response);
                //传递空数据 表示错误状态
                NetData.this.message.what = -2;
                NetData.this.message.sendToTarget();
            }
        });
    }

    /*-------------订单物流查询部分------------------*/
    public void runAction_ExpressTraceList(User user, String express_no, String express_code){
        // Fetches the tracking events for one shipment by express number and carrier code. Failure
        // posts -2 after handleError.
        HttpParams params = new HttpParams();
        params.put("user_id",user.getId());
        params.put("token",user.getToken());
        params.put("express_no",express_no);
        params.put("express_code",express_code);

        OkGo.<LzyResponse<List<ExpressTrace>>>post("https://api.mall.example/v0.2/order/expressTrace")
                .params(params)
                .execute(new DialogCallback<LzyResponse<List<ExpressTrace>>>(this.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<ExpressTrace>>> response) {
                        if (handleUserError(response)) {
                            List<ExpressTrace> data = response.body().data;
                            // Reversed in place before posting, so obj is the server's list object
                            // in the opposite order; a server list of events A, B, C arrives as C,
                            // B, A.
                            Collections.reverse(data);
                            message.obj = data;
                            message.what = 0;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<ExpressTrace>>> response) {
                        handleError(response);
                        message.what = -2;
                        message.sendToTarget();
                    }
                });

    }

    /*-------------发票部分------------------*/
    public void runAction_InvoiceApplyDetail(User user, String out_order_no){
        // Looks up one invoice application, sending out_order_no as apply_no. Success posts
        // InvoiceApplyDetail with what 65.
        HttpParams params = new HttpParams();
        params.put("user_id",user.getId());
        params.put("token",user.getToken());
        params.put("apply_no",out_order_no);

        OkGo.<LzyResponse<InvoiceApplyDetail>>post("https://api.mall.example/v0.2/invoice/get_invoice_apply_detail")
                .params(params)
                .execute(new DialogCallback<LzyResponse<InvoiceApplyDetail>>(this.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<InvoiceApplyDetail>> response) {
                        if (handleUserError(response)) {
                            InvoiceApplyDetail data = response.body().data;
                            message.obj = data;
                            message.what = 65;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<InvoiceApplyDetail>> response) {
                        handleError(response);
                    }
                });

    }

    /**
     * Cancels an invoice application by its number. Success posts the server msg with what 66.
     */
    public void runAction_CancelInvoiceApply(User user, String applyNo){
        HttpParams params = new HttpParams();
        params.put("user_id",user.getId());
        params.put("token",user.getToken());
        params.put("apply_no",applyNo);

        OkGo.<LzyResponse<String>>post("https://api.mall.example/v0.2/invoice/cancel_invoice_apply")
                .params(params)
                .execute(new DialogCallback<LzyResponse<String>>(this.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        if (handleUserError(response)) {
                            String msg = response.body().msg;
                            message.obj = msg;
                            message.what = 66;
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
     *
     * @param user
     * @param name 关键字
     * @param channel_id 品类id 可空
     * @param specs 表达式 可空传【】 使用gson解析  需要 key/value 的HashMap数组
     * @param ordertype //最新 销量  价格优先级
     * @param entityType //0是全部商品，1是只有实体,2是只有虚拟
     * @param order//升序或者降序
     * @param brand_id 品牌id 可空
     * @param hot_channel 可空
     * @param product_level //自营0，还是非自营1，还是物流2
     * @param is_new //是否只搜索新品
     */
    public void runAction_Productlist(User user, String name,String channel_id,
                                      List<HashMap<String,String>> specs,
                                      String ordertype,
                                      String entityType,
                                      String order,
                                      String brand_id,String hot_channel,String product_level,
                                      String min_price,String max_price, int page,
                                      String is_new, String province_code, String region_code,
                                      String city_code){
        // Searches products, ten per page. specs is serialized to a JSON array with Gson; empty
        // optional filters are passed through unchanged. Success posts the Product list with what
        // 0; failure posts -2 after handleError.
        Gson gson = new Gson();
        HttpParams params = new HttpParams();
        params.put("user_id",user.getId());
        params.put("token",user.getToken());
        params.put("name",name);
        params.put("channel_id",channel_id);
        gson.toJson(specs);
        params.put("specs",gson.toJson(specs));
        params.put("ordertype",ordertype);
        params.put("entityType",entityType);
        params.put("order",order);
        params.put("brand_id",brand_id);
        params.put("hot_channel",hot_channel);
        params.put("product_level",product_level);
        params.put("min_price",min_price);
        params.put("max_price",max_price);
        params.put("page",page);
        params.put("pagesize","10");
        params.put("is_new",is_new);
        params.put("province_code",province_code);
        params.put("region_code",region_code);
        params.put("city_code",city_code);
        OkGo.<LzyResponse<List<Product>>>post("https://api.mall.example/v0.2/plist")
                .params(params)
                .execute(new DialogCallback<LzyResponse<List<Product>>>(this.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<Product>>> response) {
                        if (handleUserError(response)) {
                            List<Product> data = response.body().data;
                            message.obj = data;
                            message.what = 0;
                            message.sendToTarget();
                            // Search text is recorded only after a successful delivery, so a
                            // failed or rejected search stays out of the history.
                            if (!TextUtils.isEmpty(name)){
                                MyTool.SaveSearchText(activity,name);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<Product>>> response) {
                        handleError(response);
                        message.what = -2;
                        message.sendToTarget();
                    }
                });
    }
    /**
     * Same parameters and specs JSON as runAction_Productlist against the brand shop endpoint.
     * Success posts BrandProductListData with what 273 and saves a non-empty name to search
     * history; failure posts -2.
     */
    public void runAction_BrandProductlist(User user, String name,String channel_id,
                                      List<HashMap<String,String>> specs,
                                      String ordertype,
                                      String entityType,
                                      String order,
                                      String brand_id,String hot_channel,String product_level,
                                      String min_price,String max_price, int page,
                                           String is_new, String province_code, String region_code,
                                           String city_code){
        Gson gson = new Gson();
        HttpParams params = new HttpParams();
        params.put("user_id",user.getId());
        params.put("token",user.getToken());
        params.put("name",name);
        params.put("channel_id",channel_id);
        gson.toJson(specs);
        params.put("specs",gson.toJson(specs));
        params.put("ordertype",ordertype);
        params.put("entityType",entityType);
        params.put("order",order);
        params.put("brand_id",brand_id);
        params.put("hot_channel",hot_channel);
        params.put("product_level",product_level);
        params.put("min_price",min_price);
        params.put("max_price",max_price);
        params.put("page",page);
        params.put("pagesize","10");
        params.put("is_new",is_new);
        params.put("province_code",province_code);
        params.put("region_code",region_code);
        params.put("city_code",city_code);
        OkGo.<LzyResponse<BrandProductListData>>post("https://api.mall.example/v0.2/brand/get_brand_shop")
                .params(params)
                .execute(new DialogCallback<LzyResponse<BrandProductListData>>(this.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<BrandProductListData>> response) {
                        if (handleUserError(response)) {
                            BrandProductListData data = response.body().data;
                            message.obj = data;
                            message.what = 273;
                            message.sendToTarget();
                            if (!TextUtils.isEmpty(name)){
                                MyTool.SaveSearchText(activity,name);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<BrandProductListData>> response) {
                        handleError(response);
                        message.what = -2;
                        message.sendToTarget();
                    }
                });
    }

    /**
     * Fetches the filter options for a channel and order type. Success posts ChannelScreenResponse
     * with what 72.
     */
    public void runAction_ChannelScreen(User user,String oredrtype,String channel_id){
        HttpParams params = new HttpParams();
        params.put("user_id",user.getId());
        params.put("token",user.getToken());
        params.put("order_type",oredrtype);
        params.put("channel_id",channel_id);
        OkGo.<LzyResponse<ChannelScreenResponse>>post("https://api.mall.example/v0.2/product/channel_screen")
                .params(params)
                .execute(new DialogCallback<LzyResponse<ChannelScreenResponse>>(this.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<ChannelScreenResponse>> response) {
                        if (handleUserError(response)) {
                            ChannelScreenResponse data = response.body().data;
                            message.obj = data;
                            message.what = 72;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<ChannelScreenResponse>> response) {
                        handleError(response);
                    }
                });
    }
    /**
     * 根据品牌获取品类
     * @param user
     * @param brand_id
     */
    public void runAction_getbrandchannel(User user, String brand_id){
        // Lists the categories that carry products of one brand. Success posts the Category list
        // with what 274.
        HttpParams params = new HttpParams();
        params.put("user_id",user.getId());
        params.put("token",user.getToken());
        params.put("brand_id",brand_id);
        OkGo.<LzyResponse<List<Category>>>post("https://api.mall.example/v0.2/brand/get_brand_channel")
                .params(params)
                .execute(new DialogCallback<LzyResponse<List<Category>>>(this.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<Category>>> response) {
                        if (handleUserError(response)) {
                            List<Category> data = response.body().data;
                            message.obj = data;
                            message.what = 274;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<Category>>> response) {
                        handleError(response);
                    }
                });
    }

    /**
     * 获取筛选条件
     * @param user
     * @param brand_id
     * @param channel_id
     * @param order_type
     */
    public void runAction_GetBrandArr(User user, String brand_id,String channel_id,String order_type){
        // order_type goes out as ordertype. Success posts ChannelScreenResponse with what 275, the
        // same type runAction_ChannelScreen posts under 72.
        HttpParams params = new HttpParams();
        params.put("user_id",user.getId());
        params.put("token",user.getToken());
        params.put("brand_id",brand_id);
        params.put("channel_id",channel_id);
        params.put("ordertype",order_type);
        OkGo.<LzyResponse<ChannelScreenResponse>>post("https://api.mall.example/v0.2/brand/get_brand_arr")
                .params(params)
                .execute(new DialogCallback<LzyResponse<ChannelScreenResponse>>(this.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<ChannelScreenResponse>> response) {
                        if (handleUserError(response)) {
                            ChannelScreenResponse data = response.body().data;
                            message.obj = data;
                            message.what = 275;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<ChannelScreenResponse>> response) {
                        handleError(response);
                    }
                });
    }


    /**
     * Sends only pid, with no user or token. Success posts the HelpData list with what 0.
     */
    public void runAction_HelpCenterList(String pid){
        HttpParams params = new HttpParams();
        params.put("pid",pid);
        OkGo.<LzyResponse<List<HelpData>>>post("https://api.mall.example/v0.2/article")
                .params(params)
                .execute(new DialogCallback<LzyResponse<List<HelpData>>>(this.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<HelpData>>> response) {
                        if (handleUserError(response)) {
                            List<HelpData> data = response.body().data;
                            message.obj = data;
                            message.what = 0;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<HelpData>>> response) {
                        handleError(response);
                    }
                });

    }

    /**
     * Fetches one help article by id, again without user fields. Success posts the HelpData with
     * what 67.
     */
    public void runAction_HelpCenterDetail(String id){
        HttpParams params = new HttpParams();
        params.put("id",id);
        OkGo.<LzyResponse<HelpData>>post("https://api.mall.example/v0.2/article/info")
                .params(params)
                .execute(new DialogCallback<LzyResponse<HelpData>>(this.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<HelpData>> response) {
                        if (handleUserError(response)) {
                            HelpData data = response.body().data;
                            message.obj = data;
                            message.what = 67;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<HelpData>> response) {
                        handleError(response);
                    }
                });

    }

    //钱包金额
    public void runAction_CouponData(String user_id ,String token ){
        // Reads the coupon and wallet totals. Success posts the CouponAmount with what 68.
        HttpParams params = new HttpParams();
        params.put("user_id",user_id);
        params.put("token",token);
        OkGo.<LzyResponse<CouponAmount>>post("https://api.mall.example/v0.2/coupon/amount")
                .params(params)
                .execute(new DialogCallback<LzyResponse<CouponAmount>>(this.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<CouponAmount>> response) {
                        if (handleUserError(response)) {
                            CouponAmount data = response.body().data;
                            message.obj = data;
                            message.what = 68;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<CouponAmount>> response) {
                        handleError(response);
                    }
                });
    }


    //获取优惠券列表
    public void runAction_CouponList( String user_id,String token,String status, int page){
        // coupon_version is fixed at "1" and ten coupons come per page. Success posts
        // CouponResponse with what 69; failure posts 131 after handleError.
        HttpParams params = new HttpParams();
        params.put("user_id",user_id);
        params.put("token",token);
        params.put("status",status);//1未使用 2过期
        params.put("page",page+"");
        params.put("pagesize","10");
        params.put("coupon_version","1");
        OkGo.<LzyResponse<CouponResponse>>post("https://api.mall.example/v0.2/coupon/ilist")
                .params(params)
                .execute(new DialogCallback<LzyResponse<CouponResponse>>(this.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<CouponResponse>> response) {
                        if (handleUserError(response)) {
                            CouponResponse data = response.body().data;
                            message.obj = data;
                            message.what = 69;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<CouponResponse>> response) {
                        handleError(response);

                        message.what = 131;
                        message.sendToTarget();
                    }
                });
    }

    /**
     * 积分列表
     * @param user
     * @param page
     */
    public void runAction_GetPointsList(User user, int page){
        // Twenty rows per page. Only the list inside PointsResponse is posted, with what 0;
        // failure posts -2 after handleError.
        HttpParams params = new HttpParams();
        params.put("user_id",user.getId());
        params.put("token",user.getToken());
        params.put("page",page+"");
        params.put("pagesize","20");
        OkGo.<LzyResponse<PointsResponse>>post("https://api.mall.example/v0.2/user/pointsList")
                .params(params)
                .execute(new DialogCallback<LzyResponse<PointsResponse>>(this.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<PointsResponse>> response) {
                        if (handleUserError(response)) {
                            Object data = response.body().data.getList();
                            message.obj = data;
                            message.what = 0;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<PointsResponse>> response) {
                        handleError(response);
                        message.what = -2;
                        message.sendToTarget();
                    }
                });
    }

    //获取优惠券列表
    public void runAction_GetCouponListByPID( String user_id,String token,String pid,String order_type, int page){
        // pid goes out as shop_id, ten coupons per page. Success posts the Coupon list with what
        // 144; failure posts 148 after handleError.
        HttpParams params = new HttpParams();
        params.put("user_id",user_id);
        params.put("token",token);
        params.put("page",page+"");
        params.put("pagesize","10");
        params.put("shop_id",pid);
        params.put("order_type",order_type);
        OkGo.<LzyResponse<List<Coupon>>>post("https://api.mall.example/v0.2/coupon/get_coupon_by_shop")
                .params(params)
                .execute(new DialogCallback<LzyResponse<List<Coupon>>>(this.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<Coupon>>> response) {
                        if (handleUserError(response)) {
                            List<Coupon> data = response.body().data;
                            message.obj = data;
                            message.what = 144;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<Coupon>>> response) {
                        handleError(response);

                        message.what = 148;
                        message.sendToTarget();
                    }
                });
    }


    //获取优惠券列表
    public void runAction_GetCouponList( String user_id,String token,int page){
        // Coupon center page, ten per page. Success posts CouponResponse with what 70; failure
        // posts 148, the same failure code as runAction_GetCouponListByPID.
        HttpParams params = new HttpParams();
        params.put("user_id",user_id);
        params.put("token",token);
        params.put("page",page+"");
        params.put("pagesize","10");
        OkGo.<LzyResponse<CouponResponse>>post("https://api.mall.example/v0.2/coupon/coupon_center")
                .params(params)
                .execute(new DialogCallback<LzyResponse<CouponResponse>>(this.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<CouponResponse>> response) {
                        if (handleUserError(response)) {
                            CouponResponse data = response.body().data;
                            message.obj = data;
                            message.what = 70;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<CouponResponse>> response) {
                        handleError(response);

                        message.what = 148;
                        message.sendToTarget();
                    }
                });
    }

    /**
     * Binds a coupon to the user, sending couponpassword as coupon_field_value. Success posts what
     * 356 with no obj; failures only toast.
     */
    public void runAction_CouponGet( User user, String couponid,String couponpassword){
        HttpParams params = new HttpParams();
        params.put("user_id",user.getId());
        params.put("token",user.getToken());
        params.put("coupon_id",couponid);
        params.put("coupon_field_value",couponpassword);
        OkGo.<LzyResponse<String>>post("https://api.mall.example/v0.2/coupon/create_bind")
                .params(params)
                .execute(new DialogCallback<LzyResponse<String>>(this.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        if (handleUserError(response)) {
                            message.what = 356;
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
     * Twenty rows per page. Success posts the PayRecord list with what 0; failure posts -2 after
     * handleError.
     */
    public void runAction_SpareMoneyList(User user, int page){
        HttpParams params = new HttpParams();
        params.put("user_id",user.getId());
        params.put("token",user.getToken());
        params.put("page",page+"");
        params.put("pagesize","20");
        OkGo.<LzyResponse<List<PayRecord>>>post("https://api.mall.example/v0.2/user/sparemoneyList")
                .params(params)
                .execute(new DialogCallback<LzyResponse<List<PayRecord>>>(this.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<PayRecord>>> response) {
                        if (handleUserError(response)) {
                            List<PayRecord> data = response.body().data;
                            message.obj = data;
                            message.what = 0;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<PayRecord>>> response) {
                        handleError(response);
                        message.what = -2;
                        message.sendToTarget();
                    }
                });
    }


    //我的余额消费记录
    public void runAction_PayRecordList(User user, int page){
        // Same shape and codes as runAction_SpareMoneyList, against the pay-record list: 0 with a
        // PayRecord list, or -2 on failure.
        HttpParams params = new HttpParams();
        params.put("user_id",user.getId());
        params.put("token",user.getToken());
        params.put("page",page+"");
        params.put("pagesize","20");
        OkGo.<LzyResponse<List<PayRecord>>>post("https://api.mall.example/v0.2/user/listPayRecord")
            .params(params)
            .execute(new DialogCallback<LzyResponse<List<PayRecord>>>(this.activity) {
                @Override
                public void onSuccess(Response<LzyResponse<List<PayRecord>>> response) {
                    if (handleUserError(response)) {
                        List<PayRecord> data = response.body().data;
                        message.obj = data;
                        message.what = 0;
                        message.sendToTarget();
                    }
                }

                @Override
                public void onError(Response<LzyResponse<List<PayRecord>>> response) {
                    handleError(response);
                    message.what = -2;
                    message.sendToTarget();
                }
            });
    }

    /**
     * 添加支付记录
     */
    public void runAction_AddPayRecord(User user, String pay_method_id, String order_id, String cardnum, String cardtype, String amount) {
        // Field names differ from the parameters: pay_method_id goes out as pay_type, order_id as
        // pay_man_id, cardnum as bank_name, cardtype as bank_amount and amount as pay_money.
        // pay_kind and status are fixed at "1" and remarks is empty. Success posts the msg with
        // what 71.
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user.getId());
        httpParams.put("token", user.getToken());
        httpParams.put("pay_type", pay_method_id);
        httpParams.put("pay_man_id", order_id);
        httpParams.put("pay_kind", "1");
        httpParams.put("bank_name", cardnum);
        httpParams.put("bank_amount", cardtype);
        httpParams.put("pay_money", amount);
        httpParams.put("status", "1");
        httpParams.put("remarks", "");
        OkGo.<LzyResponse<PayRecordResponse>>post("https://api.mall.example/v0.2/user/addPayRecord").params(httpParams).execute(new DialogCallback<LzyResponse<PayRecordResponse>>(activity) {

            @Override
            public void onSuccess(Response<LzyResponse<PayRecordResponse>> response) {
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
        // Registers the push token under the getui_token field. Both callbacks are empty, so the
        // outcome never reaches the Handler or the user.
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user.getId());
        httpParams.put("token", user.getToken());
        httpParams.put("getui_token", getuiToken);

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
        // order_type is derived from the user's customer type through MyData.GetOrderType rather
        // than passed in. Success posts the Banner list with what 133.
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user.getId());
        httpParams.put("token", user.getToken());
        httpParams.put("order_type", MyData.GetOrderType(user.getCustomer_type()));
        OkGo.<LzyResponse<List<Banner>>>post("https://api.mall.example/v0.2/header/get_popup").params(httpParams).execute(new Callback<LzyResponse<List<Banner>>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<List<Banner>>> response) {
                if (handleUserError(response)) {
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
        // Sends the file as the part upfile; isMultipart(true) makes OkGo encode the body as
        // multipart. Success posts DBUpPicUrl with what 73.
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user.getId());
        httpParams.put("token", user.getToken());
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
        // Changes the user's real name, sent as mname_true. Success posts the server msg with what
        // 80.
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", id);
        httpParams.put("token", token);
        httpParams.put("mname_true", mname_true);
        OkGo.<LzyResponse<List<String>>>post("https://api.mall.example/v0.2/user/update_mname").params(httpParams).execute(new DialogCallback<LzyResponse<List<String>>>(activity) {

            @Override
            public void onSuccess(Response<LzyResponse<List<String>>> response) {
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
        // Binds a new mobile number after the SMS code check. Success posts the server msg with
        // what 81.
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
        // Fetches one product with region codes and identity, tagged with the activity. Success
        // posts ProductDetail with what 1.
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user.getId());
        httpParams.put("token", user.getToken());
        httpParams.put("ordertype", order_type);
        httpParams.put("product_id", product_id);
        httpParams.put("identity", identity);
        httpParams.put("province_code", provincecode);
        httpParams.put("region_code", regioncode);
        httpParams.put("city_code", citycode);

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
                // Failure always ends with 145 and an empty-string obj after handleError, so the
                // screen gets either 1 or 145 unless handleUserError rejects a 200 reply.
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
        // Twenty orders per page; orderStatus goes out as an int. Success posts the Order list
        // with what 0; failure posts -2.
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user.getId());
        httpParams.put("token", user.getToken());
        httpParams.put("orderStatus", orderStatus);
        httpParams.put("page", page + "");
        httpParams.put("pagesize", "20");
        OkGo.<LzyResponse<List<Order>>>post("https://api.mall.example/v0.2/order/order_list").params(httpParams).execute(new DialogCallback<LzyResponse<List<Order>>>(activity) {

            @Override
            public void onSuccess(Response<LzyResponse<List<Order>>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().data;
                    message.what = 0;
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<Order>>> response) {
                handleError(response);
                message.what = -2;
                message.sendToTarget();
            }
        });
    }

    /**
     * 确认收货
     */
    public void runAction_OrderConfirm(User user, String order_id) {
        // Confirms receipt of an order. Success posts the server msg with what 82.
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
        // Sends both order_id and order_no for the lookup. Success posts OrderDetail with what 83.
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
        // Sends no fields at all and reads the offline transfer details.
        OkGo.<LzyResponse<List<OfflineData>>>post("https://api.mall.example/v0.2/pay/offline").execute(new DialogCallback<LzyResponse<List<OfflineData>>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<List<OfflineData>>> response) {
                if (handleUserError(response)) {
                    // Only the first entry of the list is posted; an empty list posts nothing.
                    List<OfflineData> data = response.body().data;
                    if (!data.isEmpty()) {
                        message.obj = data.get(0);
                        message.what = 84;
                        message.sendToTarget();
                    }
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
        // Cancels an order through the old API. Success posts the msg with what 85, the code
        // runAction_OrderCancelNew also uses.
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
        // Older cart add sent as plain fields but parsed as NewLzyResponse, so it passes through
        // newHandleUserError and may itself post 328 or -3. Success posts DBAddShopCart with what
        // 86; failures go to handleError.
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user.getId());
        httpParams.put("token", user.getToken());
        httpParams.put("parentId", parentId);
        httpParams.put("num", num);
        httpParams.put("ordertype", ordertype);
        OkGo.<NewLzyResponse<DBAddShopCart>>post("https://api.mall.example/v0.2/cat/insert_userCat").params(httpParams).execute(new Callback<NewLzyResponse<DBAddShopCart>>(activity) {
            @Override
            public void onSuccess(Response<NewLzyResponse<DBAddShopCart>> response) {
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
        // Signed gateway cart add; group is always sent empty and the access token travels only in
        // the authorization header. Success posts ShopGoodsAdd with what 86, the same code as the
        // older add.
        HttpParams httpParams = new HttpParams();
        Map<String, String> params = new HashMap<>();
        params.put("goods_id", goodsId);
        params.put("num", num);
        params.put("order_type", order_type);
        params.put("group", "");
        //时间差 + 上一次获取时的时间
        long timest =  ( (System.currentTimeMillis() - access_token.getServicetime()) / 1000 + access_token.getTimestamp());
        // Example: getServicetime() 970500, current time 1000000 and getTimestamp() 1700 give
        // 29500 / 1000 = 29 (integer division drops the 500 ms) and 29 + 1700 = 1729.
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

        // Moving this copy below the rg_ver and rg_id lines would also send those two as fields.
        httpParams.put(params);
        /** 版本号*/
        params.put("rg_ver", "2.60");
        /** 安卓 */
        params.put("rg_id", "android");
        // the signature also covers rg_ver and rg_id, which are not sent as request parameters
        String sign = SHA1.encode(SHA1.createLinkStringByGet(params) + "&secret=" + SHOPSetting.SECRET);
        httpParams.put("_sign", sign);

        HttpHeaders headers = new HttpHeaders();
        headers.put("authorization", access_token.getAccess_token());

        OkGo.<NewLzyResponse<ShopGoodsAdd>>post("https://gateway.mall.example/cart-service/external/goods/add")
                .headers(headers)
                .params(httpParams)
                .execute(new Callback<NewLzyResponse<ShopGoodsAdd>>(activity) {
            @Override
            public void onSuccess(Response<NewLzyResponse<ShopGoodsAdd>> response) {
                if (newHandleUserError(response)) {
                    message.obj = response.body().data;
                    message.what = 86;
                    message.sendToTarget();
                    // newHandleUserError skips toasting these acknowledgement texts, so the fixed
                    // notice is shown in their place.
                    if ("Success".equals(response.body().message) || "success".equals(response.body().message) || "ok".equals(response.body().message)) {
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
        // aftersales_type is a boxed Integer joined with "", so null is sent as the text "null".
        // Ten per page with keyword search. Success posts the ServiceDetail list with what 0;
        // failure posts -2.
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user.getId());
        httpParams.put("token", user.getToken());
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
        // Fetches one after-sales record by its number. Success posts ServiceDetail with what 87.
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
        // Agrees to a paid repair. Success posts the server msg with what 88.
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
        // Lists the products of one order for review, sending order_number as orderNumber. Success
        // posts the DBOrderProduct list with what 89.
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
        // comment_type is unboxed with intValue(), so a null value throws before any request is
        // made. imgarray goes out as upimgid_str. Success posts the msg with what 96.
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user.getId());
        httpParams.put("token", user.getToken());
        httpParams.put("orderNumber", orderNumber);
        httpParams.put("product_id", product_id);
        httpParams.put("score", score);
        httpParams.put("content", content);
        httpParams.put("upimgid_str", imgarray);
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

	/**
	 * Fetches the unit name for one product in an order. Success posts UnitName with what 97.
	 */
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


	/**
	 * Lists the after-sales types allowed for one product in an order. Success posts the
	 * AfterSaleType list with what 336.
	 */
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




	/**
	 * spid goes out as product_id. Success posts the applicable Amount with what 98.
	 */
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

	/**
	 * receiver_location_id goes out as location_id. Success posts the Repairsn with what 99.
	 */
	public void runAction_AfterSaleUpload(User user, String order_number, String productid, String amount, String amount_min, String contact_name, String contact_mobile, String upimg_id_str, String description, String type, String receiver_location_id, String repair_type, String aftersales_reason, String emergency_contact_name, String emergency_contact_mobile) {
		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		params.put("order_number", order_number);
		params.put("product_id", productid);
		// amount and amount_min are exclusive: an empty or null amount sends amount_min instead,
		// so "" and null behave alike here.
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

	/**
	 * Sends the AddCat list as JSON under products. Success posts Count with what 100, the same
	 * code runAction_BatchAddCat uses for a Product body.
	 */
	public void runAction_BatchAddCat2(User user, List<AddCat> products, String ordertype) {
		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		params.put("ordertype", ordertype);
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
		// Sends no user or token and is tagged with the activity. Success posts the Comment list
		// with what 103; the failure callback is empty, so errors are neither shown nor reported.
		HttpParams params = new HttpParams();
		params.put("product_id", spuid);
		params.put("page", num);
		params.put("pagesize", "10");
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




	/**
	 * Lists parts for a host product. Success posts the Product list with what 104.
	 */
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
				// The server's empty-result text becomes what 119 with obj true. Any other
				// non-empty text is toasted directly, with no HTTP status check, unlike
				// handleError.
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



	/**
	 * product_id goes out as shop_id. Success posts the Product list with what 105.
	 */
	public void runAction_CollectList(User user, String ordertype, String product_id) {
		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		params.put("ordertype", ordertype);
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
				// The server's no-more-products text becomes what 120 with obj true; other
				// non-empty text is toasted directly.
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

	/**
	 * Paged variant of the same lookup, ten per page. Success posts the Product list with what
	 * 112.
	 */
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
				// The same no-more-products text maps to 121 here, so each of the three product
				// lists has its own end code.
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

	/**
	 * product_id goes out as shop_id. Success posts SpuInfoData with what 113.
	 */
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

	/**
	 * Older cart quantity update. Success posts the msg, not the DBAddShopCart data, with what
	 * 114.
	 */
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
		// Signed gateway change of one cart line's quantity. Success posts ShopGoodsAdd with what
		// 114, the code the older update uses with a String obj.
		HttpParams params = new HttpParams();
		Map<String,String> httpParamsMap=new HashMap<>();
		httpParamsMap.put("goods_id",parent_id);
		httpParamsMap.put("num",num);
		httpParamsMap.put("order_type",ordertype);
		httpParamsMap.put("group",group);
		String onceParam = ((System.currentTimeMillis() - tokenInfo.getServicetime()) / 1000 + tokenInfo.getTimestamp()) + "";
		httpParamsMap.put("_sign_once", onceParam);
		httpParamsMap.put("lat",SHOPSetting.Lat);
		httpParamsMap.put("lng", SHOPSetting.Lon);
		httpParamsMap.put("net", NetUtils.getNetworkState(activity));
		httpParamsMap.put("operator", NetUtils.getOperatorName(activity));
		// Copied before rg_ver and rg_id are added, so only the signature covers those two.
		params.put(httpParamsMap);

		//添加公共参数
		httpParamsMap.put("rg_ver", "2.60");
		httpParamsMap.put("rg_id", "android");

		String encode = SHA1.encode(SHA1.createLinkStringByGet(httpParamsMap) + "&secret=" + SHOPSetting.SECRET);
		params.put("_sign",encode);
		HttpHeaders headers = new HttpHeaders();
		// The access token goes only in the authorization header; it is not among the signed
		// fields.
		headers.put("authorization", tokenInfo.getAccess_token());
		Log.d("NetData", "runAction_NewShoppingcartList");
		PostRequest<NewLzyResponse<ShopGoodsAdd>> postRequest = OkGo.<NewLzyResponse<ShopGoodsAdd>>post("https://gateway.store.example/cart-service/external/goods/changeNum    ").headers(headers).params(params);
		postRequest.execute(new DialogCallback<NewLzyResponse<ShopGoodsAdd>>(activity) {
			@Override
			public void onSuccess(Response<NewLzyResponse<ShopGoodsAdd>> response) {
				if (newHandleUserError(response)) {
					message.obj = response.body().data;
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
		// Signed GET of the cart list, tagged with the activity. type is not sent and
		// select_goods_ids is sent empty. Success posts ShoppingListEntity with what 343; failure
		// posts 130 with obj true.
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
		httpParamsMap.put("select_goods_ids","");
		params.put(httpParamsMap);

		//添加公共参数
		httpParamsMap.put("rg_ver", "2.60");
		httpParamsMap.put("rg_id", "android");

		// The signature input is every map entry, including rg_ver and rg_id, then "&secret=" and
		// SHOPSetting.SECRET; only _sign is put into params afterwards.
		String encode = SHA1.encode(SHA1.createLinkStringByGet(httpParamsMap) + "&secret=" + SHOPSetting.SECRET);
		params.put("_sign",encode);
		HttpHeaders headers = new HttpHeaders();
		headers.put("authorization", tokenInfo.getAccess_token());
		Log.d("NetData", "runAction_NewShoppingcartList");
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
		// Switches the promotion applied to one cart line. Success posts the refreshed
		// ShoppingListEntity with what 343; failure posts 130 with obj true.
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
				message.obj = true;
				message.what = 130;
				message.sendToTarget();
			}
		});
	}

    /**
     * Shares its name with the promotion overload but posts to the select-goods endpoint, sending
     * catid as type. It uses the same codes: 343 on success, 130 with obj true on failure.
     */
    public void runAction_changePromotion(final TokenInfo tokenInfo,final String userid, String oits, String goodsid,
                                          String groupid, int catid) {

        HttpParams params = new HttpParams();
        Map<String, String> map = new HashMap<>();
        long thistime = System.currentTimeMillis();
        // Same server-aligned seconds as the other signed calls, e.g. timestamp 1700 and 12999 ms
        // since servicetime give 1700 + 12 = 1712.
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

    /**
     * Selects or clears all lines of a group, with catid sent as type. Success posts
     * ShoppingListEntity with what 343; failure posts 130 with obj true.
     */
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

    /**
     * Sets the quantity of one cart line in a group. Success posts ShoppingListEntity with what
     * 343; failure posts 130.
     */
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

        // Signed GET of cart detail parsed as ProductCartEntity; the token argument is not sent.
        // Success posts with what 343 like the ShoppingListEntity calls, so obj type depends on
        // which call was started. Failure posts 130.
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

        // Older cart delete sent as plain fields, with sphone going out as ordertype. Success
        // posts the msg with what 117.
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

        // type carries the goods_ids to remove, and group is sent empty. Success posts the String
        // data with what 117, matching the older delete.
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
        // Older order preview. Each ProductCart is wrapped in a DBCartRequest and the list is sent
        // as JSON. use_virtual and usePoint become 1 or 0. Success posts CreateOrderResponse with
        // what 118.
        String url = "https://api.ruigushop.com/v0.2/order/createPre";
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("location_id", cityId);
        // Only customer type "4" sends is_b 1; a null customer type is checked first and sends 0.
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

    /**
     * Signed gateway pre-create from cart goods sent as JSON, with coupon_version "1". It handles
     * codes inline: 200 posts PreCreate with what 307 without the activity check, -401 posts 328
     * without a toast, 401 runs the logout path and other codes toast the message.
     */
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

        // Places the order for a create_token from pre-create; deliveryid goes out as
        // delivery_time. Success posts DBPay with what 323; failures go to newHandleError.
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

    /**
     * Drops the pre-created order for a create_token. Success posts PreCreate with what 307, the
     * same code as pre-create.
     */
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

    /**
     * Continues ordering for a create_token with a delivery time; additional_param is not sent.
     * Success posts PreCreate with what 307.
     */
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


    /**
     * Checks the payment state of one order number. Success posts PollingOrder with what 325;
     * failures only go to newHandleError.
     */
    public void runAction_PollingOrder(TokenInfo tokenInfo, String orderNum) {
        HttpParams params = new HttpParams();
        Map<String, String> map = new HashMap<String, String>();
        map.put("order_no", orderNum);

        long timesec=(System.currentTimeMillis()-tokenInfo.getServicetime())/1000+tokenInfo.getTimestamp();
        map.put("_sign_once", timesec+"");
        map.put("lat", SHOPSetting.Lat);
        map.put("lng", SHOPSetting.Lon);
        map.put("net", NetUtils.getNetworkState(activity));
        map.put("operator", NetUtils.getOperatorName(activity));
        params.put(map);
        // rg_ver and rg_id go into the signature only, not into the request params
        map.put("rg_ver", "2.60");
        map.put("rg_id", "android");

        String sign=SHA1.encode(SHA1.createLinkStringByGet(map)+"&secret="+SHOPSetting.SECRET);
        params.put("_sign",sign);
        HttpHeaders headers = new HttpHeaders();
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
     * Applies or removes a deduction such as a coupon_sn on the pending order. Success posts the
     * updated PreCreate with what 307.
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
     * Chooses the delivery type for one goods group of the pending order. Success posts PreCreate
     * with what 307.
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
     * Chooses the payment type for the pending order. Success posts PreCreate with what 307.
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
     * Chooses the delivery address by location_id. Success posts PreCreate with what 307, the code
     * shared by the pre-create and select calls.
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
     * Lists the products of a past order. Success posts the Product list with what 135.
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

    /**
     * Turns each Product into an AddCat with its id and count as text, then sends the list as
     * JSON. Success posts what 100 with the Product parsed from data.
     */
    public void runAction_BatchAddCat(User user, List<Product> products, String addtype) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("ordertype", addtype);
        List<AddCat> aproducts = new ArrayList<>();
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
     * addtype goes out as order_type. Success posts the hot words as a Banner list with what 101.
     */
    public void runAction_Hotwordlist(User user, String addtype) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("order_type", addtype);

        OkGo.<LzyResponse<List<Banner>>>post("https://api.shop.example/v0.2/header/get_hot_words").params(params).execute(new DialogCallback<LzyResponse<List<Banner>>>(activity) {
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

    /**
     * Suggestions for a keyword, with no user fields. Success posts the String list with what 102;
     * failures are ignored. runAction_GetSearch uses 102 for a SearchEntity.
     */
    public void runAction_Search(String keyword) {
        HttpParams params = new HttpParams();
        params.put("keyword", keyword);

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

    /**
     * device_token is sent with the user; ten messages per page. Success posts the RMsg list with
     * what 0; failures only toast.
     */
    public void runAction_MessageList(User user, String device_token, int page) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("device_token", device_token);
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


    /**
     * Wraps the one message id in a single-element MsgDetail list sent as JSON under msg_id, with
     * state passed through. The success callback is empty, so nothing is posted.
     */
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
        params.put("msg_id", gson.toJson(msgDetails));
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


    /**
     * Fetches the unread message count through the plain Callback. Success posts MsgDetail with
     * what 297; failure posts 304.
     */
    public void runAction_GetUnreadMsgCount(User user) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());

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
                message.what = 304;
                message.sendToTarget();
            }
        });

    }


    /**
     * Checks whether an order can be paid by iou. Success posts BaitiaoState with what 120.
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
     * Success posts DBPay3type with what 121. A failure posts -1 with the exception message as obj
     * after handleError.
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
                message.obj = response.getException().getMessage();
                message.what = -1;
                message.sendToTarget();
            }
        });
    }

    /**
     * Signed gateway pay request by order_number. Success posts DBPay3type with what 121, like
     * runAction_PayBuild; the failure callback is empty.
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
     * Adds trade_type to the same pay request. Success posts 121, but a failure only toasts,
     * unlike the three-argument form that also posts -1.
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
     * Reads the iou money state. Success posts BaitiaoState with what 128.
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
	/**
	 * Lists the iou term lengths. Success posts the IousDay list with what 1.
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
	 * xieyi goes out as contract_type. onSuccess skips handleUserError and posts the msg with what
	 * 129 for any code, so a 401 body does not redirect.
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

	/**
	 * Same shape as runAction_GetPayHtml against the agreement endpoint; it also posts the msg
	 * with what 129 without checking the code.
	 */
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

	/**
	 * Success posts Count with what 134.
	 */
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

			@Override
			public void onError(Response<LzyResponse<Count>> response) {
				// On failure a Count of "0" is posted under the same 134 before the toast, so the
				// Handler receives a count for every outcome except a rejected body.
				Count count=new Count();
				count.setCount("0");
				message.obj=count;
				message.what=134;
				message.sendToTarget();
				handleError(response);
			}
		});
	}

	/**
	 * Parsed as Count. Success posts it with what 305; failure posts 306.
	 */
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
				handleError(response);
				message.what=306;
				message.sendToTarget();
			}
		});
	}

	/**
	 * Writes the count into SHOPSetting.cartcount and draws it in the activity's shopcart_num
	 * badge through MyTool.showCart instead of posting. Integer.parseInt throws if the server
	 * count is not numeric text.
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
							SHOPSetting.cartcount=response.body().data.getCount();
							MyTool.showCart((MsgView) activity.findViewById(R.id.shopcart_num), Integer.parseInt(SHOPSetting.cartcount));
						}
					}

					@Override
					public void onError(Response<LzyResponse<Count>> response) {
						// A failure resets the stored count to "0" and shows 0 on the badge.
						SHOPSetting.cartcount="0";
						MyTool.showCart((MsgView) activity.findViewById(R.id.shopcart_num), Integer.parseInt(SHOPSetting.cartcount));
						handleError(response);
					}
				});
	}

	/**
	 * number goes out as order_id. Success posts OnlinepayBanner with what 279.
	 */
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

	/**
	 * Success posts PaidInfo with what 280.
	 */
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
	 * Posts order_number through the plain Callback. A success is silent, and only a failure
	 * toasts through handleError.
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

	/**
	 * Success posts UnpackRedPacket with what 281; failure posts 288.
	 */
	public void runAction_GetUnpackRedPacket(User user, String orderid){
    	HttpParams params = new HttpParams();
    	params.put("user_id",user.getId());
    	params.put("token", user.getToken());
    	params.put("order_id", orderid);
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

	/**
	 * GET with user fields and order_number. Success posts OrderTime with what 289.
	 */
	public void runAction_GetOrderTime(User user, String orderNumber){
    	HttpParams parms=new HttpParams();
    	parms.put("user_id",user.getId());
    	parms.put("token", user.getToken());
    	parms.put("order_number", orderNumber);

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

	/**
	 * GET on the same host. Success posts IsPayOrder with what 291.
	 */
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
     * Reports location and device details with a fixed app_name. lat and lng are doubles. Both
     * callbacks are empty, so nothing is shown or posted.
     */
    public void runAction_getloc(String user_id, double lat, double lng, String ver, String device, String MOBILE_NAME, String MOBILE_VER){
    	HttpParams parms=new HttpParams();
    	parms.put("user_id",user_id);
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
     * Success posts Ver with what 146 through the plain Callback.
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
     * Starts the personal iou application. Success posts the server msg with what 151.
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

	/**
	 * Requests the SMS code for the iou application. Success posts the msg with what 152.
	 */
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
	 * Submits that SMS code. Success posts the msg with what 153, the code runAction_SubmitCheck
	 * also uses.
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
	 * Reads the iou state through the plain Callback. Success posts BaitiaoState with what 149.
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
	 * Success posts BaiTiaoData with what 256.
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

	/**
	 * Success posts the BankData list with what 258.
	 */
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

    /**
     * 获取baitiao的auth
     * @param user 用户
     */
    public void runAction_GetAuthHtml(User user) {
        // onSuccess skips handleUserError and posts the msg with what 259 for any body code.
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());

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
        // Success posts IousOrder with what 1.
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("trade_no", trade_no);

        OkGo.<LzyResponse<IousOrder>>post("https://api.store.example/v0.2/ximu/querylist_detail")
                .params(params)
                .execute(new DialogCallback<LzyResponse<IousOrder>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<IousOrder>> response) {
                        if(handleUserError(response)){
                            message.obj = response.body().data;
                            message.what =1;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<IousOrder>> response) {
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
        // Success posts PrevrepayInfo with what 260.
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

    /**
     * Repays repay_amt early for trade_no. Success posts the msg with what 261.
     */
    public void runAction_PrevrepayLoans(User user, String trade_no, String repay_amt) {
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
        // list_state filters the list, page goes out as an int and ten rows come per page. Only
        // the list inside ioustest is posted, with what 0.
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("list_state", l_trad);
        params.put("page", page);
        params.put("pagesize", "10");

        OkGo.<LzyResponse<ioustest>>post("https://api.store.example/v0.2/ximu/querylist")
                .params(params)
                .execute(new DialogCallback<LzyResponse<ioustest>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<ioustest>> response) {
                        if(handleUserError(response)){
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
        // third_flag is fixed. Success posts IousUrl with what 150.
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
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
        // Success posts RepaymentInfo with what 262.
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
        // Sends the loan balance, bank name and card from repaymentInfo, with getOrder_no() as
        // order_nos. Success posts the msg with what 1.
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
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
        // Success posts the msg with what 153.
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
        // Success posts the Connect list with what 0.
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
        // Sends each listed BaiTiaoData field under its own name. Success posts the msg with what
        // 257.
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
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
        // Success posts BrandData with what 272; failure posts -2.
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
        // type goes out as id. Success posts the WebList list with what 292; failure posts 293.
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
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
        // Success posts the FoundChannel list with what 295; failure posts 296.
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
        // Uses camelCase field names (userId, orderId, orderType), unlike the other calls. Success
        // posts LayerContent with what 276.
        HttpParams params = new HttpParams();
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
        // Unsigned GET of the server time. Success posts Time with what 322; failures are dropped.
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
        // Same call with a fixed _sign field. It also posts 322, so the Handler cannot tell the
        // two replies apart.
        HttpParams params = new HttpParams();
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
        // Signs the client tag, type, ANDROID_ID, version and the caller's time; no TokenInfo is
        // used. Success posts TokenInfo with what 308; failures are dropped.
        HttpParams params = new HttpParams();
        Map<String, String> param = new HashMap<>();

        //客户端信息
        param.put("_client_tag", "storeapp");
        param.put("_client_type", "Android");
        param.put("_client_uuid", Settings.System.getString(activity.getContentResolver(), Settings.System.ANDROID_ID));
        param.put("_client_version", "2.60");
        param.put("_sign_once", time.toString());
        params.put(param);

        // rg_ver / rg_id only enter the signature, they are added after the params were copied
        param.put("rg_ver","2.60");
        param.put("rg_id","android");
        String signString = SHA1.createLinkStringByGet(param);
        String sign = SHA1.encode(signString + "&" + "secret=" + SHOPSetting.SECRET);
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
                    @Override
                    public void onError(Response<NewLzyResponse<TokenInfo>> response) {
                    }
                });

    }
	
	/**
	 * 刷新token
	 * @param tokenInfo
	 */
	public void runAction_RefreshToken(TokenInfo tokenInfo) {
		// Both 401 and -401 run the logout path, unlike newHandleUserError. 200 posts TokenInfo
		// with what 326, other codes toast, and a failure posts 327. Its client tag differs from
		// runAction_GetAccessToken's.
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
		// Same offset rule as the signed calls, e.g. 45999 ms since servicetime and timestamp 2000
		// give 2045.
		long nowTime = (System.currentTimeMillis() - tokenInfo.getServicetime()) / 1000 + tokenInfo.getTimestamp();
		map.put("_sign_once", "" + nowTime);
		httpParams.put(map);
		
		map.put("rg_ver", "2.60");
		map.put("rg_id", "android");

		String str = SHA1.createLinkStringByGet(map) + "&secret=" + SHOPSetting.SECRET;
		String sign = SHA1.encode(str);
		httpParams.put("_sign", sign);

		OkGo.<NewLzyResponse<TokenInfo>>post("https://auth.mall.example/authorization/refreshtoken").params(httpParams)
				.execute(new Callback<NewLzyResponse<TokenInfo>>(activity) {
					@Override
					public void onSuccess(Response<NewLzyResponse<TokenInfo>> response) {
						if (response != null) {// 联网刷新token
							if (response.body().code == 401) {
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
								message.obj = response.body().data;
								message.what = 326;
								message.sendToTarget();
							} 
							else {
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
		// Signed gateway login. Success posts NewUser with what 310; the failure callback is
		// empty.
		HttpParams httpParams = new HttpParams();

		Map<String, String> map = new HashMap<>();
		map.put("mobile", mobile);
		map.put("password", password);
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
		// The authorization header comes from the token argument; tokenInfo only supplies the
		// clock offset. Success posts NewUser with what 313; failure posts 345.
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
		// Signed GET by order_number. Success posts TransportInfo with what 337.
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
		// Success posts the DBData list with what 338.
		HttpParams httpParams = new HttpParams();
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

		// Signed GET for a user_role through the plain Callback. Success posts EntranceResponse
		// with what 340.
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

		// Same signing and role field. Success posts the AreaResponse list with what 341.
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

		// Signed gateway cancel by order_no. Success posts the reply message with what 85,
		// matching runAction_OrderCancel.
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
		// Success posts the Cateinfo list with what 1.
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
		// Uses page_size, not pagesize, and sends cate_id as an int. Success posts the Product
		// list with what 0; failure posts 132 without obj.
		HttpParams params = new HttpParams();
		params.put("user_id", user.getId());
		params.put("token", user.getToken());
		params.put("order_type", type);
		params.put("page", page);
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
		// Success posts PurchaseInfo with what 1.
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
							// Only a code-200 body gets past handleUserError, so arg1 is always
							// 200 here.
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
		// Twenty per page. Success posts the OrderListEntity list with what 0; failure posts -2.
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
		// Same endpoint with is_search "1", search text and price bounds, and no status. Same
		// codes: 0 on success, -2 on failure.
		HttpParams params = new HttpParams();
		params.put("user_id", userinfo.getId());
		params.put("token", userinfo.getToken());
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
		// Success posts the PlatformGoodsEntity list with what 0; failure posts -2.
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
						message.what = -2;
						message.sendToTarget();
					}

				});

	}






	/**
	 * Signed GET of the cart config for a group. Success posts ShoppingConfig with what 344.
	 */
	public void runAction_GetShoppingCartCoinfig(TokenInfo tokenInfo,String group) {


		HttpParams httpParams = new HttpParams();
		Map<String, String> mapparams = new HashMap<String, String>();;
		mapparams.put("group", group);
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
		sign = sign + "&" + "secret=" + SHOPSetting.SECRET;
		sign = SHA1.encode(sign);
		httpParams.put("_sign", sign);

		HttpHeaders httpHeaders=new HttpHeaders();
		httpHeaders.put("authorization",tokenInfo.getAccess_token());

		Log.d("NetData", "runAction_NewShoppingcartList");

		OkGo.<NewLzyResponse<ShoppingConfig>>get("https://gateway.shop.example/cart-service/external/cart/config")
				.headers(httpHeaders)
				.params(httpParams)
				.execute(new DialogCallback<NewLzyResponse<ShoppingConfig>>(activity) {
					@Override
					public void onSuccess(Response<NewLzyResponse<ShoppingConfig>> response) {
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
	 * Uses JsonCallback with no activity argument. Success posts ShoppingNum with what 134, the
	 * code runAction_GetCartCount uses with a Count.
	 */
	public void runAction_GetShoppingCartNum(TokenInfo tokenInfo) {
		HttpParams httpParams = new HttpParams();
		Map<String,String> mapparams=new HashMap<String,String>();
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
	 * GET in which search_params goes out as search_name. Success posts CateFilterEntity with what
	 * 352.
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
	 * Keyed by brand_id. Same result type and code 352 as runAction_GetCateFilter.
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
	 * Live search. Success posts SearchEntity with what 102, the code runAction_Search uses with a
	 * String list.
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
	 * Twenty per page. search_name only feeds the history, while searchName is the value sent as
	 * search_name. Success posts the Product list with what 70; failure posts 148.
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
		params.put("page", page);
		params.put("pagesize", 20);
		params.put("province_code", province_code);
		params.put("region_code", region_code);
		params.put("city_code", city_code);
		params.put("goods_ids",goods_ids);
		params.put("search_name", searchName);

		// History is written before the request, so failed searches are saved too, unlike
		// runAction_Productlist.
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
						handleError(response);
						message.what = 148;
						message.sendToTarget();
					}
				});
	}



	/**
	 * Ten per page; search_name only feeds the history. Success posts BrandProductListData with
	 * what 70; failure posts 148.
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
	 * Sends the main order number and receive_email. Success posts the String data with what 353.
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
	 * Success posts ShippingGetEmail with what 354.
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
	 * Success posts the OrderFilterEntity list with what 355.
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
	 * Success posts Repairsn with what 359.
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
	 * Success posts VATStatus with what 360; any failure posts 361 without a toast.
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
	 * Same codes as runAction_Get_Uservatinvoice: 360 on success, 361 on failure.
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
	 * Success posts the String data with what 368.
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
	 * Edits by id and does not send taxpayer_code. Success posts 368, like the add call.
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
	 * Deletes by id. Success posts the String data with what 369.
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
	 * GETs a JSON config file as raw text. Success posts the body string with what 358, with no
	 * body code check.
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
