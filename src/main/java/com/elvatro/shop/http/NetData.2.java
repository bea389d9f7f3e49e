package com.elvatro.shop.http;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.elvatro.shop.model.AddressData;
import com.elvatro.shop.model.CreateInvoiceOrder;
import com.elvatro.shop.model.Invoice;
import com.elvatro.shop.model.InvoiceApplyResponse;
import com.elvatro.shop.model.InvoiceOrder;
import com.elvatro.shop.model.Purchase;
import com.elvatro.shop.model.User;
import com.elvatro.shop.model.UserAddress;
import com.elvatro.shop.model.UserClone;
import com.elvatro.shop.util.ToastUtils;
import java.util.List;

/**
 * 网络请求类
 * 获取数据结果发送至消息队列
 * activity结合Callback设置弹窗情况
 */
public class NetData {
    /**
     * activity, message and handler start as null and are not set in this file, so they must be
     * set before any runAction_ method runs. activity is handed to each callback, and one request
     * (runAction_PersonalInfo) also uses it as the request tag.
     */
    private Activity activity;
    /**
     * One Message object is shared by every method. sendToTarget hands it to its Handler's queue,
     * and the Looper recycles it after dispatch. So each instance can deliver one result: issue
     * one request per NetData.
     */
    private Message message;
    /**
     * Only runAction_Purchase uses handler, to build a second, separate error message.
     */
    private Handler handler;

