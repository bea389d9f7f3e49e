/*
 * Lists the user's loan orders page by page, filtered by four tabs. The inherited page, list,
 * handler and onRefresh drive the paging. This class supplies the request in RunAction, the row
 * binding in initAdapter, and the click that opens IousOrderDetailActivity with the order as the
 * "IousOrder" extra. Selecting a tab changes list_state and refreshes, so later requests carry the
 * new filter.
 */
package com.elvatro.shop.activity.myinfor.baitiao;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.ListBaseActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.IousOrder;
import com.elvatro.shop.model.TabEntity;

import java.util.ArrayList;

public class IousOrderListActivity extends ListBaseActivity<CommonAdapter<IousOrder>, IousOrder> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iousorderlist);
        initMenu("白条订单", "");
        // Sets the row layout for the adapter before initListView builds the list.
        item_layout = R.layout.ious_order_item;
        initListView(new LinearLayoutManager(this));
        // The first load runs with list_state "", the same unfiltered value the 全部 tab sends,
        // before the tabs are set up.
        RunAction(page);
        initbar();
    }

    @Override
    protected void RunAction(int p) {
        // list_state is read at call time, so every page requested after a tab switch uses the new
        // filter.
        new NetData(handler, IousOrderListActivity.this).runAction_IousOrderList(user,list_state,p);
    }

    @Override
    protected void initAdapter(BaseViewHolder holder, int position) {
        IousOrder iousOrder = list.get(position);
        TextView first = holder.getView(R.id.ious_money);
        // Rows are labelled by list_state. The three unpaid states show the outstanding loan_bal
        // in blue with the due date. ALREADY_PAYMENT shows paid_amount, ALREADY_OVERDUE shows
        // loan_bal in red, and CANCEL blanks the amount. Any other state uses its list_state_word
        // as the label. A null list_state throws here.
        if (iousOrder.getList_state().equals("WAIT_LOAN_CONFIRM")
                || iousOrder.getList_state().equals("WAIT_COLLECTION_CONFIRM")
                || iousOrder.getList_state().equals("ALREADY_LOAN")) {
            holder.setText(R.id.ious_type, "待还款金额：");
            holder.setText(R.id.ious_money, iousOrder.getLoan_bal());
            // first is the ious_money view. Every branch sets its colour because a recycled holder
            // keeps the colour of the row it showed before.
            first.setTextColor(Color.parseColor("#6fa2ff"));
            holder.setText(R.id.ious_date, "到期还款日：" + iousOrder.getEnd_date());
        } else if (iousOrder.getList_state().equals("ALREADY_PAYMENT")) {//已还款
            holder.setText(R.id.ious_type, "已还款金额：");
            holder.setText(R.id.ious_money, iousOrder.getPaid_amount());
            first.setTextColor(Color.parseColor("#333333"));
            holder.setText(R.id.ious_date, "还款日：" + iousOrder.getEnd_date());
        } else if (iousOrder.getList_state().equals("ALREADY_OVERDUE")) {//逾期
            holder.setText(R.id.ious_type, "逾期金额：");
            holder.setText(R.id.ious_money, iousOrder.getLoan_bal());
            first.setTextColor(Color.parseColor("#FF0000"));
            holder.setText(R.id.ious_date, "还款日：" + iousOrder.getEnd_date());
        } else if (iousOrder.getList_state().equals("CANCEL")) {
            holder.setText(R.id.ious_type, "已取消：");
            holder.setText(R.id.ious_money, "");
            first.setTextColor(Color.parseColor("#333333"));
            holder.setText(R.id.ious_date, "如有问题请联系客服");
        } else {
            holder.setText(R.id.ious_type, iousOrder.getList_state_word() + "：");
            holder.setText(R.id.ious_money, iousOrder.getLoan_bal());
            first.setTextColor(Color.parseColor("#333333"));
            holder.setText(R.id.ious_date, "还款日：" + iousOrder.getEnd_date());
        }
    }

    @Override
    public void ItemClicked(View view, RecyclerView.ViewHolder viewHolder, int position) {
        Intent intent = new Intent(getBaseContext(), IousOrderDetailActivity.class);
        // The whole order object goes to the detail screen, which renders it before its own
        // refresh arrives.
        intent.putExtra("IousOrder", list.get(position));
        startActivity(intent);
    }

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private CommonTabLayout mTabLayout_4;
    /**
     * Tab titles in display order; onTabSelect maps each title's index to a list_state.
     */
    private String[] mTitles = {"全部", "待还款", "已还款", "已逾期"};
    private String list_state = "";
    private void initbar(){
        // initbar runs once from onCreate; a second call would append duplicate entries to
        // mTabEntities.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }

        mTabLayout_4 = (CommonTabLayout) findViewById(R.id.tl_4);
        mTabLayout_4.setTabData(mTabEntities);
        mTabLayout_4.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 maps to "" (no filter), 1 and 2 map to "1" and "2", and anything else
                // maps to "3", e.g. the 已逾期 tab at index 3 sends "3".
                if(position==0){
                    list_state="";
                }else if(position==1){
                    list_state="1";
                }else if(position==2){
                    list_state="2";
                }else{
                    list_state="3";
                }
                // onRefresh runs after list_state is updated, so the reload uses the new value.
                onRefresh();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }
}
