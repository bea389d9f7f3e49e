/*
 * Searches the user's orders by keyword and an optional amount-range filter, and shows the results
 * as a paged list that can be refreshed. Every list request goes through initData, whose wrapper
 * handler passes a response on to handler2 only if no refresh has started since. handler2 turns
 * each main order into a header row plus one row per sub-order. The filter drawer keeps two flags
 * per entry: isCheck for the choice being edited and searchIsCheck for the applied one, whose
 * ttlMin and ttlMax go into the next request. Row callbacks from the adapter open the payment,
 * detail or shipping screens, or confirm receipt.
 */
package com.elvatro.shop.activity.myinfor.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.lvr.library.recyclerview.HRecyclerView;
import com.lvr.library.recyclerview.OnLoadMoreListener;
import com.lvr.library.recyclerview.OnRefreshListener;
import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.pay.PayTypeActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.OrderFilterEntity;
import com.elvatro.shop.model.OrderListEntity;
import com.elvatro.shop.model.response.DBPay;
import com.elvatro.shop.util.SHOPSetting;
import com.elvatro.shop.util.view.ClearEditText;
import com.elvatro.shop.util.view.LoadMoreFooterView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单搜索
 */
public class OrderSearchActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, OrderListAdapter.OrderOnClickListener {
    private int OrderType = 0;
    /**
     * Read once from SHOPSetting when the activity is built, then passed unchanged to each detail
     * screen.
     */
    private String grouptype = SHOPSetting.ordertype;
    private OrderListAdapter orderListAdapter;
    private List<OrderListEntity> orderList = new ArrayList<>();
    /**
     * Number of the last page requested; onRefresh sets it back to 1 and onLoadMore adds one.
     */
    private int page = 1;
    /**
     * Counter of list generations; onRefresh raises it so that replies to requests sent before the
     * refresh are ignored.
     */
    private int requestGen = 0;
    private HRecyclerView recyclerView;
    protected LoadMoreFooterView mLoadMoreFooterView;
    private ClearEditText mEditText;
    private DrawerLayout mDrawer;
    private GridView gridView;
    private OrderSearchDrawerAdapter orderSearchDrawerAdapter;
    /**
     * Bounds of the applied filter entry, or empty when none is applied; both stay null until the
     * drawer is first opened, closed or confirmed, and initData sends them as they are.
     */
    private String ttlMin;
    private String ttlMax;
    /**
     * After message 355 this is the same list object the drawer adapter shows, so flag changes
     * made here appear once that adapter is notified.
     */
    private List<OrderFilterEntity> filterEntityList = new ArrayList<>();

