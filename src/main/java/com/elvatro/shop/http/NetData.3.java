package com.elvatro.shop.http;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.elvatro.shop.model.BrandProductListData;
import com.elvatro.shop.model.Category;
import com.elvatro.shop.model.ChannelScreenResponse;
import com.elvatro.shop.model.Coupon;
import com.elvatro.shop.model.ExpressTrace;
import com.elvatro.shop.model.HelpData;
import com.elvatro.shop.model.InvoiceApplyDetail;
import com.elvatro.shop.model.PayRecord;
import com.elvatro.shop.model.Product;
import com.elvatro.shop.model.User;
import com.elvatro.shop.model.response.CouponAmount;
import com.elvatro.shop.model.response.CouponResponse;
import com.elvatro.shop.model.response.PointsResponse;
import com.elvatro.shop.util.MyTool;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 网络数据 API请求类
 */

public class NetData {

    /**
     * Every DialogCallback is built from this Activity, and runAction_Productlist and
     * runAction_BrandProductlist also pass it to MyTool.SaveSearchText, so it must be set before
     * any runAction_ call.
     */
    private Activity activity;
    /**
     * Every callback writes what and obj on whatever Message this field holds when the response
     * arrives, not when the request was made. Android enqueues a Message only once, so each
     * request needs its own Message set here before it starts.
     */
    private Message message;

