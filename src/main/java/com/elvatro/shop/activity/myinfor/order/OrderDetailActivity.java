/*
 * Shows one order's detail screen. onCreate reads the order id and number from the intent and
 * requests the detail through NetData with mHandler. mHandler's case 83 stores the resulting
 * OrderDetail, fills the header, amounts and status buttons in initdata, and posts the shop groups
 * as message 0 to the inherited handler; each list row, one shop group, is bound in initAdapter.
 * The status buttons open logistics, payment or repurchase, or show a confirmation dialog whose
 * cancel or receipt request goes back through NetData. Message codes 308, 322, 326, 327 and 328
 * fetch or refresh the access token; a newly arrived token is saved and then used to send the
 * cancel request.
 */
package com.elvatro.shop.activity.myinfor.order;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.baidu.mobstat.StatService;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.ListBaseActivity;
import com.elvatro.shop.activity.myinfor.returnback.AddAfterSaleActivity;
import com.elvatro.shop.activity.pay.PayTypeActivity;
import com.elvatro.shop.activity.shoppingcart.BuyAgainActivity;
import com.elvatro.shop.activity.shoppingcart.MoreProductListActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.ExpressData;
import com.elvatro.shop.model.Order;
import com.elvatro.shop.model.OrderDetail;
import com.elvatro.shop.model.OrderDetailProduct;
import com.elvatro.shop.model.OrderKV;
import com.elvatro.shop.model.Product;
import com.elvatro.shop.model.Time;
import com.elvatro.shop.model.TokenInfo;
import com.elvatro.shop.model.response.DBPay;
import com.elvatro.shop.util.DensityUtil;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.NoSlidingLayoutManager;
import com.elvatro.shop.util.SHOPSetting;
import com.elvatro.shop.util.view.PhoneIOSDialog;

import java.util.List;

/**
 * Each row is one OrderDetail.ShopDataBeanX, a shop group of the order that carries its own
 * product list.
 */
