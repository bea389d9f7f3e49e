/*
 * Runs the order confirmation screen: it takes cart items from the launching Intent or a shared
 * setting, asks the server for a pre-created order, and renders the returned address, goods
 * groups, deductions, payment method and price breakdown, each of which the user can change before
 * placing the order. Every network call goes through NetData with the activity's handler, and each
 * reply comes back there as a message with a numeric code. Address, delivery, deduction and
 * payment changes all reuse the create token from the latest PreCreate. Placing the order yields a
 * DBPay that either opens a dialog about lost promotions or starts status polling, which ends in a
 * reminder dialog leading to payment, in the order list, or in an error dialog. Token fetch and
 * refresh replies loop back into a fresh pre-create.
 */
package com.elvatro.shop.activity.shoppingcart;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.lvr.library.recyclerview.HRecyclerView;
import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.GlideApp;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.myinfor.order.OrderListActivity;
import com.elvatro.shop.activity.pay.PayTypeActivity;
import com.elvatro.shop.adress.AddressListActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.Deductions;
import com.elvatro.shop.model.DeliveryMethod;
import com.elvatro.shop.model.GoldTickedList;
import com.elvatro.shop.model.Goods;
import com.elvatro.shop.model.GoodsList;
import com.elvatro.shop.model.PaymentMethod;
import com.elvatro.shop.model.PollingOrder;
import com.elvatro.shop.model.PreCreate;
import com.elvatro.shop.model.ShopCartGoods;
import com.elvatro.shop.model.TokenInfo;
import com.elvatro.shop.model.response.DBPay;
import com.elvatro.shop.util.DensityUtil;
import com.elvatro.shop.util.GlideUtil;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.NinePatchUtils;
import com.elvatro.shop.util.NoSlidingLayoutManager;
import com.elvatro.shop.util.SHOPSetting;
import com.elvatro.shop.util.view.CalendarDialog;
import com.elvatro.shop.util.view.DeliveryMethodDialog;
import com.elvatro.shop.util.view.GoldTicketDialog;
import com.elvatro.shop.util.view.MoreProductDialog;
import com.elvatro.shop.util.view.PaymentMethodDialog;
import com.elvatro.shop.util.view.ScrollChangedScrollView;
import com.elvatro.shop.wxapi.WXPayEntryActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 确认订单
 */
public class ConfirmOrderActivity extends BaseActivity {
    /**
     * Address id sent to runAction_SelectAddress; it is set only in onActivityResult, to an empty
     * string when the picker is canceled.
     */
    private String location_id;
    /**
     * Goods groups bound to goodsAdapter; convert and the row click listener index this field by
     * position, so it must hold the same list handed to setList.
     */
    private List<Goods> goods;
    private HRecyclerView goods_rv;
    private CommonAdapter<Goods> goodsAdapter;
    /**
     * Deduction rows bound to deductionsAdapter; like goods, convert and the click listeners index
     * this field directly by position.
     */
    private List<Deductions> deductions;
    private HRecyclerView deductions_rv;
    private CommonAdapter<Deductions> deductionsAdapter;
    /**
     * Latest pre-created order, null until the first 307 reply arrives. Its create token keys
     * every later address, delivery, deduction, payment, create and continue request.
     */
    private PreCreate preCreate;
    /**
     * Cart items sent with every pre-create request, including the ones repeated after a token is
     * fetched or refreshed.
     */
    private List<ShopCartGoods> cartlist;
    private String dc_date = "";//期望送货日期
    private ScrollChangedScrollView id_scrollview;
    /**
     * Height in pixels of the address block, measured after layout; the scroll listener shows the
     * bottom address bar once the scroll offset passes it. It stays 0 until the first measurement,
     * so before that any downward scroll counts as past the block.
     */
    private int adressHeight = 0;
    private CardView id_border_color;//支付方式左边标签边框
    private CardView id_bg_color;//支付方式左边标签背景色
    private WebView mWebView;//支付价格明细
    private String sn = ""; //选中的金券编号
    private boolean SelectDeduction;  //为 true 时跳过下一次开关回调
    private String additional_param = ""; //附加参数
    /**
     * Compared with the server's limit in case 325; the shown code only ever increments it, so the
     * waiting toast appears once for the life of the activity.
     */
    private Integer interval = 0;//已轮询次数