    /*-------------订单物流查询部分------------------*/
    public void runAction_ExpressTraceList(User user, String express_no, String express_code){
        // user must be non-null, because getId and getToken are called before the request starts.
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
                            // Reverses the list in place, so the receiver gets the traces in the
                            // opposite order from the server. The data must be non-null here,
                            // because reverse works on the list directly.
                            Collections.reverse(data);
                            message.obj = data;
                            message.what = 0;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<ExpressTrace>>> response) {
                        // On failure the receiver gets what -2 with the obj left as it was. Some
                        // requests below send nothing at all on error, so their receivers must not
                        // wait for a failure message.
                        handleError(response);
                        message.what = -2;
                        message.sendToTarget();
                    }
                });

    }

    /*-------------发票部分------------------*/
    public void runAction_InvoiceApplyDetail(User user, String out_order_no){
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
                            // Sends the whole detail object as obj under what 65.
                            message.what = 65;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<InvoiceApplyDetail>> response) {
                        // Only handleError runs here. The receiver gets no message on failure.
                        handleError(response);
                    }
                });

    }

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
                            // On success the server's msg text, not data, is forwarded as obj
                            // under what 66.
                            String msg = response.body().msg;
                            message.obj = msg;
                            message.what = 66;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<String>> response) {
                        // No message on failure, so a cancel that fails leaves the receiver
                        // waiting.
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
        // Required arguments are only user and page. Every String may be null or empty, and it is
        // put into the form as given.
        Gson gson = new Gson();
        HttpParams params = new HttpParams();
        params.put("user_id",user.getId());
        params.put("token",user.getToken());
        params.put("name",name);
        params.put("channel_id",channel_id);
        gson.toJson(specs);
        // specs is sent as one JSON string, an array of key/value objects, for example
        // [{"color":"red"}], and an empty list gives []. Gson turns a null list into the text
        // null, not [].
        params.put("specs",gson.toJson(specs));
        params.put("ordertype",ordertype);
        params.put("entityType",entityType);
        params.put("order",order);
        params.put("brand_id",brand_id);
        params.put("hot_channel",hot_channel);
        params.put("product_level",product_level);
        params.put("min_price",min_price);
        params.put("max_price",max_price);
        // page is put as an int here, while the coupon, points and record lists send it as a
        // string. Both reach the server as form text.
        params.put("page",page);
        // Page size is fixed at 10, so a page with fewer than 10 items is the last one.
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
                            // what 0 is also used by the trace, help list, points, spare money and
                            // pay record requests. The receiver must know which request it started
                            // to cast obj correctly.
                            message.what = 0;
                            message.sendToTarget();
                            // The keyword is saved only after a response that passes
                            // handleUserError and only when it is non-empty. Browsing by filters
                            // alone never adds a search entry. Saving happens after the message is
                            // sent, so the receiver does not wait on it.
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
    public void runAction_BrandProductlist(User user, String name,String channel_id,
                                      List<HashMap<String,String>> specs,
                                      String ordertype,
                                      String entityType,
                                      String order,
                                      String brand_id,String hot_channel,String product_level,
                                      String min_price,String max_price, int page,
                                           String is_new, String province_code, String region_code,
                                           String city_code){
        // Sends the same fields as runAction_Productlist to a brand endpoint. Only the response
        // type and success code differ.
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
                            // Brand results use 273, kept apart from the 0 of the plain product
                            // list, and obj is BrandProductListData.
                            message.what = 273;
                            message.sendToTarget();
                            // Same rule as the product list: the keyword is saved only after a
                            // successful response with a non-empty name.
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

    public void runAction_ChannelScreen(User user,String oredrtype,String channel_id){
        HttpParams params = new HttpParams();
        params.put("user_id",user.getId());
        params.put("token",user.getToken());
        // This endpoint expects the key order_type, while get_brand_arr below expects ordertype.
        // Each key must match its own endpoint.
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
                            // Channel filters are reported as 72. get_brand_arr returns the same
                            // type under 275.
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
                            // Categories for a brand are reported as 274, and filters for a brand
                            // as 275, so one handler can take both.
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
        HttpParams params = new HttpParams();
        params.put("user_id",user.getId());
        params.put("token",user.getToken());
        params.put("brand_id",brand_id);
        params.put("channel_id",channel_id);
        // Key ordertype, without the underscore, unlike channel_screen.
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
     * Sends no user_id or token, so this works without a signed-in User.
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
     * Like the help list, sends no credentials, only the article id.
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
                            // A single article is reported as 67.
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
        // Takes the id and token as strings instead of a User, so the caller reads them out
        // itself.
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
                            // The wallet amount is reported as 68.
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
        HttpParams params = new HttpParams();
        params.put("user_id",user_id);
        params.put("token",token);
        params.put("status",status);//1未使用 2过期
        // The int page is turned into text, so page 3 is sent as "3".
        params.put("page",page+"");
        params.put("pagesize","10");
        // Every request from this method sends coupon_version 1.
        params.put("coupon_version","1");
        OkGo.<LzyResponse<CouponResponse>>post("https://api.mall.example/v0.2/coupon/ilist")
                .params(params)
                .execute(new DialogCallback<LzyResponse<CouponResponse>>(this.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<CouponResponse>> response) {
                        if (handleUserError(response)) {
                            CouponResponse data = response.body().data;
                            message.obj = data;
                            // Success is 69 with the whole CouponResponse as obj.
                            message.what = 69;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<CouponResponse>> response) {
                        handleError(response);

                        // Coupon list failures report 131, unlike the -2 used by other lists, so
                        // the receiver can tell them apart.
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
        HttpParams params = new HttpParams();
        params.put("user_id",user.getId());
        params.put("token",user.getToken());
        params.put("page",page+"");
        // Points, spare money and pay records use 20 items per page, while coupons and products
        // use 10.
        params.put("pagesize","20");
        OkGo.<LzyResponse<PointsResponse>>post("https://api.mall.example/v0.2/user/pointsList")
                .params(params)
                .execute(new DialogCallback<LzyResponse<PointsResponse>>(this.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<PointsResponse>> response) {
                        if (handleUserError(response)) {
                            // Only the list inside PointsResponse is forwarded. The receiver
                            // therefore gets a plain list under what 0, the same shape the other
                            // list requests send.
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
        HttpParams params = new HttpParams();
        params.put("user_id",user_id);
        params.put("token",token);
        params.put("page",page+"");
        params.put("pagesize","10");
        // The pid argument goes to the server as shop_id.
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
                            // Success is reported as 144 with the raw coupon list as obj.
                            message.what = 144;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<Coupon>>> response) {
                        handleError(response);

                        // 148 is shared with runAction_GetCouponList, so one receiver handling
                        // both cannot tell which request failed.
                        message.what = 148;
                        message.sendToTarget();
                    }
                });
    }


    //获取优惠券列表
    public void runAction_GetCouponList( String user_id,String token,int page){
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
                            // Success is reported as 70 with the whole CouponResponse as obj, not
                            // just its list.
                            message.what = 70;
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<CouponResponse>> response) {
                        handleError(response);

                        // Same failure code as runAction_GetCouponListByPID.
                        message.what = 148;
                        message.sendToTarget();
                    }
                });
    }

    public void runAction_CouponGet( User user, String couponid,String couponpassword){
        HttpParams params = new HttpParams();
        params.put("user_id",user.getId());
        params.put("token",user.getToken());
        params.put("coupon_id",couponid);
        // The code the user typed is sent under the key coupon_field_value.
        params.put("coupon_field_value",couponpassword);
        OkGo.<LzyResponse<String>>post("https://api.mall.example/v0.2/coupon/create_bind")
                .params(params)
                .execute(new DialogCallback<LzyResponse<String>>(this.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        // Success sends what 356 with no obj set. The receiver only learns that
                        // binding passed. Failure sends nothing.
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
                            // Spare money and pay records both send a List<PayRecord> under what
                            // 0, and -2 on failure.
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




}
