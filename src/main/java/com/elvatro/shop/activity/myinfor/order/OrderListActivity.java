/*
 * Shows the signed-in user's orders as a paged list that can be pulled to refresh and loaded
 * further, filtered by four status tabs, under a header with purchase thumbnails and a banner.
 * NetData requests report back as Message objects to handler2, which flattens each main order into
 * display rows in orderList, the same list the adapter renders. OrderType and page pick what
 * initData fetches, and listRequest makes sure only the newest list request's reply reaches
 * handler2. onCreate must build the tabs before selecting one, and must create the recycler view,
 * header, adapter and footer before the first load, because handler2 uses all of them.
 */
package com.elvatro.shop.activity.myinfor.order;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lvr.library.recyclerview.HRecyclerView;
import com.lvr.library.recyclerview.OnLoadMoreListener;
import com.lvr.library.recyclerview.OnRefreshListener;
import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.CommonStockActivity;
import com.elvatro.shop.activity.pay.PayTypeActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.OrderListEntity;
import com.elvatro.shop.model.PurchaseInfo;
import com.elvatro.shop.model.TabEntity;
import com.elvatro.shop.model.response.DBPay;
import com.elvatro.shop.util.GlideUtil;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.SHOPSetting;
import com.elvatro.shop.util.view.LoadMoreFooterView;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity implements OnLoadMoreListener,
        OnRefreshListener, OrderListAdapter.OrderOnClickListener {
    private View Headeview;
    private CommonTabLayout mTabLayout_3;
    /**
     * Tab positions 0 to 2 are used directly as OrderType, but position 3 is sent as type 6 (see
     * init).
     */
    private String[] mTitles1 = {"全部", "待付款", "待收货", "已完成"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private int OrderType;
    /**
     * Sent as GroupType to the order detail screen and also used when onCreate requests purchase
     * info.
     */
    private String grouptype = SHOPSetting.ordertype;
    private List<OrderListEntity> orderList = new ArrayList<>();
    private LinearLayout layout;
    private OrderListAdapter orderListAdapter;
    private int page = 1;
    private HRecyclerView recyclerView;
    protected LoadMoreFooterView mLoadMoreFooterView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orderlist);
        initMenu("我的订单", "orderlist");
        aq.id(R.id.go).image(R.mipmap.icon_153).visible().clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderSearchActivity.class);
                startActivity(intent);
            }
        });
        // The extra is used both as the order type to request and as the tab index to select.
        OrderType = getIntent().getIntExtra("OrderType", 0);
        init();
        mTabLayout_3.setCurrentTab(OrderType);
        // Clearing the static flag here means the onResume that follows creation does not start a
        // second load on top of initData below.
        SHOPSetting.ORDERLISTREFRESH = false;
        // Purchase info is requested separately from the list, and its reply is handled under what
        // 1 in handler2, which fills the header layout.
        new NetData(handler2, this).runAction_GetPurchaseInfo(user, SHOPSetting.ordertype);
        recyclerView = findViewById(R.id.recyclerview);
        // The header is inflated without a parent and is attached in initView.
        Headeview = LayoutInflater.from(this).inflate(R.layout.head_orderlist, null);
        initView();
        initData(page);
    }

    private void initView() {
        orderListAdapter = new OrderListAdapter(this, orderList, OrderType,"OrderListActivity");
        orderListAdapter.setOrderOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(orderListAdapter);
        recyclerView.addHeaderView(Headeview);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);

        mLoadMoreFooterView = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();

        layout = Headeview.findViewById(R.id.ll_purchase);//发送采购单
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyTool.IsLogin(user, OrderListActivity.this)) {
                    startActivity(new Intent(OrderListActivity.this, CommonStockActivity.class));
                }
            }
        });
    }

    /**
     * This counter goes up with every list request so that replies to older requests can be told
     * apart and ignored.
     */
    private int listRequest;

    private void initData(int page) {
        // The wrapper handler captures this request number and passes a reply on to handler2 only
        // if no newer request has been made since. For example, if request 3 is still pending when
        // a tab switch calls onRefresh and makes request 4, the reply to 3 is dropped instead of
        // being appended to the cleared list. The page parameter hides the field of the same name.
        final int request = ++listRequest;
        new NetData(new Handler() {
            public void dispatchMessage(Message msg) {
                if (request == listRequest) {
                    handler2.dispatchMessage(msg);
                }
            }
        }, this).runAction_GetNewOrderlist(user, OrderType, page);
    }

    // 立即支付
    @Override
    public void PatNow(int i) {
        StatService.onEvent(this, "18", "订单列表和详情二次点击支付", 1);
        DBPay pay = new DBPay();
        // The position indexes the flattened orderList, so it refers to one display row.
        // getDueMoney must hold a decimal string, because parseDouble throws on anything else.
        pay.setOrder_id(orderList.get(i).getOrder_id());
        pay.setOrder_number(orderList.get(i).getOs_main_order_number());
        pay.setNeed_pay_money(Double.parseDouble(orderList.get(i).getDueMoney()));
        Intent intent = new Intent(this, PayTypeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pay", pay);
        // The DBPay is stored under key "pay" inside a Bundle, which is then put on the intent
        // under key "Pay".
        intent.putExtra("Pay", bundle);
        startActivity(intent);
    }

    // 列表点击 查看详情
    @Override
    public void toOrderDetail(int _position) {
        Intent intent = new Intent(this, OrderDetailActivity.class);
        // For status "1", both extras carry the main order number. Otherwise the sub-order's own
        // id and number are sent. A header row takes its status from its first sub-order (see
        // handler2).
        if ("1".equals(orderList.get(_position).getOrderStatus())) {
            intent.putExtra("OrderId", orderList.get(_position).getOs_main_order_number());
            intent.putExtra("OrderNumber", orderList.get(_position).getOs_main_order_number());
            intent.putExtra("GroupType", grouptype);
            startActivity(intent);
        } else {
            intent.putExtra("OrderId", orderList.get(_position).getOrder_id());
            intent.putExtra("OrderNumber", orderList.get(_position).getOrder_number());
            intent.putExtra("GroupType", grouptype);
            startActivity(intent);
        }
    }

    //确认收货
    @Override
    public void confirmReceipt(int position) {
        // This reply goes straight to handler2 and does not pass through the listRequest check in
        // initData.
        new NetData(handler2, this).runAction_OrderConfirm(user, orderList.get(position).getOrder_id());
    }

    @Override
    public void shipping_list(int position) {
        Intent intent = null;
        try {
            intent = new Intent(OrderListActivity.this, ShippingDetailActivity.class);
            // The main order number is sent as OrderId, together with the row's create time.
            intent.putExtra("OrderId", orderList.get(position).getOs_main_order_number());
            intent.putExtra("createTime", orderList.get(position).getCreateTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        startActivity(intent);
    }

    // 刷新数据强制获取
    @Override
    protected void onResume() {
        super.onResume();
        if (SHOPSetting.ORDERLISTREFRESH) {
            // The static flag is cleared before refreshing, so a later resume does not reload
            // again unless something sets it once more.
            SHOPSetting.ORDERLISTREFRESH = false;
            onRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        // The footer decides whether another page may be requested. handler2 later sets it to GONE
        // after a page arrives or to THE_END when there is no more data.
        if (mLoadMoreFooterView.canLoadMore()) {
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            // page goes up before the request, so the next page's rows are appended after the ones
            // already in orderList.
            page = page + 1;
            initData(page);
        }
    }

    @Override
    public void onRefresh() {
        // The list is cleared and the adapter notified right away so old rows vanish before the
        // reply arrives. The new request number from initData makes any reply still pending for
        // the old list be ignored.
        orderList.clear();
        orderListAdapter.notifyDataSetChanged();
        page = 1;
        initData(page);
    }

    // 顶部按钮切换
    private void init() {
        for (int i = 0; i < mTitles1.length; i++) {
            mTabEntities.add(new TabEntity(mTitles1[i], 0, 0));
        }
        mTabLayout_3 = (CommonTabLayout) findViewById(R.id.tl_3);
        mTabLayout_3.setTabData(mTabEntities);
        mTabLayout_3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Example: tapping the fourth tab (index 3) requests OrderType 6, while tapping
                // index 1 requests type 1.
                if (position == 3) {
                    OrderType = 6;
                } else
                    OrderType = position;
                // The adapter gets the new type before the reload, so the rows it receives are
                // drawn for that type.
                orderListAdapter.setOrderType(OrderType);
                onRefresh();
            }

            // Tapping the tab that is already selected does nothing, so it does not reload.
            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    // 做网络请求处理
    private Handler handler2 = new Handler() {

        @SuppressWarnings("unchecked")
        public void dispatchMessage(Message msg) {

            switch (msg.what) {

                case 0: // order list loaded
                    List<OrderListEntity> list = (List<OrderListEntity>) msg.obj;
                    // Both the pull-to-refresh spinner and the load-more footer are cleared
                    // whenever a page arrives.
                    recyclerView.setRefreshing(false);
                    mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);

                    try {
                        for (OrderListEntity entity : list) {
                            // Flattens each main order into one header row (type 0) followed by
                            // one row (type 1) per sub-order. The header borrows its create time
                            // and status from the first sub-order. A main order with empty data
                            // is skipped.
                            if (entity.getData().isEmpty()) continue;
                            orderList.add(new OrderListEntity(0, entity.getOs_main_order_name(), entity.getOs_main_order_number(), entity.getIs_pay(), entity.getPay_lock(), entity.getData().get(0).getCreateTime(), entity.getData().get(0).getOrderStatus()));
                            for (int i = 0; i < entity.getData().size(); i++) {
                                OrderListEntity.DataBean databean = entity.getData().get(i);
                                // The flag i == size - 1 marks the last sub-order of its group.
                                // Example: a main order with 3 sub-orders adds 4 rows, and the
                                // flag is true only on the third sub-order row.
                                orderList.add(new OrderListEntity(1, entity.getOs_main_order_number(), databean.getName(), databean.getOrder_number(), databean.getOrderStatus(), databean.getPayStatus(), databean.getShopAmount(), databean.getTotalMoney(), databean.getCreateTime(), databean.getProduct_info(), databean.getOrder_id(), databean.getDueMoney(),
                                        databean.getShow_transport(), databean.getIs_delivered_pay(), i == entity.getData().size() - 1,databean.getPlatform_numbers(),databean.getOrderStatus_words()));
                            }
                        }
                    } catch (Exception e) {
                        // If an exception stops the loop, the rows added before it stay in
                        // orderList, and the notify below still shows them.
                        e.printStackTrace();
                    }
                    orderListAdapter.notifyDataSetChanged();
                    break;
                case -2: // no more order data
                    orderListAdapter.notifyDataSetChanged();
                    recyclerView.setRefreshing(false);
                    // THE_END marks the footer as finished, where a page that arrives normally
                    // sets it to GONE.
                    mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
                    break;
                case 82: // list needs reloading
                    onRefresh();
                    break;
                case 1: // purchase info loaded
                    final PurchaseInfo purchaseInfo = (PurchaseInfo) msg.obj;
                    DisplayMetrics dm = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(dm);
                    float f = dm.density;
                    // Each thumbnail is 50 by 50 scaled by screen density, with a 13-scaled left
                    // margin. At density 2.0 that is 100 by 100 pixels with a 26-pixel margin. One
                    // LayoutParams object is shared by every thumbnail.
                    final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (50 * f), (int) (50 * f));
                    lp.leftMargin = (int) (13 * f);

                    if (purchaseInfo.getGoods_list() != null && purchaseInfo.getGoods_list().size() > 0) {
                        for (PurchaseInfo.GoodsListBean good : purchaseInfo.getGoods_list()) {
                            ImageView imageView = new ImageView(OrderListActivity.this);
                            GlideUtil.updateImage(OrderListActivity.this, good.getI_picture(), imageView);
                            // The padding is in raw pixels and is not scaled by density.
                            imageView.setPadding(5, 5, 5, 5);
                            imageView.setBackground(ContextCompat.getDrawable(OrderListActivity.this, R.drawable.shap_white5));
                            // Thumbnails are appended to the header layout, so they are added
                            // again each time this message is handled.
                            layout.addView(imageView, lp);
                        }
                    }
                    // The banner is loaded asynchronously and set as the background of the same
                    // header layout that holds the thumbnails.
                    Glide.with(OrderListActivity.this).load(purchaseInfo.getBanner_img_url()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            layout.setBackground(resource);
                        }
                    });
                    break;

                default:
                    break;
            }

        }
    };
}
