/*
 * Lets the user choose how to pay an order passed in through the launching intent, shows the
 * amount due and available balance, and starts the chosen payment. onCreate reads the order, fires
 * several network requests, and every reply comes back to mHandler, which switches on msg.what to
 * update views, refresh tokens or launch a payment. The checkbox listeners set paytype, which
 * pay() reads to pick a path: type 7 opens IousPayActivity, type 6 sends a user-based build
 * request, and the others first need a valid token and go through NetGatewayWork. A successful
 * build reply (121) uses paytype again to hand paydetail to the Alipay, WeChat or UnionPay call,
 * or goes straight to the result screen for type 6.
 */
package com.elvatro.shop.activity.pay;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.androidquery.AQuery;
import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.myinfor.baitiao.IousPayActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.Banner;
import com.elvatro.shop.model.OnlinepayBanner;
import com.elvatro.shop.model.OrderTime;
import com.elvatro.shop.model.Time;
import com.elvatro.shop.model.TokenInfo;
import com.elvatro.shop.model.User;
import com.elvatro.shop.model.response.BaitiaoState;
import com.elvatro.shop.model.response.DBPay;
import com.elvatro.shop.model.response.DBPay3type;
import com.elvatro.shop.util.MyData;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.SHOPSetting;
import com.elvatro.shop.util.view.OutDialog;
import com.elvatro.shop.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import net.sourceforge.simcpux.MD5;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 选择支付方式
 */
public class PayTypeActivity extends BaseActivity {
    /**
     * Used as msg.what for the Alipay result posted from the payment thread, so it shares
     * mHandler's switch with the network reply codes and must stay distinct from them.
     */
    private final static int SDK_PAY_FLAG = 1;
    /**
     * Set by the checkbox listeners: 1 for choice1 (Alipay), 3 for choice2 (WeChat), 5 for choice3
     * (UnionPay), 6 for choice4 (balance), 7 for choice5 (IousPayActivity); the default 1 matches
     * choice1 being pre-checked in initdata.
     */
    private int paytype = 1;  //支付方式标志位
    /**
     * Shown by pay() before a network request and dismissed at the top of handleMessage when any
     * reply arrives.
     */
    private ProgressDialog mLoadingDialog = null;//动态请求
    private DBPay dBPay; // 订单信息
    /**
     * Filled by reply 121 and read afterwards by zhifubao, weixin, genPayReq and yinglian, and
     * bundled into the result screen after an Alipay success.
     */
    private DBPay3type paydetail; // 调用支付信息
    private IWXAPI msgApi; //微信API接口
    PayReq req; //支付请求
    private final String mMode = "00";

    private String orderid; //订单ID
    private String ordernumber; //订单编号
    /**
     * Held as a two-decimal string from MyTool.get2double0 because it is both displayed and parsed
     * with Double.parseDouble for the balance check.
     */
    private String need_pay_money = "0.00";  //需要支付的金额