    /**
     * 校验验证码
     *
     * @param mobile
     * @param code
     * @param codeType
     */
    public void runAction_CheckMobileYZM(String mobile, String code, String codeType) {
        HttpParams params = new HttpParams();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("code_type", codeType);

        // This request has no tag, so cancelling by the activity tag does not stop it. The same is
        // true for every request except the two personal-info ones.
        PostRequest postRequest = OkGo.post("https://api.shop.example/v0.2/checkMsg")
                .params(params);
        // A result is sent only when handleUserError returns true. Otherwise the handler receives
        // nothing for this call. The same pattern holds in every method below.
        postRequest.execute(new DialogCallback<LzyResponse<String>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (handleUserError(response)) {
                    // Here obj carries the server's msg text, not data. Receivers of what 1 get a
                    // String.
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
        // user must be non-null, because its id and token are read directly.
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        // phone_os is sent under the key "order_type".
        params.put("order_type", phone_os);
        // Tagging with the activity lets OkGo.cancelTag(activity) cancel this request.
        PostRequest postRequest = OkGo.post("https://api.shop.example/v0.2/user/personal_info").tag(activity)
                .params(params);
        // This uses Callback rather than the DialogCallback used by every other request.
        postRequest.execute(new Callback<LzyResponse<User>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<User>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().data;
                    // runAction_PersonalInfoClone sends the same what 21 with a UserClone in obj.
                    // A receiver must know which method was called before casting obj.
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
     * This posts the same request as runAction_PersonalInfo, but parses data as UserClone instead
     * of User.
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
    public void runAction_Feedback(User user, String phone_number, String server_fault, String client_fault, String nice, String error, String bmpFormate) {

        HttpParams params = new HttpParams();
        // The server keys differ from the parameter names: phone_number goes as "name",
        // server_fault as "type", client_fault as "factory_name", nice as "advantage" and error as
        // "img_ids".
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
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        // page goes as a decimal string, with pagesize fixed at 10. For example, page 3 asks for
        // items 21 to 30 if pages start at 1.
        params.put("page", "" + page);
        params.put("pagesize", "10");

        PostRequest postRequest = OkGo.post("https://api.shop.example/v0.2/user/purchase")
                .params(params);

        postRequest.execute(new DialogCallback<LzyResponse<List<Purchase>>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<List<Purchase>>> response) {
                if (handleUserError(response)) {
                    message.obj = response.body().data;
                    // what 0 is also used by runAction_GetInvoiceOrderList, with a
                    // List<InvoiceOrder> instead of a List<Purchase>.
                    message.what = 0;
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<Purchase>>> response) {
                handleError(response);
                // This local message shadows the field and comes from handler, so it is separate
                // from the result message. Both are sent, 132 first and then -2.
                Message message = handler.obtainMessage();
                // obj true travels with what 132 on the handler.
                message.obj = true;
                message.what = 132;//向handler发消息
                message.sendToTarget();
                //传递空数据 表示错误状态
                NetData.this.message.what = -2;
                NetData.this.message.sendToTarget();
            }
        });
    }

    public void runAction_GetInvoiceOrderList(User user, int page) {
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("page", "" + page);
        // The page size is 40 here, against 10 in the other paged lists.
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
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        // This uses the same parameter set as runAction_NewCreateInvoiceApply, except that the
        // logistics id goes as "invoice_location_id" rather than "location_id".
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
                    // runAction_NewCreateInvoiceApply sends the same what 35 with the same
                    // CreateInvoiceOrder type.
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
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        params.put("invoice_id", activeId);//选择的发票id
        params.put("invoice_type", zfType);//发票的类型
        params.put("order_str", zhOne);//选择的订单
        params.put("is_pre", checkbox);//是否预计款
        params.put("code", yzm);//验证码
        // This endpoint takes the logistics id under "location_id".
        params.put("location_id", cityLocationCode);//发票物流id
        params.put("invoice_deliver_type", titleType);//发票配送方式
        params.put("remark", remark);//备注

        PostRequest postRequest = OkGo.post("https://api.shop.example/v0.2/userInvoice/applyInvoice")
                .params(params);


        postRequest.execute(new DialogCallback<LzyResponse<CreateInvoiceOrder>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<CreateInvoiceOrder>> response) {
                // code -1 is checked before handleUserError, so that function never sees it. This
                // branch sends what 370 with no obj, and shows a toast only when msg is non-empty.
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
                    // obj is the server msg, a String.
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
        HttpParams params = new HttpParams();
        params.put("id", addressId);
        params.put("user_id", user_id);
        params.put("token", token);
        // The server key keeps the camel case "addressType", unlike the snake_case keys used
        // elsewhere.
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
        HttpParams params = new HttpParams();
        params.put("user_id", user_id);
        params.put("token", token);
        // what 48 carries an Invoice object in obj.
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

        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        // invoice_data must be non-null. Its getters supply the fields, and title_type comes from
        // titleState.
        params.put("name", invoice_data.getName());
        params.put("taxpayer_code", invoice_data.getTaxpayer_code());
        params.put("registered_address", invoice_data.getRegistered_address());
        params.put("registered_mobile", invoice_data.getRegistered_mobile());
        params.put("bank_name", invoice_data.getBank_name());
        params.put("bank_account", invoice_data.getBank_account());
        params.put("bl_img", invoice_data.getBl_img());
        params.put("title_type", titleState);
        // Without an id no invoice_id is sent, so the request creates an invoice. With an id, it
        // edits that invoice.
        if (invoice_data.getId() != null) {
            params.put("invoice_id", invoice_data.getId());
        }
        PostRequest postRequest = OkGo.post("https://api.shop.example/v0.2/invoice/add_edit_invoice")
                .params(params);


        postRequest.execute(new DialogCallback<LzyResponse<Invoice>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<Invoice>> response) {
                if (handleUserError(response)) {
                    // Although data is typed as Invoice, obj carries only the msg text.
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
        HttpParams params = new HttpParams();
        params.put("user_id", user);
        params.put("token", token);
        params.put("consignee", sh_name);
        params.put("consigneeMobile", phone_number);
        params.put("address", addressDetail);
        params.put("postCode", postalCode);
        // regionString goes as provienceCode, cityString as regionCode and aLocationCode as
        // cityLocationCode.
        params.put("provienceCode", regionString);
        params.put("regionCode", cityString);
        params.put("cityLocationCode", aLocationCode);//区编码
        params.put("addressPrefix", ssString);

        String url;
        // A null addressId selects insert. Any non-null value, even an empty string, selects
        // update and is sent as "id".
        if (addressId == null) {//新增
            url = "https://api.shop.example/v0.2/location/insert_userlocation";
        } else {//update
            params.put("id", addressId);
            url = "https://api.shop.example/v0.2/location/update_userlocation";
        }
        PostRequest postRequest = OkGo.post(url)
                .params(params);


        postRequest.execute(new DialogCallback<LzyResponse<AddressData>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<AddressData>> response) {
                if (handleUserError(response)) {
                    // obj is the msg text, not the AddressData.
                    message.obj = response.body().msg;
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
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());

        PostRequest postRequest = OkGo.post("https://api.shop.example/v0.2/invoice/send_invoice_apply_msg")
                .params(params);

        postRequest.execute(new DialogCallback<LzyResponse<String>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                // The result of handleUserError is ignored. This method never sends a message,
                // whether the call succeeds or fails.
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
        HttpParams params = new HttpParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("invoice_id", invoice_id);//发票id
        PostRequest postRequest = OkGo.post("https://api.shop.example/v0.2/invoice/delete_invoice")
                .params(params);


        postRequest.execute(new DialogCallback<LzyResponse<String>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                // obj is the msg text for what 55.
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
        HttpParams params = new HttpParams();
        params.put("user_id", user.getId());
        params.put("token", user.getToken());
        // s is passed through unchanged as "status".
        params.put("status", s);
        // page goes as an int here, while runAction_Purchase sends it as a string. Both end up as
        // form values.
        params.put("page", page);
        params.put("pagesize", "10");
        PostRequest postRequest = OkGo.post("https://api.shop.example/v0.2/invoice/get_invoice_apply_list")
                .params(params);

        postRequest.execute(new DialogCallback<LzyResponse<InvoiceApplyResponse>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<InvoiceApplyResponse>> response) {
                if (handleUserError(response)) {
                    // what 64 carries the whole InvoiceApplyResponse, not just a list.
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
}
