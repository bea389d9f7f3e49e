/*
 * Shows a paged list of orders to review, with two tabs that switch the order type sent to the
 * server and the adapter between 3 and 31. Each page request gets its own wrapper Handler that
 * passes the reply to handler2 only if requestGeneration is unchanged, so a refresh or tab switch
 * drops replies that are still in flight. handler2 flattens each main order into a header row
 * followed by one detail row per sub-order. Adapter callbacks get a position in that flattened
 * orderList and use it to pay, open details, confirm receipt or view shipping.
 */
package com.elvatro.shop.activity.myinfor.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mobstat.StatService;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lvr.library.recyclerview.HRecyclerView;
import com.lvr.library.recyclerview.OnLoadMoreListener;
import com.lvr.library.recyclerview.OnRefreshListener;
import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.pay.PayTypeActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.OrderListEntity;
import com.elvatro.shop.model.TabEntity;
import com.elvatro.shop.model.response.DBPay;
import com.elvatro.shop.util.SHOPSetting;
import com.elvatro.shop.util.view.LoadMoreFooterView;

import java.util.ArrayList;
import java.util.List;

public class CommentListActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, OrderListAdapter.OrderOnClickListener {

    private HRecyclerView recyclerView;
    private String[] mTitles = {"待评价", "已评价"};
    private CommonTabLayout mTabLayout_3;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private OrderListAdapter orderListAdapter;
    protected LoadMoreFooterView mLoadMoreFooterView;