public class OrderDetailActivity extends ListBaseActivity<CommonAdapter<OrderDetail.ShopDataBeanX>, OrderDetail.ShopDataBeanX> {
    /**
     * Null until message 83 arrives; initdata, initAdapter and every button handler read it
     * without a null check, so they rely on the detail having loaded first.
     */
    private OrderDetail orderDetail;
    /**
     * Both identifiers come from the launching intent and are sent with the detail, cancel and
     * receipt requests.
     */
    private String orderNumber;
    private String orderId;
    private List<ExpressData> expresslist;
    /**
     * Containers for the settlement and paid key/value rows; they are looked up once in onCreate
     * and emptied and refilled by initdata on every reload.
     */
    private LinearLayout infomoneylayout;
    private LinearLayout infopaidlayout;
    /**
     * Reassigned on every initAdapter call, so it only ever points at the product container of the
     * row bound most recently.
     */
    private LinearLayout orderproductlayout;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 308:// 返回token
                    // The token is stamped with the local clock when it arrives; case 327 measures
                    // elapsed time against this stamp.
                    tokenInfo = (TokenInfo) msg.obj;
                    tokenInfo.setServicetime(System.currentTimeMillis());
                    // Saving before NetGatewayWork means the cancel request and any later session
                    // both use this same token.
                    MyTool.save(tokenInfo, getBaseContext(), "TokenInfo");
                    NetGatewayWork();
                    break;
                case 322:// 获取时间戳信息
                    Time time = (Time) msg.obj;
                    // NetData is given the inherited handler here, not mHandler.
                    new NetData(handler, OrderDetailActivity.this)
                            .runAction_GetAccessToken(time.getTimestamp());
                    break;
                case 326:// 返回token
                    tokenInfo = (TokenInfo) msg.obj;
                    tokenInfo.setServicetime(System.currentTimeMillis());
                    MyTool.save(tokenInfo, getBaseContext(), "TokenInfo");
                    NetGatewayWork();
                    break;
                case 327:
                    // Estimates the current server time in seconds: the seconds elapsed on the
                    // local clock since the token was stored, added to the token's server
                    // timestamp. Example: stored at 1,000,000 ms and now 1,090,000 ms gives 90 s,
                    // so a timestamp of 5,000 becomes 5,090.
                    long temp = (System.currentTimeMillis() - tokenInfo
                            .getServicetime()) / 1000;
                    long currenttime = tokenInfo.getTimestamp() + temp;
                    new NetData(handler, OrderDetailActivity.this)
                            .runAction_GetAccessToken(currenttime);
                    break;
                case 328:
                    // Refreshes the stored token; as in 322 and 327, the inherited handler is the
                    // one passed to NetData.
                    new NetData(handler, OrderDetailActivity.this)
                            .runAction_RefreshToken(tokenInfo);
                    break;
                case 85:
                    // Sets the list-refresh flag so the order list reloads, then requests this
                    // detail again on mHandler so that case 83 redraws the screen.
                    SHOPSetting.ORDERLISTREFRESH = true;
                    new NetData(mHandler, OrderDetailActivity.this).runAction_Orderdetail(user, orderId, orderNumber);
                    break;
                case 83:
                    orderDetail = (OrderDetail) msg.obj;
                    initdata();
                    // initdata runs first; the list is then cleared so a reload does not keep the
                    // previous shop groups before message 0 hands the new ones to the inherited
                    // handler.
                    list.clear();
                    handler.obtainMessage(0, orderDetail.getShop_data()).sendToTarget();
                    break;
                case 82:// 刷新订单列表并关闭页面
                    SHOPSetting.ORDERLISTREFRESH = true;
                    finish();
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orderdetail);
        initMenu("订单详情", "orderdetail");
        // Missing extras leave these null; they are passed to the detail request as they are.
        orderId = getIntent().getStringExtra("OrderId");
        orderNumber = getIntent().getStringExtra("OrderNumber");
        new NetData(mHandler, this).runAction_Orderdetail(user, orderId, orderNumber);

        infomoneylayout = ((LinearLayout) findViewById(R.id.info_money_layout));
        infopaidlayout = ((LinearLayout) findViewById(R.id.info_paid_layout));

        // initListView receives a LinearLayoutManager that is replaced right after by
        // NoSlidingLayoutManager. The load-more footer is hidden because every shop group arrives
        // in the single detail response.
        item_layout = R.layout.item_order_detail;
        initListView(new LinearLayoutManager(this));
        mRecyclerView.setLayoutManager(new NoSlidingLayoutManager(this));
        mLoadMoreFooterView.setVisibility(View.GONE);
    }

    @Override
    protected void initAdapter(BaseViewHolder helper, final int position) {
        orderproductlayout = (LinearLayout) helper.getView(R.id.order_linearlayout);
        final OrderDetail.ShopDataBeanX beanX = (OrderDetail.ShopDataBeanX) list.get(position);

        AQuery aq2 = aq.id(helper.getView(R.id.tv_type));
        aq2.text(beanX.getType());

        AQuery agd = aq.id(helper.getView(R.id.tv_delivery_type));
        agd.text(beanX.getDelivery_type());
        // Rows are recycled, so the container is emptied before products are added; without this a
        // reused row would keep the previous group's products.
        orderproductlayout.removeAllViews();

        // 最多显示3个商品
        int p_size = beanX.getShop_data().size();
        // Example: a group with 5 products shows 3 rows, and the link further down reads (5).
        int p_length = p_size;
        if (p_length > 3)
            p_length = 3;

        for (int i = 0; i < p_length; i++) {
            View view = LayoutInflater.from(this).inflate(
                    R.layout.order_item_product, null);

            // Elements are cast to Product; any other element type would throw ClassCastException
            // here.
            final Product dbProduct = (Product) beanX.getShop_data().get(i);
            aq.id(view.findViewById(R.id.s_product_img)).image(dbProduct.getI_picture());
            aq.id(view.findViewById(R.id.s_product_title)).text(
                    dbProduct.getI_name());
            aq.id(view.findViewById(R.id.s_product_spec))
                    .text(dbProduct.getSpec());
            aq.id(view.findViewById(R.id.s_product_price)).text("¥" + dbProduct.getPurchasePrice());
            aq.id(view.findViewById(R.id.unitname)).text("(" + dbProduct.getUnit_name() + ")");
            aq.id(view.findViewById(R.id.product_num)).text("×" + dbProduct.getShopAmount());

            // Both actions start hidden and are shown only for statuses 5, 6 and 7; the comment
            // action also needs a comment status other than 2.
            aq.id(view.findViewById(R.id.afterService)).gone();
            aq.id(view.findViewById(R.id.orderComment)).gone();
            if (orderDetail.getOrderStatus().equals("5") || orderDetail.getOrderStatus().equals("6") || orderDetail.getOrderStatus().equals("7")) {
                // Opens after-sale for this single product, passing it serialized in a bundle
                // under Product, together with the order number.
                aq.id(view.findViewById(R.id.afterService)).visible().clicked(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(OrderDetailActivity.this,
                                AddAfterSaleActivity.class);
                        Bundle bundle2 = new Bundle();
                        beanX.getShop_data();
                        bundle2.putSerializable("product",dbProduct);

                        intent.putExtra("Product",bundle2);

                        intent.putExtra("OrderNo", orderDetail.getOrderNumber());

                        startActivity(intent);

                    }
                });
                if (!orderDetail.getOrder_commentStatus().equals("2")) {
                    // The comment page receives the product and the order number, which is read
                    // through an Order built from the detail.
                    aq.id(view.findViewById(R.id.orderComment)).visible().clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(OrderDetailActivity.this, OrderCommentDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("orderproduct", dbProduct);
                            bundle.putString("orderNumber", new Order(orderDetail).getOrderNumber());
                            intent.putExtra("OrderProduct", bundle);
                            startActivity(intent);
                        }
                    });
                }
            }

            // Flag icons and goods icons share one container: all flag icons are added first, then
            // all goods icons, each in its own ImageView.
            LinearLayout linearlayout_icon = (LinearLayout) view.findViewById(R.id.flag_icons_r_layout);
            linearlayout_icon.removeAllViews();
            if ((((Product) beanX.getShop_data().get(i)).getFlag_icons() != null) && (((Product) beanX.getShop_data().get(i)).getFlag_icons().size() > 0)) {
                for (String icon : ((Product) beanX.getShop_data().get(i)).getFlag_icons()) {
                    ImageView imageView = new ImageView(mContext);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    // Each icon loads asynchronously; the callback sizes the view to a height of
                    // 14 dp, with the width following the bitmap's aspect ratio.
                    aq.id(imageView).image(icon, true, true, 0, 0, new BitmapAjaxCallback() {
                        @Override
                        protected void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
                            // On a failed load the layout params stay unchanged; super.callback
                            // runs in both cases and puts the bitmap into the view.
                            if (bm != null) {
                                int desiredHeight = DensityUtil.dip2px(mContext, 14);
                                // Width is the bitmap width times the target height, divided by
                                // the bitmap height; multiplying first keeps integer precision.
                                // Example: a 60×20 bitmap with a 42 px target gives 60*42/20 = 126
                                // px. The right margin is 5 px, not dp.
                                LinearLayout.LayoutParams imgParam = new LinearLayout.LayoutParams(bm.getWidth() * desiredHeight / bm.getHeight(), desiredHeight);
                                imgParam.setMargins(0, 0, 5, 0);
                                iv.setLayoutParams(imgParam);
                            }
                            super.callback(url, iv, bm, status);
                        }
                    });
                    linearlayout_icon.addView(imageView);
                }
            }
            if ((((Product) beanX.getShop_data().get(i)).getGoods_icons() != null) && (((Product) beanX.getShop_data().get(i)).getGoods_icons().size() > 0)) {
                for (String icon : ((Product) beanX.getShop_data().get(i)).getGoods_icons()) {
                    ImageView imageView = new ImageView(mContext);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    // Same sizing as the flag icons above.
                    aq.id(imageView).image(icon, true, true, 0, 0, new BitmapAjaxCallback() {
                        @Override
                        protected void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
                            if (bm != null) {
                                int desiredHeight = DensityUtil.dip2px(mContext, 14);
                                LinearLayout.LayoutParams imgParam = new LinearLayout.LayoutParams(bm.getWidth() * desiredHeight / bm.getHeight(), desiredHeight);
                                imgParam.setMargins(0, 0, 5, 0);
                                iv.setLayoutParams(imgParam);
                            }
                            super.callback(url, iv, bm, status);
                        }
                    });
                    linearlayout_icon.addView(imageView);
                }
            }

            orderproductlayout.addView(view);
        }
        // The link appears only when the group has more than three products.
        if (p_size <= 3) {
            aq.id(helper.getView(R.id.id_orderdetail_allorder)).gone();
        } else {
            aq.id(helper.getView(R.id.id_orderdetail_allorder)).visible().clicked(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(OrderDetailActivity.this,
                            MoreProductListActivity.class);
                    Bundle bundle = new Bundle();
                    intent.putExtra("MoreProductType", "OrderDetail");
                    // The order and this group's products travel through the OrderDetailProduct
                    // singleton rather than the intent; they are set just before the start, so the
                    // singleton holds the row that was tapped.
                    OrderDetailProduct.getInstance().setOrderDetail(orderDetail);
                    OrderDetailProduct.getInstance().setShop_data(beanX.getShop_data());
                    startActivity(intent);
                }
            });
        }

        // Shows the full product count, not the number of rows displayed.
        aq.id(helper.getView(R.id.id_orderdetail_addmoretext)).text("查看订单全部商品 (" + p_size + ")");

    }

    // 订单信息 数据处理
    private void initdata() {
        if(!TextUtils.isEmpty(orderDetail.getCancle_pay_tip())) {
            aq.id(R.id.id_cancle_pay_tip).text(orderDetail.getCancle_pay_tip()).visible();
        } else {
            aq.id(R.id.id_cancle_pay_tip).gone();
        }
        // 以R4开头的订单显示三方信息
        if (!TextUtils.isEmpty(orderDetail.getOrderNumber()) && orderDetail.getOrderNumber().length() > 3) {
            String head = orderDetail.getOrderNumber().substring(0, 2);
            if (head.equals("R4")) {
                aq.id(R.id.ll_sanfang).visible();
            } else {
                aq.id(R.id.ll_sanfang).gone();
            }
        }

        // 订单编号、下单时间
        aq.id(R.id.ordernum).text(orderDetail.getOrderNumber() + "");
        aq.id(R.id.ordertime).text("下单时间:  " + orderDetail.getCreateTime());
        // The reason is shown only when the status is -1 and a reason exists; every other status
        // hides it.
        if (orderDetail.getOrderStatus().equals("-1")) {
            if (TextUtils.isEmpty(orderDetail.getCancel_reason())) {
                aq.id(R.id.id_cancel_reason).gone();
            } else {
                aq.id(R.id.id_cancel_reason).visible();
                aq.id(R.id.id_cancel_reason).text("取消原因:  " + orderDetail.getCancel_reason());
            }
        } else {
            aq.id(R.id.id_cancel_reason).gone();
        }
        aq.id(R.id.id_cancel_reason).text("取消原因:  " + orderDetail.getCancel_reason());
        aq.id(R.id.id_delivery_type).text(orderDetail.getDelivery_type());
        // A value of 1 labels the order cash on delivery; any other value labels it online
        // payment.
        if (orderDetail.getIs_delivered_pay().equals("1")) {
            aq.id(R.id.orderstatus2).text("货到付款");
        } else {
            aq.id(R.id.orderstatus2).text("线上付款");
        }
        // 收货人信息
        aq.id(R.id.addressname).text(orderDetail.getLocationConsignee());
        aq.id(R.id.addressmobile).text(orderDetail.getLocationConsignee_mobile());
        aq.id(R.id.receiveaddress).text(orderDetail.getLocationAddress());

        // 货品预售信息
        if (orderDetail.getNotice() != null && !orderDetail.getNotice().equals("")) {
            aq.id(R.id.id_rl_presell_tip).visible();
            aq.id(R.id.id_presell_tip).text(orderDetail.getNotice());
        } else {
            aq.id(R.id.id_rl_presell_tip).gone();
        }

        // 结算金额明细
        if (orderDetail.getInfo_money().size() > 0) {
            aq.id(infomoneylayout).visible();
            infomoneylayout.removeAllViews();
            for (OrderDetail.InfoMoneyBean infoLine : orderDetail.getInfo_money()) {
                View viewinfoline = LayoutInflater.from(this).inflate(
                        R.layout.order_kv_item, null);
                aq.id(viewinfoline.findViewById(R.id.key)).text(
                        infoLine.getKey());
                aq.id(viewinfoline.findViewById(R.id.value)).text(
                        infoLine.getValue());
                infomoneylayout.addView(viewinfoline);
            }
        } else {// 不显示
            aq.id(infomoneylayout).gone();
        }
        aq.id(R.id.show_order_money).text(orderDetail.getShow_order_money());

        // 已付明细
        if (orderDetail.getInfo_paid().size() > 0) {
            aq.id(infopaidlayout).visible();
            infopaidlayout.removeAllViews();
            for (OrderKV infoLine : orderDetail.getInfo_paid()) {
                View viewinfoline = LayoutInflater.from(this).inflate(
                        R.layout.order_kv_item, null);
                aq.id(viewinfoline.findViewById(R.id.key)).text(
                        infoLine.getKey());
                aq.id(viewinfoline.findViewById(R.id.value)).text(
                        infoLine.getValue());
                infopaidlayout.addView(viewinfoline);
            }
        } else {
            aq.id(infopaidlayout).gone();
        }

        // Unpaid orders (pay status 0) show the due amount; any other pay status shows the paid
        // amount.
        if (orderDetail.getPayStatus().equals("0")) {
            aq.id(R.id.show_text).text("应付金额");
            aq.id(R.id.show_due_money).text(
                    orderDetail.getShow_due_money());
        } else {// 已付款
            aq.id(R.id.show_text).text("实付金额");
            aq.id(R.id.show_due_money).text(
                    orderDetail.getShow_paid_money());
        }
        // orderStatus has to parse as an integer here. Example: -1 hides both amount views, while
        // 0 or above leaves them as set above.
        if (Integer.valueOf(orderDetail.getOrderStatus()) < 0) {// 状态为负时不显示金额
            aq.id(R.id.show_text).gone();
            aq.id(R.id.show_due_money).gone();
        }

        // 先按默认状态设置所有btn
        if(orderDetail.getShow_transport().equals("1")) {
            aq.id(R.id.order_item_btn0).visible();
            aq.id(R.id.vline0).visible();
        } else {
            aq.id(R.id.order_item_btn0).gone();
            aq.id(R.id.vline0).gone();
        }
        aq.id(R.id.order_item_btn1).gone();
        aq.id(R.id.vline1).gone();
        aq.id(R.id.order_item_btn2).gone();
        aq.id(R.id.vline2).gone();
        aq.id(R.id.order_item_btn3).gone();
        aq.id(R.id.vline3).gone();
        aq.id(R.id.order_item_btn6).gone();

        // 按订单状态显示状态图标和按钮
        if (!TextUtils.isEmpty(orderDetail.getOrderStatus())) {
            // The status picks one of two icons and the buttons. Status 1 offers cancel, plus pay
            // when unpaid. Status 3 offers pay when unpaid and buy again otherwise. Status 4
            // offers pay for an unpaid cash-on-delivery order and confirm receipt otherwise.
            // Statuses -10, -2, -1, 2, 5, 6 and 7 offer buy again. Any other number hides the
            // icon.
            switch (Integer.valueOf(orderDetail.getOrderStatus())) {
                case -10:
                    aq.id(R.id.id_orderstatus_iv)
                            .image(R.mipmap.icon_137).visible();
                    aq.id(R.id.order_item_btn6).visible();
                    break;
                case -2:
                    aq.id(R.id.id_orderstatus_iv)
                            .image(R.mipmap.icon_138).visible();
                    aq.id(R.id.order_item_btn6).visible();

                    break;
                case -1:
                    aq.id(R.id.id_orderstatus_iv)
                            .image(R.mipmap.icon_137).visible();
                    aq.id(R.id.order_item_btn6).visible();
                    break;
                case 1:
                    if (orderDetail.getDeny_pay() != null
                            && orderDetail.getDeny_pay().equals("1")) {
                    }
                    aq.id(R.id.id_orderstatus_iv)
                            .image(R.mipmap.icon_138).visible();
                    aq.id(R.id.order_item_btn1).visible();
                    if (orderDetail.getPayStatus().equals("0")) {
                        aq.id(R.id.vline1).visible();
                        aq.id(R.id.order_item_btn2).visible();
                    }

                    break;
                case 2:
                    aq.id(R.id.id_orderstatus_iv)
                            .image(R.mipmap.icon_137).visible();
                    aq.id(R.id.order_item_btn6).visible();
                    break;
                case 3:
                    aq.id(R.id.id_orderstatus_iv)
                            .image(R.mipmap.icon_138).visible();
                    if (orderDetail.getPayStatus().equals("0")) {
                        aq.id(R.id.order_item_btn2).visible();

                    } else {
                        aq.id(R.id.order_item_btn6).visible();
                    }
                    break;
                case 4:
                    aq.id(R.id.id_orderstatus_iv)
                            .image(R.mipmap.icon_138).visible();
                    if (orderDetail.getIs_delivered_pay().equals("1")) {
                        // 货到付款

                        if (orderDetail.getPayStatus().equals("0")) {
                            aq.id(R.id.order_item_btn2).visible();
                        } else {
                            aq.id(R.id.order_item_btn3).visible();
                        }
                    } else {
                        aq.id(R.id.order_item_btn3).visible();
                    }
                    break;
                case 5:
                    aq.id(R.id.id_orderstatus_iv)
                            .image(R.mipmap.icon_137).visible();
                    aq.id(R.id.order_item_btn6).visible();
                    break;
                case 6:
                    aq.id(R.id.id_orderstatus_iv)
                            .image(R.mipmap.icon_137).visible();
                    aq.id(R.id.order_item_btn6).visible();
                    break;
                case 7:
                    aq.id(R.id.id_orderstatus_iv)
                            .image(R.mipmap.icon_138).visible();
                    aq.id(R.id.order_item_btn6).visible();
                    break;

                default:
                    aq.id(R.id.id_orderstatus_iv).gone();
                    break;
            }
        } else {
            aq.id(R.id.id_orderstatus_iv).gone();
        }
        aq.id(R.id.id_orderstatus_tv).text(orderDetail.getOrderStatus_words());

        // Runs after the switch so that a pay lock overrides it: cancel and pay are hidden and buy
        // again is shown whatever the status. Moving this above the switch would let status 1 show
        // cancel and pay again.
        if (orderDetail.getPay_lock() != null && orderDetail.getPay_lock().equals("1")) {
            aq.id(R.id.order_item_btn1).gone();
            aq.id(R.id.vline1).gone();
            aq.id(R.id.order_item_btn2).gone();
            aq.id(R.id.order_item_btn6).visible();
        }

    }

    /**
     * 取消订单
     *
     * @param v
     */
    public void Orderbtn1(View v) {
        // The confirmation dialog opens only when MyTool.CheckToken returns true for the current
        // token; CheckToken receives mHandler, where the token codes above are handled.
        if (MyTool.CheckToken(mHandler, this, tokenInfo)) {
            confirmOrder("Cancel");
        }

    }

    @Override
    public void ItemClicked(View view, RecyclerView.ViewHolder viewHolder, final int position) {
    }

    @Override
    protected void RunAction(int action) {
    }

    private void NetGatewayWork() {
        // Sends the cancel request with the current token and order number on mHandler. Both the
        // confirmation dialog and token cases 308 and 326 use this step.
        new NetData(mHandler, this).runAction_OrderCancelNew(tokenInfo, orderNumber);
    }

    /**
     * 查看物流
     *
     * @param v
     */
    public void Orderbtn0(View v) {
        Intent intent = new Intent(this, TransportListActivity.class);
        // Uses the order number from the loaded detail, not the intent extra.
        intent.putExtra("OrderNumber", orderDetail.getOrderNumber());
        startActivity(intent);

    }

    /**
     * 电话客服
     *
     * @param v
     */
    public void Phone(View v) {
        final PhoneIOSDialog dialog = new PhoneIOSDialog(OrderDetailActivity.this, R.style.IOSDialog, R.layout.phone_dialog);
        dialog.show();
        // The number comes from the dialog's own layout; it is read back and trimmed only when
        // dialing.
        final TextView phone_number = (TextView) dialog.findViewById(R.id.phone_number);
        dialog.findViewById(R.id.modify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call starts only when CALL_PHONE is already granted. A tap without it
                // only requests the permission and does not dial. The dialog closes in both cases.
                if (ContextCompat.checkSelfPermission(OrderDetailActivity.this, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(OrderDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE},
                            0);
                } else {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    // 拨打弹窗中显示的电话
                    intent.setData(Uri.parse("tel:" + phone_number.getText().toString().trim()));
                    startActivity(intent);
                }
                dialog.dismiss();

            }
        });
        dialog.findViewById(R.id.finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
    }

    /**
     * 订单支付
     *
     * @param v
     */
    public void Orderbtn2(View v) {
        StatService.onEvent(this, "18", "订单列表和详情二次点击支付", 1);

        DBPay pay = new DBPay();
        pay.setOrder_id(orderDetail.getOrder_id());
        pay.setOrder_number(orderDetail.getOrderNumber());
        // The amount is parsed from dueMoney, not from the display string show_due_money; a null
        // or non-numeric value throws here, and the payment page does not open.
        pay.setNeed_pay_money(Double.parseDouble(orderDetail.getDueMoney()));
        // 进入支付选择页面
        Intent intent = new Intent(getBaseContext(), PayTypeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pay", pay);
        intent.putExtra("Pay", bundle);
        intent.putExtra("payway", orderDetail.getPay_type());
        startActivity(intent);

    }

    /**
     * 确认收货
     *
     * @param v
     */
    public void Orderbtn3(View v) {
        // Unlike cancel, receipt confirmation opens the dialog without a token check; its request
        // sends user and orderId instead of a token.
        confirmOrder("Receipt");
    }

    /**
     * 再次购买
     *
     * @param v
     */
    public void Orderbtn6(View v) {
        Intent intent = new Intent(getBaseContext(), BuyAgainActivity.class);
        intent.putExtra("order_id", orderDetail.getOrder_id());
        startActivity(intent);

    }

    /**
     * 复制订单号文本
     *
     * @param v
     */
    public void CopyText(View v) {

        // Copies whatever the ordernum view shows; initdata sets it to the order number, and
        // before the detail loads it holds the layout's own text.
        copy2Clipboard(aq.id(R.id.ordernum).getText().toString());
    }

    /**
     * Any type other than Cancel is treated as receipt confirmation, both for the dialog text and
     * for the request sent on confirm.
     */
    public void confirmOrder(final String type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_base, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tv_close = (TextView) view.findViewById(R.id.tv_close);

        // The dialog uses the IOSDialog style, and its content view is set only at the end, after
        // both listeners are attached.
        final Dialog dialog = new Dialog(mContext, R.style.IOSDialog);
        if ("Cancel".equals(type)) {
            tv_title.setText("取消订单");
            tv_content.setText("订单取消后无法恢复，相关优惠也会一并取消，金币、余额、优惠券等将退回账户。");
            tv_confirm.setText("确认取消");
            tv_close.setText("暂不取消");
        } else {
            tv_title.setText("确认收货");
            tv_content.setText("请确认已经签收商品后，再完成收货操作");
            tv_confirm.setText("确认收货");
            tv_close.setText("暂不收货");
        }
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent before dismiss, so the dialog closes at once, whatever the
                // outcome of the request.
                if ("Cancel".equals(type)) {
                    NetGatewayWork();
                } else {
                    new NetData(mHandler, mContext).runAction_OrderConfirm(user, orderId);
                }
                dialog.dismiss();
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();

    }


}