    /**
     * Handles by code: 0 appends a page of orders, -2 marks the end of results, 82 reloads from
     * page one, and 355 installs the filter entries. It overrides dispatchMessage so that
     * initData's wrapper can call it directly and have the message handled at once.
     */
    private Handler handler2 = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // A page of results ends the pull-to-refresh spinner and hides the footer
                    // status.
                    recyclerView.setRefreshing(false);
                    mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    //订单列表
                    List<OrderListEntity> entities = (List<OrderListEntity>) msg.obj;
                    // An entry with an empty data list is skipped. The catch still drops the
                    // rest of a page that fails, but rows already added stay in the list.
                    try {
                        // Example: a main order with sub-orders A and B adds three rows: a type-0
                        // header with the main order's name, number and pay flags plus A's create
                        // time and status, then type-1 rows for A and B, where only B has the
                        // last-row flag set to true. Rows are appended, so page 2 continues after
                        // page 1.
                        for (OrderListEntity orderListEntity : entities) {
                            if (orderListEntity.getData().isEmpty()) continue;
                            orderList.add(
                                    new OrderListEntity(0,
                                            orderListEntity.getOs_main_order_name(),
                                            orderListEntity.getOs_main_order_number(),
                                            orderListEntity.getIs_pay(),
                                            orderListEntity.getPay_lock(),
                                            orderListEntity.getData().get(0).getCreateTime(),
                                            orderListEntity.getData().get(0).getOrderStatus()
                                    )
                            );
                            for (int i = 0; i < orderListEntity.getData().size(); i++) {
                                OrderListEntity.DataBean dataBean = orderListEntity.getData().get(i);
                                // Each sub-order row also carries the main order number, which
                                // toOrderDetail and shipping_list read by position.
                                orderList.add(
                                        new OrderListEntity(1,
                                                orderListEntity.getOs_main_order_number(),
                                                dataBean.getName(),
                                                dataBean.getOrder_number(),
                                                dataBean.getOrderStatus(),
                                                dataBean.getPayStatus(),
                                                dataBean.getShopAmount(),
                                                dataBean.getTotalMoney(),
                                                dataBean.getCreateTime(),
                                                dataBean.getProduct_info(),
                                                dataBean.getOrder_id(),
                                                dataBean.getDueMoney(),
                                                dataBean.getShow_transport(),
                                                dataBean.getIs_delivered_pay(),
                                                (i == orderListEntity.getData().size() - 1 ? true : false),
                                                dataBean.getPlatform_numbers(),
                                                dataBean.getOrderStatus_words()
                                        )
                                );
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    orderListAdapter.notifyDataSetChanged();
                    break;
                case -2:
                    // The adapter is notified here as well, so the rows already held are redrawn
                    // when no more results come.
                    orderListAdapter.notifyDataSetChanged();
                    recyclerView.setRefreshing(false);
                    mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
                    break;
                case 82:
                    // Clears the list and reloads it from page one with the current keyword and
                    // filter.
                    onRefresh();
                    break;
                case 355:
                    //订单筛选
                    filterEntityList = (List<OrderFilterEntity>) msg.obj;
                    orderSearchDrawerAdapter.setOrderSearchtList(filterEntityList);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search);
        initMenu("订单搜索", "");
        aq.id(R.id.elevation_line1).gone();
        // Clears the shared flag so that the onResume right after creation does not start a second
        // load on top of the initData call below.
        SHOPSetting.ORDERLISTREFRESH = false;
        recyclerView = (HRecyclerView) findViewById(R.id.recyclerview);
        initView();
        // The first page goes out with an empty keyword and null range bounds.
        initData(page);
        // The filter entries are requested only once, when the activity is created.
        initOrderFilter();
    }

    private void initView() {
        mDrawer = (DrawerLayout) findViewById(R.id.drawerlayout);
        // The adapter is given the orderList object itself, so every change to that list has to be
        // followed by notifyDataSetChanged.
        orderListAdapter = new OrderListAdapter(mContext, orderList, OrderType, "OrderListActivity");
        orderListAdapter.setOrderOnClickListener(this);
        orderListAdapter.setEmpty(R.layout.empty_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(orderListAdapter);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
        // The footer decides whether onLoadMore may fetch more and shows the loading or end
        // status.
        mLoadMoreFooterView = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();

        mEditText = (ClearEditText) findViewById(R.id.id_search_edt);
        aq.id(R.id.tv_filter).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(mEditText);
                mDrawer.openDrawer(Gravity.RIGHT);
            }
        });
        orderSearchDrawerAdapter = new OrderSearchDrawerAdapter(mContext);
        gridView = (GridView) findViewById(R.id.gridview);
        gridView.setAdapter(orderSearchDrawerAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single choice: tapping an entry toggles it and clears all the others, so at most
                // one entry is pending. Tapping the checked entry again leaves none checked.
                for (int i = 0; i < filterEntityList.size(); i++) {
                    if (i == position) {
                        if (filterEntityList.get(position).isCheck()) {
                            filterEntityList.get(position).setCheck(false);
                        } else {
                            filterEntityList.get(position).setCheck(true);
                        }
                    } else {
                        filterEntityList.get(i).setCheck(false);
                    }
                }
                orderSearchDrawerAdapter.notifyDataSetChanged();
            }
        });
        aq.id(R.id.tv_reset).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears only the pending choice; the applied filter and the range stay the
                // same until confirm is pressed.
                for (int i = 0; i < filterEntityList.size(); i++) {
                    filterEntityList.get(i).setCheck(false);
                }
                orderSearchDrawerAdapter.notifyDataSetChanged();
            }
        });
        aq.id(R.id.tv_determine).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawer.closeDrawer(Gravity.RIGHT);
                // Confirm copies the pending flags to the applied ones and takes the range from
                // the checked entry, or empty strings when none is checked, then reloads.
                // closeDrawer animates, so onDrawerClosed runs after this loop and finds the flags
                // already applied.
                ttlMin = "";
                ttlMax = "";
                for (int i = 0; i < filterEntityList.size(); i++) {
                    if (filterEntityList.get(i).isCheck()) {
                        filterEntityList.get(i).setSearchIsCheck(true);
                        ttlMin = filterEntityList.get(i).getTtlMin();
                        ttlMax = filterEntityList.get(i).getTtlMax();
                    } else {
                        filterEntityList.get(i).setSearchIsCheck(false);
                    }
                }
                onRefresh();
            }
        });
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reloads the list; returning false leaves the action to
                // the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(mEditText);
                    //搜索
                    onRefresh();
                }
                return false;
            }
        });
        mDrawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                ttlMin = "";
                ttlMax = "";
                for (int i = 0; i < filterEntityList.size(); i++) {
                    if (filterEntityList.get(i).isSearchIsCheck()) {
                        filterEntityList.get(i).setCheck(true);
                        ttlMin = filterEntityList.get(i).getTtlMin();
                        ttlMax = filterEntityList.get(i).getTtlMax();
                    } else {
                        filterEntityList.get(i).setCheck(false);
                    }
                }
                orderSearchDrawerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                ttlMin = "";
                ttlMax = "";
                for (int i = 0; i < filterEntityList.size(); i++) {
                    if (filterEntityList.get(i).isSearchIsCheck()) {
                        filterEntityList.get(i).setCheck(true);
                        ttlMin = filterEntityList.get(i).getTtlMin();
                        ttlMax = filterEntityList.get(i).getTtlMax();
                    } else {
                        filterEntityList.get(i).setCheck(false);
                    }
                }
                orderSearchDrawerAdapter.notifyDataSetChanged();
            }
        });
    }


    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void initData(int page) {
        // The generation is captured when the request is sent. Example: page 1 goes out at
        // generation 0 and the user searches before it answers, raising the generation to 1; the
        // old reply carries 0, is dropped, and cannot mix into the new list. onLoadMore does not
        // change the generation, so its pages pass the check.
        final int gen = requestGen;
        Handler listHandler = new Handler() {
            @Override
            public void dispatchMessage(Message msg) {
                if (gen == requestGen) {
                    handler2.dispatchMessage(msg);
                }
            }
        };
        // The keyword is read and trimmed at the moment of each request, so a later page uses the
        // text currently in the field and the current range.
        new NetData(listHandler, this).runAction_GetNewOrderSearch(user, page, mEditText.getText().toString().trim(), ttlMin, ttlMax);
    }

    private void initOrderFilter() {
        new NetData(handler2, this).runAction_GetOrderFilter(user);
    }


    @Override
    public void PatNow(int position) {
        StatService.onEvent(mContext, "18", "订单列表和详情二次点击支付", 1);
        DBPay dbPay = new DBPay();
        // position indexes orderList, header and sub-order rows alike; the due amount is parsed as
        // a double for the payment screen.
        dbPay.setOrder_id(orderList.get(position).getOrder_id());
        dbPay.setOrder_number(orderList.get(position).getOs_main_order_number());
        dbPay.setNeed_pay_money(Double.parseDouble(orderList.get(position).getDueMoney()));
        Intent intent = new Intent(this, PayTypeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pay", dbPay);
        intent.putExtra("Pay", bundle);
        startActivity(intent);
    }

    @Override
    public void toOrderDetail(int position) {
        Intent intent = new Intent(mContext, OrderDetailActivity.class);
        // For status "1" the main order number is sent both as id and as number; for any other
        // status the row's own order id and order number are sent.
        if ("1".equals(orderList.get(position).getOrderStatus())) {
            intent.putExtra("OrderId", orderList.get(position).getOs_main_order_number());
            intent.putExtra("OrderNumber", orderList.get(position).getOs_main_order_number());
            intent.putExtra("GroupType", grouptype);
            startActivity(intent);
        } else {
            intent.putExtra("OrderId", orderList.get(position).getOrder_id());
            intent.putExtra("OrderNumber", orderList.get(position).getOrder_number());
            intent.putExtra("GroupType", grouptype);
            startActivity(intent);
        }
    }

    @Override
    public void confirmReceipt(int position) {
        // The reply comes straight to handler2, outside the generation check.
        new NetData(handler2, this.mContext).runAction_OrderConfirm(user, orderList.get(position).getOrder_id());
    }

    @Override
    public void shipping_list(int position) {
        Intent i = null;
        try {
            i = new Intent(mContext, ShippingDetailActivity.class);
            // The shipping screen gets the main order number and the row's create time.
            i.putExtra("OrderId", orderList.get(position).getOs_main_order_number());
            i.putExtra("createTime", orderList.get(position).getCreateTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        startActivity(i);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (SHOPSetting.ORDERLISTREFRESH) {
            // The flag is consumed once here, so a single request for a refresh causes only one
            // reload.
            SHOPSetting.ORDERLISTREFRESH = false;
            onRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        // Fetches only when the footer allows it; message -2 sets the footer to THE_END.
        if (mLoadMoreFooterView.canLoadMore()) {
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            page = page + 1;
            initData(page);
        }
    }

    @Override
    public void onRefresh() {
        // The steps run in this order: the generation is raised before the new request so pending
        // replies get dropped, and the list is cleared and redrawn so old rows vanish before page
        // one arrives.
        requestGen++;
        orderList.clear();
        orderListAdapter.notifyDataSetChanged();
        page = 1;
        initData(page);
    }
}