    /**
     * 3 while the first tab is selected and 31 for the second; the same value goes to both the
     * list request and the adapter.
     */
    private int OrderType = 3;
    private String grouptype;
    {
        // Read once when the activity is constructed, so a later change to SHOPSetting.ordertype
        // does not reach this instance; it is passed on as GroupType when opening order details.
        this.grouptype = SHOPSetting.ordertype;
    }
    private List<OrderListEntity> orderList = new ArrayList<>();
    private int page = 1;
    /**
     * Only onRefresh raises this counter; each initData call captures the value current at request
     * time.
     */
    private int requestGeneration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commentlist);
        initMenu("评价订单", "");

        recyclerView = findViewById(R.id.recyclerview);
        initView();
        initData(page);

    }
    /**************** 加载订单数据*/
    private void initData(int page) {
        // The result arrives asynchronously on handler2, unless a refresh was started since.
        final int generation = requestGeneration;
        Handler requestHandler = new Handler() {
            @Override
            public void dispatchMessage(Message msg) {
                // The counter is compared when the reply is dispatched, not when the request is
                // sent. Example: a page 2 request captures 0, the user switches tab, and onRefresh
                // raises the counter to 1, so the late page 2 reply is dropped instead of being
                // appended to the new tab's list.
                if (generation == requestGeneration) handler2.dispatchMessage(msg);
            }
        };
        new NetData(requestHandler, CommentListActivity.this).runAction_GetNewOrderlist(user, OrderType,page);
    }
    /**************** 初始化view布局*/
    private void initView() {
        // The adapter is given orderList itself, so every change to that list below is followed by
        // notifyDataSetChanged.
        orderListAdapter = new OrderListAdapter(this, orderList, OrderType, "CommentListActivity");
        orderListAdapter.setOrderOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(orderListAdapter);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);

        mLoadMoreFooterView = (LoadMoreFooterView)recyclerView.getLoadMoreFooterView();

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mTabLayout_3 = findViewById(R.id.tl_3);
        mTabLayout_3.setTabData(mTabEntities);
        mTabLayout_3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only positions 0 and 1 change OrderType; with the two titles in mTitles, no
                // other position is reachable.
                if(position ==0) OrderType = 3;
                else if(position ==1) OrderType = 31;
                orderListAdapter.setOrderType(OrderType);
                // The tab change goes through onRefresh, so the old tab's rows are cleared and its
                // pending replies are ignored.
                onRefresh();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

    }

    /**************** 加载更多监听*/
    @Override
    public void onLoadMore() {
        if (mLoadMoreFooterView.canLoadMore()) {
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            // page is advanced before the request is sent; only onRefresh puts it back to 1.
            page++;
            initData(page);
        }
    }
    /**************** 刷新数据监听*/
    @Override
    public void onRefresh() {
        // The counter is bumped before the list is cleared, so a reply already in flight cannot
        // refill the emptied list.
        requestGeneration++;
        orderList.clear();
        orderListAdapter.notifyDataSetChanged();
        page = 1;
        initData(page);
    }

    /**************** Handler处理消息*/
    private Handler handler2 = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                // Paging ends here: the rows already shown are kept, the refresh spinner stops and
                // the footer shows its end state.
                case -2:
                    orderListAdapter.notifyDataSetChanged();
                    recyclerView.setRefreshing(false);
                    mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
                    break;
                // confirmReceipt sends its request straight to handler2, bypassing the generation
                // check; message 82 reloads the list from page 1.
                case 82:
                    onRefresh();
                    break;
                case 0:
                    recyclerView.setRefreshing(false);
                    mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    // The cast is unchecked; a null obj makes the loop below throw, and that
                    // exception is caught, so the list simply gets no new rows.
                    List<OrderListEntity> PageOrderList = (List<OrderListEntity>) msg.obj;
                    try {
                        // A main order with empty data is skipped. The catch keeps rows
                        // already added but skips the rest of that page, and the adapter is still
                        // notified.
                        for (OrderListEntity orderentity : PageOrderList) {
                            if (orderentity.getData().isEmpty()) continue;
                            // The header row takes createTime and status from the first sub-order.
                            // Example: a main order with two sub-orders adds three rows, one
                            // header and two detail rows, and only the second detail row gets true
                            // for the last flag.
                            orderList.add(new OrderListEntity(0, orderentity.getOs_main_order_name(), orderentity.getOs_main_order_number(), orderentity.getIs_pay(), orderentity.getPay_lock(), orderentity.getData().get(0).getCreateTime(),orderentity.getData().get(0).getOrderStatus()));
                            for (int i = 0; i < orderentity.getData().size(); i++) {
                                OrderListEntity.DataBean orderDetail = orderentity.getData().get(i);
                                // Detail rows carry the main order number so they can be tied back
                                // to their header row.
                                orderList.add(new OrderListEntity(1,
                                        orderentity.getOs_main_order_number(),orderDetail.getName(),orderDetail.getOrder_number(),orderDetail.getOrderStatus(),orderDetail.getPayStatus(),
                                        orderDetail.getShopAmount(),orderDetail.getTotalMoney(),orderDetail.getCreateTime(),orderDetail.getProduct_info(),
                                        orderDetail.getOrder_id(),orderDetail.getDueMoney(),orderDetail.getShow_transport(),orderDetail.getIs_delivered_pay(),i == (orderentity.getData().size()-1),orderDetail.getPlatform_numbers(),orderDetail.getOrderStatus_words()
                                        ));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    orderListAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };
    //立刻支付
    @Override
    public void PatNow(int id) {
        //统计二次点击支付量
        StatService.onEvent(CommentListActivity.this, "18", "订单列表和详情二次点击支付", 1);

        DBPay pay = new DBPay();
        // id is a position in the flattened list, so it counts header rows too; Double.parseDouble
        // throws if that row's dueMoney is null or not numeric.
        pay.setOrder_id(orderList.get(id).getOrder_id());
        pay.setOrder_number(orderList.get(id).getOrder_number());
        pay.setNeed_pay_money(Double.parseDouble(orderList.get(id).getDueMoney()));

        Intent intent = new Intent(CommentListActivity.this, PayTypeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pay", pay);
        intent.putExtra("Pay", bundle);
        startActivity(intent);
    }
    //跳转订单详情
    @Override
    public void toOrderDetail(int id) {
        Intent intent  = new Intent(CommentListActivity.this, OrderDetailActivity.class);
        // For status "1" rows, both OrderId and OrderNumber carry the main order number; any other
        // status sends the row's own order id and number.
        if("1".equals(orderList.get(id).getOrderStatus())){
            intent.putExtra("OrderId", orderList.get(id).getOs_main_order_number());
            intent.putExtra("OrderNumber", orderList.get(id).getOs_main_order_number());
            intent.putExtra("GroupType", grouptype);
            startActivity(intent);
        }else {
            intent.putExtra("OrderId", orderList.get(id).getOrder_id());
            intent.putExtra("OrderNumber", orderList.get(id).getOrder_number());
            intent.putExtra("GroupType", grouptype);
            startActivity(intent);
        }
    }
    //点击确认收货
    @Override
    public void confirmReceipt(int id) {
        // The reply goes to handler2 without the generation wrapper, so it is handled even after a
        // refresh.
        new NetData(handler2, CommentListActivity.this).runAction_OrderConfirm(user, orderList.get(id).getOrder_id());
    }
    //跳转查看物流
    @Override
    public void shipping_list(int id) {
        Intent intent = null;
        try {
            intent = new Intent(mContext, ShippingDetailActivity.class);
            // OrderId here carries the main order number, not the sub-order id.
            intent.putExtra("OrderId", orderList.get(id).getOs_main_order_number());
            intent.putExtra("createTime", orderList.get(id).getCreateTime());
        }catch (Exception e){
            e.printStackTrace();
        }
        startActivity(intent);
    }

}