    private OnlinepayBanner onlinePayBanner;
    /**
     * Created only when reply 289 arrives, so it stays null for orders without a countdown;
     * onDestroy cancels it.
     */
    private CountDownTimer countDownTimer; //支付倒计时

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paytype);

        // The launching intent must carry a bundle extra "Pay" holding the DBPay under "pay";
        // without it this line throws.
        dBPay = (DBPay) getIntent().getBundleExtra("Pay").get("pay");

        //订单编号含"SK"时获取支付倒计时
        if (!TextUtils.isEmpty(dBPay.getOrder_number()) && dBPay.getOrder_number().contains("SK")) {
            orderid = dBPay.getOrder_id();
            ordernumber = dBPay.getOrder_number();

            new NetData(mHandler, this).runAction_GetOrderTime(user,ordernumber);

            need_pay_money = MyTool.get2double0(dBPay.getDue_money()); //获取待支付的费用信息
        } else {
            need_pay_money = MyTool.get2double0(dBPay.getNeed_pay_money()); //获取待支付的费用信息
            orderid = dBPay.getOrder_id();
            ordernumber = dBPay.getOrder_number();
        }

        // The order number is kept both in saved settings and in SHOPSetting.ORDERID, which the
        // back-key and back-button exit dialogs read.
        MyTool.save(dBPay.getOrder_number(), mContext, SHOPSetting.ORDER_NUMBER);  //保存订单编号
        SHOPSetting.ORDERID = ordernumber;

        //判断用户余额是否可用

        if (!TextUtils.isEmpty(user.getMoney()) && Double.parseDouble(user.getMoney()) >= Double.parseDouble(need_pay_money)) {
            aq.id(R.id.choice4).enabled(true);
            aq.id(R.id.textView4).textColor(getColor(R.color.elvatroText1));
            aq.id(R.id.can_use_money).textColor(getColor(R.color.elvatroRed));
        } else {
            aq.id(R.id.choice4).enabled(false);
            aq.id(R.id.textView4).textColor(getColor(R.color.elvatroText3));
            aq.id(R.id.can_use_money).textColor(getColor(R.color.elvatroText3));
        }

        aq.id(R.id.can_use_money).text("可用余额 ¥" + MyTool.get2double0(user.getMoney()));
        aq.id(R.id.price).text("确认支付 ¥" + need_pay_money);
        aq.id(R.id.id_need_price).text("¥" + need_pay_money);

        initdata();
        // The reply (21) replaces user and re-runs the balance check, since the stored user may
        // carry an older balance.
        new NetData(mHandler, this).runAction_PersonalInfo(user, SHOPSetting.ordertype);
        // The reply (279) fills the discount tip and banner image used by Paid.
        new NetData(mHandler, this).runAction_GetOnlinepayBanner(user, SHOPSetting.ordertype, orderid);
        aq.id(R.id.title).visible().text("选择在线支付方式");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the exit dialog instead of finishing; returning true consumes the key
        // so the activity is not closed.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //确定按下退出键
            new OutDialog(this, this, R.style.alert_dialog, R.layout.out_dialog, SHOPSetting.ORDERID).show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from updating views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    private void initdata() {

        aq.id(R.id.back).clicked(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 返回
                String ORDERID = SHOPSetting.ORDERID;
                OutDialog dialog=new OutDialog(PayTypeActivity.this,PayTypeActivity.this, R.style.alert_dialog, R.layout.out_dialog, ORDERID);
                dialog.show();
            }
        });
        // choice1 is checked before its listener is attached, so no callback fires here and
        // paytype keeps its default of 1.
        aq.id(R.id.choice1).checked(true);
        // Each of the five listeners unchecks the other four when its box is checked, so the boxes
        // act like a radio group. The unchecked boxes call their own listeners with isChecked
        // false, which do nothing, so paytype always keeps the last box checked.
        aq.id(R.id.choice1).getCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 支付宝
                if (isChecked) {
                    aq.id(R.id.choice2).checked(false);
                    aq.id(R.id.choice3).checked(false);
                    aq.id(R.id.choice4).checked(false);
                    aq.id(R.id.choice5).checked(false);
                    paytype = 1;

                }
            }
        });
        aq.id(R.id.choice2).getCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    aq.id(R.id.choice1).checked(false);
                    aq.id(R.id.choice3).checked(false);
                    aq.id(R.id.choice4).checked(false);
                    aq.id(R.id.choice5).checked(false);
                    paytype = 3;
                }
            }
        });
        aq.id(R.id.choice3).getCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    aq.id(R.id.choice1).checked(false);
                    aq.id(R.id.choice2).checked(false);
                    aq.id(R.id.choice4).checked(false);
                    aq.id(R.id.choice5).checked(false);
                    paytype = 5;
                }
            }
        });

        aq.id(R.id.choice4).getCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    aq.id(R.id.choice1).checked(false);
                    aq.id(R.id.choice2).checked(false);
                    aq.id(R.id.choice3).checked(false);
                    aq.id(R.id.choice5).checked(false);
                    paytype = 6;
                }
            }
        });


        // The IousPayActivity row appears only when the user's state is "2", and then the server
        // is asked (reply 120) whether this order may use it.
        if (user.getIous_state() != null && user.getIous_state().equals("2")) {
            aq.id(R.id.baitiao_layout).visible();
            new NetData(mHandler, this).runAction_CanIousPay(user, orderid);
        } else {
            aq.id(R.id.baitiao_layout).gone();
        }
        aq.id(R.id.choice5).getCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    aq.id(R.id.choice1).checked(false);
                    aq.id(R.id.choice2).checked(false);
                    aq.id(R.id.choice3).checked(false);
                    aq.id(R.id.choice4).checked(false);
                    paytype = 7;
                }
            }
        });
    }

    /**
     * Click handler for the pay button; PAY_BY_WEIXIN is cleared on every attempt and set again
     * only when the WeChat path runs.
     */
    public void pay(View v) {

        SHOPSetting.PAY_BY_WEIXIN = false;
        // Type 7 opens its own screen with the amount and order id and shows no loading dialog.
        if (paytype == 7) {
            Intent intent = new Intent(this, IousPayActivity.class);
            intent.putExtra("DueMoney", need_pay_money);
            intent.putExtra("OrderId", orderid);
            startActivity(intent);

        } else {
            if (paytype == 6) {
                mLoadingDialog = ProgressDialog.show(this, "", "正在努力的加载中,请稍候...", true);
                new NetData(mHandler, this).runAction_PayBuild(user,ordernumber,paytype+"");
            } else {
                mLoadingDialog = ProgressDialog.show(this, "", "正在努力的加载中,请稍候...", true);
                // When CheckToken returns true the request is sent now; otherwise nothing is sent
                // here, and the token replies handled in cases 308 and 326 call NetGatewayWork
                // once a new token arrives.
                if (MyTool.CheckToken(mHandler, this, tokenInfo)) {
                    NetGatewayWork();
                }
            }
        }

    }

    /**
     * Reads the current tokenInfo field, so calls made after a token reply use the replaced token.
     */
    private void NetGatewayWork() {
        new NetData(mHandler, this).runAction_PayBuildNew(tokenInfo,ordernumber,paytype+"");
    }




    /**
     * Created during activity construction on the main thread, so handleMessage runs there and may
     * update views directly.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Every reply closes the loading dialog, including replies unrelated to the payment
            // request.
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }

            switch (msg.what) {

                case 21: // 个人信息
                    // The fresh user replaces the field and is saved under "User" so later screens
                    // see the new balance.
                    user = (User) msg.obj;
                    MyTool.save(user, getBaseContext(), "User");

                    aq.id(R.id.can_use_money).text("可用余额 ¥" + MyTool.get2double0(user.getMoney()));
                    if (!TextUtils.isEmpty(user.getMoney()) && Double.parseDouble(user.getMoney()) >= Double.parseDouble(need_pay_money)) {
                        aq.id(R.id.choice4).enabled(true);
                        aq.id(R.id.textView4).textColor(getColor(R.color.elvatroText1));
                        aq.id(R.id.can_use_money).textColor(getColor(R.color.elvatroRed));
                    } else {
                        aq.id(R.id.choice4).enabled(false);
                        aq.id(R.id.textView4).textColor(getColor(R.color.elvatroText3));
                        aq.id(R.id.can_use_money).textColor(getColor(R.color.elvatroText3));
                    }



                    break;
                // The Alipay result string is parsed for its status: "9000" shows success and
                // opens the result screen with paydetail under "PayDetail", "8000" shows that the
                // result is being confirmed and stays here, and any other status shows failure.
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 通过返回的状态码判断支付状态
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(PayTypeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(getBaseContext(), WXPayEntryActivity.class);
                        Bundle b = new Bundle();
                        b.putSerializable("paydetail", paydetail);
                        intent.putExtra("PayDetail", b);

                        startActivity(intent);
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(PayTypeActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(PayTypeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case 121: // 下单成功，调用支付
                    // Reply 121 dispatches on paytype; type 6 falls to the last branch, which
                    // opens the result screen at once without a paydetail extra.
                    paydetail = (DBPay3type) msg.obj;
                    if (paytype == 1) {
                        zhifubao();
                    } else if (paytype == 3) {
                        weixin();
                        // The flag is set after the request is sent to WeChat, so it marks only an
                        // attempt made through weixin().
                        SHOPSetting.PAY_BY_WEIXIN = true;
                    } else if (paytype == 5) {
                        yinglian();
                    } else {
                        Toast.makeText(PayTypeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(getBaseContext(), WXPayEntryActivity.class);
                        startActivity(intent);
                    }
                    break;
                case -1:
                    // Reply -1 carries a message whose text is shown as is.
                    Toast.makeText(PayTypeActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    break;


                case 279: // 在线支付优惠横幅
                    onlinePayBanner = (OnlinepayBanner) msg.obj;

                    // The tip row is shown only when the server sends non-empty text, otherwise it
                    // is hidden.
                    if (! TextUtils.isEmpty(onlinePayBanner.getPay_red_packet_tip())){
                        aq.id(R.id.id_pay_red_packet_tip_ll).visible();
                        aq.id(R.id.id_pay_red_packet_tip).text(onlinePayBanner.getPay_red_packet_tip());
                    }else{
                        aq.id(R.id.id_pay_red_packet_tip_ll).gone();
                    }

                    // Only the first banner is displayed, and Paid reads the same first banner
                    // when tapped.
                    if (onlinePayBanner.getBanners() != null && onlinePayBanner.getBanners().size() > 0){
                        aq.id(R.id.id_iv).image(onlinePayBanner.getBanners().get(0).getImg_url()).visible();
                    }else{
                        aq.id(R.id.id_iv).gone();
                    }

                    break;

                case 120: // 白条是否可用
                    BaitiaoState bt = (BaitiaoState) msg.obj;
                    // Any status other than "1" shows the server's reason and makes choice5
                    // unclickable, keeping paytype 7 from being picked.
                    if (bt.getStatus().equals("1")) {
                        aq.id(R.id.refuse_reason).gone();
                    } else {
                        aq.id(R.id.refuse_reason).visible().text(bt.getMsg());
                        aq.id(R.id.choice5).getCheckBox().setClickable(false);

                    }
                    break;

                case 289: // 支付倒计时
                    final OrderTime ot = (OrderTime) msg.obj;

                    aq.id(R.id.id_count_down_ll).visible();
                    // Duration is (stop_at - now_at) seconds converted to milliseconds, ticking
                    // each second; stop_at "1000600" and now_at "1000000" give 600 * 1000 = 600000
                    // ms.
                    countDownTimer = new CountDownTimer((Long.parseLong(ot.getStop_at()) - Long.parseLong(ot.getNow_at())) * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Remaining milliseconds are formatted as a time of day in GMT so the
                            // date reads as a duration: 600000 ms shows "00:10:00"; HH wraps at 24
                            // hours.
                            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                            formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                            aq.id(R.id.id_count_down).text(formatter.format(new Date(millisUntilFinished)));
                        }

                        @Override
                        public void onFinish() {
                            // When time runs out the pay button is grayed and made unclickable, so
                            // pay() can no longer be triggered from it.
                            aq.id(R.id.id_count_down).text("支付已超时");
                            aq.id(R.id.price).background(R.drawable.shape_button_gray).clickable(false);
                        }
                    }.start();
                    aq.id(R.id.textView7).text(ot.getMessage()).visible();
                    break;

                case 328: // 刷新token
                    new NetData(mHandler, PayTypeActivity.this).runAction_RefreshToken(tokenInfo);
                    break;

                case 327: // 按本地推算的服务器时间重新获取token
                    // Server time is estimated as the seconds elapsed locally since the token was
                    // saved plus the server timestamp it came with: saved with timestamp 5000,
                    // 30000 ms later gives 30 + 5000 = 5030.
                    new NetData(mHandler, PayTypeActivity.this).runAction_GetAccessToken(
                            (System.currentTimeMillis() - tokenInfo.getServicetime()) / 1000L + tokenInfo.getTimestamp());
                    break;

                case 322: // 服务器时间
                    Time times = (Time) msg.obj;
                    // Reply 322 supplies the server's timestamp directly, so no local estimate is
                    // needed.
                    new NetData(mHandler, PayTypeActivity.this).runAction_GetAccessToken(times.getTimestamp());

                    break;

                case 308:
                    TokenInfo tokenInfo2 = (TokenInfo) msg.obj;
                    tokenInfo = tokenInfo2;

                    // The local receive time is stamped on the token; case 327 subtracts it to
                    // estimate the server clock.
                    tokenInfo.setServicetime(System.currentTimeMillis());
                    MyTool.save(tokenInfo, getBaseContext(), "TokenInfo");
                    // The new token lets the pending pay request go out now.
                    NetGatewayWork();
                    break;

                case 326:

                    tokenInfo = (TokenInfo) msg.obj;
                    tokenInfo.setServicetime(System.currentTimeMillis());
                    MyTool.save(tokenInfo, getBaseContext(), "TokenInfo");
                    NetGatewayWork();
                    break;

                default:
                    break;
            }
        }

    };


    /**
     * 支付宝支付
     */
    public void zhifubao() {
        // The server's order string is Base64-decoded, "&amp;" is turned back into "&" and "+"
        // into spaces before it is handed to PayTask.
        String reString = new String(Base64.decode(paydetail.getOrder_string()));
        reString = reString.replaceAll("&amp;", "&");
        reString = reString.replaceAll("\\+", " ");
        final String payInfo3 = reString;
        // PayTask.pay blocks until the Alipay flow returns, so it runs on a new thread and the
        // result is posted back to mHandler as SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(PayTypeActivity.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payInfo3);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 银联支付
     */
    public void yinglian() {
        // Starts UnionPay with the transaction number from paydetail; its outcome returns through
        // onActivityResult.
        UPPayAssistEx.startPayByJAR(this, PayActivity.class, null, null, paydetail.getTn(), mMode);
    }


    /**
     * 微信支付
     */
    public void weixin() {
        // The API is created and registered with the appid from the server reply before sendReq,
        // which sends the request built by genPayReq.
        msgApi = WXAPIFactory.createWXAPI(this, paydetail.getAppid());
        req = new PayReq();
        genPayReq();//微信支付
        msgApi.registerApp(paydetail.getAppid());
        msgApi.sendReq(req);
    }


    // 点击优惠活动横幅
    public void Paid(View v) {

        // A banner with a web link opens it through MyData.SetAct; with no link, a non-empty tap
        // tip is shown as a centered toast instead.
        if (!TextUtils.isEmpty(onlinePayBanner.getBanners().get(0).getWeb_url())) {
            MyData.SetAct(this, new Banner(onlinePayBanner.getBanners().get(0).getWeb_url()), user);
        } else if (!TextUtils.isEmpty(onlinePayBanner.getTap_red_packet_tip())) {
            Toast toast = Toast.makeText(getApplicationContext(), onlinePayBanner.getTap_red_packet_tip(), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }


    private void genPayReq() {
        req.appId = paydetail.getAppid();
        req.partnerId = paydetail.getPartnerid();
        req.prepayId = paydetail.getPrepayid();
        // The package value is fixed to "Sign=WXPay", while the signature placed on the request
        // comes from the server reply.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = paydetail.getNoncestr();
        req.timeStamp = paydetail.getTimestamp();

        // Parameters are added in alphabetical order of their keys, which is the order genAppSign
        // joins them in.
        List<NameValuePair> signParams = new LinkedList<NameValuePair>();
        signParams.add(new BasicNameValuePair("appid", req.appId));
        signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
        signParams.add(new BasicNameValuePair("package", req.packageValue));
        signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
        signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
        signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));

        req.sign = paydetail.getSign();

        genAppSign(signParams);
    }

    /**
     * Joins each pair as name=value& in list order, then appends key=..., and returns the
     * uppercase MD5 hex digest; for example, appid=a&noncestr=n&...&timestamp=t&key=... is hashed.
     */
    private String genAppSign(List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append("YOUR_PARTNER_KEY");

        String appSign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
        Log.e("orion", appSign);
        return appSign;
    }


    /**
     * 银联支付结果回调
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // UnionPay returns its outcome as "pay_result"; only "success" (case ignored) opens the
        // result screen, while "fail", "cancel" or any other value leave the user on this screen.
        String msg = data.getExtras().getString("pay_result");
        if (TextUtils.isEmpty(msg))
            return;
        if (msg.equalsIgnoreCase("success")) {
            Intent intent = new Intent(getBaseContext(), WXPayEntryActivity.class);
            startActivity(intent);


        } else if (msg.equalsIgnoreCase("fail")) {
        } else if (msg.equalsIgnoreCase("cancel")) {
        }

    }


}