    /**
     * Defaults to 1; initData overwrites it from the selected payment method, and dialog24hour
     * compares it with 2 to choose the next screen.
     */
    private int paymentMethodType = 1;//当前选中的支付方式类型
    /**
     * Set by the 323 reply and read later by the polling callbacks, dialogOrder, DialogAdapter and
     * the reminder dialog's dismiss listener.
     */
    private DBPay dBPay;//下单结果
    /**
     * Bound to the main looper so the delayed poll runs on the UI thread; onDestroy clears it so a
     * scheduled poll does not fire after the activity is gone.
     */
    private final Handler pollHandler = new Handler(Looper.getMainLooper());//轮询延时

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm_order);
        initMenu("确认订单", "");
        // A missing OrderListMax extra reads as 0 and takes the bundle path; only counts above 500
        // read the list from SHOPSetting.cartlist, so a caller passing such a count must have
        // filled that field first.
        int OrderListMax = getIntent().getIntExtra("OrderListMax", 0);
        if (OrderListMax > 500) {
            //数据量过大时 从全局取购物车列表
            cartlist = SHOPSetting.cartlist;
        } else {
            Bundle bundle = getIntent().getBundleExtra("OrderList");
            cartlist = (List<ShopCartGoods>) bundle.get("ProductCartList");
        }

        // additional_param keeps its empty default when the extra is absent, and is forwarded to
        // both pre-create and create.
        if (getIntent().getStringExtra("AdditionalParam") != null) {
            additional_param = getIntent().getStringExtra("AdditionalParam");
        }

        // The views and both adapters must exist before the pre-create request, because its 307
        // reply runs initData, which fills the adapters, the labels and the WebView.
        initView();
        initGoods();
        initDeductions();
        // First pre-create request; its reply arrives at handler as a message.
        new NetData(handler, this).runAction_PreCreate(tokenInfo, cartlist, SHOPSetting.ordertype, additional_param);
    }

    /**
     * Looks up the scroll view, tip cards and price WebView, and wires the scroll listener that
     * shows a sticky address bar once the address block scrolls out of view.
     */
    private void initView() {
        id_scrollview = (ScrollChangedScrollView) this.findViewById(R.id.id_scrollview);
        id_border_color = (CardView) this.findViewById(R.id.id_border_color);
        id_bg_color = (CardView) this.findViewById(R.id.id_bg_color);
        mWebView = this.findViewById(R.id.webView);
        //消费明细 禁止长按
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the WebView's default long-press
                // handling never runs.
                return true;
            }
        });
        id_scrollview.setScrollViewListener(new ScrollChangedScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The bar shows only when scrolled past the measured address block and a
                // pre-created order with non-empty address text exists; every other case hides it.
                if (y > adressHeight) {
                    if (ConfirmOrderActivity.this.preCreate != null && ConfirmOrderActivity.this.preCreate.getAddress() != null && !TextUtils.isEmpty(ConfirmOrderActivity.this.preCreate.getAddress().getAddress())) {
                        aq.id(R.id.id_bottom_address).visible();
                        //是否为注册门店地址
                        if (ConfirmOrderActivity.this.preCreate.getAddress().getIs_store_address() != null && ConfirmOrderActivity.this.preCreate.getAddress().getIs_store_address().equals("1")) {
                            // Exactly "1" styles the bar as a store address with the plain text;
                            // any other value, null included, gets the red style and a text
                            // prefix.
                            aq.id(R.id.id_bottom_address).text(ConfirmOrderActivity.this.preCreate.getAddress().getAddress()).background(R.color.elvatroYellow).textColor(getColor(R.color.elvatroYellow2));
                        } else {
                            aq.id(R.id.id_bottom_address).text("非注册门店地址：" + ConfirmOrderActivity.this.preCreate.getAddress().getAddress()).background(R.color.elvatroRed4).textColor(getColor(R.color.white));
                        }
                    } else {
                        aq.id(R.id.id_bottom_address).gone();
                    }
                } else {
                    aq.id(R.id.id_bottom_address).gone();
                }
            }

            @Override
            public void onScrollStop(boolean clampedY) {
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Receives every NetData reply on the thread that created the activity and switches on
     * msg.what; several cases start the next request, so token renewal, pre-create, create and
     * polling chain through this switch. Unlisted codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                // 308 stamps the new token with the local receive time, persists it, and repeats
                // the pre-create with it.
                case 308:
                    //获取token
                    tokenInfo = (TokenInfo) msg.obj;
                    tokenInfo.setServicetime(System.currentTimeMillis());
                    MyTool.save(tokenInfo, getBaseContext(), "TokenInfo");
                    new NetData(handler, ConfirmOrderActivity.this).runAction_PreCreate(tokenInfo, cartlist, SHOPSetting.ordertype, additional_param);
                    break;
                // Example: a token with timestamp 1000 saved 90500 ms ago gives 1000 + 90500 /
                // 1000 = 1090, since integer division drops partial seconds. servicetime is the
                // local millisecond time recorded when the token was saved in 308 or 326.
                case 327: //token 过期 重新获取
                    //按本地经过的时间推算当前服务器时间戳
                    new NetData(handler, ConfirmOrderActivity.this).runAction_GetAccessToken(tokenInfo.getTimestamp() + (System.currentTimeMillis() - tokenInfo.getServicetime()) / 1000);
                    break;
                // 328 asks for a refresh with the current token; the refreshed token is handled by
                // case 326.
                case 328:
                    //刷新token时间
                    new NetData(handler, ConfirmOrderActivity.this).runAction_RefreshToken(tokenInfo);
                    break;
                case 307:
                    // The lists are reset only after the result is checked. When the result is null,
                    // the adapters keep their previous contents, because only initData hands them
                    // new lists.
                    preCreate = (PreCreate) msg.obj;
                    if (preCreate != null) {
                        goods = new ArrayList<>();
                        deductions = new ArrayList<>();
                        initData();
                    }
                    break;
                // -3 carries a server message string; the dialog's only button marks the cart for
                // refresh and closes this screen, while tapping outside just dismisses the dialog.
                case -3: //错误提示
                    String statusMessage = (String) msg.obj;
                    View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_base, null);
                    TextView tv_title = view.findViewById(R.id.tv_title);
                    TextView tv_content = view.findViewById(R.id.tv_content);
                    TextView tv_confirm = view.findViewById(R.id.tv_confirm);
                    TextView tv_close = view.findViewById(R.id.tv_close);

                    Dialog dialog = new Dialog(mContext, R.style.IOSDialog);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    tv_close.setVisibility(View.GONE);

                    tv_title.setText("温馨提示");
                    tv_content.setText(statusMessage);
                    tv_confirm.setText("返回购物车");
                    tv_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            SHOPSetting.SHOPCARTLIST_UPDATE = true;
                            finish();
                        }
                    });
                    dialog.setContentView(view);
                    // Showing a dialog for a finishing activity can throw a bad-token error from
                    // the window manager, so a late error reply is dropped instead.
                    if (!ConfirmOrderActivity.this.isFinishing()) {
                        dialog.show();
                    }
                    break;
                // The cart flag is raised before the result is checked, so the cart reloads
                // whether or not the promotion dialog appears; invalid_flag 1 opens that dialog,
                // any other value starts polling by order number.
                case 323://下单结果
                    SHOPSetting.SHOPCARTLIST_UPDATE = true;
                    dBPay = (DBPay) msg.obj;
                    if (dBPay.getInvalid_flag() == 1) {
                        dialogOrder();//出现弹窗
                    } else {
                        //下单成功
                        new NetData(handler, ConfirmOrderActivity.this).runAction_PollingOrder(tokenInfo, dBPay.getOrder_number());
                    }
                    break;
                // Status 1 leads to the reminder dialog and payment, 0 waits and polls again, -1
                // shows the error dialog, and other values do nothing. Example with getInterval 3
                // and getTimes 2: replies one and two wait 2000 ms and poll again; reply three
                // makes interval 3, which is not below 3, so the order list opens and this screen
                // closes.
                case 325://轮询订单
                    PollingOrder pollingOrder = (PollingOrder) msg.obj;
                    if (pollingOrder.getOrder_pay_status() == 1) {
                        dialog24hour();
                    } else if (pollingOrder.getOrder_pay_status() == 0) {
                        //轮询只提示一次
                        if (interval == 0) {
                            Toast toast = Toast.makeText(ConfirmOrderActivity.this.getApplicationContext(), pollingOrder.getMessage(), Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                        interval++;
                        if (interval < pollingOrder.getInterval()) {
                            //等待服务器规定的秒数后再次轮询
                            showProgressUI(true);
                            // The progress UI stays up for the whole wait and is cleared just
                            // before the next poll request goes out.
                            pollHandler.postDelayed(() -> {
                                showProgressUI(false);
                                new NetData(handler, ConfirmOrderActivity.this).runAction_PollingOrder(tokenInfo, dBPay.getOrder_number());
                            }, pollingOrder.getTimes() * 1000L);
                        } else {
                            //超过服务器规定次数 就去全部订单
                            startActivity(new Intent(ConfirmOrderActivity.this, OrderListActivity.class).putExtra("OrderType", 0));
                            finish();
                        }
                    } else if (pollingOrder.getOrder_pay_status() == -1) {
                        //-1	用户可见错误
                        dialogPollingError(pollingOrder.getMessage());
                    }
                    break;
                // Handled exactly like 308: stamp, persist, then pre-create again.
                case 326://refresh_token后Token 去预创建
                    tokenInfo = (TokenInfo) msg.obj;
                    tokenInfo.setServicetime(System.currentTimeMillis());
                    MyTool.save(tokenInfo, getBaseContext(), "TokenInfo");
                    new NetData(handler, ConfirmOrderActivity.this).runAction_PreCreate(tokenInfo, cartlist, SHOPSetting.ordertype, additional_param);
                    break;
            }
        }
    };

    /**
     * 轮询出错 弹窗提示 倒计时结束后关闭页面
     *
     * @param message 提示内容
     */
    private void dialogPollingError(String message) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_confim_error, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_countdown = view.findViewById(R.id.tv_countdown);
        TextView tv_msg = view.findViewById(R.id.tv_msg);
        LinearLayout ll_goshopping = view.findViewById(R.id.ll_goshopping);
        Dialog dialog = new Dialog(mContext, R.style.IOSDialog);
        dialog.setContentView(view);
        // Back and outside taps are disabled, so the dialog closes only through its two buttons or
        // the countdown, and each of those finishes the activity.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Pins the dialog 150 dp below the top of the window instead of centering it.
        attributes.gravity = Gravity.TOP;
        attributes.y = DensityUtil.dip2px(mContext, 150);
        dialog.show();
        // Three seconds with 500 ms ticks; the label uses integer division, so 2500 ms left shows
        // "2S" and 1400 ms shows "1S".
        CountDownTimer timer = new CountDownTimer(3000, 500) {
            public void onTick(long millisUntilFinished) {
                tv_countdown.setText(millisUntilFinished / 1000 + "S");
            }

            public void onFinish() {
                aq.id(R.id.tiaoguo_btn).gone();
                dialog.dismiss();
                SHOPSetting.SHOPCARTLIST_UPDATE = true;
                finish();
            }
        }.start();

        // Cancelling the timer keeps onFinish from running a second finish; unlike the other
        // button, this one leaves the cart update flag unchanged.
        iv_close.setOnClickListener(v -> {
            finish();
            timer.cancel();
            dialog.dismiss();
        });

        ll_goshopping.setOnClickListener(v -> {
            dialog.dismiss();
            timer.cancel();
            SHOPSetting.SHOPCARTLIST_UPDATE = true;
            finish();
        });

        tv_msg.setText(message);
    }

    /**
     * 下单后商品活动优惠失效 弹窗
     */
    private void dialogOrder() {
        //分为两种结果展示
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_prompt, null);
        ListView listView = view.findViewById(R.id.list_view);
        TextView tv_remove = view.findViewById(R.id.tv_remove);
        TextView tv_proceed = view.findViewById(R.id.tv_proceed);
        TextView tv_title1 = view.findViewById(R.id.tv_title1);
        TextView tv_title2 = view.findViewById(R.id.tv_title2);

        Dialog dialog = new Dialog(mContext, R.style.IOSDialog);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The adapter lists dBPay's invalid promotion goods and shows no rows when dBPay is null.
        listView.setAdapter(new DialogAdapter());

        // is_back_cart 1 means every promotion in the order is gone, so the left button returns to
        // the cart; otherwise it sends a remove request keyed by the create token. With dBPay
        // null, the layout's own texts stay and the left button does nothing.
        if (dBPay != null) {
            if (dBPay.getIs_back_cart() == 1) {
                tv_title1.setText("订单中所有");
                tv_title2.setText("商品活动优惠都被抢光了");
                tv_title2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_remove.setText("返回购物车");
            } else {
                tv_title1.setText("下单提示");
                tv_title2.setText("订单中部分商品活动优惠被抢光了");
                tv_title2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_remove.setText("移除商品");
            }
        }

        tv_remove.setOnClickListener(v -> {
            if (dBPay != null) {
                if (dBPay.getIs_back_cart() == 1) {
                    dialog.dismiss();
                    SHOPSetting.SHOPCARTLIST_UPDATE = true;
                    finish();
                } else {
                    // Without a pre-created order the remove request is skipped and the dialog
                    // stays open.
                    if (preCreate != null) {
                        new NetData(handler, ConfirmOrderActivity.this).runAction_removePreCreate(tokenInfo, preCreate.getCreate_token());
                        dialog.dismiss();
                    }
                }
            }
        });

        tv_proceed.setOnClickListener(v -> {
            // Without a pre-created order the tap is ignored and the non-cancelable dialog stays
            // up.
            if (preCreate != null) {
                //继续下单
                Date date = new Date();
                SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
                // Sends the delivery date picked in the calendar, else today's date as yyyy-MM-dd in
                // the device's default time zone.
                new NetData(handler, ConfirmOrderActivity.this).runAction_continueCreate(tokenInfo, preCreate.getCreate_token(), TextUtils.isEmpty(dc_date) ? ft.format(date) : dc_date);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 发货提醒 关闭后进入支付
     */
    private void dialog24hour() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_shipping_reminder, null);
        RelativeLayout rl_complete = view.findViewById(R.id.rl_complete);
        LinearLayout ll_elasticLayer = view.findViewById(R.id.ll_elasticLayer);
        Dialog dialog = new Dialog(mContext, R.style.IOSDialog);
        dialog.setContentView(view);
        // The dialog keeps the default cancelable settings, so back and outside taps close it too,
        // and every way of closing reaches the dismiss listener below.
        dialog.show();
        rl_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Each dismissal saves the order number to storage and to SHOPSetting.ORDERID before
        // choosing a screen: payment type 2 or a zero amount go to WXPayEntryActivity, anything
        // else to PayTypeActivity with dBPay serialized under "pay" inside the "Pay" bundle.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                MyTool.save(dBPay.getOrder_number(), mContext, SHOPSetting.ORDER_NUMBER);
                SHOPSetting.ORDERID = dBPay.getOrder_number();
                if (paymentMethodType == 2) {
                    startActivity(new Intent(ConfirmOrderActivity.this, WXPayEntryActivity.class));
                } else {
                    if (dBPay.getNeed_pay_money() == 0) {
                        //无需支付
                        startActivity(new Intent(ConfirmOrderActivity.this, WXPayEntryActivity.class));
                    } else {
                        //去支付
                        Intent toPay = new Intent(ConfirmOrderActivity.this, PayTypeActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("pay", dBPay);
                        toPay.putExtra("Pay", bundle);
                        startActivity(toPay);
                    }
                }
            }
        });
    }

    /**
     * 开始数据
     */
    private void initData() {
        //更新地址
        initAddress();
        //更新商品列表
        goods = this.preCreate.getGoods();
        //更新优惠列表
        deductions = this.preCreate.getDeductions();
        //更新支付按钮
        if (preCreate.getPayment_method() != null && preCreate.getPayment_method().size() > 0) {
            // Takes the first method flagged selected, with its type, name and optional tip; if
            // none is flagged, the previous type and label stay as they were.
            for (PaymentMethod method : preCreate.getPayment_method()) {
                if (method.getSelected() == 1) {

                    paymentMethodType = method.getType();

                    aq.id(R.id.id_pay_type).text(method.getName());
                    //tips 标签
                    if (method.getTip() != null && !TextUtils.isEmpty(method.getTip().getContent())) {
                        // The tip row shows only when a tip with non-empty content exists; its
                        // icon, border, background and text color all come from that tip.
                        aq.id(R.id.id_pay_tip).visible();
                        aq.id(R.id.id_icon).image(method.getTip().getIcon());
                        // The colors are server strings passed to Color.parseColor, which accepts
                        // forms such as #RRGGBB or #AARRGGBB.
                        id_border_color.setCardBackgroundColor(Color.parseColor(method.getTip().getBorder_color()));
                        id_bg_color.setCardBackgroundColor(Color.parseColor(method.getTip().getBg_color()));
                        aq.id(R.id.id_content).text(method.getTip().getContent()).textColor(Color.parseColor(method.getTip().getText_color()));
                    } else {
                        aq.id(R.id.id_pay_tip).gone();
                    }

                    break;//找到选中项后跳出
                }
            }
        }
        // Picks the serial of the selected ticket inside type 5 deductions. break leaves only the
        // inner loop, so with several type 5 entries the last match wins, and with no selected
        // ticket sn keeps its earlier value.
        if (preCreate.getDeductions() != null && preCreate.getDeductions().size() > 0) {
            for (Deductions deduction : preCreate.getDeductions()) {
                if (deduction.getType() == 5) {
                    for (GoldTickedList sub_deductions : deduction.getList()) {
                        if (sub_deductions.getIs_selected() == 1) {
                            sn = sub_deductions.getSn();
                            break;//跳出
                        }
                    }
                }
            }
        }
        // Hands the adapters the same lists just stored in the fields, which convert and the click
        // listeners index by position.
        goodsAdapter.setList(goods);
        goodsAdapter.notifyDataSetChanged();
        deductionsAdapter.setList(deductions);
        deductionsAdapter.notifyDataSetChanged();

        //解析 amount_html
        String amount_html = preCreate.getAmount_html();
        //加载价格明细
        mWebView.loadDataWithBaseURL(null, amount_html, "text/html", "UTF-8", null);
        //使用软件绘制
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        aq.id(R.id.id_need_money).text("¥" + MyTool.get2double0(preCreate.getOrder_money()));
    }

    /**
     * 初始化地址
     */
    private void initAddress() {
        // An address counts as present only when it has a non-empty id; then the name, phone,
        // address text and optional tip fill the address card, otherwise the empty-address prompt
        // shows.
        if (this.preCreate.getAddress() != null && !TextUtils.isEmpty(this.preCreate.getAddress().getId())) {
            aq.id(R.id.id_adress_no).gone();
            aq.id(R.id.id_adress).visible();
            aq.id(R.id.addressname).text(this.preCreate.getAddress().getConsignee());
            aq.id(R.id.addressmobile).text(this.preCreate.getAddress().getConsigneeMobile());
            aq.id(R.id.receiveaddress).text(this.preCreate.getAddress().getAddress());

            if (!TextUtils.isEmpty(this.preCreate.getAddress().getTip())) {
                aq.id(R.id.id_tip).text(this.preCreate.getAddress().getTip()).visible();

            } else {
                aq.id(R.id.id_tip).gone();
            }

        } else {
            aq.id(R.id.id_adress_no).visible();
            aq.id(R.id.id_adress).gone();
        }
        // Each call registers a one-shot layout listener that records the block's height after the
        // next layout pass, because the visible child has just changed and the old height may no
        // longer apply.
        RelativeLayout rl = (RelativeLayout) this.findViewById(R.id.id_adress_rl);
        ViewTreeObserver vto2 = rl.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first, so the height is recorded once per call rather than on every
                // later layout.
                rl.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                adressHeight = rl.getHeight();
            }
        });

    }

    /**
     * 初始化商品列表
     */
    private void initGoods() {
        // Builds the goods adapter once; its rows are filled later, when initData passes the
        // pre-created groups.
        this.goods = new ArrayList<>();
        this.goods_rv = (HRecyclerView) this.findViewById(R.id.id_goods);
        goods_rv.setLayoutManager(new NoSlidingLayoutManager(this));
        goodsAdapter = new CommonAdapter<Goods>(this, R.layout.goods_item, this.goods) {
            @Override
            public void convert(BaseViewHolder holder, int position) {
                // Rows are recycled, so each branch sets visibility for the views it uses, and the
                // thumbnail container is emptied before it is refilled.
                Goods g = goods.get(position);
                if (g.getGroup_type() != 5) {//如果不是无库存商品
                    if (g.getGroup_type() == 4) { //group_type 4 显示三方标识
                        aq.id(holder.itemView.findViewById(R.id.ll_sanfang)).visible();
                    } else {
                        aq.id(holder.itemView.findViewById(R.id.ll_sanfang)).gone();
                    }
                    aq.id(holder.itemView.findViewById(R.id.id_stock)).visible();
                    aq.id(holder.itemView.findViewById(R.id.id_no_stock)).gone();
                    if (!TextUtils.isEmpty(g.getGroup_desc())) {
                        aq.id(holder.itemView.findViewById(R.id.id_group_desc)).text(g.getGroup_desc()).visible();
                    } else {
                        aq.id(holder.itemView.findViewById(R.id.id_group_desc)).gone();
                    }
                    LinearLayout lineearlayout = (LinearLayout) holder.itemView.findViewById(R.id.id_orderproductlist);
                    lineearlayout.removeAllViews();
                    // Example: a group with 7 goods shows "共7件" and four thumbnails; a group with
                    // 2 goods shows "共2件" and two thumbnails.
                    int height = g.getGoods_list().size();
                    aq.id(holder.itemView.findViewById(R.id.id_orderdetail_addmoretext)).text("共" + height + "件");
                    if (height > 4) {
                        height = 4;
                    }
                    for (int i = 0; i < height; i++) {
                        View view = LayoutInflater.from(ConfirmOrderActivity.this).inflate(R.layout.item_orderproduct, null);
                        GoodsList gl = g.getGoods_list().get(i);
                        aq.id(view.findViewById(R.id.s_product_img)).image(gl.getI_picture());
                        aq.id(view.findViewById(R.id.product_num)).text("x" + gl.getCount());
                        lineearlayout.addView(view);
                    }

                    // Only the first delivery method flagged selected fills the row, and type 3
                    // hides the freight text. With none flagged, these views keep whatever an
                    // earlier binding set.
                    if (g.getDelivery_method() != null && g.getDelivery_method().size() > 0) {
                        for (DeliveryMethod deliver : g.getDelivery_method()) {
                            if (deliver.getSelected() == 1) {
                                aq.id(holder.itemView.findViewById(R.id.id_provider_name)).text(deliver.getProvider_name());
                                if (!TextUtils.isEmpty(deliver.getNotice())) {
                                    aq.id(holder.itemView.findViewById(R.id.id_notice)).text(deliver.getNotice()).visible();
                                } else {
                                    aq.id(holder.itemView.findViewById(R.id.id_notice)).gone();
                                }
                                if (!TextUtils.isEmpty(deliver.getAddress())) {
                                    aq.id(holder.itemView.findViewById(R.id.id_address)).text(deliver.getAddress()).visible();
                                } else {
                                    aq.id(holder.itemView.findViewById(R.id.id_address)).gone();
                                }

                                if (deliver.getType() == 3) {
                                    aq.id(holder.itemView.findViewById(R.id.id_freight)).gone();
                                } else {
                                    aq.id(holder.itemView.findViewById(R.id.id_freight)).text("( ¥ " + MyTool.get2double0(deliver.getReal_freight()) + ")").visible();
                                }

                                break;
                            }
                        }
                    }

                    // The dialog lists this group's methods and reports a group key and a delivery
                    // id, which are sent together with the create token.
                    aq.id(holder.itemView.findViewById(R.id.id_delivery_method)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //选择配送方式
                            DeliveryMethodDialog dialog = new DeliveryMethodDialog(ConfirmOrderActivity.this, R.style.moreproduct_dialog, R.layout.dialog_delivery_method, g.getDelivery_method());
                            dialog.setCustomDialogListener(new DeliveryMethodDialog.OnCustomDialogListener() {
                                @Override
                                public void onClick(String groupKey, String deliveryId) {
                                    new NetData(handler, ConfirmOrderActivity.this).runAction_SelectDelivery(tokenInfo, preCreate.getCreate_token(), deliveryId, groupKey);
                                }
                            });

                            dialog.show();
                        }
                    });

                    if (!TextUtils.isEmpty(g.getDefault_delivery_date())) {
                        aq.id(holder.itemView.findViewById(R.id.id_default_delivery_date)).text(g.getDefault_delivery_date());
                    }

                    // The date row shows only when a default date and at least one deliverable day
                    // both exist.
                    if (TextUtils.isEmpty(g.getDefault_delivery_date()) || g.getCan_delivery_days() == null || g.getCan_delivery_days().size() <= 0) {
                        aq.id(holder.itemView.findViewById(R.id.id_default_delivery_date_rl)).gone();
                    } else {
                        aq.id(holder.itemView.findViewById(R.id.id_default_delivery_date_rl)).visible();
                    }

                    // A picked date goes into the single dc_date field shared by all groups, so
                    // the last pick in any group is the date sent when the order is created or
                    // continued; only this row's label is updated.
                    aq.id(holder.itemView.findViewById(R.id.id_default_delivery_date_rl)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (g.getCan_delivery_days() != null && g.getCan_delivery_days().size() > 0) {
                                CalendarDialog calenderdialog = CalendarDialog.newInstance(g);
                                calenderdialog.show(getFragmentManager(), "1");
                                calenderdialog.setMyListener(new CalendarDialog.MyListener() {
                                    @Override
                                    public void onComplete(String dateString) {
                                        dc_date = dateString;
                                        aq.id(holder.itemView.findViewById(R.id.id_default_delivery_date)).text(dc_date);
                                    }
                                });
                            }
                        }
                    });

                } else {//如果是无库存商品
                    // Out-of-stock groups show only a summary line whose tap opens the full item
                    // list, the same dialog a row click opens.
                    aq.id(holder.itemView.findViewById(R.id.id_stock)).gone();
                    aq.id(holder.itemView.findViewById(R.id.id_no_stock)).visible();
                    aq.id(holder.itemView.findViewById(R.id.id_no_stock)).text("查看无库存商品 (共" + g.getGoods_list().size() + "件)").visible();
                    aq.id(holder.itemView.findViewById(R.id.id_no_stock)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new MoreProductDialog(ConfirmOrderActivity.this, R.style.moreproduct_dialog, R.layout.moreproduct_dialog, goods.get(position).getGoods_list(), goods.get(position).getGroup_desc()).show();
                        }
                    });
                }
            }
        };
        goods_rv.setAdapter(goodsAdapter);
        // A tap anywhere on a row, in stock or not, opens the group's full item list with its
        // description.
        goodsAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                new MoreProductDialog(ConfirmOrderActivity.this, R.style.moreproduct_dialog, R.layout.moreproduct_dialog, goods.get(position).getGoods_list(), goods.get(position).getGroup_desc()).show();
            }
        });
    }


    /**
     * 初始化优惠列表
     */
    private void initDeductions() {
        // Builds the deduction list; its rows are filled when initData passes the pre-created
        // deductions, and toggles or ticket picks go back to the server as select-deduction
        // requests.
        this.deductions = new ArrayList<>();
        this.deductions_rv = (HRecyclerView) this.findViewById(R.id.id_deductions);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        deductions_rv.setLayoutManager(mLayoutManager);
        // setHasFixedSize tells the RecyclerView that changes to its items do not change its own
        // size.
        deductions_rv.setHasFixedSize(true);
        // 这里很重要，否则无法平滑滚动
        deductions_rv.setNestedScrollingEnabled(false);

        deductionsAdapter = new CommonAdapter<Deductions>(this, R.layout.deductions_item, this.deductions) {
            @Override
            public void convert(BaseViewHolder holder, int position) {
                aq.id(holder.itemView.findViewById(R.id.id_name)).text(deductions.get(position).getName()).visible();

                // The switch is set here before its listener is replaced, so a recycled row's
                // previous listener can fire for the new state; this is why the listener compares
                // the switch with the stored state before sending anything.
                if (deductions.get(position).getIs_selected() == 1) {
                    aq.id(holder.itemView.findViewById(R.id.id_choice)).checked(true);
                } else {
                    aq.id(holder.itemView.findViewById(R.id.id_choice)).checked(false);
                }

                // Rows whose enable is not 1 get a switch that ignores taps.
                if (deductions.get(position).getEnable() == 1) {
                    aq.id(holder.itemView.findViewById(R.id.id_choice)).clickable(true);
                } else {
                    aq.id(holder.itemView.findViewById(R.id.id_choice)).clickable(false);
                }

                // Type 5 shows the amount used this time in its own field, or an empty one when
                // unselected; other types show either the deducted amount or the usable amount in
                // brackets, with colors following the selection.
                if (deductions.get(position).getType() == 5) {
                    aq.id(holder.itemView.findViewById(R.id.id_total)).gone();
                    if (deductions.get(position).getIs_selected() == 1) {
                        aq.id(holder.itemView.findViewById(R.id.id_can_money)).text(MyTool.get2double0(deductions.get(position).getUsed_this_time())).visible();
                        aq.id(holder.itemView.findViewById(R.id.id_name)).textColor(getColor(R.color.ruiguorange2));
                    } else {
                        aq.id(holder.itemView.findViewById(R.id.id_can_money)).text("").visible();
                        aq.id(holder.itemView.findViewById(R.id.id_name)).textColor(getColor(R.color.elvatroText1));
                    }

                } else {
                    aq.id(holder.itemView.findViewById(R.id.id_can_money)).gone();
                    if (deductions.get(position).getIs_selected() == 1) {
                        aq.id(holder.itemView.findViewById(R.id.id_total)).text("(已抵扣 ¥" + MyTool.get2double0(deductions.get(position).getUsed_this_time()) + ")").textColor(getColor(R.color.ruiguorange2)).visible();
                        aq.id(holder.itemView.findViewById(R.id.id_name)).textColor(getColor(R.color.ruiguorange2));
                    } else {
                        aq.id(holder.itemView.findViewById(R.id.id_total)).text("(¥" + MyTool.get2double0(deductions.get(position).getUsable_amount()) + ")").textColor(getColor(R.color.elvatroText2)).visible();
                        aq.id(holder.itemView.findViewById(R.id.id_name)).textColor(getColor(R.color.elvatroText1));
                    }
                }
                //使用原生开关监听
                Switch choice = holder.itemView.findViewById(R.id.id_choice);
                choice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        String is_selected = "0";
                        // Sends "1" only when the item is unselected and the switch went on. Every
                        // other combination sends "0"; a call that matches the item's current
                        // state sends nothing.
                        if (deductions.get(position).getIs_selected() != 1 && isChecked) {
                            is_selected = "1";
                        }
                        // The flag swallows exactly one callback, the one following a ticket pick
                        // on an unselected row, and then clears itself.
                        if (SelectDeduction) {
                            SelectDeduction = false;
                        } else if ((deductions.get(position).getIs_selected() == 1) != isChecked) {
                            // A request goes out only when the switch disagrees with the stored
                            // state: stored 0 and switched on sends "1", stored 1 and switched off
                            // sends "0". Only type 5 adds the chosen ticket serial.
                            if (deductions.get(position).getType() == 5) {
                                //门店金券
                                new NetData(handler, ConfirmOrderActivity.this).runAction_SelectDeduction(tokenInfo, preCreate.getCreate_token(), deductions.get(position).getType() + "", is_selected, sn);
                            } else {
                                new NetData(handler, ConfirmOrderActivity.this).runAction_SelectDeduction(tokenInfo, preCreate.getCreate_token(), deductions.get(position).getType() + "", is_selected, "");
                            }
                        }
                    }
                });
            }
        };
        deductions_rv.setAdapter(deductionsAdapter);
        deductionsAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only type 5 rows with a non-empty ticket list open the picker; taps on other
                // rows do nothing here.
                if (deductions.get(position).getType() == 5 && deductions.get(position).getList() != null && deductions.get(position).getList().size() > 0) {
                    GoldTicketDialog dialog = new GoldTicketDialog(ConfirmOrderActivity.this, R.style.moreproduct_dialog, R.layout.goldticketdialog, deductions.get(position).getList(), handler);
                    dialog.setCustomDialogListener(new GoldTicketDialog.OnCustomDialogListener() {
                        @Override
                        public void onClick(String selectedSN) {
                            // When the row is still off, the flag makes the switch listener skip
                            // its next change, so the toggle sends no second request for this
                            // pick; a pick always sends "1" with the new serial.
                            if (deductions.get(position).getIs_selected() != 1) {
                                SelectDeduction = true;
                            }
                            sn = selectedSN;
                            new NetData(handler, ConfirmOrderActivity.this).runAction_SelectDeduction(tokenInfo, preCreate.getCreate_token(), deductions.get(position).getType() + "", "1", sn);

                        }
                    });

                    dialog.show();
                }

            }
        });
    }


    /**
     * Public with a single View parameter, the form android:onClick handlers take. Sends the
     * create request only when a token, a pre-created order and its create token all exist;
     * otherwise the tap does nothing. The order result arrives as 323.
     */
    public void ConfirmOrder(View view) {
        if (tokenInfo != null && preCreate != null && !TextUtils.isEmpty(preCreate.getCreate_token())) {
            Date date = new Date();
            // Same date as the continue-order request: the picked delivery date, else today's.
            SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
            new NetData(handler, ConfirmOrderActivity.this).runAction_Create(tokenInfo, preCreate.getCreate_token(), TextUtils.isEmpty(dc_date) ? ft.format(date) : dc_date, additional_param);
        }
    }

    /**
     * Opens the address list in selection mode with request code 3, which onActivityResult checks
     * for.
     */
    public void SelectAddress(View view) {
        Intent indent = new Intent(getBaseContext(), AddressListActivity.class);
        indent.putExtra("addresstype", "1");
        indent.putExtra("type", "SelectAddress");
        startActivityForResult(indent, 3);
    }

    /**
     * Opens the payment picker only when the pre-created order lists methods; the chosen value is
     * sent with the create token.
     */
    public void PayCheck(View view) {
        if (preCreate != null && preCreate.getPayment_method() != null && preCreate.getPayment_method().size() > 0) {
            PaymentMethodDialog dialog = new PaymentMethodDialog(this, R.style.moreproduct_dialog, R.layout.dialog_payment_method, preCreate.getPayment_method());
            dialog.setCustomDialogListener(new PaymentMethodDialog.OnCustomDialogListener() {
                @Override
                public void onClick(String selectedPayment) {
                    new NetData(handler, ConfirmOrderActivity.this).runAction_SelectPay(tokenInfo, preCreate.getCreate_token(), selectedPayment);
                }
            });

            dialog.show();
        }
    }

    /**
     * Clearing both queues stops pending replies and a scheduled poll from opening dialogs or
     * starting screens once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消队列中所有消息
        handler.removeCallbacksAndMessages(null);
        pollHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3 is handled. A cancel sends an empty id; any other result code is
        // sent as its decimal text, so 42 becomes "42". Nothing is sent before the first
        // pre-create arrives.
        if (requestCode == 3) {
            if (resultCode == RESULT_CANCELED) {
                location_id = "";
            } else {
                location_id = resultCode + "";
            }
            if (preCreate != null) {
                new NetData(handler, ConfirmOrderActivity.this).runAction_SelectAddress(tokenInfo, preCreate.getCreate_token(), location_id);
            }
        }
    }

    /**
     * 优惠失效商品列表
     */
    class DialogAdapter extends BaseAdapter {
        /**
         * Reads dBPay on every call, so the list follows the latest order reply; it has zero rows
         * while dBPay is null.
         */
        @Override
        public int getCount() {
            return dBPay == null ? 0 : dBPay.getInvalid_promotion_goods().size();
        }

        @Override
        public Object getItem(int position) {
            // Items are not exposed; getView reads dBPay directly by position.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row's holder from its tag, or inflates a new row and tags it.
            ViewHolder holder = null;
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_confim, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            GlideUtil.updateImage(mContext, dBPay.getInvalid_promotion_goods().get(position).getI_picture(), holder.iv_i_picture);
            holder.tv_i_name.setText(dBPay.getInvalid_promotion_goods().get(position).getI_name());
            holder.tv_onlineprice.setText("¥" + dBPay.getInvalid_promotion_goods().get(position).getOnlineprice() + "/" + dBPay.getInvalid_promotion_goods().get(position).getUnit_name());
            holder.tv_count.setText("x" + dBPay.getInvalid_promotion_goods().get(position).getCount());
            //标签
            DBPay.InvalidPromotionGoodsBean invalidPromotionGoodsBean = dBPay.getInvalid_promotion_goods().get(position);
            // Cleared because recycled rows still hold the icons of their previous item.
            holder.flag_icons_r_layout.removeAllViews();
            if (invalidPromotionGoodsBean.getPromotion_image() != null && invalidPromotionGoodsBean.getPromotion_image().size() > 0) {
                for (int j = 0; j < invalidPromotionGoodsBean.getPromotion_image().size(); j++) {
                    DBPay.InvalidPromotionGoodsBean.PromotionImageBean icon = dBPay.getInvalid_promotion_goods().get(position).getPromotion_image().get(j);
                    View iconview = getLayoutInflater().inflate(R.layout.item_flag_icons, null);
                    RelativeLayout rl_gold = iconview.findViewById(R.id.rl_gold);
                    ImageView iv_gold = iconview.findViewById(R.id.iv_gold);
                    TextView tv_gold = iconview.findViewById(R.id.tv_gold);

                    View iv_icon_line_price = iconview.findViewById(R.id.iv_icon_line_price);
                    View iv_gold_line_price = iconview.findViewById(R.id.iv_gold_line_price);


                    RelativeLayout.LayoutParams mp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Every icon after the first gets a 5-pixel left margin, so three icons get 0,
                    // 5 and 5.
                    if (j != 0) {
                        mp.leftMargin = 5;
                    }

                    iconview.setLayoutParams(mp);

                    ImageView iv_icon = iconview.findViewById(R.id.iv_icon);
                    // A positive numeric value shows the label as text over a bitmap background;
                    // otherwise the icon image shows alone. In both forms, has_invalid 1 adds a
                    // strike line.
                    if (Double.valueOf(icon.getValue()).doubleValue() > 0) {
                        iv_icon.setVisibility(View.GONE);
                        rl_gold.setVisibility(View.VISIBLE);
                        iv_icon_line_price.setVisibility(View.GONE);

                        tv_gold.setText(icon.getValue());


                        // Glide loads the bitmap asynchronously and hands it, once ready, to
                        // NinePatchUtils for iv_gold.
                        GlideApp.with(mContext).asBitmap().load(icon.getIcon())
                                .apply(GlideUtil.getOptions(mContext))
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        NinePatchUtils.NinePatchDrawable(mContext, resource, iv_gold);
                                    }
                                });

                        //失效时显示划线
                        if (icon.getHas_invalid() == 1) {
                            iv_gold_line_price.setVisibility(View.VISIBLE);
                            tv_gold.setTextColor(Color.parseColor("#FF979797"));
                        } else {
                            iv_gold_line_price.setVisibility(View.GONE);
                            tv_gold.setTextColor(Color.parseColor("#FFFFA210"));
                        }
                    } else {
                        iv_icon.setVisibility(View.VISIBLE);
                        rl_gold.setVisibility(View.GONE);
                        iv_gold_line_price.setVisibility(View.GONE);
                        GlideUtil.updateImage(mContext, icon.getIcon(), iv_icon);
                        //失效时显示划线
                        if (icon.getHas_invalid() == 1) {
                            iv_icon_line_price.setVisibility(View.VISIBLE);
                        } else {
                            iv_icon_line_price.setVisibility(View.GONE);
                        }
                    }
                    holder.flag_icons_r_layout.addView(iconview);
                }
            }

            return convertView;
        }

        /**
         * Caches the row's view lookups, so getView does not search the view tree again for
         * recycled rows.
         */
        class ViewHolder {
            ImageView iv_i_picture;
            TextView tv_i_name;
            TextView tv_onlineprice;
            TextView tv_count;
            LinearLayout flag_icons_r_layout;

            ViewHolder(View convertView) {
                iv_i_picture = convertView.findViewById(R.id.iv_i_picture);
                tv_i_name = convertView.findViewById(R.id.tv_i_name);
                tv_onlineprice = convertView.findViewById(R.id.tv_onlineprice);
                tv_count = convertView.findViewById(R.id.tv_count);
                flag_icons_r_layout = convertView.findViewById(R.id.flag_icons_r_layout);
            }
        }
    }
}
